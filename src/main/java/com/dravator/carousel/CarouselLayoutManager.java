/*
 * Lays out carousel pages on top of ViewPagerLayoutManager, shrinking and fading each child by its
 * distance from the center and choosing a rotation value from zAlignment. transformChild,
 * getRotationAngle, getCenterOffset and getDistanceRatio override superclass hooks. Scale and
 * alpha both interpolate linearly, over the inherited decoratedMeasurement and interval
 * respectively. Settings come from Builder, whose defaults fill the full constructor, or from
 * setters. Most setters return early on an unchanged value and otherwise call removeAllViews or
 * S1.
 */
package com.dravator.carousel;

import android.content.Context;
import android.view.View;

import com.dravator.carousel.layoutmanager.ViewPagerLayoutManager;

public class CarouselLayoutManager extends ViewPagerLayoutManager {

	/**
	 * Values 1 to 3 select a branch in getRotationAngle; validateZAlignment rejects anything else.
	 */
	public static final int LEFT_ON_TOP = 1;
	public static final int RIGHT_ON_TOP = 2;
	public static final int CENTER_ON_TOP = 3;

	public int zAlignment;

	/**
	 * Offset of center item.
	 */
	public float startOffset;

	/**
	 * Scale value of side item
	 */
	public float minScale;

	/**
	 * Alpha value of center item.
	 */
	public float centerAlpha;

	/**
	 * Alpha value of side item.
	 */
	public float edgeAlpha;

	/**
	 * Its inverse is the distance ratio; 0 means no limit.
	 */
	public float angleFactor;

	/**
	 * Takes an int offset and fills every other setting from the Builder defaults.
	 */
	public CarouselLayoutManager(Context context, int startOffset) {
		this(new Builder(context, startOffset));
	}

	public CarouselLayoutManager(Builder builder) {
		this(builder.context, builder.startOffset, builder.minScale, builder.centerAlpha, builder.edgeAlpha,
				builder.orientation, builder.angleFactor, builder.itemSpace, builder.maxVisibleItems, builder.reverseLayout,
				builder.zAlignment);
	}

	public CarouselLayoutManager(Context context, float startOffset, float minScale, float centerAlpha,
			float edgeAlpha, int orientation, float angleFactor,
			int itemSpace, int maxVisibleItems, boolean reverseLayout, int zAlignment) {
		super(context, orientation, reverseLayout);

		// Item count and spacing go to the superclass setters. The other values are stored as
		// given; clamping and zAlignment validation happen only in the Builder and the setters.
		setEnableBringCenterToFront(true);
		setMaxVisibleItemCount(maxVisibleItems);
		setItemSpace(itemSpace);

		this.startOffset = startOffset;
		this.minScale = minScale;
		this.angleFactor = angleFactor;
		this.centerAlpha = centerAlpha;
		this.edgeAlpha = edgeAlpha;
		this.zAlignment = zAlignment;
	}

	public CarouselLayoutManager(Context context, int startOffset, int orientation) {
		this(new Builder(context, startOffset).setOrientation(orientation));
	}

	public CarouselLayoutManager(Context context, int startOffset,
			int orientation, boolean reverseLayout) {
		this(new Builder(context, startOffset).setOrientation(orientation).setReverseLayout(reverseLayout));
	}

	public static Builder newBuilder(Context context) {
		return new Builder(context);
	}

	public static class Builder {

		public static final float DEFAULT_MIN_SCALE = 0.8f;
		public static final float DEFAULT_MAX_SCALE = 1.0f;

		public static float DEFAULT_EDGE_ALPHA = 1.0f;
		public static float DEFAULT_CENTER_ALPHA = 1.0f;

		public Context context;
		public int maxVisibleItems;
		public float startOffset;
		public float minScale;
		public float centerAlpha;
		public float edgeAlpha;
		public float angleFactor;
		public int orientation;
		public boolean reverseLayout;
		public int itemSpace;
		public int zAlignment;

		public Builder(Context context) {
			this(context, 0);
		}

