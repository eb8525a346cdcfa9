package br.com.calretec.k0;

/** The logging policy carried in a session report; the app sets none. */
public class LogDispatcher {
}
