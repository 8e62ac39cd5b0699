/*
 * Shows a list of Theme items in a RecyclerView and reports taps to a ThemeCallback. The ThemeType
 * passed at construction picks one of three item layouts for every row. Each view holder gets its
 * views from its own binding, while the shared base class fills in the title, icon and selection
 * marker. A tap sends the theme and the position it was bound at back to the callback. Because
 * this is a ListAdapter, lists given to submitList are diffed with ThemeDiffCallback.
 */
package com.telrotro.ui.theme

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.diff.ThemeDiffCallback
import app.theme.Theme
import com.telrotro.databinding.FkColorItem2Binding
import com.telrotro.databinding.FkKeyButtonItem2Binding
import com.telrotro.databinding.FkThemeItem2Binding

class ThemeAdapter(
    private val callback: ThemeCallback,
    private val themeType: ThemeType
) : ListAdapter<Theme, ThemeAdapter.BaseViewHolder>(ThemeDiffCallback()) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        getItem(position).let { holder.bind(it, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The layout depends only on themeType and ignores viewType, so all rows in one adapter
        // look the same. BACKGROUND and THEME_READY both fall through to the theme item layout.
        return when (themeType) {
            ThemeType.COLOR -> {
                val binding = FkColorItem2Binding.inflate(inflater, parent, false)
                ColorViewHolder(binding, callback)
            }

            ThemeType.KEY_BUTTON -> {
                val binding = FkKeyButtonItem2Binding.inflate(inflater, parent, false)
                KeyButtonViewHolder(binding, callback)
            }

            else -> {
                val binding = FkThemeItem2Binding.inflate(inflater, parent, false)
                ThemeViewHolder(binding, callback)
            }
        }
    }

    /**
     * Subclasses provide only the three views, so the binding logic in bind is written once for
     * all layouts.
     */
    abstract class BaseViewHolder(
        binding: ViewDataBinding,
        private val callback: ThemeCallback
    ) : RecyclerView.ViewHolder(binding.root) {

        abstract val applyView: ImageView
        abstract val imageView: ImageView
        abstract val nameView: TextView

        fun bind(theme: Theme, position: Int) {
            with(theme) {
                nameView.text = title
                // Every name view is marked as selected, whatever the theme's own selected flag
                // is.
                nameView.isSelected = true
                imageView.setBackgroundResource(icon)
                // Both branches are needed because holders are recycled, so a reused row must not
                // keep the marker from a theme it showed before. GONE also removes the view from
                // the layout.
                applyView.setVisibility(if (selected) View.VISIBLE else View.GONE)
            }
            // The listener is replaced on every bind so that a recycled row reports its current
            // theme and position.
            itemView.setOnClickListener { callback.onThemeSelected(theme, position) }
        }
    }

    /**
     * Adapter callback interface to handle theme selection.
     */
    interface ThemeCallback {
        fun onThemeSelected(theme: Theme, position: Int)
    }

    enum class ThemeType {
        /** Uses the color item layout. */
        COLOR,

        /** Uses the theme item layout. */
        BACKGROUND,

        /** Uses the key button item layout. */
        KEY_BUTTON,

        /** Uses the theme item layout. */
        THEME_READY
    }

    /**
     * This holder and the two below differ only in their binding class. Each one maps ivApply,
     * ivImage and tvName to the views the base class needs.
     */
    class ColorViewHolder(
        private val binding: FkColorItem2Binding,
        callback: ThemeCallback
    ) : BaseViewHolder(binding, callback) {

        override val applyView: ImageView
            get() = binding.ivApply
        override val imageView: ImageView
            get() = binding.ivImage
        override val nameView: TextView
            get() = binding.tvName
    }

    class KeyButtonViewHolder(
        private val binding: FkKeyButtonItem2Binding,
        callback: ThemeCallback
    ) : BaseViewHolder(binding, callback) {

        override val applyView: ImageView
            get() = binding.ivApply
        override val imageView: ImageView
            get() = binding.ivImage
        override val nameView: TextView
            get() = binding.tvName
    }

    class ThemeViewHolder(
        private val binding: FkThemeItem2Binding,
        callback: ThemeCallback
    ) : BaseViewHolder(binding, callback) {

        override val applyView: ImageView
            get() = binding.ivApply
        override val imageView: ImageView
            get() = binding.ivImage
        override val nameView: TextView
            get() = binding.tvName
    }
}
