package app.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class BlockingServiceConnection implements ServiceConnection {
  private final BlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>();
  /**
   * Set by the first takeBinder call, so only one caller ever waits on the queue.
   */
  boolean bound = false;
  
  BlockingServiceConnection() {}
  
  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
    try {
      // Each connect queues its binder. Disconnects queue nothing, so a waiting caller blocks
      // until the next connect.
      binderQueue.put(service);
    } catch (InterruptedException e) {
    }
  }
  
  @Override
  public void onServiceDisconnected(ComponentName type) {
  }
  
  /**
   * Takes a binder from binderQueue, waiting until one arrives.
   * May only be called once; a second call throws IllegalStateException.
   */
  public IBinder takeBinder() throws InterruptedException {
    if(bound) {
      throw new IllegalStateException();
    } else {
      bound = true;
    }
    return binderQueue.take();
  }
}
