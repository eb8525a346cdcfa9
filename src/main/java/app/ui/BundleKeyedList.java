/*
 * Maps option Bundles to MediaServiceBase items with two parallel lists paired by index. Keys
 * match through MediaBrowserCompatUtils.areSameOptions in a linear scan, not through equals.
 */
package app.ui;

import android.os.Bundle;

import androidx.media.MediaBrowserCompatUtils;

import java.util.ArrayList;
import java.util.List;

public class BundleKeyedList {
    private final List<MediaServiceBase> items = new ArrayList<>();
    private final List<Bundle> options = new ArrayList<>();

    public boolean isEmpty() {
        return items.isEmpty();
    }

    /**
     * Returns the live list, so any change made through it must keep both lists the same length
     * and order.
     */
    public List<Bundle> getOptions() {
        return this.options;
    }

    public List<MediaServiceBase> getItems() {
        return this.items;
    }

    public MediaServiceBase findItem(Bundle opt) {
        for (int i = 0; i < this.options.size(); i++) {
            if (MediaBrowserCompatUtils.areSameOptions(this.options.get(i), opt))
                return this.items.get(i);
        }
        return null;
    }

    public void putItem(Bundle opt, MediaServiceBase item) {
        for (int i = 0; i < this.options.size(); i++) {
            // On a match only the item is replaced, and the Bundle stored first stays as the key.
            if (MediaBrowserCompatUtils.areSameOptions((Bundle) this.options.get(i), opt)) {
                this.items.set(i, item);
                return;
            }
        }
        this.items.add(item);
        this.options.add(opt);
    }
}
