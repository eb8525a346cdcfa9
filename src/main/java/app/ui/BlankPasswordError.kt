/*
 * Stateless singleton extending AbstractNoInstances; every reference is the same instance.
 */
package app.ui

object BlankPasswordError : AbstractNoInstances()
