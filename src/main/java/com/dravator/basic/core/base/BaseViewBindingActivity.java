package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.dao.presenter.BasePresenter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base screen built from a view binding: the binding named by the subclass's type argument is
 * inflated into binding and becomes the content; the intent's extras go to parseExtras (false
 * closes the screen), then initWidget and initData run.
 *
 * @param <VB> the screen's view binding
 */
public class BaseViewBindingActivity<VB extends ViewBinding> extends BaseActivity<BasePresenter> {

    public VB binding;
    private Bundle savedState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    /** The content comes from the binding, not from a layout id. */
    @Override
    public boolean hasCustomContentView() {
        return true;
    }

    @Override
    public int getLayoutId2() {
        return 0;
    }

    @Override
    public void initView2() {
        binding = inflateBinding(getLayoutInflater());
        contentView = initContentView();
        setContentView(contentView);
        if (!parseExtras(getIntent().getExtras())) {
            finish();
            return;
        }
        initWidget(savedState);
        initData(savedState);
    }

    /** The screen's root view: the binding's root unless a subclass puts it in a frame. */
    public View initContentView() {
        return binding.getRoot();
    }

    /** Reads the intent's extras; false when the screen can't show without them. */
    public boolean parseExtras(@Nullable Bundle extras) {
        return true;
    }

    public void initWidget(@Nullable Bundle savedInstanceState) {
    }

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /** Adds the fragment under tag and makes it the current one (currentFragment). */
    public void addFragment(int containerId, Fragment fragment, String tag) {
        if (fragment == null || isFinishing()) {
            return;
        }
        currentFragment = fragment;
        getSupportFragmentManager().beginTransaction().add(containerId, fragment, tag).commit();
    }

    /**
     * The binding of the nearest superclass type argument whose class name ends in "Binding",
     * inflated by its static inflate(LayoutInflater).
     */
    @SuppressWarnings("unchecked")
    public VB inflateBinding(LayoutInflater inflater) {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                if (argument instanceof Class && ((Class<?>) argument).getName().endsWith("Binding")) {
                    try {
                        return (VB) ((Class<?>) argument).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot inflate " + argument, e);
                    }
                }
            }
        }
        throw new IllegalStateException("No view binding among the type arguments of " + getClass());
    }
}
