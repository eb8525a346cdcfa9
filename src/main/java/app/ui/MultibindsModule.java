/*
 * Declares two Dagger map multibindings of InstanceFactory, keyed by Class and by String, which
 * may stay empty.
 */
package app.ui;

import dagger.multibindings.Multibinds;

import java.util.Map;

@dagger.Module
public abstract class MultibindsModule {
  @Multibinds
  abstract Map<Class<?>, InstanceFactory<?>> classProviders();

  @Multibinds
  abstract Map<String, InstanceFactory<?>> namedProviders();

  private MultibindsModule() {
  }
}
