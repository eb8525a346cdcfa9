package br.com.calretec.config;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.StringTable;

/**
 * Server reply holding a status and the endpoint configs parsed from its items array.
 */
public class ServerResponse {
	private List<EndpointConfig> items;
	private final String fallbackStatus;
	private String status;

	/**
	 * fallbackStatus must be non-null, because parse calls equals on it.
	 */
	public ServerResponse(String fallbackStatus) {
		this.fallbackStatus = fallbackStatus;
		items = new ArrayList<>();
	}

	/**
	 * A missing status or items key throws JSONException. Items accumulate, so calling parse twice
	 * appends to the same list.
	 */
	public ServerResponse parse(JSONObject responseJson) throws JSONException {
		String statusKey = StringTable.decodeString(31968);
		String statusToReplace = StringTable.decodeString(31969);
		String fallbackToSkip = StringTable.decodeString(31970);

		status = responseJson.getString(statusKey);

		// One particular server status is swapped for fallbackStatus, unless fallbackStatus equals
		// a second particular value.
		if (status.equals(statusToReplace) && !fallbackStatus.equals(fallbackToSkip)) {
			status = fallbackStatus;
		}

		JSONArray itemsArray = responseJson.getJSONArray(StringTable.decodeString(31971));

		for (int i = 0; i < itemsArray.length(); i++) {
			JSONObject itemJson = itemsArray.getJSONObject(i);
			EndpointConfig config = new EndpointConfig().parseJson(itemJson);
			items.add(config);
		}

		return this;
	}

	public List<EndpointConfig> getItems() {
		return items;
	}

	public String getStatus() {
		return status;
	}
}
