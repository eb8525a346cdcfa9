package br.com.calretec.heartbeat.util;

import java.io.File;

/**
 * Simple wrapper class around File exists().
 */
public class FileChecker {

	public boolean fileExists(String path) {
		final File cert = new File(path);
		return cert.exists();
	}
}
