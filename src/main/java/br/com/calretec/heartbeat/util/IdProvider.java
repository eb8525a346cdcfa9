/*
 * Contract for fetching an identifier string selected by an integer flag.
 */
package br.com.calretec.heartbeat.util;

public interface IdProvider {
	String getIdentifier(int flag);
}
