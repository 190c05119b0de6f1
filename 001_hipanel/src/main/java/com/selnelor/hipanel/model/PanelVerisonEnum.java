/*
 * Maps panel format versions to their int codes.
 */
package com.selnelor.hipanel.model;

public enum PanelVerisonEnum {

    FIRST(0x00), SENCOND(0x5a5a0001);

    private int value = 0x00;

    private PanelVerisonEnum(int value) {
        this.value = value;
    }

    /**
     * Returns null for any code but 0x00 and 0x5a5a0001.
     */
    public static PanelVerisonEnum valueOf(int value) { // 手写的从int到enum的转换函数

        switch (value) {
        case 0x00:
            return FIRST;
        case 0x5a5a0001:
            return SENCOND;
        default:
            return null;

        }

    }

    public int value() {
        return this.value;
    }

    /**
     * Lowercase hex without prefix: FIRST gives "0", SENCOND "5a5a0001".
     */
    public String getStrValue() {

        return Integer.toHexString(this.value);
    }

}
