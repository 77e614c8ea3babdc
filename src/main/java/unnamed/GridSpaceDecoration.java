/*
 * Gives each RecyclerView child an equal margin on all four sides, then, beneath the children,
 * fills each child's bounds grown by that margin with the paint colour, so the gaps show as
 * coloured bands.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts a gap of spacePx around every grid cell and paints the gaps in the given colour.
 */
public class GridSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final Paint paint = new Paint();

    public GridSpaceDecoration(int spacePx, int color) {
        space = spacePx;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring cells each add their own margin, so the gap between two cells is twice
        // space (8px when spacePx is 4), while the grid's outer edge gets space once.
        outRect.set(space, space, space, space);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft() - space, child.getTop() - space, child.getRight() + space, child.getBottom() + space, paint);
        }
    }
}
