/*
 * Its only constructor is private, so code outside cannot instantiate it.
 */
package app.ui

class NoInstances private constructor() {
}
