/*
 * Fills an InjectionTarget's cache field: injectMembers fetches a value from the provider on each
 * call and passes it to the static injectCache, which can also be called directly with a value
 * already in hand.
 */
package app.ui;

public final class CacheInjector implements Injector<InjectionTarget> {
  private final InstanceProvider<MembersInjectorDispatcher<Object>> cacheProvider;

  public CacheInjector(InstanceProvider<MembersInjectorDispatcher<Object>> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static Injector<InjectionTarget> create(InstanceProvider<MembersInjectorDispatcher<Object>> cacheProvider) {
    return new CacheInjector(cacheProvider);
  }

  @Override
  public void injectMembers(InjectionTarget instance) {
    injectCache(instance, this.cacheProvider.get());
  }

  public static void injectCache(InjectionTarget instance, MembersInjectorDispatcher<Object> cache) {
    instance.cache = cache;
  }
}
