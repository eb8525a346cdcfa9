package app.ui

/**
 * Stateless singleton subtype of SealedBase18, so it can be matched by identity.
 */
public object NoneState6 : SealedBase18()
