/*
 * Holds a provider that is filled in once after construction and then forwards every get call to
 * it; get throws IllegalStateException until assignDelegate has run.
 */
package app.ui;

public final class DelegateProvider<T> implements Factory<T> {
  private Provider<T> delegate;

  @Override
  public T get() {
    if (delegate == null) {
      throw new IllegalStateException();
    }
    return delegate.get();
  }

  @Deprecated
  public void setDelegate(Provider<T> delegate) {
    assignDelegate(this, delegate);
  }

  public static <T> void assignDelegate(Provider<T> delegateProvider, Provider<T> delegate) {
    Providers.checkNotNull(delegate);
    DelegateProvider<T> delegateFactory = (DelegateProvider<T>) delegateProvider;
    // A second assignment throws, so the delegate can be set at most once.
    if (delegateFactory.delegate != null) {
      throw new IllegalStateException();
    }
    delegateFactory.delegate = delegate;
  }

  /** Returns the delegate provider. */
  Provider<T> getDelegate() {
    return Providers.checkNotNull(delegate);
  }
}
