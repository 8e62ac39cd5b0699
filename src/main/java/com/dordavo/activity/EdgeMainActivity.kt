/*
 * Opened through launch, which passes an EdgeLightConfig as an extra. onCreate reads it back,
 * picks light or dark colours from the system night mode and shows the config's top and bottom
 * banners. It then builds one oval swatch per entry of PRESETS, and tapping a swatch hands its
 * colour list to the shared GradientColorProvider from EdgeUtils.
 */
package com.dordavo.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.res2.EdgeColorRes
import app.res2.LayoutIds
import com.dordavo.utils.EdgeUtils
import com.dorrotra.callwallpaper.android2023.R
import edge.EdgeLightConfig
import edgetheme.GradientColorProvider

/**
 * Edge-lighting screen: an EdgeView preview of the rotating border and a row of colour presets;
 * picking one stores its colours, and the preview follows.
 */
class EdgeMainActivity : AppCompatActivity() {

    /**
     * Null when the activity was started without the extra; the banner calls are then skipped.
     */
    private var config: EdgeLightConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        config = intent.getSerializableExtra(EXTRA_CONFIG) as EdgeLightConfig?
        // EdgeView reads the flag while drawing, so it is set before the layout is inflated.
        isLightTheme = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK != Configuration.UI_MODE_NIGHT_YES
        setContentView(LayoutIds.el_activity_main)
        findViewById<LinearLayout>(R.id.edge_root).setBackgroundColor(
            ContextCompat.getColor(this, if (isLightTheme) EdgeColorRes.edge_main_bg_color_light else EdgeColorRes.edge_main_bg_color)
        )
        config?.loadTopBanner(this, findViewById(R.id.topBanner))
        config?.loadBottomBanner(this, findViewById(R.id.bottomBanner))

        // Must run before any swatch can be tapped, because the click handlers call
        // EdgeUtils.getColorProvider(), which needs init first.
        EdgeUtils.init(this)
        val presetRow = findViewById<LinearLayout>(R.id.edge_presets)
        for (colors in PRESETS) {
            // The row is passed as parent only for layout params; the swatch is attached by
            // addView below.
            val item = layoutInflater.inflate(LayoutIds.el_item_border, presetRow, false)
            item.background = GradientDrawable(GradientDrawable.Orientation.TL_BR, colors.toIntArray()).apply {
                shape = GradientDrawable.OVAL
            }
            item.setOnClickListener { EdgeUtils.getColorProvider().setColors(colors) }
            presetRow.addView(item)
        }
    }

    companion object {
        private const val EXTRA_CONFIG = "edge_light_config"

        /** Light theme: EdgeView then paints the light background and a white outside. */
        @JvmField
        var isLightTheme = false

        /**
         * Each list becomes one swatch drawn as a gradient from top-left to bottom-right; the
         * first is the provider's own default.
         */
        val PRESETS = listOf(
            GradientColorProvider.DEFAULT_COLORS,
            listOf(Color.RED, Color.rgb(255, 128, 0), Color.YELLOW),
            listOf(Color.BLUE, Color.CYAN, Color.rgb(0, 128, 128)),
            listOf(Color.MAGENTA, Color.CYAN),
        )

        fun launch(activity: Activity, config: EdgeLightConfig) {
            activity.startActivity(Intent(activity, EdgeMainActivity::class.java).putExtra(EXTRA_CONFIG, config))
        }
    }
}
