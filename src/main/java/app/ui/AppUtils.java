/*
 * Has no members; the private constructor only blocks instantiation.
 */
package app.ui;

public final class AppUtils 
{

    private AppUtils() {
    }
}
