package app.ui;

import android.content.res.Configuration;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

public class ReflectUtil {
  /**
   * Calls a method on config whose name comes from the string table, then calls a second one with
   * int argument 0 on the result; any failure, including a missing method or a wrong return type,
   * yields null.
   */
  static Locale getLocale(Configuration config) {
    try {
      String field = StringTable.decodeString(17136);
      String method = StringTable.decodeString(17137);
      Object localeList = invokeMethod(config, field, null);
      if (localeList == null) {
        return null;
      } else {
        // The boxed Integer 0 is unboxed by reflection to match the int.class parameter type.
        Object[] argVals = new Object[]{ 0 };
        return (Locale) invokeMethod(localeList, method, new Class[] {int.class}, argVals);
      }
    } catch (Throwable t) {
      // just catch everything here, no need to make an explicit throw
      return null;
    }
  }

  /**
   * Reads an instance field of config by name; any Throwable, including a failed cast to Locale,
   * gives null.
   */
  static Locale getLocaleFromConfig(Configuration config) {
    try {
      String field = StringTable.decodeString(17134);
      String fieldName = StringTable.decodeString(17135);
      return (Locale) getFieldValue(field, fieldName, config);
    } catch (Throwable t) {
      // just catch everything here, no need to make an explicit throw
      return null;
    }
  }

  /**
   * Reads a public static String field; any failure returns null instead of throwing.
   */
  static String getStringProperty() {
    try {
      String field = StringTable.decodeString(17132);
      String fieldName = StringTable.decodeString(17133);
      return (String) getStaticField(field, fieldName);
    } catch (Throwable t) {
      // just catch everything here, no need to make an explicit throw
      return null;
    }
  }

  /**
   * Same as getStringProperty but casts to String[]; a value of another type also ends in null.
   */
  static String[] getStringArrayProperty() {
    try {
      String field = StringTable.decodeString(17138);
      String fieldName = StringTable.decodeString(17139);
      return (String[]) getStaticField(field, fieldName);
    } catch (Throwable t) {
      // just catch everything here, no need to make an explicit throw
      return null;
    }
  }

  /**
   * Reads a public static field by class and field name.
   */
  static Object getStaticField(String clazzName, String fieldName) throws Exception {
    // A null target object makes field.get read the static value.
    return getFieldValue(clazzName, fieldName, null);
  }

  /**
   * Gets the value of a public field.
   *
   * @param clazzName Class name which contains the field.
   * @param fieldName Field name.
   * @param object    Object parameter or <strong>null</strong> for static field.
   * @return The field value or <strong>null</strong> if the class cannot be loaded.
   * @throws java.lang.NoSuchFieldException if the field is not found.
   */
  static Object getFieldValue(String clazzName, String fieldName, Object object) throws Exception {
    // A class that cannot be loaded gives null rather than an exception, while a missing field
    // still throws from getField.
    Class clazz = forName(clazzName);
    if (clazz == null) {
      return null;
    }
    Field field = clazz.getField(fieldName);
    if (field == null) {
      return null;
    }
    return field.get(object);
  }

  /**
   * Load a class by name.
   *
   * @param clazzName Qualified class name
   * @return Class, or <strong>null</strong> if it cannot be loaded
   */
  static Class forName(String clazzName) {
    try {
      return Class.forName(clazzName);
    } catch (Throwable t) {
      // catch everything here, no need to make an explicit throw
      return null;
    }
  }

  /**
   * Calls a public static method by class and method name.
   */
  public static Object invokeStaticMethod(String clazzName, String methodName, Class[] argTypes, Object... args) throws Exception {
    // Unlike getFieldValue, a class that cannot be loaded throws here instead of returning null.
    Class clazz = Class.forName(clazzName);
    return invokeMethodOn(clazz, methodName, null, argTypes, args);
  }

  public static Object invokeMethod(Object from, String methodName, Class[] argTypes, Object... args) throws Exception {
    // Uses the runtime class, so public methods declared on the actual subtype are found as well
    // as inherited ones.
    Class clazz = from.getClass();
    return invokeMethodOn(clazz, methodName, from, argTypes, args);
  }

  /**
   * Shared code for static and instance method calls.
   * @param clazz The class that declares the public method.
   * @param from Optional, null when calling a static method.
   */
  static Object invokeMethodOn(Class clazz, String methodName, Object from, Class[] argTypes, Object... args) throws Exception {
    Method method = clazz.getMethod(methodName, argTypes);
    if (method == null) {
      return null;
    }
    return method.invoke(from, args);
  }

  /**
   * Load a class by name and instantiate it with constructor parameters.
   *
   * @param clazzName Qualified class name
   * @param argTypes  Types of the constructor arguments. Use <strong>null</strong> if no
   *                  arguments.
   * @param args      Constructor parameters.
   * @return Instance of the class, or <strong>null</strong> on any failure.
   */
  public static Object newInstance2(String clazzName, Class[] argTypes, Object... args) {
    // Any failure, from loading the class to an exception in the constructor, gives null; a null
    // argTypes selects the no-argument constructor.
    try {
      Class clazz = Class.forName(clazzName);
      Constructor ctor = clazz.getConstructor(argTypes);
      return ctor.newInstance(args);
    } catch (Throwable t) {
      return null;
    }
  }
}
