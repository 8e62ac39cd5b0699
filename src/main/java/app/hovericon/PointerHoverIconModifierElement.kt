/*
 * Compose compares elements with the data-class equals. When icon and flag are unchanged the node
 * is left alone; otherwise update pushes both values into the existing node.
 */
package app.hovericon

import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.node.ModifierNodeElement

/**
 * Puts a [PointerHoverIconNode] on the modified element and hands later icons to the same node.
 */
internal data class PointerHoverIconModifierElement(
    val icon: PointerIcon,
    val overrideDescendants: Boolean = false
) : ModifierNodeElement<PointerHoverIconNode>() {
    /**
     * Runs only when the element first attaches. Later changes go through update, not through a
     * new node.
     */
    override fun create() = PointerHoverIconNode(icon, overrideDescendants)

    override fun update(node: PointerHoverIconNode) {
        node.setIcon(icon)
        node.setOverrideDescendants(overrideDescendants)
    }
}
