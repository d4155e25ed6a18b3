/*
 * ArrayAdapter whose contents come from a MediaQueueSource instead of its own list: count, items,
 * ids and enabled state are all read from the source. On construction it registers a change
 * callback with the source, and that callback stays registered until unregisterListener is called.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.content.Context;
import android.widget.ArrayAdapter;

import com.google.android.gms.cast.MediaQueueItem;

public abstract class MediaQueueItemAdapter extends ArrayAdapter<MediaQueueItem> {
    public final MediaQueueSource.Callback listener;
    public final MediaQueueSource source;

    public MediaQueueItemAdapter(@NonNull MediaQueueSource mediaQueue, @NonNull Context context, int i) {
        super(context, i);
        this.source = mediaQueue;
        QueueChangeCallback callback = new QueueChangeCallback(this, null);
        this.listener = callback;
        mediaQueue.registerCallback(callback);
    }

    /**
     * Call this when the adapter is discarded; until then the source keeps the registered
     * callback.
     */
    public void unregisterListener() {
        this.source.unregisterCallback(this.listener);
    }

    public boolean areAllItemsEnabled() {
        // Returning false makes list views ask isEnabled for each position.
        return false;
    }

    @Nullable
    public MediaQueueItem getItem(int i) {
        return this.source.getItem(i);
    }

    @NonNull
    public MediaQueueSource getSource() {
        return this.source;
    }

    public int getCount() {
        return this.source.getItemCount();
    }

    public long getItemId(int i) {
        return this.source.getItemId(i);
    }

    public boolean hasStableIds() {
        // Ids come from the source's getItemId for each position, not from the row index.
        return true;
    }

    public boolean isEmpty() {
        return this.source.getItemCount() == 0;
    }

    public boolean isEnabled(int i) {
        // A row is enabled only when itemAt, called with false as its second argument, returns an
        // item for that position.
        return this.source.itemAt(i, false) != null;
    }
}
