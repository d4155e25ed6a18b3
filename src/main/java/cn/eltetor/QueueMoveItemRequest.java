/*
 * Moves one queue item, given by its item id, to a new position and reports the outcome as the
 * task's result. execute finds the item's current position, turns newIndex into a reference item
 * id, and passes the move with the custom data to the client's channel.
 */
package cn.eltetor;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.internal.zzao;
import com.google.android.gms.common.api.Status;

import java.util.Locale;

import org.json.JSONObject;

public final class QueueMoveItemRequest extends CastTask {
    public final MediaClient client;
    public final int index;
    public final int newIndex;
    public final JSONObject request;

    public QueueMoveItemRequest (MediaClient client, int itemId, int newIndex, JSONObject customData) {
        super(client, false);
        this.client = client;
        // Holds the item id passed in as itemId.
        this.index = itemId;
        this.newIndex = newIndex;
        this.request = customData;}


    @Override
    public final void execute() throws zzao {
        CastPreconditions.checkMainThread("Must be called from the main thread.");
        CastQueue queue = this.client.getQueue();
        int index = queue.indexOfItem(this.index);
        int itemId = -1;
        // A result of -1 from indexOfItem sends the lookup to the media-status scan. If the scan
        // also fails, itemId stays -1.
        if (index != -1) {
            itemId = index;
        } else {
            MediaStatus mediaStatus = CastPreconditions.checkNotNull(this.client.getMediaStatus());
            int i = 0;


            while (true) {
                if (i >= mediaStatus.j0()) {

                    break;
                }
                if (CastPreconditions.checkNotNull(mediaStatus.h0(i)).P() == this.index) {
                    itemId = i;
                    break;
                }
                i++;

            }
        }

        // A negative target ends the task with an error status and sends no request.
        if (this.newIndex < 0) {
            setResult(new MediaStatusResult(this, new Status(2001, String.format(Locale.ROOT, "Invalid request: Invalid newIndex %d.", new Object[]{Integer.valueOf(this.newIndex)}))));
            return;
        }
        // A target equal to the current position succeeds at once with status 0 and sends no
        // request.
        if (itemId == this.newIndex) {
            setResult(new MediaStatusResult(this, new Status(0)));
            return;
        }

        int i;
        // Moving forward looks up the item at newIndex + 1. For example, moving from position 2 to
        // newIndex 5 looks up position 6, while moving back to 1 looks up position 1.
        if (this.newIndex > itemId) {

            i = this.newIndex + 1;
        } else {
            i = this.newIndex;
        }
        CastPreconditions.checkMainThread("Must be called from the main thread.");
        index = this.client.getQueue().itemIdAt(i);

        // When itemIdAt returns 0, the code falls back to the media-status entry at that position.
        // If there is no entry, 0 is passed as the reference id.
        if (index != 0) {
            i = index;
        } else {
            int position = i;
            i = 0;


            MediaStatus mediaStatus = this.client.getMediaStatus();
            if (mediaStatus != null) {
                MediaQueueItem mediaQueueItem = mediaStatus.h0(position);
                if (mediaQueueItem != null) {
                    i = mediaQueueItem.P();
                }
            }
        }
        MediaClient.channelOf(this.client).reorderItems(getRequestCallback(), new int[]{this.index}, i, this.request);
    }
}
