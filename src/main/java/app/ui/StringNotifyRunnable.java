package app.ui;

/**
 * Passes value to listener when run; owner is stored but never read here.
 */
public class StringNotifyRunnable implements Runnable {
    final NotifyOwner owner;
    final MediaCallback listener;
    final String value;

    StringNotifyRunnable(NotifyOwner notifyOwner, MediaCallback mediaCallback, String str) {
        this.owner = notifyOwner;
        this.listener = mediaCallback;
        this.value = str;
    }

    @Override
    public void run() {
        this.listener.onMessage(this.value);
    }
}
