/*
 * Binds FontStyle items to grid cells and reports taps to a FontSelectListener. The adapter keeps
 * its own list, which replaceFonts refills all at once. Each holder sets the name, preview and
 * apply icon, and reports clicks with the font it shows.
 */
package com.telrotro.ui.font

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrotro.databinding.FkThemeItem2Binding
import app.keyboard.style.FontStyle

class FontAdapter(
    private val callback: FontSelectListener,
) : RecyclerView.Adapter<FontAdapter.FontViewHolder>() {

    private val fonts = mutableListOf<FontStyle>()

    override fun getItemCount(): Int = fonts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FkThemeItem2Binding.inflate(inflater, parent, false)
        return FontViewHolder(binding, callback)
    }

    /**
     * Copies newFonts into the adapter's own list, so later edits to the caller's list do not show
     * until the next call, and then redraws every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun replaceFonts(newFonts: List<FontStyle>) {
        fonts.clear()
        fonts.addAll(newFonts)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FontViewHolder, position: Int) {
        holder.bind(fonts[position])
    }

    class FontViewHolder(
        private val binding: FkThemeItem2Binding,
        private val callback: FontSelectListener,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(fontStyle: FontStyle) {
            // The apply icon is visible only for fonts whose isEnabled is true.
            binding.ivApply.visibility = if (fontStyle.isEnabled) View.VISIBLE else View.GONE

            with(binding) {
                tvName.isSelected = true
                tvName.text = fontStyle.styledTitle
                ivImage.setBackgroundResource(fontStyle.previewResId)
                // Set again on every bind, so a recycled holder reports the font it now shows.
                itemView.setOnClickListener { callback.onFontSelected(fontStyle) }
            }
        }
    }

    interface FontSelectListener {
        fun onFontSelected(font: FontStyle)
    }
}
