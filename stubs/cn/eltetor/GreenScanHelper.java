// Stand-in for the content-moderation (Aliyun Green) scan client that the profile screen calls with
// the stored STS token to check a new avatar image or nickname. The service isn't there: every scan
// ends in the callback's onUploadError, so nothing passes unchecked.
package cn.eltetor;

import com.dravator.basic.dao.model.response.alireview.AliTokenResponse;

public final class GreenScanHelper {

    static final String UNAVAILABLE = "内容检测服务不可用";

    private GreenScanHelper() {
    }

    public static void scanImage(AliTokenResponse token, String imageUrl, ContentScanCallback callback) {
        callback.onUploadError(UNAVAILABLE, imageUrl);
    }

    public static void scanText(AliTokenResponse token, String text, ContentScanCallback callback) {
        callback.onUploadError(UNAVAILABLE, null);
    }
}
