/*
 * DataParam holds one display panel's attributes as plain int, String and int-array fields, with a
 * getter and setter for each. Most values pass through their accessors unchanged. The array
 * accessors hand out and take in copies, so callers do not share the stored arrays, except for the
 * rows of the two-dimensional setters. makeHi3731DataParamToBin writes a fixed subset of the
 * fields, in a fixed order and little-endian, into a caller-supplied buffer and returns the offset
 * just past the last byte. getLdmActNumArray can first reset the stored local-dimming table
 * according to the PanelView series checks.
 */
package com.selnelor.hipanel.model;

import com.selnelor.hipanel.utility.BytesArrayUtils;
import com.selnelor.hipanel.views.PanelView;

import java.nio.ByteOrder;

/**
 * Every numeric attribute is held as a Java int, whatever its name prefix says; the serializer
 * narrows each value to the width of its slot, so the int range is wider than what survives in the
 * bytes.
 */
@SuppressWarnings("unused")
public class DataParam extends AbstractBaseParam {

    /**
     * Only the length of this array is read: it sets how many reserved char slots
     * makeHi3731DataParamToBin writes after the flip type, four with the array as declared.
     */
    private char[] HI_DRV_PANEL_BASE_ATTR_S_RESERVED = new char[4];
    /**
     * Its length of two sets the number of zero-valued char slots written after the four signal
     * and backlight delays.
     */
    private char[] HI_DRV_PANEL_INTF_ATTR_S_RESERVED = new char[2];

    public static final String I2C_ARRAY_DATA = "i2cArray";
    /**
     * These five keys name the array-valued groups of attributes (i2c, gpio, local dimming,
     * protocol head and tail); no code in this class reads them.
     */
    public static final String GPIO_ARRAY_DATA = "gpioArray";
    public static final String LOCALDIMING_ARRAY_DATA = "localDimingArray";
    public static final String PROT_HEAD_ARRAY_DATA = "protHeadArray";
    public static final String PROT_TAIL_ARRAY_DATA = "protTailArray";

    /**
     * One constant per editable attribute, named after the matching field or accessor. The
     * grouping and order here differ from the byte order in makeHi3731DataParamToBin, so
     * reordering constants does not change the binary layout. enDefaultframerate follows the
     * accessor name, not the field enDefaultFrameRere.
     */
    public enum DATA_PARAM_ATTRNAME {
        chName,

        u32PanelWidth,

        bSupport48Hz,
        enIntfType,

        u32Panelheight,
        en3DType,

        enPanelLinkType,
        u32FrameRateMax,

        enResolutionType,
        enPanelBitWidth,
        enPanelFlipType,

        u32LvdsSpreadRatio,
        enLink1,
        enLink2,

        enLink3,
        enLink4,
        enLvdsSpreadFreq,

        enLvdsDrvCurrent,
        enLvdsFmt,
        enLvdsComVoltage,

        bGroupSwap,
        bBit0AtHighBit,

        enVb1Current,
        enVb1SpreadFreq,

        bLeftInternalSwap,
        enDataMode,
        enVb1Emphasis,

        enVb1ByteNum,
        bRightInternalSwap,
        u32Vb1SpreadRatio,

        stTiming60HzPixelClk,
        stTiming50HzPixelClk,
        stTiming48HzPixelClk,

        stTiming60HzHtotal,
        stTiming50HzHtotal,
        stTiming48HzHtotal,

        stTiming60HzVtotal,
        stTiming50HzVtotal,
        stTiming48HzVtotal,

        u16Timing60HzHsyncFP,
        u16Timing50HzHsyncFP,
        u16Timing48HzHsyncFP,

        u16Timing60HzVsyncFP,
        u16Timing50HzVsyncFP,
        u16Timing48HzVsyncFP,

        u16HsyncWidth,
        u16VsyncWidth,
        bHSyncOutput,

        bVSyncOutput,
        bHSyncNegative,
        bVSyncNegative,

        bDeNegative,
        bPwmPostive,
        u32DimmingFreq60hz,

        u32DimmingFreq50hz,
        u32DimmingFreq48hz,
        u32IntfSignalOnDelay,

        u32BLOnDelay,
        u32BLOffDelay,
        u32IntfSignalOffDelay,

        cPqBinPath,

        u32PanelBackLightPwm,
        u32BlPwmUserMin,
        u32BlPwmUserMax,

        bFrmRateChangeBlack,
        u32MuteTime,
        bLocalDimmingSupport,

        u8HorAreaNum,
        u8VerAreaNum,
        enPanelFixrateType,

        enDivisionType,
        enTimmingChangeType,
        u32ChangeStep,

        sendI2c,
        i2cCmdNum,
        i2cCmdLen,

        tconToi2cDelay,
        i2cItervalDelay,
        pullGpio,

        gpioNum,
        localdimingSupport,
        matrixNum,

        checkSumInHead,
        checkSumPos,
        protHeadLength,

        protTailLength,

        i2cDataArray,
        gpioDataArray,
        ldmActNumArray,

        protHeadDataArray,
        protTailDataArray,

        bit1LvdsLinkSwap,
        bit1PnSwap,

        bPnSwap,
        enDefaultframerate,

        customDataArray,
    }

    /**
     * Selection state held with the attributes; the serializer does not write it.
     */
    private boolean selected;

    /**
     * attribute name
     */
    private String chName;

    /**
     * Written as a 16-bit short, so widths above 65535 lose their high bits; 3840 fits unchanged.
     */
    private int u32PanelWidth;

    /**
     * Also narrowed to a short in the byte layout, like the width.
     */
    private int u32Panelheight;

    /**
     * max frame rate
     */
    private int u32FrameRateMax;

    /**
     * 1: support 48Hz
     */
    private int bSupport48Hz;

    /**
     * en3DType, enResolutionType and u32FrameRateMax have accessors but no slot in
     * makeHi3731DataParamToBin.
     */
    private int en3DType;

    private int enResolutionType;

    /**
     * Written as a full 4-byte int, the first of four int slots that follow the reserved bytes.
     */
    private int enIntfType;

    private int enPanelLinkType;

    private int enPanelBitWidth;

    /**
     * Narrowed to a char before writing, unlike its u32 name suggests; the value lands in a
     * char-sized slot.
     */
    private int u32LvdsSpreadRatio;
    /**
     * spread freq setting,default 0
     */
    private int enLvdsSpreadFreq;
    /**
     * lvds format
     */
    private int enLvdsFmt;

