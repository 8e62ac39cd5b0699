/*
 * Paints dial-pad dividers beneath the RecyclerView's children. Each line is placed from the
 * child's own bounds and from the child's adapter position within a grid of lastColumn + 1
 * columns.
 */
package decoration;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid lines between the keys of a dial pad: a horizontal line under every row but the last and a
 * vertical line after every column but the last (columns = lastColumn + 1).
 */
public class KeypadDividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable horizontal;
    private final Drawable vertical;
    private final int lastColumn;

    public KeypadDividerDecoration(Drawable horizontal, Drawable vertical, int lastColumn) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.lastColumn = lastColumn;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getChildCount();
        int columns = lastColumn + 1;
        // Start position of the last row: with 12 keys and lastColumn 2, (12 - 1) / 3 * 3 = 9, so
        // keys 9 to 11 get no bottom line; without an adapter the child count takes the place of
        // itemCount - 1.
        int lastRowStart = (parent.getAdapter() == null ? count : parent.getAdapter().getItemCount() - 1) / columns * columns;
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < lastRowStart) {
                // Line thickness is the drawable's intrinsic height, drawn downward from the
                // child's bottom edge, so the drawable needs an intrinsic size.
                horizontal.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + horizontal.getIntrinsicHeight());
                horizontal.draw(c);
            }
            // With three columns, positions 0, 1, 3, 4 and so on get a right-hand line, and
            // positions 2, 5, 8 and 11 do not.
            if (position % columns != lastColumn) {
                vertical.setBounds(child.getRight(), child.getTop(), child.getRight() + vertical.getIntrinsicWidth(), child.getBottom());
                vertical.draw(c);
            }
        }
    }
}
