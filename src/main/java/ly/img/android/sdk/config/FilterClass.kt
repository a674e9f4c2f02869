/*
 * Builds the editor's filter list from an optional category config, merged with the basic filter
 * pack. If no categories are set, the basic pack is installed as it is, either in folders or flat.
 * Otherwise the UI filter list is cleared and gets a "none" item first. Then each category either
 * reuses a folder from the pack or is built from its own items. Filter ids the pack doesn't know
 * are registered as LUT, duotone or empty assets. flattenCategories decides whether filters go
 * into folders or straight into the list.
 */
package ly.img.android.sdk.config

import android.util.Log
import ly.img.android.pesdk.assets.filter.basic.FilterPackBasic
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.filter.DuotoneFilterAsset
import ly.img.android.pesdk.backend.filter.FilterAsset
import ly.img.android.pesdk.backend.filter.LutColorFilterAsset
import ly.img.android.pesdk.backend.model.config.AbstractAsset
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.ui.model.state.UiConfigFilter
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem
import ly.img.android.pesdk.ui.panels.item.FolderItem
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList

class FilterClass {

    /**
     * Array order sets the order of categories in the list; null means the basic pack is used
     * unchanged.
     */
    var categories: Array<FilterCategoryClass>? = null
    /**
     * Only true flattens; null and false both keep folders.
     */
    var flattenCategories: Boolean? = null

    fun applyOn(settingsList: SettingsList) {
        // filterPack keeps the pack's folders and is searched for category ids, while
        // allFilterListPack holds the same filters flat and is searched for single filter ids.
        val filterPack: DataSourceIdItemList<AbstractIdItem> = DataSourceIdItemList()
        val allFilterListPack: DataSourceIdItemList<AbstractIdItem> = DataSourceIdItemList()
        // If the basic pack is not on the classpath, both packs stay empty and every id in the
        // config counts as unknown.
        try {
            filterPack.addAll(FilterPackBasic.getFilterPack())
        } catch (ignore: NoClassDefFoundError) {
        }
        try {
            allFilterListPack.addAll(FilterPackBasic.getFilterPackWithoutFolders())
        } catch (ignore: NoClassDefFoundError) {
        }


        try {
            val uiConfigFilter: UiConfigFilter = settingsList.getSettingsModel(
                UiConfigFilter::class.java
            )
            val categoriesArray = categories
            if (categoriesArray == null) {
                // With no categories, true picks the flat pack and null or false the foldered one,
                // and nothing else is changed.
                uiConfigFilter.filterList = if (flattenCategories == true) allFilterListPack else filterPack
                return
            }

            val assetConfig = settingsList.config

            val filterList = uiConfigFilter.filterList
            // Drops whatever the model held before, so the list holds only the "none" item plus
            // the configured categories.
            filterList.clear()

            filterList.add(
                ly.img.android.pesdk.ui.panels.item.FilterItem(
                    "imgly_filter_none",
                    ly.img.android.pesdk.assets.filter.basic.R.string.pesdk_filter_asset_none
                )
            )

            for (fcc: FilterCategoryClass in categoriesArray) {
                // This exception is not caught below, so it leaves the method with the entries
                // added so far still in the list.
                val categoryName: String = fcc.identifier ?: throw RuntimeException(
                    "Filter category must have an id"
                )
                val categoryIdItem: AbstractIdItem? =
                    filterPack.findById(categoryName, true)
                val items: Array<FilterItem>? = fcc.items

                // A category without items reuses the pack's category unchanged except for name
                // and thumbnail.
                if (items == null) {
                    if (categoryIdItem != null) {
                        // Flattening a pack folder adds its children directly, and the config name
                        // and thumbnail are then ignored.
                        if (flattenCategories == true && categoryIdItem is FolderItem) {
                            filterList.addAll(categoryIdItem.itemList)
                        } else {
                            // Overrides are set on the pack item itself.
                            fcc.thumbnailURI?.uri?.let { categoryIdItem.thumbnailSource = ImageSource.create(it) }
                            fcc.name?.let { categoryIdItem.name = it }

                            filterList.add(categoryIdItem)
                        }
                    } else {
                        // An unknown category with no items is skipped and only logged.
                        Log.i("ConfigLoader", "Does not found filter category with id $categoryName")
                    }
                    continue
                }

                val thisFiltersList: MutableList<AbstractIdItem> =
                    ArrayList<AbstractIdItem>(items.size)

                for (fc: FilterItem in items) {
                    val identifier: String = fc.identifier
                        ?: throw RuntimeException("The identifier of a filter is NOT optional")

                    var filterItem = allFilterListPack.findById(fc.identifier)
                    if (filterItem != null) {
                        // A known filter keeps its pack asset; only its name can be overridden.
                        fc.name?.let { filterItem.name = it }
                    }

                    if (filterItem == null) {
                        val customAsset: AbstractAsset

                        // A LUT wins over colors: a filter with lutURI and both colors becomes a
                        // LUT asset. A duotone needs both lightColor and darkColor.
                        val lutUri = fc.lutURI?.uri
                        if (lutUri != null) {
                            customAsset = LutColorFilterAsset(
                                identifier,
                                ImageSource.create(lutUri),
                                fc.verticalTileCount,
                                fc.horizontalTileCount
                            )
                        } else if (fc.lightColor != null && fc.darkColor != null) {
                            customAsset = DuotoneFilterAsset(
                                identifier,
                                fc.lightColor!!.value,
                                fc.darkColor!!.value
                            )
                        } else {
                            Log.e("ConfigLoader", "Did not found filter item with id $identifier")
                            // An unknown id without a LUT or both colors still gets an item, backed by
                            // the empty filter asset, so it shows up but changes nothing.
                            customAsset = FilterAsset.NONE_FILER
                        }

                        // Unknown filters must have their asset registered in the config, or the
                        // new item would have no asset behind it.
                        assetConfig.addAsset(true, customAsset)
                        // The new item takes fc.name, which may be null.
                        filterItem = ly.img.android.pesdk.ui.panels.item.FilterItem(identifier, fc.name)
                    }

                    thisFiltersList.add(filterItem)
                }

                // Flattened items are appended in category order: two categories of 3 and 2
                // filters give "none" plus 5 items.
                if (flattenCategories == true) {
                    filterList.addAll(thisFiltersList)
                } else {
                    // Folder name falls back from config name to pack name to an empty string.
                    // Thumbnail falls back from config URI to pack thumbnail to the broken-file
                    // drawable.
                    filterList.add(
                        FolderItem(
                            categoryName,
                            fcc.name ?: categoryIdItem?.name ?: "",
                            fcc.thumbnailURI?.uri?.let { ImageSource.create(it) }
                                ?: categoryIdItem?.thumbnailSource
                                ?: ImageSource.create(ly.img.android.R.drawable.imgly_broken_or_missing_file),
                            thisFiltersList
                        )
                    )
                }
            }

        } catch (ignore: NoClassDefFoundError) {
        }

    }
}
