/*
 * Draws an animated border that follows the view's rounded corners, optionally dipping into a
 * notch along the top edge, stroked with a rotating sweep gradient. Sizes come from XML attributes
 * with defaults or from the setters. onSizeChanged creates the paints, gradient and path that
 * onDraw uses, so it has to run before the first draw. Each frame grows the stroke width over one
 * second after the view turns visible, rotates the gradient by elapsed time, strokes the path,
 * covers everything outside it, rebuilds the path and requests the next frame. Gradient colors
 * come from a shared color provider and are rebuilt when the watched preferences change.
 */
package com.dordavo.view;

import app.res2.EdgeColorRes;
import app.res2.EdgeStyleableRes;

import edgetheme.GradientColorProvider;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dordavo.activity.EdgeMainActivity;
import com.dordavo.utils.EdgeUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;

public class EdgeView extends View {
    /**
     * Rotation speed: onDraw divides elapsed time by (21 - cycleSpeed)^1.3, so larger values below
     * 21 spin faster.
     */
    private int cycleSpeed;
    /**
     * Full stroke width in pixels once the grow-in animation has settled.
     */
    private int borderSize;
    private int radiusBottom;
    private int radiusTop;
    private int notchWidth;
    private int notchHeight;
    private int notchRadiusTop;
    private int notchRadiusBottom;
    /**
     * A percentage, divided by 100 in buildPath, that shapes the notch's bottom corners.
     */
    private int notchFullnessBottom;

    private boolean enableNotch = true;

    private int viewWidth;
    private int viewHeight;
    /**
     * System.nanoTime() at the last change to VISIBLE; the grow-in and the rotation are both timed
     * from it.
     */
    private long startTime = 0L;
    private Paint shapePaint;
    private Paint clearPaint;
    private SweepGradient gradient;
    private final Matrix matrix = new Matrix();
    private Path edgePath;
    /**
     * Copy of edgePath with an inverse fill, so filling it paints only what lies outside the
     * border shape.
     */
    private Path clipPath;
    private final OvershootInterpolator interpolator = new OvershootInterpolator();
    private SharedPreferences prefs;
    private SharedPreferences.OnSharedPreferenceChangeListener prefsListener;