    /**
     * The four link selectors have no slot in makeHi3731DataParamToBin.
     */
    private int enLink1;

    private int enLink2;

    private int enLink3;

    private int enLink4;

    /**
     * lvds driver current
     */
    private int enLvdsDrvCurrent;

    /**
     * lvds common voltage
     */
    private int enLvdsComVoltage;

    /**
     * lvds group swap
     */
    private int bGroupSwap;
    /**
     * lvds left internal swap
     */
    private int bLeftInternalSwap;
    /**
     * lvds right internal swap
     */
    private int bRightInternalSwap;
    /**
     * lvds bit 0 at high bit
     */
    private int bBit0AtHighBit;

    /**
     * VB1 parameters
     */
    private int enDataMode;
    /**
     * None of the VB1 fields (mode, byte count, current, emphasis, spread) is written by
     * makeHi3731DataParamToBin.
     */
    private int enVb1ByteNum;
    private int enVb1Current;
    private int enVb1Emphasis;

    /**
     * VB1 spread ratio
     */
    private int u32Vb1SpreadRatio;
    /**
     * VB1 spread frequency
     */
    private int enVb1SpreadFreq;

    /**
     * timing at 60Hz
     */
    private int stTiming60HzPixelClk;
    /**
     * Written as shorts right after the 4-byte pixel clock, so values above 65535 wrap; for
     * example, 70000 keeps only its low 16 bits and reads back as 4464.
     */
    private int stTiming60HzHtotal;
    private int stTiming60HzVtotal;

    /**
     * timing at 50Hz
     */
    private int stTiming50HzPixelClk;
    private int stTiming50HzHtotal;
    private int stTiming50HzVtotal;

    /**
     * The 48Hz block is the third and last timing block in the byte layout; bSupport48Hz does not
     * gate whether it is written.
     */
    private int stTiming48HzPixelClk;
    private int stTiming48HzHtotal;
    private int stTiming48HzVtotal;

    /**
     * hsync front porch
     */
    private int u16Timing60HzHsyncFP;

    /**
     * Each front porch is written as a short inside its own refresh-rate block, after that block's
     * Htotal and Vtotal.
     */
    private int u16Timing50HzHsyncFP;

    private int u16Timing48HzHsyncFP;

    private int u16Timing60HzVsyncFP;

    private int u16Timing50HzVsyncFP;

    private int u16Timing48HzVsyncFP;

    /**
     * hsync width
     */
    private int u16HsyncWidth;

    /**
     * Written as a short after u16HsyncWidth in the size-and-sync group.
     */
    private int u16VsyncWidth;

    /**
     * The sync-output, sync-polarity and DE-polarity flags have no slot in
     * makeHi3731DataParamToBin.
     */
    private int bHSyncOutput;

    private int bVSyncOutput;

    private int bHSyncNegative;

    private int bVSyncNegative;

    private int bDeNegative;

    /**
     * Written in a char slot after the user PWM minimum and maximum.
     */
    private int bPwmPostive;
    /**
     * dimming frequency at 60Hz
     */
    private int u32DimmingFreq60hz;

    /**
     * Each dimming frequency is narrowed to a short; the three are written in 60, 50, 48 order.
     */
    private int u32DimmingFreq50hz;

    private int u32DimmingFreq48hz;

    /**
     * interface signal on delay
     */
    private int u32IntfSignalOnDelay;

    /**
     * backlight on delay
     */
    private int u32BLOnDelay;

    /**
     * backlight off delay
     */
    private int u32BLOffDelay;

    /**
     * interface signal off delay
     */
    private int u32IntfSignalOffDelay;

    /**
     * Starts as a single space rather than null; this path is not part of the byte layout.
     */
    private String cPqBinPath = " ";

    /**
     * PWM back-light value
     */
    private int u32PanelBackLightPwm;

    /**
     * The user PWM bounds are narrowed to chars and written as adjacent slots, minimum first.
     */
    private int u32BlPwmUserMin;

    private int u32BlPwmUserMax;

    /**
     * frame rate changed black
     */
    private int bFrmRateChangeBlack;
    /**
     * mute time
     */
    private int u32MuteTime;

    /**
     * Distinct from localdimingSupport below; each has its own accessors and neither is written by
     * the serializer.
     */
    private int bLocalDimmingSupport;
    /**
     * horizontal local dimming area count
     */
    private int u8HorAreaNum;

    private int u8VerAreaNum;

    /**
     * Written in the last char slot before the reserved base bytes.
     */
    private int enPanelFlipType;

    /**
     * Written as an int between the 48Hz timing block and the panel width, not beside the other
     * enum fields.
     */
    private int enPanelFixrateType;
    private int enDivisionType;

    /**
     * timming change mode
     */
    private int enTimmingChangeType;

    /**
     * timing change step
     */
    private int u32ChangeStep;

    /**
     * send i2c data mode
     */
    private int sendI2c;


    /**
     * i2c cmd number
     */
    private int i2cCmdNum;


    //i2c cmd length
    private int i2cCmdLen;


    /**
     * delay of set i2c after tcon on
     */
    private int tconToi2cDelay;

    /**
     * delay between i2c frames
     */
    private int i2cItervalDelay;


    /**
     * gpio pull flag
     */
    private int pullGpio;

    /**
     * gpio number
     */
    private int gpioNum;

    /**
     * Separate from bLocalDimmingSupport; setting one does not change the other.
     */
    private int localdimingSupport;
    /**
     * matrix number
     */
    private int matrixNum;

    /**
     * checksum in head flag
     */
    private int checkSumInHead;

    /**
     * checksum position
     */
    private int checkSumPos;

    /**
     * head length
     */
    private int protHeadLength;

    /**
     * tail length
     */
    private int protTailLength;

    /**
     * i2c data array
     */
    private int[] i2cDataArray = new int[30 * 4];

    /**
     * gpio data array
     */
    private int[][] gpioDataArray = new int[8][3];

    /**
     * ldm act num array
     */
    private int[][] ldmActNumArray = new int[6][2];

    /**
     * Eight entries by default; the head and tail arrays are copied on every get and set.
     */
    private int[] protHeadDataArray = new int[8];

    private int[] protTailDataArray = new int[8];


