package app.ui

/** State of the renewal address form that SignupRenewViewModel posts and AddressFragment shows. */
abstract class SignupRenewViewState
