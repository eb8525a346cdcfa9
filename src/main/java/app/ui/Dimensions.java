/*
 * Mutable width and height pair that defaults to 1x1, with an exact size match check and a WxH
 * string form.
 */
package app.ui;

public class Dimensions {
	private float width;
	private float height;

	public Dimensions(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public Dimensions() {
		this(1,1);
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public	void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}
	/**
	 * Compares with exact float equality, so 1.0f and 0.99999f do not match.
	 */
	public boolean matchesSize(float width, float height) {
		return this.width == width && this.height == height;
	}

	@Override
	public String	toString() {
		return getWidth() + "x" + getHeight();
	}
}
