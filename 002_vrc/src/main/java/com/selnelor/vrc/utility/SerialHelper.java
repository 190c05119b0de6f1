/*
 * Wraps the gnu.io port API. It can list serial port names, list every port identifier, or open a
 * named port. An opened port is set to 115200 baud, 8 data bits, 1 stop bit, no parity and no flow
 * control.
 */
package com.selnelor.vrc.utility;

import gnu.io.CommPortIdentifier;
import gnu.io.NoSuchPortException;
import gnu.io.PortInUseException;
import gnu.io.SerialPort;
import gnu.io.UnsupportedCommOperationException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class SerialHelper {

	/** List all available serial ports. */
	public static List<String> listSerialPorts() {
		List<String> result = new ArrayList<String>();

		Enumeration<?> portIdentifiers = CommPortIdentifier.getPortIdentifiers();

		while (portIdentifiers.hasMoreElements()) {
			CommPortIdentifier port = (CommPortIdentifier) portIdentifiers.nextElement();

			// Only serial ports are kept; parallel and other port types reported by the driver are
			// skipped.
			if (port.getPortType() == CommPortIdentifier.PORT_SERIAL) {
				result.add(port.getName());
			}
		}
		return result;
	}
	
	public static String[] arraySerialPorts() {
		List<String> listPortNames = listSerialPorts();
		// Holds the same names in the same order as listSerialPorts, and is empty when no serial
		// port exists.
		return listPortNames.toArray(new String[listPortNames.size()]);
	}
	
	public static List<CommPortIdentifier> getPortIdentifiers() {
		List<CommPortIdentifier> result = new ArrayList<CommPortIdentifier>();
		// Unlike listSerialPorts, this keeps every port type.
		Enumeration<?> portIdentifiers = CommPortIdentifier.getPortIdentifiers();
		while (portIdentifiers.hasMoreElements()) {
			CommPortIdentifier nextElement = (CommPortIdentifier) portIdentifiers
					.nextElement();
			result.add(nextElement);
		}
		return result;
	}
	
	public static SerialPort createConnect(String portName) throws IOException,NoSuchPortException, PortInUseException, UnsupportedCommOperationException{
		SerialPort serialPort = null;
		CommPortIdentifier portId = CommPortIdentifier.getPortIdentifier(portName);
		// Waits up to 2000 ms for another owner to release the port before throwing
		// PortInUseException.
		serialPort = (SerialPort)portId.open(SerialHelper.class.getName(), 2000);
		try {
			serialPort.setSerialPortParams(115200, SerialPort.DATABITS_8, SerialPort.STOPBITS_1, SerialPort.PARITY_NONE);
			serialPort.setFlowControlMode(SerialPort.FLOWCONTROL_NONE);
		} catch (UnsupportedCommOperationException e) {
			// Closing before rethrowing releases the port, so a failed configuration does not
			// leave it held and block the next open.
			serialPort.close();
			throw e;
		}
		return serialPort;
	}

}
