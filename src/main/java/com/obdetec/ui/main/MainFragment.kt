/*
 * Keeps a three-page ViewPager2 and the bottom navigation in step through MainViewModel's
 * itemState. Clicks call selectItem, the observer moves the pager through selectPage, and swipes
 * map the page position back to a state. When the contact page is selected, returnToInApp is set,
 * and the next onResume switches back to the in-app page. The fragment also logs analytics events
 * and shows the app icon and name provided by AfterCallMainActivity.
 */
package com.obdetec.ui.main

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import coil.load
import coil.transform.RoundedCornersTransformation
import com.obdetec.AfterCallMainActivity
import com.obdetec.databinding.AcFragmentMainBinding
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import ui.pager.MainPagerAdapter
import resources.R
import util.AfterCallHelper
import main.MainItemState
import main.MainViewModel

/**
 * メイン画面のFragment
 * ボトムナビゲーションとViewPagerを制御する
 */
class MainFragment : Fragment(R.layout.ac_fragment_main) {

    private val viewModel: MainViewModel by viewModels()
    /**
     * Set only when page 2 is selected. The next onResume reads it, clears it and acts on it once.
     */
    private var returnToInApp = false

    private lateinit var binding: AcFragmentMainBinding

    override fun onResume() {
        super.onResume()
        // 連絡先ページ表示後に復帰した場合はアプリ内ページへ戻す
        if (returnToInApp) {
            returnToInApp = false
            // The new state reaches the itemState observer, and selectPage moves the pager to
            // index 0.
            viewModel.selectItem(MainItemState.IN_APP)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = AcFragmentMainBinding.bind(view).apply {

            // Logged each time the view is created, not once per fragment instance.
            Firebase.analytics.logEvent("aftercall_screen_seer", null)

            // ViewModelをデータバインディングに接続
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MainFragment.viewModel
            layoutTop.setOnClickListener { onAppIconClick(it) }

            // ViewPagerアダプターの設定
            viewPager.adapter = MainPagerAdapter(this@MainFragment)

            // 外部からの状態変更をViewPagerの表示に反映
            this@MainFragment.viewModel.itemState.observe(viewLifecycleOwner) { selectPage(it) }

            // ViewPagerページ変更時のViewModel更新
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // This is the inverse of selectPage: 1 is MESSAGE, 2 is CONTACT, and any other
                // position falls back to IN_APP. After a swipe to 1, MESSAGE is selected and the
                // observer sets currentItem back to 1, the page already shown.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    Log.d("TAG2", "onPageSelected: position:${position}")
                    val state = when (position) {
                        1 -> MainItemState.MESSAGE
                        2 -> MainItemState.CONTACT
                        else -> MainItemState.IN_APP
                    }
                    this@MainFragment.viewModel.selectItem(state)
                    // This is reached both by swiping and by tapping imageFirst. The CONTACT state
                    // makes selectPage set index 2, which triggers this callback.
                    if (position == 2) {
                        returnToInApp = true
                        AfterCallHelper.onContactPageSelected(activity)
                    }
                }
            })

            imageAppIcon.load(R.drawable.app_ic) {
                // Coil applies this as the corner radius of the loaded icon.
                transformations(RoundedCornersTransformation(24f))
            }

            // ボトムナビゲーションクリックリスナー設定
            imageThird.setOnClickListener { onMessageClick(it) }
            // The image views do not follow page order: imageFirst leads to the contact page,
            // imageSecond to in-app and imageThird to message.
            imageFirst.setOnClickListener { onContactClick(it) }
            imageSecond.setOnClickListener { onInAppClick(it) }
            (activity as AfterCallMainActivity).applyAppIcon(imageAppIcon)
            (activity as AfterCallMainActivity).applyAppName(textAppName)
        }
    }

    private fun onMessageClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.selectItem(MainItemState.MESSAGE)
    }

    private fun onContactClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.selectItem(MainItemState.CONTACT)
    }

    private fun onInAppClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.selectItem(MainItemState.IN_APP)
    }

    private fun onAppIconClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Only logs the event; the selected page does not change.
        Firebase.analytics.logEvent("aftercall_appicon_name", null)
    }

    /**
     * Any state other than the three listed maps to page 0, the same page as IN_APP.
     */
    private fun selectPage(state: MainItemState) {
        Log.d("TAG2", "onViewCreated: it.name:${state.name}")
        with(binding) {
            viewPager.currentItem = when (state) {
                MainItemState.IN_APP -> 0
                MainItemState.MESSAGE -> 1
                MainItemState.CONTACT -> 2
                else -> 0
            }
        }
    }
}
