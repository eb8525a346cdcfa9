package br.com.calretec.device;

import java.io.File;

import app.ui.StringTable;

public class FileExistsCheck implements Check {
	/**
	 * Returns one label as soon as any of the ten fixed paths exists, and another when none do.
	 * Path order affects only how fast it returns.
	 */
	private String checkPaths() {
		String[] paths = new String[]{
				StringTable.decodeString(7062),
				StringTable.decodeString(7063),
				StringTable.decodeString(7064),
				StringTable.decodeString(7065),
				StringTable.decodeString(7066),
				StringTable.decodeString(7067),
				StringTable.decodeString(7068),
				StringTable.decodeString(7069),
				StringTable.decodeString(7070),
				StringTable.decodeString(7071)
		};

		for (String path : paths) {
			File file = new File(path);
			if (file.exists()) {
				return StringTable.decodeString(7072);
			}
		}

		return StringTable.decodeString(7073);
	}

	@Override
	public String run() {
		return checkPaths();
	}
}
