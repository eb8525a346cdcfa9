/*
 * Data-free SingletonBase case; one shared instance, so equality is by identity.
 */
package app.ui

object NoActivationCode : SingletonBase()
