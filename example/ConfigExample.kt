/*
 * Builds one filter configuration and one frame configuration, applies both to one fresh
 * SettingsList with applyOn, and then prints what that settings object holds: the filter list, the
 * frame option ids, the frame list and the asset classes stored for the custom ids. The reads must
 * come after both applyOn calls, because they read the same settings object.
 */
import android.net.Uri
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.ui.model.state.UiConfigFilter
import ly.img.android.pesdk.ui.model.state.UiConfigFrame
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem
import ly.img.android.pesdk.ui.panels.item.FolderItem
import ly.img.android.sdk._IMGLYInternalConfig_
import ly.img.android.sdk.config.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Configures filters and frames on a new SettingsList and prints what the editor gets. */
@RunWith(RobolectricTestRunner::class)
class ConfigExample {

    private fun uri(s: String) = URIClass().apply { uri = Uri.parse(s) }
    /**
     * Shows the text name or, when that is null, the resource id. A FolderItem also appends its
     * children's labels as a list, by recursion, so nested folders print in full.
     */
    private fun label(i: AbstractIdItem): String = "${i.id} '${i.name ?: i.nameRes}'" +
        if (i is FolderItem) i.itemList.map(::label) else ""

    @Test
    fun run() {
        val settings = SettingsList()
        FilterClass().apply {
            // A category with an id and no items reuses the stock folder of that id.
            categories = arrayOf(FilterCategoryClass().apply { identifier = "imgly_filter_category_warm" },
                FilterCategoryClass().apply {
                    identifier = "mine"; name = "Mine"
                    // A stock filter id with a new name, next to a custom LUT filter whose tile
                    // counts stay at the default 8 x 8.
                    items = arrayOf(FilterItem().apply { identifier = "imgly_filter_frost"; name = "Ice" },
                        FilterItem().apply { identifier = "lut"; name = "Lut"; lutURI = uri("file:///lut.png") },
                        FilterItem().apply {
                            identifier = "duo"; name = "Duo"
                            lightColor = ColorClass().apply { value = -32 }; darkColor = ColorClass()
                        })
                })
        }.applyOn(settings)
        FrameClass().apply {
            // As FrameClassTest shows, the listed actions replace the default options in this
            // order, so REPLACE is no longer offered.
            actions = arrayOf(FrameAction.WIDTH, FrameAction.OPACITY)
            items = arrayOf(FrameItem().apply { identifier = "imgly_frame_wood" }, FrameItem().apply {
                identifier = "patch"; name = "Patch"
                // Only the top edge gets an image, and only its middle one. The other edges stay
                // null.
                imageGroups = FrameImageGroups().apply { top = FrameImageGroup().apply { midURI = uri("file:///top.png") } }
            })
        }.applyOn(settings)

        println("Filters: " + settings.getSettingsModel(UiConfigFilter::class.java).filterList.map(::label))
        val frames = settings.getSettingsModel(UiConfigFrame::class.java)
        println("Frame options: " + frames.optionList.map { it.id } + "\nFrames: " + frames.frameList.map(::label))
        // The tests show that custom filters and frames are stored under their identifiers. A
        // missing id prints null through the safe calls.
        println("Assets: " + listOf("lut", "duo", "patch").map { settings.config.getAssetById(it)?.javaClass?.simpleName })
        _IMGLYInternalConfig_.run { println("Version $versionName, licences '$pesdkLicensePath' '$vesdkLicensePath'") }
    }
}
