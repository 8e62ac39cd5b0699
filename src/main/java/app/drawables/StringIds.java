/*
 * Each field copies its R.string id once, when the class is initialised. The names match R
 * exactly, so a field keeps its name when the resource is renamed only if both are changed
 * together.
 */
package app.drawables;

/** String resource ids of the wallpaper module, under the names R.string gives them. */
public final class StringIds {
    public static int app_name = R.string.app_name;
    public static int not_supporting_wp = R.string.not_supporting_wp;
    public static int utils_error = R.string.utils_error;
    public static int wp_added_fav = R.string.wp_added_fav;
    public static int wp_changed = R.string.wp_changed;
    public static int wp_image_downloaded = R.string.wp_image_downloaded;
    public static int wp_not_allowed = R.string.wp_not_allowed;
    public static int wp_not_supported = R.string.wp_not_supported;
    public static int wp_removed_fav = R.string.wp_removed_fav;
    public static int wp_video_downloaded = R.string.wp_video_downloaded;
    public static int wp_wallpapers = R.string.wp_wallpapers;
}
