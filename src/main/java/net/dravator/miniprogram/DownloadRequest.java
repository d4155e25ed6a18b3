package net.dravator.miniprogram;

import java.util.Map;

import cn.eltetor.DownloadUtils;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Makes the SDK's downloads through FileDownloadApi on the SDK's client. The response is taken
 * when the call completes (blockingLast): taking the first item cancels the call, which closes
 * the body's socket before it is read.
 */
public final class DownloadRequest implements DownloadUtils.Request {
    public static final DownloadRequest INSTANCE = new DownloadRequest();

    @Override
    public Response<ResponseBody> get(String url, Map<String, String> headers) {
        return ApiFactory.getRetrofit().create(FileDownloadApi.class).get(url, headers).blockingLast();
    }
}
