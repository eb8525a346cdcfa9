/*
 * Non-instantiable class whose only member is a private constructor.
 */
package app.ui;

public final class MathUtils2 {
	private MathUtils2() {
	}
}
