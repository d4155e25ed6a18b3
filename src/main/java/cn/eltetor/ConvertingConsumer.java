package cn.eltetor;

public final class ConvertingConsumer extends CompletableBase {
    public final CompletableTarget target;
    public final ObserverConverter converter;

    public ConvertingConsumer(CompletableTarget target, ObserverConverter converter) {
        this.target = target;
        this.converter = converter;
    }

    @Override
    public void subscribeActual(CompletableCallback completableObserver) {
        try {
            // The converter wraps the observer before subscribing, so the target only ever sees
            // the wrapped one.
            completableObserver = this.converter.apply(completableObserver);
            this.target.subscribe(completableObserver);
        } catch (Throwable th) {
            // NullPointerException is rethrown as is. Other failures go through throwIfFatal and
            // then RunnableHooks.onError.
            if ((th instanceof NullPointerException)) {
                throw th;
            }
            ErrorHandler.throwIfFatal(th);
            RunnableHooks.onError(th);
        }
    }
}
