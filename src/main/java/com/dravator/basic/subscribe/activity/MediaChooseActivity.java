/*
 * Lets the user pick which media account to publish under and returns that choice to the caller.
 * The list is built once from the cached user info in loadUserMedia. It keeps only accounts
 * offering the PAIPAI service and adds a placeholder personal entry without a media id when the
 * user owns no account; updateSelection then marks the entry matching the incoming mediaId.
 * Picking an entry that has an id finishes at once through finishWithMedia. Picking one without an
 * id opens a creation popup, and after confirming, the presenter callbacks run
 * handleRegisterMediaId, then handleUserInfo, before finishing with the last list entry.
 */
package com.dravator.basic.subscribe.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.MediaChooseAdapter;
import cn.eltetor.CreateMediaPopup;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.RecyclerViewItemDivider;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.MediaIdCreateResponse;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.alrecord.PaiListPresenter;
import com.dravator.basic.dao.wrapper.alrecord.PaiListWrapper;
import com.dravator.basic.subscribe.R;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The route path must match the one built in startAction, or that navigation will not reach this
 * screen.
 */
@Route(path = "/subscribe/MediaChooseActivity")
public class MediaChooseActivity extends BaseActivity implements MediaChooseAdapter.OnItemSelectListener, PaiListWrapper.View {

    public RecyclerView mediaRecyclerView;
    public MediaChooseAdapter mediaAdapter;

    /**
     * Backing list shared with mediaAdapter; it is filled in loadUserMedia before the adapter is
     * created, and its last element is later taken to be the newly registered account.
     */
    public List<MediaIdListBean> mediaList = new ArrayList<>();
    public ImageButton backButton;
    public TextView titleText;
    /**
     * Id of the chosen account: null unless the launch intent carried a non-empty one, and
     * overwritten in finishWithMedia.
     */
    public String mediaId;
    public CreateMediaPopup popupWindow;
    /**
     * Set once any account in the user info has isOwner equal to 1; while it stays false,
     * loadUserMedia appends the personal placeholder.
     */
    public boolean hasOwnMedia;


