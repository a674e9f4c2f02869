// Stand-in for the editor SDK's stock frames: the none frame and two of its own.
package ly.img.android.pesdk.assets.frame.basic

import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem
import ly.img.android.pesdk.ui.panels.item.FrameItem
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList

object FramePackBasic {

    fun getFramePack() = DataSourceIdItemList<AbstractIdItem>().apply {
        add(FrameItem("imgly_frame_none", R.string.pesdk_frame_button_none,
            ImageSource.create(ly.img.android.pesdk.ui.frame.R.drawable.imgly_icon_option_frame_none)))
        add(FrameItem("imgly_frame_wood", "Wood", null))
        add(FrameItem("imgly_frame_lowpoly", "Low poly", null))
    }
}
