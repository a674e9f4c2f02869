// Stand-in for the editor SDK's list of id items.
package ly.img.android.pesdk.ui.utils

import ly.img.android.pesdk.ui.panels.item.AbstractIdItem
import ly.img.android.pesdk.ui.panels.item.FolderItem

class DataSourceIdItemList<T : AbstractIdItem> : ArrayList<T>() {

    /** The first item with [id]; with [nested], the items inside folders are searched too. */
    @Suppress("UNCHECKED_CAST")
    fun findById(id: String?, nested: Boolean = false): T? = firstNotNullOfOrNull { find(it, id, nested) } as T?

    private fun find(item: AbstractIdItem, id: String?, nested: Boolean): AbstractIdItem? = when {
        item.id == id -> item
        nested && item is FolderItem -> item.itemList.firstNotNullOfOrNull { find(it, id, true) }
        else -> null
    }
}
