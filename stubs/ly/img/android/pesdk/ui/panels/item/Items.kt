// Stand-in for the editor SDK's list items: the name is a text or, when that is null, a string resource.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.backend.decoder.ImageSource

open class AbstractIdItem(val id: String, var name: String?, val nameRes: Int, var thumbnailSource: ImageSource?)

class FolderItem(id: String, name: String, thumbnail: ImageSource?, val itemList: List<AbstractIdItem>) :
    AbstractIdItem(id, name, 0, thumbnail)

class FilterItem(id: String, name: String?, nameRes: Int = 0) : AbstractIdItem(id, name, nameRes, null) {
    constructor(id: String, nameRes: Int) : this(id, null, nameRes)
}

class FrameItem(id: String, name: String?, thumbnail: ImageSource?, nameRes: Int = 0) :
    AbstractIdItem(id, name, nameRes, thumbnail) {
    constructor(id: String, nameRes: Int, thumbnail: ImageSource?) : this(id, null, thumbnail, nameRes)
}

class FrameOption(val id: Int, val nameRes: Int, val icon: ImageSource)
