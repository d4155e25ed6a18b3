/*
 * Shows one push message's title, time and body. The message arrives as a parcelable extra, and if
 * it already carries content it is shown directly. Otherwise only its title is shown, and the full
 * message is fetched by id and filled in when the response arrives.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.TextView;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.BaseObserver;
import cn.eltetor.CityApi;
import cn.eltetor.LifecycleTransformers;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.user.PushMessageDetail;
import com.dravator.basic.dao.model.response.user.PushMessageDetailResponse;
import com.dravator.basic.dao.model.response.user.PushMsgChildEntity;
import com.dravator.basic.me.R;

import java.util.HashMap;

@Route(path = "/me/PushDetailActivity")
public class PushDetailActivity extends BaseActivity {

	public View backBtn;
	public TextView titleTv;
	public TextView timeTv;
	public TextView detailTv;

	@Override
	public int getLayoutId2() {
		return R.layout.activity_push_detail;
	}

	@Override
	public void initView2() {
		initViews(contentView);
		// Without the extra, the screen stays blank apart from the back button.
		PushMsgChildEntity pushDetail = getIntent().getParcelableExtra("PUSH_DETAIL");
		if (pushDetail == null) {
			return;
		}
		if (pushDetail.getTitle() != null)
			titleTv.setText(pushDetail.getTitle());
		// A null content marks a message that still needs loading, and its time is then taken from
		// the fetched detail rather than from the extra.
		if (pushDetail.getContent() == null) {
			loadDetail(pushDetail.getId());
		} else {
			// Scheduled messages show their timing value and others their creation time, and a
			// null value leaves the time blank.
			if (pushDetail.getIsTiming() == 1) {//是否定时，1为定时
				if (pushDetail.getTiming() != null)
					timeTv.setText(pushDetail.getTiming());
			} else {
				if (pushDetail.getCreatetime() != null)
					timeTv.setText(pushDetail.getCreatetime());
			}
			detailTv.setText(pushDetail.getContent());
		}

	}

	private void initViews(View view) {
		titleTv = view.findViewById(R.id.tv_title);
		timeTv = view.findViewById(R.id.tv_time);
		detailTv = view.findViewById(R.id.tv_detail);
		backBtn = view.findViewById(R.id.ib_back);
		backBtn.setOnClickListener(this::onBackClick);
	}

	private void onBackClick(View view) {
		onClick(view);
	}

	private void onClick(View view) {
		int id = view.getId();
		if (id == R.id.ib_back) {
			finish();
		}
	}

	public void loadDetail(String id) {
		// Request parameters start from BaseParam's map and add only the message id.
		HashMap<String, String> map = new BaseParam().getMap();
		map.put("id", id);
		// The call runs on the IO scheduler, is bound to this activity's lifecycle and delivers
		// results on the main thread, so the view updates below run on the UI thread.
		RetrofitManager.getInstance().createService(CityApi.class)
				.getPushDetail(map)
				.subscribeOn(Schedulers.io())
				.compose(LifecycleTransformers.bindToLifecycle(this))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObserver<PushMessageDetailResponse>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(PushMessageDetailResponse response) {
						// Fields are filled only for a successful response with data, and each one
						// only when its value is non-null, so a partial answer keeps what the
						// extra already showed.
						if (response.isSuccess()) {
							PushMessageDetail data = response.getData();
							if (data != null) {
								if (detailTv != null && data.getContent() != null) {
									detailTv.setText(data.getContent());
								}
								if (titleTv != null && data.getTitle() != null) {
									titleTv.setText(data.getTitle());
								}
								if (timeTv != null) {
									if (data.getIsTiming() == 1) {//是否定时，1为定时
										if (data.getTiming() != null)
											timeTv.setText(data.getTiming());
									} else {
										if (data.getCreatetime() != null)
											timeTv.setText(data.getCreatetime());
									}
								}
							}
						}
					}

					@Override
					public void onError(Throwable e) {
						// Failures are only logged, and the screen keeps whatever the extra
						// provided.
						e.printStackTrace();
					}

					@Override
					public void onComplete() {

					}
				});

	}

}
