package com.dravator.basic.core.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.eltetor.EventBusHelper;
import cn.eltetor.Logger2;
import cn.eltetor.MediaFragmentBase;

import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.ReflectUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.Constructor;

/**
 * Base page with a presenter: the presenter named by the subclass's type argument is made with the
 * host and the page, and started; the layout (getLayoutId) is inflated once and initWidget runs on
 * it; the first time the page shows, loadData2 loads it.
 *
 * @param <P> the page's presenter
 */
public abstract class BasePresenterFragment<P extends BasePresenter> extends MediaFragmentBase {

    public P presenter;
    public View rootView;
    public Context context;
    public Context hostContext;
    public FragmentActivity activity;

    public abstract int getLayoutId();

    public void initWidget() {
    }

    /** Loads the page, the first time it shows. */
    public void loadData2() {
    }

    public boolean isEventBus() {
        return true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.hostContext = context;
        this.activity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startPresenter();
        if (isEventBus() && !EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
    }

    /** A presenter type that can't be made leaves presenter null. */
    @SuppressWarnings("unchecked")
    private void startPresenter() {
        Constructor<?> constructor = ReflectUtils.reflectConstructor(getClass());
        if (constructor == null) {
            return;
        }
        try {
            presenter = (P) constructor.newInstance(context, this);
            presenter.start();
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is made once; a page whose view is made again gets the same one back.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            initWidget();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        loadData2();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isEventBus() && EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        // 子类可按需覆写
    }
}
