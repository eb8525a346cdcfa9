package app.ui

/**
 * Stateless singleton subtype of OrderFormEvent, so it can be matched by identity.
 */
public object NoneState6 : OrderFormEvent()
