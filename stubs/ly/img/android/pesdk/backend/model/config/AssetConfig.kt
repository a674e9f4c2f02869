// Stand-in for the editor SDK's assets and asset config: assets are stored by id, nothing is rendered.
package ly.img.android.pesdk.backend.model.config

import ly.img.android.pesdk.backend.frame.CustomPatchFrameAsset

open class AbstractAsset(val id: String)

class FrameAsset(
    id: String,
    val frameConfig: CustomPatchFrameAsset,
    val relativeScale: Float,
    val fixedRatio: Boolean
) : AbstractAsset(id)

class AssetConfig {
    private val assets = LinkedHashMap<String, AbstractAsset>()

    /** Stores [asset] under its id; one already stored under that id is replaced only when [replace] is set. */
    fun addAsset(replace: Boolean, asset: AbstractAsset) {
        if (replace || asset.id !in assets) assets[asset.id] = asset
    }

    fun getAssetById(id: String): AbstractAsset? = assets[id]
}
