package br.com.calretec.heartbeat.util;

import java.io.File;
import java.io.FileInputStream;

public class FileUtils {

	public static byte[] readFileBytes(File file) {
		
		final byte[] bytes = new byte[(int)file.length()];

		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);
			fis.read(bytes);
			
		} catch (Exception e) {
		} finally {
			try {
				if (fis != null) fis.close();
			} catch (Exception e) {}
		}
		return bytes;
	}
}
