/*
 * A single-method interface whose get returns a value of type T.
 */
package app.ui;

public interface Supplier<T> {
    T get();
}
