/*
 * Holds one panel's interface and timing settings as flat int fields, and converts them to and
 * from a fixed little-endian binary record. makeM5DataParamToBin writes the fields in a fixed
 * order at a running offset and returns the next free offset. getM5DataParamFromBin reads back in
 * the same order into this instance, so any layout change must be made in both methods together.
 * Five enumerated fields hold a selection index in memory but a shifted enum ordinal in the
 * record, and pass through matching trans*ToBin and trans*FromBin methods. Both serializers return
 * -1 if any step throws.
 */
package com.selnelor.hipanel.model;

import com.selnelor.hipanel.model.hi.HI_DRV_PANEL_INFO_S;
import com.selnelor.hipanel.utility.BytesArrayUtils;

import java.nio.ByteOrder;

/**
 * CHNAME_SIZE, INT_SIZE and SHORT_SIZE are not declared here, so they are inherited. Every offset
 * step in the serializers is one of these three, so the record size follows from counting the
 * fields written: one name slot, 125 int words and 8 short words.
 */
public class M5DataParam extends AbstractBaseParam {
    public static final int MARK_LEN = 8;

    /**
     * Names of the panel attributes. The constant order is not the order the fields are laid out
     * in the binary record, and some spellings differ from the field names (u32Panelheight against
     * u32PanelHeight), so neither ordinal() nor name() maps directly onto a record offset or a
     * field.
     */
    public enum M5DATA_PARAM_ATTRNAME {
        chName, u32PanelWidth, u32Panelheight, u32FrameRateMax,
        bSupport48Hz, en3DType, enIntfType, enLcdType,
        enPanelBitWidth, bGroupSwap,
        bLeftInternalSwap, bRightInternalSwap,
        bBit0AtHighBit, enPanelLaneType, enDataMode,
        enVboByteNum, enVboSwing, enVboEmphasis,
        u32VboSpreadRatio, enVboSpreadFreq,
        enPortMode, enMlvdsEmphasis, enMLvdsSwing,
        enMLvdsComVoltage, u32MLvdsSpreadRatio, enMLvdsSpreadFreq,
        stMiniLvdsAttrReserved, miniLvdsU32Reserved,
        enP2pMode, bP2pDataSwap, bP2pPolInv, u32P2pSdlockDelay,
        enP2pPortMode, enP2pPairMode,
        u32P2pSpreadRatio, enP2pSpreadFreq,
        enBlankTbkType,
        enEncoderType, enScrambleType,
        u32SettingPos, u32SettingRefreshRate,
        u32PowerSettingNum,
        enSettingByte,
        u32PGammaNum,
        u32ScrambleCtrl, u32ScrambleRstCnt,
        bOutput24Port,
        enStageClk, enRlcSel, stP2pInxAttrReserved, p2pU32Reserved,
        stTiming60HzPixelClk, stTiming60HzHtotal, stTiming60HzVtotal, u16Timing60HzHsyncFP, u16Timing50HzHsyncFP, u16Timing48HzHsyncFP,
        u16Timing60HzVsyncFP, u16Timing50HzVsyncFP, u16Timing48HzVsyncFP, ANEL_TIMING_SstTiming50Hz,
        stTiming50HzPixelClk, stTiming50HzHtotal, stTiming50HzVtotal, ANEL_TIMING_SstTiming48Hz,
        stTiming48HzPixelClk, stTiming48HzHtotal, stTiming48HzVtotal, u32HsyncWidth, u32VsyncWidth, bHSyncNegative, bVSyncNegative, bDeNegative,
        u32IntfSignalOnDelay, u32BLOnDelay, u32BLOffDelay, u32IntfSignalOffDelay,
        bLocalDimmingSupport, u8HorAreaNum, u8VerAreaNum,
        enOdMode, enRgbwMode, enDemuraMode, enDivisionType
    }

    /**
     * In-memory selection flag only. Neither serializer touches it, so it never appears in the
     * record, and reading a record leaves it unchanged.
     */
    private boolean selected;

    /**
     * First item in the record, in a CHNAME_SIZE-byte slot. It is null until set or read, because
     * the constructor does not initialise it.
     */
    private String chName;
    private int u32PanelWidth;
    private int u32PanelHeight;
    private int u32FrameRateMax;
    /**
     * The b-prefixed flags are plain ints and take a full INT_SIZE word each in the record, not a
     * byte or a boolean.
     */
    private int bSupport48Hz;
    private int en3DType;
    private int enIntfType;
    /**
     * Holds a selection index (0, 1, 2 or anything else), not the value stored in the record.
     * transEnIntfTypeToBin and transEnIntfTypeFromBin convert it at the record boundary.
     */
    private int enLcdType;
    private int enPanelBitWidth;
    /**
     * enOdMode, enRgbwMode, enDemuraMode and enDivisionType are declared here but written near the
     * end of the record, after u8VerAreaNum. Field declaration order is not layout order.
     */
    private int enOdMode;
    private int enRgbwMode;
    private int enDemuraMode;
    private int enDivisionType;
    private int bGroupSwap;
    private int bLeftInternalSwap;
    private int bRightInternalSwap;
    private int bBit0AtHighBit;
    private int enPanelLaneType;
    private int enDataMode;
    /**
     * Selection index, translated by transEnVboByteNumToBin and transEnVboByteNumFromBin. The
     * record stores it with an offset of 3 added to the enum ordinal.
     */
    private int enVboByteNum;
    private int enVboSwing;
    private int enVboEmphasis;
    private int u32VboSpreadRatio;
    /**
     * Selection index, translated by transEnVboSpreadFreqToBin and transEnVboSpreadFreqFromBin
     * with an offset of 2.
     */
    private int enVboSpreadFreq;
    private int enPortMode;
    private int enMlvdsEmphasis;
    private int enMLvdsSwing;
    private int enMLvdsComVoltage;
    private int u32MLvdsSpreadRatio;
    /**
     * Selection index, translated by the transEnMLvdsSpreadFreq pair with an offset of 1.
     */
    private int enMLvdsSpreadFreq;
    /**
     * Twenty reserved words written straight after enMLvdsSpreadFreq. The loops use the array
     * length, so an array of another length shifts every later offset in both the write and the
     * read.
     */
    private int[] miniLvdsU32Reserved = new int[20];