    /**
     * Sent as the result code in finishWithMedia, so the caller reads the chosen account when
     * resultCode is 10011.
     */
    private static final int REQUEST_MEDIA_CODE = 10011;
    /**
     * Created directly in initView2; setPresenter below leaves it untouched.
     */
    public PaiListWrapper.Presenter paiListPresenter;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_media_choose;
    }

    public String getPageName() {
        return null;
    }

    @Override
    public void setPresenter(PaiListWrapper.Presenter presenter) {
    }

    @Override
    public void initView2() {

        initViews(contentView);
        titleText.setText(getString(R.string.choose_main_body));
        // Only a non-empty extra replaces the field, so a missing or empty one leaves mediaId null
        // and nothing gets selected.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("mediaId"))) {
            mediaId = getIntent().getStringExtra("mediaId");
        }
        // The list must be filled and marked before the adapter is built on it below.
        loadUserMedia();
        updateSelection();
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(view -> onBackClick(view));
        mediaRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mediaRecyclerView.addItemDecoration(new RecyclerViewItemDivider(this, R.drawable.shape_divider));
        mediaAdapter = new MediaChooseAdapter(this, mediaList);
        mediaRecyclerView.setAdapter(mediaAdapter);
        mediaAdapter.setOnItemSelectListener(this);
        paiListPresenter = new PaiListPresenter(this, this);
        paiListPresenter.start();
    }

    private void initViews(View contentView) {
        backButton = contentView.findViewById(R.id.left_btn);
        mediaRecyclerView = contentView.findViewById(R.id.rl_media);
        titleText = contentView.findViewById(R.id.title_tv);
    }


    /**
     * Opens this screen for a result: the mediaId extra preselects that account, and the choice
     * comes back to the caller under requestCode.
     */
    public static void startAction(Activity fragment, int requestCode, String mediaId) {
        ARouter.getInstance().build("/subscribe/MediaChooseActivity").withString("mediaId", mediaId).navigation(fragment, requestCode);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    public final void loadUserMedia() {
        UserInfoBean userInfo = UserInfoManager.getInstance().getUserInfo();
        List<MediaIdListBean> mediaListTemp = userInfo.getMediaList();
        for (int i = 0; i < mediaListTemp.size(); i++) {
            MediaIdListBean mediaIdListBean = mediaListTemp.get(i);
            // Once an owned account is found the flag is never reset, so later entries cannot
            // clear it; accounts without PAIPAI still count here.
            if (!hasOwnMedia) {
                hasOwnMedia = mediaIdListBean.getIsOwner() == 1;
            }
            List<MediaServiceBean> serviceListTemp = mediaIdListBean.getServiceList();
            // The first service with code PAIPAI adds the account once, unselected; break stops a
            // second add if PAIPAI is listed twice.
            for (int j = 0; j < serviceListTemp.size(); j++) {
                if (!TextUtils.equals(serviceListTemp.get(j).getCode(), "PAIPAI")) {
                    continue;
                }
                mediaIdListBean.setSelect(0);
                this.mediaList.add(mediaIdListBean);
                break;
            }
        }
        // A user with no username gets a placeholder named from paipai_media_personal; its media
        // id is never set, which routes a click on it to the creation popup.
        if (!hasOwnMedia) {
            MediaIdListBean mediaIdListBean = new MediaIdListBean();
            mediaIdListBean.setName(TextUtils.isEmpty(userInfo.getUsername()) ? getString(R.string.paipai_media_personal) : userInfo.getUsername());
            mediaIdListBean.setLogo(userInfo.getHeadimg());
            this.mediaList.add(mediaIdListBean);
        }
    }

    @Override
    public void onItemClick(String name, String mediaId, int isPublishable) {
        // An empty media id marks an account still to be created, so the popup is shown instead of
        // returning a result.
        if (TextUtils.isEmpty(mediaId)) {
            // Built once and reused; on a 1080x1920 screen it measures 810x1440, three quarters of
            // each side.
            if (popupWindow == null) {
                int screenWidth = ScreenUtils.getScreenWidth(this);
                int screenHeight = ScreenUtils.getScreenHeight(this);
                popupWindow = new CreateMediaPopup(this, screenWidth * 3 / 4, screenHeight * 3 / 4);
                popupWindow.setGravity(Gravity.CENTER);
                popupWindow.setOutsideTouchable(false);
                popupWindow.setOnConfirmClickListener(this::onCreateMediaClick);
            }
            if (!popupWindow.isShowing()) {
                popupWindow.show();
            }
        } else {
            finishWithMedia(name, mediaId, isPublishable);
        }
    }

    public final void onCreateMediaClick(View view) {
        // The confirm view's tag carries a Boolean; only true requests a new media id, and the
        // popup is dismissed either way.
        if ((boolean) view.getTag()) {
            CommonParams commonParams = new CommonParams();
            paiListPresenter.requestMediaId(commonParams);
        }
        popupWindow.dismiss();
    }

    public final void finishWithMedia(String name, String mediaId, int isPublishable) {
        // Marks the chosen entry and refreshes the list, then returns id, name and publishable
        // flag as extras.
        this.mediaId = mediaId;
        updateSelection();
        mediaAdapter.notifyDataSetChanged();
        Intent intent = new Intent();
        intent.putExtra("media_id", mediaId);
        intent.putExtra("media_name", name);
        intent.putExtra("media_isPublishable", isPublishable);
        setResult(REQUEST_MEDIA_CODE, intent);
        finish();
    }

    public final void updateSelection() {
        // An entry is selected only if its id is non-empty and equals mediaId, so the placeholder
        // stays unselected, and so does every entry when mediaId is null.
        for (int i = 0; i < mediaList.size(); i++) {
            if (!TextUtils.isEmpty(mediaList.get(i).getMediaId()) && TextUtils.equals(mediaId, mediaList.get(i).getMediaId())) {
                mediaList.get(i).setSelect(1);
            } else {
                mediaList.get(i).setSelect(0);
            }
        }
    }

    @Override
    public void handleError(boolean isLoadMore, String msgCode, int pagerCode, String msg) {
        // Any presenter failure only shows the message; the screen stays open and the popup is
        // already dismissed.
        ToastUtils2.show(msg);
    }

    @Override
    public void handlePaiList(NewsContentResult newsListResult) {

    }

    @Override
    public void handleRegisterMediaId(MediaIdCreateResponse response) {
        //创建号完成
        mediaList.get(mediaList.size() - 1).setMediaId(response.getMediaId());
        // The new id was written to the last entry just above; user details are then reloaded so
        // the cache lists the new account, and handleUserInfo finishes the flow.
        UserInfoBean userInfo = UserInfoManager.getInstance().getUserInfo();
        UserInfoParams params = new UserInfoParams();
        params.userId = userInfo.getId();
        params.us = userInfo.getUs();
        paiListPresenter.getUserInfoDetail(params);

    }

    @Override
    public void handleUserInfo(UserInfoBean userInfo) {
        // Caches the fresh user info, then returns the last entry, the newly registered account,
        // with the publishable flag fixed at 1.
        UserInfoManager.getInstance().saveUserInfo(userInfo);
        MediaIdListBean mediaIdListBean = mediaList.get(mediaList.size() - 1);
        finishWithMedia(mediaIdListBean.getName(), mediaIdListBean.getMediaId(), 1);
    }

}
