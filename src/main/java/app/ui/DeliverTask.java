/*
 * Runnable that hands a stored message string to a MediaCallback when run; the EventSink2 owner is
 * stored but run does not use it.
 */
package app.ui;

public class DeliverTask implements Runnable {
	
	final EventSink2 owner;
	final MediaCallback receiver;
	final String payload;
	
	DeliverTask(EventSink2 sink, MediaCallback callback, String message) {
		
		owner = sink;
		receiver = callback;
		payload = message;
	}
	
	@Override
	public void run() {
		receiver.onMessage(payload);
	}
}
