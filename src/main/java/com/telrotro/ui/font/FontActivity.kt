package com.telrotro.ui.font

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.telrotro.R
import com.telrotro.databinding.FkActivityThemeBinding
import app.keyboard.style.FontStyle
import util.applyToolbar
import util.initialize
import util.isConfigured
import util.isPremium
import util.requestConfigure
import util.requestEnable
import util.showMessage
import viewmodel.FontViewModel

class FontActivity : AppCompatActivity(), FontAdapter.FontSelectListener {
    private lateinit var binding: FkActivityThemeBinding
    private val viewModel: FontViewModel by viewModels()
    private val adapter: FontAdapter by lazy { FontAdapter(this) }

    private fun setupViews() {
        applyToolbar()
        binding.toolbarTitle.text = getString(R.string.font)
        binding.ivBack.setOnClickListener { onBackButtonClick(it) }
    }

    private fun onBackButtonClick(it: View) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
        binding = FkActivityThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setupViews reads binding, so it must run after the binding is inflated and set.
        setupViews()
        with(binding.rcThemes) {
            layoutManager = GridLayoutManager(this@FontActivity, 2)
            adapter = this@FontActivity.adapter
        }
        // Each emission replaces the whole list in the adapter.
        viewModel.fonts.observe(this, ::submitFonts)
    }

    private fun submitFonts(fonts: List<FontStyle>) {
        adapter.replaceFonts(fonts)
    }

    override fun onFontSelected(font: FontStyle) {
        // Configuration is checked before premium, so an unconfigured user is asked to configure
        // first. The font is applied only when both checks pass.
        when {
            !isConfigured -> requestConfigure()
            !isPremium -> requestEnable()
            else -> {
                viewModel.applyFont(font)
                showMessage(R.string.aplply_changes)
            }
        }
    }
}
