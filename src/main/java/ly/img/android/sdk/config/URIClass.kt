package ly.img.android.sdk.config

import android.net.Uri

/** The location of a configured image. */
class URIClass {

    /**
     * A null uri leaves the image it describes unset.
     */
    var uri: Uri? = null

}
