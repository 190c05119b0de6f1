package com.selnelor.vrc.model;

/**
 * One key of the virtual remote control: its shown name, its untranslated key name, the key code
 * sent to the board, and "true" or "false" for a custom key.
 */
public class VRCKey {
    private String name;
    private String keyName;
    private String valueString;
    private String custom;

    public VRCKey(String name, String keyName, String valueString, String custom) {
        this.name = name;
        this.keyName = keyName;
        this.valueString = valueString;
        this.custom = custom;
    }

    public String getName() {
        return name;
    }

    public String getValueString() {
        return valueString;
    }

    /**
     * The String given, as VRCView compares the button's "custom" data with "true".
     */
    public String isCustom() {
        return custom;
    }
}
