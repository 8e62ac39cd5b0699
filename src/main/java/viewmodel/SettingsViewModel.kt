/*
 * Adds nothing of its own; all its behaviour comes from BaseViewModel.
 */
package viewmodel

import app.home.BaseViewModel

class SettingsViewModel : BaseViewModel()
