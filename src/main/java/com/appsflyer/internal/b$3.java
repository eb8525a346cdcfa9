/*
 * Builds a fixed string-to-string lookup table when it is constructed, fetching every key and
 * value from StringTable by numeric id. The constructor is the only code here, and callers read
 * the table through the inherited HashMap methods.
 */
package com.appsflyer.internal;

import java.util.HashMap;

import app.ui.StringTable;

/**
 * Extending HashMap rather than wrapping one leaves the table mutable after construction, so any
 * holder can add, replace or remove entries.
 */
public final class b$3 extends HashMap<String, String> {
    public b$3() {
        // Each of the 22 put calls uses an even id for the key and the next odd id for the value,
        // from 52374/52375 through 52416/52417. If two ids decoded to the same key, the later put
        // would replace the earlier value and the map would hold fewer than 22 entries.
        put(StringTable.decodeString(52374), StringTable.decodeString(52375));
        put(StringTable.decodeString(52376), StringTable.decodeString(52377));
        put(StringTable.decodeString(52378), StringTable.decodeString(52379));
        put(StringTable.decodeString(52380), StringTable.decodeString(52381));
        put(StringTable.decodeString(52382), StringTable.decodeString(52383));
        put(StringTable.decodeString(52384), StringTable.decodeString(52385));
        put(StringTable.decodeString(52386), StringTable.decodeString(52387));
        put(StringTable.decodeString(52388), StringTable.decodeString(52389));
        put(StringTable.decodeString(52390), StringTable.decodeString(52391));
        put(StringTable.decodeString(52392), StringTable.decodeString(52393));
        put(StringTable.decodeString(52394), StringTable.decodeString(52395));
        put(StringTable.decodeString(52396), StringTable.decodeString(52397));
        put(StringTable.decodeString(52398), StringTable.decodeString(52399));
        put(StringTable.decodeString(52400), StringTable.decodeString(52401));
        put(StringTable.decodeString(52402), StringTable.decodeString(52403));
        put(StringTable.decodeString(52404), StringTable.decodeString(52405));
        put(StringTable.decodeString(52406), StringTable.decodeString(52407));
        put(StringTable.decodeString(52408), StringTable.decodeString(52409));
        put(StringTable.decodeString(52410), StringTable.decodeString(52411));
        put(StringTable.decodeString(52412), StringTable.decodeString(52413));
        put(StringTable.decodeString(52414), StringTable.decodeString(52415));
        put(StringTable.decodeString(52416), StringTable.decodeString(52417));
    }
}
