/*
 * Builds a fragment's view once from a generated view-binding class, found by reflection on the
 * subclass's generic superclass, and wraps that view in an EmptyLoadHelper load layout whose
 * reload callback calls onClickEmptyLayout. onCreateView sets the order: inflate the binding, call
 * onBindViewBefore, take the root from initContentView, build the helper, then run initWidget and
 * initData. Later calls reuse the cached rootView. When isEventBus returns true, the fragment
 * registers with EventBusHelper in onCreate and unregisters in onDestroy, and it offers helpers
 * for child-fragment transactions.
 */
package com.dravator.basic.core.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.eltetor.EmptyLoadHelper;
import cn.eltetor.EventBusHelper;
import cn.eltetor.MediaFragmentBase;
import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Base fragment that inflates its layout from the binding type argument VB and wraps the root in
 * an EmptyLoadHelper layout. Subclasses hook in through initBundle, initWidget, initData and
 * onClickEmptyLayout.
 */
public class BaseViewBindingFragment<VB extends ViewBinding> extends MediaFragmentBase {
    protected View rootView;
    protected Context context;
    protected Activity activity;
    protected EmptyLoadHelper emptyLoad;
    public VB viewBinding;

    /**
     * Gives every instance an empty arguments bundle, so initBundle in onCreate receives a
     * non-null Bundle unless a caller installs another one.
     */
    public BaseViewBindingFragment() {
        setArguments(new Bundle());
    }

    /**
     * Walks up the class chain, checking each class's generic superclass, and returns the first
     * type argument that is a Class whose name ends in "Binding"; it returns null once the chain
     * runs out past Object. For example, with HomeFragment extends
     * BaseViewBindingFragment<FragmentHomeBinding>, HomeFragment.class yields FragmentHomeBinding
     * at once, while a plain subclass of HomeFragment has no parameterized superclass and recurses
     * into HomeFragment.
     */
    private Type getBindingBaseClass(Class<?> clazz) {
        if (clazz == null) {
            return null;
        }
        Type genericSuperType = clazz.getGenericSuperclass();
        if (genericSuperType instanceof ParameterizedType) {
            //获取父类的泛型类型
            for (Type type : ((ParameterizedType) genericSuperType).getActualTypeArguments()) {
                // Type variables and parameterized arguments fail the Class test, so an
                // intermediate generic base class passes the search up to its own superclass.
                if (type instanceof Class && ((Class<?>) type).getName().endsWith("Binding")) {
                    return type;
                }
            }
            return getBindingBaseClass(clazz.getSuperclass());
        } else {
            return getBindingBaseClass(clazz.getSuperclass());
        }
    }

    public boolean isEventBus() {
        return true;
    }

    public void initBundle(Bundle bundle) {
    }

    public void initWidget(Bundle savedInstanceState) {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void onBindViewBefore() {

    }

    public <T extends View> T findViewById(int id) {
        return viewBinding.getRoot().findViewById(id);
    }

    /**
     * Calls the binding class's static inflate(LayoutInflater) by reflection, with a null receiver
     * because the method is static, using this fragment's own layout inflater rather than the one
     * onCreateView receives; returns null when no binding type is found.
     */
    public VB getViewBinding() throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        Class<?> bindViewClaz = (Class<?>) getBindingBaseClass(getClass());
        if (bindViewClaz == null) return null;
        Method binding = bindViewClaz.getDeclaredMethod("inflate", LayoutInflater.class);
        return (VB) binding.invoke(null, getLayoutInflater());
    }

    public void onClickEmptyLayout() {

    }

    public View initContentView() {
        return viewBinding.getRoot();
    }

    public EmptyLoadHelper getEmptyLoadX() {
        return EmptyLoadHelper.newBuilder().target(rootView).setOnReloadListener(new Callback.OnReloadListener() {
            @Override
            public void onReload(View view) {
                onClickEmptyLayout();
            }
        }).build();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBundle(getArguments());
        // The isRegistered guard keeps a second onCreate on the same instance from registering it
        // twice; subclasses opt out by overriding isEventBus.
        if (isEventBus() && !EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onRestartInstance runs only when saved state is passed in; on a first creation the
        // bundle is null and the hook is skipped.
        if (savedInstanceState != null) {
            onRestartInstance(savedInstanceState);
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached root from an earlier view creation is reused; it is first removed from its old
        // parent, since a View that has a parent cannot be added to another container.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            try {
                // Reflection failures are printed and swallowed, leaving viewBinding null.
                viewBinding = getViewBinding();
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                e.printStackTrace();
            }
            onBindViewBefore();
            rootView = initContentView();
            emptyLoad = getEmptyLoadX();
            // When EmptyLoadHelper has wrapped rootView, the wrapper is returned instead, so the loading
            // and empty states sit over the content.
            if (emptyLoad.getLoadLayout().getChildAt(0) == rootView) {
                rootView = emptyLoad.getLoadLayout();
            }
            // Both setup hooks run only on this first creation; when the cached root is reused
            // they are skipped.
            initWidget(savedInstanceState);
            initData(savedInstanceState);
        }
        return rootView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
        this.activity = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isEventBus() && EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this);
        }
    }

    /**
     * Each helper runs one child-fragment-manager transaction and commits it asynchronously; a
     * null fragment is ignored.
     */
    public void addFragment(int layoutId, Fragment fragment, String tag) {
        if (fragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(layoutId, fragment, tag);
            transaction.commit();
        }
    }

    public void replaceFragment(int layoutId, Fragment fragment, String tag) {
        if (fragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(layoutId, fragment, tag);
            transaction.commit();
        }
    }

    public void delFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
    }

    public void onRestartInstance(Bundle savedInstanceState) {

    }
}
