/*
 * Compares version strings part by part. It returns 0 when they are equal, 1 when the first is
 * greater, and 2 otherwise.
 */
package br.com.calretec.heartbeat.util;

import app.ui.StringTable;

public class VersionComparator {
	
	/**
	 * Counts occurrences recursively, one call per character, so recursion depth equals the string
	 * length.
	 */
	private static int countChar(String str, char c, int index) {
		return ((index >= str.length())) ? 0
				: (((str.charAt(index) == c) ? 1 : 0) + countChar(str, c, index + 1));
	}

	public static int compareVersions(String x1, String x2) {
		int dots1 = countChar(x1, '.', 0);
		int dots2 = countChar(x2, '.', 0);

		// The string with fewer dots gets one table string appended per missing dot; for example,
		// 2 dots against 1 appends once to x2.
		if (dots1 != dots2) {
			int diff = Math.abs(dots1 - dots2);
			if (dots1 > dots2) {
				for (int i = 1; i <= diff; i++)
					x2 += StringTable.decodeString(43860);
			} else {
				for (int i = 1; i <= diff; i++)
					x1 += StringTable.decodeString(43860);
			}
		}

		if (x1.equals(x2)) {
			return 0;
		}

		String[] x1Parts = x1.split(StringTable.decodeString(43861));
		String[] x2Parts = x2.split(StringTable.decodeString(43861));

		// When both have a fourth part, x2's part is padded until it is at least as long as x1's.
		while (x1Parts.length > 3 && x2Parts.length > 3 && x2Parts[3].length() < x1Parts[3].length()) {
			x2Parts[3] += StringTable.decodeString(43862);
		}

		// x2's parts are indexed at x1's positions, so x2 must split into at least as many parts.
		for (int i = 0; i < x1Parts.length; i++) {
			char[] chars = x1Parts[i].toCharArray();
			String clean1 = StringTable.decodeString(43863);
			for (char c : chars) {
				if (Character.isLetter(c)) {
					// A letter becomes its position counted from lowercase a, so 'a' is 1 and 'k'
					// is 11. Positions below 10 get a table-string prefix.
					int j = ((int) c) - 97 + 1;
					clean1 += (j < 10) ? (StringTable.decodeString(43862) + j) : j;
				} else {
					clean1 += c;
				}
			}

			String clean2 = StringTable.decodeString(43863);
			chars = x2Parts[i].toCharArray();
			for (char c : chars) {
				if (Character.isLetter(c)) {
					int j = ((int) c) - 97 + 1;
					clean2 += (j < 10) ? (StringTable.decodeString(43862) + j) : j;
				} else {
					clean2 += c;
				}
			}

			x1Parts[i] = StringTable.decodeString(43864) + clean1;
			x2Parts[i] = StringTable.decodeString(43864) + clean2;

			// A part that is not numeric after cleaning throws an uncaught NumberFormatException.
			int v1 = Integer.parseInt(x1Parts[i]);
			int v2 = Integer.parseInt(x2Parts[i]);

			if (v1 != v2)
				return (v1 >= v2) ? 1 : 2;
		}

		// Reached when every part matches numerically even though the strings differ, and that
		// case also returns 2.
		return 2;
	}
	
}
