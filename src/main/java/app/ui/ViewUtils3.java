/*
 * Non-instantiable class whose only member is a private constructor.
 */
package app.ui;

public final class ViewUtils3 {
	private ViewUtils3() {
	}
}
