/*
 * Table of int resource IDs held in public static fields; the fields are not final, so any code
 * can reassign them.
 */
package app.ui;

public final class ResourceIds9 {
    /**
     * Each value is 2131558400 plus the hex number in its field name, e.g. res017F is 2131558400 +
     * 0x17F = 2131558783 and res0001 is 2131558401.
     */
    public static int res017F = 2131558783;
    public static int res0004 = 2131558404;
    public static int res0017 = 2131558423;
    public static int res0057 = 2131558487;
    public static int res0015 = 2131558421;
    public static int res0013 = 2131558419;
    public static int res016A = 2131558762;
    public static int res0180 = 2131558784;
    public static int res0010 = 2131558416;
    public static int res0019 = 2131558425;
    public static int res0171 = 2131558769;
    public static int res0172 = 2131558770;
    public static int res0005 = 2131558405;
    public static int res000F = 2131558415;
    public static int res0002 = 2131558402;
    public static int res000C = 2131558412;
    public static int res0009 = 2131558409;
    public static int res000D = 2131558413;
    public static int res0176 = 2131558774;
    public static int res0012 = 2131558418;
    public static int res0016 = 2131558422;
    public static int res0006 = 2131558406;
    public static int res017E = 2131558782;
    public static int res0018 = 2131558424;
    public static int res000B = 2131558411;
    public static int res001C = 2131558428;
    public static int res001A = 2131558426;
    public static int res0177 = 2131558775;
    public static int res0008 = 2131558408;
    public static int res0011 = 2131558417;
    public static int res0007 = 2131558407;
    public static int res0169 = 2131558761;
    public static int res000E = 2131558414;
    public static int res0184 = 2131558788;
    public static int res001B = 2131558427;
    public static int res0014 = 2131558420;
    public static int res000A = 2131558410;
    public static int res0003 = 2131558403;
    public static int res0001 = 2131558401;

    private ResourceIds9() {
    }
}
