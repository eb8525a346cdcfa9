/*
 * Shows the stored text as the message of the session's sessionFragment; if that fragment is null
 * when this runs, the text is dropped.
 */
package com.jalvolia.sdk;

public final class JalvoLiaSessionActivityImpl$19 implements Runnable {
    private JalvoLiaSessionActivityImpl session;
    private String text;

    JalvoLiaSessionActivityImpl$19(JalvoLiaSessionActivityImpl session, String text) {
        this.session = session;
        this.text = text;
    }

    @Override
    public final void run() {
        if(this.session.sessionFragment != null) {
            this.session.sessionFragment.setMessage(this.text);
        }

    }
}
