/*
 * The dialog's caller implements this; feature is nullable, so a confirmation may carry no module.
 */
package app.modules

/** Answer of the module-info dialog: the module was confirmed, or the dialog closed. */
interface ModuleCallback {
    fun onModuleReady(feature: FeatureModule?)
    fun onClose()
}
