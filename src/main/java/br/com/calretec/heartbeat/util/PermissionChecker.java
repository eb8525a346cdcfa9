/*
 * Reports whether the held Context currently has each of three permissions whose names come from
 * the string table.
 */
package br.com.calretec.heartbeat.util;

import android.content.Context;
import android.content.pm.PackageManager;

import app.ui.StringTable;

public class PermissionChecker {
	private final Context context;
	
	public PermissionChecker(Context context) {
		this.context = context;
	}

	private boolean isPermissionGranted(String permission) {
		// Only an exact PERMISSION_GRANTED counts as true. This reflects the current grant and
		// requests nothing from the user.
		return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}
	
	public boolean hasPermissionA() {
		return isPermissionGranted(StringTable.decodeString(43667));
	}
	
	public boolean hasPermissionB() {
		return isPermissionGranted(StringTable.decodeString(43668));
	}

	public boolean hasPermissionC() {
		return isPermissionGranted(StringTable.decodeString(43669));
	}
}
