/*
 * Runnable that sends one API object through the sender reached via owner.owner.apiSender and
 * branches on the boolean it returns. On true it logs with the device id and queues a
 * PendingApiTask built from this task on the executor; on false it logs and releases the
 * semaphore.
 */
package app.ui;

import com.singular.sdk.internal.BaseApi;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Semaphore;

public class InstallCheckTask implements Runnable {

  final BaseApi api;
  final CachedEventFlusher owner;
  final String deviceId;
  final ExecutorService executorService;
  final Semaphore semaphore;

  InstallCheckTask(
      CachedEventFlusher owner,
      BaseApi api,
      String deviceId,
      ExecutorService executorService,
      Semaphore semaphore) {
    this.owner = owner;
    this.api = api;
    this.deviceId = deviceId;
    this.executorService = executorService;
    this.semaphore = semaphore;
  }

  @Override
  public void run() {

    boolean isInstall = owner.owner.apiSender.send(api);
    if (isInstall) {
      EventAggregator.logger.d(StringTable.decodeString(48064) + deviceId + StringTable.decodeString(48065));
      // The semaphore is not released on this branch; the PendingApiTask receives this task and,
      // with it, the semaphore field.
      executorService.execute(
          new PendingApiTask(
              this));
    } else {
      EventAggregator.logger.d(StringTable.decodeString(48064) + deviceId + StringTable.decodeString(48066));
      semaphore.release();
    }
  }
}
