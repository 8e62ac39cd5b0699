@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.hovericon

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.PointerIconService
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.traverseAncestors
import androidx.compose.ui.node.traverseDescendants
import androidx.compose.ui.platform.LocalPointerIconService
import androidx.compose.ui.unit.IntSize

/**
 * A modifier node that handles the hover and hover icon of [Modifier.pointerHoverIcon].
 */
class PointerHoverIconNode(
    private var icon: PointerIcon?,
    private var overrideDescendants: Boolean
) : Modifier.Node(), TraversableNode, PointerInputModifierNode, CompositionLocalConsumerModifierNode {
    /**
     * Returned as traverseKey.
     */
    private val className = "androidx.compose.ui.input.pointer.PointerHoverIcon"
    /**
     * A getter, so the service is looked up again on every use and may be null.
     */
    private val pointerIconService: PointerIconService?
        get() = currentValueOf(LocalPointerIconService)

    private var hovered = false

    override fun onCancelPointerInput() {
        onHoverExit()
    }

    private fun restoreIconFromAncestor() {
        // restore to the parent hover node
        var nearestParent: PointerHoverIconNode? = null
        // The first hovered node visited is kept; after that, a hovered node that overrides
        // descendants replaces it, so an overriding node beats a plain one.
        traverseAncestors { ancestorNode: PointerHoverIconNode ->
            if (nearestParent == null && ancestorNode.hovered) {
                nearestParent = ancestorNode
            } else {
                val currentParent = nearestParent
                if (currentParent != null && ancestorNode.overrideDescendants &&
                    ancestorNode.hovered
                ) {
                    nearestParent = ancestorNode
                }
            }
            // Returning true every time keeps the walk going, so a later overriding node can still
            // replace the first pick.
            true
        }
        val parentIconNode = nearestParent
        if (parentIconNode != null) {
            parentIconNode.applyPointerIcon()
        } else {
            clearPointerIcon() // Clear the pointer icon
        }
    }

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        // Only the Main pass acts, so enter and exit run once per event, whatever other passes
        // deliver it.
        if (pass == PointerEventPass.Main) {
            if (pointerEvent.type == PointerEventType.Enter) {
                onHoverEnter()
            } else if (pointerEvent.type == PointerEventType.Exit) {
                onHoverExit()
            }
        }
    }

    fun getOverrideDescendants(): Boolean {
        return overrideDescendants
    }

    private fun onHoverEnter() {
        // A pointer icon has entered this Node.
        hovered = true
        applyIconUnlessChildHovers()
    }

    override val traverseKey: Any
        get() = className

    override fun onDetach() {
        // Runs onHoverExit before super.onDetach(), so a hovered node hands the icon to an ancestor or
        // clears it first.
        onHoverExit()
        super.onDetach()
    }

    fun setIcon(newIcon: PointerIcon?) {
        // An equal icon returns early and is not pushed to the service again.
        if (icon != newIcon) {
            icon = newIcon
            // When not hovered, only the stored icon changes; it is applied on the next enter.
            if (hovered) {
                applyIconUnlessChildHovers()
            }
        }
    }

    fun setOverrideDescendants(override: Boolean) {
        if (overrideDescendants != override) {
            overrideDescendants = override
            if (override && hovered) {
                // When overriding, apply this node's icon at once; otherwise let a hovered
                // descendant's icon take over again.
                applyPointerIcon()
            } else if (hovered) {
                // Turning override off while hovered re-resolves the icon through
                // refreshPointerIcon.
                refreshPointerIcon()
            }
        }
    }

    /**
     * Applies the icon of the effective hovered node if the pointer is still hovering over
     * this node.
     */
    private fun refreshPointerIcon() {
        if (hovered) {
            val effectiveOverridingNode =
                if (overrideDescendants) this else findHoveredDescendant() ?: this
            effectiveOverridingNode.applyPointerIcon()
        }
    }

    /**
     * Searches the descendant nodes for one that is currently being hovered. This is only needed
     * when [overrideDescendants] is false.
     */
    private fun findHoveredDescendant(): PointerHoverIconNode? {
        var hoveredDescendantNode: PointerHoverIconNode? = null
        traverseDescendants { descendantNode: PointerHoverIconNode ->
            if (descendantNode.hovered) {
                // Each hovered node overwrites the result, so the last one visited is returned.
                hoveredDescendantNode = descendantNode
                if (descendantNode.overrideDescendants) {
                    // an overriding node decides for its subtree, skip it.
                    return@traverseDescendants TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                }
            }
            TraverseDescendantsAction.ContinueTraversal
        }
        return hoveredDescendantNode
    }

    /**
     * Returns a hovered ancestor node that overrides its descendants, or null if there is none.
     */
    private fun findOverridingAncestor(): PointerHoverIconNode? {
        var overrideAncestor: PointerHoverIconNode? = null
        // No early stop: each hovered overriding node overwrites the result, so the last one
        // visited wins.
        traverseAncestors { ancestorNode: PointerHoverIconNode ->
            if (ancestorNode.overrideDescendants && ancestorNode.hovered) {
                overrideAncestor = ancestorNode
            }
            true
        }
        return overrideAncestor
    }

    private fun applyPointerIcon() {
        // If the overriding node's icon is null, the elvis operator falls back to this node's
        // icon.
        val iconToUse = findOverridingAncestor()?.icon ?: icon
        // With no service, nothing is set and the current icon stays.
        pointerIconService?.setIcon(iconToUse)
    }

    private fun clearPointerIcon() {
        pointerIconService?.setIcon(null)
    }

    private fun onHoverExit() {
        // Makes repeated exits from onCancelPointerInput, onDetach or exit events a no-op after the first.
        if (hovered) {
            hovered = false
            // hovered is reset either way; the icon is restored only when isAttached is true.
            if (isAttached) {
                restoreIconFromAncestor()
            }
        }
    }

    /**
     * Checks if any of the current node's descendants are hovering. If none of them are hovering,
     * then set the pointer icon to the node's icon
     */
    private fun applyIconUnlessChildHovers() {
        var anyChildHovering = false
        // An overriding node applies its icon even while a child is hovered.
        if (!overrideDescendants) {
            traverseDescendants { child: PointerHoverIconNode ->
                when {
                    child.hovered -> {
                        anyChildHovering = true
                        // One hovered child is enough, so the traversal stops there.
                        TraverseDescendantsAction.CancelTraversal
                    }
                    else -> {
                        TraverseDescendantsAction.ContinueTraversal
                    }
                }
            }
        }
        // A hovered child keeps the icon; this node does not replace it.
        if (!anyChildHovering) {
            applyPointerIcon()
        }
    }
}
