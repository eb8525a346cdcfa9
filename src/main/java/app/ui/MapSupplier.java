/*
 * Wraps a map from keys to ValueList values and supplies it through get, which returns asMap()
 * from BaseMapWrapper. create starts a MapBuilder with the given capMin.
 */
package app.ui;

import java.util.Map;

public final class MapSupplier<K, V> extends BaseMapWrapper<K, V, ValueList<V>> implements Supplier<Map<K, ValueList<V>>> {

        public static <K, V> MapBuilder<K, V> create(final int capMin) {
                return new MapBuilder<>(capMin);
        }

        MapSupplier(final Map<K, ValueList<V>> map) {
                super(map);
        }

        @Override
        public Map<K, ValueList<V>> get() {
                return asMap();
        }
}
