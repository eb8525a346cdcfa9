/*
 * Runnable that sends a stored command name and extras through CommandCallbacks.sendCommand with a
 * null third argument; the EventSink2 owner is stored but run does not use it.
 */
package app.ui;

import android.os.Bundle;

public class SendCommandTask implements Runnable {
	
	final EventSink2 owner;
	final CommandCallbacks callbacks;
	final String command;
	final Bundle extras;
	
	SendCommandTask(EventSink2 sink, CommandCallbacks commandCallbacks, String commandName, Bundle commandExtras) {
		super();
		owner		 	= sink;
		callbacks = commandCallbacks;
		command = commandName;
		extras	 = commandExtras;
	}
	
	@Override
	public void run() {
		callbacks.sendCommand(command, extras, null);
	}
}
