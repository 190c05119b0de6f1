package com.selnelor.hipanel.utility;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The BytesArrayUtils reads and writes values at an offset in a byte array.
 * 
 */
public class BytesArrayUtils {
    /**
     * char size
     */
    private static final int CHAR_SIZE = 1;
    /**
     * short size
     */
    private static final int SHORT_SIZE = 2;
    /**
     * int size
     */
    private static final int INT_SIZE = 4;

    /**
     * You can use this method to get char from byte in buffer.
     * @param buffer
     * @param off
     * @param order
     * @return result
     * @throws IndexOutOfBoundsException
     */
    public static char getChar(byte[] buffer, int off, ByteOrder order) throws IndexOutOfBoundsException {
        ByteBuffer bb = ByteBuffer.wrap(buffer, off, CHAR_SIZE);
        bb.order(order);
        return (char) bb.get();
    }

    /**
     * You can use this method to get short from byte in buffer.
     * @param buffer
     * @param off
     * @param order
     * @return result
     * @throws IndexOutOfBoundsException
     */
    public static short getShort(byte[] buffer, int off, ByteOrder order) throws IndexOutOfBoundsException {
        // The view starts at off, so this reads buffer[off] and buffer[off + 1]. For example,
        // bytes 0x12 0x34 give 0x1234 big-endian and 0x3412 little-endian. Fewer than two bytes
        // from off throws IndexOutOfBoundsException.
        ByteBuffer bb = ByteBuffer.wrap(buffer, off, SHORT_SIZE);
        bb.order(order);
        return bb.getShort();
    }

    /**
     * You can use this method to get int from byte in buffer.
     * @param buffer
     * @param off
     * @param order
     * @return
     * @throws IndexOutOfBoundsException
     */
    public static int getInt(byte[] buffer, int off, ByteOrder order) throws IndexOutOfBoundsException {
        // Reads buffer[off] to buffer[off + 3]. If off + 4 exceeds the array length, wrap throws
        // IndexOutOfBoundsException.
        ByteBuffer bb = ByteBuffer.wrap(buffer, off, INT_SIZE);
        bb.order(order);
        return bb.getInt();
    }

    /**
     * You can use this method to set char into byte in buffer.
     * @param buffer
     * @param offset
     * @param value
     * @param order
     */
    public static void setChar(byte[] buffer, int offset, char value, ByteOrder order) {
        int i;
        ByteBuffer bb = ByteBuffer.allocate(CHAR_SIZE);
        bb.order(order);
        bb.put((byte) value);
        byte[] valueBuffer = bb.array();
        for (i = 0; i < CHAR_SIZE; i++) {
            buffer[offset + i] = valueBuffer[i];
        }
    }

    /**
     * You can use this method to set short into byte in buffer.
     * @param buffer
     * @param offset
     * @param value
     * @param order
     */
    public static void setShort(byte[] buffer, int offset, short value, ByteOrder order) {
        int i;
        ByteBuffer bb = ByteBuffer.allocate(SHORT_SIZE);
        bb.order(order);
        bb.putShort(value);
        // The bytes are laid out in the requested order before copying. For example, 0x1234
        // little-endian puts 0x34 at offset and 0x12 at offset + 1. If offset + 1 is out of range,
        // buffer[offset] is already written when the exception is thrown.
        byte[] valueBuffer = bb.array();
        for (i = 0; i < SHORT_SIZE; i++) {
            buffer[offset + i] = valueBuffer[i];
        }
    }

    /**
     * You can use this method to set int into byte in buffer.
     * @param buffer
     * @param offset
     * @param value
     * @param order
     * @throws IndexOutOfBoundsException
     */
    public static void setInt(byte[] buffer, int offset, int value, ByteOrder order) throws IndexOutOfBoundsException {
        int i;
        ByteBuffer bb = ByteBuffer.allocate(INT_SIZE);
        bb.order(order);
        bb.putInt(value);
        byte[] valueBuffer = bb.array();
        for (i = 0; i < INT_SIZE; i++) {
            buffer[offset + i] = valueBuffer[i];
        }
    }

    /**
     * You can use this method to set a 4-byte value into byte in buffer.
     * @param buffer
     * @param offset
     * @param value
     * @param order
     * @throws IndexOutOfBoundsException
     */
    public static void setLong(byte[] buffer, int offset, int value, ByteOrder order) throws IndexOutOfBoundsException {
        // Writes exactly the same four bytes as setInt. The value is an int, not a long.
        int i;
        ByteBuffer bb = ByteBuffer.allocate(4);
        bb.order(order);
        bb.putInt(value);
        byte[] valueBuffer = bb.array();
        for (i = 0; i < 4; i++) {
            buffer[offset + i] = valueBuffer[i];
        }
    }

    /**
     * You can use this method to get string from byte in buffer.
     * @param buffer
     * @param offset
     * @param length
     * @return result
     * @throws IndexOutOfBoundsException
     */
    public static String getString(byte[] buffer, int offset, int length) throws IndexOutOfBoundsException {
        int i;
        char[] strArray = new char[length];
        for (i = 0; i < length; i++) {
            strArray[i] = (char) buffer[offset + i];
        }
        return new String(strArray);
    }

    /**
     * You can use this method to set string into byte in buffer.
     * @param buffer
     * @param offset
     * @param length
     * @param str
     * @throws IndexOutOfBoundsException
     */
    public static void setString(byte[] buffer, int offset, int length, String str) throws IndexOutOfBoundsException {
        int i;
        char[] strBuffer = str.toCharArray();
        // At most length bytes are written, each char cut to its low 8 bits. A shorter string
        // leaves the rest of the field untouched, with no padding or terminator added.
        int writeLen = Math.min(length, strBuffer.length);

        for (i = 0; i < writeLen; i++) {
            buffer[offset + i] = (byte) strBuffer[i];
        }
    }

    /**
     * You can determine whether all bytes in the given range of buffer equal value.
     * @param value
     * @param buffer
     * @param offset
     * @param length
     * @return result
     * @throws IndexOutOfBoundsException
     */
    public static boolean isAllSame(byte value, byte[] buffer, int offset, int length) throws IndexOutOfBoundsException {
        int i;
        // A length of zero or less returns true.
        for (i = 0; i < length; i++) {
            if (buffer[offset + i] != value) {
                return false;
            }
        }
        return true;
    }
}
