/*
 * Feeds a fake list of running processes to the shadowed ActivityManager. It checks that
 * ProcessHelper drops another app's process, marks the entry named exactly after the package as
 * the default process, and finds the current process by pid. When the list is empty,
 * findCurrentProcess falls back to an entry built from the current pid with importance zero and no
 * default mark.
 */
package app.process

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProcessHelperTest {
    /**
     * Builds a RunningAppProcessInfo with no package list, then sets uid and importance afterwards
     * because the constructor takes neither.
     */
    private fun info(name: String, pid: Int, uid: Int, importance: Int) =
        ActivityManager.RunningAppProcessInfo(name, pid, null).also { it.uid = uid; it.importance = importance }

    @Test
    fun findsTheAppsOwnProcessesAndTheCurrentOne() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = shadowOf(context.getSystemService(ActivityManager::class.java))
        val uid = context.applicationInfo.uid
        manager.setProcesses(listOf(
            info(context.packageName, Process.myPid(), uid, 100),
            info(context.packageName + ":worker", 4242, uid, 300),
            info("other.app", 4343, uid + 1, 400)))

        val found = ProcessHelper.findAppProcesses(context)
        assertEquals(listOf(context.packageName, context.packageName + ":worker"), found.map { it.processName })
        assertEquals(listOf(true, false), found.map { it.isDefaultProcess })
        val current = ProcessHelper.findCurrentProcess(context)
        assertEquals(found[0], current)
        assertEquals(100, current.importance)

        manager.setProcesses(emptyList())
        val built = ProcessHelper.findCurrentProcess(context)
        assertEquals(Process.myPid(), built.pid)
        assertEquals(0, built.importance)
        assertFalse(built.isDefaultProcess)
        assertTrue(ProcessHelper.buildProcessInfo("p", 7, 9) == ProcessHelper.createProcessInfo("p", 7, 9, false))
    }
}
