package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import n8.F_2

object ProcessHelper {

    /**
     * From API 33 the platform call is used, and from API 28 Application.getProcessName() is used.
     * Below 28, or when that call returns null, this is an empty string.
     */
    private val processName: String
        get() = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName() ?: ""
            else -> ""
        }

    fun buildProcessInfo(
        processName: String,
        pid: Int,
        importance: Int
    ): F_2.e_2.d_2.a_2.c_2 = createProcessInfo(processName, pid, importance)

    fun createProcessInfo(
        processName: String,
        pid: Int = 0,
        importance: Int = 0,
        isDefaultProcess: Boolean = false
    ): F_2.e_2.d_2.a_2.c_2 =
        F_2.e_2.d_2.a_2.c_2.a()
            .e(processName)
            .d(pid)
            .c(importance)
            .b(isDefaultProcess)
            .a()

    fun findAppProcesses(context: Context): List<F_2.e_2.d_2.a_2.c_2> {
        val appUid = context.applicationInfo.uid
        val defaultProcessName = context.applicationInfo.processName
        // A missing ActivityManager or a null process list gives an empty result instead of
        // failing.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val runningAppProcesses = activityManager?.runningAppProcesses
            ?: emptyList<ActivityManager.RunningAppProcessInfo>()
        return runningAppProcesses
            .filterNotNull()
            .filter { appProcess -> appProcess.uid == appUid }
            .map { appProcess ->
                F_2.e_2.d_2.a_2.c_2.a()
                    .e(appProcess.processName)
                    .d(appProcess.pid)
                    .c(appProcess.importance)
                    .b(appProcess.processName == defaultProcessName)
                    .a()
            }
    }

    /**
     * When no listed entry matches Process.myPid(), an entry is built from processName and the
     * current pid instead.
     */
    fun findCurrentProcess(context: Context): F_2.e_2.d_2.a_2.c_2 =
        findAppProcesses(context).find { it.c() == Process.myPid() }
            ?: createProcessInfo(processName, Process.myPid())
}
