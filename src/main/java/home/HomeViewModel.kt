/*
 * The flag starts false and, held in a ViewModel, survives configuration changes but not a new
 * process.
 */
package home

import app.home.BaseViewModel

/** Keeps, for the life of the home screen, whether the premium check has run. */
class HomeViewModel : BaseViewModel() {
    private var premiumChecked = false

    fun isPremiumChecked(): Boolean = premiumChecked

    fun setPremiumChecked(value: Boolean) {
        premiumChecked = value
    }
}
