/*
 * Hosts a routed PaiFragment that lists the user's PAIPAI items and lets the user pick which media
 * to filter by. initView2 binds the views and keeps only the user's media that offer a service
 * coded "PAIPAI". It derives mediaId from that list, passes the id to the fragment and builds a
 * MediaPopup over the same list. Choosing a popup entry updates the header label and icons and
 * posts a MediaChangeEvent. When comment deletion is enabled, the right-hand text switches the
 * fragment between management mode and deletion, and the cancel text restores the normal state
 * through managementStatus.
 */
package com.dravator.basic.subscribe.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.EventBusHelper;
import cn.eltetor.MediaPopup;
import cn.eltetor.UserInfoManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.events.MediaChangeEvent;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.fragment.PaiFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/subscribe/MyPaiListActivity")
public class MyPaiListActivity extends BaseActivity {
    public RelativeLayout llMyPaiList;
    public TextView tvMediaName;
    public ImageButton leftBtn, rightBtn;
    /**
     * Id of the media currently filtered on; an empty string means all qualifying media, and it
     * stays null when none qualifies.
     */
    public String mediaId;

    public MediaPopup mediaPopup;
    /**
     * Media from the user's profile that have a PAIPAI service, in profile order; both the popup
     * and the "all" decision use this list.
     */
    public final List<MediaIdListBean> selectedMedias = new ArrayList<>();
    public View dividerView;
    public TextView cancelTv;
    public TextView rightTv;
    public TextView titleTv;
    public View mediaChangeView;

    private void initView(View view) {
        llMyPaiList = view.findViewById(R.id.ll_my_pai_list);
        tvMediaName = view.findViewById(R.id.tv_media_name);
        leftBtn = view.findViewById(R.id.left_btn);
        rightBtn = view.findViewById(R.id.right_btn);
        cancelTv = view.findViewById(R.id.tv_cancel);
        rightTv = view.findViewById(R.id.right_tv);
        titleTv = view.findViewById(R.id.title_tv);
        dividerView = view.findViewById(R.id.v_divider);

        mediaChangeView = view.findViewById(R.id.iv_media_change);

        bindListeners();
    }

    private void bindListeners() {
        llMyPaiList.setOnClickListener(this::onClick);
        mediaChangeView.setOnClickListener(this::onClick);
        leftBtn.setOnClickListener(this::onClick);
        rightBtn.setOnClickListener(this::onClick);
    }

    private void onCancelClick(View v) {
        managementStatus();
    }

    /**
     * Returns early while mediaPopup is still null, because it is only created at the end of
     * initView2; otherwise opens it under the divider or closes it if it is already open.
     */
    private void togglePopup() {
        if (mediaPopup == null) {
            return;
        }

        if (mediaPopup.isShowing()) {
            mediaPopup.dismiss();
        } else {
            mediaPopup.showAsDropDown(dividerView);
        }
    }

