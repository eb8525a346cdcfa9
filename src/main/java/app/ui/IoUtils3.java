/*
 * Non-instantiable class whose only member is a private constructor.
 */
package app.ui;

public final class IoUtils3 {
	private IoUtils3() {
	}
}
