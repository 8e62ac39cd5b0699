package android.app.wallpaper;

/**
 * Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in its method signatures, and the SDK 35
 * android-all lacks it, so WallpaperManager fails to load in tests without this empty stand-in for the type.
 */
public final class WallpaperDescription {}
