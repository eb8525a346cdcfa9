/*
 * Marker for the KYC screen; it adds nothing to newIntent.
 */
package br.com.evlavan.core.views.navigator.factory

interface KYCActivityFactory : ActivityFactory