    /** Called when creating view from XML */
    public EdgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs,0);
    }

    public EdgeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs,defStyle);
    }

    /** Load custom attributes from XML */
    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        // Preferences are fetched here so the listener added in onSizeChanged can watch them.
        prefs = context.getSharedPreferences(GradientColorProvider.PREFS, Context.MODE_PRIVATE);
        final TypedArray a = getContext().obtainStyledAttributes(attrs, EdgeStyleableRes.EdgeView, defStyle, 0);

        EdgeUtils.Companion.init(getContext());
        cycleSpeed = a.getInt(EdgeStyleableRes.EdgeView_mCycleSpeed, 15);
        borderSize = a.getInt(EdgeStyleableRes.EdgeView_mBorderSize, 40);

        radiusBottom = a.getInt(EdgeStyleableRes.EdgeView_mRadiusBottom, 76);
        radiusTop = a.getInt(EdgeStyleableRes.EdgeView_mRadiusTop, 96);

        notchWidth = a.getInt(EdgeStyleableRes.EdgeView_mNotchWidth, 150);
        notchHeight = a.getInt(EdgeStyleableRes.EdgeView_mNotchHeight, 60);

        notchRadiusTop = a.getInt(EdgeStyleableRes.EdgeView_mNotchRadiusTop, 0);
        notchRadiusBottom = a.getInt(EdgeStyleableRes.EdgeView_mNotchRadiusBottom, 0);
        notchFullnessBottom = a.getInt(EdgeStyleableRes.EdgeView_mNotchFullnessBottom, 20);
        enableNotch = a.getBoolean(EdgeStyleableRes.EdgeView_mEnableNotch, true);

        // Recycled only after the last attribute read, since a recycled TypedArray must not be
        // used again.
        a.recycle();
    }

    /**
     * Rebuild the path from the view size and the corner and notch settings.
     */
    private void buildPath() {
        float rTop = radiusTop;
        float rBottom = radiusBottom;

        float nHeight = notchHeight;
        // The setting is doubled, so notchWidth 150 gives a notch 300 px wide.
        float nWidth = 2f * notchWidth;
        float nTopR = notchRadiusTop;
        float nBottomR = notchRadiusBottom;
        float nBottomSize = notchFullnessBottom / 100f;

        // The shape is 2 px wider and taller than the view and starts 1 px out, so its edges run
        // at -1 and at size + 1, just outside the view on every side.
        float wPointLeftExtra = 2;
        float hPointLeftExtra = 2;

        float wPointRight = wPointLeftExtra + viewWidth;
        float hPointBottom = hPointLeftExtra + viewHeight;

        float wPointNotchLeft = wPointRight - (rTop + rTop);
        // Straight top length on each side of the centred notch; with viewWidth 1080, radiusTop 96
        // and notchWidth 150 it is (1082 - 192 - 300) / 2 = 295.
        float wPointNotchPre = (wPointNotchLeft - nWidth) / 2f;
        // Control-point offset for the notch's bottom corners: 100% fullness gives 0 and a plain
        // rounded corner, 0% gives the whole radius; radius 40 at 20% gives 32.
        float nRadiusBottom = (1 - nBottomSize) * nBottomR;

        edgePath = new Path();

        // Starts on the right edge just under the top-right corner and then runs leftward along
        // the top.
        edgePath.moveTo(wPointRight - 1f, -1f + rTop);

        // top-right corner, then along the top edge
        edgePath.rQuadTo(0f, -rTop, -rTop, -rTop);

        if (!enableNotch) {
            // Without a notch the top is one straight run between the two corner curves.
            edgePath.rLineTo(-wPointNotchLeft, 0f);
        } else {
            // Right shoulder, drop, flat bottom, climb, left shoulder; the x steps add up to the
            // same top length as the plain branch, and the drops sum to nHeight.
            edgePath.rLineTo(-wPointNotchPre + nTopR, 0f);
            edgePath.rQuadTo(-nTopR, 0f, -nTopR, +nTopR);
            edgePath.rLineTo(0f, nHeight - nTopR - nBottomR);
            edgePath.rQuadTo(-nRadiusBottom, nBottomR - nRadiusBottom, -nBottomR, nBottomR);
            edgePath.rLineTo(-nWidth + nBottomR + nBottomR, 0f);
            edgePath.rQuadTo(nRadiusBottom - nBottomR, -nRadiusBottom, -nBottomR, -nBottomR);
            edgePath.rLineTo(0f, -nHeight + nTopR + nBottomR);
            edgePath.rQuadTo(0f, -nTopR, -nTopR, -nTopR);
            edgePath.rLineTo(-wPointNotchPre + nTopR, 0f);
        }

        // rest of shape (left -> bottom -> right)
        edgePath.rQuadTo(-rTop, 0f, -rTop, +rTop);
        // Left side, bottom-left corner, bottom edge, bottom-right corner, then back up to the
        // start point before close().
        edgePath.rLineTo(0f, hPointBottom - (rTop + rBottom));
        edgePath.rQuadTo(0f, rBottom, rBottom, rBottom);
        edgePath.rLineTo(wPointRight - (rBottom + rBottom), 0f);
        edgePath.rQuadTo(rBottom, 0f, rBottom, -rBottom);
        edgePath.rLineTo(0f, -hPointBottom + +(rTop + rBottom));
        edgePath.close();

        clipPath = new Path(edgePath);
        // onDraw fills this last, which hides the stroke's outer half and the notch area.
        clipPath.setFillType(Path.FillType.INVERSE_EVEN_ODD);

    }

    /**
     * Update gradient from the current color settings.
     */
    private void updateGradient() {
        int[] colorList;
        // The provider is asked on every rebuild, so preference changes show up without recreating
        // the view.
        GradientColorProvider provider = EdgeUtils.getColorProvider();
        int size = provider.getColors().size();
        colorList = new int[size];

        for (int i = 0; i < size; i++) {
            try {
                // An entry that is not a Number lands in the catch; its slot stays 0 and an
                // analytics event records that 0 and the raw value.
                colorList[i] = ((Number) provider.getColors().get(i)).intValue();
            } catch (Exception e) {
                Bundle bundle = new Bundle();
                bundle.putString("gradient_color_default", "" + colorList[i]);
                bundle.putString("gradient_color_new", "" + provider.getColors().get(i));
                FirebaseAnalytics.getInstance(getContext())
                        .logEvent("updateGradient" + colorList[i], bundle);
            }
        }

        // Repeating the first color at the end lets the sweep wrap with no hard edge at the start
        // angle; an empty list yields a single 0 entry.
        colorList = Arrays.copyOf(colorList, colorList.length + 1); // Create a new array with one more element
        colorList[colorList.length - 1] = colorList[0]; // Set the last element to match the first color

        // Centred on the view with null positions, so the colors are spaced evenly around the
        // circle.
        gradient = new SweepGradient(viewWidth / 2f, viewHeight / 2f, colorList, null);
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // milliseconds since the view became visible, minus a 300 ms delay
        int time = (int) ((System.nanoTime() - (startTime + (300 * 1000000L))) / 1000000L);
        // Clamped to 0..1000 ms so the grow-in lasts one second; the overshoot curve passes 1
        // before settling, so at 500 ms the factor is 1.125 and a 40 px border is 45 px wide.
        int time0 = Math.max(Math.min(time, 1000), 0);
        float borderSizeAnimated = borderSize * interpolator.getInterpolation(((float) time0) / 1000f);

        // DARKEN keeps, per channel, the darker of the theme background and what is already on the
        // canvas.
        if (EdgeMainActivity.isLightTheme) {
            canvas.drawColor(ContextCompat.getColor(getContext(), EdgeColorRes.edge_main_bg_color_light), PorterDuff.Mode.DARKEN);
        } else {
            canvas.drawColor(ContextCompat.getColor(getContext(), EdgeColorRes.edge_main_bg_color), PorterDuff.Mode.DARKEN);
        }

        // Uses unclamped time, so the spin goes on after the grow-in; with cycleSpeed 15 the
        // divisor is 6^1.3 ≈ 10.3, about 97 degrees per second, and the angle is negative during
        // the 300 ms delay.
        float ang = (float) (time / Math.pow(21 - cycleSpeed, 1.3));
        matrix.reset();
        matrix.preRotate(ang, viewWidth / 2, viewHeight / 2);
        // Rotating the shader's matrix turns the colors while the path itself stays put.
        gradient.setLocalMatrix(matrix);

        shapePaint.setStrokeWidth(borderSizeAnimated);
        shapePaint.setShader(gradient);

        // A stroke width of 0 means a hairline in Android, so the path is skipped until the width
        // is positive.
        if (borderSizeAnimated > 0.001f) {
            canvas.drawPath(edgePath, shapePaint);
        }
        // The stroke is centred on the path, so this cover leaves only its inner half showing.
        canvas.drawPath(clipPath, clearPaint);

        // Rebuilt after each draw so setter changes reach the next frame; invalidate keeps frames
        // coming for as long as the view draws.
        buildPath();
        invalidate();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        android.util.Log.d("CustomEdgeView", "onSizeChanged: started");

        // Stored first because updateGradient and buildPath both read these sizes.
        this.viewWidth = w;
        this.viewHeight = h;

        shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shapePaint.setStyle(Paint.Style.STROKE);
        shapePaint.setColor(Color.WHITE);

        updateGradient();

        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setStyle(Paint.Style.FILL);
        // The theme is read only here, so the cover color follows the theme as of the last size
        // change.
        if (EdgeMainActivity.isLightTheme) {
            clearPaint.setColor(Color.WHITE);
        } else {
            clearPaint.setColor(Color.BLACK);
        }


        buildPath();

        // One listener for the view's life; registering it again changes nothing.
        if (prefsListener == null) prefsListener = (sharedPrefs, key) -> updateGradient();
        prefs.registerOnSharedPreferenceChangeListener(prefsListener);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener exists only after the first onSizeChanged, so an attach before sizing
        // registers nothing here.
        if (prefsListener != null) prefs.registerOnSharedPreferenceChangeListener(prefsListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops preference changes from calling updateGradient while the view is detached.
        if (prefsListener != null) prefs.unregisterOnSharedPreferenceChangeListener(prefsListener);
    }


    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            // Restarts the grow-in animation each time the view becomes visible.
            startTime = System.nanoTime();
        }
    }


    // Public setters for external config
    public void setBorderSize(int borderSize) {
        // Read directly in onDraw, so the next frame uses the new width.
        this.borderSize = borderSize;
    }

    public void setCycleSpeed(int cycleSpeed) {
        // The angle is recomputed from total elapsed time, so a new speed can make the rotation
        // jump.
        this.cycleSpeed = cycleSpeed;
    }

    public void setEnableNotch(boolean enableNotch) {
        // Shape values feed buildPath, which runs after each draw, so they appear one frame later.
        this.enableNotch = enableNotch;
    }

    public void setNotchFullnessBottom(int notchFullnessBottom) {
        this.notchFullnessBottom = notchFullnessBottom;
    }

    public void setNotchHeight(int notchHeight) {
        this.notchHeight = notchHeight;
    }

    public void setNotchRadiusBottom(int notchRadiusBottom) {
        this.notchRadiusBottom = notchRadiusBottom;
    }

    public void setNotchRadiusTop(int notchRadiusTop) {
        this.notchRadiusTop = notchRadiusTop;
    }

    public void setNotchWidth(int notchWidth) {
        this.notchWidth = notchWidth;
    }

    public void setRadiusBottom(int radiusBottom) {
        this.radiusBottom = radiusBottom;
    }

    public void setRadiusTop(int radiusTop) {
        this.radiusTop = radiusTop;
    }


}
