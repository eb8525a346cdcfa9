/*
 * LoadCallback wrapper that copies each loaded entry into a new HashMap with a StringTable prefix
 * prepended to its key. The new map then goes to the next callback, and a null map is passed on as
 * null.
 */
package app.ui;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class PrefixedMapCallback implements LoadCallback {
	final ConfigLoader mapper;
	final LoadCallback next;
	
	PrefixedMapCallback(ConfigLoader loader, LoadCallback callback) {
		mapper = loader;
		next	 = callback;
	}

	@Override
	public void onLoaded(Map<String, Object> values) {
		if (values == null) {
			next.onLoaded(null);
			return;
		}
		
		// Keys are rebuilt into a fresh map, so the incoming map is left unchanged.
		Map tempMap = new HashMap();
		
		Iterator i = values.entrySet().iterator();
		while (i.hasNext()){
			Entry<String, Object> entry = (Entry) i.next();
			String name	 = new StringBuilder(StringTable.decodeString(17252)).append(entry.getKey()).toString();
			Object value = entry.getValue();
			tempMap.put(name, value);
		}
		
		next.onLoaded(tempMap);
	}
}
