/*
 * Builds a Token from the Android Context that androidContext() reads from the Koin application;
 * resolution throws if no context was registered.
 */
package app.ui

import br.com.calretec.heartbeat.token.Token
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TokenCreator : Function2<Scope, ParametersHolder, Token> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): Token {
      return Token(scope.androidContext())
   }
}
