package br.com.evlavan.core.views.navigator.factory

/**
 * Marker type for the card screen; its only method is the inherited newIntent.
 */
interface CardActivityFactory : ActivityFactory
