/*
 * Copies four ringtone style ids from R.style into static fields of the same names: the bottom
 * sheet animation and theme, and the dark and light toolbar text styles.
 */
package res;

import com.evnelia.R;

public final class ThemeStyles {
    public static int RingtoneBottomSheetDialogAnimations = R.style.RingtoneBottomSheetDialogAnimations;
    public static int RingtoneCustomBottomSheetDialogTheme = R.style.RingtoneCustomBottomSheetDialogTheme;
    public static int RingtoneToolBarDarkTextStyle = R.style.RingtoneToolBarDarkTextStyle;
    public static int RingtoneToolBarLightTextStyle = R.style.RingtoneToolBarLightTextStyle;
}
