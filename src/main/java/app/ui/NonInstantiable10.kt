package app.ui

/**
 * Abstract with a private constructor, so nothing outside can instantiate or extend it.
 */
abstract class NonInstantiable10 private constructor() {
}
