/*
 * Computes edit distance between two char arrays using a full (m+1)×(n+1) table, which costs
 * O(m·n) time and memory.
 */
package br.com.calretec.heartbeat.util;

public class LevenshteinDistance {
	
	public int distance(char[] x, char[] y) {
		// create and initialize the character array indices
		int[][] distance = new int[x.length + 1][y.length + 1];
		for (int i = 0; i < x.length + 1; i++) {
			distance[i][0] = i;
		}
		for (int j = 0; j < y.length + 1; j++) {
			distance[0][j] = j;
		}

		for (int i = 1; i < x.length + 1; i++) {
			for (int j = 1; j < y.length + 1; j++) {
				// Each cell takes the cheapest of a deletion, an insertion, or a substitution that
				// costs 0 on a match; for example, "cat" versus "cut" gives 1.
				distance[i][j] = Math.min(
						Math.min(distance[i - 1][j] + 1, distance[i][j - 1] + 1),
						distance[i - 1][j - 1] + ((x[i - 1] == y[j - 1]) ? 0 : 1));
			}
		}
		return distance[x.length][y.length];
	}
}
