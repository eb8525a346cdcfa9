/*
 * Supplies the b field of an InjectableActivity: injectMembers asks the stored provider for a
 * dispatcher on each call and passes it to the static injectEventBus, which does the assignment
 * and can also be called directly.
 */
package app.ui;

public final class AppFieldInjector implements Injector<InjectableActivity> {
  private final ValueProvider<MembersInjectorDispatcher<Object>> provider;

  public AppFieldInjector(ValueProvider<MembersInjectorDispatcher<Object>> provider) {
    this.provider = provider;
  }

  public static Injector<InjectableActivity> create(
      ValueProvider<MembersInjectorDispatcher<Object>> argProvider) {
    return new AppFieldInjector(argProvider);
  }

  @Override
  public void injectMembers(InjectableActivity instance) {
    AppFieldInjector.injectEventBus(instance, provider.get());
  }

  public static void injectEventBus(InjectableActivity instance,
      MembersInjectorDispatcher<Object> argEventBus) {
    instance.b = argEventBus;
  }
}
