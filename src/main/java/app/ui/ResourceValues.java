/*
 * Gathers a flat set of public static int values under letter-suffixed names, with no behaviour of
 * its own. Each field is non-final and public, so any class can reassign it at run time, and every
 * later read sees the new number. The fields are not constant expressions, so they cannot be used
 * as switch case labels or annotation values.
 */
package app.ui;

public final class ResourceValues {
    /**
     * Each initializer runs once, during class initialization. Nothing here resets a field that
     * other code has overwritten.
     */
    public static int resIdA = 2131165225;
    public static int resIdB = 2131165249;
    public static int resIdC = 2131165689;
    public static int resIdD = 2131165412;
    public static int resIdE = 2131165206;
    public static int resIdF = 2131165683;
    public static int resIdG = 2131165211;
    public static int resIdH = 2131165311;
    public static int resIdI = 2131165262;
    public static int resIdJ = 2131165196;
    public static int resIdK = 2131165696;
    public static int resIdL = 2131165205;
    public static int resIdM = 2131165417;
    public static int resIdN = 2131165781;
    public static int resIdO = 2131165191;
    public static int resIdP = 2131165227;
    public static int resIdQ = 2131165244;
    public static int resIdR = 2131165413;
    public static int resIdS = 2131165688;
    public static int resIdT = 2131165228;
    public static int resIdU = 2131165219;
    public static int resIdV = 2131165692;
    public static int resIdW = 2131165415;
    public static int resIdX = 2131165223;
    public static int resIdY = 2131165197;
    public static int resIdZ = 2131165686;
    /**
     * From here the names take an La, Lb or Lc prefix plus a letter. The numeric values do not
     * follow name order, so neighbouring names say nothing about neighbouring values.
     */
    public static int resIdLa = 2131165234;
    public static int resIdLaA = 2131165186;
    public static int resIdLaB = 2131165314;
    public static int resIdLaC = 2131165204;
    public static int resIdLaD = 2131165239;
    public static int resIdLaE = 2131165229;
    public static int resIdLaF = 2131165255;
    public static int resIdLaG = 2131165261;
    public static int resIdLaH = 2131165194;
    public static int resIdLaI = 2131165416;
    public static int resIdLaJ = 2131165414;
    public static int resIdLaK = 2131165233;
    public static int resIdLaL = 2131165784;
    public static int resIdLaM = 2131165685;
    public static int resIdLaN = 2131165259;
    public static int resIdLaO = 2131165238;
    public static int resIdLaP = 2131165246;
    public static int resIdLaQ = 2131165208;
    public static int resIdLaR = 2131165404;
    public static int resIdLaS = 2131165687;
    public static int resIdLaT = 2131165188;
    public static int resIdLaU = 2131165315;
    public static int resIdLaV = 2131165198;
    public static int resIdLaW = 2131165694;
    public static int resIdLaX = 2131165242;
    public static int resIdLaY = 2131165216;
    public static int resIdLaZ = 2131165222;
    public static int resIdLaa = 2131165210;
    public static int resIdLab = 2131165252;
    public static int resIdLac = 2131165209;
    public static int resIdLad = 2131165254;
    public static int resIdLae = 2131165779;
    public static int resIdLaf = 2131165232;
    public static int resIdLag = 2131165200;
    public static int resIdLah = 2131165199;
    public static int resIdLai = 2131165187;
    public static int resIdLaj = 2131165316;
    public static int resIdLak = 2131165184;
    public static int resIdLal = 2131165782;
    public static int resIdLam = 2131165240;
    public static int resIdLan = 2131165190;
    public static int resIdLao = 2131165207;
    public static int resIdLap = 2131165231;
    public static int resIdLaq = 2131165250;
    public static int resIdLar = 2131165201;
    public static int resIdLas = 2131165212;
    public static int resIdLat = 2131165263;
    public static int resIdLau = 2131165257;
    public static int resIdLav = 2131165237;
    public static int resIdLaw = 2131165693;
    public static int resIdLax = 2131165405;
    public static int resIdLay = 2131165313;
    public static int resIdLaz = 2131165256;
    /**
     * Access is unsynchronized and the fields are not volatile. A write on one thread may not be
     * visible to a concurrent reader on another.
     */
    public static int resIdLb = 2131165684;
    public static int resIdLba = 2131165780;
    public static int resIdLbb = 2131165189;
    public static int resIdLbc = 2131165203;
    public static int resIdLbd = 2131165235;
    public static int resIdLbe = 2131165783;
    public static int resIdLbf = 2131165221;
    public static int resIdLbg = 2131165220;
    public static int resIdLbh = 2131165213;
    public static int resIdLbi = 2131165248;
    public static int resIdLbj = 2131165226;
    public static int resIdLbk = 2131165185;
    public static int resIdLbl = 2131165245;
    public static int resIdLbm = 2131165260;
    public static int resIdLbn = 2131165236;
    public static int resIdLbo = 2131165214;
    public static int resIdLbp = 2131165230;
    public static int resIdLc = 2131165691;
    public static int resIdLd = 2131165217;
    public static int resIdLe = 2131165312;
    public static int resIdLf = 2131165241;
    public static int resIdLg = 2131165695;
    public static int resIdLh = 2131165258;
    public static int resIdLi = 2131165215;
    public static int resIdLj = 2131165778;
    public static int resIdLk = 2131165243;
    public static int resIdLl = 2131165195;
    public static int resIdLm = 2131165317;
    public static int resIdLn = 2131165192;
    public static int resIdLo = 2131165785;
    public static int resIdLp = 2131165251;
    public static int resIdLq = 2131165193;
    public static int resIdLr = 2131165218;
    public static int resIdLs = 2131165264;
    public static int resIdLt = 2131165247;
    public static int resIdLu = 2131165202;
    public static int resIdLv = 2131165690;
    public static int resIdLw = 2131165682;
    public static int resIdLx = 2131165418;
    public static int resIdLy = 2131165224;
    public static int resIdLz = 2131165253;

    /**
     * The private constructor prevents instances. The class serves only as a namespace for the
     * static fields.
     */
    private ResourceValues() {
    }
}
