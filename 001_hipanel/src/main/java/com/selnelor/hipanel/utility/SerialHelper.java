package com.selnelor.hipanel.utility;

import gnu.io.CommPortIdentifier;
import gnu.io.NoSuchPortException;
import gnu.io.PortInUseException;
import gnu.io.SerialPort;
import gnu.io.UnsupportedCommOperationException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * Lists and opens serial ports through the gnu.io API.
 */
public class SerialHelper {

    /**
     * Get available serial list, the list only contains com name.
     * 
     * @return list
     */
    public static List<String> listSerialPorts() {
        List<String> list = new ArrayList<String>();
        @SuppressWarnings("rawtypes")
        Enumeration portList = CommPortIdentifier.getPortIdentifiers();
        CommPortIdentifier portId;
        while (portList.hasMoreElements()) {
            portId = (CommPortIdentifier) portList.nextElement();
            // Parallel and other non-serial ports are left out, so the list may be empty.
            if (portId.getPortType() == CommPortIdentifier.PORT_SERIAL) {
                list.add(portId.getName());
            }
        }
        return list;
    }

    /**
     * Get available serial list, the list only contains com name.
     * 
     * @return String array
     */
    public static String[] arraySerialPorts() {
        List<String> portList = listSerialPorts();
        return portList.toArray(new String[portList.size()]);
    }

    /**
     * Get available serials, the list contains serial objects.
     * 
     * @return serial list
     */
    public static List<CommPortIdentifier> getPortIdentifiers() {
        List<CommPortIdentifier> list = new ArrayList<CommPortIdentifier>();
        // Unlike listSerialPorts, this keeps ports of every type.
        Enumeration<?> portList = CommPortIdentifier.getPortIdentifiers();
        CommPortIdentifier portId = null;
        while (portList.hasMoreElements()) {
            portId = (CommPortIdentifier) portList.nextElement();
            list.add(portId);
        }
        return list;
    }

    /**
     * Open the specified serial port and configure it.
     * 
     * @param portName
     *            portName
     * @return SerialPort
     * @throws IOException e
     *             e
     * @throws NoSuchPortException e
     *             e
     * @throws PortInUseException e
     *             e
     * @throws UnsupportedCommOperationException e
     *             e
     */
    public static SerialPort createConnect(String portName)
            throws IOException, NoSuchPortException, PortInUseException, UnsupportedCommOperationException {
        SerialPort serialPort = null;
        CommPortIdentifier portId = CommPortIdentifier.getPortIdentifier(portName);
        // The class name is the owner reported to other users of the port. The call waits up to
        // 2000 ms for a port held elsewhere, then throws PortInUseException.
        serialPort = (SerialPort) portId.open(SerialHelper.class.getName(), 2000);
        // Always 115200 baud, 8 data bits, 1 stop bit, no parity, no flow control. The caller owns
        // the returned port and closes it.
        try {
            serialPort.setSerialPortParams(115200, SerialPort.DATABITS_8, SerialPort.STOPBITS_1, SerialPort.PARITY_NONE);
            serialPort.setFlowControlMode(SerialPort.FLOWCONTROL_NONE);
        } catch (UnsupportedCommOperationException e) {
            serialPort.close();
            throw e;
        }
        return serialPort;
    }

}
