package com.selnelor.hipanel.utility;

/**
 * The function BytesUtils.
 * 
 */
public class BytesUtils {

    /** the hexadecimal radix. */
    private static final int HEX = 16;

    /**
     * SEPARATE_LEN default is 5MB.   
     */
    static final int SEPARATE_LEN = 5 * 1024 * 1024;

    /**
     * Transmit the longValue to and int32 by the require whether the value is 
     * hex value or is not.
     * 
     * @param longValue
     *            longValue
     * @param isHex
     *            isHex
     * @return result
     */
    public static final int parseLongToInt32(String longValue, boolean isHex) {
        // The parsed long is cut to 32 bits: "0xFFFFFFFF" gives -1. Text that is not a number in
        // the chosen radix throws NumberFormatException.
        if (isHex) {
            longValue = remove0xHexStr(longValue);
            Long l = Long.parseLong(longValue, HEX);
            return l.intValue();
        } else {
            Long l = Long.parseLong(longValue);
            return l.intValue();
        }
    }

    /**
     * remove0xHexStr.
     * @param hexStr
     *            hexStr
     * @return result
     */
    public static String remove0xHexStr(String hexStr) {
        // Only a leading lowercase "0x" is removed. "0X10" is returned unchanged and then fails to
        // parse as hex.
        if (hexStr.startsWith("0x")) {
            hexStr = hexStr.substring(hexStr.indexOf("0x") + "0x".length());
        }
        return hexStr;
    }

    /**
     * Fill the first size bytes of dst with value.
     * @param dst
     *            destination byte array
     * @param value
     *            fill value
     * @param size
     *            size
     */
    public static void memset(byte[] dst, byte value, int size) {
        // size is clamped to the array length. A zero or negative size writes nothing.
        for (int i = 0; i < Math.min(dst.length, size); i++) {
            dst[i] = value;
        }
    }

    /**
     * Copy the size bytes form src to dst.
     * @param dst
     *            destination byte array
     * @param src
     *            source array of bytes
     * @param size
     *            size
     */
    public static void memcpy(byte[] dst, byte[] src, int size) {
        // Copies from index 0 of both arrays, up to the smallest of the two lengths and size.
        int len = Math.min(Math.min(dst.length, src.length), size);
        for (int i = 0; i < len; i++) {
            dst[i] = src[i];
        }
    }

    /**
     * Copy the  length bytes form src,srcOffset to dst,dstOffset.
     * @param dst
     *            destination byte array
     * @param src
     *            source array of bytes
     * @param dstOff
     *            offset position in destination bytes
     * @param srcOff
     *            offset position in source bytes
     * @param len
     *            length
     */
    public static void copyBytes(byte[] dst, byte[] src, int dstOff, int srcOff, int len) {
        // There is no clamping. An index out of range throws after the earlier bytes have been
        // copied.
        for (int i = 0; i < len; i++) {
            dst[dstOff + i] = src[srcOff + i];
        }
    }

    /**
     * Gen length bytes form src,srcOffset to dst,dstOffset.
     * @param src
     *            source array of bytes
     * @param srcOff
     *            offset position in source bytes
     * @param length
     *            length
     * @return result
     */
    public static byte[] genSubBytes(byte[] src, int srcOff, int length) {
        // A negative length throws NegativeArraySizeException.
        byte[] dst = new byte[length];
        for (int i = 0; i < length; i++) {
            dst[i] = src[srcOff + i];
        }
        return dst;
    }

    /**
     * Gen length bytes.
     * @param length
     *            length
     * @return result
     */
    public static byte[] genBytesWithFF(int length) {
        byte[] dst = new byte[length];
        for (int i = 0; i < length; i++) {
            dst[i] = (byte) 0xff;
        }
        return dst;
    }

    /**
     * Gen length bytes.
     * @param length
     *            length
     * @return result
     */
    public static byte[] genBytesWithZero(int length) {
        byte[] dst = new byte[length];
        for (int i = 0; i < length; i++) {
            dst[i] = 0;
        }
        return dst;
    }

    /**
     * byte2Hex.
     * 
     * @param b
     *            b
     * @return String
     */
    public static String byteToHex(byte b) {
        // The mask keeps the byte unsigned, and there is no zero padding: 0x0A gives "a" and
        // (byte) 0xFF gives "ff".
        int j = b & 0xff;
        return Integer.toHexString(j);
    }

    /**
     * hex2Byte.
     * 
     * @param b
     *            b
     * @return byte
     */
    public static byte hexToByte(int b) {
        // Keeps only the low 8 bits: 0x1FF gives -1.
        return (byte) b;
    }
}
