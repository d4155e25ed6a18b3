/*
 * Presenter base that holds a model and a view and collects RxJava disposables. Every constructor
 * calls onStart, which registers the instance with EventBusHelper's default bus unless
 * isEventBusEnabled returns false. onDestroy undoes this in reverse: it unregisters, clears the
 * disposables, destroys the model, and drops every reference.
 */
package cn.eltetor;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class BaseMvpPresenter<M extends BaseModel, V extends LoadingView> implements PresenterBase {

    public V view;
    public CompositeDisposable compositeDisposable;
    public M model;
    public final String tag = getClass().getSimpleName();

    /**
     * Creates the CompositeDisposable on first use, so a presenter that never subscribes never
     * allocates one.
     */
    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    public void clearDisposables() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    /**
     * onStart runs inside the constructor, so a subclass override of isEventBusEnabled is called
     * before that subclass's own fields are initialised.
     */
    public BaseMvpPresenter(M model, V view) {
        this.model = model;
        this.view = view;
        onStart();
    }

    public boolean isEventBusEnabled() {
        return true;
    }

    public BaseMvpPresenter() {
        onStart();
    }

    public BaseMvpPresenter(V view) {
        this.view = view;
        onStart();
    }

    @Override
    public void onDestroy() {
        // Uses the same isEventBusEnabled check as onStart, so unregister is only attempted when
        // register was.
        if (isEventBusEnabled()) {
            EventBusHelper.getDefault().unregister(this);
        }
        clearDisposables();
        if (model != null) {
            model.onDestroy();
        }
        // Clearing these fields lets the view and model be collected even if the presenter object
        // lives on; later calls to addDisposable start a fresh container.
        model = null;
        view = null;
        compositeDisposable = null;
    }

    @Override
    public void onStart() {
        if (isEventBusEnabled()) {
            EventBusHelper.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {

    }
}
