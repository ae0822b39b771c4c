/*
 * An item decoration that keeps a gap of height pixels above every row except the first, and
 * paints that gap in one colour. getItemOffsets reserves the space and onDraw fills the same band.
 */
package sollaTix.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a line of one colour, height pixels high, between the rows of a list.
 */
public class SeparatorDecoration extends RecyclerView.ItemDecoration {

    Paint paint = new Paint();
    int height;

    public SeparatorDecoration(int color, float height) {
        paint.setColor(color);
        // The height is rounded up, so 0.5 becomes 1 and a positive height never becomes zero
        // pixels.
        this.height = (int) Math.ceil(height);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Room above every row but the first.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = height;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) > 0) {
                // The band runs from height pixels above the child's top down to its top, inside
                // the list's left and right padding.
                canvas.drawRect(parent.getPaddingLeft(), child.getTop() - height,
                        parent.getWidth() - parent.getPaddingRight(), child.getTop(), paint);
            }
        }
    }
}
