/*
 * Base Fragment that inflates its layout once and reuses that view on later onCreateView calls,
 * first detaching it from any old parent. initWidget and initData run only on that first
 * inflation. initBundle runs in onCreate with the arguments, which the constructor sets to an
 * empty Bundle. Event-bus registration lasts from onCreate to onDestroy, and hostContext is held
 * only while the fragment is attached.
 */
package com.dravator.basic.core.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.eltetor.EventBusHelper;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import cn.eltetor.MediaFragmentBase;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends MediaFragmentBase {

    public IBasePresenter presenter;
    public View rootView;
    public Context hostContext;

    public abstract int getLayoutId();

    public void initWidget(Bundle savedInstanceState) {
        // 子类可覆写
    }

    public void initData(Bundle savedInstanceState) {
        // 子类可覆写
    }

    public BaseFragment() {
        // Makes getArguments() non-null from construction on, so initBundle and callers can add to
        // it without a null check.
        setArguments(new Bundle());
    }

    public <T extends View> T findViewById(int id) {
        // Works only after onCreateView has inflated rootView; before that, rootView is null.
        return rootView.findViewById(id);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.hostContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.hostContext = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            initWidget(savedInstanceState);
            initData(savedInstanceState);
        } else {
            // A reused view must be removed from its old container first, because a view can have
            // only one parent and adding it to the new container would otherwise fail.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    public boolean isEventBus() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBundle(getArguments());

        if (isEventBus() && !EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
    }

    public void initBundle(Bundle arguments) {
        // 子类可覆写
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            // onRestartInstance runs only when there is saved state to restore, and always after
            // initWidget and initData.
            onRestartInstance(savedInstanceState);
        }
    }

    public void onRestartInstance(Bundle savedInstanceState) {
        // 子类可覆写
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isEventBus() && EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        // 子类可按需覆写
    }

    public void onClickEmptyLayout() {
        // 子类可覆写
    }

    @Override
    public boolean onBackPressed() {
        // Returns false, so by default the back press is not consumed.
        return false;
    }
}
