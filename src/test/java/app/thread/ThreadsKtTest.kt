/*
 * Checks that startThread runs its block on a thread with the given name. With start set to false,
 * it returns a daemon thread that has not been started.
 */
package app.thread

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ThreadsKtTest {
    @Test
    fun startsNamedDaemonThreadOrLeavesItToTheCaller() {
        var ranOn: String? = null
        startThread(daemon = true, name = "worker", priority = Thread.MAX_PRIORITY) { ranOn = Thread.currentThread().name }.join()
        assertEquals("worker", ranOn)

        val idle = startThread(start = false, daemon = true) {}
        assertTrue(idle.isDaemon)
        assertEquals(Thread.State.NEW, idle.state)
        assertFalse(idle.isAlive)
    }

}
