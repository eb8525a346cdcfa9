/*
 * When run, calls JalvoLiaSessionActivityImpl.access$8000 with the session given to the
 * constructor.
 */
package com.jalvolia.sdk;

public final class JalvoLiaSessionActivityImpl$28 implements Runnable {
    private JalvoLiaSessionActivityImpl session;

    JalvoLiaSessionActivityImpl$28(JalvoLiaSessionActivityImpl session) {
        this.session = session;
    }

    @Override
    public final void run() {
        JalvoLiaSessionActivityImpl.access$8000(this.session);
    }
}