    /**
     * Sized 8 * 3 = 24, the same count as gpioDataArray's entries laid out in one dimension; this
     * class does not keep the two in step.
     */
    private int[] gpioDataSingleArray = new int[8 * 3];
    /**
     * Sized 6 * 2 = 12 to match ldmActNumArray's entry count; it too is kept separately from the
     * 2D form.
     */
    private int[] ldmActNumSingleArray = new int[6 * 2];


    /**
     * bit1LvdsLinkSwap and bit1PnSwap are stored and returned as given; the serializer does not
     * write them.
     */
    private int bit1LvdsLinkSwap;
    /**
     * lvds bit1 polarity state
     */
    private int bit1PnSwap;

    /**
     * reserved
     */
    private int bit6Reserved = 0;
    /**
     * reserved
     */
    private int bit1Reserved = 0;
    /**
     * reserved
     */
    private int u8Reserved = 0;

    /**
     * Accessed through getBPnswap and setBPnswap, distinct from bit1PnSwap.
     */
    private int bPnSwap;

    /**
     * Read and written through getEnDefaultframerate and setEnDefaultframerate.
     */
    private int enDefaultFrameRere;

    /**
     * keep for customization
     */
    private int[] customDataArray = new int[6 * 3];

    /**
     * Returns a copy, so changing the result leaves the stored values untouched.
     */
    public int[] getCustomDataArray() {
        return customDataArray.clone();
    }

    /**
     * Stores a copy of the given array, whose length then bounds setCustomData; a null argument
     * throws NullPointerException from clone.
     */
    public void setCustomDataArray(int[] customData) {
        this.customDataArray = customData.clone();
    }

    /**
     * keep for customization
     */
    public void setCustomData(int index, int data) {
        // Writes in place without a bounds check: with the default 18-entry array, index must be 0
        // to 17 or an ArrayIndexOutOfBoundsException is thrown.
        this.customDataArray[index] = data;
    }

