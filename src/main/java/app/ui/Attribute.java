package app.ui;

/**
 * A named value attached to a tracking task; visible ones are shown with it.
 */
public class Attribute {
	private final String key;
	private final String value;
	private final boolean visible;

	public Attribute(String key, String value, boolean visible) {
		this.key = key;
		this.value = value;
		this.visible = visible;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	public boolean isVisible() {
		return visible;
	}
}
