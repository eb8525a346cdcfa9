/*
 * When run, passes its stored string to the listener's onMessage; run() itself never touches the
 * owner EventSink2 reference.
 */
package app.ui;

public class StringNotifyTask implements Runnable {
    final EventSink2 owner;
    final MediaCallback listener;
    final String value;

    StringNotifyTask(EventSink2 notifyOwner, MediaCallback listener, String str) {
        this.owner = notifyOwner;
        this.listener = listener;
        this.value = str;
    }

    @Override
    public void run() {
        this.listener.onMessage(this.value);
    }
}
