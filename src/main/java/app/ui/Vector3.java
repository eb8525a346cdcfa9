/*
 * Mutable three-component float vector: most operations change this vector in place, while cross
 * returns a new vector and dot, length and distance return scalars.
 */
package app.ui;

public final class Vector3 {
	/**
	 * x, y and z are public and non-final, so changing one of these constants changes it for every
	 * user; copy with new Vector3(o) before modifying.
	 */
	public static final Vector3 ZERO = new Vector3(0, 0, 0);

	public static final Vector3 X_AXIS = new Vector3(1, 0, 0);
	public static final Vector3 Y_AXIS = new Vector3(0, 1, 0);
	public static final Vector3 Z_AXIS = new Vector3(0, 0, 1);

	public float x, y, z;

	public Vector3() {}

	public Vector3(float x, float y, float z) {
		setComponents(x, y, z);
	}

	/**
	 * Reads only a[0] to a[2]; a shorter array throws ArrayIndexOutOfBoundsException.
	 */
	public Vector3(float[] a) {
		setComponents(a[0], a[1], a[2]);
	}

	public Vector3(Vector3 o) {
		set(o);
	}

	public final void set(Vector3 o) {
		x = o.x;
		y = o.y;
		z = o.z;
	}

	public final void setComponents(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public final void setZero() {
		setComponents(0.0f, 0.0f, 0.0f);
	}

	public final void add(Vector3 o) {
		x += o.x;
		y += o.y;
		z += o.z;
	}

	public final void addComponents(float x, float y, float z) {
		this.x += x;
		this.y += y;
		this.z += z;
	}

	public final void subtract(Vector3 o) {
		x -= o.x;
		y -= o.y;
		z -= o.z;
	}

	/**
	 * For example, (1,1,1) minus (2,0,0) with factor 0.5 gives (0,1,1).
	 */
	public final void subtractScaled(Vector3 o, float factor) {
		x -= o.x * factor;
		y -= o.y * factor;
		z -= o.z * factor;
	}

	public final void scale(float factor) {
		x *= factor;
		y *= factor;
		z *= factor;
	}

	public final void multiplyComponents(Vector3 factors) {
		x *= factors.x;
		y *= factors.y;
		z *= factors.z;
	}

	public final void divide(float factor) {
		// A zero factor leaves the vector unchanged instead of producing infinities or NaN.
		if (factor != 0) {
			x /= factor;
			y /= factor;
			z /= factor;
		}
	}

	public final float dot(Vector3 o) {
		return x * o.x + y * o.y + z * o.z;
	}

	public final boolean hasPositiveDot(Vector3 o) {
		return dot(o) > 0;
	}

	/**
	 * Right-handed: X_AXIS cross Y_AXIS gives (0,0,1).
	 */
	public final Vector3 cross(Vector3 o) {
		return new Vector3(y * o.z - z * o.y,
							   z * o.x - x * o.z,
							   x * o.y - y * o.x);
	}

	public final float length() {
		return (float) Math.sqrt(lengthSquared());
	}

	public final float lengthSquared() {
		return x * x + y * y + z * z;
	}

	public final float distanceSquared(Vector3 o) {
		float dx = x - o.x;
		float dy = y - o.y;
		float dz = z - o.z;
		return dx * dx + dy * dy + dz * dz;
	}

	/**
	 * Scales to unit length and returns the length before scaling, e.g. (3,0,4) becomes
	 * (0.6,0,0.8) and returns 5; a zero vector stays zero and returns 0.
	 */
	public final float normalize() {
		float length = length();
		if (length != 0) {
			x /= length;
			y /= length;
			z /= length;
		}
		return length;
	}
}
