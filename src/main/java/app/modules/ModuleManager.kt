/*
 * All four methods read or write one boolean per module, so the loading and loaded pair are
 * aliases of shown and show.
 */
package app.modules

import android.content.Context

/**
 * Remembers, per feature module, that it has been opened (or offered and confirmed): a module
 * once opened is not offered again in the module-info dialog.
 */
object ModuleManager {
    private const val PREFS = "feature_modules"

    /**
     * Uses a private preferences file. Each module's flag sits under its enum name and is false
     * until set.
     */
    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun isShown(context: Context, module: FeatureModule): Boolean =
        prefs(context).getBoolean(module.name, false)

    fun show(context: Context, module: FeatureModule) {
        // apply writes to disk in the background, but isShown sees the new value at once.
        prefs(context).edit().putBoolean(module.name, true).apply()
    }

    fun isModuleLoading(context: Context, module: FeatureModule): Boolean = isShown(context, module)

    fun loadModule(context: Context, module: FeatureModule) = show(context, module)
}
