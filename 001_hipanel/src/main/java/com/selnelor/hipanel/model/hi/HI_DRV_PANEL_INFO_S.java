package com.selnelor.hipanel.model.hi;

/**
 * Holds only nested enum types and one helper, no fields. Every enum ends with a BUTT constant
 * meaning unknown. Because it comes last, its ordinal equals the count of real values, so new
 * values go above it. Several enums are not in value order: the VBONE swing lists 300mV before
 * 200mV. Ordinal is therefore not rank by value.
 */
public class HI_DRV_PANEL_INFO_S {
    /** 面板接口类型 */
    public enum HI_DRV_PANEL_INTFTYPE_E {
        /** vbo接口 */
        HI_DRV_PANEL_INTFTYPE_VBONE,
        /** minilvds接口 */
        HI_DRV_PANEL_INTFTYPE_MINILVDS,
        /** p2p面板 */
        HI_DRV_PANEL_INTFTYPE_P2P,
        /** 未知 */
        HI_DRV_PANEL_INTFTYPE_BUTT;
    }

    /** LCD类型 */
    public enum HI_DRV_PANEL_LCDTYPE_E {
        /** VA屏 */
        HI_DRV_PANEL_LCDTYPE_VA,
        /** TN屏 */
        HI_DRV_PANEL_LCDTYPE_TN,
        /** IPS屏 */
        HI_DRV_PANEL_LCDTYPE_IPS,
        /** 未知 */
        HI_DRV_PANEL_LCDTYPE_BUTT;
    }

    /** 面板通道数目 */
    public enum HI_DRV_PANEL_LANETYPE_E {
        /** 1 lane */
        HI_DRV_PANEL_LANETYPE_1LANE,

        /** 2 lane */
        HI_DRV_PANEL_LANETYPE_2LANE,

        /** 4 lane */
        HI_DRV_PANEL_LANETYPE_4LANE,

        /** 8 lane */
        HI_DRV_PANEL_LANETYPE_8LANE,

        /** 16 lane */
        HI_DRV_PANEL_LANETYPE_16LANE,

        /** 未知 */
        HI_DRV_PANEL_LANETYPE_BUTT;
    }

    /** 3D显示接口 */
    public enum HI_DRV_PANEL_3D_TYPE_E {
        /** 2D显示 */
        HI_DRV_PANEL_3D_TYPE_2D,

        /** 4k2k60Hz 帧交替 */
        HI_DRV_PANEL_3D_TYPE_4K2K60_FS,

        /** 4k1k120Hz 帧交替 */
        HI_DRV_PANEL_3D_TYPE_4K1K120_FS,

        /** 4k2k120Hz 帧交替 */
        HI_DRV_PANEL_3D_TYPE_4K2K120_FS,

        /** 4k0.5k240Hz 帧交替 */
        HI_DRV_PANEL_3D_TYPE_4K0P5K240_FS,

        /** 未知 */
        HI_DRV_PANEL_3D_TYPE_BUTT;
    }

    /** VBONE字节数目 */
    public enum HI_DRV_PANEL_VBO_BYTE_NUM_E {
        /** 3byte */
        HI_DRV_PANEL_VBO_BYTE_NUM_3,

        /**
         * 4 bytes; ordinal 1, between the 3-byte and 5-byte entries.
         */
        HI_DRV_PANEL_VBO_BYTE_NUM_4,

        /** 5byte */
        HI_DRV_PANEL_VBO_BYTE_NUM_5,

        /** 未知 */
        HI_DRV_PANEL_VBO_BYTE_NUM_BUTT;
    }

    /** VBONE数据模式 */
    public enum HI_DRV_PANEL_VBO_DATAMODE_E {
        /** vbone通过30bit 444颜色输出 */
        HI_DRV_PANEL_VBO_DATAMODE_30BIT444,

        /** vbone通过36bit 444颜色输出 */
        HI_DRV_PANEL_VBO_DATAMODE_36BIT444,

        /** vbone通过24bit 444颜色输出 */
        HI_DRV_PANEL_VBO_DATAMODE_24BIT444,

        /** vbone通过18bit 444颜色输出 */
        HI_DRV_PANEL_VBO_DATAMODE_18BIT444,

        /** vbone通过24bit 422颜色输出 */
        HI_DRV_PANEL_VBO_DATAMODE_24BIT422,

        /** vbone通过20bit 422颜色输出 */
        HI_DRV_PANEL_VBO_DATAMODE_20BIT422,

        /** vbone通过16bit 422颜色输出 */
        HI_DRV_PANEL_VBO_DATAMODE_16BIT422,

        /** 未知 */
        HI_DRV_PANEL_VBO_DATAMODE_BUTT;
    }

