/*
 * Five mutable public static int identifiers, named for heights, padding and an offset. Their
 * values rise in name order.
 */
package app.res3;

public final class Dimens {
  public static int candidate_font_height = 2131166045;

  public static int candidate_vertical_padding = 2131166046;

  public static int keyPreviewOffset = 2131166207;

  public static int key_height = 2131166208;

  public static int keyboard_height = 2131166209;
}
