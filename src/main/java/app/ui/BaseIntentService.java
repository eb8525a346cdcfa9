/*
 * IntentService base that passes the worker name to the platform constructor and runs injection at
 * the start of onCreate.
 */
package app.ui;

import android.app.IntentService;

public abstract class BaseIntentService extends IntentService {
    public BaseIntentService(String intentName) {
        super(intentName);
    }

    /**
     * Injects dependencies before the service is created.
     */
    @Override
    public void onCreate() {
        // Runs first, so injected members exist before super.onCreate() and any later callbacks.
        ServiceInjector.inject(this);
        super.onCreate();
    }
}
