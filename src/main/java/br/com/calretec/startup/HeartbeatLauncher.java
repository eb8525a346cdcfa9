package br.com.calretec.startup;

import android.content.Context;

import br.com.calretec.scheduler.HeartbeatSender;

public class HeartbeatLauncher {
	/**
	 * Each call builds and starts a new HeartbeatSender with null as its second argument.
	 */
	public static void launch(Context context) {
		HeartbeatSender sender = new HeartbeatSender(context, null);
		sender.start();
	}
}
