/*
 * Sets RecyclerView item offsets. Every item gets the inner left, top, right and bottom spacing,
 * and items on an outer edge of the list or grid get the matching edge value instead. For a
 * GridLayoutManager it works out row and column from the adapter position and span count; for any
 * other LinearLayoutManager it checks only for the first and last item. Vertical grids with three
 * or more spans then rebalance the horizontal offsets so columns share width evenly.
 */
package com.media.player.tata.sdk.internal;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int left;
    private int top;
    private int right;
    private int bottom;

    private int edgeLeft;
    private int edgeTop;
    private int edgeRight;
    private int edgeBottom;

    public GridSpacingItemDecoration(int left, int top, int right, int bottom, int edgeLeft, int edgeTop, int edgeRight, int edgeBottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.edgeLeft = edgeLeft;
        this.edgeTop = edgeTop;
        this.edgeRight = edgeRight;
        this.edgeBottom = edgeBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = left;
        outRect.top = top;
        outRect.right = right;
        outRect.bottom = bottom;

        // The cast needs a LinearLayoutManager or a subclass such as GridLayoutManager; any other
        // manager type throws ClassCastException.
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) parent.getLayoutManager();

        if (mLayoutManager instanceof GridLayoutManager) {
            final int itemCount = mLayoutManager.getItemCount();
            // Number of items in a partial final row: 10 items with span 3 gives 1, and a full
            // final row gives 0.
            final int lastRowCount = itemCount % ((GridLayoutManager) mLayoutManager).getSpanCount();
            final int spanCount = ((GridLayoutManager) mLayoutManager).getSpanCount();
            int childCount = parent.getChildAdapterPosition(view);

            if (mLayoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
                // Rows fill left to right by adapter position, so position % spanCount is the
                // column, and 0 is the first column.
                boolean left = childCount % spanCount == 0;
                // Add left margin to first item of each row
                if (left) {
                    outRect.left = edgeLeft;
                }

                // Add top margin to the first row items
                if (childCount < spanCount) {
                    outRect.top = edgeTop;
                }


                // (position + 1) % spanCount == 0 marks the last column; for example, position 5
                // with span 3.
                int normalItemCount = (childCount + 1) % spanCount;
                boolean right = normalItemCount == 0;
                // Add right margin to last item of each row
                if (right) {
                    outRect.right = edgeRight;
                }

                // Add bottom margin to the last row items
                if (lastRowCount == 0) {
                    // With a full last row, 9 items and span 3 give a bound of 5, so positions 6
                    // to 8 get edgeBottom. With 10 items, lastRowCount 1 sets the bound at 8, so
                    // only position 9 qualifies.
                    if (childCount > (itemCount - spanCount) - 1) {
                        outRect.bottom = edgeBottom;
                    }
                } else {
                    if (childCount > (itemCount - lastRowCount) - 1) {
                        outRect.bottom = edgeBottom;
                    }
                }

                // Make left and right margin equals for item
                if (spanCount >= 3) {
                    // Example: span 3, inner left and right 8, edges 16. gridWidth is 2*16+32 =
                    // 64, so outOffset is 21. The first column gets left 16 and right 5, the last
                    // column right 16 and left 5, and middle columns 10 on both sides.
                    int gridWidth = ((spanCount - 1) * (this.left + this.right)) + (edgeLeft + edgeRight);
                    int recyclerViewWidth = gridWidth;
                    double itemWidth = recyclerViewWidth * 1.0f / spanCount;
                    int outOffset = (int) itemWidth;

                    if (left) {
                        outRect.right = Math.max(0, outOffset - outRect.left);
                    } else if (right) {
                        outRect.left = Math.max(0, outOffset - outRect.right);
                    } else {
                        outRect.right = outRect.left = (int) (outOffset / 2f);
                    }
                }
            } else {
                // Add left margin to the first column items
                if (childCount < spanCount) {
                    // Horizontal grids fill columns top to bottom, so the roles swap. position <
                    // spanCount is the first column, position % spanCount == 0 is the top row, and
                    // (position + 1) % spanCount == 0 is the bottom row.
                    outRect.left = edgeLeft;
                }

                if (childCount % spanCount == 0) {
                    outRect.top = edgeTop;
                }

                // Add right margin to the last column items
                if (lastRowCount == 0) {
                    if (childCount > (itemCount - spanCount) - 1) {
                        outRect.right = edgeRight;
                    }
                } else {
                    if (childCount > (itemCount - lastRowCount) - 1) {
                        outRect.right = edgeRight;
                    }
                }

                int normalItemCount = (childCount + 1) % spanCount;
                boolean right = normalItemCount == 0;
                // Add bottom margin to last item of each column
                if (right) {
                    outRect.bottom = edgeBottom;
                }
            }
        } else {
            // In plain linear lists, only the first and last positions get the edge on the scroll
            // axis. Every item gets both cross-axis edges, replacing the inner spacing there.
            int itemCount = mLayoutManager.getItemCount();
            if (mLayoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = edgeTop;
                }
                if (parent.getChildAdapterPosition(view) == itemCount - 1) {
                    outRect.bottom = edgeBottom;
                }
                outRect.left = edgeLeft;
                outRect.right = edgeRight;
            } else {
                int childPosition = parent.getChildAdapterPosition(view);
                if (childPosition == 0) {
                    outRect.left = edgeLeft;
                }
                if (childPosition == itemCount - 1) {
                    outRect.right = edgeRight;
                }
                outRect.top = edgeTop;
                outRect.bottom = edgeBottom;
            }
        }
    }

}
