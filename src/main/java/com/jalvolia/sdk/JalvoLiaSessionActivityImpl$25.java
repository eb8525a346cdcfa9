/*
 * Calls the session's restartSession when run, so a restart can be queued like any other Runnable.
 */
package com.jalvolia.sdk;

public final class JalvoLiaSessionActivityImpl$25 implements Runnable {
    private JalvoLiaSessionActivityImpl session;

    JalvoLiaSessionActivityImpl$25(JalvoLiaSessionActivityImpl session) {
        this.session = session;
    }

    @Override
    public final void run() {
        this.session.restartSession();
    }
}
