package S9

import android.content.ContentValues
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.ContactsContract
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.evnelia.R
import com.evnelia.data.model.RingtoneModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Copies a ringtone into the shared audio store and makes it the default sound of a type
 * (RingtoneManager.TYPE_*), or the ringtone of the contact at contactUri, then toasts the outcome.
 */
object RingtoneWriter {

    @JvmStatic
    fun write(activity: ComponentActivity, model: RingtoneModel, type: Int, contactUri: Uri?) {
        val context = activity.applicationContext
        activity.lifecycleScope.launch {
            val done = withContext(Dispatchers.IO) {
                try {
                    val uri = store(activity, model, if (contactUri == null) type else RingtoneManager.TYPE_RINGTONE)
                    if (contactUri == null) {
                        RingtoneManager.setActualDefaultRingtoneUri(context, type, uri)
                    } else {
                        val values = ContentValues()
                        values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, uri.toString())
                        context.contentResolver.update(contactUri, values, null, null)
                    }
                    true
                } catch (e: Exception) {
                    false
                }
            }
            Toast.makeText(context, if (done) R.string.ringtone_set else R.string.ringtone_not_set, Toast.LENGTH_SHORT).show()
        }
    }

    private fun store(activity: ComponentActivity, model: RingtoneModel, type: Int): Uri {
        val resolver = activity.contentResolver
        val dir = when (type) {
            RingtoneManager.TYPE_NOTIFICATION -> Environment.DIRECTORY_NOTIFICATIONS
            RingtoneManager.TYPE_ALARM -> Environment.DIRECTORY_ALARMS
            else -> Environment.DIRECTORY_RINGTONES
        }
        val name = model.ringtoneName + ".wav"
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.TITLE, model.ringtoneName)
            put(MediaStore.MediaColumns.MIME_TYPE, "audio/x-wav")
            put(MediaStore.Audio.AudioColumns.IS_RINGTONE, type == RingtoneManager.TYPE_RINGTONE)
            put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, type == RingtoneManager.TYPE_NOTIFICATION)
            put(MediaStore.Audio.AudioColumns.IS_ALARM, type == RingtoneManager.TYPE_ALARM)
        }
        val source = Uri.parse(model.ringtoneUrl)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir)
            val uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
                ?: throw IllegalStateException("no media row for $name")
            resolver.openOutputStream(uri)!!.use { out -> resolver.openInputStream(source)!!.use { it.copyTo(out) } }
            return uri
        }
        // Below Q the file goes to the public folder first (WRITE_EXTERNAL_STORAGE is granted by then).
        @Suppress("DEPRECATION")
        val file = File(Environment.getExternalStoragePublicDirectory(dir).apply { mkdirs() }, name)
        file.outputStream().use { out -> resolver.openInputStream(source)!!.use { it.copyTo(out) } }
        @Suppress("DEPRECATION")
        values.put(MediaStore.MediaColumns.DATA, file.absolutePath)
        return resolver.insert(MediaStore.Audio.Media.getContentUriForPath(file.absolutePath)!!, values)
            ?: throw IllegalStateException("no media row for $name")
    }
}
