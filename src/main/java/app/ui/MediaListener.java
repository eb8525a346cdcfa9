package app.ui;

/**
 * Base of the media session's command listeners; {@link MediaUriListener} adds the Uri command.
 */
public interface MediaListener {
}
