/*
 * Base for fragments hosted by RingtoneActivity. It asks the activity to set up its action bar
 * each time a view is created and copies the activity's theme into darkMode once the view exists.
 * It also restyles a search field for the light theme.
 */
package com.evnelia.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.evnelia.RingtoneActivity
import res.DrawableResources

open class BaseFragment(contentLayoutId: Int) : Fragment(contentLayoutId) {

    var darkMode = false
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as RingtoneActivity).setupActionBar()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // darkMode stays false until this runs, so styleSearchField must be called after
        // super.onViewCreated.
        darkMode = (activity as RingtoneActivity).isDarkTheme
    }

    fun styleSearchField(editText: EditText) {
        if (!darkMode) {
            editText.setTextColor(Color.parseColor("#848796"))
            editText.setHintTextColor(Color.parseColor("#848796"))
            editText.setBackgroundResource(DrawableResources.r_search_bar_light)
            // Only the end-side (right) drawable is set; passing 0 clears the other three.
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableResources.r_search_ic_light, 0)
        }
    }
}
