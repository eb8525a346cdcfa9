package br.com.calretec.config;

/** The device details of a session report; the app fills none. */
public class DeviceInfo {
}
