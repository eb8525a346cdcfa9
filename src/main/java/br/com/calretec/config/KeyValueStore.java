package br.com.calretec.config;

/**
 * String storage by key. getValue returns defaultValue when the key is absent.
 */
public interface KeyValueStore {
	String getValue(String key, String defaultValue);
	void putValue(String key, String value);
}
