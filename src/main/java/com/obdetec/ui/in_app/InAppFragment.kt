/*
 * Shows the shared card list from ItemBindings in a RecyclerView. Tapping a card may log an
 * analytics event, then launches that card's Intent and ends the hosting activity's task. The
 * adapter gets its items only after it is attached to rvMenuItems, so the list is filled once per
 * view creation.
 */
package com.obdetec.ui.in_app

import adapter.CardAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.aftercall.ItemBindings
import com.obdetec.AfterCallMainActivity
import com.obdetec.databinding.AcFragmentRvBinding
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import resources.R
import util.AfterCallHelper

/**
 * アプリ内機能フラグメント
 *
 * RecyclerViewを使用してアプリ内機能カードをリスト表示
 */
class InAppFragment : Fragment(R.layout.ac_fragment_rv) {
    
    private lateinit var binding: AcFragmentRvBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        binding = AcFragmentRvBinding.bind(view).apply {
            // カードのIntentを新しいタスクで起動し、この画面のタスクを閉じる
            val adapter = CardAdapter { itemModel ->
                val eventName = itemModel.eventName
                // Cards without an event name are launched without logging anything.
                if (eventName != null) {
                    Firebase.analytics.logEvent(eventName, null)
                }
                val intent = itemModel.intent
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                AfterCallHelper.setDefaultFlag(intent)
                startActivity(intent)
                (activity as AfterCallMainActivity).finishAndRemoveTask()
            }
            rvMenuItems.adapter = adapter
            
            // The cards come from the ItemBindings singleton, so every instance of this screen
            // shows the same list.
            adapter.setItems(ItemBindings.getInstance().cards)
        }
    }
}
