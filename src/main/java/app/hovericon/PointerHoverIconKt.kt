package app.hovericon

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement
import app.hovericon.y_2

/**
 * Shows [icon] while the pointer hovers over the modified element.
 *
 * @param icon The icon to be displayed over this element.
 * @param overrideDescendants When `true`, the [icon] stays in effect while the pointer hovers
 * over descendants that set their own icon. Otherwise, the descendants' icons take over.
 */
fun Modifier.pointerHoverIcon(
    icon: y_2,
    overrideDescendants: Boolean = false
): Modifier = then(
    PointerHoverIconModifierElement(icon, overrideDescendants)
)
