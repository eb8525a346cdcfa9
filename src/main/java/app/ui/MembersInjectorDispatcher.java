/*
 * Injects an instance using a factory found by the instance's runtime class name. The constructor
 * merges class-keyed and name-keyed factory maps into one map keyed by class name. tryInject
 * reports whether a factory existed, and inject turns a missing one into an
 * IllegalArgumentException whose message lists superclasses that do have entries.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public final class MembersInjectorDispatcher<T extends Object> implements Provider2<T> {
  /**
   * Both strings start null; the static block passes this class and a number to
   * StringTable.initFields when the class loads.
   */
  private static final String keyPrefix = null;

  private static final String keySuffix = null;

  private final Map<String, BindingProvider<InstanceFactory<?>>> injectorMap;

  static {
    StringTable.initFields(MembersInjectorDispatcher.class, 1131);
  }

  public static final class InvalidInjectorBindingException extends RuntimeException {
    public InvalidInjectorBindingException(String message, ClassCastException cause) {
      super(message, cause);
    }
  }

  @Inject
  MembersInjectorDispatcher(
      Map<Class<?>, BindingProvider<InstanceFactory<?>>> typeBasedInjectors,
      Map<String, BindingProvider<InstanceFactory<?>>> nameBasedInjectors) {
    this.injectorMap = buildMap(typeBasedInjectors, nameBasedInjectors);
  }

  private static <C extends Object, V extends Object> Map<String, BindingProvider<InstanceFactory<?>>> buildMap(
      Map<Class<? extends C>, V> typeBasedInjectors, Map<String, V> nameBasedInjectors) {
    // With no class-keyed entries the name-keyed map is returned as is, neither copied nor
    // wrapped, so the result is unmodifiable only in the merged case.
    if (typeBasedInjectors.isEmpty()) {
      return (Map) nameBasedInjectors;
    }
    Map<String, V> result = ListFactory.newMapWithCapacity(typeBasedInjectors.size() + nameBasedInjectors.size());
    // Name-keyed entries go in first, so a class whose getName matches an existing key replaces
    // that entry.
    result.putAll(nameBasedInjectors);
    for (Map.Entry<Class<? extends C>, V> entry : typeBasedInjectors.entrySet()) {
      result.put(entry.getKey().getName(), entry.getValue());
    }
    return (Map) Collections.unmodifiableMap(result);
  }

  public boolean tryInject(T instance) {
    // Only the exact runtime class name is looked up; an entry for a superclass is never used
    // here, so each subclass needs its own entry.
    BindingProvider<InstanceFactory<?>> storedFactory = injectorMap.get(instance.getClass().getName());
    if (storedFactory == null) {
      return false;
    }
    // get() is called on every injection, and whatever factory it returns serves just this call.
    InstanceFactory localFactory = storedFactory.get();
    // A ClassCastException raised while creating or injecting is rethrown wrapped, with the
    // factory's and the instance's canonical names in the message.
    try {
      Providers.<T>checkNotNull(
              localFactory.create(instance),
              StringTable.decodeString(30531),
              localFactory.getClass())
          .inject(instance);
    } catch (ClassCastException e) {
      throw new InvalidInjectorBindingException(
          String.format(
              StringTable.decodeString(30532),
              localFactory.getClass().getCanonicalName(), instance.getClass().getCanonicalName()),
          e);
    }
    return true;
  }

  @Override
  public void inject(T instance) {
    if (!tryInject(instance)) {
      throw new IllegalArgumentException(describeMissingBinding(instance));
    }
  }

  private String describeMissingBinding(T instance) {
    Class<? extends Object> type = instance.getClass();
    List<String> faults = new ArrayList<>();
    // Walks from the runtime class up through each superclass to Object, collecting the canonical
    // names of classes that have an entry; inject calls this only after the lookup for the runtime
    // class itself failed.
    while (type != null) {
      String canonicalName = type.getCanonicalName();
      if (injectorMap.containsKey(type.getName())) {
        faults.add(canonicalName);
      }
      type = type.getSuperclass();
    }
    return faults.isEmpty()
        ? String.format(
            StringTable.decodeString(30529),
            instance.getClass().getCanonicalName())
        : String.format(
            StringTable.decodeString(30530),
            instance.getClass().getCanonicalName(), faults);
  }
}
