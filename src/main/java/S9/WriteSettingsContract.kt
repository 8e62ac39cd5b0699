package S9

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the system screen that grants this app WRITE_SETTINGS; the result is whether it is granted now.
 */
class WriteSettingsContract(private val context: Context) : ActivityResultContract<Int?, Boolean>() {
    override fun createIntent(context: Context, input: Int?): Intent =
        Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.packageName))

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = Settings.System.canWrite(context)
}
