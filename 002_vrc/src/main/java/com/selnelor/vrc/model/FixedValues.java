/*
 * Builds two fixed tables of key definitions, each a list of rows where a row is a list of VRCKey.
 * The constructor fills both tables, and the getters hand back the same list objects, so a caller
 * that changes them changes this instance's tables. The main table has 14 rows whose lengths vary
 * between one and four. The custom table has six rows of four identical placeholder entries.
 */
package com.selnelor.vrc.model;

import com.selnelor.vrc.Messages;

import java.util.ArrayList;
import java.util.List;

public class FixedValues {

    /**
     * Rows run top to bottom, and row lengths differ: index 0 holds 3 keys, indices 6 and 8 hold
     * 1, index 7 holds 3, and every other row holds 4.
     */
    private List<ArrayList<VRCKey>> vrsMainKeyLists;
    /**
     * Filled with 6 rows of 4 entries, 24 in all.
     */
    private List<ArrayList<VRCKey>> vrsCustomKeyLists;

    public FixedValues() {
        vrsMainKeyLists = new ArrayList<>();
        vrsCustomKeyLists = new ArrayList<>();
        structureMainInterfaceDate();
        structureCustomInterfaceDate();
    }

    /**
     * Every custom entry has empty first and second strings, "102" as the third value and "true"
     * as the fourth, while every main entry has "false" as the fourth.
     */
    private void structureCustomInterfaceDate() {
        ArrayList<VRCKey> vrcKeyList = new ArrayList<VRCKey>();//虚拟遥控器自定义界面的第一行的每个按钮事件
        vrcKeyList.add(new VRCKey("", "", "102", "true"));
        vrcKeyList.add(new VRCKey("", "", "102", "true"));
        vrcKeyList.add(new VRCKey("", "", "102", "true"));
        vrcKeyList.add(new VRCKey("", "", "102", "true"));
        vrsCustomKeyLists.add(vrcKeyList);

        // A new ArrayList is made for each row because the outer list keeps a reference to the old
        // one; clearing and reusing it would empty the rows already added.
        vrcKeyList = new ArrayList<VRCKey>();
        vrcKeyList.add(new VRCKey("", "", "102", "true"));
        vrcKeyList.add(new VRCKey("", "", "102", "true"));
        vrcKeyList.add(new VRCKey("", "", "102", "true"));
        vrcKeyList.add(new VRCKey("", "", "102", "true"));
        vrsCustomKeyLists.add(vrcKeyList);

        vrcKeyList = new ArrayList<VRCKey>();
        vrcKeyList.add(new VRCKey("", "", "102", "true"));
        vrcKeyList.add(new VRCKey("", "", "102", "true"));
        vrcKeyList.add(new VRCKey("", "", "102", "true"));
        vrcKeyList.add(new VRCKey("", "", "102", "true"));
        vrsCustomKeyLists.add(vrcKeyList);

        vrcKeyList = new ArrayList<VRCKey>();
        vrcKeyList.add(new VRCKey("", "", "102", "true"));
        vrcKeyList.add(new VRCKey("", "", "102", "true"));
        vrcKeyList.add(new VRCKey("", "", "102", "true"));
        vrcKeyList.add(new VRCKey("", "", "102", "true"));
        vrsCustomKeyLists.add(vrcKeyList);

        vrcKeyList = new ArrayList<VRCKey>();
        vrcKeyList.add(new VRCKey("", "", "102", "true"));
        vrcKeyList.add(new VRCKey("", "", "102", "true"));
        vrcKeyList.add(new VRCKey("", "", "102", "true"));
        vrcKeyList.add(new VRCKey("", "", "102", "true"));
        vrsCustomKeyLists.add(vrcKeyList);

        vrcKeyList = new ArrayList<VRCKey>();
        vrcKeyList.add(new VRCKey("", "", "102", "true"));
        vrcKeyList.add(new VRCKey("", "", "102", "true"));
        vrcKeyList.add(new VRCKey("", "", "102", "true"));
        vrcKeyList.add(new VRCKey("", "", "102", "true"));
        vrsCustomKeyLists.add(vrcKeyList);
    }

