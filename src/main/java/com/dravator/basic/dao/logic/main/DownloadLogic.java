/*
 * Downloads one URL to a file path through the cache manager on a concurrence task, passing the
 * inherited downloadProcessCallback along and sending the DownloadResponse to defaultCallBack.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.response.main.DownloadResponse;

public class DownloadLogic extends BaseLogic {
    private String filePath;
    private String url;
    
    public DownloadLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        filePath = bundle.getString("download_file_path", null);
        // Null when the key is absent. BatchDownloadLogic reads this same key as a string list, so
        // the caller must store the type this class expects.
        url = bundle.getString("download_url", null);
    }
    
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<DownloadResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getCacheManager().downloadFile(filePath, url, downloadProcessCallback);
            }
        });
    }

    public DownloadLogic(Context context, RemoteCallbackList listeners, Bundle bundle) {
        super(context, listeners, bundle);
        filePath = bundle.getString("download_file_path", null);
        url = bundle.getString("download_url", null);
    }

}
