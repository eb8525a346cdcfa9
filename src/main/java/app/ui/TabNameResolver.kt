/*
 * Maps a name to its AssetCategory tab, matching case-insensitively; names with no matching
 * constant get UNKNOWN's tab.
 */
package app.ui

import java.util.Locale

class TabNameResolver : IdResolver {
   override fun resolve(name: String): Int {
      var tab: Int
      try {
         tab = AssetCategory.valueOf(name.uppercase(Locale.ROOT)).tab;
      } catch (e: IllegalArgumentException) {
         tab = AssetCategory.UNKNOWN.tab;
      }

      return tab;
   }
}
