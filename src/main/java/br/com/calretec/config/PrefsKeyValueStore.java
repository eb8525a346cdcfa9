package br.com.calretec.config;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.calretec.heartbeat.util.IdProvider;

/**
 * KeyValueStore backed by a private SharedPreferences file whose name is identifier 51 from the
 * IdProvider.
 */
public class PrefsKeyValueStore implements KeyValueStore {
	private SharedPreferences prefs;

	public PrefsKeyValueStore(Context context, IdProvider mapper) {
		String storeId = mapper.getIdentifier(51);
		prefs = context.getSharedPreferences(storeId, Context.MODE_PRIVATE);
	}

	@Override
	public String getValue(String key, String defaultValue) {
		return prefs.getString(key, defaultValue);
	}

	@Override
	public void putValue(String key, String value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, value);
		// commit writes synchronously, so the value is persisted by the time putValue returns.
		editor.commit();
	}
}
