package ly.img.android.sdk.config

import ly.img.android.pesdk.backend.frame.CustomPatchFrameAsset

/** Whether the top and bottom image groups, or the left and right ones, run through the corners. */
enum class FrameLayoutMode {
    TOP_BOTTOM_CORNERS, LEFT_RIGHT_CORNERS;

    val native: CustomPatchFrameAsset.LayoutMode
        get() = CustomPatchFrameAsset.LayoutMode.valueOf(name)
}
