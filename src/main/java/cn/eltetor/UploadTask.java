/*
 * Serves as the RxJava map step that turns an OSS client into a started resumable upload for one
 * file. It holds the position and listener that ProgressCallback and CompletedCallback read back
 * when the SDK reports.
 */
package cn.eltetor;

import io.reactivex.rxjava3.functions.Function;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.dravator.basic.dao.wrapper.OnUploadListener;

public class UploadTask implements Function<OSS, String> {

    public final String objectName;
    public final String uploadFilePath;
    public final OnUploadListener listener;
    /**
     * Caller-chosen index passed back in every listener call, so a listener can tell concurrent
     * uploads apart.
     */
    public final int position;
    public final OssUploader ossUploader;

    public UploadTask(final OssUploader ossUploader, final String objectName, final String uploadFilePath, final OnUploadListener listener, final int position) {
        this.ossUploader = ossUploader;
        this.objectName = objectName;
        this.uploadFilePath = uploadFilePath;
        this.listener = listener;
        this.position = position;
    }

    /**
     * The bucket name is read from the uploader's config at call time, and CRC64 checking is
     * turned on for the transfer.
     */
    @Override
    public String apply(OSS oss) {
        // 构造上传请求。
        ResumableUploadRequest request = new ResumableUploadRequest(OssUploader.getConfig(ossUploader).getBucketName(), objectName, uploadFilePath);
        // 设置CRC校验。
        request.setCRC64(OSSRequest.CRC64Config.YES);
        // 设置上传数据的回调进度。
        request.setProgressCallback(new ProgressCallback(this));
        // 异步调用断点上传。
        oss.asyncResumableUpload(request, new CompletedCallback(this));
        // asyncResumableUpload returns at once, so returning the path only means the upload was
        // started, not finished.
        return uploadFilePath;
    }
}
