/*
 * Callback interface whose single method hands the implementer a Composition.
 */
package app.ui;

public interface EventListener2 {
    void onEvent(Composition composition);
}
