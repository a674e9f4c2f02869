package ly.img.android.sdk.config

/** A frame: a stock one by id, or a custom one built from its image groups. */
class FrameItem {

    var identifier: String? = null
    var name: String? = null
    var thumbnailURI: URIClass? = null
    /**
     * A custom frame without image groups makes applyOn throw.
     */
    var imageGroups: FrameImageGroups? = null
    var layoutMode: FrameLayoutMode = FrameLayoutMode.TOP_BOTTOM_CORNERS
    var relativeScale: Float = 1f

}
