// Stand-in for the editor SDK's stock filters: a few of its own, in two folders.
package ly.img.android.pesdk.assets.filter.basic

import ly.img.android.pesdk.ui.panels.item.AbstractIdItem
import ly.img.android.pesdk.ui.panels.item.FilterItem
import ly.img.android.pesdk.ui.panels.item.FolderItem
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList

object FilterPackBasic {

    fun getFilterPack() = DataSourceIdItemList<AbstractIdItem>().apply {
        add(FilterItem("imgly_filter_none", R.string.pesdk_filter_asset_none))
        add(FolderItem("imgly_filter_category_warm", "Warm", null,
            listOf(FilterItem("imgly_filter_sunset", "Sunset"), FilterItem("imgly_filter_amber", "Amber"))))
        add(FolderItem("imgly_filter_category_cool", "Cool", null,
            listOf(FilterItem("imgly_filter_frost", "Frost"), FilterItem("imgly_filter_ocean", "Ocean"))))
    }

    fun getFilterPackWithoutFolders() = DataSourceIdItemList<AbstractIdItem>().apply {
        for (item in getFilterPack()) if (item is FolderItem) addAll(item.itemList) else add(item)
    }
}
