/*
 * Provides a routed fragment that inflates a simple layout and shows a string argument in its text
 * view. newInstance stores two strings in the arguments bundle. onCreateView binds the text view,
 * then sets its text from param1 only when that value is non-empty, leaving the layout's own text
 * otherwise.
 */
package com.dravator.basic.core.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.eltetor.MediaFragmentBase;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.R;

@Route(path = "/core/TestFragment")
public class TestFragment extends MediaFragmentBase {
    public static final String ARG_PARAM1 = "param1";
    public static final String ARG_PARAM2 = "param2";

    public TextView textView;

    public TestFragment() {
    }

    public static TestFragment newInstance(String param1, String param2) {
        TestFragment fragment = new TestFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves the back press unhandled by this fragment.
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test, container, false);
        // Must run before setText, because textView is null until bound.
        bindViews(view);
        if (getArguments() != null) {
            String param1 = getArguments().getString(ARG_PARAM1);
            if(!TextUtils.isEmpty(param1)) {
                textView.setText(param1);
            }
        }
        return view;
    }

    private void bindViews(View view) {
        textView = view.findViewById(R.id.tv);
    }
}
