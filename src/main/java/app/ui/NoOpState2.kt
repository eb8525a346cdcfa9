/*
 * A stateless singleton of Base3; every reference shares this one instance.
 */
package app.ui

object NoOpState2 : Base3()
