/*
 * Holds a title and an optional url, each with every occurrence of one table string replaced by
 * another, plus a timestamp from AppContextProvider.now taken at construction; toString joins the
 * three fields between table strings.
 */
package app.ui;

public class TrackRecord {
    public final String title;
    public final String url;

    public final long timestamp;

    TrackRecord(String title, String url) {
        String s1 = StringTable.decodeString(52135);
        String s2 = StringTable.decodeString(52136);
        // title must be non-null, since replace is called on it directly.
        this.title = title.replace(s1, s2);
        // url is stored as null when AppContextProvider.isEmpty accepts it; otherwise it gets the
        // same replacement as title.
        this.url = AppContextProvider.isEmpty(url) ? null : url.replace(s1, s2);
        this.timestamp = AppContextProvider.now();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(StringTable.decodeString(52137));
        sb.append(title).append(StringTable.decodeString(52138));
        sb.append(url).append(StringTable.decodeString(52139));
        sb.append(timestamp).append('}');
        return sb.toString();
    }
}
