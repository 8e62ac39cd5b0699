/*
 * Routes every delivered drawable through replaceDrawable, which stops the outgoing Animatable,
 * swaps in the new drawable and starts it only while the lifecycle owner is started. onStart and
 * onStop from DefaultLifecycleObserver flip that state and start or stop the current drawable.
 * Because of this, subclasses only need to read and write the view's drawable.
 */
package app.target

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.drawable.Target

abstract class ViewDrawableTarget<T : View> : ViewTarget<T>, Target, DefaultLifecycleObserver {
    // Tracks whether the lifecycle owner is started; decides if an animatable drawable runs.
    private var started = false
    abstract fun getDrawable(): Drawable?
    abstract fun setDrawable(drawable: Drawable?)
    override fun onStart(drawable: Drawable?) = replaceDrawable(drawable)
    override fun onError(drawable: Drawable?) = replaceDrawable(drawable)
    override fun onSuccess(drawable: Drawable?) = replaceDrawable(drawable)
    protected fun updateAnimation() {
        val animatable = getDrawable() as? Animatable ?: return
        if (started) animatable.start() else animatable.stop()
    }
    protected fun replaceDrawable(drawable: Drawable?) {
        (getDrawable() as? Animatable)?.stop()
        setDrawable(drawable)
        updateAnimation()
    }

    override fun onStart(owner: LifecycleOwner) {
        started = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        started = false
        updateAnimation()
    }
}
