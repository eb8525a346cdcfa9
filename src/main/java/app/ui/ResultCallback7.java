/*
 * Load callback that hands its result to a PlaybackController2. The data is stored before the
 * latch counts down, so a thread waiting on the latch finds it set. elapsedTime is recorded from
 * startTime afterwards.
 */
package app.ui;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class ResultCallback7 implements LoadCallback {
        final PlaybackController2 target;
        final CountDownLatch latch;
        final long startTime;

        ResultCallback7(PlaybackController2 target, CountDownLatch latch, long startTime) {
                this.target = target;
                this.latch = latch;
                this.startTime = startTime;
        }

        @Override
        public void onResult(Map<String, Object> data) {
                target.data = data;
                this.latch.countDown();
                target.elapsedTime = AppContextProvider.elapsedSince(startTime);
        }
}
