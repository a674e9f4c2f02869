// Stand-in for the editor SDK's frame built from edge images: it holds them and draws nothing.
package ly.img.android.pesdk.backend.frame

import ly.img.android.pesdk.backend.decoder.ImageSource

class CustomPatchFrameAsset(
    val layoutMode: LayoutMode,
    val top: ImageGroup?,
    val left: ImageGroup?,
    val right: ImageGroup?,
    val bottom: ImageGroup?
) {
    /** Which pair of edges runs through the frame's corners. */
    enum class LayoutMode { TOP_BOTTOM_CORNERS, LEFT_RIGHT_CORNERS }

    /** The images of one edge, from its start to its end. */
    class ImageGroup(val start: ImageSource?, val middle: ImageSource?, val end: ImageSource?)
}
