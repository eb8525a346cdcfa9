/*
 * Holds public static index fields and int arrays of resource attribute ids, with no methods
 * beyond a private constructor. Each attrIndex field's value equals the number in its name, and
 * each attrSet array's length equals the number in its name, so attrSet0 is empty and attrSet127
 * holds 127 ids. Every array lists its ids in strictly ascending order with no id repeated inside
 * it. No field is final, so any code can reassign an index or replace or overwrite an array, and
 * every reader then sees the change.
 */
package app.ui;

/* Attribute indices and attribute id arrays used when reading styled attributes. */
public final class ResourceIds11 {
    /**
     * Non-final static fields are not constant variables, so other classes read their current
     * value at run time instead of having it inlined, and none of them can serve as a case label
     * in a switch. The AltN suffix only tells apart fields holding the same number; attrIndex5,
     * attrIndex5Alt2 and the later attrIndex5AltN fields are separate variables, so reassigning
     * one leaves the others at 5.
     */
    public static int attrIndex5 = 5;
    public static int attrIndex1 = 1;
    public static int attrIndex5Alt2 = 5;
    public static int attrIndex11 = 11;
    public static int attrIndex6 = 6;
    public static int attrIndex9 = 9;
    /**
     * With no initializer, attrIndex0 takes the Java default of 0 for a static int, as does each
     * attrIndex0AltN field; 0 is the first position of every array here except attrSet0, which has
     * no positions at all.
     */
    public static int attrIndex0;
    /**
     * An index is only in bounds for an array longer than its value; 87 exceeds the length of
     * every array here except attrSet127, where position 87 holds 0x7f0402cd, while indexing
     * attrSet30 with it would throw ArrayIndexOutOfBoundsException.
     */
    public static int attrIndex87 = 87;
    public static int attrIndex11Alt2 = 11;
    public static int attrIndex46 = 46;
    public static int attrIndex2 = 2;
    public static int attrIndex2Alt2 = 2;
    public static int attrIndex2Alt3 = 2;
    public static int attrIndex1Alt2 = 1;
    public static int attrIndex11Alt3 = 11;
    public static int attrIndex20 = 20;
    public static int attrIndex7 = 7;
    /**
     * Worked bound: attrSet127 has positions 0 to 126, so 125 picks its next-to-last id,
     * 0x7f040404.
     */
    public static int attrIndex125 = 125;
    public static int attrIndex0Alt2;
    /**
     * Positions below 29 fit attrSet29 as well as larger sets such as attrSet30 and attrSet127, so
     * the same index reads a different id from each: with value 1, attrSet29 gives 0x7f040047,
     * attrSet30 gives 0x01010140 and attrSet127 gives 0x010100ae.
     */
    public static int attrIndex1Alt3 = 1;
    public static int attrIndex11Alt4 = 11;
    public static int attrIndex20Alt2 = 20;
    public static int attrIndex12 = 12;
    public static int attrIndex2Alt4 = 2;
    public static int attrIndex6Alt2 = 6;
    public static int attrIndex13 = 13;
    public static int attrIndex0Alt3;
    public static int attrIndex13Alt2 = 13;
    public static int attrIndex1Alt4 = 1;
    public static int attrIndex11Alt5 = 11;
    public static int attrIndex64 = 64;
    public static int attrIndex1Alt5 = 1;
    /**
     * attrIndex126 holds the largest index value in the class and matches the last position of
     * attrSet127, which holds 0x7f040405; raising any index to 127 or more would run past the end
     * of every array here.
     */
    public static int attrIndex126 = 126;
    public static int attrIndex32 = 32;
    public static int attrIndex120 = 120;
    public static int attrIndex118 = 118;
    public static int attrIndex17 = 17;
    public static int attrIndex0Alt4;
    public static int attrIndex102 = 102;
    public static int attrIndex75 = 75;
    public static int attrIndex45 = 45;
    public static int attrIndex3 = 3;
    public static int attrIndex23 = 23;
    public static int attrIndex4 = 4;
    public static int attrIndex43 = 43;
    public static int attrIndex12Alt2 = 12;
    public static int attrIndex2Alt5 = 2;
    public static int attrIndex9Alt2 = 9;
    public static int attrIndex92 = 92;
    public static int attrIndex3Alt2 = 3;
    public static int attrIndex117 = 117;
    public static int attrIndex113 = 113;
    public static int attrIndex8 = 8;
    public static int attrIndex60 = 60;
    public static int attrIndex2Alt6 = 2;
    public static int attrIndex1Alt6 = 1;
    public static int attrIndex16 = 16;
    public static int attrIndex24 = 24;
    public static int attrIndex8Alt2 = 8;
    public static int attrIndex6Alt3 = 6;
    public static int attrIndex13Alt3 = 13;
    public static int attrIndex6Alt4 = 6;
    public static int attrIndex0Alt5;
    public static int attrIndex4Alt2 = 4;
    public static int attrIndex10 = 10;
    public static int attrIndex5Alt3 = 5;
    public static int attrIndex5Alt4 = 5;
    public static int attrIndex0Alt6;
    public static int attrIndex107 = 107;
    public static int attrIndex7Alt2 = 7;
    public static int attrIndex4Alt3 = 4;
    public static int attrIndex0Alt7;
    public static int attrIndex14 = 14;
    public static int attrIndex1Alt7 = 1;
    public static int attrIndex2Alt7 = 2;
    public static int attrIndex1Alt8 = 1;
    public static int attrIndex8Alt3 = 8;
    /**
     * 28 is the last position of attrSet29, holding 0x7f0403d1, and the next-to-last of attrSet30,
     * holding 0x7f0403cf.
     */
    public static int attrIndex28 = 28;
    public static int attrIndex3Alt3 = 3;
    public static int attrIndex68 = 68;
    public static int attrIndex110 = 110;
    public static int attrIndex9Alt3 = 9;
    public static int attrIndex82 = 82;
    public static int attrIndex1Alt9 = 1;
    public static int attrIndex4Alt4 = 4;
    public static int attrIndex3Alt4 = 3;
    public static int attrIndex13Alt4 = 13;
    public static int attrIndex5Alt5 = 5;
    public static int attrIndex3Alt5 = 3;
    public static int attrIndex3Alt6 = 3;
    public static int attrIndex14Alt2 = 14;
    public static int attrIndex3Alt7 = 3;
    public static int attrIndex0Alt8;
    public static int attrIndex17Alt2 = 17;
    public static int attrIndex116 = 116;
    public static int attrIndex6Alt5 = 6;
    public static int attrIndex2Alt8 = 2;
    public static int attrIndex0Alt9;
    public static int attrIndex0Alt10;
    public static int attrIndex69 = 69;
    public static int attrIndex9Alt4 = 9;
    public static int attrIndex4Alt5 = 4;
    public static int attrIndex21 = 21;
    public static int attrIndex5Alt6 = 5;
    public static int attrIndex0Alt11;
    public static int attrIndex66 = 66;
    public static int attrIndex9Alt5 = 9;
    public static int attrIndex5Alt7 = 5;
    public static int attrIndex12Alt3 = 12;
    public static int attrIndex6Alt6 = 6;
    public static int attrIndex3Alt8 = 3;
    public static int attrIndex10Alt2 = 10;
    public static int attrIndex2Alt9 = 2;
    public static int attrIndex2Alt10 = 2;
    public static int attrIndex3Alt9 = 3;
    public static int attrIndex89 = 89;
    public static int attrIndex4Alt6 = 4;
    public static int attrIndex8Alt4 = 8;
    public static int attrIndex25 = 25;
    public static int attrIndex84 = 84;
    public static int attrIndex35 = 35;
    public static int attrIndex95 = 95;
    public static int attrIndex7Alt3 = 7;
    public static int attrIndex98 = 98;
    public static int attrIndex15 = 15;
    public static int attrIndex3Alt10 = 3;
    public static int attrIndex19 = 19;
    public static int attrIndex10Alt3 = 10;
    public static int attrIndex12Alt4 = 12;
    public static int attrIndex1Alt10 = 1;
    public static int attrIndex4Alt7 = 4;
    public static int attrIndex8Alt5 = 8;
    public static int attrIndex104 = 104;
    public static int attrIndex28Alt2 = 28;
    public static int attrIndex2Alt11 = 2;
    public static int attrIndex9Alt6 = 9;
    public static int attrIndex55 = 55;
    public static int attrIndex41 = 41;
    public static int attrIndex1Alt11 = 1;
    public static int attrIndex3Alt11 = 3;
    public static int attrIndex9Alt7 = 9;
    public static int attrIndex101 = 101;
    public static int attrIndex0Alt12;
    public static int attrIndex12Alt5 = 12;
    public static int attrIndex2Alt12 = 2;
    public static int attrIndex8Alt6 = 8;
    public static int attrIndex2Alt13 = 2;
    public static int attrIndex8Alt7 = 8;
    public static int attrIndex2Alt14 = 2;
    public static int attrIndex21Alt2 = 21;
    public static int attrIndex16Alt2 = 16;
    public static int attrIndex24Alt2 = 24;
    public static int attrIndex72 = 72;
    public static int attrIndex16Alt3 = 16;
    public static int attrIndex91 = 91;
    public static int attrIndex79 = 79;
    public static int attrIndex15Alt2 = 15;
    public static int attrIndex3Alt12 = 3;
    public static int attrIndex2Alt15 = 2;
    public static int attrIndex23Alt2 = 23;
    public static int attrIndex94 = 94;
    public static int attrIndex0Alt13;
    public static int attrIndex74 = 74;
    public static int attrIndex1Alt12 = 1;
    public static int attrIndex15Alt3 = 15;
    public static int attrIndex6Alt7 = 6;
    public static int attrIndex54 = 54;
    public static int attrIndex3Alt13 = 3;
    public static int attrIndex2Alt16 = 2;
    public static int attrIndex38 = 38;
    public static int attrIndex4Alt8 = 4;
    public static int attrIndex1Alt13 = 1;
    public static int attrIndex7Alt4 = 7;
    public static int attrIndex50 = 50;
    public static int attrIndex0Alt14;
    public static int attrIndex1Alt14 = 1;
    public static int attrIndex57 = 57;
    public static int attrIndex17Alt3 = 17;
    public static int attrIndex4Alt9 = 4;
    public static int attrIndex0Alt15;
    public static int attrIndex1Alt15 = 1;
    public static int attrIndex2Alt17 = 2;
    public static int attrIndex8Alt8 = 8;
    public static int attrIndex9Alt8 = 9;
    public static int attrIndex2Alt18 = 2;
    public static int attrIndex26 = 26;
    public static int attrIndex2Alt19 = 2;
    public static int attrIndex0Alt16;
    public static int attrIndex85 = 85;
    public static int attrIndex19Alt2 = 19;
    public static int attrIndex30 = 30;
    public static int attrIndex11Alt6 = 11;
    public static int attrIndex4Alt10 = 4;
    public static int attrIndex51 = 51;
    public static int attrIndex14Alt3 = 14;
    public static int attrIndex4Alt11 = 4;
    public static int attrIndex7Alt5 = 7;
    public static int attrIndex2Alt20 = 2;
    public static int attrIndex15Alt4 = 15;
    public static int attrIndex8Alt9 = 8;
    public static int attrIndex1Alt16 = 1;
    public static int attrIndex62 = 62;
    public static int attrIndex103 = 103;
    public static int attrIndex27 = 27;
    public static int attrIndex16Alt4 = 16;
    /**
     * Like every value from 30 to 126, 93 only fits attrSet127 among these arrays; counting
     * through its runs of ids, position 93 there holds 0x7f0402f9.
     */
    public static int attrIndex93 = 93;
    public static int attrIndex22 = 22;
    public static int attrIndex4Alt12 = 4;
    public static int attrIndex24Alt3 = 24;
    public static int attrIndex40 = 40;
    public static int attrIndex56 = 56;
    public static int attrIndex10Alt4 = 10;
    public static int attrIndex12Alt6 = 12;
    public static int attrIndex67 = 67;
    public static int attrIndex5Alt8 = 5;
    /**
     * Like the other attrIndex0AltN fields, attrIndex0Alt17 stays 0 until some code assigns it;
     * the initialized fields and arrays get their values when the class is first initialized, on
     * first use of any of its static members.
     */
    public static int attrIndex0Alt17;
    public static int attrIndex7Alt6 = 7;
    public static int attrIndex13Alt5 = 13;
    public static int attrIndex5Alt9 = 5;
    public static int attrIndex26Alt2 = 26;
    public static int attrIndex7Alt7 = 7;
    public static int attrIndex2Alt21 = 2;
    public static int attrIndex70 = 70;
    public static int attrIndex1Alt17 = 1;
    public static int attrIndex5Alt10 = 5;
    public static int attrIndex11Alt7 = 11;
    public static int attrIndex124 = 124;
    public static int attrIndex3Alt14 = 3;
    public static int attrIndex10Alt5 = 10;
    public static int attrIndex8Alt10 = 8;
    public static int attrIndex80 = 80;
    public static int attrIndex96 = 96;
    public static int attrIndex6Alt8 = 6;
    public static int attrIndex2Alt22 = 2;
    public static int attrIndex0Alt18;
    public static int attrIndex63 = 63;
    public static int attrIndex5Alt11 = 5;
    public static int attrIndex4Alt13 = 4;
    public static int attrIndex1Alt18 = 1;
    public static int attrIndex5Alt12 = 5;
    public static int attrIndex7Alt8 = 7;
    public static int attrIndex0Alt19;
    public static int attrIndex0Alt20;
    public static int attrIndex0Alt21;
    public static int attrIndex0Alt22;
    public static int attrIndex59 = 59;
    public static int attrIndex7Alt9 = 7;
    public static int attrIndex22Alt2 = 22;
    public static int attrIndex1Alt19 = 1;
    public static int attrIndex100 = 100;
    public static int attrIndex2Alt23 = 2;
    public static int attrIndex4Alt14 = 4;
    public static int attrIndex26Alt3 = 26;
    public static int attrIndex108 = 108;
    public static int attrIndex6Alt9 = 6;
    public static int attrIndex10Alt6 = 10;
    public static int attrIndex4Alt15 = 4;
    public static int attrIndex4Alt16 = 4;
    public static int attrIndex1Alt20 = 1;
    public static int attrIndex4Alt17 = 4;
    public static int attrIndex15Alt5 = 15;
    public static int attrIndex14Alt4 = 14;
    public static int attrIndex44 = 44;
    public static int attrIndex9Alt9 = 9;
    public static int attrIndex22Alt3 = 22;
    public static int attrIndex2Alt24 = 2;
    public static int attrIndex9Alt10 = 9;
    public static int attrIndex3Alt15 = 3;
    public static int attrIndex2Alt25 = 2;
    public static int attrIndex18 = 18;
    public static int attrIndex2Alt26 = 2;
    public static int attrIndex0Alt23;
    public static int attrIndex2Alt27 = 2;
    public static int attrIndex28Alt3 = 28;
    public static int attrIndex22Alt4 = 22;
    public static int attrIndex4Alt18 = 4;
    public static int attrIndex3Alt16 = 3;
    public static int attrIndex6Alt10 = 6;
    public static int attrIndex27Alt2 = 27;
    public static int attrIndex5Alt13 = 5;
    /**
     * 29 is past the end of attrSet29, whose positions run 0 to 28, but is the last position of
     * attrSet30, holding 0x7f0403d0, so the number in an index's name does not tie it to the array
     * with the same number.
     */
    public static int attrIndex29 = 29;
    public static int attrIndex0Alt24;
    public static int attrIndex18Alt2 = 18;
    public static int attrIndex5Alt14 = 5;
    public static int attrIndex14Alt5 = 14;
    public static int attrIndex7Alt10 = 7;
    public static int attrIndex3Alt17 = 3;
    public static int attrIndex0Alt25;
    public static int attrIndex1Alt21 = 1;
    public static int attrIndex0Alt26;
    public static int attrIndex12Alt7 = 12;
    public static int attrIndex1Alt22 = 1;
    public static int attrIndex17Alt4 = 17;
    public static int attrIndex7Alt11 = 7;
    public static int attrIndex58 = 58;
    public static int attrIndex7Alt12 = 7;
    public static int attrIndex0Alt27;
    public static int attrIndex20Alt3 = 20;
    public static int attrIndex10Alt7 = 10;
    public static int attrIndex97 = 97;
    public static int attrIndex10Alt8 = 10;
    public static int attrIndex5Alt15 = 5;
    public static int attrIndex0Alt28;
    public static int attrIndex2Alt28 = 2;
    public static int attrIndex15Alt6 = 15;
    public static int attrIndex4Alt19 = 4;
    public static int attrIndex53 = 53;
    public static int attrIndex4Alt20 = 4;
    public static int attrIndex0Alt29;
    public static int attrIndex0Alt30;
    public static int attrIndex0Alt31;
    public static int attrIndex19Alt3 = 19;
    public static int attrIndex2Alt29 = 2;
    public static int attrIndex1Alt23 = 1;
    public static int attrIndex111 = 111;
    public static int attrIndex34 = 34;
    public static int attrIndex1Alt24 = 1;
    public static int attrIndex10Alt9 = 10;
    public static int attrIndex13Alt6 = 13;
    public static int attrIndex13Alt7 = 13;
    public static int attrIndex0Alt32;
    public static int attrIndex0Alt33;
    public static int attrIndex73 = 73;
    public static int attrIndex3Alt18 = 3;
    public static int attrIndex52 = 52;
    public static int attrIndex15Alt7 = 15;
    public static int attrIndex6Alt11 = 6;
    public static int attrIndex42 = 42;
    public static int attrIndex3Alt19 = 3;
    public static int attrIndex86 = 86;
    public static int attrIndex48 = 48;
    public static int attrIndex0Alt34;
    public static int attrIndex12Alt8 = 12;
    public static int attrIndex6Alt12 = 6;
    public static int attrIndex1Alt25 = 1;
    public static int attrIndex5Alt16 = 5;
    public static int attrIndex23Alt3 = 23;
    public static int attrIndex122 = 122;
    public static int attrIndex31 = 31;
    public static int attrIndex18Alt3 = 18;
    public static int attrIndex7Alt13 = 7;
    public static int attrIndex1Alt26 = 1;
    public static int attrIndex11Alt8 = 11;
    public static int attrIndex3Alt20 = 3;
    /**
     * 16 is one past the end of attrSet16, whose last position, 15, holds 0x7f0403ae, yet it is
     * the last position of both attrSet17, holding 0x7f04025e, and attrSet17Alt2, holding
     * 0x7f0403f5.
     */
    public static int attrIndex16Alt5 = 16;
    public static int attrIndex16Alt6 = 16;
    public static int attrIndex29Alt2 = 29;
    public static int attrIndex7Alt14 = 7;
    public static int attrIndex0Alt35;
    public static int attrIndex6Alt13 = 6;
    public static int attrIndex6Alt14 = 6;
    public static int attrIndex8Alt11 = 8;
    public static int attrIndex19Alt4 = 19;
    public static int attrIndex1Alt27 = 1;
    public static int attrIndex5Alt17 = 5;
    public static int attrIndex1Alt28 = 1;
    public static int attrIndex1Alt29 = 1;
    public static int attrIndex2Alt30 = 2;
    public static int attrIndex25Alt2 = 25;
    public static int attrIndex81 = 81;
    public static int attrIndex5Alt18 = 5;
    public static int attrIndex123 = 123;
    public static int attrIndex114 = 114;
    public static int attrIndex0Alt36;
    public static int attrIndex4Alt21 = 4;
    public static int attrIndex12Alt9 = 12;
    public static int attrIndex13Alt8 = 13;
    public static int attrIndex109 = 109;
    public static int attrIndex121 = 121;
    public static int attrIndex0Alt37;
    public static int attrIndex1Alt30 = 1;
    public static int attrIndex3Alt21 = 3;
    public static int attrIndex1Alt31 = 1;
    public static int attrIndex27Alt3 = 27;
    public static int attrIndex105 = 105;
    public static int attrIndex71 = 71;
    public static int attrIndex39 = 39;
    public static int attrIndex17Alt5 = 17;
    public static int attrIndex8Alt12 = 8;
    public static int attrIndex90 = 90;
    public static int attrIndex5Alt19 = 5;
    public static int attrIndex1Alt32 = 1;
    public static int attrIndex1Alt33 = 1;
    public static int attrIndex1Alt34 = 1;
    public static int attrIndex2Alt31 = 2;
    public static int attrIndex112 = 112;
    public static int attrIndex5Alt20 = 5;
    public static int attrIndex0Alt38;
    public static int attrIndex1Alt35 = 1;
    public static int attrIndex20Alt4 = 20;
    public static int attrIndex15Alt8 = 15;
    public static int attrIndex3Alt22 = 3;
    public static int attrIndex106 = 106;
    public static int attrIndex4Alt22 = 4;
    public static int attrIndex33 = 33;
    public static int attrIndex37 = 37;
    public static int attrIndex11Alt9 = 11;
    public static int attrIndex18Alt4 = 18;
    public static int attrIndex25Alt3 = 25;
    public static int attrIndex0Alt39;
    public static int attrIndex49 = 49;
    public static int attrIndex20Alt5 = 20;
    public static int attrIndex6Alt15 = 6;
    public static int attrIndex76 = 76;
    public static int attrIndex1Alt36 = 1;
    public static int attrIndex13Alt9 = 13;
    public static int attrIndex3Alt23 = 3;
    public static int attrIndex0Alt40;
    public static int attrIndex21Alt3 = 21;
    public static int attrIndex5Alt21 = 5;
    public static int attrIndex10Alt10 = 10;
    public static int attrIndex1Alt37 = 1;
    public static int attrIndex3Alt24 = 3;
    public static int attrIndex47 = 47;
    public static int attrIndex65 = 65;
    public static int attrIndex3Alt25 = 3;
    public static int attrIndex3Alt26 = 3;
    public static int attrIndex4Alt23 = 4;
    public static int attrIndex0Alt41;
    public static int attrIndex21Alt4 = 21;
    public static int attrIndex1Alt38 = 1;
    public static int attrIndex4Alt24 = 4;
    public static int attrIndex119 = 119;
    public static int attrIndex14Alt6 = 14;
    public static int attrIndex1Alt39 = 1;
    public static int attrIndex88 = 88;
    public static int attrIndex3Alt27 = 3;
    public static int attrIndex8Alt13 = 8;
    public static int attrIndex6Alt16 = 6;
    public static int attrIndex3Alt28 = 3;
    public static int attrIndex0Alt42;
    public static int attrIndex9Alt11 = 9;
    public static int attrIndex115 = 115;
    public static int attrIndex3Alt29 = 3;
    public static int attrIndex19Alt5 = 19;
    public static int attrIndex99 = 99;
    public static int attrIndex0Alt43;
    public static int attrIndex0Alt44;
    public static int attrIndex83 = 83;
    public static int attrIndex6Alt17 = 6;
    public static int attrIndex14Alt7 = 14;
    public static int attrIndex78 = 78;
    public static int attrIndex61 = 61;
    public static int attrIndex16Alt7 = 16;
    public static int attrIndex21Alt5 = 21;
    /**
     * Value 2 shows how sets of similar size diverge: attrSet3 gives 0x010100d1, attrSet3Alt3
     * gives 0x7f04004a, and attrSet2Alt3, whose positions are only 0 and 1, would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static int attrIndex2Alt32 = 2;
    public static int attrIndex14Alt8 = 14;
    public static int attrIndex36 = 36;
    public static int attrIndex2Alt33 = 2;
    public static int attrIndex18Alt5 = 18;
    public static int attrIndex77 = 77;
    public static int attrIndex7Alt15 = 7;
    public static int attrIndex11Alt10 = 11;
    /**
     * attrSet29 shares ids with attrSet30, such as 0x7f0400df through 0x7f0400e4, but at different
     * positions: 0x7f0400df sits at position 3 here and at 5 in attrSet30, so an index chosen for
     * one set does not carry over to the other.
     */
    public static int[] attrSet29 = {0x7f040040, 0x7f040047, 0x7f040048, 0x7f0400df, 0x7f0400e0, 0x7f0400e1, 0x7f0400e2, 0x7f0400e3, 0x7f0400e4, 0x7f04010a, 0x7f04011f, 0x7f040120, 0x7f04013d, 0x7f04019b, 0x7f0401a2, 0x7f0401aa, 0x7f0401ab, 0x7f0401ae, 0x7f0401bd, 0x7f0401d0, 0x7f04024b, 0x7f0402af, 0x7f0402e8, 0x7f0402f1, 0x7f0402f2, 0x7f040362, 0x7f040366, 0x7f0403c4, 0x7f0403d1};
    /**
     * If these sets are passed to obtainStyledAttributes, which expects ascending ids, a new id
     * has to be inserted in its sorted place, and every index pointing past that place then needs
     * to grow by one.
     */
    public static int[] attrSet1 = {0x010100b3};
    public static int[] attrSet1Alt2 = {0x0101013f};
    /**
     * attrSet0 has no elements, so every index, 0 included, is out of bounds for it, and a loop
     * over it runs zero times.
     */
    public static int[] attrSet0 = {};
    public static int[] attrSet6 = {0x7f040040, 0x7f040047, 0x7f0400b8, 0x7f04019b, 0x7f040366, 0x7f0403d1};
    public static int[] attrSet2 = {0x7f040154, 0x7f0401c3};
    public static int[] attrSet8 = {0x010100f2, 0x7f040076, 0x7f040077, 0x7f040240, 0x7f040241, 0x7f0402aa, 0x7f04033a, 0x7f04033c};
    /**
     * attrSet6Alt2 and attrSet6Alt4 hold the same six ids in the same order but are distinct array
     * objects, so writing an element of one leaves the other unchanged, and comparing the two
     * references with == gives false.
     */
    public static int[] attrSet6Alt2 = {0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d};
    public static int[] attrSet2Alt2 = {0x010100d0, 0x01010199};
    public static int[] attrSet4 = {0x01010199, 0x01010449, 0x0101044a, 0x0101044b};
    public static int[] attrSet4Alt2 = {0x01010119, 0x7f040349, 0x7f0403c2, 0x7f0403c3};
    public static int[] attrSet4Alt3 = {0x01010142, 0x7f0403be, 0x7f0403bf, 0x7f0403c0};
    public static int[] attrSet7 = {0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 0x01010170, 0x01010392, 0x01010393};
    /**
     * attrSet22 and attrSet7 both begin with 0x01010034, so index 0 reads the same id from either
     * set while higher positions differ.
     */
    public static int[] attrSet22 = {0x01010034, 0x7f04003a, 0x7f04003b, 0x7f04003c, 0x7f04003d, 0x7f04003e, 0x7f04012b, 0x7f04012c, 0x7f04012d, 0x7f04012e, 0x7f040130, 0x7f040131, 0x7f040132, 0x7f040133, 0x7f040140, 0x7f04016d, 0x7f040185, 0x7f04018e, 0x7f0401e8, 0x7f040239, 0x7f040391, 0x7f0403ae};
    /**
     * attrSet127 is the only array long enough for index values from 30 up to 126; it begins with
     * 0x01010057 and 0x010100ae, so index 0 picks 0x01010057 and index 2 picks 0x7f040001.
     */
    public static int[] attrSet127 = {0x01010057, 0x010100ae, 0x7f040001, 0x7f040002, 0x7f040003, 0x7f040004, 0x7f040005, 0x7f040006, 0x7f040007, 0x7f040008, 0x7f040009, 0x7f04000a, 0x7f04000b, 0x7f04000c, 0x7f04000d, 0x7f04000f, 0x7f040010, 0x7f040011, 0x7f040012, 0x7f040013, 0x7f040014, 0x7f040015, 0x7f040016, 0x7f040017, 0x7f040018, 0x7f040019, 0x7f04001a, 0x7f04001b, 0x7f04001c, 0x7f04001d, 0x7f04001e, 0x7f04001f, 0x7f040020, 0x7f040021, 0x7f040025, 0x7f040026, 0x7f040027, 0x7f040028, 0x7f040029, 0x7f040039, 0x7f04005e, 0x7f04006f, 0x7f040070, 0x7f040071, 0x7f040072, 0x7f040073, 0x7f040079, 0x7f04007a, 0x7f04008b, 0x7f040094, 0x7f0400c0, 0x7f0400c1, 0x7f0400c2, 0x7f0400c3, 0x7f0400c4, 0x7f0400c5, 0x7f0400c6, 0x7f0400ce, 0x7f0400cf, 0x7f0400d6, 0x7f0400ee, 0x7f04011c, 0x7f04011d, 0x7f04011e, 0x7f040124, 0x7f040126, 0x7f040136, 0x7f040137, 0x7f040139, 0x7f04013a, 0x7f04013b, 0x7f0401aa, 0x7f0401ba, 0x7f04023c, 0x7f04023d, 0x7f04023e, 0x7f04023f, 0x7f040242, 0x7f040243, 0x7f040244, 0x7f040245, 0x7f040246, 0x7f040247, 0x7f040248, 0x7f040249, 0x7f04024a, 0x7f0402cc, 0x7f0402cd, 0x7f0402ce, 0x7f0402e7, 0x7f0402e9, 0x7f0402f6, 0x7f0402f8, 0x7f0402f9, 0x7f0402fa, 0x7f040310, 0x7f040311, 0x7f040312, 0x7f040313, 0x7f040346, 0x7f040347, 0x7f04036e, 0x7f04039c, 0x7f04039e, 0x7f04039f, 0x7f0403a0, 0x7f0403a2, 0x7f0403a3, 0x7f0403a4, 0x7f0403a5, 0x7f0403a9, 0x7f0403aa, 0x7f0403d3, 0x7f0403d4, 0x7f0403d5, 0x7f0403d6, 0x7f0403f3, 0x7f0403fc, 0x7f0403fd, 0x7f0403fe, 0x7f0403ff, 0x7f040400, 0x7f040401, 0x7f040402, 0x7f040403, 0x7f040404, 0x7f040405};
    public static int[] attrSet1Alt3 = {0x7f04002c};
    public static int[] attrSet5 = {0x010101a5, 0x0101031f, 0x01010647, 0x7f04002d, 0x7f0401e4};
    public static int[] attrSet4Alt4 = {0x01010107, 0x7f040074, 0x7f04007c, 0x7f04007d};
    public static int[] attrSet8Alt2 = {0x7f040036, 0x7f040037, 0x7f04004e, 0x7f0400bf, 0x7f04012f, 0x7f040193, 0x7f040345, 0x7f0403b2};
    /**
     * attrSet7Alt2 runs without gaps from 0x7f040186 to 0x7f04018c, so position p holds 0x7f040186
     * plus p; for example, 6 gives 0x7f04018c, and attrSet10 continues with 0x7f04018d through
     * 0x7f04018f.
     */
    public static int[] attrSet7Alt2 = {0x7f040186, 0x7f040187, 0x7f040188, 0x7f040189, 0x7f04018a, 0x7f04018b, 0x7f04018c};
    public static int[] attrSet10 = {0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f040184, 0x7f04018d, 0x7f04018e, 0x7f04018f, 0x7f0403ed};
    /**
     * attrSet2Alt3 is attrSet3 with 0x010100d0 removed, so the same index reads different ids: 1
     * gives 0x010100d0 here but 0x010100d1 in attrSet2Alt3.
     */
    public static int[] attrSet3 = {0x01010003, 0x010100d0, 0x010100d1};
    public static int[] attrSet2Alt3 = {0x01010003, 0x010100d1};
    public static int[] attrSet12 = {0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513};
    public static int[] attrSet2Alt4 = {0x010101a5, 0x01010514};
    public static int[] attrSet9 = {0x010100af, 0x010100c4, 0x01010126, 0x01010127, 0x01010128, 0x7f040120, 0x7f040125, 0x7f040286, 0x7f040336};
    /**
     * attrSet4Alt5 begins with 0x010100b3, the only id of attrSet1, so index 0 reads the same id
     * from both.
     */
    public static int[] attrSet4Alt5 = {0x010100b3, 0x010100f4, 0x010100f5, 0x01010181};
    public static int[] attrSet2Alt5 = {0x010102ac, 0x010102ad};
    /**
     * attrSet17 runs without gaps from 0x7f04024e to 0x7f04025e, so position p holds 0x7f04024e
     * plus p; for example, 10 gives 0x7f040258.
     */
    public static int[] attrSet17 = {0x7f04024e, 0x7f04024f, 0x7f040250, 0x7f040251, 0x7f040252, 0x7f040253, 0x7f040254, 0x7f040255, 0x7f040256, 0x7f040257, 0x7f040258, 0x7f040259, 0x7f04025a, 0x7f04025b, 0x7f04025c, 0x7f04025d, 0x7f04025e};
    public static int[] attrSet6Alt3 = {0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 0x010101df, 0x010101e0};
    public static int[] attrSet23 = {0x01010002, 0x0101000e, 0x010100d0, 0x01010106, 0x01010194, 0x010101de, 0x010101df, 0x010101e1, 0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5, 0x0101026f, 0x7f04000e, 0x7f040022, 0x7f040024, 0x7f04002e, 0x7f0400de, 0x7f0401b4, 0x7f0401b5, 0x7f0402b9, 0x7f040331, 0x7f0403d8};
    public static int[] attrSet9Alt2 = {0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e, 0x0101012f, 0x01010130, 0x01010131, 0x7f0402ef, 0x7f04035f};
    public static int[] attrSet3Alt2 = {0x01010176, 0x010102c9, 0x7f0402c2};
    public static int[] attrSet1Alt4 = {0x7f040352};
    public static int[] attrSet2Alt6 = {0x7f0402c4, 0x7f0402ca};
    /**
     * Line breaks inside the initializer carry no meaning; the seventeen ids form one array in the
     * order written, and position 4 is 0x7f0400b1, the first id on the second line.
     */
    public static int[] attrSet17Alt2 = {0x010100da, 0x0101011f, 0x01010220, 0x01010264,
            0x7f0400b1, 0x7f0400d7, 0x7f040115, 0x7f040195, 0x7f0401b6, 0x7f0401ea, 0x7f0402f3, 0x7f0402f4, 0x7f04030e,
            0x7f04030f, 0x7f040361, 0x7f04036a, 0x7f0403f5};
    /**
     * 0x7f0402e8, the last id here at position 4, also sits at position 22 of attrSet29 and
     * position 17 of attrSet30.
     */
    public static int[] attrSet5Alt2 = {0x010100b2, 0x01010176, 0x0101017b, 0x01010262, 0x7f0402e8};
    public static int[] attrSet6Alt4 = {0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d};
    /**
     * attrSet1Alt5's only id, 0x01010199, also sits at position 0 of attrSet4 and position 1 of
     * attrSet2Alt2.
     */
    public static int[] attrSet1Alt5 = {0x01010199};
    public static int[] attrSet14 = {0x01010124, 0x01010125, 0x01010142, 0x7f040339, 0x7f040348, 0x7f04036c, 0x7f04036d, 0x7f04036f,
            0x7f0403b8, 0x7f0403b9, 0x7f0403ba, 0x7f0403dc, 0x7f0403e3, 0x7f0403e4};
    public static int[] attrSet16 = {0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x0101009a, 0x0101009b, 0x01010161, 0x01010162, 0x01010163, 0x01010164, 0x010103ac, 0x01010585, 0x7f040185, 0x7f04018e, 0x7f040391, 0x7f0403ae};
    /**
     * attrSet30 is the longest set after attrSet127, with positions 0 to 29; its last eight ids
     * run without gaps from 0x7f0403c9 to 0x7f0403d0.
     */
    public static int[] attrSet30 = {0x010100af, 0x01010140, 0x7f040075, 0x7f0400b9, 0x7f0400ba, 0x7f0400df, 0x7f0400e0, 0x7f0400e1, 0x7f0400e2, 0x7f0400e3, 0x7f0400e4, 0x7f04024b, 0x7f04024c, 0x7f04027d, 0x7f040287, 0x7f0402ac, 0x7f0402ad, 0x7f0402e8, 0x7f040362, 0x7f040364, 0x7f040365, 0x7f0403c4, 0x7f0403c9, 0x7f0403ca, 0x7f0403cb, 0x7f0403cc, 0x7f0403cd, 0x7f0403ce, 0x7f0403cf, 0x7f0403d0};
    public static int[] attrSet5Alt3 = {0x01010000, 0x010100da, 0x7f0402c6, 0x7f0402c9, 0x7f0403b0};
    public static int[] attrSet3Alt3 = {0x010100d4, 0x7f040049, 0x7f04004a};
    /**
     * attrSet3Alt4 shares 0x010100d0 with attrSet3, at position 0 here and position 1 there.
     */
    public static int[] attrSet3Alt4 = {0x010100d0, 0x010100f2, 0x010100f3};

    /**
     * Together with the final class, the private constructor keeps code outside this class from
     * creating an instance; all members are static and are reached through the class name.
     */
    private ResourceIds11() {
    }
}
