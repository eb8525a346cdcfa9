package app.ui;

/** A {@link Provider} that hands out its delegate wrapped in a {@link Supplier}. */
public final class LazyProvider<T> implements Provider<Supplier<T>> {

  /**
   * Returns a Provider that hands out a Supplier over tProvider's value.
   */
  public static <T> Provider<Supplier<T>> create(Provider<T> tProvider) {
    return new LazyProvider<T>(Providers.of(tProvider));
  }

  private final Provider<T> provider;

  private LazyProvider(Provider<T> provider) {
    this.provider = provider;
  }

  @Override
  public Supplier<T> get() {
    // Each get() calls Lazies.lazy again; this class keeps no cached Supplier.
    return Lazies.lazy(provider);
  }
}
