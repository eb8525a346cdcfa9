/*
 * Non-instantiable holder of 39 public static int fields, each set from an integer literal when
 * the class initializes.
 */
package app.ui;

public final class ResourceIds4 {
  /**
   * No field is final, so any code may reassign one, and every read returns the value most
   * recently assigned.
   */
  public static int resIdA = 2131558405;

  public static int resIdB = 2131558774;

  public static int resIdC = 2131558775;

  public static int resIdD = 2131558762;

  public static int resIdE = 2131558417;

  public static int resIdF = 2131558784;

  public static int resIdG = 2131558421;

  public static int resIdH = 2131558425;

  public static int resIdI = 2131558416;

  public static int resIdJ = 2131558404;

  public static int resIdK = 2131558423;

  public static int resIdL = 2131558407;

  public static int resIdM = 2131558487;

  /**
   * No two fields share a value; 28 of them cover every integer from 2131558401 to 2131558428, and
   * the alphabetical order of the names does not follow the order of the values.
   */
  public static int resIdLowerA = 2131558401;

  public static int resIdLowerB = 2131558419;

  public static int resIdLowerC = 2131558413;

  public static int resIdLowerD = 2131558415;

  public static int resIdLowerE = 2131558411;

  public static int resIdLowerF = 2131558403;

  public static int resIdLowerG = 2131558783;

  public static int resIdLowerH = 2131558409;

  public static int resIdLowerI = 2131558788;

  public static int resIdLowerJ = 2131558422;

  public static int resIdLowerK = 2131558418;

  public static int resIdLowerL = 2131558420;

  public static int resIdLowerM = 2131558769;

  public static int resIdLowerN = 2131558406;

  public static int resIdLowerO = 2131558402;

  public static int resIdLowerP = 2131558426;

  public static int resIdLowerQ = 2131558427;

  public static int resIdLowerR = 2131558410;

  public static int resIdLowerS = 2131558770;

  public static int resIdLowerT = 2131558408;

  public static int resIdLowerU = 2131558428;

  public static int resIdLowerV = 2131558412;

  public static int resIdLowerW = 2131558424;

  public static int resIdLowerX = 2131558761;

  public static int resIdLowerY = 2131558782;

  public static int resIdLowerZ = 2131558414;

  private ResourceIds4() {
  }
}
