/*
 * A stateless singleton TokenCheckResult; every reference shares this one instance.
 */
package app.ui

object NoOpResult : TokenCheckResult()
