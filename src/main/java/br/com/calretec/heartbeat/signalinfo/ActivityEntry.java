package br.com.calretec.heartbeat.signalinfo;

/** One activity event carried in a session report; the app records none. */
public class ActivityEntry {
}
