/*
 * Scales each item by its distance from the centre position; only the Builder can create one, and
 * it defaults minScale to 0.8.
 */
package transform

import android.view.View
import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer

/** Shrinks carousel items towards minScale as they leave the centre. */
class ScaleItemTransformer private constructor(private val minScale: Float) : DiscreteScrollItemTransformer {

    override fun transformItem(item: View, position: Float) {
        // Linear in the absolute position: with minScale 0.8, position 0 gives 1, 0.5 gives 0.9
        // and 1 or -1 gives 0.8.
        val scale = minScale + (1f - minScale) * (1f - Math.abs(position))
        item.scaleX = scale
        item.scaleY = scale
    }

    class Builder {
        private var minScale = 0.8f

        fun setMinScale(scale: Float) = apply { minScale = scale }

        fun build(): DiscreteScrollItemTransformer = ScaleItemTransformer(minScale)
    }
}
