/*
 * Stateless helper that forwards a timeout and authenticator type to
 * KeyGenParameterSpec.Builder.setUserAuthenticationParameters; it cannot be instantiated.
 */
package app.ui;

import android.security.keystore.KeyGenParameterSpec;

public class KeyGenSpecHelper2 {

	private KeyGenSpecHelper2() {}

	static void setUserAuthParams(
			KeyGenParameterSpec.Builder parameterSpecBuilder,
			int timeout,
			int type) {
		parameterSpecBuilder.setUserAuthenticationParameters(timeout, type);
	}

}
