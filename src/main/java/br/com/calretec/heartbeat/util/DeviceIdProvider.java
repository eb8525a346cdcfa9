package br.com.calretec.heartbeat.util;

import br.com.calretec.config.Preferences;
import br.com.calretec.heartbeat.utils.OFDException;

import java.util.UUID;

import app.ui.StringTable;

/**
 * Class responsible for creating and providing a device identifier.
 * The device identifier is stored in the Preferences instance.
 * In case of an exception, a default identifier is returned.
 */
public class DeviceIdProvider {
	private Preferences storage;
	private OFDException errorHandler;
	
	public DeviceIdProvider(Preferences prefs, OFDException errorHandler) {
		this.storage = prefs;
		this.errorHandler = errorHandler;
	}
	
	/**
	 * Gets a device id from preferences or return a new,
	 * saved and ready to use device id.
	 * 
	 * @return device id
	 */
	public String getOrCreateDeviceId() {
		try {
	        String deviceId = storage.getRegionCode();
	        if (deviceId == null || deviceId.isEmpty()) {
	            deviceId = UUID.randomUUID().toString();
	            storage.setLocale(deviceId);
	        }
	        return deviceId;
		} catch (Exception e) {
			errorHandler.reportException(e, StringTable.decodeString(43852));
		}
		return StringTable.decodeString(43853);
	}
}
