/*
 * Sets up the frame tool's option buttons and its list of frames from optional config, merged with
 * the basic frame pack. Non-null actions replace the option list, one button per action in array
 * order. If items is null, the basic pack becomes the frame list. Otherwise the list is rebuilt
 * with a "none" item first, followed by pack frames looked up by id with name and thumbnail
 * overrides. Ids the pack doesn't know are built as patch frame assets from their image groups and
 * registered in the asset config.
 */
package ly.img.android.sdk.config

import ly.img.android.pesdk.assets.frame.basic.FramePackBasic
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.frame.CustomPatchFrameAsset
import ly.img.android.pesdk.backend.model.config.FrameAsset
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.ui.model.state.UiConfigFrame
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem
import ly.img.android.pesdk.ui.panels.item.FrameOption
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList

class FrameClass {

    /**
     * Null leaves the current option list unchanged.
     */
    var actions: Array<FrameAction>? = null
    /**
     * Null installs the basic pack as the whole frame list.
     */
    var items: Array<FrameItem>? = null

    fun applyOn(settingsList: SettingsList) {
        try {
            val framePack: DataSourceIdItemList<AbstractIdItem> = DataSourceIdItemList()
            // Without the pack on the classpath, framePack stays empty, so every configured frame
            // must carry its own image groups.
            try {
                framePack.addAll(FramePackBasic.getFramePack())
            } catch (ignore: NoClassDefFoundError) {
            }

            val assetConfig = settingsList.config

            val uiConfigFrame = settingsList.getSettingsModel(UiConfigFrame::class.java)
            val actionsArray = actions
            if (actionsArray != null) {
                val optionList = uiConfigFrame.optionList
                // Repeated actions give repeated buttons; an empty array leaves no options.
                optionList.clear()

                for (action: FrameAction in actionsArray) {
                    // The when covers OPACITY, REPLACE and WIDTH, each with its own option id,
                    // label and icon.
                    optionList.add(
                        when (action) {
                            FrameAction.OPACITY -> FrameOption(
                                4,
                                ly.img.android.pesdk.ui.frame.R.string.pesdk_frame_button_opacity,
                                ImageSource.create(ly.img.android.pesdk.ui.R.drawable.imgly_icon_tool_overlay)
                            )
                            FrameAction.REPLACE -> FrameOption(
                                5,
                                ly.img.android.pesdk.ui.frame.R.string.pesdk_frame_button_replace,
                                ImageSource.create(ly.img.android.pesdk.ui.R.drawable.imgly_icon_tool_sticker)
                            )
                            FrameAction.WIDTH -> FrameOption(
                                3,
                                ly.img.android.pesdk.ui.frame.R.string.pesdk_frame_button_width,
                                ImageSource.create(ly.img.android.pesdk.ui.R.drawable.imgly_icon_option_align_resize)
                            )
                        }
                    )
                }
            }

            val itemArray = items
            if (itemArray == null) {
                // If the pack failed to load, this sets an empty list.
                uiConfigFrame.setFrameList(framePack)
            } else {
                val frameItemList = uiConfigFrame.frameList
                // The list is rebuilt from scratch with the "none" frame first, so pack frames not
                // named in items are left out.
                frameItemList.clear()
                frameItemList.add(
                    ly.img.android.pesdk.ui.panels.item.FrameItem(
                        "imgly_frame_none",
                        ly.img.android.pesdk.assets.frame.basic.R.string.pesdk_frame_button_none,
                        ImageSource.create(ly.img.android.pesdk.ui.frame.R.drawable.imgly_icon_option_frame_none)
                    )
                )

                // Apply all frames to the config
                for (item: FrameItem in itemArray) {
                    // This exception is not caught here and leaves the method with the frames
                    // added so far still in the list.
                    val identifier = item.identifier
                        ?: throw RuntimeException("Frame item must have an identifier")

                    // A pack frame is reused and its name and thumbnail are set on the pack item
                    // itself.
                    var frameItem = framePack.findById(identifier, true) as ly.img.android.pesdk.ui.panels.item.FrameItem?
                    if (frameItem != null) {
                        // Apply properties to the item
                        item.name?.let { frameItem.name = it }
                        item.thumbnailURI?.uri?.let { frameItem.thumbnailSource = ImageSource.create(it) }
                    }

                    if (frameItem == null) {
                        // When the frame item does not exists at all, than create it
                        val imageGroups = item.imageGroups ?: throw RuntimeException("Frame image groups must be non null")
                        // Each side group is optional and passed as null when absent.
                        val patchFrame = CustomPatchFrameAsset(
                            item.layoutMode.native,
                            imageGroups.top?.native,
                            imageGroups.left?.native,
                            imageGroups.right?.native,
                            imageGroups.bottom?.native
                        )
                        val asset = FrameAsset(
                            identifier,
                            patchFrame,
                            item.relativeScale,
                            false
                        )
                        // The asset must be registered before the item refers to it by identifier.
                        assetConfig.addAsset(true, asset)

                        // Without a thumbnail URI the new item gets a null thumbnail.
                        frameItem = ly.img.android.pesdk.ui.panels.item.FrameItem(
                            identifier,
                            item.name,
                            item.thumbnailURI?.let { ImageSource.create(it.uri) }
                        )
                    }

                    // Frames follow the "none" item in the order of the items array.
                    frameItemList.add(frameItem)
                }
            }
        } catch (ignore: NoClassDefFoundError) {
        }
    }

}
