/*
 * Starts the session fragment's exit transition with no message, with
 * JalvoLiaSessionActivityImpl$23$3 as the completion step; a null sessionFragment means nothing
 * happens.
 */
package com.jalvolia.sdk;

public final class JalvoLiaSessionActivityImpl$23 implements Runnable {
    /**
     * Package-visible so the nested runnables can reach the session.
     */
    final JalvoLiaSessionActivityImpl session;

    JalvoLiaSessionActivityImpl$23(JalvoLiaSessionActivityImpl session) {
        this.session = session;
    }

    @Override
    public final void run() {
        if(this.session.sessionFragment != null) {
            this.session.sessionFragment.transitionOut(false, null, new JalvoLiaSessionActivityImpl$23$3(this));
        }

    }
}
