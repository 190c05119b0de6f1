/*
 * Holds the settings for one serial link: only the port name comes from the caller, while baud
 * rate, data bits, stop bits, parity, flow control and timeout start from the defaults in
 * Constants and have no setters, so instances differ only in their port.
 */
package com.selnelor.hipanel.model.connect;

import com.selnelor.hipanel.Constants;

/**
 * Serial connection settings: the port is given, the rest are the defaults in Constants.
 */
public class SerialParam {
    private String portName;
    private int baudRate = Constants.RATE;
    private int dataBits = Constants.DATABITS;
    private int stopBits = Constants.STOPBITS;
    private int parity = Constants.PARITY;
    private int flowControl = Constants.FLOWCONTROL;
    private int timeout = Constants.TIMEOUT;

    public SerialParam(String portName) {
        this.portName = portName;
    }

    public String getPortName() {
        return portName;
    }

    public int getBaudRate() {
        return baudRate;
    }

    public int getDataBits() {
        return dataBits;
    }

    public int getStopBits() {
        return stopBits;
    }

    public int getParity() {
        return parity;
    }

    public int getFlowControl() {
        return flowControl;
    }

    public int getTimeout() {
        return timeout;
    }
}
