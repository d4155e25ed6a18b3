/*
 * Base fragment that builds its view from a ViewBinding found by reflection, binds ButterKnife
 * onto that view, and registers with EventBusHelper when useEventBus allows. onAttach stores the
 * context, and onCreate passes the arguments to initBundle and then registers. onCreateView builds
 * the view only once and caches rootView, running onBindViewBefore, initContentView,
 * onRestartInstance, initWidget and initData in that order. isViewCreated and isLazyLoaded make
 * onLazyLoad run at most once, either at view creation when already visible or on the first later
 * visible hint. Later hint changes call onVisibleAgain or onInvisible, and onDestroy unbinds and
 * unregisters.
 */
package cn.eltetor;

import org.greenrobot.eventbus.Subscribe;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment的基类
 *
 * @param <VB> ViewBinding
 */
public abstract class BaseBindingFragment4<VB extends ViewBinding> extends BaseSupportFragment implements EventBusOwner, BackPressAware {

    /**
     * Set in onCreateView by getViewBinding. initContentView and findViewById dereference it, so a
     * subclass that overrides neither needs a Binding type argument that can be resolved.
     */
    public VB binding;

    /**
     * Kept after the view is destroyed, so a later onCreateView returns this same view instead of
     * inflating a new one.
     */
    public View rootView;

    /**
     * Released only in onDestroy, not when the view is destroyed.
     */
    public Unbinder unbinder;

    /**
     * Holds a value only between onAttach and onDetach.
     */
    public Context context;

    // 视图是否已被创建
    public boolean isViewCreated;

    // 懒加载是否已执行
    public boolean isLazyLoaded;

    public BaseBindingFragment4() {
        // Gives every instance a Bundle, so initBundle in onCreate receives one even when the
        // creator sets no arguments.
        setArguments(new Bundle());
    }

    public void initBundle(Bundle bundle) {

    }

    /**
     * Uses the binding root by default; override this when the content view does not come from the
     * binding.
     */
    public View initContentView() {
        return binding.getRoot();
    }

    public void initWidget(Bundle savedInstanceState) {

    }

    public void initData(Bundle savedInstanceState) {

    }

    private void registerEventBus() {
        if (useEventBus()) {
            EventBusHelper.getDefault().register(this);
        }
    }

    @Override
    public boolean useEventBus() {
        // Subclasses register by default. onDestroy asks again, so the answer must be the same in
        // onCreate and onDestroy.
        return true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before registration and before any view exists.
        initBundle(getArguments());
        registerEventBus();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    public void onBindViewBefore() {

    }

    // ButterKnife + ViewBinding
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null rootView means the view was built earlier. It is detached from its old parent
        // because Android refuses to add a view that still has one.
        if (rootView != null) {
            // 复用已有视图时，需要移除上一个的parent
            final ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            try {
                // A reflection failure is only printed, and construction carries on with binding
                // left null.
                binding = getViewBinding();
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                e.printStackTrace();
            }
            onBindViewBefore();
            rootView = initContentView();
            // Binds after initContentView, so ButterKnife resolves its views inside rootView.
            unbinder = ButterKnife.bind(this, rootView);
            if (savedInstanceState != null) {
                // Called only when state is being restored, and always before initWidget and
                // initData.
                onRestartInstance(savedInstanceState);
            }
            initWidget(savedInstanceState);
            initData(savedInstanceState);

            // Set before the visibility check, so from here on setUserVisibleHint drives lazy
            // loading.
            isViewCreated = true;
            // 如果在可见状态下，立即执行懒加载内容
            if (getUserVisibleHint() && !isLazyLoaded) {
                onLazyLoad();
                isLazyLoaded = true;
            }
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 视图未创建完成，直接返回
        if (!isViewCreated) return;

        if (isVisibleToUser) {
            if (!isLazyLoaded) {
                // 首次可见：执行懒加载
                onLazyLoad();
                isLazyLoaded = true;
            } else {
                // 后续可见：执行恢复逻辑
                onVisibleAgain();
            }
        } else {
            // 不可见：执行暂停逻辑
            onInvisible();
        }
    }

    public void onRestartInstance(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays null when onCreateView never ran for this instance.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (useEventBus()) {
            EventBusHelper.getDefault().unregister(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    // 通过反射调用 ViewBinding 的 inflate 方法
    public VB getViewBinding() throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        // Starts from the runtime subclass, so the Binding type argument can be declared at any
        // level above it.
        Class<VB> aClass = (Class<VB>) getBindingBaseClass(BaseBindingFragment4.this.getClass());
        // Null when no superclass carries a Binding class argument, and onCreateView then keeps
        // binding null.
        if (aClass == null) return null;
        // Looks up the static single-argument inflate(LayoutInflater) that generated binding
        // classes declare.
        Method inflate = aClass.getDeclaredMethod("inflate", LayoutInflater.class);
        // The receiver is null because inflate is static; the fragment's own inflater is passed
        // in.
        return (VB) inflate.invoke(null, getLayoutInflater());
    }

    // 沿继承链查找名称以 Binding 结尾的泛型参数类型
    public final Type getBindingBaseClass(Class<?> clazz) {
        // Recursion stops once getSuperclass() goes past Object and returns null.
        if (clazz == null) return null;
        Type type = clazz.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType) type).getActualTypeArguments();
            for (Type type1 : types) {
                // Type variables are skipped and only concrete classes are matched by name. For
                // HomeFragment extends BaseBindingFragment4<FragmentHomeBinding>, the first step
                // returns FragmentHomeBinding; an intermediate generic class whose argument is
                // still VB passes the search upward.
                if (!(type1 instanceof Class)) continue;
                if (((Class) type1).getName().endsWith("Binding")) {
                    return type1;
                }
            }
            // A parameterized superclass with no matching argument also continues the search
            // upward.
            return getBindingBaseClass(clazz.getSuperclass());
        }
        return getBindingBaseClass(clazz.getSuperclass());
    }

    // 懒加载
    public void onLazyLoad() {
    }

    public void onVisibleAgain() {
    }

    public void onInvisible() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object msg) {

    }

    /**
     * 返回键的触摸
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * 对findViewById的简化
     */
    public <T extends View> T findViewById(int id) {
        // Searches under the binding root, which differs from rootView only if initContentView is
        // overridden.
        return binding.getRoot().findViewById(id);
    }

    public Fragment findChildFragment(String tag) {
        FragmentManager fragmentManager = this.getChildFragmentManager();
        // Uses the child fragment manager, so only fragments added inside this fragment are found.
        return fragmentManager.findFragmentByTag(tag);
    }
}
