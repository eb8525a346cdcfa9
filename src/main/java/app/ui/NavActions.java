/*
 * Returns a new ActionOnlyNavDirections for each of three actions; each carries only an action id
 * from ImageRowIds and no arguments.
 */
package app.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class NavActions {
      private NavActions() {

      }

      public static NavDirections toSettings() {
            return new ActionOnlyNavDirections(ImageRowIds.actionSettings);
      }

      public static NavDirections toHistory() {
            return new ActionOnlyNavDirections(ImageRowIds.actionHistory);
      }

      public static NavDirections toDetails() {
            return new ActionOnlyNavDirections(ImageRowIds.actionDetails);
      }
}
