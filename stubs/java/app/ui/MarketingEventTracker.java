// Stand-in for the marketing-events SDK that MarketingTracker fronts (not served; an ad and marketing service, which is
// not rebuilt): it keeps the events and values it is handed on this device and sends nothing.
package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketingEventTracker implements MarketingTracker {
    private final List<String> events = new ArrayList<>();
    private final Map<String, String> values = new HashMap<>();

    @Override public synchronized void track(String event) { events.add(event); }

    @Override public synchronized void reset() { events.clear(); values.clear(); }

    @Override public synchronized void trackWithParams(String event, Map<String, ?> params) { events.add(event); }

    @Override public synchronized void trackDetailed(String event, String category, String label, String[] values, String id,
            double amount, String detail, LayoutStyle style, AnalyticsOrderSide side) { events.add(event); }

    @Override public synchronized void trackTimed(String event, String label, String[] values, String id, double amount,
            String detail) { events.add(event); }

    @Override public synchronized void trackTimedOnce(String event, String label, String[] values, String id, double amount,
            String detail) { if (!events.contains(event)) events.add(event); }

    @Override public void flush() { }

    @Override public synchronized String resolve(String key, String fallback) {
        String value = values.get(key);
        if (value == null) values.put(key, value = fallback);
        return value;
    }

    @Override public synchronized void untrack(String event) { events.remove(event); }

    /** The events kept on this device, in the order they were handed in. */
    public synchronized List<String> events() { return new ArrayList<>(events); }
}
