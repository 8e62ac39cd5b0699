package com.telrotro.ui.font

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.telrotro.R
import com.telrotro.databinding.FkActivityThemeBinding
import app.keyboard.style.FontStyle
import app.navigation.ActivityNavigator
import viewmodel.FontViewModel

class FontActivity : AppCompatActivity(), FontAdapter.FontSelectListener {
    private lateinit var binding: FkActivityThemeBinding
    private val viewModel: FontViewModel by viewModels()
    private val adapter: FontAdapter by lazy { FontAdapter(this) }

    private fun setupViews() {
        binding.toolbarTitle.text = getString(R.string.font)
        binding.ivBack.setOnClickListener { onBackButtonClick(it) }
    }

    private fun onBackButtonClick(it: View) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityNavigator.setupWindow(this)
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
        // The keyboard must be enabled, then selected; the font is applied only when both checks
        // pass.
        when {
            !ActivityNavigator.isKeyboardEnabled(this) -> ActivityNavigator.requestEnableKeyboard(this)
            !ActivityNavigator.isKeyboardSelected(this) -> ActivityNavigator.showKeyboardPicker(this)
            else -> {
                viewModel.applyFont(font)
                ActivityNavigator.showToast(this, R.string.aplply_changes)
            }
        }
    }
}
