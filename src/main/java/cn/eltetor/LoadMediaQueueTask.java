/*
 * Cast task that, when run, loads the stored queue items onto the stored session's remote media
 * client. It tags the request with this task's request id, passes fixed numeric arguments, and
 * forwards customData unchanged, including when it is null.
 */
package cn.eltetor;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class LoadMediaQueueTask extends CastTask {
    public final MediaQueueItem[] items;
    public final CastSession client;
    public final JSONObject customData;

    public LoadMediaQueueTask(CastSession client, MediaQueueItem[] items, JSONObject customData) {
        super(client, false);
        this.client = client;
        this.items = items;
        this.customData = customData;
    }

    @Override
    public final void run() throws zzao {
        JSONObject build = customData;
        CastSession.getRemoteMediaClient(client).load(this.getRequestId(), 0, -1L, items, 0, null, null,
                build);
    }
}
