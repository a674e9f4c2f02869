// Stand-in for the editor SDK's filter and frame tool settings.
package ly.img.android.pesdk.ui.model.state

import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.ui.frame.R
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem
import ly.img.android.pesdk.ui.panels.item.FrameOption
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList

class UiConfigFilter {
    var filterList = DataSourceIdItemList<AbstractIdItem>()
}

class UiConfigFrame {
    private var frames = DataSourceIdItemList<AbstractIdItem>()

    val frameList get() = frames

    fun setFrameList(list: DataSourceIdItemList<AbstractIdItem>) {
        frames = list
    }

    /** The frame tool's options: replace, width and opacity until a caller replaces them. */
    val optionList = arrayListOf(
        FrameOption(5, R.string.pesdk_frame_button_replace, ImageSource.create(R.drawable.imgly_icon_tool_sticker)),
        FrameOption(3, R.string.pesdk_frame_button_width, ImageSource.create(R.drawable.imgly_icon_option_align_resize)),
        FrameOption(4, R.string.pesdk_frame_button_opacity, ImageSource.create(R.drawable.imgly_icon_tool_overlay))
    )
}
