/*
 * Checks awaitSingle on an RxJava 3 Single in three ways: a value resumes the coroutine, an error
 * is rethrown with its message, and cancelling a wait on a SingleSubject that never emits shows up
 * through hasObservers.
 */
package rx.coroutines

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.SingleSubject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RxSingleAwaitTest {
    @Test
    fun awaitsValueErrorAndCancellation() = runBlocking {
        assertEquals(42, Single.just(42).awaitSingle())
        val failure = runCatching { Single.error<Int>(IllegalStateException("boom")).awaitSingle() }
        assertEquals("boom", failure.exceptionOrNull()?.message)

        val subject = SingleSubject.create<Int>()
        // UNDISPATCHED runs the block at once up to its first suspension, so the subject already
        // has an observer on the next line.
        val waiting = async(start = CoroutineStart.UNDISPATCHED) { subject.awaitSingle() }
        assertTrue(subject.hasObservers())
        waiting.cancel()
        // yield gives runBlocking's loop a turn to finish the cancelled coroutine before the
        // check.
        yield()
        assertFalse(subject.hasObservers())   // cancelling disposed the subscription
    }
}
