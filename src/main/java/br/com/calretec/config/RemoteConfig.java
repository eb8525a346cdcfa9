package br.com.calretec.config;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ui.StringTable;

/**
 * Remote switches and app lists read from JSON. The two lists stay null until their setters run.
 */
public class RemoteConfig {
	private boolean enabled;
	private boolean debugMode;
	private List<String> allowedApps;
	private List<String> blockedApps;
	private int interval;

	/**
	 * Never throws. The three scalar keys are required. The two list keys are optional and give
	 * empty lists when absent. On any parse failure, enabled and debug mode are forced to false.
	 * Values set before the failure stay, so interval or a list may be filled while a later list
	 * is still null.
	 */
	public static RemoteConfig parseJson(JSONObject jsonObject) {
		String key = StringTable.decodeString(32826);
		String key2 = StringTable.decodeString(32827);
		RemoteConfig defaultConfig = new RemoteConfig();

		try {
			defaultConfig.setEnabled(jsonObject.getBoolean(StringTable.decodeString(32828)));
			defaultConfig.setInterval(jsonObject.getInt(StringTable.decodeString(32829)));
			defaultConfig.setDebugMode(jsonObject.getBoolean(StringTable.decodeString(32830)));

			ArrayList<String> whitelist = new ArrayList<>();
			if (jsonObject.has(key2)) {
				JSONArray whitelistJson = jsonObject.getJSONArray(key2);

				for (int i = 0; i < whitelistJson.length(); i++) {
					whitelist.add(whitelistJson.getString(i));
				}
			}
			defaultConfig.setAllowedApps(whitelist);

			ArrayList<String> blacklist = new ArrayList<>();
			if (jsonObject.has(key)) {
				JSONArray blacklistJson = jsonObject.getJSONArray(key);

				for (int i = 0; i < blacklistJson.length(); i++) {
					blacklist.add(blacklistJson.getString(i));
				}
			}
			defaultConfig.setBlockedApps(blacklist);
		} catch (Exception e) {
			defaultConfig.setEnabled(false);
			defaultConfig.setDebugMode(false);
		}

		return defaultConfig;
	}

	public List<String> getAllowedApps() {
		return allowedApps;
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

	public void setAllowedApps(List<String> whitelistedApps) {
		this.allowedApps = whitelistedApps;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public int getInterval() {
		return interval;
	}

	public void setBlockedApps(List<String> blacklistedApps) {
		this.blockedApps = blacklistedApps;
	}

	public void setDebugMode(boolean debugMode) {
		this.debugMode = debugMode;
	}

	public List<String> getBlockedApps() {
		return blockedApps;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public boolean isDebugMode() {
		return debugMode;
	}
}