    /**
     * Writes chName, three timing blocks, the size, sync-width, dimming and step shorts, a run of
     * char-sized settings, reserved slots, four interface ints, four delay shorts and two zero
     * slots, in that order, starting at offset. Slot widths come from the size constants inherited
     * from the base class. It returns the offset just past the last slot, so callers can chain
     * further writes. On any exception it prints the trace and returns -1. Bytes written before
     * the failure stay in binData, so callers must check for -1 before using the result.
     */
    public int makeHi3731DataParamToBin(byte[] binData, int offset, DataParam dataParam) {
        // Each write advances this cursor by exactly the width just written; the returned value
        // equals offset plus the sum of all slot widths.
        int currentOffset = offset;

        try {
            // The name takes a fixed CHNAME_SIZE slot, so every later field sits at the same
            // position whatever the name's length.
            BytesArrayUtils.setString(binData, currentOffset, CHNAME_SIZE, chName);
            currentOffset += CHNAME_SIZE;

            // Each timing block is one int pixel clock, then Htotal, Vtotal, HsyncFP and VsyncFP
            // as shorts, so each block advances the cursor by INT_SIZE + 4 * SHORT_SIZE.
            BytesArrayUtils.setInt(binData, currentOffset, stTiming60HzPixelClk, ByteOrder.LITTLE_ENDIAN);
            currentOffset += INT_SIZE;

            // Little-endian puts the low byte first: an Htotal of 2200 (0x0898) is written as 0x98
            // then 0x08.
            BytesArrayUtils.setShort(binData, currentOffset, (short) stTiming60HzHtotal, ByteOrder.LITTLE_ENDIAN);
            currentOffset += SHORT_SIZE;

            BytesArrayUtils.setShort(binData, currentOffset, (short) stTiming60HzVtotal, ByteOrder.LITTLE_ENDIAN);
            currentOffset += SHORT_SIZE;

            BytesArrayUtils.setShort(binData, currentOffset, (short) u16Timing60HzHsyncFP, ByteOrder.LITTLE_ENDIAN);
            currentOffset += SHORT_SIZE;
            BytesArrayUtils.setShort(binData, currentOffset, (short) u16Timing60HzVsyncFP, ByteOrder.LITTLE_ENDIAN);
            currentOffset += SHORT_SIZE;
            // The 50Hz block repeats the 60Hz layout field for field.
            BytesArrayUtils.setInt(binData, currentOffset, stTiming50HzPixelClk, ByteOrder.LITTLE_ENDIAN);
            currentOffset += INT_SIZE;
            BytesArrayUtils.setShort(binData, currentOffset, (short) stTiming50HzHtotal, ByteOrder.LITTLE_ENDIAN);
            currentOffset += SHORT_SIZE;
            BytesArrayUtils.setShort(binData, currentOffset, (short) stTiming50HzVtotal, ByteOrder.LITTLE_ENDIAN);
            currentOffset += SHORT_SIZE;
            BytesArrayUtils.setShort(binData, currentOffset, (short) u16Timing50HzHsyncFP, ByteOrder.LITTLE_ENDIAN);
            currentOffset += SHORT_SIZE;
            BytesArrayUtils.setShort(binData, currentOffset, (short) u16Timing50HzVsyncFP, ByteOrder.LITTLE_ENDIAN);
            currentOffset += SHORT_SIZE;

            // The 48Hz block is written unconditionally, even when bSupport48Hz is 0.
            BytesArrayUtils.setInt(binData, currentOffset, stTiming48HzPixelClk, ByteOrder.LITTLE_ENDIAN);
            currentOffset += INT_SIZE;
            BytesArrayUtils.setShort(binData, currentOffset, (short) stTiming48HzHtotal, ByteOrder.LITTLE_ENDIAN);
            currentOffset += SHORT_SIZE;
            BytesArrayUtils.setShort(binData, currentOffset, (short) stTiming48HzVtotal, ByteOrder.LITTLE_ENDIAN);
            currentOffset += SHORT_SIZE;
            BytesArrayUtils.setShort(binData, currentOffset, (short) u16Timing48HzHsyncFP, ByteOrder.LITTLE_ENDIAN);
            currentOffset += SHORT_SIZE;
            BytesArrayUtils.setShort(binData, currentOffset, (short) u16Timing48HzVsyncFP, ByteOrder.LITTLE_ENDIAN);
            currentOffset += SHORT_SIZE;

            // The fixed-rate type goes out as a full int before the size fields.
            BytesArrayUtils.setInt(binData, currentOffset, enPanelFixrateType, ByteOrder.LITTLE_ENDIAN);
            currentOffset += INT_SIZE;

            // Width, height, both sync widths and the three dimming frequencies are seven
            // consecutive shorts; each cast keeps only the low 16 bits.
            BytesArrayUtils.setShort(binData, currentOffset, (short) u32PanelWidth, ByteOrder.LITTLE_ENDIAN);
            currentOffset += SHORT_SIZE;
            BytesArrayUtils.setShort(binData, currentOffset, (short) u32Panelheight, ByteOrder.LITTLE_ENDIAN);
            currentOffset += SHORT_SIZE;
            BytesArrayUtils.setShort(binData, currentOffset, (short) u16HsyncWidth, ByteOrder.LITTLE_ENDIAN);
            currentOffset += SHORT_SIZE;
            BytesArrayUtils.setShort(binData, currentOffset, (short) u16VsyncWidth, ByteOrder.LITTLE_ENDIAN);
            currentOffset += SHORT_SIZE;
            BytesArrayUtils.setShort(binData, currentOffset, (short) u32DimmingFreq60hz, ByteOrder.LITTLE_ENDIAN);
            currentOffset += SHORT_SIZE;
            BytesArrayUtils.setShort(binData, currentOffset, (short) u32DimmingFreq50hz, ByteOrder.LITTLE_ENDIAN);
            currentOffset += SHORT_SIZE;
            BytesArrayUtils.setShort(binData, currentOffset, (short) u32DimmingFreq48hz, ByteOrder.LITTLE_ENDIAN);
            currentOffset += SHORT_SIZE;

            // The change step is narrowed to a short and precedes the char-sized group.
            BytesArrayUtils.setShort(binData, currentOffset, (short) u32ChangeStep, ByteOrder.LITTLE_ENDIAN);
            currentOffset += SHORT_SIZE;

            // From here through the flip type, each value is cast to char and written to a
            // CHAR_SIZE slot; the cast keeps the low 16 bits, and setChar decides how many bytes
            // land.
            BytesArrayUtils.setChar(binData, currentOffset, (char) enTimmingChangeType, ByteOrder.LITTLE_ENDIAN);
            currentOffset += CHAR_SIZE;
            BytesArrayUtils.setChar(binData, currentOffset, (char) enLvdsSpreadFreq, ByteOrder.LITTLE_ENDIAN);
            currentOffset += CHAR_SIZE;
            BytesArrayUtils.setChar(binData, currentOffset, (char) u32LvdsSpreadRatio, ByteOrder.LITTLE_ENDIAN);
            currentOffset += CHAR_SIZE;
            BytesArrayUtils.setChar(binData, currentOffset, (char) enLvdsDrvCurrent, ByteOrder.LITTLE_ENDIAN);
            currentOffset += CHAR_SIZE;
            BytesArrayUtils.setChar(binData, currentOffset, (char) enLvdsComVoltage, ByteOrder.LITTLE_ENDIAN);
            currentOffset += CHAR_SIZE;

            // The minimum is written before the maximum; their order is part of the layout.
            BytesArrayUtils.setChar(binData, currentOffset, (char) u32BlPwmUserMin, ByteOrder.LITTLE_ENDIAN);
            currentOffset += CHAR_SIZE;
            BytesArrayUtils.setChar(binData, currentOffset, (char) u32BlPwmUserMax, ByteOrder.LITTLE_ENDIAN);
            currentOffset += CHAR_SIZE;

            BytesArrayUtils.setChar(binData, currentOffset, (char) bPwmPostive, ByteOrder.LITTLE_ENDIAN);
            currentOffset += CHAR_SIZE;

            // Written as a plain value; it does not change which timing blocks were written above.
            BytesArrayUtils.setChar(binData, currentOffset, (char) bSupport48Hz, ByteOrder.LITTLE_ENDIAN);
            currentOffset += CHAR_SIZE;


            BytesArrayUtils.setChar(binData, currentOffset, (char) enPanelFlipType
                    , ByteOrder.LITTLE_ENDIAN);
            currentOffset += CHAR_SIZE;

            // Fills each reserved base slot with the current bit6Reserved value, which stays 0
            // unless setBit6Reserved changed it.
            for (int i = 0; i < HI_DRV_PANEL_BASE_ATTR_S_RESERVED.length; i++) {
                BytesArrayUtils.setChar(binData, currentOffset, (char) bit6Reserved, ByteOrder.LITTLE_ENDIAN);
                currentOffset += CHAR_SIZE;
            }

            // Four int slots follow: interface type, LVDS format, bit width, link type.
            BytesArrayUtils.setInt(binData, currentOffset, enIntfType, ByteOrder.LITTLE_ENDIAN);
            currentOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, currentOffset, enLvdsFmt, ByteOrder.LITTLE_ENDIAN);
            currentOffset += INT_SIZE;

            BytesArrayUtils.setInt(binData, currentOffset, enPanelBitWidth, ByteOrder.LITTLE_ENDIAN);
            currentOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, currentOffset, enPanelLinkType, ByteOrder.LITTLE_ENDIAN);
            currentOffset += INT_SIZE;

            // The four delays are written as shorts in power-sequence order: signal on, backlight
            // on, backlight off, signal off.
            BytesArrayUtils.setShort(binData, currentOffset, (short) u32IntfSignalOnDelay, ByteOrder.LITTLE_ENDIAN);
            currentOffset += SHORT_SIZE;
            BytesArrayUtils.setShort(binData, currentOffset, (short) u32BLOnDelay, ByteOrder.LITTLE_ENDIAN);
            currentOffset += SHORT_SIZE;
            BytesArrayUtils.setShort(binData, currentOffset, (short) u32BLOffDelay, ByteOrder.LITTLE_ENDIAN);
            currentOffset += SHORT_SIZE;
            BytesArrayUtils.setShort(binData, currentOffset, (short) u32IntfSignalOffDelay, ByteOrder.LITTLE_ENDIAN);
            currentOffset += SHORT_SIZE;

            // These trailing slots are always zero, unlike the base reserved slots above.
            for (int i = 0; i < HI_DRV_PANEL_INTF_ATTR_S_RESERVED.length; i++) {
                char value = 0;
                BytesArrayUtils.setChar(binData, currentOffset, value, ByteOrder.LITTLE_ENDIAN);
                currentOffset += CHAR_SIZE;
            }
            // For a successful write, this is the first free position after this record.
            return currentOffset;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getHi3731DataParamFromBin(byte[] binData, int offset, M5DataParam m5DataParam) {
        int currentOffset = offset;

        return currentOffset;
    }

