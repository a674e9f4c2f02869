// Stand-in for the editor SDK's settings: one model per class and the asset config.
package ly.img.android.pesdk.backend.model.state.manager

import ly.img.android.pesdk.backend.model.config.AssetConfig

class SettingsList {
    private val models = HashMap<Class<*>, Any>()

    val config = AssetConfig()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getSettingsModel(modelClass: Class<T>): T =
        models.getOrPut(modelClass) { modelClass.getDeclaredConstructor().newInstance() } as T
}
