/*
 * Defines the panel setting choices as enums nested in one holder class: storage media, 3D mode,
 * panel type, bit width, frame-rate type, LVDS and VBO drive levels, spread-spectrum frequency,
 * pre-emphasis, data mode, aspect, flip, link mapping and interface type. A static helper turns
 * any array of constants into an array of their strings in the same order.
 */
package com.selnelor.hipanel.model.hi;

public class HI_UNF_PANEL {

    public enum HI_PANEL_INDEX_STORE_MEDIA_E {
        EEPROM, SPI, NAND, EMMC;
    }

    public enum HI_UNF_DISP_3D_E {
        X2D, X3D_SBS, X3D_FS, X3D_PR_LR,X3D_PR_RL;
    }

    public enum HI_UNF_DISP_PNSAWP_E{
        _50hz , _60hz;
    }
    public enum HI_UNF_PANEL_TYPE_E {

        TYPE_FHD, TYPE_4K,
        TYPE_FHD_4K_30_MISC,
        TYPE_FHD_4K_60_MISC,
        TYPE_4K_30_60_MISC,
        TYPE_FHD_4K_30_60_MISC;

    }
    public enum HI_UNF_PANEL_BITWIDTH_E {
        BITWIDTH_8BIT,
        BITWIDTH_10BIT,
        BITWIDTH_12BIT;
    }
    public enum HI_UNF_PANEL_FIXRATE_TYPE_E {

        NONE,
        FIXRATE_TYPE_50HZ,
        FIXRATE_TYPE_60HZ;
    }
    public enum HI_UNF_PANEL_FIXRATE_TYPE_E_V620 {
        NONE,
        FIXRATE_TYPE_FHD_50HZ,
        FIXRATE_TYPE_FHD_60HZ,
        FIXRATE_TYPE_FHD_OTHER,
        FIXRATE_TYPE_UHD_50HZ,
        FIXRATE_TYPE_UHD_60HZ,
        FIXRATE_TYPE_UHD_OTHER;
    }
    public enum HI_UNF_PANEL_DIVISION_TYPE_E {

        HI_UNF_PANEL_DIVISION_ONE_OE, HI_UNF_PANEL_DIVISION_ONE,
        HI_UNF_PANEL_DIVISION_TWO,
        HI_UNF_PANEL_DIVISION_FOUR;

    }

    /**
     * Constants are not in ascending millivolt order: CURRENT_200MV is ordinal 0 and CURRENT_150MV
     * is ordinal 1. So ordinal() gives the position in this list, not the magnitude, and inserting
     * or reordering constants shifts every later ordinal.
     */
    public enum HI_UNF_PANEL_LVDS_CURRENT_E {
        CURRENT_200MV,
        CURRENT_150MV,
        CURRENT_250MV,
        CURRENT_300MV,
        CURRENT_350MV,
        CURRENT_400MV,
        CURRENT_450MV,
        CURRENT_500MV;
    }
    /**
     * Also unsorted: CURRENT_300MV is ordinal 0, and 200 and 250 come before 350 and 400.
     */
    public enum HI_UNF_PANEL_VBO_CURRENT_E {
        CURRENT_300MV,
        CURRENT_200MV,
        CURRENT_250MV,
        CURRENT_350MV,
        CURRENT_400MV;
    }
    /**
     * VOLTAGE_1250MV is ordinal 0, ahead of 1100 through 1200, so list position does not follow
     * voltage.
     */
    public enum HI_UNF_PANEL_LVDS_VOLTAGE_E {
        VOLTAGE_1250MV,
        VOLTAGE_1100MV,
        VOLTAGE_1150MV,
        VOLTAGE_1200MV,
        VOLTAGE_1300MV,
        VOLTAGE_1350MV,
        VOLTAGE_1400MV,
        VOLTAGE_1450MV;
    }

    public enum HI_UNF_PANEL_LVDS_SSFREQ_E {
        SSFREQ_93P75KHZ,
        SSFREQ_62P5KHZ,
        SSFREQ_46P875KHZ,
        SSFREQ_37P5KHZ;
    }

    public enum HI_UNF_PANEL_VBO_SSFREQ_E {
        SSFREQ_46P875KHZ,
        SSFREQ_31P250KHZ,
        SSFREQ_23P438KHZ,
        SSFREQ_18P750KHZ;
    }

    public enum HI_UNF_PANEL_VBO_EMP_E {
        EMP_0DB,
        EMP_2DB,
        EMP_3P5DB,
        EMP_6DB;
    }

    public enum HI_UNF_PANEL_VBO_DATAMODE_E {
        DATAMODE_30BIT444,
        DATAMODE_36BIT444,
        DATAMODE_24BIT444,
        DATAMODE_18BIT444,
        DATAMODE_24BIT422,
        DATAMODE_20BIT422,
        DATAMODE_16BIT422;
    }

    public enum HI_UNF_PANEL_ASPECT_E {
        HI_UNF_PANEL_ASPECT_4_3,
        HI_UNF_PANEL_ASPECT_16_9,
        HI_UNF_PANEL_ASPECT_14_9,
        HI_UNF_PANEL_ASPECT_21_9,
        HI_UNF_PANEL_ASPECT_16_10,
        HI_UNF_PANEL_ASPECT_BUTT;
    }
    public enum HI_UNF_PANEL_FLIP_TYPE_E
    {
        HI_UNF_PANEL_FLIP_TYPE_NONE,
        HI_UNF_PANEL_FLIP_TYPE_FLIP,
        HI_UNF_PANEL_FLIP_TYPE_MIRROR,
        HI_UNF_PANEL_FLIP_TYPE_FLIP_MIRROR
    };

    public enum HI_UNF_PANEL_LVDS_LINKMAP_E {
        PIXEL0,
        PIXEL1,
        PIXEL2,
        PIXEL3,
        /**
         * NONE comes last at ordinal 4, after the four pixel entries.
         */
        NONE;
    }

    public enum HI_UNF_PANEL_LVDS_FMT_E {
        VESA,
        JEIDA,
        FP;
    }

    public enum HI_UNF_PANEL_LINKTYPE_E {
        LINKTYPE_1LINK,
        LINKTYPE_2LINK,
        LINKTYPE_4LINK,
        LINKTYPE_8LINK;

    }

    public enum HI_UNF_PANEL_LINKTYPE_HI3731_E{
        LINKTYPE_LINK1_LEFT,
        LINKTYPE_LINK1_RIGHT,
        LINKTYPE_LINK2;
    }

    public enum HI_UNF_PANEL_INTFTYPE_E {
        LVDS,
        VBONE,
        MINLVDS;
    }

    public enum HI_UNF_PANEL_VBO_BYTE_NUM {
        NUM_3,
        NUM_4,
        NUM_5;
    }

    /**
     * Builds a parallel array of strings, one per element, keeping the input order. For example,
     * HI_UNF_PANEL_VBO_BYTE_NUM.values() gives {"NUM_3","NUM_4","NUM_5"}. An empty input gives an
     * empty array, and a null array throws NullPointerException.
     */
    public static String[] getEnumNames(Object[] objs){
        String[] strings = new String[objs.length];
        for(int i=0;i<strings.length;i++){
            // None of the enums in this class override toString, so each of their constants yields
            // its declared name. A null element throws NullPointerException.
            strings[i] = objs[i].toString();
        }
        return strings;
    }

}
