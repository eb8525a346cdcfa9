/*
 * When run, passes the owning JalvoLiaSessionActivityImpl$21's session and step to
 * JalvoLiaSessionActivityImpl.access$5000.
 */
package com.jalvolia.sdk;

public final class JalvoLiaSessionActivityImpl$21$2 implements Runnable {
    private JalvoLiaSessionActivityImpl$21 owner;

    JalvoLiaSessionActivityImpl$21$2(JalvoLiaSessionActivityImpl$21 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        JalvoLiaSessionActivityImpl.access$5000(this.owner.session, this.owner.step);
    }
}
