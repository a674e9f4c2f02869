// Stand-in for the editor SDK's image source: it only keeps the Uri or drawable it was made from.
package ly.img.android.pesdk.backend.decoder

import android.net.Uri

class ImageSource private constructor(val uri: Uri?, val resourceId: Int) {

    companion object {
        @JvmStatic fun create(uri: Uri?) = ImageSource(uri, 0)
        @JvmStatic fun create(resourceId: Int) = ImageSource(null, resourceId)
    }
}
