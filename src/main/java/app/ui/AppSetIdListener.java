/*
 * Handles a successful app set ID lookup: it stores the ID's scope in
 * AppContextProvider.appSetScope, hands the ID string to the queue given at construction, then
 * records the time elapsed since requestTime.
 */
package app.ui;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.BlockingQueue;

public class AppSetIdListener implements OnSuccessListener<AppSetIdInfo> {
    final long requestTime;
    final BlockingQueue queue;

    AppSetIdListener(BlockingQueue q, long t) {
        queue = q;
        requestTime = t;
    }

    @Override
    public void onSuccess(AppSetIdInfo appSetIdInfo) {
        AppContextProvider.appSetScope = appSetIdInfo.getScope();
        // offer never blocks; a full bounded queue returns false and the ID is not delivered.
        queue.offer(appSetIdInfo.getId());
        AppContextProvider.appSetElapsed = AppContextProvider.elapsedSince(requestTime);
    }
}
