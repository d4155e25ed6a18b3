/*
 * Draws dividers between the items of a RecyclerView and reserves room for them. The constructor
 * picks one of three ways of drawing from the builder's providers. getItemOffsets asks the
 * subclass, through setItemOffsets, for space before and after each item, and onDraw walks the
 * attached children, asks the subclass for each divider's rectangle and paints it in drawDivider.
 * Under a GridLayoutManager the work is done per row: providers get the row index instead of the
 * adapter position, only a row's first cell draws, and the last row is found by span index.
 * Subclasses supply the direction: bounds, offsets and a drawable's intrinsic size.
 */
package com.dravator.xinhuasdk.smartrefresh.itemdivider;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider between the items of a RecyclerView list: a drawable, or a line painted in a colour and
 * size, each of which may vary by position through a provider; dividers may be hidden by position,
 * and the one after the last item (and one before the first) drawn on request.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Thickness in pixels used by the colour type when no size provider is given, and by
     * subclasses when a drawable reports no positive intrinsic size.
     */
    public static final int DEFAULT_SIZE = 2;
    /**
     * Theme attribute read for the default drawable when no paint, colour or drawable provider is
     * given.
     */
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    public enum DividerType {
        DRAWABLE, PAINT, COLOR
    }

    /**
     * How drawDivider paints; the constructor sets it once.
     */
    public DividerType dividerType = DividerType.DRAWABLE;
    public VisibilityProvider visibilityProvider;
    public PaintProvider paintProvider;
    public ColorProvider colorProvider;
    public DrawableProvider drawableProvider;
    public SizeProvider sizeProvider;
    public boolean showLastDivider;
    public boolean showFirstDivider;
    public boolean positionInsideItem;
    /**
     * Shared paint for the COLOR type; its colour and stroke width are set again before each line,
     * so nothing carries over from one divider to the next.
     */
    public final Paint paint = new Paint();

    protected FlexibleDividerDecoration(Builder<?> builder) {
        // Paint wins over colour, and colour over drawable; the builder rejects paint together
        // with colour or size, but a drawable given alongside a colour is ignored.
        if (builder.paintProvider != null) {
            dividerType = DividerType.PAINT;
            paintProvider = builder.paintProvider;
        } else if (builder.colorProvider != null) {
            dividerType = DividerType.COLOR;
            colorProvider = builder.colorProvider;
            sizeProvider = builder.sizeProvider;
            // A line needs a width, so the colour type falls back to DEFAULT_SIZE.
            if (sizeProvider == null) {
                sizeProvider = (position, parent) -> DEFAULT_SIZE;
            }
        } else {
            dividerType = DividerType.DRAWABLE;
            if (builder.drawableProvider == null) {
                // The theme's list divider is read once here, and every position shares that one
                // drawable; it may be null, in which case drawDivider draws nothing.
                TypedArray a = builder.context.obtainStyledAttributes(ATTRS);
                final Drawable divider = a.getDrawable(0);
                a.recycle();
                drawableProvider = (position, parent) -> divider;
            } else {
                drawableProvider = builder.drawableProvider;
            }
            // May stay null; getDividerSize then uses the drawable's intrinsic size.
            sizeProvider = builder.sizeProvider;
        }
        visibilityProvider = builder.visibilityProvider;
        showLastDivider = builder.showLastDivider;
        showFirstDivider = builder.showFirstDivider;
        positionInsideItem = builder.positionInsideItem;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Without an adapter there are no positions to decorate.
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        // Worked out once per pass: how many items at the end form the last row. Example: 8
        // single-span items on a 3-span grid form rows 0-2, 3-5 and 6-7, so the offset is 2 and
        // items 6 and 7 get no divider unless showLastDivider is set.
        int lastDividerOffset = getLastDividerOffset(parent);
        int validChildCount = parent.getChildCount();
        // Highest adapter position seen so far in this pass; starting at -1 lets the first child
        // through.
        int lastChildPosition = -1;
        for (int i = 0; i < validChildCount; i++) {
            View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            if (childPosition < lastChildPosition) {
                // Skip an item that is being animated away.
                continue;
            }
            lastChildPosition = childPosition;
            if (!showLastDivider && childPosition >= itemCount - lastDividerOffset) {
                // Don't draw a divider after the last item.
                continue;
            }
            if (wasDividerAlreadyDrawn(childPosition, parent)) {
                // Only the first child of a grid row draws the row's divider.
                continue;
            }
            // From here on the row index (grid) or position (list) is what the providers and bound
            // methods receive.
            int groupIndex = getGroupIndex(childPosition, parent);
            if (visibilityProvider != null && visibilityProvider.shouldHideDivider(groupIndex, parent)) {
                continue;
            }
            // The leading divider comes only before adapter position 0 and uses the same row's
            // providers as the divider after that item.
            if (showFirstDivider && childPosition == 0) {
                drawDivider(c, getFirstDividerBound(groupIndex, parent, child), groupIndex, parent);
            }
            drawDivider(c, getDividerBound(groupIndex, parent, child), groupIndex, parent);
        }
    }

    /**
     * DRAWABLE fills the rectangle, while PAINT and COLOR draw a line from its top-left to its
     * bottom-right corner; subclasses give the line types a rectangle of zero thickness, so the
     * line runs along one edge and the stroke width sets its thickness.
     */
    private void drawDivider(Canvas c, Rect bounds, int groupIndex, RecyclerView parent) {
        switch (dividerType) {
            case DRAWABLE:
                Drawable drawable = drawableProvider.drawableProvider(groupIndex, parent);
                // A provider may return null for a position; nothing is drawn there, and
                // getDividerSize gives 0 for it unless a size provider is set.
                if (drawable != null) {
                    drawable.setBounds(bounds);
                    drawable.draw(c);
                }
                break;
            case PAINT:
                Paint p = paintProvider.dividerPaint(groupIndex, parent);
                c.drawLine(bounds.left, bounds.top, bounds.right, bounds.bottom, p);
                break;
            case COLOR:
                paint.setColor(colorProvider.dividerColor(groupIndex, parent));
                paint.setStrokeWidth(sizeProvider.dividerSize(groupIndex, parent));
                c.drawLine(bounds.left, bounds.top, bounds.right, bounds.bottom, paint);
                break;
        }
    }

    @Override
    public void getItemOffsets(Rect rect, View v, RecyclerView parent, RecyclerView.State state) {
        // A view not bound to an adapter item has a negative position (RecyclerView.NO_POSITION),
        // for example while it is being removed, and gets no room.
        int position = parent.getChildAdapterPosition(v);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position < 0 || adapter == null) {
            rect.set(0, 0, 0, 0);
            return;
        }
        int itemCount = adapter.getItemCount();
        int lastDividerOffset = getLastDividerOffset(parent);
        int groupIndex = getGroupIndex(position, parent);
        // The hide, first and last rules of onDraw also decide the room, so the space and the
        // drawing match; in a grid every cell of a row gets the same offsets, though only the
        // row's first cell draws.
        boolean hidden = visibilityProvider != null && visibilityProvider.shouldHideDivider(groupIndex, parent);
        boolean leading = showFirstDivider && position == 0 && !hidden;
        // Example: a 5-item list without showLastDivider gives trailing room to positions 0-3 and
        // none to 4.
        boolean trailing = !hidden && (showLastDivider || position < itemCount - lastDividerOffset);
        setItemOffsets(rect, groupIndex, parent, leading, trailing);
    }

    /**
     * The number of items at the end that share the last row of a grid (1 in a list).
     */
    private int getLastDividerOffset(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
            int spanCount = layoutManager.getSpanCount();
            int itemCount = parent.getAdapter().getItemCount();
            // Scans back from the end for the last item that starts a row (span index 0); with no
            // items the loop doesn't run and 1 is returned.
            for (int i = itemCount - 1; i >= 0; i--) {
                if (spanSizeLookup.getSpanIndex(i, spanCount) == 0) {
                    return itemCount - i;
                }
            }
        }
        return 1;
    }

    /**
     * The span index is the cell's column within its row; a list returns false, so every item
     * draws its own divider.
     */
    private boolean wasDividerAlreadyDrawn(int position, RecyclerView parent) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            return layoutManager.getSpanSizeLookup().getSpanIndex(position, layoutManager.getSpanCount()) > 0;
        }
        return false;
    }

    /**
     * The row of the item at position in a grid, or the position itself in a list.
     */
    private int getGroupIndex(int position, RecyclerView parent) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            // Rows count from 0: position 7 on a 3-span grid of single-span items is in row 2.
            return layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, layoutManager.getSpanCount());
        }
        return position;
    }

    /**
     * Thickness for a position (a row in a grid). It tries, in order, a paint's stroke width cut
     * to an int, the size provider, the drawable's intrinsic size through the subclass, and
     * finally 0. A size provider given along with a drawable therefore overrides the drawable's
     * own size.
     */
    protected int getDividerSize(int position, RecyclerView parent) {
        if (paintProvider != null) {
            return (int) paintProvider.dividerPaint(position, parent).getStrokeWidth();
        } else if (sizeProvider != null) {
            return sizeProvider.dividerSize(position, parent);
        } else if (drawableProvider != null) {
            Drawable drawable = drawableProvider.drawableProvider(position, parent);
            if (drawable != null) {
                return dividerIntrinsicSize(drawable);
            }
        }
        return 0;
    }

    /**
     * Size of a drawable across the divider: its height for horizontal dividers, its width for
     * vertical ones.
     */
    protected abstract int dividerIntrinsicSize(Drawable drawable);

    /**
     * Rectangle for the divider after child; for the line types it must have zero thickness across
     * the line, because drawDivider draws from corner to corner.
     */
    protected abstract Rect getDividerBound(int position, RecyclerView parent, View child);

    /**
     * Rectangle for the extra divider before the item at adapter position 0, used only with
     * showFirstDivider.
     */
    protected abstract Rect getFirstDividerBound(int position, RecyclerView parent, View child);

    /**
     * Room for the divider before the item (leading) and after it (trailing).
     */
    protected abstract void setItemOffsets(Rect outRect, int position, RecyclerView parent, boolean leading, boolean trailing);

    /** Whether the divider after the item at position is left out. */
    public interface VisibilityProvider {
        /**
         * Here and in every other provider, position is the row index from getGroupIndex under a
         * grid, not the adapter position.
         */
        boolean shouldHideDivider(int position, RecyclerView parent);
    }

    /** The paint of the divider after the item at position. */
    public interface PaintProvider {
        Paint dividerPaint(int position, RecyclerView parent);
    }

    /** The colour of the divider after the item at position. */
    public interface ColorProvider {
        int dividerColor(int position, RecyclerView parent);
    }

    /** The drawable of the divider after the item at position. */
    public interface DrawableProvider {
        Drawable drawableProvider(int position, RecyclerView parent);
    }

    /** The thickness in pixels of the divider after the item at position. */
    public interface SizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }

    /**
     * The self type T lets each setter return the subclass builder, so subclass calls such as
     * margins can follow in one chain; the unchecked casts rely on each subclass naming itself as
     * T.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {
        public final Context context;
        public final Resources resources;
        public PaintProvider paintProvider;
        public ColorProvider colorProvider;
        public DrawableProvider drawableProvider;
        public SizeProvider sizeProvider;
        /**
         * By default every divider is shown; a null provider also shows all of them, because the
         * decoration checks for null.
         */
        public VisibilityProvider visibilityProvider = (position, parent) -> false;
        public boolean showLastDivider;
        public boolean showFirstDivider;
        public boolean positionInsideItem;

        public Builder(Context context) {
            this.context = context;
            this.resources = context.getResources();
        }

        /**
         * Each convenience setter wraps a constant in a provider and replaces any provider set
         * before, so the last call of a kind wins.
         */
        public T paint(final Paint paint) {
            return paintProvider((position, parent) -> paint);
        }

        public T paintProvider(PaintProvider provider) {
            this.paintProvider = provider;
            return (T) this;
        }

        public T color(final int color) {
            return colorProvider((position, parent) -> color);
        }

        /**
         * Resolves the colour resource now, with the builder's context; colorRes makes the same
         * call.
         */
        public T colorResId(int colorId) {
            return color(ContextCompat.getColor(context, colorId));
        }

        public T colorRes(int colorId) {
            return colorResId(colorId);
        }

        public T colorProvider(ColorProvider provider) {
            this.colorProvider = provider;
            return (T) this;
        }

        /**
         * Loads the drawable once; that same instance is returned for every position.
         */
        public T drawable(int id) {
            return drawable(ContextCompat.getDrawable(context, id));
        }

        public T setDrawable(int id) {
            return drawable(id);
        }

        public T drawable(final Drawable drawable) {
            return drawableProvider((position, parent) -> drawable);
        }

        public T drawableProvider(DrawableProvider provider) {
            this.drawableProvider = provider;
            return (T) this;
        }

        public T size(final int size) {
            return sizeProvider((position, parent) -> size);
        }

        /**
         * Converts a dimension resource to whole pixels now; sizeRes and setSizeRes make the same
         * call.
         */
        public T sizeResId(int sizeId) {
            return size(resources.getDimensionPixelSize(sizeId));
        }

        public T sizeRes(int sizeId) {
            return sizeResId(sizeId);
        }

        public T setSizeRes(int sizeId) {
            return sizeResId(sizeId);
        }

        public T sizeProvider(SizeProvider provider) {
            this.sizeProvider = provider;
            return (T) this;
        }

        public T visibilityProvider(VisibilityProvider provider) {
            this.visibilityProvider = provider;
            return (T) this;
        }

        /**
         * Both flags can only be turned on; the builder has no call that clears them.
         */
        public T showLastDivider() {
            this.showLastDivider = true;
            return (T) this;
        }

        public T showFirstDivider() {
            this.showFirstDivider = true;
            return (T) this;
        }

        /**
         * When true, dividers are drawn over the item's own edge and no offset room is reserved.
         */
        public T positionInsideItem(boolean positionInsideItem) {
            this.positionInsideItem = positionInsideItem;
            return (T) this;
        }

        /**
         * Each subclass's build calls this before construction. A PaintProvider already fixes
         * colour and width, so mixing it with a colour or size provider throws; other mixes pass,
         * and the constructor's order picks one.
         */
        protected void checkBuilderParams() {
            if (paintProvider != null) {
                if (colorProvider != null) {
                    throw new IllegalArgumentException("Use setColor method of Paint class to specify line color. Do not provider ColorProvider if you set PaintProvider.");
                }
                if (sizeProvider != null) {
                    throw new IllegalArgumentException("Use setStrokeWidth method of Paint class to specify line size. Do not provider SizeProvider if you set PaintProvider.");
                }
            }
        }
    }
}
