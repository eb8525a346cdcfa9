/*
 * Broadcast receiver that passes every received context and intent straight to the native method
 * a.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NativeEventReceiver extends BroadcastReceiver {
	private native void a(Context context, Intent intent);

	@Override
	public void onReceive(Context context, Intent intent) {
		this.a(context, intent);
	}
}