    /** VBONE 频扩的调制频率 */
    public enum HI_DRV_PANEL_VBO_SSFREQ_E {
        /** 调制频率46.875K */
        HI_DRV_PANEL_VBO_SSFREQ_46P875KHZ,

        /** 调制频率31.25K */
        HI_DRV_PANEL_VBO_SSFREQ_31P250KHZ,

        /** 调制频率23.438K */
        HI_DRV_PANEL_VBO_SSFREQ_23P438KHZ,

        /** 调制频率18.750K */
        HI_DRV_PANEL_VBO_SSFREQ_18P750KHZ,

        /** 未知 */
        HI_DRV_PANEL_VBO_SSFREQ_BUTT;
    }

    /** VBONE Swing,差分电压 */
    public enum HI_DRV_PANEL_VBO_SWING_E {
        /** Swing为300mV */
        HI_DRV_PANEL_VBO_SWING_300MV,

        /** Swing为200mV */
        HI_DRV_PANEL_VBO_SWING_200MV,

        /** Swing为250mV */
        HI_DRV_PANEL_VBO_SWING_250MV,

        /** Swing为350mV */
        HI_DRV_PANEL_VBO_SWING_350MV,

        /** Swing为400mV */
        HI_DRV_PANEL_VBO_SWING_400MV,

        /** 未知 */
        HI_DRV_PANEL_VBO_SWING_BUTT;
    }

    /** MINILVDS 频扩调制频率 */
    public enum HI_DRV_PANEL_MLVDS_SSFREQ_E {
        /** 调制频率93.75K */
        HI_DRV_PANEL_MLVDS_SSFREQ_93P75KHZ,

        /** 调制频率46.875K */
        HI_DRV_PANEL_MLVDS_SSFREQ_46P875KHZ,

        /** 调制频率 31.25K */
        HI_DRV_PANEL_MLVDS_SSFREQ_31P250KHZ,

        /** 未知 */
        HI_DRV_PANEL_MLVDS_SSFREQ_BUTT;
    }

    /** MINILVDS Swing,差分电压 */
    public enum HI_DRV_PANEL_MLVDS_SWING_E {
        /** Swing为200mV */
        HI_DRV_PANEL_MLVDS_SWING_200MV,

        /** Swing为150mV */
        HI_DRV_PANEL_MLVDS_SWING_150MV,

        /** Swing为250mV */
        HI_DRV_PANEL_MLVDS_SWING_250MV,

        /** Swing为300mV */
        HI_DRV_PANEL_MLVDS_SWING_300MV,

        /** Swing为350mV */
        HI_DRV_PANEL_MLVDS_SWING_350MV,

        /** Swing为400mV */
        HI_DRV_PANEL_MLVDS_SWING_400MV,

        /** Swing为450mV */
        HI_DRV_PANEL_MLVDS_SWING_450MV,

        /** Swing为500mV */
        HI_DRV_PANEL_MLVDS_SWING_500MV,

        /** 未知 */
        HI_DRV_PANEL_MLVDS_SWING_BUTT;
    }

    /** MINILVDS PORT 的模式接口 */
    public enum HI_DRV_PANEL_MLVDS_PORT_MODE_E {
        /** 4 port模式 */
        HI_DRV_PANEL_MLVDS_PORT_MODE_4_PORT,

        /** 8 port模式 */
        HI_DRV_PANEL_MLVDS_PORT_MODE_8_PORT,

        /** 未知 */
        HI_DRV_PANEL_MLVDS_PORT_MODE_BUTT;
    }

    /** MINILVDS数据放大输出驱动能力 */
    public enum HI_DRV_PANEL_MLVDS_VOLTAGE_E {
        /** mLVDS 驱动电压1.2V */
        HI_DRV_PANEL_MLVDS_VOLTAGE_1P2V,

        /** mLVDS 驱动电压0.8V */
        HI_DRV_PANEL_MLVDS_VOLTAGE_0P8V,

        /** mLVDS 驱动电压 0.9V */
        HI_DRV_PANEL_MLVDS_VOLTAGE_0P9V,

        /** mLVDS 驱动电压 1.0V */
        HI_DRV_PANEL_MLVDS_VOLTAGE_1P0V,

        /** mLVDS 驱动电压 1.1V */
        HI_DRV_PANEL_MLVDS_VOLTAGE_1P1V,

        /** mLVDS 驱动电压 1.3V */
        HI_DRV_PANEL_MLVDS_VOLTAGE_1P3V,

        /** mLVDS 驱动电压 1.4V */
        HI_DRV_PANEL_MLVDS_VOLTAGE_1P4V,

        /** mLVDS 驱动电压 1.5V */
        HI_DRV_PANEL_MLVDS_VOLTAGE_1P5V,