    /**
     * The selector row and the change icon both toggle the popup; the search button opens the
     * search screen with the current mediaId so results stay scoped to the selected media.
     */
    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_my_pai_list || id == R.id.iv_media_change) {
            togglePopup();
        } else if (id == R.id.left_btn) {
            finish();
        } else if (id == R.id.right_btn) {
            ARouter.getInstance().build("/subscribe/PaiSearchSearchActivity").withString(PaiSearchSearchActivity.MEDIA_ID_KEY, mediaId).navigation();
        }
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_my_pai_list;
    }

    @Override
    public void initView2() {
        initView(contentView);
        ARouter.getInstance().inject(this);

        leftBtn.setVisibility(View.VISIBLE);
        titleTv.setText(getString(AppFeatureSwitches.isCreativeCenterEnabled() ? R.string.me_creative_center : R.string.me_pai));
        rightBtn.setImageResource(R.drawable.ic_searche_big);

        // A caller can pass hideSearch=true to hide the search button; a missing intent or extra
        // leaves it visible.
        boolean hideSearch = false;
        Intent in = getIntent();
        if (in != null) {
            hideSearch = in.getBooleanExtra("hideSearch", false);
        }

        rightBtn.setVisibility(hideSearch ? View.GONE : View.VISIBLE);

        List<MediaIdListBean> mediaList = UserInfoManager.getInstance().getUserInfo().getMediaList();
        if (!mediaList.isEmpty()) {
            for (int i = 0; i < mediaList.size(); i++) {
                MediaIdListBean mediaIdListBean = mediaList.get(i);
                // Stops at the first PAIPAI service so that a media is added only once, even when
                // several of its services match.
                for (int i1 = 0; i1 < mediaIdListBean.getServiceList().size(); i1++) {
                    if (TextUtils.equals(mediaIdListBean.getServiceList().get(i1).getCode(), "PAIPAI")) {
                        mediaIdListBean.setSelect(0);
                        selectedMedias.add(mediaIdListBean);
                        break;
                    }
                }
            }
            // With two or more qualifying media, the selector is shown and the fragment starts
            // unfiltered with an empty id and the "all" label; with exactly one, its id is used
            // directly. For example, three media of which two have PAIPAI give a size of 2 and a
            // mediaId of "".
            if (!selectedMedias.isEmpty()) {
                if (selectedMedias.size() > 1) {
                    llMyPaiList.setVisibility(View.VISIBLE);
                    mediaId = "";
                    tvMediaName.setText(getString(R.string.string_all));
                } else {
                    mediaId = selectedMedias.get(0).getMediaId();
                }
            }
        } else {
            // With no media in the profile, the selector is hidden and mediaId stays null when the
            // fragment is built.
            llMyPaiList.setVisibility(View.GONE);
        }

        Bundle bundle = new Bundle();
        bundle.putInt("type", 209);

        // The fragment gets the fixed type 209 in a bundle plus the mediaId, so it must be built
        // after the loop above has derived the id.
        Fragment fragment = (Fragment) ARouter
                .getInstance()
                .build("/subscribe/PaiFragment")
                .withBundle("bundle", bundle)
                .withString("mediaId", mediaId)
                .navigation(this);
        switchFragment(R.id.fl_container, fragment);

        // Management controls are wired only when the deletion switch is on and routing returned a
        // PaiFragment, because onManageClick casts the fragment.
        if (AppFeatureSwitches.isCanDeleteComment() && fragment instanceof PaiFragment) {
            rightTv.setText("管理");
            rightTv.setVisibility(View.VISIBLE);
            rightTv.setOnClickListener(v -> onManageClick(fragment, v));
            cancelTv.setOnClickListener(this::onCancelClick);
        }

        // Built last so that it sees the filled selectedMedias; onMediaSelected is its selection
        // callback.
        mediaPopup = new MediaPopup(activity, selectedMedias, this::onMediaSelected);
    }

    /**
     * The label text acts as the mode flag. While it reads "管理", a tap switches it to a red "删除",
     * hides search, shows cancel and turns on the fragment's management mode; any later tap asks
     * the fragment to delete.
     */
    public final void onManageClick(Fragment fragment, View view) {
        PaiFragment mPaiFragment = (PaiFragment) fragment;
        if ("管理".contentEquals(rightTv.getText())) {
            rightTv.setText("删除");
            rightBtn.setVisibility(View.GONE);
            cancelTv.setVisibility(View.VISIBLE);
            rightTv.setTextColor(Color.RED);
            mPaiFragment.deleteOrManagementPaiPai(true);
        } else {
            mPaiFragment.deletePaiPai();
        }
    }

    /**
     * Dismisses the popup first, and re-selecting the current id changes nothing and posts no
     * event. Otherwise the label gets the media icon on the left plus a right flag chosen by id:
     * "persion" gets the personal flag, an empty id (the all entry) gets none, and any other id
     * gets the media flag.
     */
    public final void onMediaSelected(MediaIdListBean data) {
        mediaPopup.dismiss();
        if (!TextUtils.equals(data.getMediaId(), mediaId)) {
            mediaId = data.getMediaId();
            tvMediaName.setText(data.getName());
            Drawable typeDrawable;

            typeDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_media);
            if (TextUtils.equals(data.getMediaId(), "persion")) {
                Drawable rightDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_personal_flag);
                if (rightDrawable != null) {
                    rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                }

                tvMediaName.setCompoundDrawablesWithIntrinsicBounds(typeDrawable, null, rightDrawable, null);
            } else if (TextUtils.isEmpty(data.getMediaId())) {
                tvMediaName.setCompoundDrawablesWithIntrinsicBounds(typeDrawable, null, null, null);
            } else {
                Drawable rightDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_media_flag);
                if (rightDrawable != null) {
                    rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                }

                tvMediaName.setCompoundDrawablesWithIntrinsicBounds(typeDrawable, null, rightDrawable, null);
            }
            EventBusHelper.getDefault().post(new MediaChangeEvent(mediaId));
        }
    }

    /**
     * Leaves management mode: restores the search button, the black "管理" label and the hidden
     * cancel text, and turns management off in the shown fragment when that fragment is a
     * PaiFragment.
     */
    public void managementStatus() {
        rightBtn.setVisibility(View.VISIBLE);
        rightTv.setTextColor(Color.BLACK);
        rightTv.setText("管理");
        cancelTv.setVisibility(View.GONE);
        if (currentFragment != null && currentFragment instanceof PaiFragment) {
            PaiFragment mPaiFragment = (PaiFragment) (currentFragment);
            mPaiFragment.deleteOrManagementPaiPai(false);
        }
    }
}
