/*
 * Passes the flag straight to IdentificatorImpl.readDigest and returns the identifier it produces,
 * unchanged.
 */
package br.com.calretec.heartbeat.util;

import br.com.calretec.heartbeat.wrapper.IdentificatorImpl;

public class DefaultIdProvider implements IdProvider {
	@Override
	public String getIdentifier(int flag) {
		return IdentificatorImpl.readDigest(flag);
	}
}
