/*
 * Keeps byte arrays in one static map that is shared across the whole process and keyed by name.
 * Storing a name again replaces the earlier entry, and loading an absent name returns null.
 */
package br.com.calretec.heartbeat.util;

import java.util.LinkedHashMap;

public class ByteArrayCache {

	static public LinkedHashMap<String, byte[]> cache = new LinkedHashMap<String, byte[]>();
	
	public static void evict(String name) {
		cache.remove(name);
	}

	public static void store(String name, byte[] bytes) {
		cache.put(name, bytes);
	}

	public static byte[] load(String name) {
		return cache.get(name);
	}

	public static boolean contains(String name) {
		return cache.containsKey(name);
	}
	
}
