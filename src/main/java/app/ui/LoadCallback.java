package app.ui;

import java.util.Map;

/**
 * Receives the values a remote service loaded, or null when loading failed. Callers report
 * through onLoaded; implementations name the method in several ways, and each default hands on
 * to the next, so the report reaches the one an implementation overrides.
 */
public interface LoadCallback {
    default void onLoaded(Map<String, Object> values) {
        onResult(values);
    }

    default void onResult(Map<String, Object> data) {
        applyParams(data);
    }

    default void applyParams(Map<String, Object> params) {
    }
}
