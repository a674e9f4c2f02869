package ly.img.android.sdk.config

/** A configured color, as an ARGB color int. */
class ColorClass {

    /**
     * An ARGB color int, left at 0 when never set.
     */
    var value: Int = 0

}