    public String getChName() {
        return chName;
    }

    public void setChName(String chName) {
        this.chName = chName;
    }

    public int getU32PanelWidth() {
        return u32PanelWidth;
    }

    public void setU32PanelWidth(int u32PanelWidth) {
        this.u32PanelWidth = u32PanelWidth;
    }

    public int getU32Panelheight() {
        return u32Panelheight;
    }

    public void setU32Panelheight(int u32Panelheight) {
        this.u32Panelheight = u32Panelheight;
    }

    public int getU32FrameRateMax() {
        return u32FrameRateMax;
    }

    public void setU32FrameRateMax(int u32FrameRateMax) {
        this.u32FrameRateMax = u32FrameRateMax;
    }

    public int getEn3DType() {
        return en3DType;
    }

    /**
     * Assigns without this because the parameter name differs in case from the field.
     */
    public void setEn3DType(int en3dType) {
        en3DType = en3dType;
    }

    public int getEnResolutionType() {
        return enResolutionType;
    }

    public void setEnResolutionType(int enResolutionType) {
        this.enResolutionType = enResolutionType;
    }

    public int getEnIntfType() {
        return enIntfType;
    }

    public void setEnIntfType(int enIntfType) {
        this.enIntfType = enIntfType;
    }

    public int getEnPanelLinkType() {
        return enPanelLinkType;
    }

    public void setEnPanelLinkType(int enPanelLinkType) {
        this.enPanelLinkType = enPanelLinkType;
    }

    public int getEnPanelBitWidth() {
        return enPanelBitWidth;
    }

    public void setEnPanelBitWidth(int enPanelBitWidth) {
        this.enPanelBitWidth = enPanelBitWidth;
    }

    public int getU16HsyncWidth() {
        return u16HsyncWidth;
    }

    public void setU16HsyncWidth(int u16HsyncWidth) {
        this.u16HsyncWidth = u16HsyncWidth;
    }

    public int getU16VsyncWidth() {
        return u16VsyncWidth;
    }

    public void setU16VsyncWidth(int u16VsyncWidth) {
        this.u16VsyncWidth = u16VsyncWidth;
    }

    public int getU16Timing60HzHsyncFP() {
        return u16Timing60HzHsyncFP;
    }

    public void setU16Timing60HzHsyncFP(int u16Timing60HzHsyncFP) {
        this.u16Timing60HzHsyncFP = u16Timing60HzHsyncFP;
    }

    public int getU16Timing50HzHsyncFP() {
        return u16Timing50HzHsyncFP;
    }

    public void setU16Timing50HzHsyncFP(int u16Timing50HzHsyncFP) {
        this.u16Timing50HzHsyncFP = u16Timing50HzHsyncFP;
    }

    public int getU16Timing48HzHsyncFP() {
        return u16Timing48HzHsyncFP;
    }

    public void setU16Timing48HzHsyncFP(int u16Timing48HzHsyncFP) {
        this.u16Timing48HzHsyncFP = u16Timing48HzHsyncFP;
    }

    public int getU16Timing60HzVsyncFP() {
        return u16Timing60HzVsyncFP;
    }

    public void setU16Timing60HzVsyncFP(int u16Timing60HzVsyncFP) {
        this.u16Timing60HzVsyncFP = u16Timing60HzVsyncFP;
    }

    public int getU16Timing50HzVsyncFP() {
        return u16Timing50HzVsyncFP;
    }

    public void setU16Timing50HzVsyncFP(int u16Timing50HzVsyncFP) {
        this.u16Timing50HzVsyncFP = u16Timing50HzVsyncFP;
    }

    public int getU16Timing48HzVsyncFP() {
        return u16Timing48HzVsyncFP;
    }

    public void setU16Timing48HzVsyncFP(int u16Timing48HzVsyncFP) {
        this.u16Timing48HzVsyncFP = u16Timing48HzVsyncFP;
    }

    public int getU32DimmingFreq60hz() {
        return u32DimmingFreq60hz;
    }

    public void setU32DimmingFreq60hz(int u32DimmingFreq60hz) {
        this.u32DimmingFreq60hz = u32DimmingFreq60hz;
    }

    public int getU32DimmingFreq50hz() {
        return u32DimmingFreq50hz;
    }

    public void setU32DimmingFreq50hz(int u32DimmingFreq50hz) {
        this.u32DimmingFreq50hz = u32DimmingFreq50hz;
    }

    public int getU32DimmingFreq48hz() {
        return u32DimmingFreq48hz;
    }

    public void setU32DimmingFreq48hz(int u32DimmingFreq48hz) {
        this.u32DimmingFreq48hz = u32DimmingFreq48hz;
    }

    public int getU32IntfSignalOnDelay() {
        return u32IntfSignalOnDelay;
    }

    public void setU32IntfSignalOnDelay(int u32IntfSignalOnDelay) {
        this.u32IntfSignalOnDelay = u32IntfSignalOnDelay;
    }

    public int getU32BLOnDelay() {
        return u32BLOnDelay;
    }

    /**
     * The stored delay is narrowed to a short when serialized, so values above 65535 wrap.
     */
    public void setU32BLOnDelay(int u32blOnDelay) {
        this.u32BLOnDelay = u32blOnDelay;
    }

    public int getU32BLOffDelay() {
        return u32BLOffDelay;
    }

    public void setU32BLOffDelay(int u32blOffDelay) {
        this.u32BLOffDelay = u32blOffDelay;
    }

    public int getU32IntfSignalOffDelay() {
        return u32IntfSignalOffDelay;
    }

    public void setU32IntfSignalOffDelay(int u32IntfSignalOffDelay) {
        this.u32IntfSignalOffDelay = u32IntfSignalOffDelay;
    }

    /**
     * The stored value passes unchanged through get and set; only makeHi3731DataParamToBin narrows
     * it to a char.
     */
    public int getU32LvdsSpreadRatio() {
        return u32LvdsSpreadRatio;
    }

    public void setU32LvdsSpreadRatio(int u32LvdsSpreadRatio) {
        this.u32LvdsSpreadRatio = u32LvdsSpreadRatio;
    }

