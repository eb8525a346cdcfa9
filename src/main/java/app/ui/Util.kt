package app.ui

class Util2
/**
 * The private constructor and empty body mean no instance can be created from outside.
 */
private constructor() {

}
