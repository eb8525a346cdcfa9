/*
 * Asks Play services' ProviderInstaller to update the security provider in the background.
 * Failures are reported only to standard error.
 */
package br.com.calretec.heartbeat.util;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.security.ProviderInstaller;

import app.ui.StringTable;

public class SecurityProviderUpdater {
	public static void updateSecurityProvider(Context context) {
		try {
			// The call returns at once, and the listener fires later; a failed install prints a
			// table message followed by the error code.
			ProviderInstaller.installIfNeededAsync(context, new ProviderInstaller.ProviderInstallListener() {
				@Override
				public void onProviderInstalled() {
					// Provider is installed
				}

				@Override
				public void onProviderInstallFailed(int errorCode, Intent intent) {
					System.err.println(StringTable.decodeString(7967) + errorCode);
				}
			});
		} catch (Exception e) {
			// Exceptions thrown by the call itself are swallowed after a message, so the caller
			// continues.
			System.err.println(StringTable.decodeString(43780));
		}
	}
}
