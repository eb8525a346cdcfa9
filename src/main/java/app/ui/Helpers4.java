/*
 * Non-instantiable class with nothing but a private constructor.
 */
package app.ui;

public final class Helpers4 {
        private Helpers4() {}
}
