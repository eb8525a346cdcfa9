/*
 * Runnable that passes its stored message to the MediaCallback when run; the owner is kept, but
 * run does not use it.
 */
package app.ui;

public class ListenerTask implements Runnable {
    final MediaCallback listener;
    final String message;
    final EventSink2 owner;

    ListenerTask(EventSink2 owner, MediaCallback listener, String message) {
        this.owner = owner;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        listener.onMessage(this.message);
    }
}
