/*
 * Displays an item handed in through the intent and publishes it. initView2 reads the parcelable
 * NewsItemBean under PUBLISH_TAG and fills the title, cover and description from its MediaBean.
 * Tapping save shows a loading dialog and asks the presenter to publish by media id. The presenter
 * answers through handlePublishPaiPai, which toasts, posts a PublishSuccessEvent and closes the
 * screen, or through handleError. Tapping the cover opens a preview with the video and cover
 * paths; the remaining view callbacks do nothing here.
 */
package com.dravator.basic.subscribe.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltetor.EventBusHelper;
import cn.eltetor.ImageLoader4;
import cn.eltetor.LoadingDialog;
import cn.eltetor.ToastUtils2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.base.CommonResponse2;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.logic.record.PublishPaiPaiLogic;
import com.dravator.basic.dao.model.events.PublishSuccessEvent;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;
import com.dravator.basic.dao.model.response.alrecord.MediaUploadResponse;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.presenter.alrecord.PublishPaipaiPresenter;
import com.dravator.basic.dao.wrapper.alrecord.PublishPaipaiWrapper;
import com.dravator.basic.subscribe.R;

@Route(path = "/subscribe/PaiPublishActivity")
public class PaiPublishActivity extends BaseActivity<PublishPaipaiPresenter> implements PublishPaipaiWrapper.View {


    /**
     * Intent extra key under which callers pass the NewsItemBean to publish.
     */
    public final static String PUBLISH_TAG = "PaiPublishActivity_tag";

    public TextView tvPusTitle, tvPusContent;
    public ImageView ivPusCover;

    public NewsItemBean newsItem;
    /**
     * Cover shown here and passed to the preview: the small cover when it is non-empty, otherwise
     * the full cover.
     */
    public String coverPath;

    public String videoPath;

    public ImageButton leftBtn;

    public TextView titleTv;

    public View leftBtnView;
    public View saveView;
    public View coverView;

    private void initView(View view) {
        leftBtn = (ImageButton)view.findViewById(R.id.left_btn);
        titleTv = (TextView)view.findViewById(R.id.title_tv);

        tvPusTitle = view.findViewById(R.id.tv_pus_title);
        ivPusCover = view.findViewById(R.id.iv_pus_cover);
        tvPusContent = view.findViewById(R.id.tv_pus_content);

        leftBtnView = view.findViewById(R.id.left_btn);
        saveView = view.findViewById(R.id.tv_save);
        coverView = view.findViewById(R.id.iv_pus_cover);
        bindListeners();
    }

    private void bindListeners() {
        leftBtnView.setOnClickListener(this::onLeftBtnClick);
        saveView.setOnClickListener(this::onSaveClick);
        coverView.setOnClickListener(this::onCoverClick);
    }

    private void onLeftBtnClick(View v) {
        handleClick(v);
    }

    private void onSaveClick(View v) {
        handleClick(v);
    }

    private void onCoverClick(View v) {
        handleClick(v);
    }

    /**
     * All three views route here by id. Save relies on newsItem having been read from the intent
     * in initView2, and the loading dialog opened here is closed by handlePublishPaiPai or
     * handleError.
     */
    private void handleClick(View view) {
        int id = view.getId();
        if (id == R.id.left_btn) {
            finish();
        } else if (R.id.tv_save == id) {
            LoadingDialog.show(this, getString(R.string.publishing));

            PublishPaipaiParams params = new PublishPaipaiParams();
            // Only the media id is set on the params; the title and description shown on this
            // screen are not sent.
            params.setId(newsItem.getMediaBean().getId());
            presenter.publishPaiPai(params);

        } else if (R.id.iv_pus_cover == id) {
            ARouter.getInstance().build("/subscribe/PaiPreviewActivity")
                    .withString("videoPath", videoPath)
                    .withString("coverPath", coverPath)
                    .navigation(this);
        }
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_pai_publish;
    }

    @Override
    public void initView2() {
        initView(contentView);
        leftBtn.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.string_uploading));

        Intent intent = getIntent();
        if (intent != null) {
            // When the extra is absent, newsItem and both paths stay null and the layout keeps its
            // default content.
            if (intent.getParcelableExtra(PUBLISH_TAG) != null) {
                newsItem = intent.getParcelableExtra(PUBLISH_TAG);
                MediaBean data = newsItem.getMediaBean();
                // For example, an empty coverImg_s falls back to coverImg; the image load below
                // repeats the same choice.
                coverPath = TextUtils.isEmpty(data.getCoverImg_s()) ? data.getCoverImg() : data.getCoverImg_s();

                videoPath = data.getPlayUrl();
                tvPusTitle.setText(data.getTitle());
                ImageLoader4.load(0, ivPusCover.getContext(), ivPusCover, TextUtils.isEmpty(data.getCoverImg_s()) ? data.getCoverImg() : data.getCoverImg_s(), R.mipmap.ic_short_video_loading);
                tvPusContent.setText(data.getDescription());

            }
        }
    }


    @Override
    public void setPresenter(PublishPaipaiWrapper.Presenter presenter) {

    }

    /**
     * Only errors reported for PublishPaiPaiLogic, matched by class name, are toasted and close
     * the loading dialog; errors with other logic names are ignored here.
     */
    @Override
    public void handleError(boolean pullToRefresh, String logicName, int code, String message) {

        String publishName = PublishPaiPaiLogic.class.getName();
        if (publishName.equals(logicName)) {
            ToastUtils2.showShort(message);
            LoadingDialog.dismiss();
        }
    }

    @Override
    public void handleOSSConfigResult(OSSConfigBean result) {

    }

    @Override
    public void handleMediaConfigResult(MediaUploadResponse result) {
    }

    @Override
    public void handleMediaUploadFile(InputFileResponse result) {
    }


    @Override
    public void handleUploadShot(CommonResponse2 result) {

    }

    /**
     * Success path: closes the dialog, shows the server message from _response, posts a
     * PublishSuccessEvent carrying the published media id, then finishes.
     */
    @Override
    public void handlePublishPaiPai(CommonResponse result) {

        LoadingDialog.dismiss();
        ToastUtils2.showShort(result._response);
        EventBusHelper.getDefault().post(new PublishSuccessEvent(newsItem.getMediaBean().getId()));
        finish();
    }

    @Override
    public void handleCreatALPaipai(CreatPaipaiResponse result) {

    }
}
