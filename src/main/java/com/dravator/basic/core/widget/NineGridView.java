package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.dravator.basic.dao.model.response.shot.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a burst or a shot as a grid: up to nine in three columns, four as two by two,
 * and a lone picture alone at the width / height ratio given by setSingleImageRatio. A tap on a
 * picture goes to the adapter's onImageItemClick. Pictures load through the loader of
 * setImageLoader, else NineGridImageLoader: the small picture (path_s) in a list, the full one
 * (path) on a detail page (setDetailed).
 */
public class NineGridView extends ViewGroup {

    /** Loads one picture into its view. */
    public interface ImageLoader {
        void displayImage(Context context, ImageView imageView, String url);

        Bitmap getCacheImage(String url);
    }

    public static final int MAX_IMAGE_COUNT = 9;

    private static ImageLoader imageLoader;
    private static final ImageLoader THUMBNAIL_LOADER = new NineGridImageLoader(true);
    private static final ImageLoader FULL_LOADER = new NineGridImageLoader(false);

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    private final int gridSpacing;
    private final float cornerRadius;
    private float singleImageRatio = 1f;
    private int columnCount;
    private int rowCount;
    private int gridWidth;
    private int gridHeight;
    private boolean firstLevel;
    private boolean rounded;
    private boolean detailed;
    private NineGridViewAdapter adapter;
    private List<ImageInfo> imageInfos = new ArrayList<>();
    private final List<ImageView> imageViews = new ArrayList<>();

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        gridSpacing = Math.round(3 * density);
        cornerRadius = 4 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        int totalWidth = width - getPaddingLeft() - getPaddingRight();
        if (!imageInfos.isEmpty()) {
            if (imageInfos.size() == 1) {
                gridWidth = totalWidth;
                gridHeight = (int) (totalWidth / singleImageRatio);
                // a tall picture is kept within a square of the width
                if (gridHeight > totalWidth) {
                    gridWidth = (int) (totalWidth * singleImageRatio);
                    gridHeight = totalWidth;
                }
            } else {
                gridWidth = gridHeight = (totalWidth - gridSpacing * 2) / 3;
            }
            width = gridWidth * columnCount + gridSpacing * (columnCount - 1) + getPaddingLeft() + getPaddingRight();
            height = gridHeight * rowCount + gridSpacing * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(gridWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(gridHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        ImageLoader loader = imageLoader != null ? imageLoader : (detailed ? FULL_LOADER : THUMBNAIL_LOADER);
        for (int i = 0; i < getChildCount() && i < imageInfos.size(); i++) {
            ImageView child = (ImageView) getChildAt(i);
            int left = (gridWidth + gridSpacing) * (i % columnCount) + getPaddingLeft();
            int top = (gridHeight + gridSpacing) * (i / columnCount) + getPaddingTop();
            child.layout(left, top, left + gridWidth, top + gridHeight);
            child.setOutlineProvider(rounded ? roundedOutline : ViewOutlineProvider.BACKGROUND);
            child.setClipToOutline(rounded);
            loader.displayImage(getContext(), child, urlOf(imageInfos.get(i)));
        }
    }

    private String urlOf(ImageInfo info) {
        if (!detailed && !TextUtils.isEmpty(info.getPath_s())) {
            return info.getPath_s();
        }
        return info.getPath();
    }

    private final ViewOutlineProvider roundedOutline = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
        }
    };

    /** Shows the adapter's pictures (the first nine); with none the grid is hidden. */
    public void setAdapter(NineGridViewAdapter adapter) {
        this.adapter = adapter;
        List<ImageInfo> list = adapter.getImageInfo();
        if (list == null || list.isEmpty()) {
            imageInfos = new ArrayList<>();
            removeAllViews();
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        int count = Math.min(list.size(), MAX_IMAGE_COUNT);
        if (count == 1) {
            rowCount = 1;
            columnCount = 1;
        } else if (count == 4) {
            rowCount = 2;
            columnCount = 2;
        } else {
            rowCount = (count + 2) / 3;
            columnCount = 3;
        }
        removeAllViews();
        for (int i = 0; i < count; i++) {
            addView(imageViewAt(i), generateDefaultLayoutParams());
        }
        imageInfos = new ArrayList<>(list.subList(0, count));
        requestLayout();
    }

    private ImageView imageViewAt(final int position) {
        if (position < imageViews.size()) {
            return imageViews.get(position);
        }
        ImageView imageView = adapter.generateImageView(getContext());
        imageView.setOnClickListener(v -> adapter.onImageItemClick(getContext(), NineGridView.this, position, adapter.getImageInfo()));
        imageViews.add(imageView);
        return imageView;
    }

    public NineGridViewAdapter getAdapter() {
        return adapter;
    }

    /** The width / height of a lone picture (1 for a square). */
    public void setSingleImageRatio(float singleImageRatio) {
        this.singleImageRatio = singleImageRatio > 0 ? singleImageRatio : 1f;
        requestLayout();
    }

    /** Whether the grid is on a first-level list (a home list) or on a page below. */
    public void setFirstLevel(boolean firstLevel) {
        this.firstLevel = firstLevel;
    }

    public boolean isFirstLevel() {
        return firstLevel;
    }

    /** Rounded corners on the pictures (the theme's image style). */
    public void setRounded(boolean rounded) {
        this.rounded = rounded;
        requestLayout();
    }

    /** On a detail page the full pictures load instead of the small ones. */
    public void setDetailed(boolean detailed) {
        this.detailed = detailed;
        requestLayout();
    }
}
