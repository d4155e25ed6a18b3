package com.dravator.basic.core.holder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

import cn.eltetor.ImageHelper;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * The app's row holder: the library holder with the lookups, image loads and text helpers that
 * the list holders call by view id. Lookups of views a layout lacks answer null.
 */
public class XYBaseViewHolder extends BaseViewHolder {

    /** Blur of the cover copies shown behind or instead of a cover. */
    private static final int BLUR_RADIUS = 25;
    private static final int BLUR_SAMPLING = 4;
    /** The highlight colour that search results put around a matched word. */
    private static final String SEARCH_HIGHLIGHT = "<font color='red'>";

    public final Context mContext;
    /** Corner radius (dp) of the covers loaded by setImgView; 0 keeps them square. */
    private int radius;
    /** Colour (#RRGGBB) that matched search words are shown in; null keeps the server's red. */
    private String searchTextColor;

    public XYBaseViewHolder(View view) {
        super(view);
        mContext = view.getContext();
    }

    public Context getContext() {
        return mContext;
    }

    /** The activity the row is shown in, or null when its context belongs to none. */
    public Activity getActivity() {
        Context context = mContext;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public View getViewRoot() {
        return itemView;
    }

    /** The view type the adapter made this row for. */
    public int getItemViewsType() {
        return getItemViewType();
    }

    /** The row's position in the adapter, headers counted. */
    public int getItemPosition() {
        return getAdapterPosition();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int viewId) {
        return (T) itemView.findViewById(viewId);
    }

    public TextView getTextView(int viewId) {
        return getViewOrNull(viewId);
    }

    public ImageView getImageView(int viewId) {
        return getViewOrNull(viewId);
    }

    public FrameLayout getFrameLayout(int viewId) {
        return getViewOrNull(viewId);
    }

    public XYBaseViewHolder setVisibility(int viewId, int visibility) {
        View view = getViewOrNull(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
        return this;
    }

    public XYBaseViewHolder setVisibility(int viewId, boolean visible) {
        return setVisibility(viewId, visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets a text; one with font tags (a task's coloured reward, a search result's title, whose
     * matched words the server wraps in a red font tag) is shown as HTML, the search's words in the
     * search colour.
     */
    @NonNull
    @Override
    public BaseViewHolder setText(int viewId, @Nullable CharSequence value) {
        if (value != null && value.toString().contains("<font")) {
            String html = value.toString();
            if (!TextUtils.isEmpty(searchTextColor)) {
                html = html.replace(SEARCH_HIGHLIGHT, "<font color='" + searchTextColor + "'>");
            }
            return super.setText(viewId, Html.fromHtml(html));
        }
        return super.setText(viewId, value);
    }

    public void setSearchTextColor(String color) {
        this.searchTextColor = color;
    }

    public XYBaseViewHolder setClickListener(int viewId, View.OnClickListener listener) {
        View view = getViewOrNull(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }

    public XYBaseViewHolder setBackgroundDrawable(int viewId, int drawableRes) {
        View view = getViewOrNull(viewId);
        if (view != null) {
            view.setBackgroundResource(drawableRes);
        }
        return this;
    }

    /** News titles take at most two lines, cut with an ellipsis. */
    public void handleNewsTitleLines(TextView titleView) {
        if (titleView == null) {
            return;
        }
        titleView.setMaxLines(2);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getRadius() {
        return radius;
    }

    public void setImgView(int viewId, String url) {
        setImgView(radius, viewId, url, R.drawable.vc_default_image_empty);
    }

    public void setImgView(int viewId, String url, int placeholder) {
        setImgView(radius, viewId, url, placeholder);
    }

    public void setImgView(int cornerDp, int viewId, String url) {
        setImgView(cornerDp, viewId, url, R.drawable.vc_default_image_empty);
    }

    /** Loads a cover cropped to its view, with corners of cornerDp dp when that is above 0. */
    public void setImgView(int cornerDp, int viewId, String url, int placeholder) {
        loadImgView(cornerDp, viewId, url, placeholder, placeholder);
    }

    /** Loads a cover with the holder's corners, its own placeholder and error pictures. */
    public void setImgView(int viewId, String url, int placeholder, int error) {
        loadImgView(radius, viewId, url, placeholder, error);
    }

    private void loadImgView(int cornerDp, int viewId, String url, int placeholder, int error) {
        ImageView imageView = getImageView(viewId);
        if (imageView == null) {
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(error);
        if (cornerDp > 0) {
            options = options.transform(new CenterCrop(), new RoundedCorners(dp2px(cornerDp)));
        } else {
            options = options.centerCrop();
        }
        Glide.with(mContext).load(url).apply(options).into(imageView);
    }

    public void setImgViewResource(int viewId, int drawableRes) {
        ImageView imageView = getImageView(viewId);
        if (imageView != null) {
            imageView.setImageResource(drawableRes);
        }
    }

    public void setImgViewCircle(int viewId, String url) {
        setImgViewCircle(viewId, url, R.drawable.ic_circle_replace);
    }

    public void setImgViewCircle(int viewId, String url, int placeholder) {
        ImageView imageView = getImageView(viewId);
        if (imageView == null) {
            return;
        }
        Glide.with(mContext).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder).transform(new CircleCrop()))
                .into(imageView);
    }

    /** A user's head image, round. */
    public void setHeadImgCircle(int viewId, String url) {
        setImgViewCircle(viewId, url, R.drawable.ic_circle_replace);
    }

    public void setImgBlur(int viewId, String url) {
        setImgBlur(viewId, url, R.drawable.vc_default_image_empty);
    }

    /**
     * Shows the whole cover fitted in its view, over a blurred copy of it that fills the view, so
     * a cover of another shape than the view leaves no empty bands.
     */
    public void setImgBlur(int viewId, String url, int placeholder) {
        final ImageView imageView = getImageView(viewId);
        if (imageView == null) {
            return;
        }
        imageView.setBackground(null);
        Glide.with(mContext).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder).fitCenter())
                .into(imageView);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(mContext).load(url)
                .apply(new RequestOptions().transform(new CenterCrop(), new BlurTransformation(BLUR_RADIUS, BLUR_SAMPLING)))
                .into(new CustomViewTarget<ImageView, Drawable>(imageView) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        view.setBackground(resource);
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        view.setBackground(null);
                    }
                });
    }

    /** Shows only the blurred copy of the cover, filling the view. */
    public void setImgBlurOnly(int viewId, String url, int placeholder) {
        ImageView imageView = getImageView(viewId);
        if (imageView == null) {
            return;
        }
        Glide.with(mContext).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder)
                        .transform(new CenterCrop(), new BlurTransformation(BLUR_RADIUS, BLUR_SAMPLING)))
                .into(imageView);
    }

    /**
     * Sizes the cover view to the list's image ratio from the theme, then shows the cover with the
     * blurred fill of setImgBlur and the placeholder of that ratio.
     */
    public void setImgBlurByListviewRatio(int viewId, String url) {
        ImageView imageView = getImageView(viewId);
        if (imageView == null) {
            return;
        }
        String ratio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
        ImageHelper.getInstance().setListviewRatio(imageView, null);
        setImgBlur(viewId, url, ImageHelper.getInstance().defaultImageForRatio(ratio));
    }

    /** A vertical video's cover: cropped to its view, with the 3:4 placeholder. */
    public void setImgViewForVerticalVideo(int viewId, String url) {
        setImgView(radius, viewId, url, R.drawable.vc_default_image_3_4);
    }

    private int dp2px(float dp) {
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
