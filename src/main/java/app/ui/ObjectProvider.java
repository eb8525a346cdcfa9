/*
 * Gives access to one Provider2 typed to Object.
 */
package app.ui;

public interface ObjectProvider {
  Provider2<Object> getProvider();
}
