/*
 * Tells DiffUtil that menus with equal ids are the same item, and redraws one only when equals
 * reports a difference.
 */
package diff

import androidx.recyclerview.widget.DiffUtil
import keyboard.settings.Menu

class MenuDiffCallback : DiffUtil.ItemCallback<Menu>() {
    override fun areItemsTheSame(oldItem: Menu, newItem: Menu) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Menu, newItem: Menu) = oldItem == newItem
}
