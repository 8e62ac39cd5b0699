/*
 * Supplies the argument-free home-to-settings direction for navigateSafely, which navigates only
 * if the current destination defines it.
 */
package com.dorrotra.callwallpaper.android2023.presentation.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.res.IdRes

class HomeNavDirections {

    companion object {
        fun toSettings(): NavDirections {
            return ActionOnlyNavDirections(IdRes.home_to_settings)
        }
    }
}
