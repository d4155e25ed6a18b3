/*
 * Lays out vertical dividers: each spans the list's height inside its padding and the
 * MarginProvider insets, and sits in the gap right of an item, or left of it when the layout is
 * reversed. It fills in the bounds, offsets and intrinsic size that FlexibleDividerDecoration asks
 * for, across the other axis from HorizontalDividerItemDecoration. getFirstDividerBound reuses
 * getDividerBound and moves the result left of the first item.
 */
package com.dravator.xinhuasdk.smartrefresh.itemdivider;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical dividers right of the items of a horizontal list (or the columns of a grid), inset by
 * a top and bottom margin.
 */
public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {

    /**
     * Taken from the builder, whose default gives 0 at top and bottom.
     */
    public final MarginProvider marginProvider;

    protected VerticalDividerItemDecoration(Builder builder) {
        super(builder);
        marginProvider = builder.marginProvider;
    }

    @Override
    protected Rect getDividerBound(int position, RecyclerView parent, View child) {
        Rect bounds = new Rect(0, 0, 0, 0);
        int transitionX = (int) ViewCompat.getTranslationX(child);
        // The child's translation is added so the divider moves with an item during an animation.
        int transitionY = (int) ViewCompat.getTranslationY(child);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        bounds.top = parent.getPaddingTop() + marginProvider.dividerTopMargin(position, parent) + transitionY;
        bounds.bottom = parent.getHeight() - parent.getPaddingBottom() - marginProvider.dividerBottomMargin(position, parent) + transitionY;
        int dividerSize = getDividerSize(position, parent);
        boolean isReverseLayout = isReverseLayout(parent);
        // A drawable fills a band of dividerSize just past the child's right margin: right 300,
        // margin 0 and size 4 give 300 to 304; reversed, it ends at the child's left edge instead.
        if (dividerType == DividerType.DRAWABLE) {
            if (isReverseLayout) {
                bounds.right = child.getLeft() - params.leftMargin + transitionX;
                bounds.left = bounds.right - dividerSize;
            } else {
                bounds.left = child.getRight() + params.rightMargin + transitionX;
                bounds.right = bounds.left + dividerSize;
            }
        } else {
            // A line is a zero-width rectangle in the middle of the gap, so a stroke of
            // dividerSize centred on it covers the same band: right 300 and size 4 put it at 302.
            int halfSize = dividerSize / 2;
            if (isReverseLayout) {
                bounds.left = child.getLeft() - params.leftMargin - halfSize + transitionX;
            } else {
                bounds.left = child.getRight() + params.rightMargin + halfSize + transitionX;
            }
            bounds.right = bounds.left;
        }
        // Moves the divider back by its size over the item's own edge, so 300-304 becomes 296-300;
        // setItemOffsets then reserves no room.
        if (positionInsideItem) {
            if (isReverseLayout) {
                bounds.left += dividerSize;
                bounds.right += dividerSize;
            } else {
                bounds.left -= dividerSize;
                bounds.right -= dividerSize;
            }
        }
        return bounds;
    }

    @Override
    protected Rect getFirstDividerBound(int position, RecyclerView parent, View child) {
        // Keeps top, bottom and thickness from the normal bounds, then places the band just left
        // of the item's left margin. A line, whose width is 0 here, moves left by half its size:
        // left 100 and size 4 put it at 98; a drawable of size 4 gets 96 to 100.
        Rect bounds = getDividerBound(position, parent, child);
        int width = bounds.width();
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        bounds.left = child.getLeft() - params.leftMargin - width + (int) ViewCompat.getTranslationX(child);
        if (dividerType != DividerType.DRAWABLE) {
            bounds.left -= width / 2 + getDividerSize(position, parent) / 2;
        }
        bounds.right = bounds.left + width;
        return bounds;
    }

    @Override
    protected void setItemOffsets(Rect outRect, int position, RecyclerView parent, boolean leading, boolean trailing) {
        // In a reversed layout the following item sits to the left, so the trailing room goes on
        // the left side and the leading room on the right.
        int size = positionInsideItem ? 0 : getDividerSize(position, parent);
        int before = leading ? size : 0;
        int after = trailing ? size : 0;
        if (isReverseLayout(parent)) {
            outRect.set(after, 0, before, 0);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }

    @Override
    protected int dividerIntrinsicSize(Drawable drawable) {
        // A drawable with no intrinsic width, such as a ColorDrawable, which reports -1, falls
        // back to DEFAULT_SIZE.
        return drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : DEFAULT_SIZE;
    }

    private boolean isReverseLayout(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Also true for a reversed GridLayoutManager, a subclass of LinearLayoutManager; any other
        // layout manager counts as not reversed.
        return layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).getReverseLayout();
    }

    /** The top and bottom inset of the divider after the item at position. */
    public interface MarginProvider {
        int dividerTopMargin(int position, RecyclerView parent);

        int dividerBottomMargin(int position, RecyclerView parent);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {

        /**
         * Default: no inset at top or bottom.
         */
        public MarginProvider marginProvider = new MarginProvider() {
            @Override
            public int dividerTopMargin(int position, RecyclerView parent) {
                return 0;
            }

            @Override
            public int dividerBottomMargin(int position, RecyclerView parent) {
                return 0;
            }
        };

        public Builder(Context context) {
            super(context);
        }

        /**
         * The margins are fixed pixel values, the same for every position.
         */
        public Builder margin(final int topMargin, final int bottomMargin) {
            return marginProvider(new MarginProvider() {
                @Override
                public int dividerTopMargin(int position, RecyclerView parent) {
                    return topMargin;
                }

                @Override
                public int dividerBottomMargin(int position, RecyclerView parent) {
                    return bottomMargin;
                }
            });
        }

        public Builder margin(int verticalMargin) {
            return margin(verticalMargin, verticalMargin);
        }

        /**
         * Dimension resources are turned into pixels when this is called.
         */
        public Builder marginResId(int topMarginId, int bottomMarginId) {
            return margin(resources.getDimensionPixelSize(topMarginId), resources.getDimensionPixelSize(bottomMarginId));
        }

        public Builder marginResId(int verticalMarginId) {
            return marginResId(verticalMarginId, verticalMarginId);
        }

        public Builder marginProvider(MarginProvider provider) {
            this.marginProvider = provider;
            return this;
        }

        public VerticalDividerItemDecoration build() {
            // Throws IllegalArgumentException if a paint was mixed with a colour or size provider.
            checkBuilderParams();
            return new VerticalDividerItemDecoration(this);
        }
    }
}
