/*
 * Loading the class calls StringTable.decodeString with it and a fixed number and discards the
 * result; neither int field is assigned here.
 */
package app.ui;

public final class TokenHolder {
   public static int primaryKey;
   public static int secondaryKey;

    static  {
            StringTable.decodeString(TokenHolder.class, 1799);
      }

    private TokenHolder() {
      super();
      }
}
