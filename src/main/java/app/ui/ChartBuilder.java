/*
 * Package-private constructor stores a Context; build rejects a null one with
 * IllegalArgumentException and otherwise wraps it in a ContextServiceImpl.
 */
package app.ui;

import android.content.Context;

public final class ChartBuilder {

    private final Context context;
    
    public ContextService build() {
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        return new ContextServiceImpl(context);
    }

    ChartBuilder(Context context) {
        this.context = context;
    }
}
