/*
 * Copies one R.color id into a static field when the class is initialised.
 */
package app.drawables;

/** Colour resource ids of the wallpaper module. */
public final class ColorIds {
    public static int wp_transparent_black = R.color.wp_transparent_black;
}