    private void structureMainInterfaceDate() {
        ArrayList<VRCKey> vrcKeyList = new ArrayList<VRCKey>();//虚拟遥控器主界面的第一行的每个按钮事件
        // The third value "116" equals GlobleInfo.POWER, so code comparing against that constant
        // matches this entry.
        vrcKeyList.add(new VRCKey(Messages.FixedValues_Power, "Power", "116", "false"));
        vrcKeyList.add(new VRCKey(Messages.FixedValues_Mute, "Mute", "113", "false"));
        vrcKeyList.add(new VRCKey(Messages.FixedValues_Source, "Source", "250", "false"));
        vrsMainKeyLists.add(vrcKeyList);

        vrcKeyList = new ArrayList<VRCKey>();
        vrcKeyList.add(new VRCKey(Messages.FixedValues_EPG, "EPG", "362", "false"));
        vrcKeyList.add(new VRCKey(Messages.FixedValues_Aspect, "Aspect", "372", "false"));
        vrcKeyList.add(new VRCKey(Messages.FixedValues_3D, "3D", "251", "false"));
        vrcKeyList.add(new VRCKey(Messages.FixedValues_Info, "Info", "358", "false"));
        vrsMainKeyLists.add(vrcKeyList);

        vrcKeyList = new ArrayList<VRCKey>();
        // The third value is not the digit itself: label "1" pairs with "2", and the pattern runs
        // up to "9" with "10".
        vrcKeyList.add(new VRCKey(Messages.FixedValues_1, "1", "2", "false"));
        vrcKeyList.add(new VRCKey(Messages.FixedValues_2, "2", "3", "false"));
        vrcKeyList.add(new VRCKey(Messages.FixedValues_3, "3", "4", "false"));
        vrcKeyList.add(new VRCKey(Messages.FixedValues_4, "4", "5", "false"));
        vrsMainKeyLists.add(vrcKeyList);

        vrcKeyList = new ArrayList<VRCKey>();
        vrcKeyList.add(new VRCKey(Messages.FixedValues_5, "5", "6", "false"));
        vrcKeyList.add(new VRCKey(Messages.FixedValues_6, "6", "7", "false"));
        vrcKeyList.add(new VRCKey(Messages.FixedValues_7, "7", "8", "false"));
        vrcKeyList.add(new VRCKey(Messages.FixedValues_8, "8", "9", "false"));
        vrsMainKeyLists.add(vrcKeyList);

        vrcKeyList = new ArrayList<VRCKey>();
        vrcKeyList.add(new VRCKey(Messages.FixedValues_9, "9", "10", "false"));
        // "0" breaks the sequence by pairing with "11", after "9".
        vrcKeyList.add(new VRCKey(Messages.FixedValues_0, "0", "11", "false"));
        vrcKeyList.add(new VRCKey(Messages.FixedValues_SoundMode, "SoundMode", "252", "false"));
        vrcKeyList.add(new VRCKey(Messages.FixedValues_Picturemode, "PictureMode", "248", "false"));
        vrsMainKeyLists.add(vrcKeyList);

        vrcKeyList = new ArrayList<VRCKey>();
        vrcKeyList.add(new VRCKey(Messages.FixedValues_Return, "Return", "158", "false"));
        // Home uses "102", the same third value every custom placeholder carries.
        vrcKeyList.add(new VRCKey(Messages.FixedValues_Home, "Home", "102", "false"));
        vrcKeyList.add(new VRCKey(Messages.FixedValues_Freeze, "Freeze", "253", "false"));
        vrcKeyList.add(new VRCKey(Messages.FixedValues_Menu, "Menu", "139", "false"));
        vrsMainKeyLists.add(vrcKeyList);

        // Rows 6 to 8 hold Up alone, then Left, OK and Right, then Down alone, so the navigation
        // keys span three short rows.
        vrcKeyList = new ArrayList<VRCKey>();
        vrcKeyList.add(new VRCKey(Messages.FixedValues_Up, "Up", "103", "false"));
        vrsMainKeyLists.add(vrcKeyList);

        vrcKeyList = new ArrayList<VRCKey>();
        vrcKeyList.add(new VRCKey(Messages.FixedValues_Left, "Left", "105", "false"));
        vrcKeyList.add(new VRCKey(Messages.FixedValues_OK, "OK", "28", "false"));
        vrcKeyList.add(new VRCKey(Messages.FixedValues_Right, "Right", "106", "false"));
        vrsMainKeyLists.add(vrcKeyList);

        vrcKeyList = new ArrayList<VRCKey>();
        vrcKeyList.add(new VRCKey(Messages.FixedValues_Down, "Down", "108", "false"));
        vrsMainKeyLists.add(vrcKeyList);

        vrcKeyList = new ArrayList<VRCKey>();
        // The Messages keys ending in 0 and 1 go with the minus and plus labels, and CH- carries
        // the higher value, 403, while CH+ carries 402.
        vrcKeyList.add(new VRCKey(Messages.FixedValues_CH0, "CH-", "403", "false"));
        vrcKeyList.add(new VRCKey(Messages.FixedValues_CH1, "CH+", "402", "false"));
        // VOL- and VOL+ run the other way from the channel pair: minus is 114 and plus is 115.
        vrcKeyList.add(new VRCKey(Messages.FixedValues_VOL0, "VOL-", "114", "false"));
        vrcKeyList.add(new VRCKey(Messages.FixedValues_VOL1, "VOL+", "115", "false"));
        vrsMainKeyLists.add(vrcKeyList);

        vrcKeyList = new ArrayList<VRCKey>();
        vrcKeyList.add(new VRCKey(Messages.FixedValues_F1, "F1", "398", "false"));
        vrcKeyList.add(new VRCKey(Messages.FixedValues_F2, "F2", "399", "false"));
        vrcKeyList.add(new VRCKey(Messages.FixedValues_F3, "F3", "400", "false"));
        vrcKeyList.add(new VRCKey(Messages.FixedValues_F4, "F4", "401", "false"));
        vrsMainKeyLists.add(vrcKeyList);

        vrcKeyList = new ArrayList<VRCKey>();
        vrcKeyList.add(new VRCKey(Messages.FixedValues_Mix, "Mix", "168", "false"));
        vrcKeyList.add(new VRCKey(Messages.FixedValues_Index, "Index", "164", "false"));
        vrcKeyList.add(new VRCKey(Messages.FixedValues_SubPage, "SubPage", "128", "false"));
        vrcKeyList.add(new VRCKey(Messages.FixedValues_Size, "Size", "208", "false"));
        vrsMainKeyLists.add(vrcKeyList);

        vrcKeyList = new ArrayList<VRCKey>();
        vrcKeyList.add(new VRCKey(Messages.FixedValues_PageUp, "PageUp", "104", "false"));
        vrcKeyList.add(new VRCKey(Messages.FixedValues_PageDown, "PageDown", "109", "false"));
        vrcKeyList.add(new VRCKey(Messages.FixedValues_Subtitle, "Subtitle", "370", "false"));
        vrcKeyList.add(new VRCKey(Messages.FixedValues_NicamMTS, "NicamMTS", "254", "false"));
        vrsMainKeyLists.add(vrcKeyList);

        vrcKeyList = new ArrayList<VRCKey>();
        vrcKeyList.add(new VRCKey(Messages.FixedValues_TeleTextCC, "TeleTextCC", "255", "false"));
        vrcKeyList.add(new VRCKey(Messages.FixedValues_Internet, "Internet", "256", "false"));
        vrcKeyList.add(new VRCKey(Messages.FixedValues_Swap, "Swap", "257", "false"));
        vrcKeyList.add(new VRCKey(Messages.FixedValues_PIP, "PIP", "258", "false"));
        // This is the last row, so the main table ends with indices 0 to 13.
        vrsMainKeyLists.add(vrcKeyList);

    }

    /**
     * Returns the internal list itself, so indices here match the row order built above.
     */
    public List<ArrayList<VRCKey>> getVrsMainKeyLists() {
        return vrsMainKeyLists;
    }

    /**
     * Returns the internal list itself, with its six rows of placeholders.
     */
    public List<ArrayList<VRCKey>> getVrsCustomKeyLists() {
        return vrsCustomKeyLists;
    }
}
