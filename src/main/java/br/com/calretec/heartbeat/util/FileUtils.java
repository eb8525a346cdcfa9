/*
 * Reads a whole file into memory in one call.
 */
package br.com.calretec.heartbeat.util;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;

public class FileUtils {

	public static byte[] readFileBytes(File file) {
		
		final byte[] bytes = new byte[(int)file.length()];

		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);
			// readFully must fill the buffer sized from file.length(). A short read or a missing
			// file is rethrown as a RuntimeException that wraps the cause.
			new DataInputStream(fis).readFully(bytes);
			
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			try {
				if (fis != null) fis.close();
			} catch (Exception e) {}
		}
		return bytes;
	}
}
