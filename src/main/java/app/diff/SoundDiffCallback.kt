/*
 * DiffUtil treats sounds with equal value as the same row, and rebinds a row when Sound's equals
 * reports a change.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import app.sound.Sound

class SoundDiffCallback : DiffUtil.ItemCallback<Sound>() {
    override fun areItemsTheSame(oldItem: Sound, newItem: Sound) = oldItem.value == newItem.value
    override fun areContentsTheSame(oldItem: Sound, newItem: Sound) = oldItem == newItem
}
