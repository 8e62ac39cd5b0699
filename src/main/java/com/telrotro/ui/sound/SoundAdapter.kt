/*
 * Binds each Sound to a grid cell that shows its title, a play button, and an apply button
 * labelled by its selected flag. As a ListAdapter with SoundDiffCallback, it computes updates
 * whenever a new list is submitted. Play taps go to playSoundCallback, and apply taps go to the
 * SoundCallback.
 */
package com.telrotro.ui.sound

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.diff.SoundDiffCallback
import app.res3.Strings
import app.sound.Sound
import com.telrotro.databinding.FkSoundItemBinding

class SoundAdapter(
    private val callback: SoundCallback,
    val playSoundCallback: (Sound) -> Unit
) : ListAdapter<Sound, SoundAdapter.SoundViewHolder>(
    SoundDiffCallback()
) {

    interface SoundCallback {
        fun onSoundSelected(position: Int, sound: Sound)
    }

    /**
     * It is an inner class so each holder can call the adapter's playSoundCallback.
     */
    inner class SoundViewHolder(
        private val binding: FkSoundItemBinding,
        private val callback: SoundCallback
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(sound: Sound, position: Int) {

            binding.tvSoundName.text = sound.title

            // The label follows only sound.selected, so it changes only when a list with a changed
            // flag is submitted and the cell is bound again.
            if (sound.selected)
                binding.btnApply.text =
                    itemView.context.getString(Strings.applyed)
            else
                binding.btnApply.text =
                    itemView.context.getString(Strings.apply)

            // The position passed on is the one captured when the cell was bound.
            binding.btnApply.setOnClickListener {
                callback.onSoundSelected(position, sound)
            }

            binding.btnPlay.setOnClickListener {
                playSoundCallback(sound)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SoundViewHolder {

        val binding =
            FkSoundItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return SoundViewHolder(binding, callback)
    }

    override fun onBindViewHolder(
        holder: SoundViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position), position)
    }
}
