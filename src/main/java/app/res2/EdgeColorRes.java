/*
 * Two R.color ids for the edge screen's main background, a normal one and a _light one, copied
 * when the class is initialised.
 */
package app.res2;

import com.dorrotra.callwallpaper.android2023.R;

/** Colour resource ids of the edge-lighting screen. */
public final class EdgeColorRes {

    public static int edge_main_bg_color = R.color.edge_main_bg_color;

    public static int edge_main_bg_color_light = R.color.edge_main_bg_color_light;
}
