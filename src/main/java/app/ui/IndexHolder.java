/*
 * Holds two mutable static int indices, zero until assigned, and registers with StringTable.
 */
package app.ui;

public final class IndexHolder {
      private IndexHolder() {
            // 私有构造，防止实例化
      }

      public static int primaryIndex;
      public static int secondaryIndex;
      static {
            StringTable.register(IndexHolder.class, 503);
      }
}
