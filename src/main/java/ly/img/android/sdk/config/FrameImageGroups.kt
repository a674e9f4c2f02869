package ly.img.android.sdk.config

/** The image groups of a custom frame's four edges; an edge without one stays empty. */
class FrameImageGroups {

    /**
     * An edge left null stays null in the built frame asset.
     */
    var top: FrameImageGroup? = null
    var left: FrameImageGroup? = null
    var right: FrameImageGroup? = null
    var bottom: FrameImageGroup? = null

}
