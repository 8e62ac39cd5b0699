/*
 * DiffUtil treats themes with equal icon as the same row, and rebinds a row when Theme's equals
 * reports a change.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import app.theme.Theme

class ThemeDiffCallback : DiffUtil.ItemCallback<Theme>() {
    override fun areItemsTheSame(oldItem: Theme, newItem: Theme) = oldItem.icon == newItem.icon
    override fun areContentsTheSame(oldItem: Theme, newItem: Theme) = oldItem == newItem
}
