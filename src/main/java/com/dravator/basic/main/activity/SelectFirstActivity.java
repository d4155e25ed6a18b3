/*
 * Hosts SelectFirstFragment, passing it the launching intent's extras as its arguments, and
 * reports RESULT_OK with an empty intent whenever it finishes.
 */
package com.dravator.basic.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.SelectFirstFragment;

@Route(path = "/main/SelectFirstActivity")
public class SelectFirstActivity extends BaseActivity {
    @Override
    public int getLayoutId2() {
        return R.layout.activity_select_first_fragment;
    }
    @Override
    public void initView2() {
        switchFragment(R.id.fl_body_select, createFragment());
    }

    public final SelectFirstFragment createFragment() {
        SelectFirstFragment fragment = new SelectFirstFragment();
        // getExtras returns null when the intent carries no extras, and the fragment then gets no
        // arguments.
        Bundle bundle = getIntent().getExtras();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void finish() {
        // Every route that reaches finish() sets RESULT_OK with no data first, so the caller sees
        // the same result whatever happened in the fragment.
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }
}
