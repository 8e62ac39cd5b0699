/*
 * Pairs each int array with index constants whose names start with the array's name. Each constant
 * is a position in that array, so CircleImageView_civ_border_width = 2 selects 2130968837. Valid
 * indexes run from 0 to 3 for the four-entry CircleImageView array and from 0 to 2 for the
 * three-entry Emojicon array. Both the array references and their elements can be changed at
 * runtime.
 */
package app.res3;

public final class Styleables {
  public static int[] CircleImageView = new int[] {
      2130968835, 
      2130968836, 
      2130968837, 
      2130968838
    };

  public static int CircleImageView_civ_border_color = 0;

  public static int CircleImageView_civ_border_overlay = 1;

  public static int CircleImageView_civ_border_width = 2;

  public static int CircleImageView_civ_circle_background_color = 3;

  public static int[] Emojicon = new int[] {
      2130969105, 
      2130969106, 
      2130969107
    };

  public static int Emojicon_emojiconSize = 0;

  public static int Emojicon_emojiconTextLength = 1;

  public static int Emojicon_emojiconTextStart = 2;
}
