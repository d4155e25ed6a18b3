/*
 * Holds the arguments of a media queue load. When executed, it passes them with the request
 * tracker to loadQueue on the client's media channel.
 */
package cn.eltetor;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class LoadMediaQueueTask2 extends CastTask {
    public final CastMediaClient client;
    public final MediaQueueItem[] items;
    public final int startIndex;
    public final JSONObject customData;

    public LoadMediaQueueTask2(CastMediaClient client, MediaQueueItem[] items, int startIndex, JSONObject customData) {
        super(client, false);
        this.client = client;
        this.items = items;
        this.startIndex = startIndex;
        this.customData = customData;
    }

    @Override
    public final void execute() throws zzao {
        JSONObject customData = this.customData;
        // Only items, startIndex and customData vary between tasks; the other arguments are fixed
        // literals.
        CastMediaClient.getMediaChannel(client).loadQueue(getRequestTracker(), items, startIndex, 0, -1, -1L, customData);
    }
}