        /** 未知 */
        HI_DRV_PANEL_MLVDS_VOLTAGE_BUTT;
    }

    /** P2P TBK类型标记 */
    public enum HI_DRV_PANEL_P2P_TBK_TYPE_E {
        /** TBK1和TBK2 */
        HI_DRV_PANEL_P2P_TBK_TYPE_TBK1_TBK2,

        /** 仅TBK1 */
        HI_DRV_PANEL_P2P_TBK_TYPE_TBK1,

        /** 未知 */
        HI_DRV_PANEL_P2P_TBK_TYPE_BUTT;
    }

    /** P2P面板RLC类型标记 */
    public enum HI_DRV_PANEL_P2P_RLC_SEL_E {
        /** RLC编码 */
        HI_DRV_PANEL_P2P_RLC_SEL_ENCODE,

        /** RLC未编码 */
        HI_DRV_PANEL_P2P_RLC_SEL_UNENCODE,

        /** 未知 */
        HI_DRV_PANEL_P2P_RLC_SEL_BUTT;
    }

    /** P2P面板Setting byte数目标记 */
    public enum HI_DRV_PANEL_P2P_SETTING_BYTE_E {
        /** setting byte 24 byte */
        HI_DRV_PANEL_P2P_SETTING_BYTE_24_BYTE,

        /** setting byte 54 byte */
        HI_DRV_PANEL_P2P_SETTING_BYTE_54_BYTE,

        /** 未知 */
        HI_DRV_PANEL_P2P_SETTING_BYTE_BUTT;
    }

    /** P2P PAIR类型标记 */
    public enum HI_DRV_PANEL_P2P_PAIR_MODE_E {
        /** P2P PAIR模式为1 pair */
        HI_DRV_PANEL_P2P_PAIR_MODE_1_PAIR,

        /** P2P PAIR模式为2 pair */
        HI_DRV_PANEL_P2P_PAIR_MODE_2_PAIR,

        /** 未知 */
        HI_DRV_PANEL_P2P_PAIR_MODE_BUTT;
    }

    /** P2P PORT(PORT数目)标记 */
    public enum HI_DRV_PANEL_P2P_PORT_MODE_E {
        /** 8 port */
        HI_DRV_PANEL_P2P_PORT_MODE_8_PORT,

        /** 12 port */
        HI_DRV_PANEL_P2P_PORT_MODE_12_PORT,

        /** 24 port */
        HI_DRV_PANEL_P2P_PORT_MODE_24_PORT,

        /** 未知 */
        HI_DRV_PANEL_P2P_PORT_MODE_BUTT;
    }

    /** P2P 编码类型标记 */
    public enum HI_DRV_PANEL_P2P_ENCODER_TYPE_E {
        /** P2P面板编码类型TYPE1 */
        HI_DRV_PANEL_P2P_ENCODER_TYPE_I,

        /** P2P面板编码类型TYPE2 */
        HI_DRV_PANEL_P2P_ENCODER_TYPE_II,

        /** 未知 */
        HI_DRV_PANEL_P2P_ENCODER_TYPE_BUTT;
    }

    /** P2P 面板模式 */
    public enum HI_DRV_PANEL_P2P_MODE_E {
        /** P2P 面板为INX 8bit面板 */
        HI_DRV_PANEL_P2P_MODE_INX_8BIT,

        /** P2P 面板为INX 10bit面板 */
        HI_DRV_PANEL_P2P_MODE_INX_10BIT,

        /** P2P 面板为AUO 8bit面板 */
        HI_DRV_PANEL_P2P_MODE_AUO_8BIT,

        /** 未知 */
        HI_DRV_PANEL_P2P_MODE_BUTT;
    }

    /** P2P scramble 的类型 */
    public enum HI_DRV_PANEL_P2P_SCRAMBLE_TYPE_E {
        /** Pixel scramble */
        HI_DRV_PANEL_P2P_SCRAMBLE_TYPE_PIXEL,

        /** RGB scramble */
        HI_DRV_PANEL_P2P_SCRAMBLE_TYPE_RGB,

        /** 未知 */
        HI_DRV_PANEL_P2P_SCRAMBLE_TYPE_BUTT;
    }

    /** P2P stage1 时钟 */
    public enum HI_DRV_PANEL_P2P_STAGE1_CLK_E {
        /** CLK-110 */
        HI_DRV_PANEL_P2P_STAGE1_CLK_110,

        /** CLK-100 */
        HI_DRV_PANEL_P2P_STAGE1_CLK_100,

        /** 未知 */
        HI_DRV_PANEL_P2P_STAGE1_CLK_BUTT;
    }

    /** P2P 频扩调制频率 */
    public enum HI_DRV_PANEL_P2P_SSFREQ_E {
        /** 频扩调制频率：93.75KHz */
        HI_DRV_PANEL_P2P_SSFREQ_93P75KHZ,

