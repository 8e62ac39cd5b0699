package rx.coroutines

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Subscribes to this [SingleSource] and suspends until it emits a value or an error,
 * without blocking a thread.
 *
 * This suspending function is cancellable: cancelling the coroutine disposes the subscription.
 */
suspend fun <T : Any> SingleSource<T>.awaitSingle(): T = suspendCancellableCoroutine { cont ->

    subscribe(object : SingleObserver<T> {
        override fun onSubscribe(d: Disposable) {
            // Cancelling the waiting coroutine disposes the subscription and stops the Single's
            // work.
            cont.disposeOnCancellation(d)
        }

        // A Single signals once, so the continuation is resumed at most once.
        override fun onSuccess(t: T) {
            cont.resume(t)
        }

        override fun onError(error: Throwable) {
            cont.resumeWithException(error)
        }
    })
}

/**
 * The handler runs only on cancellation, not when the continuation resumes normally.
 */
fun CancellableContinuation<*>.disposeOnCancellation(d: Disposable) {
    invokeOnCancellation { d.dispose() }
}
