/*
 * Runs the session fragment's exit transition with overrideResultScreenSuccessMessage;
 * JalvoLiaSessionActivityImpl$21$2 then forwards the stored step. A null sessionFragment means
 * nothing happens.
 */
package com.jalvolia.sdk;

public final class JalvoLiaSessionActivityImpl$21 implements Runnable {
    /**
     * Package-visible so JalvoLiaSessionActivityImpl$21$2 can read both fields.
     */
    final JalvoLiaSessionActivityImpl session;
    final JalvoLiaIDScanNextStep step;

    JalvoLiaSessionActivityImpl$21(JalvoLiaSessionActivityImpl session, JalvoLiaIDScanNextStep step) {
        this.session = session;
        this.step = step;
    }

    @Override
    public final void run() {
        if(this.session.sessionFragment != null) {
            this.session.sessionFragment.transitionOut(true, JalvoLiaCustomization.overrideResultScreenSuccessMessage, new JalvoLiaSessionActivityImpl$21$2(this));
        }

    }
}
