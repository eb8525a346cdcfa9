/*
 * An AppException subtype that only forwards its message to the superclass constructor.
 */
package app.ui;

public class TaggedException extends AppException {
    public TaggedException(String message) {
        super(message);
    }
}
