/*
 * Builds a danmaku engine from two pools and two threads. A ConsumerThread holds both pools, and a
 * DanMuRenderThread, built on the consumed pool, does the drawing. Setup calls configure the
 * pools, start launches both threads once, and release quits them. release nulls consumedPool, so
 * setConfig, addSpan, onSizeChanged, setAutoRecycle and setBlocked must not be called after it.
 */
package cn.eltetor;

import android.content.Context;
import android.graphics.Canvas;

import com.dravator.basic.core.widget.danmuku.model.collection.DanMuConsumedPool;
import com.dravator.basic.core.widget.danmuku.model.collection.DanMuProducedPool;

import java.util.List;

public class DanmakuController implements DanmakuEngine {

  public DanMuConsumedPool consumedPool;
  public DanMuProducedPool producedPool;

  public DanMuRenderThread producer;
  public ConsumerThread consumer;
  /**
   * This flag keeps start from launching the threads a second time.
   */
  public boolean started;

  public DanmakuController(Context context, DanmakuListener listener) {
    consumedPool = new DanMuConsumedPool(context);
    producedPool = new DanMuProducedPool(context);
    producer = new DanMuRenderThread(consumedPool, listener);
    consumer = new ConsumerThread(producedPool, consumedPool);
  }

  @Override
  public void setCallback(DanmakuCallback callback) {
    this.producedPool.setAllocator(callback);
  }

  @Override
  public void setConfig(DanmakuConfig config) {
    this.consumedPool.setDrawListener(config);
  }

  public void addSpan(DanmakuSpan span, int drawType) {
    this.consumedPool.registerPainter(span, drawType);
  }

  @Override
  public void addDanmakus(List<DanmakuItem> danmakus) {
    this.consumer.addDanmakus(danmakus);
  }

  @Override
  public void insertDanmaku(int insertType, DanmakuItem danmaku) {
    this.consumer.insertDanmaku(insertType, danmaku);
  }

  @Override
  public void onSizeChanged(int width, int height) {
    // Both pools are sized to the same view dimensions.
    this.producedPool.initSlots(width, height);
    this.consumedPool.initSlots(width, height);
  }

  @Override
  public void setAutoRecycle(boolean autoRecycle) {
    this.consumedPool.preparePainters(autoRecycle);
  }

  @Override
  public void start() {
    // A repeated start call is a no-op while the flag is set.
    if (!this.started) {
      this.started = true;
      this.producer.start();
      this.consumer.startConsuming();
    }
  }

  public void draw(Canvas canvas) {
    this.producer.draw(canvas);
  }

  public void pause() {
    this.producer.pause();
  }

  /**
   * stop only pauses the render thread, just as pause does, and the consumer keeps running.
   */
  public void stop() {
    this.producer.pause();
  }

  public void release() {
    // The flag is cleared before both threads are shut down.
    this.started = false;
    this.producer.quit();
    this.consumer.release();
    this.consumedPool = null;
  }

  @Override
  public void setBlocked(boolean blocked) {
    this.consumedPool.resetPainters(blocked);
  }

}
