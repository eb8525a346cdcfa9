/*
 * Binder interface that receives a result code and a Bundle; descriptor turns the dollar-separated
 * name into a dotted one.
 */
package app.ui;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultReceiverCallback extends IInterface {
  String descriptor = "android$support$v4$os$IResultReceiver2".replace('$', '.');

  void onResult(int resultCode, Bundle resultData) throws RemoteException;

}