    public int getEnLvdsSpreadFreq() {
        return enLvdsSpreadFreq;
    }

    public void setEnLvdsSpreadFreq(int enLvdsSpreadFreq) {
        this.enLvdsSpreadFreq = enLvdsSpreadFreq;
    }

    public int getEnLvdsFmt() {
        return enLvdsFmt;
    }

    public void setEnLvdsFmt(int enLvdsFmt) {
        this.enLvdsFmt = enLvdsFmt;
    }

    public int getEnLink1() {
        return enLink1;
    }

    public void setEnLink1(int enLink1) {
        this.enLink1 = enLink1;
    }

    public int getEnLink2() {
        return enLink2;
    }

    public void setEnLink2(int enLink2) {
        this.enLink2 = enLink2;
    }

    public int getEnLink3() {
        return enLink3;
    }

    public void setEnLink3(int enLink3) {
        this.enLink3 = enLink3;
    }

    public int getEnLink4() {
        return enLink4;
    }

    public void setEnLink4(int enLink4) {
        this.enLink4 = enLink4;
    }

    public int getEnLvdsDrvCurrent() {
        return enLvdsDrvCurrent;
    }

    public void setEnLvdsDrvCurrent(int enLvdsDrvCurrent) {
        this.enLvdsDrvCurrent = enLvdsDrvCurrent;
    }

    public int getEnLvdsComVoltage() {
        return enLvdsComVoltage;
    }

    public void setEnLvdsComVoltage(int enLvdsComVoltage) {
        this.enLvdsComVoltage = enLvdsComVoltage;
    }

    public int getEnDataMode() {
        return enDataMode;
    }

    public void setEnDataMode(int enDataMode) {
        this.enDataMode = enDataMode;
    }

    public int getEnVb1ByteNum() {
        return enVb1ByteNum;
    }

    public void setEnVb1ByteNum(int enVb1ByteNum) {
        this.enVb1ByteNum = enVb1ByteNum;
    }

    public int getEnVb1Current() {
        return enVb1Current;
    }

    public void setEnVb1Current(int enVb1Current) {
        this.enVb1Current = enVb1Current;
    }

    public int getEnVb1Emphasis() {
        return enVb1Emphasis;
    }

    public void setEnVb1Emphasis(int enVb1Emphasis) {
        this.enVb1Emphasis = enVb1Emphasis;
    }

    public int getU32Vb1SpreadRatio() {
        return u32Vb1SpreadRatio;
    }

    public void setU32Vb1SpreadRatio(int u32Vb1SpreadRatio) {
        this.u32Vb1SpreadRatio = u32Vb1SpreadRatio;
    }

    public int getEnVb1SpreadFreq() {

        return enVb1SpreadFreq;
    }

    public void setEnVb1SpreadFreq(int enVb1SpreadFreq) {
        this.enVb1SpreadFreq = enVb1SpreadFreq;
    }

    /**
     * The pixel clocks are the only timing values written as full ints; the rest of each block is
     * narrowed to shorts.
     */
    public int getStTiming60HzPixelClk() {
        return stTiming60HzPixelClk;
    }

    public void setStTiming60HzPixelClk(int stTiming60HzPixelClk) {
        this.stTiming60HzPixelClk = stTiming60HzPixelClk;
    }

    public int getStTiming60HzHtotal() {
        return stTiming60HzHtotal;
    }

    public void setStTiming60HzHtotal(int stTiming60HzHtotal) {
        this.stTiming60HzHtotal = stTiming60HzHtotal;
    }

    public int getStTiming60HzVtotal() {
        return stTiming60HzVtotal;
    }

    public void setStTiming60HzVtotal(int stTiming60HzVtotal) {
        this.stTiming60HzVtotal = stTiming60HzVtotal;
    }

    public int getStTiming50HzPixelClk() {
        return stTiming50HzPixelClk;
    }

    public void setStTiming50HzPixelClk(int stTiming50HzPixelClk) {
        this.stTiming50HzPixelClk = stTiming50HzPixelClk;
    }

    public int getStTiming50HzHtotal() {
        return stTiming50HzHtotal;
    }

    public void setStTiming50HzHtotal(int stTiming50HzHtotal) {
        this.stTiming50HzHtotal = stTiming50HzHtotal;
    }

    public int getStTiming50HzVtotal() {
        return stTiming50HzVtotal;
    }

    public void setStTiming50HzVtotal(int stTiming50HzVtotal) {
        this.stTiming50HzVtotal = stTiming50HzVtotal;
    }

    public int getStTiming48HzPixelClk() {
        return stTiming48HzPixelClk;
    }

    public void setStTiming48HzPixelClk(int stTiming48HzPixelClk) {
        this.stTiming48HzPixelClk = stTiming48HzPixelClk;
    }

    public int getStTiming48HzHtotal() {
        return stTiming48HzHtotal;
    }

    public void setStTiming48HzHtotal(int stTiming48HzHtotal) {
        this.stTiming48HzHtotal = stTiming48HzHtotal;
    }

    public int getStTiming48HzVtotal() {
        return stTiming48HzVtotal;
    }

    public void setStTiming48HzVtotal(int stTiming48HzVtotal) {
        this.stTiming48HzVtotal = stTiming48HzVtotal;
    }

    public String getcPqBinPath() {
        return cPqBinPath;
    }

    /**
     * Accepts null without a check; the byte layout does not include this path.
     */
    public void setcPqBinPath(String cPqBinPath) {
        this.cPqBinPath = cPqBinPath;
    }

    public int getU32PanelBackLightPwm() {
        return u32PanelBackLightPwm;
    }

