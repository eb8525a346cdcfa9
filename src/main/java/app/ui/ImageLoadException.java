/*
 * Signals an image load failure, passing only a detail message to ReportException.
 */
package app.ui;

public class ImageLoadException extends ReportException {
    public ImageLoadException(String detailMessage) {
        super(detailMessage);
    }
}
