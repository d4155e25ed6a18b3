package cn.eltetor;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the fragments built from a view binding: the first view is made once, by inflating the
 * binding named by the subclass's type argument into viewBinding, then onBindViewBefore,
 * initContentView (the root, the binding's by default), initWidget and initData run in that order.
 *
 * @param <VB> the fragment's view binding
 * @param <P>  the fragment's presenter
 */
public abstract class VBaseFragment<VB extends ViewBinding, P extends PresenterBase> extends Fragment {

    public VB viewBinding;
    public P presenter;
    public View rootView;
    public Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
        viewBinding = inflateBinding(inflater);
        onBindViewBefore();
        rootView = initContentView();
        initWidget(savedInstanceState);
        initData(savedInstanceState);
        return rootView;
    }

    public void onBindViewBefore() {
    }

    public View initContentView() {
        return viewBinding.getRoot();
    }

    public void initWidget(Bundle savedInstanceState) {
    }

    public void initData(Bundle savedInstanceState) {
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