        /** 频扩调制频率：46.875KHz */
        HI_DRV_PANEL_P2P_SSFREQ_46P875KHZ,

        /** 频扩调制频率：31.250KHz */
        HI_DRV_PANEL_P2P_SSFREQ_31P250KHZ,

        /**
         * Unknown; ordinal 3, the number of real frequencies above.
         */
        HI_DRV_PANEL_P2P_SSFREQ_BUTT;
    }

    /** 面板预加重选择 */
    public enum HI_DRV_PANEL_PRE_EMP_E {
        /** 预加重0dB */
        HI_DRV_PANEL_PRE_EMP_0DB,

        /** 预加重2dB */
        HI_DRV_PANEL_PRE_EMP_2DB,

        /** 预加重3.5dB */
        HI_DRV_PANEL_PRE_EMP_3P5DB,

        /** 预加重6dB */
        HI_DRV_PANEL_PRE_EMP_6DB,

        /**
         * Unknown; ordinal 4, the number of real pre-emphasis levels above.
         */
        HI_DRV_PANEL_PRE_EMP_BUTT;
    }

    /** 面板像素位宽 */
    public enum HI_DRV_PIXEL_BITWIDTH_E {
        /** 像素位宽8bit */
        HI_DRV_PIXEL_BITWIDTH_8BIT,

        /** 像素位宽10bit */
        HI_DRV_PIXEL_BITWIDTH_10BIT,

        /** 像素位宽12bit */
        HI_DRV_PIXEL_BITWIDTH_12BIT,

        /** 未知 */
        HI_DRV_PIXEL_BITWIDTH_BUTT;
    }

    /** 面板OD模式设置 */
    public enum HI_DRV_PANEL_OD_MODE_E {
        /** 不使能OD功能 */
        HI_DRV_PANEL_OD_MODE_NONE,

        /** OD模式 */
        HI_DRV_PANEL_OD_MODE_OD,

        /** MOD模式 */
        HI_DRV_PANEL_OD_MODE_MOD,

        /** 未知 */
        HI_DRV_PANEL_OD_MODE_BUTT;
    }

    /** 面板DEMURA模式设置 */
    public enum HI_DRV_PANEL_DEMURA_MODE_E {
        /** 不使能DEMURA功能 */
        HI_DRV_PANEL_DEMURA_MODE_NONE,

        /** 外部模式 */
        HI_DRV_PANEL_DEMURA_MODE_EXTERNAL,

        /** 海思模式 */
        HI_DRV_PANEL_DEMURA_MODE_HISI,

        /** 未知 */
        HI_DRV_PANEL_DEMURA_MODE_BUTT;
    }

    /** 面板时序切换方式 */
    public enum HI_UNF_PANEL_TIMING_CHANGE_E {
        /** 面板直接更改,立即生效 */
        HI_UNF_PANEL_TIMING_CHANGE_INSTANT,

        /** 面板VT 渐变更改 */
        HI_UNF_PANEL_TIMING_CHANGE_GRADUAL_VT,

        /** 面板HT 渐变更改 */
        HI_UNF_PANEL_TIMING_CHANGE_GRADUAL_HT,

        /** 面板CLK 渐变更改 */
        HI_UNF_PANEL_TIMING_CHANGE_GRADUAL_CLK,

        /** 未知 */
        HI_UNF_PANEL_TIMING_CHANGE_BUTT;
    }

    /** 面板RGBW模式设置 */
    public enum HI_DRV_PANEL_RGBW_MODE_E {
        /** 无RGBW模式 */
        HI_DRV_PANEL_RGBW_MODE_NONE,

        /** samsung RGBW模式 */
        HI_DRV_PANEL_RGBW_MODE_SAMSUNG,

        /** csot RGBW模式 */
        HI_DRV_PANEL_RGBW_MODE_CSOT,

        /** hisi RGBW模式 */
        HI_DRV_PANEL_RGBW_MODE_HISI,

        /** 未知 */
        HI_DRV_PANEL_RGBW_MODE_BUTT;
    }

    /**
     * Returns toString() of each element in input order. For these enums, which do not override
     * toString, that is the constant name. Passing values() includes the BUTT constant. For
     * example, HI_DRV_PANEL_P2P_TBK_TYPE_E.values() gives three names, the last being
     * "HI_DRV_PANEL_P2P_TBK_TYPE_BUTT". An empty array yields an empty array. A null array or a
     * null element throws NullPointerException.
     */
    public static String[] getEnumNames(Object[] objs) {
        // Sized from the input, so index i of the result always matches index i of objs.
        String[] strings = new String[objs.length];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = objs[i].toString();
        }
        return strings;
    }
}
