/*
 * Collects cache statistics. It keeps hit and miss counters plus totals and running averages for
 * size, duration and time. Events from callers are posted as messages, with fixed codes, to a
 * Handler on a dedicated background HandlerThread. The record methods update the counters
 * directly. createSnapshot copies the current figures together with the cache's current size and
 * maximum size.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

public class StatsRecorder {
  private static final String UNSET_TAG;

  static {
    UNSET_TAG = null;
    // Loads this class's strings before the constructor decodes the thread name.
    StringTable.loadStrings(StatsRecorder.class, 415);
  }

  final Handler handler;
  final Cache source;
  final HandlerThread thread;
  long hitCount;
  long missCount;
  int timeCount;
  int sizeCount;
  int durationCount;
  long totalSize;
  long totalDuration;
  long totalTime;
  long averageTime;
  long averageDuration;
  long averageSize;

  StatsRecorder(Cache source) {
    this.source = source;

    this.thread = new HandlerThread(StringTable.decodeString(18723),
        Process.THREAD_PRIORITY_BACKGROUND);
    // The thread must be started first: getLooper returns null for a thread that is not alive and
    // otherwise waits until the looper exists.
    this.thread.start();

    Looper looper = thread.getLooper();
    BitmapUtils.prepareLooper(looper);
    this.handler = new MessageHandler(looper, this);
  }

  void onMemoryBitmap(Bitmap bitmap) {
    sendBitmapMessage(bitmap, 2);
  }

  void onDiskBitmap(Bitmap bitmap) {
    sendBitmapMessage(bitmap, 3);
  }

  /**
   * The latency is boxed into the message's obj field, unlike bitmap messages, which carry their
   * value in arg1.
   */
  void sendLatency(long latency) {
    handler.sendMessage(
        handler.obtainMessage(
            4,
            latency));
  }

  void requestFlush() {
    handler.sendEmptyMessage(0);
  }

  void requestRefresh() {
    handler.sendEmptyMessage(1);
  }

  /**
   * Quitting the looper drops messages still queued. Later sends fail, so the recorder should not
   * be used after this.
   */
  void shutdown() {
    thread.quit();
  }

  void recordMiss() {
    ++missCount;
  }

  void recordHit() {
    ++hitCount;
  }

  /**
   * The Long parameter is auto-unboxed, so passing null throws NullPointerException.
   */
  void recordSize(Long size) {
    ++sizeCount;
    totalSize += size;
    // Integer division truncates: sizes 400, 300 and 301 give totalSize 1001 and averageSize 333.
    // The count is incremented first, so the divisor is at least one.
    averageSize = average(sizeCount, totalSize);
  }

  void recordDuration(long duration) {
    ++durationCount;
    totalDuration += duration;
    averageDuration = average(durationCount, totalDuration);
  }

  void recordTime(long time) {
    ++timeCount;
    totalTime += time;
    averageTime = average(timeCount, totalTime);
  }

  /**
   * The cache size fields are read at call time, and the timestamp is wall-clock milliseconds.
   */
  Snapshot createSnapshot() {
    return new Snapshot(
        source.maxSize(),
        source.size(),
        missCount,
        hitCount,
        totalSize,
        totalDuration,
        totalTime,
        averageSize,
        averageDuration,
        averageTime,
        sizeCount,
        durationCount,
        timeCount,
        System.currentTimeMillis());
  }

  private void sendBitmapMessage(Bitmap bitmap, int message) {
    // The byte count goes into arg1 and arg2 is always 0.
    int byteCount = BitmapUtils.getBitmapBytes(bitmap);
    handler.sendMessage(handler.obtainMessage(message, byteCount, 0));
  }

  private static long average(int count, long value) {
    return value / count;
  }
}
