/*
 * Reads a target path and a URL list from the incoming Bundle, then runs one batch download
 * through the cache manager as a concurrence task whose result goes to defaultCallBack. Both
 * constructors must fill the same fields before invokeLogic runs.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;

import java.util.List;

public class BatchDownloadLogic extends BaseLogic {
    private String filePath;
    /**
     * Null when the Bundle has no "download_url" entry, since Bundle.getStringArrayList returns
     * null for a missing key.
     */
    private List<String> urls;
    
    public BatchDownloadLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        filePath = bundle.getString("download_file_path", null);
        urls = bundle.getStringArrayList("download_url");
    }
    
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // null fills the third argument here, where DownloadLogic passes the inherited
                // downloadProcessCallback.
                return AppDataManager.getInstance(context).getCacheManager().downloadFromUrls(filePath, urls, null);
            }
        });
    }

    /**
     * Keep these Bundle keys identical to the Messenger constructor's.
     */
    public BatchDownloadLogic(Context context, RemoteCallbackList listeners, Bundle bundle) {
        super(context, listeners, bundle);
        filePath = bundle.getString("download_file_path", null);
        urls = bundle.getStringArrayList("download_url");
    }
}
