/*
 * Copies R.styleable's EdgeView array and its indices, so a view can pass the array to
 * obtainStyledAttributes and read each attribute from the TypedArray at its index.
 */
package app.res2;

import com.dorrotra.callwallpaper.android2023.R;

/** Attributes of com.dordavo.view.EdgeView; each index is a position in the EdgeView array. */
public final class EdgeStyleableRes {
    /**
     * The same array object as R's, not a copy, so each index field below addresses a slot in it.
     */
    public static int[] EdgeView = R.styleable.EdgeView;

    /**
     * Each index refers to this array only; used with another attribute array it would read the
     * wrong slot.
     */
    public static int EdgeView_mBorderSize = R.styleable.EdgeView_mBorderSize;

    public static int EdgeView_mCycleSpeed = R.styleable.EdgeView_mCycleSpeed;

    public static int EdgeView_mEnableNotch = R.styleable.EdgeView_mEnableNotch;

    public static int EdgeView_mNotchFullnessBottom = R.styleable.EdgeView_mNotchFullnessBottom;

    public static int EdgeView_mNotchHeight = R.styleable.EdgeView_mNotchHeight;

    public static int EdgeView_mNotchRadiusBottom = R.styleable.EdgeView_mNotchRadiusBottom;

    public static int EdgeView_mNotchRadiusTop = R.styleable.EdgeView_mNotchRadiusTop;

    public static int EdgeView_mNotchWidth = R.styleable.EdgeView_mNotchWidth;

    public static int EdgeView_mRadiusBottom = R.styleable.EdgeView_mRadiusBottom;

    public static int EdgeView_mRadiusTop = R.styleable.EdgeView_mRadiusTop;
}
