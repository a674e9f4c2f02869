/*
 * Checks what a FilterClass, applied with applyOn, leaves in the filter tool's list and in the
 * asset config. The cases are: no categories give the stock pack, a category without items reuses
 * a stock folder, a category with items mixes stock and custom filters, and a missing id throws.
 * The helpers turn empty varargs into null arrays, so the null paths are exercised. ids() strips
 * the shared prefix to keep the expected lists short.
 */
package ly.img.android.sdk.config

import android.net.Uri
import ly.img.android.pesdk.backend.filter.DuotoneFilterAsset
import ly.img.android.pesdk.backend.filter.FilterAsset
import ly.img.android.pesdk.backend.filter.LutColorFilterAsset
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.ui.model.state.UiConfigFilter
import ly.img.android.pesdk.ui.panels.item.FolderItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilterClassTest {

    /**
     * JUnit makes a new instance for each test, so each test starts empty. Within one test, a
     * later apply acts on the same settings.
     */
    private val settings = SettingsList()
    /**
     * A getter, so each read fetches the current filterList, including after applyOn replaces it.
     */
    private val list get() = settings.getSettingsModel(UiConfigFilter::class.java).filterList

    private fun apply(flatten: Boolean, vararg categories: FilterCategoryClass) = FilterClass().apply {
        this.categories = if (categories.isEmpty()) null else arrayOf(*categories)
        flattenCategories = flatten
    }.applyOn(settings)

    /**
     * For example, "imgly_filter_category_warm" becomes "category_warm", while "lut" stays "lut".
     */
    private fun ids() = list.map { it.id.removePrefix("imgly_filter_") }

    private fun category(id: String?, vararg filters: FilterItem) = FilterCategoryClass().apply {
        identifier = id
        items = if (filters.isEmpty()) null else arrayOf(*filters)
    }

    private fun filter(id: String?, name: String? = null) = FilterItem().apply { identifier = id; this.name = name }

    private fun uri(s: String) = URIClass().apply { uri = Uri.parse(s) }

    @Test
    fun noCategoriesGiveTheStockPack() {
        apply(false)
        // With no categories, the none filter comes first, followed by the stub pack's two
        // folders.
        assertEquals(listOf("none", "category_warm", "category_cool"), ids())
        apply(true)
        // Flattened, the folders' contents follow the none filter in pack order.
        assertEquals(listOf("none", "sunset", "amber", "frost", "ocean"), ids())
    }

    @Test
    fun categoryWithoutItemsReusesTheStockFolder() {
        val warm = category("imgly_filter_category_warm").apply { name = "Sunny"; thumbnailURI = uri("file:///warm.png") }
        apply(false, warm, category("unknown"))
        assertEquals(listOf("none", "category_warm"), ids())
        val folder = list[1] as FolderItem
        // The configured name and thumbnail override the stock folder's own.
        assertEquals("Sunny", folder.name)
        assertEquals("file:///warm.png", folder.thumbnailSource!!.uri.toString())

        apply(true, warm)
        assertEquals(listOf("none", "sunset", "amber"), ids())
    }

    @Test
    fun categoryWithItemsGivesStockAndCustomFilters() {
        val lut = filter("lut", "Lut").apply { lutURI = uri("file:///lut.png"); verticalTileCount = 4 }
        val duotone = filter("duotone").apply {
            lightColor = ColorClass().apply { value = 0xFFFFEE00.toInt() }
            darkColor = ColorClass().apply { value = 0xFF220044.toInt() }
        }
        val cool = category("imgly_filter_category_cool", filter("imgly_filter_frost", "Ice"), lut, duotone, filter("unknown"))
        apply(false, cool)

        assertEquals(listOf("none", "category_cool"), ids())
        val folder = list[1] as FolderItem
        assertEquals("Cool", folder.name)
        // With items and no thumbnailURI, the folder keeps the stock name and gets the
        // missing-file drawable.
        assertEquals(ly.img.android.R.drawable.imgly_broken_or_missing_file, folder.thumbnailSource!!.resourceId)
        assertEquals(listOf("imgly_filter_frost", "lut", "duotone", "unknown"), folder.itemList.map { it.id })
        assertEquals(listOf("Ice", "Lut", null, null), folder.itemList.map { it.name })

        val lutAsset = settings.config.getAssetById("lut") as LutColorFilterAsset
        assertEquals("file:///lut.png", lutAsset.lut.uri.toString())
        // Only the vertical count was set to 4. The horizontal count keeps its default of 8.
        assertEquals(listOf(4, 8), listOf(lutAsset.verticalTileCount, lutAsset.horizontalTileCount))
        val duotoneAsset = settings.config.getAssetById("duotone") as DuotoneFilterAsset
        assertEquals(listOf(0xFFFFEE00.toInt(), 0xFF220044.toInt()), listOf(duotoneAsset.lightColor, duotoneAsset.darkColor))
        // The none filter is registered as the shared NONE_FILER instance itself, not a copy.
        assertSame(FilterAsset.NONE_FILER, settings.config.getAssetById("imgly_filter_none"))

        apply(true, cool)
        // Flattening inlines the items after the none filter. "imgly_filter_frost" shows as
        // "frost" through ids().
        assertEquals(listOf("none", "frost", "lut", "duotone", "unknown"), ids())
    }

    @Test
    fun missingIdentifiersThrow() {
        // Gives the thrown message, or null when apply succeeds.
        fun error(category: FilterCategoryClass) = runCatching { apply(false, category) }.exceptionOrNull()?.message
        assertEquals("Filter category must have an id", error(category(null)))
        assertEquals("The identifier of a filter is NOT optional", error(category("cool", filter(null))))
    }
}
