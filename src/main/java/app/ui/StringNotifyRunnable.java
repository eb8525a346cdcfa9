/*
 * Runnable that, when run, hands its stored string to the MediaCallback's onMessage; run() never
 * reads the EventSink2 reference it also keeps.
 */
package app.ui;

public class StringNotifyRunnable implements Runnable {
    final EventSink2 owner;
    final MediaCallback listener;
    final String value;

    StringNotifyRunnable(EventSink2 notifyOwner, MediaCallback mediaCallback, String str) {
        this.owner = notifyOwner;
        this.listener = mediaCallback;
        this.value = str;
    }

    @Override
    public void run() {
        this.listener.onMessage(this.value);
    }
}
