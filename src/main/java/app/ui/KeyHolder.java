/*
 * Loading the class calls StringTable.decodeString with it and a fixed number and discards the
 * result; key is not assigned here.
 */
package app.ui;

public final class KeyHolder {
   public static int key;

    static  {
            StringTable.decodeString(KeyHolder.class, 1185);
      }

    private KeyHolder() {
      super();
      }
}
