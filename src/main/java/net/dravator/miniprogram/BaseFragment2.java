package net.dravator.miniprogram;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The SDK's fragments: onSetup reads the arguments when the fragment is created, the view is
 * inflated from getLayoutId() into rootView, and onViewInflated sets it up.
 */
public abstract class BaseFragment2 extends ActivityResultFragment {
    public Context context;
    public View rootView;

    public abstract int getLayoutId();

    public void onSetup() {
    }

    public void onViewInflated(Bundle bundle) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onSetup();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewInflated(savedInstanceState);
    }
}
