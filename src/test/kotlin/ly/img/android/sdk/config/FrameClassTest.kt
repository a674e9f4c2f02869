/*
 * Checks what a FrameClass, applied with applyOn, leaves in the frame tool's settings and in the
 * asset config. Null actions keep the default options, and listed actions replace them in order.
 * Items give stock frames by id and custom frames built from image groups, with the none frame
 * first. A missing identifier, or a custom frame without image groups, throws.
 */
package ly.img.android.sdk.config

import android.net.Uri
import ly.img.android.pesdk.backend.frame.CustomPatchFrameAsset
import ly.img.android.pesdk.backend.model.config.FrameAsset
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.ui.frame.R
import ly.img.android.pesdk.ui.model.state.UiConfigFrame
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FrameClassTest {

    private val settings = SettingsList()
    /**
     * A getter, so each assertion reads the current frame list and options.
     */
    private val ui get() = settings.getSettingsModel(UiConfigFrame::class.java)

    /**
     * Empty frames become null items, so the stock-pack path is taken.
     */
    private fun apply(actions: Array<FrameAction>?, vararg frames: FrameItem) = FrameClass().apply {
        this.actions = actions
        items = if (frames.isEmpty()) null else arrayOf(*frames)
    }.applyOn(settings)

    private fun uri(s: String) = URIClass().apply { uri = Uri.parse(s) }

    @Test
    fun actionsReplaceTheOptions() {
        apply(null)
        // Null actions keep the stub's default options: 5 (replace), 3 (width), 4 (opacity).
        assertEquals(listOf(5, 3, 4), ui.optionList.map { it.id })
        // With null items, the stock frame pack is used.
        assertEquals(listOf("imgly_frame_none", "imgly_frame_wood", "imgly_frame_lowpoly"), ui.frameList.map { it.id })

        apply(arrayOf(FrameAction.WIDTH, FrameAction.OPACITY, FrameAction.REPLACE))
        // The ids follow the given order: width 3, opacity 4, replace 5.
        assertEquals(listOf(3, 4, 5), ui.optionList.map { it.id })
        assertEquals(
            listOf(R.string.pesdk_frame_button_width, R.string.pesdk_frame_button_opacity, R.string.pesdk_frame_button_replace),
            ui.optionList.map { it.nameRes })
    }

    @Test
    fun itemsGiveStockAndCustomFrames() {
        val wood = FrameItem().apply { identifier = "imgly_frame_wood"; name = "Oak"; thumbnailURI = uri("file:///oak.png") }
        val custom = FrameItem().apply {
            identifier = "mine"
            name = "Mine"
            layoutMode = FrameLayoutMode.LEFT_RIGHT_CORNERS
            relativeScale = 0.25f
            imageGroups = FrameImageGroups().apply { top = FrameImageGroup().apply { midURI = uri("file:///mid.png") } }
        }
        apply(null, wood, custom)

        // The none frame stays first, then the items in the given order. Lowpoly is dropped
        // because it is not listed.
        assertEquals(listOf("imgly_frame_none", "imgly_frame_wood", "mine"), ui.frameList.map { it.id })
        // The none frame's name is null because the pack names it by a string resource.
        assertEquals(listOf(null, "Oak", "Mine"), ui.frameList.map { it.name })
        assertEquals("file:///oak.png", ui.frameList[1].thumbnailSource!!.uri.toString())

        val asset = settings.config.getAssetById("mine") as FrameAsset
        assertEquals(0.25f, asset.relativeScale)
        val patch = asset.frameConfig
        // The layout mode is mapped to the native enum by name.
        assertEquals(CustomPatchFrameAsset.LayoutMode.LEFT_RIGHT_CORNERS, patch.layoutMode)
        assertEquals("file:///mid.png", patch.top!!.middle!!.uri.toString())
        assertNull(patch.top!!.start)
        assertNull(patch.bottom)
    }

    @Test
    fun missingIdentifierOrImageGroupsThrow() {
        fun error(frame: FrameItem) = runCatching { apply(null, frame) }.exceptionOrNull()?.message
        assertEquals("Frame item must have an identifier", error(FrameItem()))
        // "mine" is not a stock id, so without image groups it throws. The wood frame above has no
        // groups either, yet it passes because its id is a stock one.
        assertEquals("Frame image groups must be non null", error(FrameItem().apply { identifier = "mine" }))
    }
}
