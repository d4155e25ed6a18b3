package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.me.R;

/**
 * Changing the password with the old one: the same screen as XuanChengModifyPwdActivity on the
 * layout without the code row.
 */
@Route(path = "/me/ModifyPwdActivity")
public class ModifyPwdActivity extends XuanChengModifyPwdActivity {

    @Override
    public int getLayoutId2() {
        return R.layout.activity_modify_pwd;
    }
}
