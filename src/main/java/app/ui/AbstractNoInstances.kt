package app.ui

/**
 * Abstract with a protected constructor, so only subclasses create instances.
 */
abstract class AbstractNoInstances protected constructor() {
}
