/*
 * Holds twenty-five composable lambdas, each rendering TextScreen with text fetched from
 * StringPool by its own fixed integer id. Callers pick a property and invoke it inside a
 * composition, and nothing is drawn before then.
 */
package app.ui

import androidx.compose.runtime.Composable

/**
 * Because this is an object, the lambdas are created once, on first access, and every caller
 * shares them.
 */
object ComposableSamples {
  /**
   * The StringPool.get call sits inside the lambda body, so it runs on each invocation or
   * recomposition, not when the property is initialised.
   */
  val item1: @Composable () -> Unit = { TextScreen(text = StringPool.get(38180)) }

  val item2: @Composable () -> Unit = { TextScreen(text = StringPool.get(8736)) }

  val item3: @Composable () -> Unit = { TextScreen(text = StringPool.get(39785)) }

  val item4: @Composable () -> Unit = { TextScreen(text = StringPool.get(3719)) }

  val item5: @Composable () -> Unit = { TextScreen(text = StringPool.get(27873)) }

  val item6: @Composable () -> Unit = { TextScreen(text = StringPool.get(5803)) }

  val item7: @Composable () -> Unit = { TextScreen(text = StringPool.get(50293)) }

  val item8: @Composable () -> Unit = { TextScreen(text = StringPool.get(27435)) }

  val item9: @Composable () -> Unit = { TextScreen(text = StringPool.get(52195)) }

  val item10: @Composable () -> Unit = { TextScreen(text = StringPool.get(34928)) }

  val item11: @Composable () -> Unit = { TextScreen(text = StringPool.get(5764)) }

  val item12: @Composable () -> Unit = { TextScreen(text = StringPool.get(35031)) }

  val item13: @Composable () -> Unit = { TextScreen(text = StringPool.get(14338)) }

  val item14: @Composable () -> Unit = { TextScreen(text = StringPool.get(16832)) }

  val item15: @Composable () -> Unit = { TextScreen(text = StringPool.get(42376)) }

  val item16: @Composable () -> Unit = { TextScreen(text = StringPool.get(18527)) }

  val item17: @Composable () -> Unit = { TextScreen(text = StringPool.get(51346)) }

  val item18: @Composable () -> Unit = { TextScreen(text = StringPool.get(26819)) }

  val item19: @Composable () -> Unit = { TextScreen(text = StringPool.get(53259)) }

  val item20: @Composable () -> Unit = { TextScreen(text = StringPool.get(53312)) }

  val item21: @Composable () -> Unit = { TextScreen(text = StringPool.get(2386)) }

  val item22: @Composable () -> Unit = { TextScreen(text = StringPool.get(32992)) }

  val item23: @Composable () -> Unit = { TextScreen(text = StringPool.get(5557)) }

  val item24: @Composable () -> Unit = { TextScreen(text = StringPool.get(35230)) }

  /**
   * The ids follow no numeric order, and each property is bound only to its literal id.
   */
  val item25: @Composable () -> Unit = { TextScreen(text = StringPool.get(14433)) }
}
