package app.ui;

/**
 * Carries only a message and adds no state to BaseLoadException.
 */
public class LoadFailure extends BaseLoadException {
    public LoadFailure(String msg) {
        super(msg);
    }
}
