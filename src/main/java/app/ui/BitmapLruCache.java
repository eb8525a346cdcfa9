/*
 * LRU cache from string keys to cache entries, bounded by the sum of each entry's size field
 * rather than by the number of entries.
 */
package app.ui;

import android.util.LruCache;

public class BitmapLruCache extends LruCache<String, CacheEntry2> {
	final Composition2 owner;

	BitmapLruCache(Composition2 owner, int size) {

		super(size);
		this.owner = owner;
	}

	@Override
	protected int sizeOf(String key, CacheEntry2 value) {

		return value.size;
	}

}
