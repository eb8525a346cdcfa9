// Stand-in for a class of the Heartbeat device-integrity SDK (br.com.calretec), which is not served:
// where the device checks read the device's serial number from.
package br.com.calretec.serial;

public interface SerialSource {
    String getPropertySerial();

    String getSerialNumber();
}
