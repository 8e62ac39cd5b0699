/*
 * Shows Menu entries as tiles in a RecyclerView through ListAdapter, which diffs each submitted
 * list with MenuDiffCallback on a background thread before updating rows. Each holder shows the
 * menu's title, icon and background resource and sends taps to MenuCallback with the current
 * position, the menu and true.
 */
package com.telrotro.ui.keyboard_settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telrotro.databinding.FkSettingMenuItemBinding
import keyboard.settings.Menu
import diff.MenuDiffCallback

class MenuAdapter(private val callBack: MenuCallback) :
    ListAdapter<Menu, MenuAdapter.MenuViewHolder>(MenuDiffCallback()) {
    class MenuViewHolder(private val binding: FkSettingMenuItemBinding, private val callBack: MenuCallback) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The position is read when the tile is clicked, so a holder that a list change moved
         * without binding it again reports where it is now.
         */
        fun bindMenu(menu: Menu, adapterPosition: Int) {
            with(binding) {
                menuTitle.text = menu.title
                menuIcon.setImageResource(menu.icon)
                container.setBackgroundResource(menu.background)
                itemView.setOnClickListener {
                    // bindingAdapterPosition is -1 (NO_POSITION) while the tile's removal is
                    // pending, and the activity's dispatcher matches no screen for -1.
                    callBack.onSubMenuSelected(bindingAdapterPosition, menu, true)
                }
            }
        }
    }

    /**
     * Implemented by the hosting activity, which gets every tile tap through it.
     */
    interface MenuCallback {
        fun onSubMenuSelected(index: Int, data: Menu?, isRemove: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        return MenuViewHolder(
            FkSettingMenuItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), callBack
        )
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val menu = getItem(position)
        holder.bindMenu(menu!!, position)
    }
}
