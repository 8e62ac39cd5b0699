/*
 * Hosts the ringtone navigation graph and carries out requests to set a sound.
 * requestRingtoneChange stores the type and model, then makes sure the write-settings permission
 * is held, using RingtonePermissionDialog and settingsLauncher if needed. After that,
 * requestStoragePermission hands off to RingtoneWriter, either at once on Android Q and later or
 * after a WRITE_EXTERNAL_STORAGE prompt on older versions. Contact results go through a permission
 * check and then a contact picker. The optional RingtoneConfig from the launch intent drives the
 * theme, banner ads, the loading flag and runAfterAd.
 */
package com.evnelia

import I5.Bootstrap
import ringtones.AdType
import ringtones.RingtoneConfig
import S9.RingtoneWriter
import S9.WriteSettingsContract
import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.evnelia.data.model.RingtoneModel
import com.evnelia.databinding.RingtoneActivityMainBinding
import com.evnelia.ui.permission.RingtonePermissionDialog
import res.DrawableResources
import res.ThemeStyles
import util.ViewUtils

class RingtoneActivity : AppCompatActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Assigned in onCreate; both onBackPressed and onSupportNavigateUp read it to detect the home
     * destination.
     */
    private lateinit var navController: NavController
    lateinit var binding: RingtoneActivityMainBinding
    /**
     * All four launchers are assigned in registerPermissionLaunchers at the end of onCreate, and
     * using one before that throws.
     */
    lateinit var requestWriteStoragePermission: ActivityResultLauncher<String>
    lateinit var requestContactPermissions: ActivityResultLauncher<Array<String>>

    lateinit var contactLauncher: ActivityResultLauncher<Intent>

    /**
     * The Int? input goes to WriteSettingsContract, and requestRingtoneChange passes null; the
     * Boolean result arrives in onSettingsResult.
     */
    lateinit var settingsLauncher: ActivityResultLauncher<Int?>
    /**
     * The RingtoneManager sound type to set; starts at TYPE_RINGTONE and is replaced on each
     * requestRingtoneChange call.
     */
    private var ringtoneType: Int = RingtoneManager.TYPE_RINGTONE

    /**
     * Set only in onCreate from the intent extra. It stays null when the extra is missing or is
     * not a RingtoneConfig, which skips ads and makes setLoadingVisible a no-op.
     */
    var ringtoneConfig: RingtoneConfig? = null
        private set

    lateinit var curRingtoneModel: RingtoneModel

    companion object Launcher {
        /**
         * The config travels as a Serializable extra under the same key onCreate reads back.
         */
        fun start(context: Context, ringtoneConfig: RingtoneConfig?) {
            val intent = Intent(context, RingtoneActivity::class.java)
            intent.putExtra("ringtone_configuration_key", ringtoneConfig)
            context.startActivity(intent)
        }
    }

    // Dark theme is the default when no configuration was passed
    val isDarkTheme: Boolean by lazy {
        // The first read happens in onCreate after ringtoneConfig is assigned, and the lazy value
        // is cached from then on.
        ringtoneConfig?.isDarkTheme ?: true
    }

    private fun requestStoragePermission() {
        // On Q and later no runtime storage permission is asked. Below Q the write continues in
        // onWriteStoragePermissionResult only if the permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RingtoneWriter.write(this, curRingtoneModel, ringtoneType, null)
        } else {
            setLoadingVisible(false)
            requestWriteStoragePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    private fun registerPermissionLaunchers() {
        requestContactPermissions = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { onContactPermissionsResult(it) }

        contactLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { onContactPicked(it) }

        requestWriteStoragePermission = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { onWriteStoragePermissionResult(it) }

        settingsLauncher = registerForActivityResult(
            WriteSettingsContract(this)
        ) { onSettingsResult(it) }
    }

    /**
     * Both contact permissions must be granted, and a missing key counts as denied. For example,
     * {READ_CONTACTS=true, WRITE_CONTACTS=false} shows the toast and opens no picker.
     */
    private fun onContactPermissionsResult(result: Map<String, Boolean>) {
        val readGranted = result[Manifest.permission.READ_CONTACTS] ?: false
        val writeGranted = result[Manifest.permission.WRITE_CONTACTS] ?: false
        if (readGranted && writeGranted) {
            contactLauncher.launch(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI))
        } else {
            Toast.makeText(
                this,
                getString(R.string.ringtone_contact_permission),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun onContactPicked(result: ActivityResult) {
        // A cancelled pick does nothing; an OK result with no data URI clears loading and returns.
        if (result.resultCode == RESULT_OK) {
            setLoadingVisible(false)
            val contactData = result.data?.data ?: return
            // RESULT_OK is passed here in place of the stored ringtoneType, together with the
            // picked contact's URI.
            RingtoneWriter.write(this, curRingtoneModel, RESULT_OK, contactData)
        }
    }

    private fun onWriteStoragePermissionResult(granted: Boolean) {
        // Loading is cleared on both outcomes, while a denial otherwise only logs.
        setLoadingVisible(false)
        ViewUtils.log("requestWriteStoragePermission granted:$granted")
        if (granted) {
            RingtoneWriter.write(this, curRingtoneModel, ringtoneType, null)

        }
    }

    /**
     * A true result re-enters requestStoragePermission, so the same Android Q split applies after
     * returning from settings.
     */
    private fun onSettingsResult(granted: Boolean) {
        setLoadingVisible(false)
        if (granted) {
            requestStoragePermission()
        }
    }

    fun setupActionBar() {
        // Only the light theme swaps in the light back-arrow drawable.
        if (!isDarkTheme) {
            if (supportActionBar != null) {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setDisplayShowHomeEnabled(true)
                supportActionBar?.setHomeAsUpIndicator(DrawableResources.ringtone_arrow_back_light)
            }
        }
    }

    fun runAfterAd(runnable: Runnable) {
        // Without a config the runnable runs at once; with one, running it is left to showAd.
        ringtoneConfig?.showAd(runnable) ?: runnable.run()
    }

    fun setLoadingVisible(visible: Boolean) {
        // Without a config there is no loading state to update.
        if (ringtoneConfig != null)
            ringtoneConfig?.isLoading = visible
    }

    override fun onBackPressed() {
        // On the home destination, back finishes the activity instead of popping the back stack.
        if (navController.currentDestination?.id == R.id.homeFragment) finish()
        else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewUtils.init(this)
        // TIRAMISU and later use the typed overload. Older versions cast with as?, so an extra of
        // another type yields null instead of throwing.
        ringtoneConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "ringtone_configuration_key", RingtoneConfig::class.java
            )
        } else {
            intent.getSerializableExtra("ringtone_configuration_key") as? RingtoneConfig
        }
        binding = RingtoneActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Bootstrap.setup(this)
        enableEdgeToEdge()
        if (ringtoneConfig != null) {
            // AdType.NATIVE gets a native banner in bottomBanner, and every other ad type gets
            // showBanner.
            if (ringtoneConfig?.adType == AdType.NATIVE)
                ringtoneConfig?.showNativeBanner(this, findViewById<LinearLayout>(R.id.bottomBanner))
            else
                ringtoneConfig?.showBanner(this, findViewById<LinearLayout>(R.id.bottomBanner))
        }
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setTitleTextAppearance(
            this,
            if (isDarkTheme) ThemeStyles.RingtoneToolBarDarkTextStyle else ThemeStyles.RingtoneToolBarLightTextStyle
        )
        // The dark theme keeps the toolbar background from its style.
        if (!isDarkTheme) binding.toolbar.setBackgroundColor(Color.parseColor("#F6F7FB"))
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.findNavController()
        // With an empty top-level set, no destination counts as top level, so the up arrow also
        // shows on the home destination, which onSupportNavigateUp handles by finishing.
        appBarConfiguration =
            AppBarConfiguration.Builder(emptySet())
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener(FalseSupplier)
                .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        // Registration stays in onCreate because registerForActivityResult must be called before
        // the activity is started.
        registerPermissionLaunchers()
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume; each path that leaves for a prompt, dialog or picker clears it
        // first.
        setLoadingVisible(true)
    }


    override fun onSupportNavigateUp(): Boolean {
        // Mirrors onBackPressed, so up on the home destination closes the activity.
        if (navController.currentDestination?.id == R.id.homeFragment) {
            finish()
            return true
        }
        // When navigateUp cannot move, FalseSupplier makes it return false, and
        // super.onSupportNavigateUp gets a chance.
        return (navController.navigateUp(
            appBarConfiguration
        ) || super.onSupportNavigateUp())

    }

    /**
     * A fallback that always reports that nothing was handled.
     */
    private object FalseSupplier : () -> Boolean {
        override fun invoke(): Boolean {
            return false
        }
    }

    /**
     * The model and type are stored before anything is launched because the result callbacks pass
     * curRingtoneModel to the writer. Being lateinit, it throws if read before this runs.
     */
    fun requestRingtoneChange(type: Int, model: RingtoneModel) {
        this.ringtoneType = type
        this.curRingtoneModel = model
        // If write-settings access is already granted, the dialog and settings screen are skipped.
        if (Settings.System.canWrite(this))
            requestStoragePermission()
        else {
            // onAllow clears loading and opens the settings contract, and its result comes back in
            // onSettingsResult. Dismissing the dialog without allowing writes nothing.
            val dialogFragment =
                RingtonePermissionDialog.create(object :
                    RingtonePermissionDialog.AllowListener {
                    override fun onAllow() {
                        setLoadingVisible(false)
                        settingsLauncher.launch(null)
                    }
                })
            dialogFragment.show(
                supportFragmentManager,
                dialogFragment.tag
            )
        }
    }

}