		public Builder(Context context, int startOffset) {
			// Defaults: orientation 0, angleFactor 1 so getDistanceRatio returns 1, no cap on
			// visible items, itemSpace -1, and CENTER_ON_TOP.
			this.startOffset = startOffset;
			this.context = context;
			this.orientation = 0;
			this.minScale = DEFAULT_MIN_SCALE;
			this.angleFactor = 1.0f;
			this.centerAlpha = DEFAULT_CENTER_ALPHA;
			this.edgeAlpha = DEFAULT_EDGE_ALPHA;
			this.reverseLayout = false;
			this.maxVisibleItems = Integer.MAX_VALUE;
			this.itemSpace = -1;
			this.zAlignment = CENTER_ON_TOP;
		}

		public CarouselLayoutManager build() {
			return new CarouselLayoutManager(this);
		}

		@Deprecated
		public Builder setMaxVisibleItems(int maxVisibleItems) {
			this.maxVisibleItems = maxVisibleItems;
			return this;
		}

		public Builder setStartOffset(float startOffset) {
			this.startOffset = startOffset;
			return this;
		}

		/**
		 * Values above 1 are clamped to 1.
		 * <p>
		 * Default: {@linkplain #DEFAULT_CENTER_ALPHA}
		 */
		public Builder setCenterAlpha(float centerAlpha) {
			// Only the upper bound is enforced: 1.5 becomes 1, while a negative value is stored
			// unchanged.
			if (centerAlpha > 1.0f) {
				centerAlpha = 1.0f;
			}
			this.centerAlpha = centerAlpha;
			return this;
		}

		/**
		 * Space between two pages.
		 */
		public Builder setItemSpace(int itemSpace) {
			this.itemSpace = itemSpace;
			return this;
		}

		/**
		 * Values below 0 are clamped to 0.
		 * <p>
		 * Default: {@linkplain #DEFAULT_EDGE_ALPHA}
		 */
		public Builder setEdgeAlpha(float edgeAlpha) {
			// Only the lower bound is enforced: -0.2 becomes 0, while values above 1 are kept.
			if (edgeAlpha < 0f) {
				edgeAlpha = 0f;
			}
			this.edgeAlpha = edgeAlpha;
			return this;
		}

		/**
		 * Default: {@linkplain #DEFAULT_MIN_SCALE}
		 */
		public Builder setMinScale(float minScale) {
			this.minScale = minScale;
			return this;
		}

		public Builder setAngleFactor(float angleFactor) {
			this.angleFactor = angleFactor;
			return this;
		}

		/**
		 * Sets the scrolling orientation to be applied to this LayoutManager.
		 */
		public Builder setOrientation(int orientation) {
			this.orientation = orientation;
			return this;
		}

		public Builder setReverseLayout(boolean reverseLayout) {
			this.reverseLayout = reverseLayout;
			return this;
		}

		/**
		 * @param zAlignment one of {@link #LEFT_ON_TOP}, {@link #RIGHT_ON_TOP} and the default
		 *                   value {@link #CENTER_ON_TOP}.
		 */
		public Builder setZAlignment(int zAlignment) {
			// Validation runs before the assignment, so an invalid value throws
			// IllegalArgumentException and the builder keeps its previous zAlignment.
			checkZAlignment(zAlignment);
			this.zAlignment = zAlignment;
			return this;
		}
	}

	@Override
	public float getDistanceRatio() {
		// Example: angleFactor 0.5 gives 2 and 4 gives 0.25; 0 returns Float.MAX_VALUE instead of
		// dividing by zero.
		if (angleFactor == 0) {
			return Float.MAX_VALUE;
		} else {
			return 1f / angleFactor;
		}
	}

	@Override
	public float getCenterOffset() {
		// Adds the user offset to the inherited decoratedMeasurement, e.g. 20 + 300 gives 320.
		return startOffset + decoratedMeasurement;
	}

	/**
	 * @param offsetX distance pixel distance from the center
	 */
	@Override
	public void transformChild(View child, float offsetX) {
		// getScaleForOffset subtracts spaceMain again, so the scale depends only on the absolute
		// value of offsetX.
		float scale = getScaleForOffset(spaceMain + offsetX);
		// When decoratedMeasurement is 0 the scale formula divides 0 by 0, so the child keeps its
		// previous scale and alpha.
		if (Float.isNaN(scale)) {
			return;
		}

		child.setScaleX(scale);
		child.setScaleY(scale);
		child.setAlpha(getAlphaForOffset(offsetX));
	}

