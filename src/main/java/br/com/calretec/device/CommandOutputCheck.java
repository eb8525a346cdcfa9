package br.com.calretec.device;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import app.ui.StringTable;

public class CommandOutputCheck implements Check {
	/**
	 * Returns one label if the fixed command prints at least one line, otherwise a default. Any
	 * error also gives the default. Only the first stdout line is read. The process is always
	 * destroyed in finally.
	 */
	private String runCommand() {
		String result = StringTable.decodeString(6889);
		Process process = null;

		try {
			String program = StringTable.decodeString(6890);
			String argument = StringTable.decodeString(6891);
			process = Runtime.getRuntime().exec(new String[]{program, argument});

			BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			if (reader.readLine() != null) {
				result = StringTable.decodeString(6892);
			}
		} catch (Throwable t) {
			// Ignore
		} finally {
			if (process != null) {
				process.destroy();
			}
		}

		return result;
	}

	@Override
	public String run() {
		return runCommand();
	}
}
