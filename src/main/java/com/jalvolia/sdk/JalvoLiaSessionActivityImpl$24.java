/*
 * Applies a stored progress value to the session's sessionFragment when run; if that fragment is
 * null at that moment, the value is discarded.
 */
package com.jalvolia.sdk;

public final class JalvoLiaSessionActivityImpl$24 implements Runnable {
    private JalvoLiaSessionActivityImpl session;
    private float progress;

    JalvoLiaSessionActivityImpl$24(JalvoLiaSessionActivityImpl session, float progress) {
        this.session = session;
        this.progress = progress;
    }

    @Override
    public final void run() {
        if(this.session.sessionFragment != null) {
            this.session.sessionFragment.setProgress(this.progress);
        }

    }
}