    private int enP2pMode;
    private int bP2pDataSwap;
    private int bP2pPolInv;
    private int u32P2pSdlockDelay;
    private int enP2pPortMode;
    private int enP2pPairMode;
    private int u32P2pSpreadRatio;
    /**
     * Selection index, translated by the transEnP2pSpreadFreq pair with an offset of 1.
     */
    private int enP2pSpreadFreq;
    private int enBlankTbkType;
    private int enEncoderType;
    private int enScrambleType;
    private int u32SettingPos;
    private int u32SettingRefreshRate;
    private int u32PowerSettingNum;
    private int enSettingByte;
    private int u32PGammaNum;
    private int u32ScrambleCtrl;
    private int u32ScrambleRstCnt;
    private int bOutput24Port;
    private int enStageClk;
    private int enRlcSel;
    /**
     * Second block of twenty reserved words, written after enRlcSel. It also sets later offsets
     * through its length.
     */
    private int[] p2pU32Reserved = new int[20];

    /**
     * Each refresh-rate group goes into the record as pixel clock, Htotal and Vtotal as int words,
     * followed by its HsyncFP and VsyncFP as short words. The 60 Hz group comes first, then 50 Hz,
     * then 48 Hz.
     */
    private int stTiming60HzPixelClk;
    private int stTiming60HzHtotal;
    private int stTiming60HzVtotal;

    private int stTiming50HzPixelClk;
    private int stTiming50HzHtotal;
    private int stTiming50HzVtotal;

    private int stTiming48HzPixelClk;
    private int stTiming48HzHtotal;
    private int stTiming48HzVtotal;

    /**
     * These front-porch values are held as int but written as 16-bit shorts. Only the low 16 bits
     * reach the record.
     */
    private int u16Timing60HzHsyncFP;
    private int u16Timing50HzHsyncFP;
    private int u16Timing48HzHsyncFP;

    private int u16Timing60HzVsyncFP;
    private int u16Timing50HzVsyncFP;
    private int u16Timing48HzVsyncFP;
    /**
     * Despite the u32 prefix, both sync widths are written and read as SHORT_SIZE words, straight
     * after the 48 Hz group.
     */
    private int u32HsyncWidth;
    private int u32VsyncWidth;
    /**
     * The three polarity flags are written last before the trailing reserved block, after
     * enDivisionType, not next to the sync widths.
     */
    private int bHSyncNegative;
    private int bVSyncNegative;
    private int bDeNegative;

    private int u32IntfSignalOnDelay;
    private int u32BLOnDelay;
    private int u32BLOffDelay;
    private int u32IntfSignalOffDelay;

    /**
     * The u8-prefixed area counts are still written as full INT_SIZE words.
     */
    private int bLocalDimmingSupport;
    private int u8HorAreaNum;
    private int u8VerAreaNum;

    /**
     * Sixteen reserved words that close the record. On a write they begin after 109 int words and
     * 8 short words past the name slot.
     */
    private int[] endU32Reserved = new int[16];

    /**
     * Only the reserved arrays need set-up. Every other int field starts at 0 through Java
     * defaults, and chName starts as null.
     */
    public M5DataParam() {
        initReserved(miniLvdsU32Reserved);
        initReserved(p2pU32Reserved);
        initReserved(endU32Reserved);
    }

    /**
     * Sets each element to -1, so a fresh object writes its reserved words as all-ones bits
     * (0xFFFFFFFF) rather than zero. An empty array is left as it is.
     */
    private void initReserved(int[] pU32Reserved) {
        for (int loop = 0; loop < pU32Reserved.length; loop++) {
            pU32Reserved[loop] = -1;
        }
    }

