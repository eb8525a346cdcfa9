/*
 * Wires navigation to a contact details screen: one extension encodes three texts and two flags
 * into a route, and the other registers the destination whose declared arguments decode them and
 * pass them to ContactDetailsScreen. Route patterns and argument keys come from StringTable, so
 * the value order must match the registered pattern.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

object DialogNavGraph {
  private val ROUTE_ARG_A: String? = null
  private val ROUTE_ARG_B: String? = null
  private val ROUTE_ARG_C: String? = null

  @JvmField
  val ROUTE_HOME: String? = null

  @JvmField
  val ROUTE_EDIT_ACCOUNT: String? = null

  @JvmField
  val ROUTE_TRANSFER: String? = null

  init {
    StringTable.registerClass(DialogNavGraph::class.java, 400)
  }

  @JvmStatic
  fun NavController.navigateToContactDetails(
    firstValue: String,
    secondValue: String,
    thirdValue: String,
    firstFlag: Boolean,
    secondFlag: Boolean
  ) {
    val prefix = StringTable.decodeString(9920)
    val separator = StringTable.decodeString(9921)
    // Values are joined in the order first, second, third, firstFlag, secondFlag; the booleans
    // render as true or false, which the BoolType arguments parse back.
    navigate("$prefix$firstValue$separator$secondValue$separator$thirdValue$separator$firstFlag$separator$secondFlag") {
      // launchSingleTop avoids stacking a second copy when this destination is already on top;
      // popUpTo clears entries above the target but keeps the target itself, since inclusive is
      // false.
      launchSingleTop = true
      popUpTo(StringTable.decodeString(32627)) { inclusive = false }
    }
  }

  @JvmStatic
  fun NavGraphBuilder.addEditAccountDestination(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    navigateToAmountTransfer: () -> Unit,
    navigateToEditAccount: (String, String, String, String) -> Unit,
    navigateToHomeTransfer: () -> Unit,
  ) {
    composable(StringTable.decodeString(9928), arguments = listOf(
      navArgument(StringTable.decodeString(9929)) { type = NavType.StringType; nullable = true },
      navArgument(StringTable.decodeString(9930)) { type = NavType.StringType; nullable = true },
      navArgument(StringTable.decodeString(9931)) { type = NavType.StringType; nullable = true },
      navArgument(StringTable.decodeString(9932)) { type = NavType.BoolType; defaultValue = false },
      navArgument(StringTable.decodeString(9933)) { type = NavType.BoolType; defaultValue = false }
    )) {
      // When the arguments bundle is missing or the key is absent, this falls back to a
      // StringTable default rather than null.
      val fmt = it.arguments?.getString(StringTable.decodeString(47592)) ?: StringTable.decodeString(47593)
      ContactDetailsScreen(
        condition = it.arguments?.getBoolean(StringTable.decodeString(47594)) ?: false,
        fmt = fmt,
        onBack = onBackClick,
        onClose = onCloseClick,
        onAmountTransfer = navigateToAmountTransfer,
        onHomeTransfer = navigateToHomeTransfer,
        onEditAccount = navigateToEditAccount,
        secondCondition = it.arguments?.getBoolean(StringTable.decodeString(47595)) ?: false
      )
    }
  }
}
