/*
 * Marker for the Pix screen; it adds nothing to newIntent.
 */
package br.com.evlavan.core.views.navigator.factory

interface PixActivityFactory : ActivityFactory
