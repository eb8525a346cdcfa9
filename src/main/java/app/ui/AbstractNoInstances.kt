package app.ui

/**
 * Abstract with a private constructor, so only nested classes could extend it.
 */
abstract class AbstractNoInstances private constructor() {
}
