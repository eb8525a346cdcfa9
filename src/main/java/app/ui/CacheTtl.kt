/*
 * Lists four cache lifetimes, from one hour up to no expiry.
 */
package app.ui

enum class CacheTtl
{
    ONE_HOUR,
    ONE_DAY,
    ONE_WEEK,
    FOREVER
}
