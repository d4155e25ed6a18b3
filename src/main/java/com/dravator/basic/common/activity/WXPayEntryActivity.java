/*
 * Receives WeChat pay callbacks and hands each incoming intent to a PayWXService looked up through
 * ARouter. The service reports whether it handled the intent, and the activity closes when it did
 * not. Any request or response delivered back to this object also closes it.
 */
package com.dravator.basic.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.eltetor.Logger2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.dravator.basic.common.service.PayWXService;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PayWXService payWXService = ARouter.getInstance().navigation(PayWXService.class);
		if(payWXService!=null) {
			try {
				// An exception from the service is logged and not rethrown, and the activity stays
				// open.
				if(!payWXService.handleIntent(getIntent(), this)) {
					finish();
				}
			} catch (Exception e) {
				Logger2.error("WXEntryActivity", e);
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);

		PayWXService payWXService = ARouter.getInstance().navigation(PayWXService.class);
		if(payWXService!=null){
			// On a new intent the service runs registerApp again before it handles the intent.
			payWXService.registerApp();
			try {
				if(!payWXService.handleIntent(intent, this)) {
					finish();
				}
			} catch (Exception e) {
				Logger2.error("WXEntryActivity", e);
			}
		}
	}

	@Override
	public void onReq(BaseReq req) {
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		resp.getType();
		finish();
	}

}
