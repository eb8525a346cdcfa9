package app.ui;

/**
 * Receives the outcome of a {@link BaseCommand}; no member of it is called in this program.
 */
public interface CommandCallback {
}
