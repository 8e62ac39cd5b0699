/*
 * Describes this app's running processes as Crashlytics ProcessDetails records. findAppProcesses
 * asks ActivityManager for running processes, keeps those that share this app's uid, and marks as
 * default the one whose name matches applicationInfo.processName. findCurrentProcess picks the
 * entry whose pid is this process's pid, or else builds a record from processName and that pid.
 */
package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.ProcessDetails

object ProcessHelper {

    /**
     * API 33 and up reads the name from Process, API 28 to 32 from Application, and older devices
     * get an empty string.
     */
    private val processName: String
        get() = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName() ?: ""
            else -> ""
        }

    /**
     * Delegates with isDefaultProcess left false.
     */
    fun buildProcessInfo(
        processName: String,
        pid: Int,
        importance: Int
    ): ProcessDetails = createProcessInfo(processName, pid, importance)

    fun createProcessInfo(
        processName: String,
        pid: Int = 0,
        importance: Int = 0,
        isDefaultProcess: Boolean = false
    ): ProcessDetails =
        ProcessDetails.builder()
            .setProcessName(processName)
            .setPid(pid)
            .setImportance(importance)
            .setDefaultProcess(isDefaultProcess)
            .build()

    fun findAppProcesses(context: Context): List<ProcessDetails> {
        val appUid = context.applicationInfo.uid
        val defaultProcessName = context.applicationInfo.processName
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // A missing service or a null list gives an empty result instead of a failure.
        val runningAppProcesses = activityManager?.runningAppProcesses
            ?: emptyList<ActivityManager.RunningAppProcessInfo>()
        return runningAppProcesses
            .filterNotNull()
            .filter { appProcess -> appProcess.uid == appUid }
            .map { appProcess ->
                ProcessDetails.builder()
                    .setProcessName(appProcess.processName)
                    .setPid(appProcess.pid)
                    .setImportance(appProcess.importance)
                    .setDefaultProcess(appProcess.processName == defaultProcessName)
                    .build()
            }
    }

    fun findCurrentProcess(context: Context): ProcessDetails =
        findAppProcesses(context).find { it.pid == Process.myPid() }
            ?: createProcessInfo(processName, Process.myPid())
}
