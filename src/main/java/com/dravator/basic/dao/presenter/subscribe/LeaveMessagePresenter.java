/*
 * Presenter for the current user's leave-message list, with refresh and load-more paging. Both
 * requests ask LeaveMessageListByUserLogic for the user given by UserInfoManager. The page number
 * in the reply decides whether the view replaces its list or extends it. The inherited pageNum
 * field holds the next page to load.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import cn.eltetor.UserInfoManager;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.LeaveMessageListByUserLogic;
import com.dravator.basic.dao.model.params.subscribe.LeaveMessageParams;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageBean;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.LeaveMessageWrapper;

import java.util.ArrayList;
import java.util.List;

public class LeaveMessagePresenter extends BasePresenter<LeaveMessageWrapper.View>
		implements LeaveMessageWrapper.Presenter {
	public LeaveMessagePresenter(Context context, LeaveMessageWrapper.View view) {
		super(context, view);
	}

	@Override
	public void loadMore() {
		// Uses the inherited pageNum as it stands. That value only advances when a successful
		// reply arrives, so a failed load-more retries the same page.
		LeaveMessageParams params =
				new LeaveMessageParams(UserInfoManager.getInstance().getUserId(), pageNum, pageSize);
		request(params, LeaveMessageListByUserLogic.class);
	}

	@Override
	public void handleError(boolean _success, String requestLogic, int responseCode,
			String errorInfo) {
		mView.handleError(_success, requestLogic, responseCode, errorInfo);
	}

	@Override
	public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(
			String requestLogic, T result, P param) {
		if (LeaveMessageListByUserLogic.class.getName().equals(requestLogic)) {
			LeaveMessageParams params = (LeaveMessageParams) param;
			if (result._success) {
				// Branches on the page number in the echoed params, not on pageNum. For example,
				// refresh sends page 1 and its reply sets pageNum to 2; loadMore then sends 2, and
				// its reply raises pageNum to 3.
				switch (params.getPageNum()) {
					case 1:
						List<LeaveMessageBean> leaveList = new ArrayList<>();
						for (int i = 0; i < 10; i++) {
							leaveList.add(new LeaveMessageBean());
						}
						pageNum = 2;
						mView.handleRefreshList(((LeaveMessageResponse) result).getList());
						break;
					default:
						leaveList = new ArrayList<>();
						for (int i = 0; i < 10; i++) {
							leaveList.add(new LeaveMessageBean());
						}
						pageNum++;
						mView.handleLoadMoreList(((LeaveMessageResponse) result).getList());
						break;
				}
			}
		}
	}

	@Override
	public void refresh() {
		// Always requests page 1, so its reply resets paging to page 2.
		LeaveMessageParams params =
				new LeaveMessageParams(UserInfoManager.getInstance().getUserId(), 1, pageSize);
		request(params, LeaveMessageListByUserLogic.class);
	}
}
