/*
 * Wraps a call to the owner's handleRecord with one fixed record, so that call can be run later as
 * a Runnable.
 */
package app.ui;

public class ActionRunnable implements Runnable {

    final PlaybackController2 owner;

    final TrackRecord action;

    ActionRunnable(PlaybackController2 owner, TrackRecord action) {

        this.owner = owner;
        this.action = action;
    }

    @Override
    public void run() {
        owner.handleRecord(action);
    }
}
