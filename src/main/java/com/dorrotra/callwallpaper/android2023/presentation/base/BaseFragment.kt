/*
 * Base for data-bound fragments: onCreateView inflates the subclass's layoutId into binding, then
 * onViewCreated runs the refreshUi, observeData and bindListeners hooks in that order. The view
 * model is built lazily from viewModelClass, scoped to this fragment. navigateSafely and navBack
 * wrap Navigation calls so that failures are logged instead of thrown.
 */
package com.dorrotra.callwallpaper.android2023.presentation.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.home.BaseViewModel
import com.dorrotra.callwallpaper.android2023.activities.MainActivity
import extensions.defaultValue
import extensions.logTag
import extensions.orDefault
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.util.NavAnimations

abstract class BaseFragment<DB : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    protected lateinit var binding: DB
    /**
     * Created on first read, so any hook may use it; ViewModelProvider(this) returns the same
     * instance for this fragment even when its view is recreated.
     */
    protected val viewModel: VM by lazy { createViewModel() }

    /**
     * Null when the fragment is detached or hosted by another activity.
     */
    protected val mainActivity: MainActivity?
        get() = activity as? MainActivity

    fun navigateSafely(direction: NavDirections, navController: NavController? = null) {
        try {
            val nav = navController ?: findNavController()
            // Null when the current destination has no action with this id, for example on a
            // second tap after the first tap already moved to a destination that lacks it.
            val action = nav.currentDestination?.getAction(direction.actionId)
            // Navigate only when the action has a target that differs from the current destination
            if (action != null &&
                action.destinationId.orDefault(Int.defaultValue()) != Int.defaultValue() &&
                action.destinationId.orDefault(Int.defaultValue()) != nav.currentDestination?.id.orDefault(Int.defaultValue())
            ) {
                nav.navigate(direction, NavAnimations.withSlideAnimations(action.navOptions))
            }
        } catch (e: Throwable) {
            // Any failure, including findNavController finding no NavController, is logged at
            // debug level and dropped.
            Log.d(String.logTag(), e.localizedMessage.orEmpty())
        }
    }

    fun navBack() {
        try {
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                // Pops the back stack once the view is resumed, then stops observing
                val maxRuns = 1
                var runs = 0
                // Suspends until the view is RESUMED. Cancelling the launching coroutine ends this
                // loop, so the pop runs at most once, and the finally check also cancels it after
                // one run if popBackStack throws.
                owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    try {
                        findNavController().popBackStack()
                        this@launch.cancel()
                    } finally {
                        if (maxRuns != -1 && ++runs >= maxRuns) {
                            this@launch.cancel()
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Catches the exception from reading viewLifecycleOwner when no view exists.
            Log.d(String.logTag(), e.localizedMessage.orEmpty())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Ties binding observers to the view lifecycle so they stop when the view is destroyed
        // while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshUi()
        observeData()
        bindListeners()
    }

    open fun refreshUi() {}

    open fun observeData() {}

    open fun bindListeners() {}

    private fun createViewModel(): VM {
        return ViewModelProvider(this)[viewModelClass]
    }

    protected abstract val layoutId: Int
    protected abstract val viewModelClass: Class<VM>
}
