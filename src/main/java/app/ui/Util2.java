/*
 * Has only a private constructor, so the class cannot be instantiated or subclassed.
 */
package app.ui;

public final class Util2 {
	private Util2() {
	}
}
