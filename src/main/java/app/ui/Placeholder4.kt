/*
 * A CallListener subclass that overrides nothing.
 */
package app.ui

class Placeholder4 : CallListener()
