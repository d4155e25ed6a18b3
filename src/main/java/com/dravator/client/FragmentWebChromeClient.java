/*
 * Connects an X5 WebView's chrome callbacks to a hosting fragment, whose public fields hold the
 * shared state: the title listener, the full-screen custom view with its container and callback,
 * the geolocation grant and the pending prompt fields. Titles go to the listener, and full-screen
 * views are added to and removed from the container. Location prompts are granted, requested
 * through WebPermissionHelper, or parked until the fragment is resumed. File chooser requests go
 * to WebPermissionHelper for camera capture or file picking.
 */
package com.dravator.client;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.dravator.client.ui.fragment.AbsBaseFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

public final class FragmentWebChromeClient extends WebChromeClient {

	public final AbsBaseFragment fragment;

	public FragmentWebChromeClient(AbsBaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
	}

	@Override
	public final void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
		if (fragment.titleListener != null) {
			fragment.titleListener.onReceiveTitle(title);
		}
	}

	@Override
	public final void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
		super.onShowCustomView(view, callback);

		// Without a container nothing is shown or recorded. If a custom view is already shown, the
		// new request is declined by telling its callback the view is hidden, so at most one view
		// sits in the container.
		if (fragment.customViewContainer == null) {
			return;
		}
		if (fragment.customView != null) {
			callback.onCustomViewHidden();
			return;
		}

		fragment.customView = view;
		fragment.customViewCallback = callback;

		// The view gets an opaque black background and fills the container in both directions.
		view.setBackgroundColor(0xFF000000);
		FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		fragment.customViewContainer.addView(fragment.customView, frameParams);
	}

	@Override
	public final void onHideCustomView() {
		super.onHideCustomView();

		// Undoes onShowCustomView. The callback is told first, and a failure there is only
		// printed, so removing the view and clearing customView still happen and a later show is
		// accepted.
		if (fragment.customView == null || fragment.customViewContainer == null) {
			return;
		}

		try {
			if (fragment.customViewCallback != null) {
				fragment.customViewCallback.onCustomViewHidden();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		fragment.customViewContainer.removeView(fragment.customView);
		fragment.customView = null;
	}

	@Override
	public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
		// Once geolocationAllowed is set, the default handling runs without any request. A resumed
		// fragment asks through WebPermissionHelper, whose Function0 sets the flag so later
		// origins skip the request. Otherwise the origin and callback are stored together with
		// pendingGeoPrompt so the prompt can be raised later.
		if (fragment.geolocationAllowed) {
			super.onGeolocationPermissionsShowPrompt(origin, callback);
		} else if (fragment.isResumed()) {
			WebPermissionHelper.INSTANCE.requestLocationPermission(fragment, origin, callback, new Function0() {
				@Override
				public Object invoke() {
					fragment.geolocationAllowed = true;
					return null;
				}
			});
		} else {
			fragment.pendingGeoOrigin = origin;
			fragment.pendingGeoCallback = callback;
			fragment.pendingGeoPrompt = true;
		}
	}

	@Override
	public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
		// In capture mode only the first accept type decides: a type containing image opens image
		// capture, one containing video opens video capture, and an empty list, an empty type or
		// any other type answers the callback with null.
		if (fileChooserParams != null && fileChooserParams.isCaptureEnabled()) {
			String[] acceptTypes = fileChooserParams.getAcceptTypes();
			if (acceptTypes.length == 0) {
				if (filePathCallback != null) {
					filePathCallback.onReceiveValue(null);
				}
			} else {
				String type = acceptTypes[0];

				if (type.length() > 0) {
					if (StringsKt.contains(type, "image", false)) {
						// 打开图片选择器
						WebPermissionHelper.INSTANCE.captureImage(fragment, filePathCallback);
					} else if (StringsKt.contains(type, "video", false)) {
						// 打开视频选择器
						WebPermissionHelper.INSTANCE.captureVideo(fragment, filePathCallback);
					} else {
						if (filePathCallback != null) {
							filePathCallback.onReceiveValue(null);
						}
					}
				} else {
					if (filePathCallback != null) {
						filePathCallback.onReceiveValue(null);
					}
				}
			}
		} else {
			// Outside capture mode, leading dots are stripped so '.pdf' becomes 'pdf', and
			// multiple selection follows MODE_OPEN_MULTIPLE. Null params or null accept types open
			// the picker with no filter.
			boolean allowMultiple = fileChooserParams != null && fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE;

			// 判断是否配置了参数
			if (fileChooserParams != null) {
				String[] acceptTypes = fileChooserParams.getAcceptTypes();

				// 判断是否配置 acceptTypes
				if (acceptTypes != null) {
					List<String> typeList = new ArrayList<String>();
					for (String acceptType : acceptTypes) {
						String type = acceptType.startsWith(".") ? acceptType.substring(1) : acceptType;
						typeList.add(type);
					}
					if (typeList.size() == 1 && (StringsKt.contains(typeList.get(0), "image", false) || StringsKt.contains(typeList.get(0), "video", false))) {
						// 仅一种图片或视频类型
						WebPermissionHelper.INSTANCE.chooseFile(fragment, filePathCallback, new String[]{typeList.get(0)}, allowMultiple);
					} else {
						// 文件管理器模式
						WebPermissionHelper.INSTANCE.chooseFile(fragment, filePathCallback, typeList.toArray(new String[0]), allowMultiple);
					}
				} else {
					// 文件管理器，不筛选文件
					WebPermissionHelper.INSTANCE.chooseFile(fragment, filePathCallback, null, allowMultiple);
				}
			} else {
				// 文件管理器，不筛选文件
				WebPermissionHelper.INSTANCE.chooseFile(fragment, filePathCallback, null, allowMultiple);
			}
		}

		// Returning true tells the WebView that this client owns the request, so every branch
		// above either answers filePathCallback or hands it to WebPermissionHelper.
		return true;
	}

}
