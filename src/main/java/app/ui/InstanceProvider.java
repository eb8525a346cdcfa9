/*
 * Deprecated InstanceFactory whose create first binds the given instance and then builds the
 * Provider2, with subclasses supplying both steps.
 */
package app.ui;

import dagger.BindsInstance;

@Deprecated
public abstract class InstanceProvider<T> implements InstanceFactory<T> {
  @Override
  public final Provider2<T> create(T instance) {
    bindInstance(instance);
    return build();
  }

  @BindsInstance
  public abstract void bindInstance(T instance);

  public abstract Provider2<T> build();
}