    /**
     * Serializes this instance's fields into binData starting at offset, in a fixed order. It
     * returns the offset just past the last byte written, so a caller can chain further records.
     * On any exception it returns -1, and the bytes already written before the failure stay in
     * binData. With INT_SIZE 4 and SHORT_SIZE 2, a record occupies CHNAME_SIZE + 125*4 + 8*2 =
     * CHNAME_SIZE + 516 bytes.
     */
    public int makeM5DataParamToBin(byte[] binData, int offset, M5DataParam pM5Data) {
        // Running write cursor. Each field advances it by exactly the size written, so the value
        // at the end is offset plus the record length.
        int nowOffset = offset;
        try {
            // Name slot first, at the given offset. Everything after it is positioned relative to
            // CHNAME_SIZE.
            BytesArrayUtils.setString(binData, nowOffset, CHNAME_SIZE, chName);
            nowOffset += CHNAME_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, u32PanelWidth, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, u32PanelHeight, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, u32FrameRateMax, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, bSupport48Hz, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, en3DType, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;

            // The stored field is a selection index, so it is converted to the record code before
            // writing. For example, index 0 becomes the VBONE ordinal plus 1.
            int transCombValueToBinValue = transEnIntfTypeToBin(enIntfType);
            BytesArrayUtils.setInt(binData, nowOffset, transCombValueToBinValue, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;

            BytesArrayUtils.setInt(binData, nowOffset, enLcdType, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, enPanelBitWidth, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, bGroupSwap, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, bLeftInternalSwap, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, bRightInternalSwap, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, bBit0AtHighBit, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, enPanelLaneType, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, enDataMode, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;

            // Byte-number index converted with an offset of 3 before writing.
            transCombValueToBinValue = transEnVboByteNumToBin(enVboByteNum);
            BytesArrayUtils.setInt(binData, nowOffset, transCombValueToBinValue, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;

            BytesArrayUtils.setInt(binData, nowOffset, enVboSwing, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, enVboEmphasis, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, u32VboSpreadRatio, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;

            // VbO spread frequency index converted with an offset of 2.
            transCombValueToBinValue = transEnVboSpreadFreqToBin(enVboSpreadFreq);
            BytesArrayUtils.setInt(binData, nowOffset, transCombValueToBinValue, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;

            BytesArrayUtils.setInt(binData, nowOffset, enPortMode, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, enMlvdsEmphasis, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, enMLvdsSwing, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, enMLvdsComVoltage, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, u32MLvdsSpreadRatio, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;

            // This is the 25th int word after the name. The reserved block that follows starts at
            // CHNAME_SIZE + 25*INT_SIZE past offset.
            transCombValueToBinValue = transEnMLvdsSpreadFreqToBin(enMLvdsSpreadFreq);
            BytesArrayUtils.setInt(binData, nowOffset, transCombValueToBinValue, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;

            // Writes whatever the array holds: -1 words unless a setter or caller replaced them.
            // Reading the record never changes this array.
            for (int loop = 0; loop < miniLvdsU32Reserved.length; loop++) {
                int reservedValue = miniLvdsU32Reserved[loop];
                BytesArrayUtils.setInt(binData, nowOffset, reservedValue, ByteOrder.LITTLE_ENDIAN);
                nowOffset += INT_SIZE;
            }
            BytesArrayUtils.setInt(binData, nowOffset, enP2pMode, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, bP2pDataSwap, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, bP2pPolInv, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, u32P2pSdlockDelay, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, enP2pPortMode, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, enP2pPairMode, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, u32P2pSpreadRatio, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;

            // P2P spread frequency index converted with an offset of 1, like the MLVDS one.
            transCombValueToBinValue = transEnP2pSpreadFreqToBin(enP2pSpreadFreq);
            BytesArrayUtils.setInt(binData, nowOffset, transCombValueToBinValue, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, enBlankTbkType, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, enEncoderType, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, enScrambleType, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, u32SettingPos, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, u32SettingRefreshRate, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, u32PowerSettingNum, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, enSettingByte, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, u32PGammaNum, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, u32ScrambleCtrl, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, u32ScrambleRstCnt, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, bOutput24Port, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, enStageClk, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, enRlcSel, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;

            // Starts 66 int words past the name slot. The same length rule as the first reserved
            // block applies here.
            for (int loop = 0; loop < p2pU32Reserved.length; loop++) {
                int reservedValue = p2pU32Reserved[loop];
                BytesArrayUtils.setInt(binData, nowOffset, reservedValue, ByteOrder.LITTLE_ENDIAN);
                nowOffset += INT_SIZE;
            }

            // The timing section starts 86 int words past the name slot.
            BytesArrayUtils.setInt(binData, nowOffset, stTiming60HzPixelClk, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, stTiming60HzHtotal, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, stTiming60HzVtotal, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            // The (short) cast keeps only the low 16 bits. For example, 70000 is stored as 4464
            // (70000 - 65536), and 40000 keeps its bit pattern but becomes the signed short
            // -25536.
            BytesArrayUtils.setShort(binData, nowOffset, (short)u16Timing60HzHsyncFP, ByteOrder.LITTLE_ENDIAN);
            nowOffset += SHORT_SIZE;
            BytesArrayUtils.setShort(binData, nowOffset, (short)u16Timing60HzVsyncFP, ByteOrder.LITTLE_ENDIAN);
            nowOffset += SHORT_SIZE;

            BytesArrayUtils.setInt(binData, nowOffset, stTiming50HzPixelClk, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, stTiming50HzHtotal, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, stTiming50HzVtotal, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setShort(binData, nowOffset, (short)u16Timing50HzHsyncFP, ByteOrder.LITTLE_ENDIAN);
            nowOffset += SHORT_SIZE;
            BytesArrayUtils.setShort(binData, nowOffset, (short)u16Timing50HzVsyncFP, ByteOrder.LITTLE_ENDIAN);
            nowOffset += SHORT_SIZE;

            BytesArrayUtils.setInt(binData, nowOffset, stTiming48HzPixelClk, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, stTiming48HzHtotal, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, stTiming48HzVtotal, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setShort(binData, nowOffset, (short)u16Timing48HzHsyncFP, ByteOrder.LITTLE_ENDIAN);
            nowOffset += SHORT_SIZE;
            BytesArrayUtils.setShort(binData, nowOffset, (short)u16Timing48HzVsyncFP, ByteOrder.LITTLE_ENDIAN);
            nowOffset += SHORT_SIZE;

            // Sync widths are also narrowed to 16 bits here, so values above 65535 lose their high
            // bits.
            BytesArrayUtils.setShort(binData, nowOffset, (short)u32HsyncWidth, ByteOrder.LITTLE_ENDIAN);
            nowOffset += SHORT_SIZE;
            BytesArrayUtils.setShort(binData, nowOffset, (short)u32VsyncWidth, ByteOrder.LITTLE_ENDIAN);
            nowOffset += SHORT_SIZE;

            // The four power-sequencing delays follow the sync widths as full int words.
            BytesArrayUtils.setInt(binData, nowOffset, u32IntfSignalOnDelay, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, u32BLOnDelay, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, u32BLOffDelay, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, u32IntfSignalOffDelay, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;

            BytesArrayUtils.setInt(binData, nowOffset, bLocalDimmingSupport, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, u8HorAreaNum, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, u8VerAreaNum, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;

            // These four mode fields are laid out here, after the area counts. A reader of the
            // record has to follow this order, not the order the fields are declared in.
            BytesArrayUtils.setInt(binData, nowOffset, enOdMode, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, enRgbwMode, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, enDemuraMode, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, enDivisionType, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;

            // Polarity flags come after the mode fields. This is the last block of named fields
            // before the reserved tail.
            BytesArrayUtils.setInt(binData, nowOffset, bHSyncNegative, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, bVSyncNegative, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            BytesArrayUtils.setInt(binData, nowOffset, bDeNegative, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;

            // Trailing reserved block. After it nowOffset is the end of this record.
            for (int loop = 0; loop < endU32Reserved.length; loop++) {
                int val = endU32Reserved[loop];
                BytesArrayUtils.setInt(binData, nowOffset, val, ByteOrder.LITTLE_ENDIAN);
                nowOffset += INT_SIZE;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        // This is offset plus the full record length on success.
        return nowOffset;
    }

    /**
     * Fills this instance from a record at offset, in the same field order that
     * makeM5DataParamToBin writes. It returns the offset just past the record, or -1 if any read
     * throws. In that case the fields read before the failure have already been overwritten, so
     * the object may be left partly updated.
     */
    public int getM5DataParamFromBin(byte[] binData, int offset, M5DataParam pM5Data) {
        int nowOffset = offset;
        try {
            // String.trim removes leading and trailing characters up to U+0020, which covers NUL
            // padding as well as spaces. A name written with such edges reads back shorter.
            chName = BytesArrayUtils.getString(binData, nowOffset, CHNAME_SIZE).trim();
            nowOffset += CHNAME_SIZE;
            u32PanelWidth = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            u32PanelHeight = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;

            u32FrameRateMax = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            bSupport48Hz = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;

            en3DType = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;

            // The record holds the code, not the selection index. It is translated back, and any
            // unknown code becomes the BUTT ordinal.
            int binValue = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            int transBinValueToCombValue = transEnIntfTypeFromBin(binValue);
            enIntfType = transBinValueToCombValue;
            nowOffset += INT_SIZE;

            enLcdType = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            enPanelBitWidth = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;

            bGroupSwap = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            bLeftInternalSwap = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            bRightInternalSwap = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            bBit0AtHighBit = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;

            enPanelLaneType = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            enDataMode = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;

            // Byte-number codes 3, 4 and 5 map back to known entries. Any other code maps to BUTT.
            binValue = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            transBinValueToCombValue = transEnVboByteNumFromBin(binValue);
            enVboByteNum = transBinValueToCombValue;
            nowOffset += INT_SIZE;

            enVboSwing = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            enVboEmphasis = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            u32VboSpreadRatio = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;

            // VbO spread frequency codes 2 through 5 are recognised. Other codes map to BUTT.
            binValue = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            transBinValueToCombValue = transEnVboSpreadFreqFromBin(binValue);
            enVboSpreadFreq = transBinValueToCombValue;
            nowOffset += INT_SIZE;

            enPortMode = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            enMlvdsEmphasis = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            enMLvdsSwing = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            enMLvdsComVoltage = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            u32MLvdsSpreadRatio = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;

            // MLVDS spread frequency codes 1 through 3 are recognised.
            binValue = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            transBinValueToCombValue = transEnMLvdsSpreadFreqFromBin(binValue);
            enMLvdsSpreadFreq = transBinValueToCombValue;
            nowOffset += INT_SIZE;

            // The reserved words are stepped over without being read. miniLvdsU32Reserved keeps
            // its current contents, so a later write emits those, not the bytes in this record.
            // The step count comes from this instance's array length.
            for (int loop = 0; loop < miniLvdsU32Reserved.length; loop++) {
                nowOffset += INT_SIZE;
            }

            enP2pMode = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            bP2pDataSwap = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            bP2pPolInv = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            u32P2pSdlockDelay = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            enP2pPortMode = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            enP2pPairMode = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            u32P2pSpreadRatio = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;

            // P2P spread frequency codes 1 through 3 are recognised. Other codes map to BUTT.
            binValue = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            transBinValueToCombValue = transEnP2pSpreadFreqFromBin(binValue);
            enP2pSpreadFreq = transBinValueToCombValue;
            nowOffset += INT_SIZE;
            enBlankTbkType = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            enEncoderType = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            enScrambleType = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            u32SettingPos = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            u32SettingRefreshRate = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            u32PowerSettingNum = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            enSettingByte = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            u32PGammaNum = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            u32ScrambleCtrl = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            u32ScrambleRstCnt = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            bOutput24Port = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            enStageClk = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            enRlcSel = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;

            // Skips the second reserved block in the same way, leaving p2pU32Reserved as it was.
            for (int loop = 0; loop < p2pU32Reserved.length; loop++) {
                nowOffset += INT_SIZE;
            }

            stTiming60HzPixelClk = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            stTiming60HzHtotal = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            stTiming60HzVtotal = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            // The front porches are read as SHORT_SIZE words. Any bits lost on write by the
            // (short) cast cannot be recovered here.
            u16Timing60HzHsyncFP = BytesArrayUtils.getShort(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += SHORT_SIZE;
            u16Timing60HzVsyncFP = BytesArrayUtils.getShort(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += SHORT_SIZE;

            stTiming50HzPixelClk = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            stTiming50HzHtotal = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            stTiming50HzVtotal = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            u16Timing50HzHsyncFP = BytesArrayUtils.getShort(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += SHORT_SIZE;
            u16Timing50HzVsyncFP = BytesArrayUtils.getShort(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += SHORT_SIZE;

            stTiming48HzPixelClk = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            stTiming48HzHtotal = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            stTiming48HzVtotal = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            u16Timing48HzHsyncFP = BytesArrayUtils.getShort(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += SHORT_SIZE;
            u16Timing48HzVsyncFP = BytesArrayUtils.getShort(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += SHORT_SIZE;

            // The sync widths come back from 16-bit words even though the fields are named u32.
            u32HsyncWidth = BytesArrayUtils.getShort(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += SHORT_SIZE;
            u32VsyncWidth = BytesArrayUtils.getShort(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += SHORT_SIZE;

            u32IntfSignalOnDelay = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            u32BLOnDelay = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            u32BLOffDelay = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            u32IntfSignalOffDelay = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;

            bLocalDimmingSupport = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            u8HorAreaNum = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            u8VerAreaNum = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;

            // The same late position as in the writer. Moving one of these in only one method
            // would shift every following field.
            enOdMode = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            enRgbwMode = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            enDemuraMode = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            enDivisionType = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;

            // The polarity flags are the last named fields in the record.
            bHSyncNegative = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            bVSyncNegative = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;
            bDeNegative = BytesArrayUtils.getInt(binData, nowOffset, ByteOrder.LITTLE_ENDIAN);
            nowOffset += INT_SIZE;

            // Trailing reserved words are skipped, not read, so endU32Reserved is left as it was.
            for (int loop = 0; loop < endU32Reserved.length; loop++) {
                nowOffset += INT_SIZE;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        // On success this equals offset plus the record length, the same value the writer returns
        // for the same start offset.
        return nowOffset;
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

    public int getU32PanelHeight() {
        return u32PanelHeight;
    }

    public void setU32PanelHeight(int u32PanelHeight) {
        this.u32PanelHeight = u32PanelHeight;
    }

    public int getU32FrameRateMax() {
        return u32FrameRateMax;
    }

    public void setU32FrameRateMax(int u32FrameRateMax) {
        this.u32FrameRateMax = u32FrameRateMax;
    }

    public int getbSupport48Hz() {
        return bSupport48Hz;
    }

    public void setbSupport48Hz(int bSupport48Hz) {
        this.bSupport48Hz = bSupport48Hz;
    }

    public int getEn3DType() {
        return en3DType;
    }

    public void setEn3DType(int en3dType) {
        en3DType = en3dType;
    }

    /**
     * Returns the selection index, not the value stored in the record.
     */
    public int getEnIntfType() {
        return enIntfType;
    }

    public void setEnIntfType(int enIntfType) {
        this.enIntfType = enIntfType;
    }

    public int getEnLcdType() {
        return enLcdType;
    }

    public void setEnLcdType(int enLcdType) {
        this.enLcdType = enLcdType;
    }

    public int getEnPanelBitWidth() {
        return enPanelBitWidth;
    }

    public void setEnPanelBitWidth(int enPanelBitWidth) {
        this.enPanelBitWidth = enPanelBitWidth;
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

    public int getEnPanelLaneType() {
        return enPanelLaneType;
    }

    public void setEnPanelLaneType(int enPanelLaneType) {
        this.enPanelLaneType = enPanelLaneType;
    }

    public int getEnDataMode() {
        return enDataMode;
    }

    public void setEnDataMode(int enDataMode) {
        this.enDataMode = enDataMode;
    }

    /**
     * Returns the selection index. The record value differs by the offset applied in
     * transEnVboByteNumToBin.
     */
    public int getEnVboByteNum() {
        return enVboByteNum;
    }

    public void setEnVboByteNum(int enVboByteNum) {
        this.enVboByteNum = enVboByteNum;
    }

    public int getEnVboSwing() {
        return enVboSwing;
    }

    public void setEnVboSwing(int enVboSwing) {
        this.enVboSwing = enVboSwing;
    }

    public int getEnVboEmphasis() {
        return enVboEmphasis;
    }

    public void setEnVboEmphasis(int enVboEmphasis) {
        this.enVboEmphasis = enVboEmphasis;
    }

    public int getU32VboSpreadRatio() {
        return u32VboSpreadRatio;
    }

    public void setU32VboSpreadRatio(int u32VboSpreadRatio) {
        this.u32VboSpreadRatio = u32VboSpreadRatio;
    }

    /**
     * Returns the selection index, not the shifted record value.
     */
    public int getEnVboSpreadFreq() {
        return enVboSpreadFreq;
    }

    public void setEnVboSpreadFreq(int enVboSpreadFreq) {
        this.enVboSpreadFreq = enVboSpreadFreq;
    }

    public int getEnPortMode() {
        return enPortMode;
    }

    public void setEnPortMode(int enPortMode) {
        this.enPortMode = enPortMode;
    }

    public int getEnMlvdsEmphasis() {
        return enMlvdsEmphasis;
    }

    public void setEnMlvdsEmphasis(int enMlvdsEmphasis) {
        this.enMlvdsEmphasis = enMlvdsEmphasis;
    }

    public int getEnMLvdsSwing() {
        return enMLvdsSwing;
    }

    public void setEnMLvdsSwing(int enMLvdsSwing) {
        this.enMLvdsSwing = enMLvdsSwing;
    }

    public int getEnMLvdsComVoltage() {
        return enMLvdsComVoltage;
    }

    public void setEnMLvdsComVoltage(int enMLvdsComVoltage) {
        this.enMLvdsComVoltage = enMLvdsComVoltage;
    }

    public int getU32MLvdsSpreadRatio() {
        return u32MLvdsSpreadRatio;
    }

    public void setU32MLvdsSpreadRatio(int u32mLvdsSpreadRatio) {
        u32MLvdsSpreadRatio = u32mLvdsSpreadRatio;
    }

    /**
     * Returns the selection index, not the shifted record value.
     */
    public int getEnMLvdsSpreadFreq() {
        return enMLvdsSpreadFreq;
    }

    public void setEnMLvdsSpreadFreq(int enMLvdsSpreadFreq) {
        this.enMLvdsSpreadFreq = enMLvdsSpreadFreq;
    }

    /**
     * Stores a copy, so later changes to the caller's array do not affect this object. A null
     * argument throws NullPointerException from clone(). The copied length becomes the number of
     * words the serializers write and skip.
     */
    public void setMiniLvdsU32Reserved(int[] miniLvdsU32Reserved) {
        this.miniLvdsU32Reserved = miniLvdsU32Reserved.clone();
    }

    public int getEnP2pMode() {
        return enP2pMode;
    }

    public void setEnP2pMode(int enP2pMode) {
        this.enP2pMode = enP2pMode;
    }

    public int getbP2pDataSwap() {
        return bP2pDataSwap;
    }

    public void setbP2pDataSwap(int bP2pDataSwap) {
        this.bP2pDataSwap = bP2pDataSwap;
    }

    public int getbP2pPolInv() {
        return bP2pPolInv;
    }

    public void setbP2pPolInv(int bP2pPolInv) {
        this.bP2pPolInv = bP2pPolInv;
    }

    public int getU32P2pSdlockDelay() {
        return u32P2pSdlockDelay;
    }

    public void setU32P2pSdlockDelay(int u32p2pSdlockDelay) {
        u32P2pSdlockDelay = u32p2pSdlockDelay;
    }

    public int getEnP2pPortMode() {
        return enP2pPortMode;
    }

    public void setEnP2pPortMode(int enP2pPortMode) {
        this.enP2pPortMode = enP2pPortMode;
    }

    public int getEnP2pPairMode() {
        return enP2pPairMode;
    }

    public void setEnP2pPairMode(int enP2pPairMode) {
        this.enP2pPairMode = enP2pPairMode;
    }

    public int getU32P2pSpreadRatio() {
        return u32P2pSpreadRatio;
    }

    public void setU32P2pSpreadRatio(int u32p2pSpreadRatio) {
        u32P2pSpreadRatio = u32p2pSpreadRatio;
    }

    /**
     * Returns the selection index, not the shifted record value.
     */
    public int getEnP2pSpreadFreq() {
        return enP2pSpreadFreq;
    }

    public void setEnP2pSpreadFreq(int enP2pSpreadFreq) {
        this.enP2pSpreadFreq = enP2pSpreadFreq;
    }

    public int getEnBlankTbkType() {
        return enBlankTbkType;
    }

    public void setEnBlankTbkType(int enBlankTbkType) {
        this.enBlankTbkType = enBlankTbkType;
    }

    public int getEnEncoderType() {
        return enEncoderType;
    }

    public void setEnEncoderType(int enEncoderType) {
        this.enEncoderType = enEncoderType;
    }

    public int getEnScrambleType() {
        return enScrambleType;
    }

    public void setEnScrambleType(int enScrambleType) {
        this.enScrambleType = enScrambleType;
    }

    public int getU32SettingPos() {
        return u32SettingPos;
    }

    public void setU32SettingPos(int u32SettingPos) {
        this.u32SettingPos = u32SettingPos;
    }

    public int getU32SettingRefreshRate() {
        return u32SettingRefreshRate;
    }

    public void setU32SettingRefreshRate(int u32SettingRefreshRate) {
        this.u32SettingRefreshRate = u32SettingRefreshRate;
    }

    public int getU32PowerSettingNum() {
        return u32PowerSettingNum;
    }

    public void setU32PowerSettingNum(int u32PowerSettingNum) {
        this.u32PowerSettingNum = u32PowerSettingNum;
    }

    public int getEnSettingByte() {
        return enSettingByte;
    }

    public void setEnSettingByte(int enSettingByte) {
        this.enSettingByte = enSettingByte;
    }

    public int getU32PGammaNum() {
        return u32PGammaNum;
    }

    public void setU32PGammaNum(int u32pGammaNum) {
        u32PGammaNum = u32pGammaNum;
    }

    public int getU32ScrambleCtrl() {
        return u32ScrambleCtrl;
    }

    public void setU32ScrambleCtrl(int u32ScrambleCtrl) {
        this.u32ScrambleCtrl = u32ScrambleCtrl;
    }

    public int getU32ScrambleRstCnt() {
        return u32ScrambleRstCnt;
    }

    public void setU32ScrambleRstCnt(int u32ScrambleRstCnt) {
        this.u32ScrambleRstCnt = u32ScrambleRstCnt;
    }

    public int getbOutput24Port() {
        return bOutput24Port;
    }

    public void setbOutput24Port(int bOutput24Port) {
        this.bOutput24Port = bOutput24Port;
    }

    public int getEnStageClk() {
        return enStageClk;
    }

    public void setEnStageClk(int enStageClk) {
        this.enStageClk = enStageClk;
    }

    public int getEnRlcSel() {
        return enRlcSel;
    }

    public void setEnRlcSel(int enRlcSel) {
        this.enRlcSel = enRlcSel;
    }

    /**
     * Copies the array like setMiniLvdsU32Reserved. Its length sets how many words the serializers
     * write and skip for this block.
     */
    public void setP2pU32Reserved(int[] p2pU32Reserved) {
        this.p2pU32Reserved = p2pU32Reserved.clone();
    }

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

    /**
     * The value may exceed 16 bits in memory, but only the low 16 bits are written to the record.
     */
    public int getU32HsyncWidth() {
        return u32HsyncWidth;
    }

    public void setU32HsyncWidth(int u32HsyncWidth) {
        this.u32HsyncWidth = u32HsyncWidth;
    }

    public int getU32VsyncWidth() {
        return u32VsyncWidth;
    }

    public void setU32VsyncWidth(int u32VsyncWidth) {
        this.u32VsyncWidth = u32VsyncWidth;
    }

    /**
     * The same 16-bit limit applies to every front-porch field in the record.
     */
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

    public int getU32IntfSignalOnDelay() {
        return u32IntfSignalOnDelay;
    }

    public void setU32IntfSignalOnDelay(int u32IntfSignalOnDelay) {
        this.u32IntfSignalOnDelay = u32IntfSignalOnDelay;
    }

    public int getU32BLOnDelay() {
        return u32BLOnDelay;
    }

    public void setU32BLOnDelay(int u32blOnDelay) {
        u32BLOnDelay = u32blOnDelay;
    }

    public int getU32BLOffDelay() {
        return u32BLOffDelay;
    }

    public void setU32BLOffDelay(int u32blOffDelay) {
        u32BLOffDelay = u32blOffDelay;
    }

    public int getU32IntfSignalOffDelay() {
        return u32IntfSignalOffDelay;
    }

    public void setU32IntfSignalOffDelay(int u32IntfSignalOffDelay) {
        this.u32IntfSignalOffDelay = u32IntfSignalOffDelay;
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

    public int getEnOdMode() {
        return enOdMode;
    }

    public void setEnOdMode(int enOdMode) {
        this.enOdMode = enOdMode;
    }

    public int getEnRgbwMode() {
        return enRgbwMode;
    }

    public void setEnRgbwMode(int enRgbwMode) {
        this.enRgbwMode = enRgbwMode;
    }

    public int getEnDemuraMode() {
        return enDemuraMode;
    }

    public void setEnDemuraMode(int enDemuraMode) {
        this.enDemuraMode = enDemuraMode;
    }

    /**
     * Not part of the binary record. See the selected field.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getEnDivisionType() {
        return enDivisionType;
    }

    public void setEnDivisionType(int enDivisionType) {
        this.enDivisionType = enDivisionType;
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

    // Combo index -> binary value: the binary value is the enum ordinal shifted by 1
    public int transEnIntfTypeToBin(int combValue) {
        // Indexes 0, 1 and 2 select VBONE, MINILVDS and P2P. If those have ordinals 0, 1 and 2,
        // index 0 is written as 1, index 2 as 3, and so on.
        int binValue;
        switch (combValue) {
            case 0:
                binValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_INTFTYPE_E.HI_DRV_PANEL_INTFTYPE_VBONE.ordinal() + 1;
                break;
            case 1:
                binValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_INTFTYPE_E.HI_DRV_PANEL_INTFTYPE_MINILVDS.ordinal() + 1;
                break;
            case 2:
                binValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_INTFTYPE_E.HI_DRV_PANEL_INTFTYPE_P2P.ordinal() + 1;
                break;
            // Any other index, such as -1 or 7, is written as the BUTT ordinal plus 1. The
            // selection is not rejected.
            default:
                binValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_INTFTYPE_E.HI_DRV_PANEL_INTFTYPE_BUTT.ordinal() + 1;
                break;
        }
        return binValue;
    }

    /**
     * Reverses transEnIntfTypeToBin for the codes 1, 2 and 3, returning the enum ordinal as the
     * selection index. An index round-trips unchanged only when the three entries have ordinals 0,
     * 1 and 2, because these case labels are fixed numbers while the writer computes ordinal plus
     * 1.
     */
    public int transEnIntfTypeFromBin(int binValue) {
        // The initial 0 is always overwritten, because every path through the switch assigns a
        // value.
        int combValue = 0;
        switch (binValue) {
            case 1:
                combValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_INTFTYPE_E.HI_DRV_PANEL_INTFTYPE_VBONE.ordinal();
                break;
            case 2:
                combValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_INTFTYPE_E.HI_DRV_PANEL_INTFTYPE_MINILVDS.ordinal();
                break;
            case 3:
                combValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_INTFTYPE_E.HI_DRV_PANEL_INTFTYPE_P2P.ordinal();
                break;
            // Unknown codes, including 0 from a blank record, become the BUTT ordinal.
            default:
                combValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_INTFTYPE_E.HI_DRV_PANEL_INTFTYPE_BUTT.ordinal();
                break;
        }
        return combValue;
    }

    /**
     * Indexes 0, 1 and 2 select 93.75, 46.875 and 31.25 kHz in that order, each stored as ordinal
     * plus 1. Any other index is stored as BUTT plus 1.
     */
    public int transEnP2pSpreadFreqToBin(int combValue) {
        int binValue;
        switch (combValue) {
            case 0:
                binValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_SSFREQ_E.HI_DRV_PANEL_P2P_SSFREQ_93P75KHZ.ordinal()
                        + 1;
                break;
            case 1:
                binValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_SSFREQ_E.HI_DRV_PANEL_P2P_SSFREQ_46P875KHZ.ordinal()
                        + 1;
                break;
            case 2:
                binValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_SSFREQ_E.HI_DRV_PANEL_P2P_SSFREQ_31P250KHZ.ordinal()
                        + 1;
                break;
            default:
                binValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_SSFREQ_E.HI_DRV_PANEL_P2P_SSFREQ_BUTT.ordinal()
                        + 1;
                break;
        }
        return binValue;
    }

    /**
     * Accepts record codes 1 through 3 only. These fixed labels must stay in step with the plus-1
     * offset in transEnP2pSpreadFreqToBin, or a saved selection will read back as BUTT.
     */
    public int transEnP2pSpreadFreqFromBin(int binValue) {
        int combValue = 0;
        switch (binValue) {
            case 1:
                combValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_SSFREQ_E.HI_DRV_PANEL_P2P_SSFREQ_93P75KHZ.ordinal();
                break;
            case 2:
                combValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_SSFREQ_E.HI_DRV_PANEL_P2P_SSFREQ_46P875KHZ.ordinal();
                break;
            case 3:
                combValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_SSFREQ_E.HI_DRV_PANEL_P2P_SSFREQ_31P250KHZ.ordinal();
                break;
            default:
                // Unknown codes, including 0, become the BUTT ordinal.
                combValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_SSFREQ_E.HI_DRV_PANEL_P2P_SSFREQ_BUTT.ordinal();
                break;
        }
        return combValue;
    }

    /**
     * Four choices, from 46.875 kHz down to 18.75 kHz, stored as ordinal plus 2. If the first
     * entry has ordinal 0, index 0 is written as 2 and index 3 as 5.
     */
    public int transEnVboSpreadFreqToBin(int combValue) {
        int binValue;
        switch (combValue) {
            case 0:
                binValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_VBO_SSFREQ_E.HI_DRV_PANEL_VBO_SSFREQ_46P875KHZ.ordinal()
                        + 2;
                break;
            case 1:
                binValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_VBO_SSFREQ_E.HI_DRV_PANEL_VBO_SSFREQ_31P250KHZ.ordinal()
                        + 2;
                break;
            case 2:
                binValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_VBO_SSFREQ_E.HI_DRV_PANEL_VBO_SSFREQ_23P438KHZ.ordinal()
                        + 2;
                break;
            case 3:
                binValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_VBO_SSFREQ_E.HI_DRV_PANEL_VBO_SSFREQ_18P750KHZ.ordinal()
                        + 2;
                break;
            default:
                binValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_VBO_SSFREQ_E.HI_DRV_PANEL_VBO_SSFREQ_BUTT.ordinal()
                        + 2;
                break;
        }
        return binValue;
    }

    /**
     * Accepts codes 2 through 5, matching the plus-2 offset of the writer. A code of 0 or 1 in a
     * record falls to BUTT.
     */
    public int transEnVboSpreadFreqFromBin(int binValue) {
        int combValue = 0;
        switch (binValue) {
            case 2:
                combValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_VBO_SSFREQ_E.HI_DRV_PANEL_VBO_SSFREQ_46P875KHZ.ordinal();
                break;
            case 3:
                combValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_VBO_SSFREQ_E.HI_DRV_PANEL_VBO_SSFREQ_31P250KHZ.ordinal();
                break;
            case 4:
                combValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_VBO_SSFREQ_E.HI_DRV_PANEL_VBO_SSFREQ_23P438KHZ.ordinal();
                break;
            case 5:
                combValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_VBO_SSFREQ_E.HI_DRV_PANEL_VBO_SSFREQ_18P750KHZ.ordinal();
                break;
            // Anything outside 2 to 5 becomes the BUTT ordinal.
            default:
                combValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_VBO_SSFREQ_E.HI_DRV_PANEL_VBO_SSFREQ_BUTT.ordinal();
                break;
        }
        return combValue;
    }

    /**
     * Indexes 0, 1 and 2 select 3, 4 or 5 bytes, stored as ordinal plus 3. If BYTE_NUM_3 has
     * ordinal 0, index 0 is written as 3 and index 2 as 5.
     */
    public int transEnVboByteNumToBin(int combValue) {
        int binValue;
        switch (combValue) {
            case 0:
                binValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_VBO_BYTE_NUM_E.HI_DRV_PANEL_VBO_BYTE_NUM_3.ordinal()
                        + 3;
                break;
            case 1:
                binValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_VBO_BYTE_NUM_E.HI_DRV_PANEL_VBO_BYTE_NUM_4.ordinal()
                        + 3;
                break;
            case 2:
                binValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_VBO_BYTE_NUM_E.HI_DRV_PANEL_VBO_BYTE_NUM_5.ordinal()
                        + 3;
                break;
            default:
                binValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_VBO_BYTE_NUM_E.HI_DRV_PANEL_VBO_BYTE_NUM_BUTT.ordinal()
                        + 3;
                break;
        }
        return binValue;
    }

    /**
     * Accepts codes 3, 4 and 5, which line up with the plus-3 offset of transEnVboByteNumToBin.
     * Other codes map to BUTT.
     */
    public int transEnVboByteNumFromBin(int binValue) {
        int combValue = 0;
        switch (binValue) {
            case 3:
                combValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_VBO_BYTE_NUM_E.HI_DRV_PANEL_VBO_BYTE_NUM_3.ordinal();
                break;
            case 4:
                combValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_VBO_BYTE_NUM_E.HI_DRV_PANEL_VBO_BYTE_NUM_4.ordinal();
                break;
            case 5:
                combValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_VBO_BYTE_NUM_E.HI_DRV_PANEL_VBO_BYTE_NUM_5.ordinal();
                break;
            // Codes outside 3 to 5, including 0, become the BUTT ordinal.
            default:
                combValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_VBO_BYTE_NUM_E.HI_DRV_PANEL_VBO_BYTE_NUM_BUTT.ordinal();
                break;
        }
        return combValue;
    }

    /**
     * Indexes 0, 1 and 2 select 93.75, 46.875 and 31.25 kHz, stored as ordinal plus 1. This is the
     * same scheme as the P2P spread frequency, but it uses its own enum.
     */
    public int transEnMLvdsSpreadFreqToBin(int combValue) {
        int binValue;
        switch (combValue) {
            case 0:
                binValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_MLVDS_SSFREQ_E.HI_DRV_PANEL_MLVDS_SSFREQ_93P75KHZ.ordinal()
                        + 1;
                break;
            case 1:
                binValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_MLVDS_SSFREQ_E.HI_DRV_PANEL_MLVDS_SSFREQ_46P875KHZ.ordinal()
                        + 1;
                break;
            case 2:
                binValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_MLVDS_SSFREQ_E.HI_DRV_PANEL_MLVDS_SSFREQ_31P250KHZ.ordinal()
                        + 1;
                break;
            default:
                binValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_MLVDS_SSFREQ_E.HI_DRV_PANEL_MLVDS_SSFREQ_BUTT.ordinal()
                        + 1;
                break;
        }
        return binValue;
    }

    /**
     * Accepts codes 1 through 3. These labels must move with the offset in
     * transEnMLvdsSpreadFreqToBin if that offset changes.
     */
    public int transEnMLvdsSpreadFreqFromBin(int binValue) {
        int combValue = 0;
        switch (binValue) {
            case 1:
                combValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_MLVDS_SSFREQ_E.HI_DRV_PANEL_MLVDS_SSFREQ_93P75KHZ.ordinal();
                break;
            case 2:
                combValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_MLVDS_SSFREQ_E.HI_DRV_PANEL_MLVDS_SSFREQ_46P875KHZ.ordinal();
                break;
            case 3:
                combValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_MLVDS_SSFREQ_E.HI_DRV_PANEL_MLVDS_SSFREQ_31P250KHZ.ordinal();
                break;
            // Unknown codes, including 0, become the BUTT ordinal.
            default:
                combValue = HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_MLVDS_SSFREQ_E.HI_DRV_PANEL_MLVDS_SSFREQ_BUTT.ordinal();
                break;
        }
        return combValue;
    }
}
