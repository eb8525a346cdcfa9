/*
 * A marker interface with no members, which types implement to carry this tag.
 */
package app.ui

interface TermsTag
