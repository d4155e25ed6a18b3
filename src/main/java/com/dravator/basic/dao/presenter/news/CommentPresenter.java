/*
 * Presents two comment systems, news comments and media comments, to a CommentWrapper.View. Most
 * actions hand a params object and a logic class to the inherited request method, and their
 * replies come back through handleSuccessReply, which picks a branch by comparing logic class
 * names. Adding a news comment goes through NormalCommentSubmitter with its own callback instead,
 * and deleting either kind of comment calls a Retrofit service directly through RxJava. Praise
 * state is kept on the device in LocalDataManager: successful praise and unpraise replies set or
 * clear a flag per comment id, and every loaded list has each item's isPraise filled from those
 * flags before the view sees it.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.BaseObserver;
import cn.eltetor.CityApiService;
import cn.eltetor.MediaApi;
import cn.eltetor.NormalCommentSubmitter;
import cn.eltetor.ToastUtils2;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.news.AddCommentLogic;
import com.dravator.basic.dao.logic.news.GetFirstCommentListLogic;
import com.dravator.basic.dao.logic.news.NormalCommentChildLogic;
import com.dravator.basic.dao.logic.news.NormalCommentDelPraiseLogic;
import com.dravator.basic.dao.logic.news.NormalCommentPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MAddChildCommentLogic;
import com.dravator.basic.dao.logic.subscribe.MAddCommentPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MAddFirstCommentLogic;
import com.dravator.basic.dao.logic.subscribe.MDelCommentPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MQueryChildCommentsLogic;
import com.dravator.basic.dao.logic.subscribe.MQueryCommentsLogic;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.GetChildCommentListParams;
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams;
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryChildCommentsParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams;
import com.dravator.basic.dao.model.response.news.AddCommentResponse;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.subscribe.AddMCommentResponse;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.CommentWrapper;

import java.util.HashMap;
import java.util.List;

public class CommentPresenter extends BasePresenter<CommentWrapper.View> implements CommentWrapper.Presenter{

    /**
     * Prefixes that keep the two systems' praise flags apart in LocalDataManager, so a news
     * comment and a media comment with the same id get different keys.
     */
    private final String NEWS = "news_comment";
    private final String MEDIA = "media_comment";

    // local keys that remember which comments the user has praised
    private String meidiaKey(String id) {
        // For example, id "42" gives "media_comment42"; a null id gives "media_commentnull" by
        // Java string concatenation.
        return MEDIA + id ;
    }

    private String newsKey(String id) {
        return NEWS + id ;
    }
    /**
     * Built once from the constructor's context. It is written when praise requests succeed and
     * read each time a comment list arrives.
     */
    private LocalDataManager localDataManager ;

    public CommentPresenter(Context context, CommentWrapper.View view) {
        super(context, view);
        localDataManager = new LocalDataManager(context);
    }

    @Override
    public void requestNormalComments(GetFirstCommentListParams params) {
        // The reply is handled in handleSuccessReply under GetFirstCommentListLogic's class name,
        // where each comment's isPraise is filled from the news flags.
        request(params, GetFirstCommentListLogic.class);
    }

    @Override
    public void requestNormalChildComments(GetChildCommentListParams params) {
        request(params, NormalCommentChildLogic.class);
    }

    @Override
    public void addNormalComment(AddCommentParams params) {
        // Unlike the other actions, this does not go through request, so handleSuccessReply takes
        // no part in it; the reply is handled entirely in the callback below.
        NormalCommentSubmitter.INSTANCE.submit(context, params, (AddCommentResponse r) -> {
            if (mView != null) {
                if (r.getComment() != null) {
                    mView.handleNormalAddComment(r.getComment(), params);
                } else {
                    // A reply without a comment is reported as an error with success true and
                    // AddCommentLogic's name as the tag, so the view can treat it like a logic
                    // reply. The message is r.msg, or the raw r._response when msg is null or
                    // empty.
                    mView.handleError(true, AddCommentLogic.class.getName(), r._responseCode, TextUtils.isEmpty(r.msg) ? r._response : r.msg);
                }
            }
            return null;
        });
    }

    @Override
    public void addNormalPraise(NormalCommentPraiseParams params) {
        // On success handleSuccessReply sets the news flag for the params' commentId and raises a
        // zero praise count to 1.
        request(params, NormalCommentPraiseLogic.class);
    }

    @Override
    public void delNormalPraise(NormalCommentPraiseParams params) {
        // On success the news flag for the params' commentId is cleared, so later list loads show
        // the comment as not praised.
        request(params, NormalCommentDelPraiseLogic.class);
    }

    @Override
    public void addMComment(MAddFirstCommentParams params) {
        // A reply whose comment is null is reported through handleError rather than
        // handleAddMComment; the same holds for child comments.
        request(params, MAddFirstCommentLogic.class);
    }

    @Override
    public void addMChildComment(MAddChildCommentParams params) {
        request(params, MAddChildCommentLogic.class);
    }

    @Override
    public void requestMComments(MQueryCommentsParams params) {
        // Each item in the reply gets its isPraise from the meidiaKey flag for its id.
        request(params , MQueryCommentsLogic.class);
    }

    @Override
    public void requestMChildComments(MQueryChildCommentsParams params) {
        request(params, MQueryChildCommentsLogic.class);
    }

    @Override
    public void addMCommentPraise(MCommentPraiseParams params) {
        // On success the media flag for the params' id is set and the praise count is raised to at
        // least 1.
        request(params , MAddCommentPraiseLogic.class);
    }

    @Override
    public void delMCommentPraise(MCommentPraiseParams params) {
        request(params, MDelCommentPraiseLogic.class);
    }

    @Override
    public void delMediaComment(String id, int level) {
        // An empty or null id returns before any request is made, so the view gets no callback at
        // all.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // Starts from the map BaseParam builds, then adds id and level; level is sent as text, so
        // 2 becomes "2".
        HashMap<String,String> hashMap = new BaseParam().getMapNotNull();
        hashMap.put("id",id);
        hashMap.put("level", String.valueOf(level));
        // Network work runs on the io scheduler and the observer runs on the main thread, where
        // the view and the toasts are touched.
        RetrofitManager.getInstance().createService(MediaApi.class)
                .deleteCommentObservable(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // A null response does nothing and a failed one toasts the server's msg;
                        // only success calls the view and then shows the success toast.
                        if (baseResponse != null) {
                            if (baseResponse.isSuccess()) {
                                if (mView != null) {
                                    mView.handleDelMediaComment(id, level);
                                }
                                ToastUtils2.show("删除成功！");
                            } else {
                                ToastUtils2.show(baseResponse.msg);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error is only printed, with no toast and no view callback.
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    @Override
    public void delNormalComment(String commentId, boolean isQuestion) {
        if (TextUtils.isEmpty(commentId)) {
            return;
        }
        // Only commentId is sent; isQuestion never reaches the server and is handed back to the
        // view unchanged on success.
        HashMap<String,String> hashMap = new BaseParam().getMapNotNull();
        hashMap.put("commentId", commentId);
        RetrofitManager.getInstance().createService(CityApiService.class)
                .deleteMyComment(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Follows the same outcome rules as delMediaComment: null does nothing,
                        // failure toasts msg, and success calls the view, then toasts.
                        if (baseResponse != null) {
                            if (baseResponse.isSuccess()) {
                                if (mView != null) {
                                    mView.handleDelNormalComment(commentId, isQuestion);
                                }
                                ToastUtils2.show("删除成功！");
                            } else {
                                ToastUtils2.show(baseResponse.msg);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    @Override
    public void handleError(boolean _success, String requestUrl, int _responseCode, String _response) {
        if (mView != null) {
            mView.handleError(_success, requestUrl,_responseCode, _response);
        }
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // Branches are matched on the fully qualified logic class name, and a name that matches
        // none of them is dropped. Each branch casts result and param to the types its request
        // method sent, so a new request method needs its own branch here.
        if (TextUtils.equals(requestLogic, MAddCommentPraiseLogic.class.getName())) {
            CommentPraiseBean bean = (CommentPraiseBean) result;
            MCommentPraiseParams mCommentPraiseParams = (MCommentPraiseParams) param;
            // The flag is written before the mView check, so the praise is remembered even when
            // the view has already gone.
            localDataManager.setFlagOn(meidiaKey(mCommentPraiseParams.getId()));
            // Clamps the count to at least 1: a reply of 0 gives 1, and a reply of 5 stays 5.
            bean.setPraiseNum(bean.getPraiseNum() > 0 ? bean.getPraiseNum() : 1);
            // Like the add-comment branches, praise replies call mView only while it is attached.
            if (mView != null) {
                mView.handleAddMCommentPraise(bean, mCommentPraiseParams.getLevel(), mCommentPraiseParams.getId());
            }
        } else if (TextUtils.equals(requestLogic, MDelCommentPraiseLogic.class.getName())) {
            MCommentPraiseParams mCommentPraiseParams = (MCommentPraiseParams) param;
            localDataManager.setFlagOff(meidiaKey(mCommentPraiseParams.getId()));
            if (mView != null) {
                mView.handleDelMCommentPraise((CommentPraiseBean) result, mCommentPraiseParams.getLevel(), mCommentPraiseParams.getId());
            }
        } else if (TextUtils.equals(requestLogic, NormalCommentPraiseLogic.class.getName())) {
            CommentPraiseBean bean = (CommentPraiseBean) result;
            NormalCommentPraiseParams mCommentPraiseParams = (NormalCommentPraiseParams) param;
            // News praises are keyed by commentId through newsKey, while media praises use the
            // params' id through meidiaKey.
            localDataManager.setFlagOn(newsKey(mCommentPraiseParams.getCommentId()));
            bean.setPraiseNum(bean.getPraiseNum() > 0 ? bean.getPraiseNum() : 1);
            if (mView != null) {
                mView.handleNormalPraise(bean, mCommentPraiseParams.getCommentId());
            }
        } else if (TextUtils.equals(requestLogic, NormalCommentDelPraiseLogic.class.getName())) {
            NormalCommentPraiseParams mCommentPraiseParams = (NormalCommentPraiseParams) param;
            localDataManager.setFlagOff(newsKey(mCommentPraiseParams.getCommentId()));
            if (mView != null) {
                mView.handleNormalDelPraise((CommentPraiseBean) result, mCommentPraiseParams.getCommentId());
            }
        } else if (TextUtils.equals(requestLogic, MAddFirstCommentLogic.class.getName())) {
            AddMCommentResponse r = (AddMCommentResponse) result;
            if (mView != null) {
                if (r.getComment() != null) {
                    mView.handleAddMComment(r.getComment(), (MAddFirstCommentParams) param);
                } else {
                    // With no comment in the reply, the error carries success true, this logic's
                    // name and the message, or the raw response when msg is empty.
                    mView.handleError(true, requestLogic, r._responseCode, TextUtils.isEmpty(r.msg) ? r._response : r.msg);
                }
            }
        } else if (TextUtils.equals(requestLogic, MAddChildCommentLogic.class.getName())) {
            AddMCommentResponse r = (AddMCommentResponse) result;
            if (mView != null) {
                if (r.getComment() != null) {
                    mView.handleAddMChildComment(r.getComment(), (MAddChildCommentParams) param);
                } else {
                    mView.handleError(true, requestLogic, r._responseCode, TextUtils.isEmpty(r.msg) ? r._response : r.msg);
                }
            }
        } else if (TextUtils.equals(requestLogic, MQueryChildCommentsLogic.class.getName())) {
            MNewsCommentListResponse mNewsCommentListResponse = (MNewsCommentListResponse) result;
            MQueryChildCommentsParams mQueryChildCommentsParams = (MQueryChildCommentsParams) param;
            List<MNewsCommentResponse> newsCommentListResponses = mNewsCommentListResponse.getList();
            if (newsCommentListResponses != null && !newsCommentListResponses.isEmpty()) {
                for (int i = 0; i < newsCommentListResponses.size(); i ++) {
                    MNewsCommentResponse bean = newsCommentListResponses.get(i);
                    // Overwrites each item's isPraise with this device's stored flag for its id,
                    // so the praise state shown is the one recorded locally.
                    bean.setIsPraise(localDataManager.getIntValue(meidiaKey(bean.getId())));
                }
            }
            if (mView != null) {
                // The id from the request params is passed along with the list so the view can
                // tell which comment the children belong to.
                mView.handleMChildComments(mNewsCommentListResponse, mQueryChildCommentsParams.getId());
            }
        } else if (TextUtils.equals(requestLogic, NormalCommentChildLogic.class.getName())) {
            CommentListResult commentListResult = (CommentListResult) result;
            List<CommentBean> commentBeanList = commentListResult.getList();
            if (commentBeanList != null && !commentBeanList.isEmpty()) {
                for (int i = 0; i < commentBeanList.size(); i ++) {
                    CommentBean bean = commentBeanList.get(i);
                    // News lists read flags through newsKey, matching the keys written by the news
                    // praise branches.
                    bean.setIsPraise(localDataManager.getIntValue(newsKey(bean.getId())));
                }
            }
            if (mView != null) {
                mView.handleNormalChildComments(commentListResult);
            }
        } else if (TextUtils.equals(requestLogic, GetFirstCommentListLogic.class.getName())) {
            CommentListResult commentListResult = (CommentListResult) result;
            List<CommentBean> commentBeanList = commentListResult.getList();
            if (commentBeanList != null && !commentBeanList.isEmpty()) {
                for (int i = 0; i < commentBeanList.size(); i ++) {
                    CommentBean bean = commentBeanList.get(i);
                    bean.setIsPraise(localDataManager.getIntValue(newsKey(bean.getId())));
                }
            }
            if (mView != null) {
                mView.handleNormalComments(commentListResult);
            }
        } else if (TextUtils.equals(requestLogic, MQueryCommentsLogic.class.getName())) {
            MNewsCommentListResponse mNewsCommentListResponse = (MNewsCommentListResponse) result;
            List<MNewsCommentResponse> newsCommentListResponses = mNewsCommentListResponse.getList();
            if (newsCommentListResponses != null && !newsCommentListResponses.isEmpty()) {
                for (int i = 0; i < newsCommentListResponses.size(); i ++) {
                    MNewsCommentResponse bean = newsCommentListResponses.get(i);
                    // Same fill as the media child list: the meidiaKey flag for each item's id
                    // replaces its isPraise.
                    bean.setIsPraise(localDataManager.getIntValue(meidiaKey(bean.getId())));
                }
            }
            if (mView != null) {
                mView.handleMComments(mNewsCommentListResponse);
            }
        }
    }

}
