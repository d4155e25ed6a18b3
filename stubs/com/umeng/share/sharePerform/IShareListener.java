// Stand-in for the share helper over Umeng share (com.umeng.share), which the registry does not serve:
// a share answers as a service that is not there.
package com.umeng.share.sharePerform;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface IShareListener {
    void onCancel(SHARE_MEDIA type);

    void onError(SHARE_MEDIA type, Throwable throwable);

    void onResult(SHARE_MEDIA type);

    void onStart(SHARE_MEDIA type);
}
