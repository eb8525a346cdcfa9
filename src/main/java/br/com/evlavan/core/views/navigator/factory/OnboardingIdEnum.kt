/*
 * Lists the onboarding ids, each with its hyphenated string in nameValue.
 */
package br.com.evlavan.core.views.navigator.factory

enum class OnboardingIdEnum(val nameValue: String) {
    REGISTRATION_UPDATE("registration-update"),
    BANKING_ACCOUNT_ACTIVATE("banking-account-activate")
}
