/*
 * Sends logic requests to ALogicService over AIDL and turns the replies into success and error
 * callbacks for a view presenter. The constructor binds the service. Until the connection arrives,
 * requests wait in requestCache, and PresenterServiceConnection then registers a reply listener
 * and replays them. Replies pass through PresenterReplayInterface to the main thread and into
 * handleReply, which dispatches on message type. Result replies update the shared UserActionStore,
 * the database, statistics and event bus before the handleSuccessReply or handleError hooks run.
 * requestWithoutIPC runs a logic in this process instead and feeds its results into the same
 * handleReply path.
 */
package com.dravator.basic.dao.presenter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.Process;
import android.os.RemoteException;
import android.text.TextUtils;

import cn.eltetor.ChannelFlags;
import cn.eltetor.EventBusHelper;
import cn.eltetor.Logger2;
import cn.eltetor.BaseLogic;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.ResultCallback;
import cn.eltetor.UserActionStore;
import cn.eltetor.UserInfoManager;
import cn.eltetor.BaseObserver;
import androidx.annotation.NonNull;
import cn.eltetor.ResultBase;
import cn.eltetor.ServiceUtils;

import com.dravator.basic.common.OnReplayAidlInterface;
import com.dravator.basic.common.SendRequestAidlInterface;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.BaseResponse2;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.GetPraisedCollectedNewsLogic;
import com.dravator.basic.dao.logic.news.LiveAddPraiseLogic;
import com.dravator.basic.dao.logic.news.LiveCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.CancelMediaCollectionLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.QuestionAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.QuestionDelPraiseLogic;
import com.dravator.basic.dao.logic.user.CollectionListByUserLogic;
import com.dravator.basic.dao.logic.user.UserInfoLogic;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.events.RefreshNewPropertiesEvent;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.LiveAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.QuestionPraiseParams;
import com.dravator.basic.dao.model.params.user.CancelMediaCollectionParams;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.PraisedCollectedResponse;
import com.dravator.basic.dao.model.response.subscribe.QuestionPraiseResponse;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.dao.model.response.user.CollectionResponse;
import com.dravator.basic.dao.model.response.user.MediaFollowData;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class BasePresenter<V extends IBaseView> implements IBasePresenter {
    /**
     * Decimal identity hash of this presenter, set once in the constructor. It is the key the
     * reply listener is registered under, and it is stamped into every outgoing request as
     * "presenter".
     */
    private final String className;
    protected Context context;
    protected V mView;
    /**
     * Remote request interface. It is null until the first onServiceConnected, so sendRequest must
     * only run after binding has succeeded.
     */
    private SendRequestAidlInterface sendRequestAidl;
    /**
     * True only between a successful onServiceConnected and a disconnect, destroy or failed
     * liveness check. requestData sends directly only while this is true.
     */
    private boolean serviceBinded;
    /**
     * Requests made while the service was not bound. They are replayed on connect and leave the
     * list only when a type-130 reply with the same logic name arrives.
     */
    private List<Bundle> requestCache;
    /**
     * Requests sent and not yet answered. It is created lazily. handleReply clears one entry per
     * reply, and destroy sends a cancel for every entry still here.
     */
    protected List<Bundle> requestingList;
    /**
     * Request Bundle of the latest requestWithoutIPC call. The in-process result and progress
     * callbacks write into it and hand it to handleReply, so a later call redirects the callbacks
     * of any earlier logic to the new Bundle.
     */
    private Bundle bundle;

    /**
     * Created during field initialisation, before the constructor body, so it already exists when
     * the constructor's onStart binds the service.
     */
    private final OnReplayAidlInterface onReplayAidlInterface = new PresenterReplayInterface(this);
    private final ServiceConnection connection = new PresenterServiceConnection(this);

    /**
     * Paging and list state. Nothing in this class reads it except through its own accessors.
     */
    public boolean isDown;
    public int pageNum = 1;
    public int pageSize = 10;
    public int total = 0;
    private final String TAG = this.getClass().getSimpleName();

    /**
     * Binder stub that receives replies from the service. It holds the presenter only weakly,
     * because the remote side keeps the stub alive and a strong reference would also keep the
     * presenter, its context and its view alive.
     */
    public static class PresenterReplayInterface extends OnReplayAidlInterface.Stub {

        public final WeakReference<BasePresenter<?>> presenterRef;

        public PresenterReplayInterface(BasePresenter<?> presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        /**
         * Called on a binder thread. The reply is re-emitted through a single-item Observable so
         * that handleReply always runs on the Android main thread.
         */
        @Override
        public void handleReplay(final int msgType, final Bundle bundle) {
            // A null reply carries nothing to dispatch and is dropped before any thread hop.
            if (null == bundle) {
                return;
            }
            // deliver the reply on the main thread
            Observable.create((ObservableEmitter<Bundle> emitter) -> emitter.onNext(bundle))
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Bundle>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onNext(@NonNull Bundle reply) {
                    // The weak reference is read at delivery time, so a reply that arrives after
                    // the presenter was collected is silently discarded.
                    final BasePresenter presenter = presenterRef.get();
                    if (null != presenter) {
                        presenter.handleReply(msgType, reply);
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Bridges bind and unbind events to the presenter. It holds the presenter through a weak
     * reference, for the same reason as the reply stub.
     */
    public static class PresenterServiceConnection implements ServiceConnection {

        public final WeakReference<BasePresenter<?>> presenterRef;

        public PresenterServiceConnection(BasePresenter<?> reference) {
            super();
            this.presenterRef = new WeakReference<>(reference);
        }

        /**
         * Wraps the binder and registers this presenter's reply listener under className. It then
         * marks the presenter bound and sends every cached request with isCancel false. Requests
         * stay in requestCache until answered.
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            final BasePresenter presenter = presenterRef.get();
            if (null != presenter) {
                try {
                    // Guards against registering the listener twice when a second connection event
                    // arrives while the presenter is already marked bound.
                    if (presenter.serviceBinded) {
                        return;
                    }
                    Logger2.log("onServiceConnected");
                    presenter.sendRequestAidl = SendRequestAidlInterface.Stub.asInterface(service);
                    presenter.sendRequestAidl.registerListener(presenter.onReplayAidlInterface, presenter.className);
                    presenter.serviceBinded = true;
                    for (Object cached : presenter.requestCache) {
                        presenter.sendRequest((Bundle) cached, false);
                    }
                } catch (Exception e) {
                    // If registerListener throws, serviceBinded stays false, so the next
                    // requestData call caches its request and binds again.
                    e.printStackTrace();
                }
            }
        }

        /**
         * Clears the bound flag first, so that requests made from now on are cached and trigger a
         * rebind. It then detaches the listener from the old interface.
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
            final BasePresenter presenter = presenterRef.get();
            if (null != presenter) {
                try {
                    Logger2.log("onServiceDisconnected");
                    presenter.serviceBinded = false;
                    presenter.sendRequestAidl.unRegisterListener(presenter.onReplayAidlInterface);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Binding starts at once through onStart. The connection arrives asynchronously, so requests
     * issued straight after construction normally land in requestCache.
     */
    public BasePresenter(Context context, V view) {
        super();
        this.className = String.valueOf(System.identityHashCode(this));
        serviceBinded = false;
        this.context = context;
        this.requestCache = new ArrayList<>();

        mView = view;

        // onStart is overridable and runs here before any subclass constructor body or field
        // initialiser, so an override cannot rely on subclass state.
        onStart();
    }

    /**
     * Dispatches a reply by message type: 130 carries a logic result, 131 to 133 report OSS
     * progress, failure and success, and 134 and 135 report download and upload progress. Each
     * handler receives the request_logic name from the Bundle as its key.
     */
    private void handleReply(int msgType, Bundle bundle) {
        // After destroy has nulled the context, late replies and progress callbacks stop here.
        if (null == context) {
            return;
        }
        // The Bundle was unmarshalled in another process or by generic code, so the app class
        // loader is needed before Parcelables of this app's classes can be read from it.
        bundle.setClassLoader(context.getClassLoader());
        String logicName = bundle.getString("request_logic");
        switch (msgType) {
            // The result is handled first and only then is one cached copy of the request removed,
            // so a replayed request stays cached while its reply is processed.
            case 130:
                handleReply(bundle);
                // An IPC reply arrives as a new Bundle object, so the cached entry is matched by
                // its logic name.
                for (Iterator<Bundle> iterator = requestCache.iterator(); iterator.hasNext(); ) {
                    Bundle cached = iterator.next();
                    if (TextUtils.equals(cached.getString("request_logic"), logicName)) {
                        iterator.remove();
                        break;
                    }
                }
                break;
            // For 131 to 133 the logic name is passed as the objectKey argument of the OSS hooks.
            case 131:
                handleOssProcess(logicName, bundle.getLong("currentSize"), bundle.getLong("totalSize"));
                break;
            case 132:
                handleOssFailed(logicName);
                break;
            case 133:
                handleOssSuccess(logicName);
                break;
            case 134:
                handleDownloadProcess(logicName, bundle.getLong("download_currentSize"), bundle.getLong("download_totalSize"), bundle.getBoolean("download_result"));
                break;
            case 135:
                handleUploadProcess(logicName, bundle.getLong("upload_currentSize"), bundle.getLong("upload_totalSize"), bundle.getBoolean("upload_result"));
                break;
            default:
                Logger2.warn(TAG + " handleMessage type default, nothing to do.");
                break;
        }
    }

    /**
     * Progress and result hooks for OSS, download and upload replies. They do nothing by default,
     * and subclasses override the ones they need.
     */
    public void handleOssProcess(String objectKey, long currentSize, long totalSize) {

    }

    public void handleOssSuccess(String objectKey) {

    }

    public void handleOssFailed(String objectKey) {

    }

    public void handleDownloadProcess(String url, long currentSize, long totalSize, boolean success) {
    }

    public void handleUploadProcess(String objectKey, long currentSize, long totalSize, boolean success) {
    }

    /**
     * Mutates the caller's Bundle by stamping the presenter key and the cancel flag into it, so
     * the same Bundle kept in requestingList carries these values too. RemoteException is logged
     * and otherwise ignored, and any reply simply never arrives.
     */
    private void sendRequest(Bundle data, boolean isCancel) {
        try {
            data.putString("presenter", className);
            data.putBoolean("is_cancel_request", isCancel);
            sendRequestAidl.sendRequest(data);
        } catch (RemoteException e) {
            Logger2.log(TAG + " send msg to remote process exception");
        }
    }

    /**
     * Runs a logic in this process instead of sending it to the service. The logic class is built
     * by reflection and must declare a (Context, ResultCallback, Bundle) constructor. Its
     * results come back through the same handleReply path as IPC replies.
     */
    public void requestWithoutIPC(Bundle data) {
        try {
            // The Bundle is stored before the logic is built, because the progress and result
            // callbacks attached below write into this field.
            bundle = data;
            data.setClassLoader(getClass().getClassLoader());
            BaseLogic q;
            // Example: a request_logic value of "x.y.FooLogic" loads that class and needs a
            // constructor of exactly (Context, ResultCallback, Bundle). If the class or
            // constructor is missing, the exception is caught below and only logged.
            Constructor<?> constructorList = Class.forName(data.getString("request_logic")).getDeclaredConstructor(Context.class, ResultCallback.class, Bundle.class);
            constructorList.setAccessible(true);
            q = (BaseLogic) constructorList.newInstance(context, new PresenterResultCallback<>(), data);
            q.setDownloadProcessCallback(downloadProcessCallback);
            q.setUploadProcessCallback(uploadProcessCallback);
            // With is_cancel_request set, the freshly built instance has cancelTask called on it
            // instead of being run, and nothing is added to requestingList.
            if (!data.getBoolean("is_cancel_request")) {
                if (null == requestingList) {
                    requestingList = new ArrayList<>();
                }
                // Tracked before invokeLogic, so that a result delivered synchronously from
                // invokeLogic still finds a matching in-flight entry in handleReply.
                requestingList.add(data);
                q.invokeLogic();
            } else {
                q.cancelTask();
            }
        } catch (Exception e) {
            Logger2.log(TAG + " send msg to remote process exception");
        }
    }

    /**
     * Teardown order matters. The listener is unregistered before the cancels go out, each
     * still-open request is re-sent with is_cancel_request true, and then the service is unbound
     * and state reset. Any exception aborts the remaining steps: for example, unbindService throws
     * for a connection that is not bound, which leaves context and mView set.
     */
    @Override
    public void destroy() {
        try {
            if (null != sendRequestAidl) {
                sendRequestAidl.unRegisterListener(onReplayAidlInterface);
            }
            // Cancels are sent only when a remote interface exists. Requests made before any
            // connection are cleared from requestCache but never cancelled remotely.
            if (null != sendRequestAidl && null != requestingList && !requestingList.isEmpty()) {
                for (Bundle bundle : requestingList) {
                    sendRequest(bundle, true);
                }
                requestingList.clear();
            }
            context.unbindService(connection);
            serviceBinded = false;
            requestCache.clear();
            // With context null, handleReply(int, Bundle) ignores later replies, and onStart no
            // longer binds.
            context = null;
            mView = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds ALogicService with auto-create. This is a no-op while already bound or after destroy.
     */
    public void onStart() {
        if (!serviceBinded && null != context) {

            Intent intent = new Intent();

            intent.setClass(context, ALogicService.class);
            Logger2.log("process id " + Process.myPid());
            // The current process id is added as a category string, for example pid 1234 becomes
            // category "1234".
            intent.addCategory(String.valueOf(Process.myPid()));
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Attaches this presenter to its view before making sure the service binding is in place.
     */
    @Override
    public void start() {
        if (null != mView) {
            mView.setPresenter(this);
        }
        onStart();
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isDown() {
        return isDown;
    }

    public void setDown(boolean down) {
        isDown = down;
    }

    /**
     * Sends a request with no parameter. The logic name is clazz.getName(), and no
     * "logic_param_key" entry is written.
     */
    public void request(Class clazz) {
        request(null, null, clazz);
    }

    /**
     * The params are stored under "logic_param_key", the same key handleReply reads back as the
     * param argument of the success and error hooks.
     */
    public <P extends Parcelable> void request(P params, Class clazz) {
        request(params, "logic_param_key", clazz);
    }

    private <P extends Parcelable> void request(P params, String key, Class clazz) {
        Bundle data = new Bundle();
        // Params are stored only when both the params and the key are present. request(Class)
        // passes null for both, so its Bundle holds just the logic name.
        if (null != params && !TextUtils.isEmpty(key)) {
            data.putParcelable(key, params);
        }
        data.putString("request_logic", clazz.getName());
        requestData(data);
    }

    /**
     * Success hook for BaseResponse results. The overload is chosen by the static type at the call
     * in handleReply. It does nothing by default.
     */
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String mLogicName, T ret, P param) {
    }

    /**
     * Success hook for BaseResponse2 results, reached only when code is 200.
     */
    public <T extends BaseResponse2, P extends Parcelable> void handleSuccessReply(String mLogicName, T ret, P param) {

    }

    /**
     * Lets subclasses match a reply's logic name against a logic class. A null logicName never
     * matches.
     */
    public boolean equalClass(String logicName, Class clazz) {
        return TextUtils.equals(logicName, clazz.getName());
    }

    /**
     * Download progress from an in-process logic. It is written into the current bundle and
     * dispatched as type 134 directly on the callback's thread, without the main-thread hop that
     * IPC replies take.
     */
    public RetrofitManager.ProgressListener downloadProcessCallback = (currentSize, totalSize, done) -> {
        bundle.putLong("download_currentSize", currentSize);
        bundle.putLong("download_totalSize", totalSize);
        bundle.putBoolean("download_result", done);
        handleReply(134, bundle);
    };
    /**
     * Upload progress, dispatched the same way as download progress but as type 135 with the
     * upload_ keys.
     */
    public RetrofitManager.ProgressCallback2 uploadProcessCallback = (currentSize, totalSize, done) -> {
        bundle.putLong("upload_currentSize", currentSize);
        bundle.putLong("upload_totalSize", totalSize);
        bundle.putBoolean("upload_result", done);
        handleReply(135, bundle);
    };

    /**
     * Result sink for requestWithoutIPC logics. Only onSuccess does anything, so an in-process
     * error produces no handleError call and leaves its requestingList entry in place.
     */
    public class PresenterResultCallback<T> implements ResultCallback<T> {
        @Override
        public void onStart() {

        }

        /**
         * The result must be Parcelable. It is stored as "ret", the key handleReply(Bundle) reads,
         * and then dispatched as a type-130 reply so that in-process results share the IPC result
         * path.
         */
        @Override
        public void onSuccess(T ret) {
            bundle.putParcelable("ret", (Parcelable) ret);
            handleReply(130, bundle);
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * Records the request as in flight, then either sends it or caches it. Example: with the
     * service bound and running the request goes out at once. Otherwise it goes into requestCache,
     * the bound flag is reset and a rebind starts, and onServiceConnected sends it later.
     */
    public void requestData(Bundle data) {
        if (null == requestingList) {
            requestingList = new ArrayList<>();
        }
        requestingList.add(data);
        // The binding flag alone is not trusted. The service must also be reported as running,
        // otherwise the request is cached and binding restarts.
        if (serviceBinded && ServiceUtils.isServiceRunning(context, ALogicService.class.getName())) {
            sendRequest(data, false);
        } else {
            requestCache.add(data);
            // Resetting the flag lets the next onServiceConnected pass its early-return guard and
            // replay the cache.
            serviceBinded = false;
            onStart();
        }
    }

    /**
     * Handles a type-130 reply. It reads the logic name, error text, original param and result,
     * then applies app-wide side effects per logic. Finally it routes to handleError when there is
     * no result, or to the typed handleReply otherwise.
     */
    private void handleReply(Bundle data) {
        data.setClassLoader(context.getClassLoader());
        // When nothing is in flight, for example after destroy cleared requestingList, the reply
        // produces no side effects and no callbacks.
        if (null == requestingList || requestingList.isEmpty()) {
            return;
        }
        String mLogicName = data.getString("request_logic");
        String error = data.getString("error");
        // The param is the one stored by request(params, clazz). It is null for requests sent
        // without params, and the casts below then fail into the catch block.
        Parcelable param = data.getParcelable("logic_param_key");
        ResultBase ret = data.getParcelable("ret");
        // One in-flight entry with the same logic name, compared case-insensitively, is cleared
        // by this one reply: a second call to the same logic (a list reloaded while its first page
        // loads) stays in flight, and its own reply is not dropped as one that came after destroy.
        for (Iterator<Bundle> iterator = requestingList.iterator(); iterator.hasNext(); ) {
            Bundle bundle = iterator.next();
            String requestLogicName = bundle.getString("request_logic");
            if (requestLogicName != null && requestLogicName.equalsIgnoreCase(mLogicName)) {
                iterator.remove();
                break;
            }
        }
        try {

            // A failed user-info reply clears the stored user and posts a LoginSuccessEvent with
            // null. A successful one passes the user id and sex string to statistics.
            if (TextUtils.equals(UserInfoLogic.class.getName(), mLogicName)) {
                if (null == ret || !ret._success) {
                    // clear auth
                    UserInfoManager.getInstance().saveUserInfo(null);
                    EventBusHelper.getDefault().post(new LoginSuccessEvent(null));

                } else {
                    if (ret instanceof UserInfoBean) {
                        if (((UserInfoBean) ret).isSuccess()) {
                            String id = "";
                            // The statistics id is getM2oId() when ChannelFlags.isVariant42() is
                            // true, and getId() otherwise.
                            if (ChannelFlags.isVariant42()) {
                                id = ((UserInfoBean) ret).getM2oId();
                            } else {
                                id = ((UserInfoBean) ret).getId();
                            }
                            AppStatisticUtils.getInstance().setUserInfo(id, ((UserInfoBean) ret).getSexStr());
                        } else {
                            // clear auth
                            UserInfoManager.getInstance().saveUserInfo(null);
                            EventBusHelper.getDefault().post(new LoginSuccessEvent(null));
                        }
                    }
                }

            }

            // The follow event is posted whether or not the request succeeded: 1 for follow and 0
            // for unfollow. The local follow table and the statistics report change only on
            // success.
            if (TextUtils.equals(mLogicName, FollowMediaLogic.class.getName())) {
                FollowMediaParams mediaParams = (FollowMediaParams) param;
                EventBusHelper.getDefault().post(new MediaFollowEvent(mediaParams.getMediaId(), 1));
                if (ret != null && ret._success) {
                    AppDataBase.getInstance(context).getMediaFollowDao().insert(new MediaFollowData(mediaParams.getMediaId()));

                    HashMap<String, String> mediaMap = new HashMap<>();
                    mediaMap.put("id", mediaParams.getMediaId());
                    AppStatisticUtils.getInstance().reportNotifyEvent(mediaMap);
                }
            } else if (TextUtils.equals(mLogicName, DelFollowMediaLogic.class.getName())) {
                FollowMediaParams mediaParams = (FollowMediaParams) param;
                EventBusHelper.getDefault().post(new MediaFollowEvent(mediaParams.getMediaId(), 0));
                if (ret != null && ret._success) {
                    AppDataBase.getInstance(context).getMediaFollowDao().deleteById(mediaParams.getMediaId());
                }
            }
            // Collection replies keep UserActionStore in step with the server, and only successful
            // results change it. Media add and remove both read the id from MediaAddCollectParams.
            if (TextUtils.equals(mLogicName, MediaAddCollectLogic.class.getName())) {
                if (ret != null && ret._success) {
                    if (param instanceof MediaAddCollectParams) {
                        UserActionStore.getInstance().add(UserActionStore.MEDIA_COLLECT, ((MediaAddCollectParams) param).getContentId());
                    }
                }
            } else if (TextUtils.equals(mLogicName, MediaDelCollectLogic.class.getName())) {
                if (ret != null && ret._success) {
                    if (param instanceof MediaAddCollectParams) {
                        UserActionStore.getInstance().remove(UserActionStore.MEDIA_COLLECT, ((MediaAddCollectParams) param).getContentId());
                    }
                }
            } else if (TextUtils.equals(mLogicName, CancelMediaCollectionLogic.class.getName())) {
                if (ret != null && ret._success) {
                    if (param instanceof CancelMediaCollectionParams) {
                        UserActionStore.getInstance().remove(UserActionStore.MEDIA_COLLECT, ((CancelMediaCollectionParams) param).getContentId());
                    }
                }
            } else if (TextUtils.equals(mLogicName, CollectionListByUserLogic.class.getName())) {
                // Merges a server collection list into the store. Each id is added only when its
                // current status is 0, under a key chosen by content type.
                if (ret != null && ret._success) {
                    if (ret instanceof CollectionResponse) {
                        CollectionResponse collectionResponse = (CollectionResponse) ret;
                        if (collectionResponse.getList() != null && collectionResponse.getList().size() > 0) {
                            for (CollectionBean collectionBean : collectionResponse.getList()) {
                                int contentType = collectionBean.getContentType();
                                // Content type 6 and 7 each have their own collect key. Every
                                // other type goes to CONTENT_COLLECT.
                                if (contentType == 6) {
                                    if (UserActionStore.getInstance().getStatus(UserActionStore.CONTENT_TYPE_6_COLLECT, collectionBean.getId()) == 0) {
                                        UserActionStore.getInstance().add(UserActionStore.CONTENT_TYPE_6_COLLECT, collectionBean.getId());
                                    }
                                } else if (contentType == 7) {
                                    if (UserActionStore.getInstance().getStatus(UserActionStore.CONTENT_TYPE_7_COLLECT, collectionBean.getId()) == 0) {
                                        UserActionStore.getInstance().add(UserActionStore.CONTENT_TYPE_7_COLLECT, collectionBean.getId());
                                    }
                                } else {
                                    if (UserActionStore.getInstance().getStatus(UserActionStore.CONTENT_COLLECT, collectionBean.getId()) == 0) {
                                        UserActionStore.getInstance().add(UserActionStore.CONTENT_COLLECT, collectionBean.getId());
                                    }
                                }
                            }
                        }

                    }
                }

            } else if (TextUtils.equals(mLogicName, AddCollectLogic.class.getName())) {
                // Adds one collected id, with the store key picked by content type the same way as
                // for the collection list.
                if (ret != null && ret._success) {
                    if (param instanceof AddCollectParams) {
                        String collectUserId = ((AddCollectParams) param).getContentId();
                        int contentType = ((AddCollectParams) param).getContentType();
                        if (contentType == 6) {
                            UserActionStore.getInstance().add(UserActionStore.CONTENT_TYPE_6_COLLECT, collectUserId);
                        } else if (contentType == 7) {
                            UserActionStore.getInstance().add(UserActionStore.CONTENT_TYPE_7_COLLECT, collectUserId);
                        } else {
                            UserActionStore.getInstance().add(UserActionStore.CONTENT_COLLECT, collectUserId);
                        }
                    }
                }
            } else if (TextUtils.equals(mLogicName, CancelCollectLogic.class.getName())) {
                if (ret != null && ret._success) {
                    if (param instanceof CancelCollectParams) {
                        String ids = ((CancelCollectParams) param).getContentIds();
                        // Content ids are comma-separated. For example "a1,b2" becomes
                        // ["a1","b2"], and both are removed under the key for the request's
                        // content type.
                        String[] idsArrays = TextUtils.split(ids, ",");
                        int contentType = ((CancelCollectParams) param).getContentType();
                        if (contentType == 6) {
                            UserActionStore.getInstance().removeAll(UserActionStore.CONTENT_TYPE_6_COLLECT, Arrays.asList(idsArrays));
                        } else if (contentType == 7) {
                            UserActionStore.getInstance().removeAll(UserActionStore.CONTENT_TYPE_7_COLLECT, Arrays.asList(idsArrays));
                        } else {
                            UserActionStore.getInstance().removeAll(UserActionStore.CONTENT_COLLECT, Arrays.asList(idsArrays));
                        }
                    }
                }
            }

            // Praise replies mirror collect: on success the id from the request params is added to
            // or removed from the store key for that content kind.
            if (TextUtils.equals(mLogicName, MediaAddPraiseLogic.class.getName())) {
                if (ret != null && ret._success) {
                    if (param instanceof AddPraiseParams) {
                        UserActionStore.getInstance().add(UserActionStore.MEDIA_PRAISE, ((AddPraiseParams) param).getContentId());
                    }
                }
            } else if (TextUtils.equals(mLogicName, MediaDelPraiseLogic.class.getName())) {
                if (ret != null && ret._success) {
                    if (param instanceof AddPraiseParams) {
                        UserActionStore.getInstance().remove(UserActionStore.MEDIA_PRAISE, ((AddPraiseParams) param).getContentId());
                    }
                }
            } else if (TextUtils.equals(mLogicName, NewsAddPraiseLogic.class.getName())) {
                if (ret != null && ret._success) {
                    if (param instanceof NewsAddPraiseParams) {
                        UserActionStore.getInstance().add(UserActionStore.NEWS_PRAISE, ((NewsAddPraiseParams) param).getId());
                    }
                }
            } else if (TextUtils.equals(mLogicName, NewsCancelPraiseLogic.class.getName())) {
                if (ret != null && ret._success) {
                    if (param instanceof NewsAddPraiseParams) {
                        UserActionStore.getInstance().remove(UserActionStore.NEWS_PRAISE, ((NewsAddPraiseParams) param).getId());
                    }
                }
            } else if (TextUtils.equals(mLogicName, LiveAddPraiseLogic.class.getName())) {
                if (ret != null && ret._success) {
                    if (param instanceof LiveAddPraiseParams) {
                        UserActionStore.getInstance().add(UserActionStore.LIVE_PRAISE, ((LiveAddPraiseParams) param).getLiveId());
                    }
                }
            } else if (TextUtils.equals(mLogicName, LiveCancelPraiseLogic.class.getName())) {
                if (ret != null && ret._success) {
                    if (param instanceof LiveAddPraiseParams) {
                        UserActionStore.getInstance().remove(UserActionStore.LIVE_PRAISE, ((LiveAddPraiseParams) param).getLiveId());
                    }
                }
            } else if (TextUtils.equals(mLogicName, QuestionAddPraiseLogic.class.getName())) {
                if (ret != null && ret._success) {
                    if (param instanceof QuestionPraiseParams) {

                        if (ret instanceof QuestionPraiseResponse) {
                            QuestionPraiseResponse response = (QuestionPraiseResponse) ret;
                            // A success that reports zero praises is raised to 1 on the response
                            // object before it reaches handleSuccessReply. For example, a count of
                            // 0 becomes 1 and a count of 5 stays 5.
                            response.setPraiseCount(response.getPraiseCount() > 0 ? response.getPraiseCount() : 1);
                            UserActionStore.getInstance().add(UserActionStore.QUESTION_PRAISE, ((QuestionPraiseParams) param).getId());
                        }

                    }
                }
            } else if (TextUtils.equals(mLogicName, QuestionDelPraiseLogic.class.getName())) {
                if (ret != null && ret._success) {
                    if (param instanceof QuestionPraiseParams) {
                        UserActionStore.getInstance().remove(UserActionStore.QUESTION_PRAISE, ((QuestionPraiseParams) param).getId());
                    }
                }
            }

            // A successful full snapshot replaces every collect and praise key in the store with
            // the server's lists. A RefreshNewPropertiesEvent then tells listeners to re-read
            // them.
            if (TextUtils.equals(mLogicName, GetPraisedCollectedNewsLogic.class.getName())) {
                if (ret instanceof PraisedCollectedResponse) {
                    if (((PraisedCollectedResponse) ret).isSuccess()) {
                        PraisedCollectedResponse praisedCollectedResponse = (PraisedCollectedResponse) ret;
                        // The content collect list seeds three keys here: CONTENT_COLLECT,
                        // CONTENT_TYPE_7_COLLECT and CONTENT_TYPE_6_COLLECT.
                        UserActionStore.getInstance().setAll(UserActionStore.CONTENT_COLLECT, praisedCollectedResponse.getContentCollectList());
                        UserActionStore.getInstance().setAll(UserActionStore.MEDIA_COLLECT, praisedCollectedResponse.getMpContentCollectList());
                        UserActionStore.getInstance().setAll(UserActionStore.CONTENT_TYPE_7_COLLECT, praisedCollectedResponse.getContentCollectList());
                        UserActionStore.getInstance().setAll(UserActionStore.CONTENT_TYPE_6_COLLECT, praisedCollectedResponse.getContentCollectList());
                        UserActionStore.getInstance().setAll(UserActionStore.NEWS_PRAISE, praisedCollectedResponse.getContentPraiseList());
                        UserActionStore.getInstance().setAll(UserActionStore.MEDIA_PRAISE, praisedCollectedResponse.getMpContentPraiseList());
                        UserActionStore.getInstance().setAll(UserActionStore.QUESTION_PRAISE, praisedCollectedResponse.getMpQuestionPraiseList());
                        UserActionStore.getInstance().setAll(UserActionStore.LIVE_PRAISE, praisedCollectedResponse.getLivePraiseList());
                        EventBusHelper.getDefault().post(new RefreshNewPropertiesEvent());
                    }
                }
            }


            // No result object means a failure at transport or logic level. The error text falls
            // back to the network_request_error string, and the code is reported as 500.
            if (null == ret) {
                if (TextUtils.isEmpty(error)) {
                    error = context.getString(R.string.network_request_error);
                }
                handleError(false, mLogicName, 500, error);
            } else {
                handleReply(mLogicName, ret, param);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception in the side effects above, such as a failed cast, is reported with the
            // presenter's class name instead of the logic name, code 500 and the exception
            // message.
            handleError(false, this.getClass().getName(), 500, e.getMessage());
        }
    }

    /**
     * Decides between success and error for a typed result. Results that are neither a
     * BaseResponse nor a BaseResponse2 reach neither hook. The first handleError argument is true
     * only when the transport succeeded but the server status or code was rejected.
     */
    public <T extends ResultBase, P extends Parcelable> void handleReply(String mLogicName, T ret, P param) {
        if (ret instanceof BaseResponse) {
            BaseResponse response = (BaseResponse) ret;
            if (!response._success) {
                // A failed add-praise for news or media is still passed to handleSuccessReply,
                // after the requested id is copied into the response, which is cast to
                // NewsPraiseBean. Other failed logics go to handleError with the transport code
                // and body.
                if (TextUtils.equals(mLogicName, NewsAddPraiseLogic.class.getName())) {
                    ((NewsPraiseBean) response).setId(((NewsAddPraiseParams) param).getId());
                    handleSuccessReply(mLogicName, response, param);
                } else if (TextUtils.equals(mLogicName, MediaAddPraiseLogic.class.getName())) {
                    ((NewsPraiseBean) response).setId(((AddPraiseParams) param).getContentId());
                    handleSuccessReply(mLogicName, response, param);
                } else {
                    handleError(false, mLogicName, response._responseCode, response._response);
                }
            } else {
                // status 200 and 10404 count as success
                if (response.status == 200 || response.status == 10404) {
                    handleSuccessReply(mLogicName, response, param);
                } else {
                    // Example: with _success true and status 401, handleError receives true, the
                    // logic name, 401 and msg.
                    handleError(true, mLogicName, response.status, response.msg);

                }
            }
        } else if (ret instanceof BaseResponse2) {
            BaseResponse2 response = (BaseResponse2) ret;
            if (!response._success) {
                // A failed transport on a BaseResponse2 is reported as handleError(false, ...)
                // with the transport response code and body.
                handleError(false, mLogicName, response._responseCode, response._response);
            } else {
                // only 200 counts as success
                if (response.code == 200) {
                    handleSuccessReply(mLogicName, response, param);
                } else {
                    // Any code other than 200 is a server rejection. For example, code 500 gives
                    // handleError(true, name, 500, message).
                    handleError(true, mLogicName, response.code, response.message);
                }
            }
        }
    }

}
