/*
 * Shows a live report's pictures as a full-screen pager with a horizontal thumbnail strip, opened
 * at the index passed in the extras. parseExtras fills liveBean, photoIndex and photoList first;
 * initWidget then builds, in this order, the title bar, the counter, the thumbnail strip and the
 * pager. Page swipes and thumbnail taps both go through selectPhoto, which keeps the counter, the
 * strip's selected flag and photoIndex in step. The download and share buttons read photoIndex to
 * pick the current picture: download saves its original image to the gallery, and share passes its
 * original and thumbnail URLs to ShareManager.
 */
package com.dravator.basic.news.live;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import net.dravator.miniprogram.BitmapSaver;
import cn.eltetor.ImageLoader4;
import cn.eltetor.LiveReportPagerAdapter;
import cn.eltetor.LiveReportThumbnailAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.eltetor.ShareManager;
import cn.eltetor.StatusBarHelper2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.live.LiveReportPictureBean;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.ActivityLiveReportPictureBinding;
import com.dravator.basic.news.widget.CenterSmoothScroller;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播宫格图预览界面，使用 Viewpager2作为预览图
 */
@Route(path = "/news/LiveReportPictureActivity")
public class LiveReportPictureActivity extends BaseTitleActivity<ActivityLiveReportPictureBinding> implements View.OnClickListener {

    public LiveReportThumbnailAdapter thumbnailAdapter;
    public ViewPager2 viewPager;
    public TextView indexText;

    /**
     * Zero-based position of the current picture, shared by the counter, the thumbnail highlight
     * and the download and share buttons.
     */
    public int photoIndex;
    public NewsLiveBean liveBean;
    public ArrayList<LiveReportPictureBean> photoList;

    /**
     * The strip's horizontal manager and one reused scroller; onPageSelected retargets the
     * scroller so the thumbnail of the new page is scrolled into view.
     */
    public LinearLayoutManager layoutManager;
    public CenterSmoothScroller smoothScroller;

    @Override
    public boolean parseExtras(Bundle extras) {
        if (extras != null) {
            liveBean = extras.getParcelable("live_bean");
            photoIndex = extras.getInt("photo_index");
            photoList = extras.getParcelableArrayList("KEY_DATA");
        }
        // Falls back to an empty list so the later size(), isEmpty() and get() guards work when
        // the extras carry no list.
        if (photoList == null) photoList = new ArrayList<>();
        return super.parseExtras(extras);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        StatusBarHelper2.applyTransparentStatusBar(this);
        StatusBarHelper2.applyStatusBarColor(this, ContextCompat.getColor(this, R.color.black));
        setupTitleBar();

        indexText = binding.tvIndex;
        // The counter is one-based: with photoIndex 0 and five photos the two views read "1" and
        // "/5".
        indexText.setText(String.valueOf(photoIndex + 1));
        binding.tvCount.setText(String.format("/%d", photoList.size()));

        binding.ivDownload.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);

        setupRecyclerView();
        setupViewPager();
    }

    private void setupRecyclerView() {
        RecyclerView thumbnailRecyclerView = binding.recyclerView;
        smoothScroller = new CenterSmoothScroller(this);
        layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        thumbnailRecyclerView.setLayoutManager(layoutManager);
        thumbnailRecyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.size_2)
                .colorResId(R.color.trans)
                .showLastDivider()
                .showFirstDivider()
                .build());
        thumbnailAdapter = new LiveReportThumbnailAdapter();
        // selectPhoto runs before setCurrentItem, so photoIndex already equals position when the
        // pager fires onPageSelected, and that second selectPhoto call returns at once.
        thumbnailAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectPhoto(position);
            viewPager.setCurrentItem(position);
        });
        thumbnailRecyclerView.setAdapter(thumbnailAdapter);
        // Marks the starting thumbnail before the adapter gets the list, and only when the index
        // lies inside the list; selectPhoto later clears it by index.
        if (!photoList.isEmpty() && photoIndex < photoList.size()) {
            photoList.get(photoIndex).setSelected(true);
        }
        thumbnailAdapter.setList(photoList);
    }

    public final void setupViewPager() {
        viewPager = binding.viewPager;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Selects the new page's thumbnail first, then scrolls the strip to that position.
                selectPhoto(position);
                smoothScroller.setTargetPosition(position);
                layoutManager.startSmoothScroll(smoothScroller);
            }
        });
        BaseQuickAdapter<LiveReportPictureBean, BaseViewHolder> pagerAdapter = new LiveReportPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.setList(photoList);
        // Runs after setList, so the adapter already holds the pictures when the pager moves to
        // the starting page.
        viewPager.setCurrentItem(photoIndex);
    }

    private void setupTitleBar() {
        titleBar.setTitleBarBackgroundColor(ContextCompat.getColor(this, R.color.black));
        // Uses the live bean's full title, or an empty title when the extras had no bean.
        titleBar.setTitle(liveBean != null ? liveBean.getAllTitle() : "");
        titleBar.setTitleColor(ContextCompat.getColor(this, R.color.white));
        titleBar.setLeftButton(0, R.drawable.ic_back_white, v -> finish());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_download) {
            // Does nothing when photoIndex falls outside the list, for example when the list is
            // empty.
            if (photoIndex < 0 || photoIndex >= photoList.size()) return;
            downloadImage(photoList.get(photoIndex).getOriginal());
        } else if (v.getId() == R.id.iv_share) {
            if (photoIndex < 0 || photoIndex >= photoList.size()) return;
            LiveReportPictureBean bean = photoList.get(photoIndex);
            shareImage(bean.getOriginal(), bean.getThumbnail());
        }
    }

    public final void downloadImage(String url) {
        // The image arrives asynchronously; it is saved in onResourceReady, not when the button is
        // pressed.
        ImageLoader4.load(Bitmap.class, 1, this, url, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Bitmap bitmap = Bitmap.createBitmap(resource);
                BitmapSaver.saveToGallery(bitmap);
            }
        });
    }

    /**
     * Returns early when index is already current. Otherwise it clears the old thumbnail only if
     * the old index is within the adapter data, then marks the new one. Example: moving from 1 to
     * 3 sets item 1 false, item 3 true and the counter to "4".
     */
    public final void selectPhoto(int index) {
        if (photoIndex == index) return;

        int previousIndex = photoIndex;
        photoIndex = index;
        indexText.setText(String.valueOf(index + 1));

        List<LiveReportPictureBean> oldItems = thumbnailAdapter.getData();
        if (previousIndex >= 0 && previousIndex < oldItems.size()) {
            oldItems.get(previousIndex).setSelected(false);
            // Passing a payload to notifyItemChanged lets the adapter rebind just these two rows
            // instead of redrawing the whole strip.
            thumbnailAdapter.notifyItemChanged(previousIndex, 666);
        }
        oldItems.get(photoIndex).setSelected(true);
        thumbnailAdapter.notifyItemChanged(photoIndex, 666);
    }

    public final void shareImage(String imageUrl, String thumbnail) {
        ShareInfo shareInfo = new ShareInfo();
        // The thumbnail becomes the share picture and the original image URL becomes the share
        // link.
        shareInfo.setSharePic(thumbnail);
        shareInfo.setShareUrl(imageUrl);
        ShareManager.getInstance().share(this, shareInfo);
    }
}
