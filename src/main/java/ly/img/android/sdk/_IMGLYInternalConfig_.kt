/*
 * Holds fixed SDK constants: a version name and two license asset paths.
 */
package ly.img.android.sdk

object _IMGLYInternalConfig_ {

    @JvmField val versionName = "10.3.0"
    @JvmField val pesdkLicensePath = ""
    @JvmField val vesdkLicensePath = "assets/LICENSE.android"

}
