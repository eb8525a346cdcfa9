/*
 * Factory that builds a MembersInjectorDispatcher from two provider maps, one keyed by class and
 * one by string. get reads both maps from their providers and passes them to newInstance, which
 * only constructs the dispatcher; create accepts raw providers, so their type arguments are not
 * checked there.
 */
package app.ui;

import java.util.Map;

public final class MapProviderFactory<T>
    implements Factory<MembersInjectorDispatcher<T>> {
  private final Provider<Map<Class<?>, Provider<InstanceFactory<?>>>>
      classProviders;

  private final Provider<Map<String, Provider<InstanceFactory<?>>>>
          stringProviders;

  public MapProviderFactory(Provider<Map<Class<?>, Provider<InstanceFactory<?>>>> classProviders, Provider<Map<String, Provider<InstanceFactory<?>>>> stringProviders) {
    this.classProviders = classProviders;
    this.stringProviders = stringProviders;
  }

  @Override
  public MembersInjectorDispatcher<T> get() {
    // Both providers are queried on every call, so each get yields a new dispatcher and none is
    // cached.
    return newInstance(classProviders.get(),stringProviders.get());
  }

  public static MapProviderFactory create(
      Provider classProviders, Provider stringProviders) {
    return new MapProviderFactory<>(classProviders, stringProviders);
  }

  public static <T> MembersInjectorDispatcher<T> newInstance(
      Map<Class<?>, Provider<InstanceFactory<?>>> classProviders, Map<String, Provider<InstanceFactory<?>>> stringProviders) {
    return new MembersInjectorDispatcher<T>(classProviders, stringProviders);
  }
}
