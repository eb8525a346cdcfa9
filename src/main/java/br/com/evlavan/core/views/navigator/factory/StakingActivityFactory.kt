/*
 * Marker for the staking screen; it adds nothing to newIntent.
 */
package br.com.evlavan.core.views.navigator.factory

interface StakingActivityFactory : ActivityFactory
