/*
 * Gathers a flat set of public static int values under letter-suffixed names, with no methods and
 * no instances. Each field is non-final, so it is not a compile-time constant. Other code reads it
 * at run time, and any class can overwrite it, after which every later read sees the new value.
 * Nothing here groups, orders or checks the numbers.
 */
package app.ui;

public final class IdResources {
    /**
     * These initializers run once, when the class is first initialized. A value assigned later
     * from elsewhere replaces it, and this class never restores the original.
     */
    public static int viewIdA = 2131363501;
    public static int viewIdB = 2131361838;
    public static int viewIdC = 2131361851;
    public static int viewIdD = 2131363456;
    public static int viewIdE = 2131362416;
    public static int viewIdF = 2131361839;
    public static int viewIdG = 2131362614;
    public static int viewIdH = 2131363427;
    public static int viewIdI = 2131361831;
    public static int viewIdJ = 2131361823;
    public static int viewIdK = 2131362573;
    public static int viewIdL = 2131363499;
    public static int viewIdM = 2131361855;
    public static int viewIdN = 2131361892;
    public static int viewIdO = 2131362417;
    public static int viewIdP = 2131361871;
    public static int viewIdQ = 2131361825;
    /**
     * Because none of these fields is a constant expression, none can serve as a case label in a
     * switch statement. Callers must compare against them with if/else chains or use them as map
     * keys.
     */
    public static int viewIdR = 2131363255;
    public static int viewIdS = 2131363297;
    public static int viewIdT = 2131362700;
    public static int viewIdU = 2131362758;
    public static int viewIdV = 2131363298;
    public static int viewIdW = 2131361835;
    public static int viewIdX = 2131362002;
    public static int viewIdY = 2131363284;
    public static int viewIdZ = 2131363516;
    /**
     * From here on the names carry an La, Lb or Lc prefix followed by a letter. Name order and
     * numeric order are unrelated, so a field cannot be located by its value's position in the
     * list.
     */
    public static int viewIdLa = 2131363455;
    public static int viewIdLaA = 2131363428;
    public static int viewIdLaB = 2131361873;
    public static int viewIdLaC = 2131361896;
    public static int viewIdLaD = 2131361872;
    public static int viewIdLaE = 2131362794;
    public static int viewIdLaF = 2131363300;
    public static int viewIdLaG = 2131361874;
    public static int viewIdLaH = 2131363279;
    public static int viewIdLaI = 2131361887;
    public static int viewIdLaJ = 2131361832;
    public static int viewIdLaK = 2131362562;
    public static int viewIdLaL = 2131361939;
    public static int viewIdLaM = 2131361826;
    public static int viewIdLaN = 2131363283;
    public static int viewIdLaO = 2131361828;
    public static int viewIdLaP = 2131363380;
    public static int viewIdLaQ = 2131361900;
    public static int viewIdLaR = 2131363432;
    public static int viewIdLaS = 2131362496;
    public static int viewIdLaT = 2131362066;
    public static int viewIdLaU = 2131363634;
    public static int viewIdLaV = 2131363581;
    public static int viewIdLaW = 2131363689;
    public static int viewIdLaX = 2131363282;
    public static int viewIdLaY = 2131363221;
    public static int viewIdLaZ = 2131363375;
    public static int viewIdLaa = 2131361840;
    public static int viewIdLab = 2131361849;
    public static int viewIdLac = 2131362232;
    public static int viewIdLad = 2131361897;
    public static int viewIdLae = 2131363112;
    public static int viewIdLaf = 2131363381;
    public static int viewIdLag = 2131363425;
    public static int viewIdLah = 2131361842;
    public static int viewIdLai = 2131363525;
    public static int viewIdLaj = 2131361827;
    public static int viewIdLak = 2131363429;
    public static int viewIdLal = 2131363320;
    public static int viewIdLam = 2131361881;
    public static int viewIdLan = 2131362885;
    public static int viewIdLao = 2131362300;
    public static int viewIdLap = 2131361824;
    public static int viewIdLaq = 2131361899;
    public static int viewIdLar = 2131362947;
    public static int viewIdLas = 2131361852;
    public static int viewIdLat = 2131362159;
    public static int viewIdLau = 2131361911;
    public static int viewIdLav = 2131363100;
    public static int viewIdLaw = 2131361920;
    public static int viewIdLax = 2131362110;
    public static int viewIdLay = 2131363359;
    public static int viewIdLaz = 2131363500;
    /**
     * Reads take no lock and the fields are not volatile. If one thread writes a field while
     * another reads it, the reader may see the old value.
     */
    public static int viewIdLb = 2131363336;
    public static int viewIdLbA = 2131361841;
    public static int viewIdLbB = 2131363438;
    public static int viewIdLbC = 2131362013;
    public static int viewIdLbD = 2131361963;
    public static int viewIdLbE = 2131362749;
    public static int viewIdLbF = 2131362529;
    public static int viewIdLbG = 2131363434;
    public static int viewIdLbH = 2131362641;
    public static int viewIdLbI = 2131361843;
    public static int viewIdLbJ = 2131361853;
    public static int viewIdLbK = 2131363573;
    public static int viewIdLbL = 2131361844;
    public static int viewIdLbM = 2131362284;
    public static int viewIdLbN = 2131361837;
    public static int viewIdLbO = 2131361854;
    public static int viewIdLbP = 2131361870;
    public static int viewIdLbQ = 2131362512;
    public static int viewIdLbR = 2131363301;
    public static int viewIdLbS = 2131362301;
    public static int viewIdLbT = 2131361847;
    public static int viewIdLbU = 2131361923;
    public static int viewIdLbV = 2131361834;
    public static int viewIdLbW = 2131363258;
    public static int viewIdLbX = 2131363433;
    public static int viewIdLbY = 2131363431;
    public static int viewIdLbZ = 2131362959;
    public static int viewIdLba = 2131363407;
    public static int viewIdLbb = 2131362536;
    public static int viewIdLbc = 2131362961;
    public static int viewIdLbd = 2131363293;
    public static int viewIdLbe = 2131362941;
    public static int viewIdLbf = 2131363437;
    public static int viewIdLbg = 2131362836;
    public static int viewIdLbh = 2131361869;
    public static int viewIdLbi = 2131363453;
    public static int viewIdLbj = 2131363296;
    public static int viewIdLbk = 2131363626;
    public static int viewIdLbl = 2131362169;
    public static int viewIdLbm = 2131362160;
    public static int viewIdLbn = 2131362578;
    public static int viewIdLbo = 2131361836;
    public static int viewIdLbp = 2131362376;
    public static int viewIdLbq = 2131363436;
    public static int viewIdLbr = 2131362942;
    public static int viewIdLbs = 2131363452;
    public static int viewIdLbt = 2131363033;
    public static int viewIdLbu = 2131361898;
    public static int viewIdLbv = 2131363576;
    public static int viewIdLbw = 2131363363;
    public static int viewIdLbx = 2131363364;
    public static int viewIdLby = 2131361848;
    public static int viewIdLbz = 2131363408;
    public static int viewIdLc = 2131361829;
    public static int viewIdLca = 2131361868;
    public static int viewIdLcb = 2131363101;
    public static int viewIdLcc = 2131362949;
    public static int viewIdLd = 2131361833;
    public static int viewIdLe = 2131363435;
    public static int viewIdLf = 2131361880;
    public static int viewIdLg = 2131363379;
    public static int viewIdLh = 2131363302;
    public static int viewIdLi = 2131363430;
    public static int viewIdLj = 2131363294;
    public static int viewIdLk = 2131361830;
    public static int viewIdLl = 2131363629;
    public static int viewIdLm = 2131363303;
    public static int viewIdLn = 2131363628;
    public static int viewIdLo = 2131362950;
    public static int viewIdLp = 2131362759;
    public static int viewIdLq = 2131361845;
    public static int viewIdLr = 2131361850;
    public static int viewIdLs = 2131361846;
    public static int viewIdLt = 2131363230;
    public static int viewIdLu = 2131362748;
    public static int viewIdLv = 2131363426;
    public static int viewIdLw = 2131362287;
    public static int viewIdLx = 2131363292;
    public static int viewIdLy = 2131362234;
    public static int viewIdLz = 2131362339;

    /**
     * The private constructor blocks instantiation. All access goes through the static fields.
     */
    private IdResources() {
    }
}
