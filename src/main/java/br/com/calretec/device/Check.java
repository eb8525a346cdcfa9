package br.com.calretec.device;

/**
 * One device probe that reports its result as a string.
 */
public interface Check {
	String run();
}
