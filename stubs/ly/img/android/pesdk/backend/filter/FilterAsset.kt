// Stand-in for the editor SDK's filter assets: they hold their settings and apply nothing.
package ly.img.android.pesdk.backend.filter

import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.config.AbstractAsset

open class FilterAsset(id: String) : AbstractAsset(id) {
    companion object {
        /** The filter that leaves the image as it is. */
        @JvmField val NONE_FILER = FilterAsset("imgly_filter_none")
    }
}

class LutColorFilterAsset(
    id: String,
    val lut: ImageSource,
    val verticalTileCount: Int,
    val horizontalTileCount: Int
) : FilterAsset(id)

class DuotoneFilterAsset(id: String, val lightColor: Int, val darkColor: Int) : FilterAsset(id)
