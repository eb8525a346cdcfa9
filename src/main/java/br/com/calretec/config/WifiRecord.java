package br.com.calretec.config;

/** An entry of a session report of its wifi list; the app fills none. */
public class WifiRecord {
}
