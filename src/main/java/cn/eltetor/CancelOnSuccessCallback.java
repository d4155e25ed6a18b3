package cn.eltetor;

/**
 * Notifies the listener of a cancellation once a success arrives.
 */
public final class CancelOnSuccessCallback implements SuccessListener {
    public final CanceledListener listener;




    /**
     * The callback argument is not stored; only the listener is kept.
     */
    public CancelOnSuccessCallback(
            CallbackOwner callback, CanceledListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object paramObject) {

        // The success value must be null or a Void, otherwise this cast throws ClassCastException.
        Void ignored = (Void) paramObject;
        this.listener.onCanceled();
    }

}
