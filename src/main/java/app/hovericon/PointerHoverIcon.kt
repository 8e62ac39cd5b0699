package app.hovericon

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerIcon

/**
 * Shows [icon] while the pointer hovers over the modified element.
 *
 * @param icon The icon to be displayed over this element.
 * @param overrideDescendants When `true`, the [icon] stays in effect while the pointer hovers
 * over descendants that set their own icon. Otherwise, the descendants' icons take over.
 */
fun Modifier.pointerHoverIcon(
    icon: PointerIcon,
    overrideDescendants: Boolean = false
): Modifier = then(
    PointerHoverIconModifierElement(icon, overrideDescendants)
)
