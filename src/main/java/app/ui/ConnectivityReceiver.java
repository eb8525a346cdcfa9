/*
 * Broadcast receiver that logs the action of each received intent and, when AppContextProvider
 * reports a connection, asks the host's controller to refresh.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ConnectivityReceiver extends BroadcastReceiver {
	private final EventClient host;

	ConnectivityReceiver(final EventClient host) {
		this.host = host;
	}

	@Override
	public void onReceive(final Context context, final Intent intent) {
		LogRegistry.logger.debugFormat(StringTable.decodeString(5759), new Object[] {intent.getAction()});

		// When the device is not connected, the broadcast is only logged.
		if (AppContextProvider.isConnected(context)) {
			host.getController().refresh();
		}
	}
}
