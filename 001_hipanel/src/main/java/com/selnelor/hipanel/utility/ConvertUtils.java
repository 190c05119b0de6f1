package com.selnelor.hipanel.utility;

import java.util.List;

/**
 * Conversions between the values shown in the UI and the int fields of the panel parameters.
 */
public class ConvertUtils {

    /**
     * Parses hex text as shown in the hex cells, with or without a "0x" prefix, e.g. "1a" or
     * "0x1a" gives 26. Text that is not hex gives 0, the value the cells reset to.
     */
    public static int convertHexStringToInt(String hexString) {
        try {
            return BytesUtils.parseLongToInt32(hexString, true);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Any value other than 0 is true.
     */
    public static boolean intToBoolean(int value) {
        return value != 0;
    }

    public static int booleanToInt(boolean value) {
        return value ? 1 : 0;
    }

    /**
     * Splits a flat array into rows of cols entries. Returns null if the array is null or holds
     * fewer than rows * cols entries.
     */
    public static int[][] arrayTo2DArray(int[] array, int rows, int cols) {
        if (array == null || array.length < rows * cols) {
            return null;
        }
        int[][] result = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                result[i][j] = array[i * cols + j];
            }
        }
        return result;
    }

    /**
     * Flattens the array row by row into rows * cols entries.
     */
    public static int[] twoDToArray(int[][] array, int rows, int cols) {
        int[] result = new int[rows * cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                result[i * cols + j] = array[i][j];
            }
        }
        return result;
    }

    public static int[] listToArray(List<Integer> list) {
        int[] result = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            result[i] = list.get(i);
        }
        return result;
    }

    /**
     * Fills rows of cols entries from the list in order, so the list must hold rows * cols entries.
     */
    public static int[][] listTo2DArray(List<Integer> list, int rows, int cols) {
        int[][] result = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                result[i][j] = list.get(i * cols + j);
            }
        }
        return result;
    }
}
