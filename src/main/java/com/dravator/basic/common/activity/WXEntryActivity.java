/*
 * Handles callbacks from the WeChat open SDK in an activity that extends a library callback
 * activity. The SDK instance from WxApiManager is given each delivered intent and calls onReq or
 * onResp on this object. A show-message request becomes an intent back into this app, a
 * mini-program launch response closes the screen, and any other response goes to the parent class.
 */
package com.dravator.basic.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.annotation.Nullable;
import cn.eltetor.WxApiManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import java.util.Set;

public class WXEntryActivity extends WXCallbackActivity implements
		IWXAPIEventHandler {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		// When there is no SDK instance, only the parent's onNewIntent sees the intent.
		IWXAPI iwxapi = WxApiManager.getInstance().getWxApi();
		if (iwxapi != null) {
			iwxapi.handleIntent(intent, this);
		}
	}

	@Override
	public void onReq(BaseReq req) {
		switch (req.getType()) {
		case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
			if (req instanceof ShowMessageFromWX.Req) {
				goToShowMsg((ShowMessageFromWX.Req) req);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onResp(BaseResp resp) {
		if(resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM){
			WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
			finish();
		} else {
			super.onResp(resp);
		}
	}

	/**
	 * 将消息中的 messageExt 作为 Uri，携带原 Intent 的 extras 和 categories 在本应用内打开
	 */
	private void goToShowMsg(ShowMessageFromWX.Req showReq) {
		WXMediaMessage wxMsg = showReq.message;
		String messageExt = wxMsg.messageExt;
		try{
			Uri uri = Uri.parse(messageExt);
			Intent launchIntent = getIntent();
			// Builds a new intent limited to this package with the message extension as its data,
			// copying the action, extras and categories from the intent that opened this screen.
			Intent intent = new Intent(launchIntent.getAction());
			intent.putExtras(launchIntent);
			intent.setPackage(getPackageName());
			intent.setData(uri);
			Set<String> categories = launchIntent.getCategories();
			if(categories!=null && !categories.isEmpty()){
				for(String category : categories){
					intent.addCategory(category);
				}
			}
			startActivity(intent);
		}finally{
			// finish runs whether or not parsing or startActivity succeeds, so the screen closes
			// after every show-message request.
			finish();
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
		super.onCreate(savedInstanceState, persistentState);
		// Only this two-argument onCreate passes the launch intent to the SDK; the one-argument
		// onCreate above only calls the parent.
		IWXAPI iwxapi = WxApiManager.getInstance().getWxApi();
		if (iwxapi != null) {
			iwxapi.handleIntent(getIntent(), this);
		}
	}
}
