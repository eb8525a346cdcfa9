/*
 * Binds to a remote service and asks it to dispatch a request carrying the app's package name, a
 * random request id and a new ServiceCallback wrapping this connection. On the first connect only
 * the bind starts, and onServiceConnected sends the request. Later connects send it directly
 * through the stored interface. Bind refusals, SecurityException and RemoteException are reported
 * through callback.onError with code -1. All public methods are synchronized, so the service field
 * is read and written under one lock.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;

import java.security.SecureRandom;

public class AdIdServiceConnection implements ServiceConnection {

  static {
    // Static initializers run in textual order, so this registration with StringTable under index
    // 842 happens before the log field below decodes its name.
    StringTable.initClass(AdIdServiceConnection.class, 842);
  }

  private static final int bindFlags = 0;

  /**
   * One generator is shared by every instance, and nextRequestId draws from it.
   */
  private static final SecureRandom random = new SecureRandom();

  private static final Logger5 log = Logger5.create(StringTable.decodeString(44371));

  private final Context context;

  private final String packageName;

  /**
   * Null until onServiceConnected stores the bound interface, and cleared again by
   * onServiceDisconnected and unbind; connect uses it to choose between binding and dispatching.
   */
  private IRemoteService service;

  final AdIdCallback callback;

  private Handler handler;

  public AdIdServiceConnection(Context context, AdIdCallback callback) {
    // Each instance starts its own thread here, and only disconnect stops it, by quitting its
    // looper.
    HandlerThread autInitJobHandlerThread = new HandlerThread(StringTable.decodeString(44372));
    autInitJobHandlerThread.start();
    this.context = context;
    packageName = context.getPackageName();
    handler = new Handler(autInitJobHandlerThread.getLooper());
    this.callback = callback;
  }

  public synchronized void connect() {
    // With no service yet, nothing is sent here: the request goes out from onServiceConnected once
    // the bind completes.
    if (service == null) {
      log.info(StringTable.decodeString(44374));
      try {
        Intent intent = new Intent(StringTable.decodeString(44375)).setPackage(StringTable.decodeString(44376));

        // A false result means no connection callback will follow, so the failure is reported at
        // once.
        boolean bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        if (!bound) {
          log.error(StringTable.decodeString(44377));
          callback.onError(-1, StringTable.decodeString(44378),
              StringTable.decodeString(44379));
        }
      } catch (SecurityException e) {
        log.errorWithThrowable(StringTable.decodeString(44380), e);
        callback.onError(-1,
            String.format(StringTable.decodeString(44381), e.toString(), e.getMessage()),
            StringTable.decodeString(44382));
      }
      // Logged after success, a refused bind and a caught SecurityException alike, since none of
      // those paths returns early.
      log.info(StringTable.decodeString(44383));
    } else {
      try {
        // Each dispatch gets a fresh ServiceCallback and a new random id.
        service.dispatch(nextRequestId(), packageName, new ServiceCallback(this));

      } catch (RemoteException e) {
        log.errorWithThrowable(StringTable.decodeString(44384), e);
        callback.onError(-1,
            String.format(StringTable.decodeString(44385), e.toString(), e.getMessage()),
            StringTable.decodeString(44386));
      }
    }
  }

  public synchronized void disconnect() {
    unbind();
    handler.getLooper().quit();
  }

  @Override
  public synchronized void onServiceConnected(ComponentName name, IBinder iBinder) {
    log.info(StringTable.decodeString(44387));
    service = RemoteServiceStub.asInterface(iBinder);
    try {
      service.dispatch(nextRequestId(), packageName, new ServiceCallback(this));
      log.info(StringTable.decodeString(44388));
    } catch (RemoteException e) {
      log.errorWithThrowable(StringTable.decodeString(44389), e);
      callback.onError(-1, e.toString(),
          StringTable.decodeString(44390));
    }
  }

  @Override
  public synchronized void onServiceDisconnected(ComponentName name) {
    log.info(StringTable.decodeString(44391));
    // The system calls this when the service's process goes away. The binding stays registered, so
    // onServiceConnected can run again when the service restarts.
    service = null;
  }

  private void unbind() {
    if (service != null) {
      try {
        // unbindService throws IllegalArgumentException for a connection that is not registered;
        // that case is only logged, and service is still cleared.
        context.unbindService(this);
      } catch (IllegalArgumentException ie) {
        log.error(StringTable.decodeString(44373));
      }
      service = null;
    }
  }

  private int nextRequestId() {
    // Ids are random ints, so they can be negative and are not guaranteed to be distinct.
    return random.nextInt();
  }
}
