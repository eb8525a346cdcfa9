/*
 * Reports USER_CANCELLED_VIA_CLICKABLE_READY_SCREEN_SUBTEXT to the session through updateStatus,
 * with a null ID-scan status.
 */
package com.jalvolia.sdk;

public final class JalvoLiaSessionActivityImpl$18 implements Runnable {
    private JalvoLiaSessionActivityImpl session;

    JalvoLiaSessionActivityImpl$18(JalvoLiaSessionActivityImpl session) {
        this.session = session;
    }

    @Override
    public final void run() {
        this.session.updateStatus(JalvoLiaSessionStatus.USER_CANCELLED_VIA_CLICKABLE_READY_SCREEN_SUBTEXT, null);
    }
}
