package ly.img.android.sdk.config

/** The options offered by the frame tool. */
enum class FrameAction {
    /**
     * The order of a configured array sets the order of the options.
     */
    OPACITY, REPLACE, WIDTH
}
