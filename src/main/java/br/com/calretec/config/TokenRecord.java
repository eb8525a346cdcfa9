package br.com.calretec.config;

/** An entry of a session report of its token list; the app fills none. */
public class TokenRecord {
}
