package br.com.calretec.device;

import br.com.calretec.serial.SerialSource;

import app.ui.StringTable;

public class RemoteCheck implements Check {
	private SerialSource detector;

	/**
	 * Null is rejected here, so run never dereferences a missing source.
	 */
	public RemoteCheck(SerialSource serialSource) {
		if (serialSource == null) {
			String message = StringTable.decodeString(6853);
			throw new IllegalArgumentException(message);
		}
		this.detector = serialSource;
	}

	@Override
	public String run() {
		return detector.getSerialNumber();
	}
}
