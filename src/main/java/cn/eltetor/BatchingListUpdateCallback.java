/*
 * Coalesces consecutive RecyclerView list updates of one kind into a single call on the wrapped
 * callback. Each insert, remove or change either widens the pending range held in lastType,
 * rangeStart, rangeCount and payload, or first flushes that pending event through
 * dispatchLastEvent and then starts a new one. A move always flushes first and then passes
 * straight through. After its last update the caller must call dispatchLastEvent itself, or the
 * final batch is never delivered.
 */
package cn.eltetor;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.annotation.NonNull;
import android.annotation.SuppressLint;

public class BatchingListUpdateCallback implements ListUpdateCallback {

    public static final int TYPE_NONE = 0;

    public static final int TYPE_ADD = 1;

    public static final int TYPE_REMOVE = 2;

    public static final int TYPE_CHANGE = 3;
    public final ListUpdateCallback callback;
    public int lastType = TYPE_NONE;
    public int rangeStart = -1, rangeCount = -1;
    public Object payload = null;

    /**
     * Creates a new BatchingListUpdateCallback that wraps another ListUpdateCallback.
     *
     * @param callback the ListUpdateCallback to dispatch UI updates onto.
     */
    public BatchingListUpdateCallback(@NonNull ListUpdateCallback callback) {
        this.callback = callback;
    }

    @SuppressLint("UnknownNullness")
    @Override
    public void onChanged(int position, int count, Object payload) {
        // Merges when the new range overlaps or touches the pending one and carries the same
        // payload object, compared by reference. Example: pending start 5, count 3, then
        // onChanged(8, 2) gives start 5 and count max(8, 10) - 5 = 5.
        if (lastType == TYPE_CHANGE
                && (position <= rangeStart + rangeCount && position + count >= rangeStart
                && this.payload == payload)) {
            int previousEnd = rangeStart + rangeCount;
            int newEnd = position + count;
            rangeStart = Math.min(position, rangeStart);
            rangeCount = Math.max(previousEnd, newEnd) - rangeStart;
        } else {
            dispatchLastEvent();
            this.rangeStart = position;
            this.rangeCount = count;
            this.payload = payload;
            this.lastType = TYPE_CHANGE;
        }
    }

    @Override
    public void onInserted(int position, int count) {
        // An insert joins the batch only if it lands inside or right after the pending block:
        // pending (3, 2) then onInserted(5, 4) gives (3, 6).
        if (lastType == TYPE_ADD && position >= rangeStart
                && position <= rangeStart + rangeCount) {
            this.rangeCount += count;
            this.rangeStart = Math.min(position, rangeStart);
        } else {
            dispatchLastEvent();
            this.rangeStart = position;
            this.rangeCount = count;
            this.lastType = TYPE_ADD;
        }
    }

    @Override
    public void onRemoved(int position, int count) {
        // A removal joins only if its span covers the pending start: pending (5, 2) then
        // onRemoved(3, 2) gives (3, 4).
        if (lastType == TYPE_REMOVE && rangeStart >= position
                && rangeStart <= position + count) {
            this.rangeCount += count;
            this.rangeStart = position;
        } else {
            dispatchLastEvent();
            this.rangeStart = position;
            this.rangeCount = count;
            this.lastType = TYPE_REMOVE;
        }
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        dispatchLastEvent();
        callback.onMoved(fromPosition, toPosition);
    }

    public void dispatchLastEvent() {
        if (lastType == TYPE_NONE) {
            return;
        }
        switch (lastType) {
            case TYPE_ADD:
                callback.onInserted(rangeStart, rangeCount);
                break;
            case TYPE_REMOVE:
                callback.onRemoved(rangeStart, rangeCount);
                break;
            case TYPE_CHANGE:
                callback.onChanged(rangeStart, rangeCount, payload);
                break;
        }
        // Clearing lastType ends the batch; the stale range values are read again only after a new
        // type is set.
        payload = null;
        lastType = TYPE_NONE;
    }
}
