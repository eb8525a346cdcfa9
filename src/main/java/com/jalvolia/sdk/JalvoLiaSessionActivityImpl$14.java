/*
 * Once TextResources.isReady is true for the session, checks network access and either exits with
 * NON_PRODUCTION_MODE_NETWORK_REQUIRED or calls assetData.refresh().
 */
package com.jalvolia.sdk;

public final class JalvoLiaSessionActivityImpl$14 implements Runnable {
    private JalvoLiaSessionActivityImpl session;

    JalvoLiaSessionActivityImpl$14(JalvoLiaSessionActivityImpl session) {
        this.session = session;
    }

    @Override
    public final void run() {
        // When not ready, nothing happens at all.
        if(TextResources.isReady(this.session)) {
            if(!assetData.hasNetwork(this.session.getApplicationContext())) {
                this.session.exitWithStatus(JalvoLiaSessionStatus.NON_PRODUCTION_MODE_NETWORK_REQUIRED, null);
                // Returning here skips the refresh.
                return;
            }

            assetData.refresh();
        }

    }
}
