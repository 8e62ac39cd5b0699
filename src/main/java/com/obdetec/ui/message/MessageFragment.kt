/*
 * Shows a list of preset messages in a centered, row-wrapping flexbox. Picking one puts its text
 * in the edit field, and the send icon hands that text to an SMS app. The binding is created in
 * onViewCreated, so the helpers that use it work only after the view exists.
 */
package com.obdetec.ui.message

import adapter.MessageAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.obdetec.R
import com.obdetec.databinding.AcFragmentMessageBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class MessageFragment : Fragment(R.layout.ac_fragment_message) {

    private lateinit var binding: AcFragmentMessageBinding

    private fun setMessageText(msg: String) {
        binding.apply {
            editTextMessage.setText(msg)
        }
    }

    private fun onSendClick(view: View) = sendSms()

    private fun sendSms() {
        val sendIntent = Intent(Intent.ACTION_SENDTO)
        // smsto: with no number lets the user pick the recipient in the SMS app.
        sendIntent.data = Uri.parse("smsto:")
        // text?.toString() yields null when the field's text is null, and that null is then put as
        // the body.
        sendIntent.putExtra("sms_body", binding.editTextMessage.text?.toString())
        // If the fragment is detached, activity is null and nothing starts.
        activity?.startActivity(sendIntent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = AcFragmentMessageBinding.bind(view)

        Log.d("TAG2", "onViewCreated: MessageFragment started")

        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.CENTER
        }
        binding.rvMessage.layoutManager = flexboxLayoutManager

        val adapter = MessageAdapter { msg ->
            setMessageText(msg)
        }

        binding.apply {
            rvMessage.adapter = adapter
            imageSend.setOnClickListener { onSendClick(it) }
        }

    }
}
