/*
 * Shows one image at its original size in a zoomable PhotoView, with a progress bar until Glide
 * either delivers it or fails. onCreateView inflates the layout, binds the views, reads the image
 * URL from the arguments and starts the load. When the Wi-Fi-only preference is on and Wi-Fi is
 * not connected, Glide may read only from its cache. On each resume, taps and long clicks on the
 * photo are wired to post events on the shared event bus.
 */
package com.dravator.basic.news.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import cn.bluemobi.dylan.photoview.library.PhotoView;
import cn.eltetor.EventBusHelper;
import cn.eltetor.MediaFragmentBase;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.eltetor.SpUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dravator.basic.common.utils.NetWorkUtil;
import com.dravator.basic.dao.model.events.PhotoClickEvent;
import com.dravator.basic.dao.model.events.PhotoLongClickEvent;
import com.dravator.basic.news.R;

/**
 * 描述： 图集详情页
 */
@Route(path = "/news/PhotoDetailFragment")
public class PhotoDetailFragment extends MediaFragmentBase {

    /**
     * Stays null when the fragment was created without arguments.
     */
    public String imageUrl;
    public PhotoView photoView;
    public ProgressBar progressBar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_photo_detail, container, false);
        // Must run before loadImage, because the load and its callbacks use progressBar and
        // photoView.
        initViews(view);
        if (getArguments() != null) {
            imageUrl = getArguments().getString("photo_detail_imgsrc");
        }
        loadImage();
        return view;
    }

    private void initViews(View view) {
        photoView = view.findViewById(R.id.photo_view);
        progressBar = view.findViewById(R.id.progress_bar);
    }

    private void loadImage() {
        ARouter.getInstance().inject(this);
        progressBar.setVisibility(View.VISIBLE);
        // With the Wi-Fi-only switch on and no Wi-Fi, only cached images are shown
        boolean cacheOnly = SpUtils.getBoolean(getContext(), "WIFI_SWITCH") && !NetWorkUtil.isWifiConnected(getContext());
        // SIZE_ORIGINAL makes Glide decode at the source's full size instead of the view's size,
        // which is why very large bitmaps are scaled down below.
        Glide.with(requireContext()).load(imageUrl).apply(new RequestOptions().onlyRetrieveFromCache(cacheOnly)).override(Target.SIZE_ORIGINAL)
                .into(new SimpleTarget<Drawable>() {

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        progressBar.setVisibility(View.GONE);
                        if (resource instanceof BitmapDrawable) {
                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                            // Bitmaps over 60,000,000 bytes are halved on each side, which cuts
                            // memory to about a quarter. For example, a 4000×4000 ARGB_8888 bitmap
                            // takes 64,000,000 bytes and is shown at 2000×2000, which takes
                            // 16,000,000 bytes.
                            if (bitmap != null && bitmap.getByteCount() > 60000000) {
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width / 2, height / 2, true);
                                photoView.setImageBitmap(scaledBitmap);
                            } else {
                                photoView.setImageDrawable(resource);
                            }
                        } else {
                            photoView.setImageDrawable(resource);
                            // A GIF does not animate until start() is called after it is set on
                            // the view.
                            if (resource instanceof GifDrawable) {
                                GifDrawable gifDrawable = (GifDrawable) resource;
                                gifDrawable.start();
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        progressBar.setVisibility(View.GONE);
                        // errorDrawable is nullable. No error drawable is set on these options, so
                        // this can clear the view.
                        photoView.setImageDrawable(errorDrawable);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. The tap listeners are set only when none is present, and the
        // long click listener is replaced each time.
        setupTapListeners();
    }

    /**
     * The null checks keep a tap listener that is already set. The long click listener is set
     * again on every call.
     */
    public final void setupTapListeners() {
        if (photoView.getOnPhotoTapListener() == null) {
            photoView.setOnPhotoTapListener((view, x, y) -> onPhotoTap(view, x, y));
        }
        if (photoView.getOnViewTapListener() == null) {
            photoView.setOnViewTapListener((view, x, y) -> onViewTap(view, x, y));
        }
        photoView.setOnLongClickListener(view -> onPhotoLongClick(view));
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves the back press for the host to handle.
        return false;
    }

    /**
     * Both tap kinds post the same PhotoClickEvent, so subscribers cannot tell a tap on the photo
     * from a tap on the view around it.
     */
    public static void onPhotoTap(View view, float x, float y) {
        EventBusHelper.getDefault().post(new PhotoClickEvent());
    }

    public static void onViewTap(View view, float x, float y) {
        EventBusHelper.getDefault().post(new PhotoClickEvent());
    }

    /**
     * Returns false, so the long click is not marked as consumed.
     */
    public static boolean onPhotoLongClick(View view) {
        EventBusHelper.getDefault().post(new PhotoLongClickEvent());
        return false;
    }
}
