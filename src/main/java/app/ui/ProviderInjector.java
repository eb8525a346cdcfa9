/*
 * Members injector that, on each injectMembers call, asks its provider for a value and stores it
 * in the fragment's childInjector field. create and the static injectValue offer the same steps
 * without building an instance by hand.
 */
package app.ui;

public final class ProviderInjector implements Injector<InjectingFragment> {
    private final ValueProvider<MembersInjectorDispatcher<Object>> provider;

    public ProviderInjector(ValueProvider<MembersInjectorDispatcher<Object>> provider) {
        this.provider = provider;
    }
    public static Injector<InjectingFragment> create(ValueProvider<MembersInjectorDispatcher<Object>> provider) {
        return new ProviderInjector(provider);
    }
    @Override
    public void injectMembers(InjectingFragment instance) {
        injectValue(instance, provider.get());
    }
    public static void injectValue(InjectingFragment instance, MembersInjectorDispatcher<Object> value) {
       instance.childInjector = value;
    }
}
