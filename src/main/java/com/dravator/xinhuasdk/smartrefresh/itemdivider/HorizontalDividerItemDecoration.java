/*
 * Lays out horizontal dividers for a vertical list or grid: each divider spans the list's width
 * inside its padding and the MarginProvider insets, and sits in the gap below an item, or above it
 * when the layout is reversed. It fills in the bounds, offsets and intrinsic size that
 * FlexibleDividerDecoration asks for. getFirstDividerBound reuses getDividerBound and moves the
 * result above the first item.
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
 * Horizontal dividers under the items of a vertical list, inset by a left and right margin.
 */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

    /**
     * Taken from the builder, whose default gives 0 on both sides.
     */
    public final MarginProvider marginProvider;

    protected HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
        marginProvider = builder.marginProvider;
    }

    @Override
    protected Rect getDividerBound(int position, RecyclerView parent, View child) {
        Rect bounds = new Rect(0, 0, 0, 0);
        // The child's translation is added so the divider follows an item that is moving in an
        // animation.
        int transitionX = (int) ViewCompat.getTranslationX(child);
        int transitionY = (int) ViewCompat.getTranslationY(child);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        bounds.left = parent.getPaddingLeft() + marginProvider.dividerLeftMargin(position, parent) + transitionX;
        bounds.right = parent.getWidth() - parent.getPaddingRight() - marginProvider.dividerRightMargin(position, parent) + transitionX;
        int dividerSize = getDividerSize(position, parent);
        boolean isReverseLayout = isReverseLayout(parent);
        // A drawable fills a band of dividerSize just past the child's bottom margin: bottom 200,
        // margin 0 and size 4 give 200 to 204.
        if (dividerType == DividerType.DRAWABLE) {
            if (isReverseLayout) {
                bounds.bottom = child.getTop() - params.topMargin + transitionY;
                bounds.top = bounds.bottom - dividerSize;
            } else {
                bounds.top = child.getBottom() + params.bottomMargin + transitionY;
                bounds.bottom = bounds.top + dividerSize;
            }
        } else {
            // A line is a zero-height rectangle in the middle of the gap, so a stroke of
            // dividerSize centred on it covers the same band: bottom 200 and size 4 put it at 202,
            // covering 200 to 204.
            int halfSize = dividerSize / 2;
            if (isReverseLayout) {
                bounds.top = child.getTop() - params.topMargin - halfSize + transitionY;
            } else {
                bounds.top = child.getBottom() + params.bottomMargin + halfSize + transitionY;
            }
            bounds.bottom = bounds.top;
        }
        // Moves the divider back by its size onto the item's own edge, so 200-204 becomes 196-200;
        // setItemOffsets then reserves no room.
        if (positionInsideItem) {
            if (isReverseLayout) {
                bounds.top += dividerSize;
                bounds.bottom += dividerSize;
            } else {
                bounds.top -= dividerSize;
                bounds.bottom -= dividerSize;
            }
        }
        return bounds;
    }

    @Override
    protected Rect getFirstDividerBound(int position, RecyclerView parent, View child) {
        // Starts from the normal bounds to keep left, right and thickness, then places the band
        // just above the item's top margin. A line, whose height is 0 here, moves up by half its
        // size: top 100 and size 4 put it at 98; a drawable of size 4 gets 96 to 100.
        Rect bounds = getDividerBound(position, parent, child);
        int height = bounds.height();
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        bounds.top = child.getTop() - params.topMargin - height + (int) ViewCompat.getTranslationY(child);
        if (dividerType != DividerType.DRAWABLE) {
            bounds.top -= height / 2 + getDividerSize(position, parent) / 2;
        }
        bounds.bottom = bounds.top + height;
        return bounds;
    }

    @Override
    protected void setItemOffsets(Rect outRect, int position, RecyclerView parent, boolean leading, boolean trailing) {
        // A reversed layout shows the following item above this one, so the trailing room goes on
        // top and the leading room below.
        int size = positionInsideItem ? 0 : getDividerSize(position, parent);
        int before = leading ? size : 0;
        int after = trailing ? size : 0;
        if (isReverseLayout(parent)) {
            outRect.set(0, after, 0, before);
        } else {
            outRect.set(0, before, 0, after);
        }
    }

    @Override
    protected int dividerIntrinsicSize(Drawable drawable) {
        // A drawable with no intrinsic height, such as a ColorDrawable, which reports -1, falls
        // back to DEFAULT_SIZE.
        return drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : DEFAULT_SIZE;
    }

    private boolean isReverseLayout(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so reversed grids count too; any other
        // layout manager is treated as not reversed.
        return layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).getReverseLayout();
    }

    /** The left and right inset of the divider after the item at position. */
    public interface MarginProvider {
        int dividerLeftMargin(int position, RecyclerView parent);

        int dividerRightMargin(int position, RecyclerView parent);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {

        /**
         * Default: no inset on either side.
         */
        public MarginProvider marginProvider = new MarginProvider() {
            @Override
            public int dividerLeftMargin(int position, RecyclerView parent) {
                return 0;
            }

            @Override
            public int dividerRightMargin(int position, RecyclerView parent) {
                return 0;
            }
        };

        public Builder(Context context) {
            super(context);
        }

        /**
         * The margins are fixed pixel values, the same for every position.
         */
        public Builder margin(final int leftMargin, final int rightMargin) {
            return marginProvider(new MarginProvider() {
                @Override
                public int dividerLeftMargin(int position, RecyclerView parent) {
                    return leftMargin;
                }

                @Override
                public int dividerRightMargin(int position, RecyclerView parent) {
                    return rightMargin;
                }
            });
        }

        public Builder margin(int horizontalMargin) {
            return margin(horizontalMargin, horizontalMargin);
        }

        /**
         * Replaces the whole provider, so any right margin set before goes back to 0.
         */
        public Builder setLeftMargin(int leftMargin) {
            return margin(leftMargin, 0);
        }

        public Builder marginResId(int leftMarginId, int rightMarginId) {
            // Dimension resources are turned into pixels when this is called, not when dividers
            // are drawn.
            return margin(resources.getDimensionPixelSize(leftMarginId), resources.getDimensionPixelSize(rightMarginId));
        }

        public Builder marginResId(int horizontalMarginId) {
            return marginResId(horizontalMarginId, horizontalMarginId);
        }

        public Builder marginProvider(MarginProvider provider) {
            this.marginProvider = provider;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            // Throws IllegalArgumentException if a paint was mixed with a colour or size provider.
            checkBuilderParams();
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
