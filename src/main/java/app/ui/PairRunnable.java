/*
 * Defers a single call to PlaybackController2.dispatch with the two controllers captured at
 * construction, so the call runs later on whatever thread executes it.
 */
package app.ui;

public class PairRunnable implements Runnable {
    final PlaybackController2 controller;
    final PlaybackController2 peer;

    PairRunnable(PlaybackController2 controller2, PlaybackController2 peer2) {
        controller = controller2;
        peer = peer2;
    }

    @Override
    public void run() {
        PlaybackController2.dispatch(controller, peer);
    }
}
