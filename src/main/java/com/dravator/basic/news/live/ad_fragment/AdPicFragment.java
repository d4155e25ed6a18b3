/*
 * Shows an ad's images as a swipeable gallery. The title reads "n/total" plus the image's summary,
 * and a description is shown when the ad has one; a long press offers to save the current image.
 * loadData2 finds the views and sizes the header to the status bar. It then builds one page
 * fragment per image through the route /news/PhotoDetailFragment, collects the summaries, and only
 * after that attaches the pager. Fragments are added in image-list order, so a pager position also
 * indexes the ad's image list; updateTitle and the save button both rely on this. A
 * PhotoLongClickEvent handled on the main thread opens a bottom sheet whose save button writes the
 * current image to the gallery.
 */
package com.dravator.basic.news.live.ad_fragment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.eltetor.StatusBarHelper2;
import net.dravator.miniprogram.BitmapSaver;
import cn.eltetor.ImageLoader4;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.eltetor.PhotoFragmentPagerAdapter;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravator.basic.common.widget.CommonDialogFragment;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.model.events.PhotoLongClickEvent;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.presenter.news.AdDetailPresenter;
import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class AdPicFragment extends BasePresenterFragment<AdDetailPresenter> {
    public TextView titleView;
    public ViewPagerFixed viewPager;
    public FrameLayout headLayout;
    public TextView descView;
    public PhotoFragmentPagerAdapter pagerAdapter;
    /**
     * Parallel lists with one entry per image, in the same order, handed to
     * PhotoFragmentPagerAdapter.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> summaries = new ArrayList<>();
    public ADDetailResponse adDetail;
    public View leftButton;

    private void initViews(View rootView) {
        titleView = rootView.findViewById(R.id.tv_title);
        descView = rootView.findViewById(R.id.tv_desc);
        viewPager = rootView.findViewById(R.id.viewpager);
        headLayout = rootView.findViewById(R.id.fl_head);
        leftButton = rootView.findViewById(R.id.left_btn);
        // The back button closes the hosting activity.
        leftButton.setOnClickListener(this::onLeftClick);
    }

    private void onLeftClick(View view) {
        if (R.id.left_btn == view.getId()) {
            getActivity().finish();
        }
    }

    private void setupPager() {
        // The child fragment manager makes the page fragments children of this fragment; the
        // adapter is created after both lists are filled.
        pagerAdapter = new PhotoFragmentPagerAdapter(getChildFragmentManager(), fragments, summaries);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    public static AdPicFragment getInstance(ADDetailResponse response) {
        AdPicFragment adPicFragment = new AdPicFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ADDetailResponse.class.getName(), response);
        adPicFragment.setArguments(bundle);
        return adPicFragment;
    }


    /**
     * Looks up the platform dimension "status_bar_height" by name in the "android" package and
     * returns it in pixels.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
    }

    @Override
    public void loadData2() {
        initViews(rootView);
        // Proceeds only when the arguments hold an ADDetailResponse under the class-name key that
        // getInstance used; otherwise the views stay empty.
        if (getArguments() != null && getArguments().getParcelable(ADDetailResponse.class.getName()) != null) {
            ViewGroup.LayoutParams layoutParams = headLayout.getLayoutParams();
            // The header takes the status bar's height, so content starts below the transparent
            // status bar set in getLayoutId.
            layoutParams.height = getStatusBarHeight(context);
            headLayout.setLayoutParams(layoutParams);
            adDetail = getArguments().getParcelable(ADDetailResponse.class.getName());
            // An empty image list stops here, before the pager exists, so updateTitle, which reads
            // index 0, never runs.
            if (adDetail.getImgList().isEmpty()) return;
            for (ADDetailResponse.ADImgResponse imgPath : adDetail.getImgList()) {
                Bundle bundle = new Bundle();
                bundle.putString("photo_detail_imgsrc", imgPath.getPath());
                Fragment fragment = (Fragment) ARouter.getInstance().build("/news/PhotoDetailFragment").with
                        (bundle).navigation();
                fragments.add(fragment);
                summaries.add(imgPath.getSummary());
            }
            setupPager();
            // The page listener fires only on page changes, so the first page's title is set here
            // by hand.
            updateTitle(0);
            // TextUtils.isEmpty treats null as empty, so a missing description also hides the
            // view.
            if (TextUtils.isEmpty(adDetail.getImgDesc())) {
                descView.setVisibility(View.GONE);
            } else {
                descView.setText(adDetail.getImgDesc());
                descView.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public int getLayoutId() {
        // Turns the status bar transparent as a side effect each time the layout id is requested.
        StatusBarHelper2.applyTransparentStatusBar(getActivity());
        return R.layout.fragment_ad_pic;
    }

    /**
     * The title is built as "position+1/size", two tabs, then the summary read from the ad's image
     * list. Example: position 1 of 4 with summary "Sunset" gives "2/4\t\tSunset".
     */
    public final void updateTitle(int position) {
        titleView.setText(position + 1 + "/" + fragments.size() + "\t\t" + adDetail.getImgList().get(position)
                .getSummary());
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    /**
     * 只实现长按保存操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void longClick(PhotoLongClickEvent event) {
        //照片长按,弹出保存dialog
        dialog = new CommonDialogFragment.Builder()
                .setResLayoutId(R.layout.bottom_choose_image_dialog_layout)
                .setCancelable2(true)
                .setGravity(Gravity.BOTTOM)
                .setResStyle(R.style.ActionSheetDialogAnimation)
                .setCancelTouchOut(true).createWithListener(this::bindDialogView);
        // The class name is the tag the dialog is shown under in the child fragment manager.
        dialog.show(getChildFragmentManager(), getClass().getName());
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    public final void bindDialogView(View view) {
        setupDialogButtons(view);
    }

    /**
     * Holds the dialog most recently built by longClick, so the cancel and save handlers can
     * dismiss it.
     */
    public CommonDialogFragment dialog;

    /**
     * Adapts a shared bottom-sheet layout: it hides the second and third rows and the dividers.
     * This leaves line_one, relabelled as save, and the cancel button, both recoloured.
     */
    public final void setupDialogButtons(View view) {
        Button btn = view.findViewById(R.id.btnCancel);
        btn.setTextColor(ContextCompat.getColor(btn.getContext(), R.color.color_4385F4));
        btn.setOnClickListener(this::dismissDialog);
        view.findViewById(R.id.divider).setVisibility(View.GONE);
        view.findViewById(R.id.line_two).setVisibility(View.GONE);
        view.findViewById(R.id.v_divider).setVisibility(View.GONE);
        view.findViewById(R.id.line_three).setVisibility(View.GONE);
        Button btnone = view.findViewById(R.id.line_one);
        btnone.setTextColor(ContextCompat.getColor(btn.getContext(), R.color.color_4385F4));
        btnone.setText(R.string.string_save);
        btnone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current pager item indexes the image list directly, because the pages were
                // built in the same order.
                saveImage(adDetail.getImgList().get(viewPager.getCurrentItem()).getPath());
                dialog.dismiss();
            }
        });

    }

    public final void dismissDialog(View view) {
        dialog.dismiss();
    }

    public final void saveImage(String path) {
        ImageLoader4.load(Bitmap.class, 1, context, path, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                BitmapSaver.saveToGallery(resource);
            }
        });
    }
}
