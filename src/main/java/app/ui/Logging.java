package app.ui;

/**
 * Holds the logger that the store classes share (read as Logging.LOGGER).
 */
public class Logging {
    public static final Logger5 LOGGER = Logger5.create(Logging.class.getSimpleName());
}
