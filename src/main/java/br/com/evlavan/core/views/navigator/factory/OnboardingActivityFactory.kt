/*
 * Declares the onboarding id key; OnboardingIdEnum lists the ids that go with it.
 */
package br.com.evlavan.core.views.navigator.factory

import app.ui.StringTable

interface OnboardingActivityFactory : ActivityFactory {
    companion object {
        @JvmField
        val EXTRA_ONBOARDING_ID: String? = null

        // Fills the field above with its decoded value.
        init {
            // Must stay below the field, because the null initializer runs before this block.
            StringTable.loadStrings(OnboardingActivityFactory::class.java, 1778)
            StringTable.loadStrings(Companion::class.java, 1436)
        }
    }
}
