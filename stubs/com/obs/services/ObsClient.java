// Stand-in for the Huawei Cloud OBS SDK (com.obs.services), whose uploads go to the cloud: here a put
// stores the file in a folder of the machine (java.io.tmpdir/obs/<bucket>/<object key>).
package com.obs.services;

import com.obs.services.exception.ObsException;
import com.obs.services.model.ProgressListener;
import com.obs.services.model.ProgressStatus;
import com.obs.services.model.PutObjectRequest;
import com.obs.services.model.PutObjectResult;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** A client of one endpoint. A put copies the file into the store folder and reports its file URI. */
public class ObsClient implements Closeable {
    /** The folder objects are stored under; java.io.tmpdir/obs unless this system property names one. */
    public static final String STORE_DIR_PROPERTY = "obs.store.dir";

    private final String endPoint;

    public ObsClient(String accessKey, String secretKey, String securityToken, String endPoint) {
        this.endPoint = endPoint;
    }

    public PutObjectResult putObject(PutObjectRequest request) throws ObsException {
        File root = new File(System.getProperty(STORE_DIR_PROPERTY,
                new File(System.getProperty("java.io.tmpdir"), "obs").getPath()));
        File target = new File(new File(root, request.getBucketName()), request.getObjectKey());
        File source = request.getFile();
        try {
            File dir = target.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("can't create " + dir);
            }
            long total = source.length();
            ProgressListener listener = request.getProgressListener();
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[64 * 1024];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (listener != null) {
                        listener.progressChanged(status(done, total));
                    }
                }
            }
        } catch (IOException e) {
            throw new ObsException("put object failed: " + e.getMessage(), e);
        }
        return new PutObjectResult(request.getBucketName(), request.getObjectKey(), target.toURI().toString());
    }

    private static ProgressStatus status(long transferred, long total) {
        return new ProgressStatus() {
            @Override
            public long getTransferredBytes() {
                return transferred;
            }

            @Override
            public long getTotalBytes() {
                return total;
            }
        };
    }

    @Override
    public void close() {
    }
}
