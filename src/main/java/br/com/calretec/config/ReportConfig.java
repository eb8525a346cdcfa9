package br.com.calretec.config;

/** An entry of a session report : its report settings; the app fills none. */
public class ReportConfig {
}
