/*
 * Holds a large set of public static int values and int arrays, plus one value copied from
 * R.string.hiddenValue, and has no behaviour of its own. None of the fields is final, so any code
 * can reassign them, and the arrays are shared objects whose elements any reader can change in
 * place. The ints given a value here range from 1 to 126, and fields without an initializer start
 * at 0. The arrays mix two bands of values, below 16844400 and from 2130968577 upward, and each
 * array lists its values in ascending order.
 */
package app.ui;

/**
 * Static initializers run in declaration order when the class first loads, so hiddenValue,
 * declared last, is assigned after every array has been built.
 */
public final class ResourceIds3 {
    /**
     * Values repeat across fields: resA and resAA both hold 27, and resC, resG and resR all hold
     * 4. A value read back therefore cannot show which field it came from.
     */
    public static int resA = 27;
    public static int resB = 68;
    public static int resC = 4;
    public static int resD = 11;
    public static int resE = 96;
    public static int resF = 86;
    public static int resG = 4;
    /**
     * There is no int resH, and resO, resU and resV exist only further down as arrays. Ints and
     * arrays share one naming sequence, so Java rejects a new field that reuses any existing name
     * from either group.
     */
    public static int resI = 6;
    public static int resJ = 8;
    public static int resK = 1;
    public static int resL = 9;
    public static int resM = 8;
    public static int resN = 28;
    public static int resP = 1;
    public static int resQ = 20;
    public static int resR = 4;
    public static int resS = 3;
    /**
     * resT holds 123. Together with resBK at 124, resBz at 125 and resGE at 126, these are the
     * largest single ints in the class.
     */
    public static int resT = 123;
    public static int resW = 5;
    public static int resX = 1;
    public static int resY = 45;
    public static int resZ = 70;
    public static int resLowerA = 10;
    public static int resAA = 27;
    public static int resAB = 12;
    public static int resAD = 10;
    public static int resAE = 25;
    public static int resAF = 1;
    public static int resAG = 4;
    public static int resAH = 5;
    public static int resAJ = 12;
    public static int resAK = 12;
    public static int resAL = 51;
    public static int resAM = 2;
    public static int resAN = 58;
    public static int resAO = 5;
    public static int resAP = 1;
    public static int resAQ = 95;
    public static int resAR = 101;
    public static int resAS = 20;
    public static int resAT = 13;
    public static int resAU = 13;
    public static int resAV = 9;
    public static int resAW = 30;
    public static int resAX = 10;
    public static int resAY = 18;
    public static int resAa = 9;
    public static int resAc = 5;
    public static int resAd = 6;
    public static int resAe = 5;
    public static int resAf = 87;
    public static int resAg = 32;
    public static int resAh = 21;
    public static int resAi = 2;
    public static int resAj = 9;
    public static int resAk = 19;
    public static int resAl = 2;
    public static int resAm = 4;
    public static int resAn = 4;
    public static int resAo = 1;
    public static int resAp = 5;
    public static int resAq = 1;
    public static int resAr = 14;
    public static int resAs = 2;
    /**
     * resAt has no initializer, so it reads 0 from class load until some code assigns it. The same
     * applies to the other uninitialized fields below, such as resBL, resBQ, resBa and resBb.
     */
    public static int resAt;
    public static int resAv = 4;
    public static int resAw = 3;
    public static int resAx = 12;
    public static int resAy = 65;
    public static int resAz = 7;
    public static int resLowerB = 38;
    public static int resBA = 49;
    public static int resBB = 1;
    public static int resBC = 73;
    public static int resBD = 21;
    public static int resBE = 10;
    public static int resBF = 2;
    public static int resBG = 3;
    public static int resBH = 8;
    public static int resBI = 22;
    public static int resBJ = 8;
    public static int resBK = 124;
    public static int resBL;
    public static int resBM = 13;
    public static int resBN = 4;
    public static int resBO = 14;
    public static int resBP = 1;
    public static int resBQ;
    public static int resBR = 1;
    public static int resBS = 16;
    public static int resBT = 2;
    public static int resBU = 2;
    public static int resBV = 77;
    public static int resBW = 1;
    public static int resBX = 4;
    public static int resBY = 3;
    public static int resBZ = 34;
    public static int resBa;
    public static int resBb;
    public static int resBd = 22;
    public static int resBf = 98;
    public static int resBg = 89;
    public static int resBh = 7;
    public static int resBi = 2;
    public static int resBj = 4;
    public static int resBk = 8;
    public static int resBl = 54;
    public static int resBm = 15;
    public static int resBn = 2;
    public static int resBo;
    public static int resBp = 2;
    public static int resBq = 12;
    public static int resBr = 13;
    public static int resBs = 12;
    public static int resBt = 10;
    public static int resBu = 14;
    public static int resBv = 3;
    public static int resBw = 3;
    public static int resBx = 24;
    public static int resBy = 11;
    public static int resBz = 125;
    public static int resLowerC = 14;
    public static int resCA = 7;
    public static int resCB = 1;
    public static int resCC = 8;
    public static int resCE = 6;
    public static int resCG = 43;
    public static int resCH = 8;
    public static int resCI = 55;
    public static int resCJ = 6;
    public static int resCK = 1;
    public static int resCL = 9;
    /**
     * resCM, like resCV, resCi and resCx further on, starts at 0, which matches every other
     * uninitialized field here.
     */
    public static int resCM;
    public static int resCN = 2;
    public static int resCO = 120;
    public static int resCP = 3;
    public static int resCQ = 21;
    public static int resCR = 14;
    public static int resCS = 42;
    public static int resCT = 10;
    public static int resCU = 5;
    public static int resCV;
    public static int resCW = 92;
    public static int resCX = 1;
    public static int resCY = 7;
    public static int resCa = 6;
    public static int resCb = 48;
    public static int resCc = 85;
    public static int resCd = 24;
    public static int resCe = 17;
    public static int resCf = 15;
    public static int resCh = 79;
    public static int resCi;
    public static int resCj = 80;
    public static int resCk = 1;
    public static int resCl = 17;
    public static int resCm = 1;
    public static int resCn = 81;
    public static int resCo = 1;
    public static int resCp = 4;
    public static int resCq = 5;
    public static int resCr = 6;
    public static int resCs = 4;
    public static int resCt = 121;
    public static int resCu = 44;
    public static int resCv = 8;
    public static int resCw = 61;
    public static int resCx;
    public static int resCz = 46;
    public static int resLowerD = 11;
    public static int resDA = 13;
    public static int resDB = 4;
    public static int resDC = 2;
    public static int resDD = 28;
    public static int resDE;
    public static int resDF = 23;
    public static int resDG = 2;
    public static int resDH = 14;
    public static int resDI = 20;
    public static int resDJ;
    public static int resDK = 60;
    public static int resDL = 21;
    public static int resDM = 3;
    public static int resDN = 7;
    public static int resDO = 23;
    public static int resDQ = 3;
    public static int resDR = 67;
    public static int resDS = 15;
    public static int resDU = 8;
    public static int resDV = 3;
    public static int resDW = 11;
    public static int resDY = 2;
    public static int resDZ = 26;
    public static int resDa = 17;
    public static int resDb = 15;
    public static int resDc = 1;
    public static int resDd = 1;
    public static int resDe = 37;
    public static int resDf = 11;
    public static int resDh = 12;
    public static int resDi = 5;
    public static int resDj = 7;
    /**
     * resDk and resDl are adjacent fields that both start at 0, as do resDr, resDt, resDE and
     * resDJ nearby.
     */
    public static int resDk;
    public static int resDl;
    public static int resDm = 16;
    public static int resDn = 17;
    public static int resDo = 10;
    public static int resDp = 3;
    public static int resDq = 3;
    public static int resDr;
    public static int resDs = 2;
    public static int resDt;
    public static int resDu = 56;
    public static int resDv = 13;
    public static int resDx = 107;
    public static int resDy = 112;
    public static int resDz = 10;
    public static int resLowerE = 35;
    /**
     * resEA and resEB start at 0; in this stretch, resEZ is the only other field without a value.
     */
    public static int resEA;
    public static int resEB;
    public static int resEC = 63;
    public static int resED = 7;
    public static int resEE = 103;
    public static int resEF = 3;
    public static int resEG = 2;
    public static int resEH = 1;
    public static int resEI = 1;
    public static int resEK = 76;
    public static int resEL = 9;
    public static int resEM = 78;
    public static int resEN = 1;
    public static int resEO = 10;
    public static int resEP = 11;
    public static int resEQ = 102;
    public static int resER = 3;
    public static int resES = 12;
    public static int resET = 1;
    public static int resEU = 7;
    public static int resEW = 71;
    public static int resEX = 36;
    public static int resEY = 20;
    public static int resEZ;
    public static int resEa = 50;
    public static int resEb = 47;
    public static int resEd = 5;
    public static int resEe = 15;
    public static int resEf = 5;
    public static int resEg = 6;
    public static int resEi = 16;
    public static int resEj = 12;
    public static int resEk = 2;
    public static int resEl = 2;
    public static int resEm = 7;
    public static int resEn = 10;
    public static int resEo = 1;
    public static int resEp = 11;
    public static int resEq = 3;
    public static int resEr = 1;
    public static int resEs = 2;
    public static int resEt = 116;
    public static int resEu = 2;
    public static int resEv = 1;
    public static int resEw = 83;
    public static int resEz = 11;
    public static int resLowerF = 16;
    public static int resFA = 4;
    public static int resFB = 25;
    public static int resFC = 3;
    public static int resFD = 23;
    public static int resFE = 5;
    public static int resFF = 26;
    public static int resFG = 59;
    /**
     * The F stretch has the most zero-valued fields: resFH, resFM, resFQ, resFS, resFW, resFb,
     * resFc, resFf, resFg, resFi, resFn, resFo, resFs, resFy and resFz are all left at 0.
     */
    public static int resFH;
    public static int resFI = 7;
    public static int resFJ = 82;
    public static int resFK = 18;
    public static int resFL = 72;
    public static int resFM;
    public static int resFN = 4;
    public static int resFO = 40;
    public static int resFP = 94;
    public static int resFQ;
    public static int resFR = 1;
    public static int resFS;
    public static int resFT = 21;
    public static int resFU = 16;
    public static int resFW;
    public static int resFX = 6;
    public static int resFY = 25;
    public static int resFZ = 4;
    public static int resFa = 16;
    public static int resFb;
    public static int resFc;
    public static int resFd = 1;
    public static int resFe = 6;
    public static int resFf;
    public static int resFg;
    public static int resFh = 117;
    public static int resFi;
    public static int resFj = 26;
    public static int resFk = 13;
    public static int resFl = 4;
    public static int resFn;
    public static int resFo;
    public static int resFp = 2;
    public static int resFq = 109;
    public static int resFr = 113;
    public static int resFs;
    public static int resFt = 3;
    public static int resFu = 19;
    public static int resFv = 74;
    public static int resFw = 24;
    public static int resFx = 18;
    public static int resFy;
    public static int resFz;
    public static int resLowerG = 6;
    public static int resGA = 2;
    public static int resGB = 3;
    public static int resGC = 2;
    public static int resGD = 8;
    /**
     * resGE holds 126, the largest single int in the class.
     */
    public static int resGE = 126;
    public static int resGG = 1;
    public static int resGH = 4;
    public static int resGI = 27;
    public static int resGJ = 108;
    public static int resGK = 2;
    public static int resGL;
    public static int resGN = 8;
    public static int resGO = 7;
    public static int resGP = 6;
    public static int resGQ = 97;
    public static int resGR = 1;
    public static int resGS;
    public static int resGT = 64;
    public static int resGU = 13;
    public static int resGX = 29;
    public static int resGY = 99;
    public static int resGZ = 5;
    public static int resGa = 2;
    public static int resGb = 18;
    public static int resGc = 57;
    public static int resGd;
    public static int resGe = 31;
    public static int resGf = 28;
    public static int resGg = 115;
    public static int resGh = 13;
    public static int resGi = 7;
    public static int resGj = 2;
    public static int resGk = 1;
    public static int resGl = 3;
    public static int resGm = 17;
    public static int resGn = 1;
    public static int resGo;
    public static int resGp = 19;
    public static int resGq = 3;
    public static int resGr = 9;
    public static int resGs = 114;
    public static int resGt = 39;
    public static int resGu = 14;
    public static int resGv = 1;
    public static int resGw;
    public static int resGx = 2;
    public static int resGz = 4;
    public static int resLowerH = 6;
    /**
     * resHA, resHE and resHV in this stretch start at 0, while resHb at 119 and resHT at 118 are
     * among the largest values here.
     */
    public static int resHA;
    public static int resHB = 3;
    public static int resHC = 88;
    public static int resHD = 90;
    public static int resHE;
    public static int resHG = 3;
    public static int resHH = 15;
    public static int resHI = 6;
    public static int resHJ = 2;
    public static int resHK = 3;
    public static int resHL = 1;
    public static int resHM = 7;
    public static int resHN = 1;
    public static int resHO = 18;
    public static int resHP = 7;
    public static int resHS = 19;
    public static int resHT = 118;
    public static int resHU = 9;
    public static int resHV;
    public static int resHW = 41;
    public static int resHX = 3;
    public static int resHY = 8;
    public static int resHZ = 6;
    public static int resHa = 2;
    public static int resHb = 119;
    public static int resHc = 5;
    public static int resHe = 19;
    public static int resHf = 3;
    public static int resHg = 16;
    public static int resHh = 52;
    public static int resHi = 66;
    public static int resHj = 22;
    public static int resHk = 3;
    public static int resHl = 22;
    public static int resHm = 4;
    public static int resHn = 11;
    public static int resHo = 5;
    public static int resHp = 91;
    public static int resHr = 20;
    public static int resHs = 9;
    public static int resHt = 6;
    public static int resHu = 3;
    public static int resHv = 100;
    public static int resHw = 62;
    public static int resHx = 110;
    public static int resHy = 111;
    public static int resHz = 7;
    public static int resLowerI = 4;
    public static int resIA = 5;
    public static int resIB = 1;
    public static int resID = 106;
    public static int resIa = 29;
    public static int resIb = 104;
    public static int resIc = 3;
    public static int resId = 53;
    public static int resIe = 1;
    public static int resIf = 105;
    public static int resIg = 6;
    public static int resIh = 5;
    public static int resIi = 4;
    public static int resIj;
    public static int resIl = 2;
    public static int resIm = 84;
    public static int resIn = 4;
    public static int resIo = 2;
    public static int resIp = 1;
    public static int resIq = 5;
    public static int resIr = 2;
    public static int resIs = 122;
    public static int resIt = 14;
    public static int resIu;
    public static int resIw = 69;
    public static int resIx = 1;
    public static int resIy = 2;
    public static int resIz = 75;
    /**
     * The resLower ints from J to Z hold values between 3 and 93. resLowerM, at 93, is the only
     * one above 33, and resLowerL, resLowerS and resLowerT are arrays, not ints.
     */
    public static int resLowerJ = 5;
    public static int resLowerK = 5;
    public static int resLowerM = 93;
    public static int resLowerN = 15;
    public static int resLowerO = 8;
    public static int resLowerP = 33;
    public static int resLowerQ = 5;
    public static int resLowerR = 4;
    public static int resLowerU = 9;
    public static int resLowerV = 11;
    public static int resLowerW = 6;
    public static int resLowerX = 9;
    public static int resLowerY = 3;
    public static int resLowerZ = 15;
    /**
     * resEV holds 29 ascending values. Its first two also open resDw, and its run from 2130968799
     * to 2130968804 also appears in resGF. Because the array is shared, writing to an element
     * changes what every other reader of resEV sees.
     */
    public static int[] resEV = {2130968640, 2130968647, 2130968648, 2130968799, 2130968800, 2130968801, 2130968802,
            2130968803, 2130968804, 2130968842, 2130968863, 2130968864, 2130968893, 2130968987, 2130968994, 2130969002,
            2130969003, 2130969006, 2130969021, 2130969040, 2130969163, 2130969263, 2130969320, 2130969329, 2130969330,
            2130969442, 2130969446, 2130969540, 2130969553};
    /**
     * This one-element array holds the same value that opens resLowerT.
     */
    public static int[] resAC = {16842931};
    public static int[] resEc = {16843071};
    /**
     * resFm has length 0, so a loop over it runs no times and any index access throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] resFm = new int[0];
    /**
     * Five of resDw's six values also appear in resEV; 2130968760 is the only one that does not.
     */
    public static int[] resDw = {2130968640, 2130968647, 2130968760, 2130968987, 2130969446, 2130969553};
    public static int[] resCF = {2130968916, 2130969027};
    public static int[] resFV = {16842994, 2130968694, 2130968695, 2130969152, 2130969153, 2130969258, 2130969402,
            2130969404};
    /**
     * resHq and resDT hold the same six values but are separate arrays. Arrays.equals returns true
     * for them, == returns false, and writing to one leaves the other unchanged.
     */
    public static int[] resHq = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * 16843161, the second value here, is the only element of resBe and the first element of
     * resCZ.
     */
    public static int[] resEx = {16842960, 16843161};
    public static int[] resCZ = {16843161, 16843849, 16843850, 16843851};
    public static int[] resCD = {16843033, 2130969417, 2130969538, 2130969539};
    public static int[] resDg = {16843074, 2130969534, 2130969535, 2130969536};
    /**
     * resO and resLowerL both begin with 16842804. resLowerL then moves straight into the upper
     * band of values.
     */
    public static int[] resO = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static int[] resLowerL = {16842804, 2130968634, 2130968635, 2130968636, 2130968637, 2130968638, 2130968875,
            2130968876, 2130968877, 2130968878, 2130968880, 2130968881, 2130968882, 2130968883, 2130968896, 2130968941,
            2130968965, 2130968974, 2130969064, 2130969145, 2130969489, 2130969518};
    /**
     * resHQ holds 127 values, the longest array in the class. It contains long runs of consecutive
     * numbers, such as 2130968577 to 2130968589 and 2130969154 to 2130969162. Its value 2130969002
     * also appears in resEV.
     */
    public static int[] resHQ = {16842839, 16842926, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581,
            2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968591,
            2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
            2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
            2130968613, 2130968614, 2130968615, 2130968616, 2130968617, 2130968633, 2130968670, 2130968687, 2130968688,
            2130968689, 2130968690, 2130968691, 2130968697, 2130968698, 2130968715, 2130968724, 2130968768, 2130968769,
            2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968782, 2130968783, 2130968790, 2130968814,
            2130968860, 2130968861, 2130968862, 2130968868, 2130968870, 2130968886, 2130968887, 2130968889, 2130968890,
            2130968891, 2130969002, 2130969018, 2130969148, 2130969149, 2130969150, 2130969151, 2130969154, 2130969155,
            2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969292, 2130969293,
            2130969294, 2130969319, 2130969321, 2130969334, 2130969336, 2130969337, 2130969338, 2130969360, 2130969361,
            2130969362, 2130969363, 2130969414, 2130969415, 2130969454, 2130969500, 2130969502, 2130969503, 2130969504,
            2130969506, 2130969507, 2130969508, 2130969509, 2130969513, 2130969514, 2130969555, 2130969556, 2130969557,
            2130969558, 2130969587, 2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969602,
            2130969603, 2130969604, 2130969605};
    public static int[] resBc = {2130968620};
    /**
     * resAu and resGM both begin with 16843173.
     */
    public static int[] resAu = {16843173, 16843551, 16844359, 2130968621, 2130969060};
    public static int[] resIv = {16843015, 2130968692, 2130968700, 2130968701};
    public static int[] resGy = {2130968630, 2130968631, 2130968654, 2130968767, 2130968879, 2130968979, 2130969413,
            2130969522};
    /**
     * resGV holds the seven consecutive values from 2130968966 to 2130968972.
     */
    public static int[] resGV = {2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972};
    public static int[] resAb = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968964, 2130968973, 2130968974,
            2130968975, 2130969581};
    public static int[] resIC = {16842755, 16842960, 16842961};
    /**
     * resIk is resIC with its middle value, 16842960, removed.
     */
    public static int[] resIk = {16842755, 16842961};
    public static int[] resCg = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static int[] resGM = {16843173, 16844052};
    public static int[] resGW = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968864, 2130968869, 2130969222,
            2130969398};
    public static int[] resLowerT = {16842931, 16842996, 16842997, 16843137};
    public static int[] resLowerS = {16843436, 16843437};
    /**
     * resHF holds the seventeen consecutive values from 2130969166 to 2130969182, with no gaps.
     */
    public static int[] resHF = {2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172,
            2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181,
            2130969182};
    public static int[] resDX = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] resDP = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968590, 2130968610, 2130968612, 2130968622, 2130968798,
            2130969012, 2130969013, 2130969273, 2130969393, 2130969560};
    public static int[] resHR = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969327,
            2130969439};
    public static int[] resEy = {16843126, 16843465, 2130969282};
    public static int[] resHd = {2130969426};
    public static int[] resAZ = {2130969284, 2130969290};
    public static int[] resU = {16842970, 16843039, 16843296, 16843364, 2130968753, 2130968791, 2130968853, 2130968981,
            2130969014, 2130969066, 2130969331, 2130969332, 2130969358, 2130969359, 2130969441, 2130969450, 2130969589};
    public static int[] resV = {16842930, 16843126, 16843131, 16843362, 2130969320};
    /**
     * resDT matches resHq value for value, but the two arrays are separate objects.
     */
    public static int[] resDT = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * resBe is a one-element array whose value also appears in resEx and resCZ.
     */
    public static int[] resBe = {16843161};
    public static int[] resEJ = {16843044, 16843045, 16843074, 2130969401, 2130969416, 2130969452, 2130969453, 2130969455,
            2130969528, 2130969529, 2130969530, 2130969564, 2130969571, 2130969572};
    /**
     * All four of resCy's last values also appear in resLowerL.
     */
    public static int[] resCy = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130968965, 2130968974, 2130969489, 2130969518};
    /**
     * resGF holds 30 values. Its run from 2130968799 to 2130968804 and the values 2130969163,
     * 2130969320, 2130969442 and 2130969540 also appear in resEV.
     */
    public static int[] resGF = {16842927, 16843072, 2130968693, 2130968761, 2130968762, 2130968799, 2130968800,
            2130968801, 2130968802, 2130968803, 2130968804, 2130969163, 2130969164, 2130969213, 2130969223, 2130969260,
            2130969261, 2130969320, 2130969442, 2130969444, 2130969445, 2130969540, 2130969545, 2130969546, 2130969547,
            2130969548, 2130969549, 2130969550, 2130969551, 2130969552};
    public static int[] resAI = {16842752, 16842970, 2130969286, 2130969289, 2130969520};
    public static int[] resH = {16842964, 2130968649, 2130968650};
    public static int[] resEh = {16842960, 16842994, 16842995};

    /**
     * This is copied from R.string.hiddenValue when the class initializes; reassigning this field
     * later has no effect on R.
     */
    public static int hiddenValue = R.string.hiddenValue;

    /**
     * The private constructor blocks instantiation, so all use of the class goes through its
     * static fields.
     */
    private ResourceIds3() {
    }
}