	@Override
	public float getRotationAngle(View child, float offsetX) {
		float maxAngle = 72.0f;
		switch (zAlignment) {
		case LEFT_ON_TOP:
			// With offsetX 0, LEFT_ON_TOP gives 7.5 and RIGHT_ON_TOP gives -7.5. The default
			// branch gives 5 and falls by 1 for every 72 px of offset on either side.
			return (540.0f - offsetX) / maxAngle;
		case RIGHT_ON_TOP:
			return (offsetX - 540.0f) / maxAngle;
		default:
			return (360.0f - Math.abs(offsetX)) / maxAngle;
		}
	}

	/**
	 * From centerAlpha to edgeAlpha
	 */
	public final float getAlphaForOffset(float offset) {
		// Example: with interval 400, centerAlpha 1 and edgeAlpha 0.4, an offset of 200 gives 0.7.
		// When interval is 0 every offset takes the first branch, so there is no division by zero.
		offset = Math.abs(offset);
		if (offset >= interval) {
			return edgeAlpha;
		} else {
			return centerAlpha + (edgeAlpha - centerAlpha) / interval * offset;
		}
	}

	/**
	 * From minScale to maxScale
	 */
	public final float getScaleForOffset(float x) {
		float deltaX = Math.abs(x - spaceMain);
		// The distance is capped at one decoratedMeasurement, so the scale stays between 1 and
		// minScale. Example with decoratedMeasurement 300 and minScale 0.8: offset 150 gives 0.9,
		// and offset 450 is capped to 300 and gives 0.8.
		deltaX = deltaX - decoratedMeasurement > 0 ? decoratedMeasurement : deltaX;
		return 1 - (deltaX / decoratedMeasurement) * (1.0f - minScale);
	}

	public float getStartOffset() {
		return startOffset;
	}

	public float getCenterAlpha() {
		return centerAlpha;
	}

	public float getEdgeAlpha() {
		return edgeAlpha;
	}

	public float getMinScale() {
		return minScale;
	}

	public float getAngleFactor() {
		return angleFactor;
	}

	public void setStartOffset(float startOffset) {
		v(null);
		if (this.startOffset == startOffset) {
			return;
		}

		this.startOffset = startOffset;
		// A changed start offset discards all child views.
		removeAllViews();
	}

	public void setCenterAlpha(float centerAlpha) {
		v(null);
		if (centerAlpha > 1.0f) {
			centerAlpha = 1.0f;
		}

		if (this.centerAlpha == centerAlpha) {
			return;
		}

		this.centerAlpha = centerAlpha;
		// Alpha changes call S1 rather than removing views; a value that clamps to the current one
		// returns before this.
		S1();
	}

	public void setEdgeAlpha(float edgeAlpha) {
		v(null);
		if (edgeAlpha < 0) {
			edgeAlpha = 0;
		}

		if (this.edgeAlpha == edgeAlpha) {
			return;
		}

		this.edgeAlpha = edgeAlpha;
		S1();
	}

	public void setMinScale(float minScale) {
		v(null);
		if (this.minScale == minScale) {
			return;
		}

		this.minScale = minScale;
		removeAllViews();
	}

	public void setAngleFactor(float angleFactor) {
		v(null);
		if (this.angleFactor == angleFactor) {
			return;
		}

		// Only the field changes here; neither removeAllViews nor S1 is called.
		this.angleFactor = angleFactor;
	}

	public void setZAlignment(int zAlignment) {
		v(null);

		// An out-of-range value throws IllegalArgumentException before any state changes.
		validateZAlignment(zAlignment);

		if (this.zAlignment == zAlignment) {
			return;
		}

		this.zAlignment = zAlignment;
		S1();
	}

	public static void validateZAlignment(int zAlignment) {
		if (zAlignment != LEFT_ON_TOP && zAlignment != RIGHT_ON_TOP && zAlignment != CENTER_ON_TOP) {
			throw new IllegalArgumentException(
					"zAlignment must be one of LEFT_ON_TOP, RIGHT_ON_TOP and CENTER_ON_TOP");
		}
	}

	/**
	 * Performs the same check as validateZAlignment; the Builder calls it under this name.
	 */
	public static void checkZAlignment(int zAlignment) {
		validateZAlignment(zAlignment);
	}
}
