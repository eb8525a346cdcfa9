/*
 * Pushes a stored ID-scan status to the session through updateStatus, paired with the session
 * status currently in sessionStatusHolder.
 */
package com.jalvolia.sdk;

public final class JalvoLiaSessionActivityImpl$15 implements Runnable {
    private JalvoLiaSessionActivityImpl session;
    private JalvoLiaIDScanStatus idScanStatus;

    JalvoLiaSessionActivityImpl$15(JalvoLiaSessionActivityImpl session, JalvoLiaIDScanStatus idScanStatus) {
        this.session = session;
        this.idScanStatus = idScanStatus;
    }

    @Override
    public final void run() {
        // The session status is read when run executes, not when this object is built.
        this.session.updateStatus(this.session.sessionStatusHolder.getStatus(), this.idScanStatus);
    }
}
