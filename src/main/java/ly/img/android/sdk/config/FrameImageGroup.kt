package ly.img.android.sdk.config

import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.frame.CustomPatchFrameAsset

/** The images of one frame edge: its start, middle and end. */
class FrameImageGroup {

    var startURI: URIClass? = null
    var midURI: URIClass? = null
    var endURI: URIClass? = null

    /**
     * Builds a new native group on every read.
     */
    val native: CustomPatchFrameAsset.ImageGroup
        get() = CustomPatchFrameAsset.ImageGroup(image(startURI), image(midURI), image(endURI))

    /**
     * A null URIClass or null uri leaves that image null.
     */
    private fun image(uri: URIClass?) = uri?.uri?.let { ImageSource.create(it) }

}
