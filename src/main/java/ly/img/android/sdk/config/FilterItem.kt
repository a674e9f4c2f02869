package ly.img.android.sdk.config

/** A filter: a stock one by id, or a custom LUT or duotone filter. */
class FilterItem {

    /**
     * Required: a null id makes applyOn throw. An unknown id is still listed.
     */
    var identifier: String? = null
    var name: String? = null
    var lutURI: URIClass? = null
    // A 512x512 LUT image holds 8 x 8 tiles.
    var verticalTileCount: Int = 8
    var horizontalTileCount: Int = 8
    /**
     * A duotone filter keeps both color values as given.
     */
    var lightColor: ColorClass? = null
    var darkColor: ColorClass? = null

}
