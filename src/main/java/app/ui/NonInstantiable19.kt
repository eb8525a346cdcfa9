/*
 * A class with no members and a private constructor, so nothing outside it can create one.
 */
package app.ui

class NonInstantiable19 private constructor() {
}
