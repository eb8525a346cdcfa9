package br.com.calretec.device;

import br.com.calretec.serial.SerialSource;

import app.ui.StringTable;

public class LocalCheck implements Check {
	private SerialSource detector;

	/**
	 * Null is rejected at construction. run returns getPropertySerial from the source.
	 */
	public LocalCheck(SerialSource serialSource) {
		if (serialSource == null) {
			throw new IllegalArgumentException(StringTable.decodeString(7015));
		}

		this.detector = serialSource;
	}

	@Override
	public String run() {
		return detector.getPropertySerial();
	}
}
