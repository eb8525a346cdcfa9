/*
 * Marker for the login screen; it adds nothing to newIntent.
 */
package br.com.evlavan.core.views.navigator.factory

interface LoginActivityFactory : ActivityFactory
