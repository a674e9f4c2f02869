package ly.img.android.sdk.config

/** A filter folder: a stock one reused by id when it has no items, else built from its items. */
class FilterCategoryClass {

    /**
     * Required: a null id makes applyOn throw.
     */
    var identifier: String? = null
    var name: String? = null
    var thumbnailURI: URIClass? = null
    /**
     * When null, a stock folder with this id is reused. An unknown id adds nothing.
     */
    var items: Array<FilterItem>? = null

}