    public void setU32PanelBackLightPwm(int u32PanelBackLightPwm) {
        this.u32PanelBackLightPwm = u32PanelBackLightPwm;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getbSupport48Hz() {
        return bSupport48Hz;
    }

    /**
     * Stored as an int flag; the setter does not restrict it to 0 or 1.
     */
    public void setbSupport48Hz(int bSupport48Hz) {
        this.bSupport48Hz = bSupport48Hz;
    }

    public int getbGroupSwap() {
        return bGroupSwap;
    }

    public void setbGroupSwap(int bGroupSwap) {
        this.bGroupSwap = bGroupSwap;
    }

    public int getbLeftInternalSwap() {
        return bLeftInternalSwap;
    }

    public void setbLeftInternalSwap(int bLeftInternalSwap) {
        this.bLeftInternalSwap = bLeftInternalSwap;
    }

    public int getbRightInternalSwap() {
        return bRightInternalSwap;
    }

    public void setbRightInternalSwap(int bRightInternalSwap) {
        this.bRightInternalSwap = bRightInternalSwap;
    }

    public int getbBit0AtHighBit() {
        return bBit0AtHighBit;
    }

    public void setbBit0AtHighBit(int bBit0AtHighBit) {
        this.bBit0AtHighBit = bBit0AtHighBit;
    }

    public int getbHSyncOutput() {
        return bHSyncOutput;
    }

    public void setbHSyncOutput(int bHSyncOutput) {
        this.bHSyncOutput = bHSyncOutput;
    }

    public int getbVSyncOutput() {
        return bVSyncOutput;
    }

    public void setbVSyncOutput(int bVSyncOutput) {
        this.bVSyncOutput = bVSyncOutput;
    }

    public int getbHSyncNegative() {
        return bHSyncNegative;
    }

    public void setbHSyncNegative(int bHSyncNegative) {
        this.bHSyncNegative = bHSyncNegative;
    }

    public int getbVSyncNegative() {
        return bVSyncNegative;
    }

    public void setbVSyncNegative(int bVSyncNegative) {
        this.bVSyncNegative = bVSyncNegative;
    }

    public int getbDeNegative() {
        return bDeNegative;
    }

    public void setbDeNegative(int bDeNegative) {
        this.bDeNegative = bDeNegative;
    }

    public int getbPwmPostive() {
        return bPwmPostive;
    }

    public void setbPwmPostive(int bPwmPostive) {
        this.bPwmPostive = bPwmPostive;
    }

    /**
     * Narrowed to a char in the byte layout, so only its low 16 bits are kept.
     */
    public int getU32BlPwmUserMin() {
        return u32BlPwmUserMin;
    }

    public void setU32BlPwmUserMin(int u32BlPwmUserMin) {
        this.u32BlPwmUserMin = u32BlPwmUserMin;
    }

    public int getU32BlPwmUserMax() {
        return u32BlPwmUserMax;
    }

    public void setU32BlPwmUserMax(int u32BlPwmUserMax) {
        this.u32BlPwmUserMax = u32BlPwmUserMax;
    }

    public int getbFrmRateChangeBlack() {
        return bFrmRateChangeBlack;
    }

    public void setbFrmRateChangeBlack(int bFrmRateChangeBlack) {
        this.bFrmRateChangeBlack = bFrmRateChangeBlack;
    }

    public int getbLocalDimmingSupport() {
        return bLocalDimmingSupport;
    }

    public void setbLocalDimmingSupport(int bLocalDimmingSupport) {
        this.bLocalDimmingSupport = bLocalDimmingSupport;
    }

    public int getU8HorAreaNum() {
        return u8HorAreaNum;
    }

    public void setU8HorAreaNum(int u8HorAreaNum) {
        this.u8HorAreaNum = u8HorAreaNum;
    }

    public int getU8VerAreaNum() {
        return u8VerAreaNum;
    }

    public void setU8VerAreaNum(int u8VerAreaNum) {
        this.u8VerAreaNum = u8VerAreaNum;
    }

    public int getU32MuteTime() {
        return u32MuteTime;
    }

    public void setU32MuteTime(int u32MuteTime) {
        this.u32MuteTime = u32MuteTime;
    }

    public int getEnPanelFlipType() {
        return enPanelFlipType;
    }

    public void setEnPanelFlipType(int enPanelFlipType) {
        this.enPanelFlipType = enPanelFlipType;
    }

    public int getEnPanelFixrateType() {
        return enPanelFixrateType;
    }

    public void setEnPanelFixrateType(int enPanelFixrateType) {
        this.enPanelFixrateType = enPanelFixrateType;
    }

    public int getEnDivisionType() {
        return enDivisionType;
    }

    public void setEnDivisionType(int enDivisionType) {
        this.enDivisionType = enDivisionType;
    }

    public int getEnTimmingChangeType() {
        return enTimmingChangeType;
    }

    public void setEnTimmingChangeType(int enTimmingChangeType) {
        this.enTimmingChangeType = enTimmingChangeType;
    }

    public int getU32ChangeStep() {
        return u32ChangeStep;
    }

    public void setU32ChangeStep(int u32ChangeStep) {
        this.u32ChangeStep = u32ChangeStep;
    }

    public int getSendI2c() {
        return sendI2c;
    }

    public void setSendI2c(int sendI2c) {
        this.sendI2c = sendI2c;
    }

    public int getI2cCmdNum() {
        return i2cCmdNum;
    }

    public void setI2cCmdNum(int i2cCmdNum) {
        this.i2cCmdNum = i2cCmdNum;
    }

    public int getI2cCmdLen() {
        return i2cCmdLen;
    }

    public void setI2cCmdLen(int i2cCmdLen) {
        this.i2cCmdLen = i2cCmdLen;
    }

    public int getTconToi2cDelay() {
        return tconToi2cDelay;
    }

    public void setTconToi2cDelay(int tconToi2cDelay) {
        this.tconToi2cDelay = tconToi2cDelay;
    }

    public int getI2cItervalDelay() {
        return i2cItervalDelay;
    }

    public void setI2cItervalDelay(int i2cItervalDelay) {
        this.i2cItervalDelay = i2cItervalDelay;
    }

    public int getPullGpio() {
        return pullGpio;
    }

    public void setPullGpio(int pullGpio) {
        this.pullGpio = pullGpio;
    }

    public int getGpioNum() {
        return gpioNum;
    }

    public void setGpioNum(int gpioNum) {
        this.gpioNum = gpioNum;
    }

    public int getLocaldimingSupport() {
        return localdimingSupport;
    }

    public void setLocaldimingSupport(int localdimingSupport) {
        this.localdimingSupport = localdimingSupport;
    }

    public int getMatrixNum() {
        return matrixNum;
    }

    public void setMatrixNum(int matrixNum) {
        this.matrixNum = matrixNum;
    }

    public int getCheckSumInHead() {
        return checkSumInHead;
    }

    public void setCheckSumInHead(int checkSumInHead) {
        this.checkSumInHead = checkSumInHead;
    }

    public int getCheckSumPos() {
        return checkSumPos;
    }

    public void setCheckSumPos(int checkSumPos) {
        this.checkSumPos = checkSumPos;
    }

    public int getProtHeadLength() {
        return protHeadLength;
    }

    public void setProtHeadLength(int protHeadLength) {
        this.protHeadLength = protHeadLength;
    }

    public int getProtTailLength() {
        return protTailLength;
    }

    public void setProtTailLength(int protTailLength) {
        this.protTailLength = protTailLength;
    }

    /**
     * Returns a copy, so edits to the result do not reach the stored i2c data.
     */
    public int[] getI2cDataArray() {
        return i2cDataArray.clone();
    }

    /**
     * Stores a copy of whatever length is given; a null argument throws NullPointerException from
     * clone.
     */
    public void setI2cDataArray(int[] i2cDataArray) {
        this.i2cDataArray = i2cDataArray.clone();
    }

    /**
     * Builds a deep copy in a fresh 8x3 array. A stored array with five rows yields those five
     * rows copied plus three rows of zeros; more than eight rows throws
     * ArrayIndexOutOfBoundsException.
     */
    public int[][] getGpioDataArray() {
        int[][] gpioDataArrayClone = new int[8][3];
        for (int i = 0; i < gpioDataArray.length; i++) {
            gpioDataArrayClone[i] = gpioDataArray[i].clone();
        }
        return gpioDataArrayClone.clone();
    }

    /**
     * Copies only the outer array, so the row arrays stay shared with the caller and later edits
     * to them change this object.
     */
    public void setGpioDataArray(int[][] gpioDataArray) {
        this.gpioDataArray = gpioDataArray.clone();
    }

    /**
     * With create true, resets the stored table before copying: all twelve entries become 1 on the
     * V550 series or 0 on the V620 series. The V550 check comes first. The reset changes the field
     * itself, so later calls with create false return the reset values. With create false, or
     * neither series, the table is returned as stored.
     */
    public int[][] getLdmActNumArray(boolean create) {
        if (PanelView.isHi3751V550Series() && create) {
            for (int i = 0; i < ldmActNumArray.length; i++) {
                for (int j = 0; j < ldmActNumArray[i].length; j++) {
                    ldmActNumArray[i][j] = 1;
                }
            }
        } else if (PanelView.isHi3751V620Series() && create) {
            // Zeroes every entry in place, discarding any values previously set through
            // setLdmActNumArray.
            for (int i = 0; i < ldmActNumArray.length; i++) {
                for (int j = 0; j < ldmActNumArray[i].length; j++) {
                    ldmActNumArray[i][j] = 0;
                }
            }
        }

        // The copy always has six rows; a stored table with more rows would overflow it, while
        // fewer rows leave trailing rows of zeros.
        int[][] ldmActNumArrayClone = new int[6][2];

        // Each row is cloned so that callers cannot change the stored table through the result.
        for (int i = 0; i < ldmActNumArray.length; i++) {
            ldmActNumArrayClone[i] = ldmActNumArray[i].clone();
        }
        return ldmActNumArrayClone.clone();
    }

    /**
     * Copies only the outer array, so rows stay shared with the caller, and a later create call
     * overwrites those shared rows too.
     */
    public void setLdmActNumArray(int[][] ldmActNumArray) {
        this.ldmActNumArray = ldmActNumArray.clone();
    }

    /**
     * Head and tail data are copied in both directions, so the stored arrays are never handed out.
     */
    public int[] getProtHeadDataArray() {
        return protHeadDataArray.clone();
    }

    public void setProtHeadDataArray(int[] protHeadDataArray) {
        this.protHeadDataArray = protHeadDataArray.clone();
    }

    public int[] getProtTailDataArray() {
        return protTailDataArray.clone();
    }

    public void setProtTailDataArray(int[] protTailDataArray) {
        this.protTailDataArray = protTailDataArray.clone();
    }

    /**
     * Returns a copy of the flat gpio array; it is not derived from gpioDataArray.
     */
    public int[] getGpioDataSingleArray() {
        return gpioDataSingleArray.clone();
    }

    public void setGpioDataSingleArray(int[] gpioDataSingleArray) {
        this.gpioDataSingleArray = gpioDataSingleArray.clone();
    }

    /**
     * Returns a copy of the flat local-dimming array, independent of ldmActNumArray and its create
     * resets.
     */
    public int[] getLdmActNumSingleArray() {
        return ldmActNumSingleArray.clone();
    }

    public void setLdmActNumSingleArray(int[] ldmActNumSingleArray) {
        this.ldmActNumSingleArray = ldmActNumSingleArray.clone();
    }

    public int getBit1LvdsLinkSwap() {
        return bit1LvdsLinkSwap;
    }

    public void setBit1LvdsLinkSwap(int bit1LvdsLinkSwap) {
        this.bit1LvdsLinkSwap = bit1LvdsLinkSwap;
    }

    public int getBit1PnSwap() {
        return bit1PnSwap;
    }

    public void setBit1PnSwap(int bit1PnSwap) {
        this.bit1PnSwap = bit1PnSwap;
    }

    public int getBit6Reserved() {
        return bit6Reserved;
    }

    /**
     * The value set here fills every reserved base slot the next time makeHi3731DataParamToBin
     * runs.
     */
    public void setBit6Reserved(int bit6Reserved) {
        this.bit6Reserved = bit6Reserved;
    }

    public int getBit1Reserved() {
        return bit1Reserved;
    }

    /**
     * Stored only; the serializer does not write bit1Reserved or u8Reserved.
     */
    public void setBit1Reserved(int bit1Reserved) {
        this.bit1Reserved = bit1Reserved;
    }

    public int getU8Reserved() {
        return u8Reserved;
    }

    public void setU8Reserved(int u8Reserved) {
        this.u8Reserved = u8Reserved;
    }

    /**
     * Returns bPnSwap, not bit1PnSwap; the two are kept separately.
     */
    public int getBPnswap() {
        return bPnSwap;
    }

    public void setBPnswap(int bPnSwap) {
        this.bPnSwap = bPnSwap;
    }

    /**
     * Returns enDefaultFrameRere, which the serializer does not write.
     */
    public int getEnDefaultframerate() {
        return enDefaultFrameRere;
    }

    public void setEnDefaultframerate(int enDefaultFrameRere) {
        this.enDefaultFrameRere = enDefaultFrameRere;
    }
}
