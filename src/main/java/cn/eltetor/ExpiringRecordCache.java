/*
 * Evicts expirable records from a store once it nears a size limit and reports each evicted key
 * through a shared Observable. Each subscription runs one pass on the io scheduler. When the
 * stored size is at least 95 percent of maxSize, the pass walks the keys and removes expirable
 * records until at most 70 percent remains. The evicting flag carries one pass's outcome into the
 * next.
 */
package cn.eltetor;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class ExpiringRecordCache extends CacheAction {
  public static final float EVICT_HIGH_RATIO = 0.95f;
  public static final float EVICT_LOW_RATIO = 0.7f;
  public boolean evictionEnabled;
  public final Observable<String> evictionStream;
  public final Integer maxSize;
  public final String key;
  public boolean evicting;

  @Inject
  public ExpiringRecordCache(CacheConfig config, CacheStore store, Integer maxSize,
      String key) {
    super(config, store);
    this.maxSize = maxSize;
    this.key = key;
    // Starts as true so that the first pass does real work instead of emitting the message.
    evicting = true;
    evictionStream = buildEvictionStream();
  }

  public final Observable<String> buildEvictionStream() {
    return Observable.create(new ObservableOnSubscribe<String>() {
      @Override
      public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        // After a pass that could not reach the low target, evicting is false. The next pass only
        // emits this message and sets it back to true so that a later pass tries again.
        if (!evicting) {
          evicting = true;
          emitter.onNext("Records can not be evicted because no one is expirable");
          emitter.onComplete();
          return;
        }
        int recordSize = store.storedSize();
        // Example with maxSize 100: a store of size 94 completes here with nothing emitted, while
        // a size of 95 or more goes on.
        if (!canEvict(recordSize)) {
          emitter.onComplete();
          return;
        }
        float expiredSize = 0;
        for (String recordKey : store.allKeys()) {
          // Checked before each record, so with 96 stored, eviction stops once the expired sizes
          // add up to 26 or more, leaving 70 or less.
          if (reachedTarget(recordSize, expiredSize)) {
            break;
          }
          CacheEnvelope record = store.retrieveRecord(recordKey, evictionEnabled, key);
          if (record != null && record.isExpirable()) {
            store.evict(recordKey);
            emitter.onNext(recordKey);
            expiredSize += record.getSize();
          }
        }
        evicting = reachedTarget(recordSize, expiredSize);
        emitter.onComplete();
      }
    }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).doOnError(
        new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            throwable.printStackTrace();
          }
        }).share();
  }

  public final boolean canEvict(int current) {
    return current >= (int) (maxSize * EVICT_HIGH_RATIO);
  }

  public final boolean reachedTarget(int total, float expired) {
    return total - expired <= maxSize * EVICT_LOW_RATIO;
  }

  public Observable<String> startEviction(boolean enabled) {
    evictionEnabled = enabled;
    // The empty handlers start a pass and ignore its output and errors. Because the stream is
    // shared, a caller that subscribes while that pass runs gets its remaining keys, and one that
    // subscribes after it ends starts a new pass.
    evictionStream.subscribe(recordKey -> { }, throwable -> { });
    return evictionStream;
  }
}
