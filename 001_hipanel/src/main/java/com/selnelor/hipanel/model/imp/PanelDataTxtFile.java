/*
 * Reads and writes panel definition text files made of "[panelN]" section headers and "key=value"
 * lines in GBK, keeping every setting as one list per key in the fields. loadTxtProperties and
 * loadM5TxtProperties parse a file into the inherited properties store and count "[panel" headers
 * in the inherited importPanelCount. They then query each key in turn and return false at the
 * first required key that checkParamInt or checkParamString rejects. The two loaders read
 * different key sets: the M5 one reads the MLvds, P2p and P2pAuo keys, while the other reads the
 * LVDS, backlight and frame-rate keys plus I2C, GPIO and protocol keys chosen by the PanelView
 * series checks. savePubParamProperties writes FlashType and PanelAddress, and each panel saver
 * turns one DataParam or M5DataParam into a "[panelN]" section of writeKeyAndValue lines for
 * FileUtils.writeAllLines. Fields keep their values between loads, so a load that stops early
 * leaves the fields it did not reach as they were.
 */
package com.selnelor.hipanel.model.imp;

import com.selnelor.hipanel.model.DataParam;
import com.selnelor.hipanel.model.M5DataParam;
import com.selnelor.hipanel.utility.FileUtils;
import com.selnelor.hipanel.utility.PropertiesUtils;
import com.selnelor.hipanel.views.PanelView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * Extends PropertiesUtils, which supplies the properties store, the importPanelCount counter and
 * the checkParamInt and checkParamString checks that both loaders use; none of these is declared
 * in this class.
 */
public class PanelDataTxtFile extends PropertiesUtils {
    /**
     * Both loaders require FlashType and PanelAddress, yet neither panel saver writes them; in
     * this class only savePubParamProperties puts these two lines into a file.
     */
    private ArrayList<Integer> flashType;
    /**
     * Read with queryForString and checked with checkParamString, so the address stays text as
     * written, apart from the reader trimming the value and removing its tabs.
     */
    private ArrayList<String> panelAddress;
    /**
     * Filled from the Name key by both loaders; the DataParam saver writes the name untrimmed and
     * the M5 saver trims it first, though the reader trims every value anyway.
     */
    private ArrayList<String> name;
    private ArrayList<Integer> panelWidth;
    /**
     * Fed from the key PanelHeight in both loaders; the field, getter and setter spell it with a
     * lower-case h, and the two savers read it through differently spelled getters of DataParam
     * and M5DataParam.
     */
    private ArrayList<Integer> panelheight;//PanelHeight
    private ArrayList<Integer> frameRateMax;
    private ArrayList<Integer> support48Hz;
    /**
     * Holds the 3DType key; that key starts with a digit and cannot be a Java identifier, so the
     * field name carries a prefix.
     */
    private ArrayList<Integer> key3DType;
    private ArrayList<Integer> resolutionType;//ResolutionType
    private ArrayList<Integer> intfType;
    private ArrayList<Integer> panelLinkType;
    private ArrayList<Integer> panelBitWidth;//PanelBitWidth
    /**
     * From here the LVDS fields are assigned only by loadTxtProperties, from keys under
     * "LvdsAttr->"; loadM5TxtProperties never touches them, so after an M5 load they keep any
     * earlier value or stay null.
     */
    private ArrayList<Integer> lvdsSpreadRatio;//LVDS
    private ArrayList<Integer> lvdsSpreadFreq;//LVDS
    /**
     * These four, LcdType, OdMode, RgbwMode and DemuraMode, are assigned only by
     * loadM5TxtProperties; loadTxtProperties leaves them untouched.
     */
    private ArrayList<Integer> enLcdType;
    private ArrayList<Integer> enOdMode;
    private ArrayList<Integer> enRgbwMode;
    private ArrayList<Integer> enDemuraMode;
    private ArrayList<Integer> lvdsFmt;//LVDS
    private ArrayList<Integer> lvdsLinkMapLink1;//LVDS
    private ArrayList<Integer> lvdsLinkMapLink2;//LVDS
    private ArrayList<Integer> lvdsLinkMapLink3;//LVDS
    private ArrayList<Integer> lvdsLinkMapLink4;//LVDS
    private ArrayList<Integer> lvdsDrvCurrent;//LVDS
    private ArrayList<Integer> lvdsComVoltage;//LVDS
    /**
     * The VboAttr fields are required by both loaders under the same key names, though the M5
     * saver writes some of them as converted numbers.
     */
    private ArrayList<Integer> groupSwap;//VBO
    private ArrayList<Integer> leftInternalSwap;//VBO
    private ArrayList<Integer> rightInternalSwap;//VBO
    private ArrayList<Integer> bit0AtHighBit;//VBO
    private ArrayList<Integer> dataMode;//VBO
    private ArrayList<Integer> vb1ByteNum;//VBO
    private ArrayList<Integer> vb1Current;//VBO
    private ArrayList<Integer> vb1Emphasis;//VBO
    private ArrayList<Integer> vb1SpreadRatio;//VBO
    private ArrayList<Integer> vb1SpreadFreq;//VBO
    /**
     * panelLaneType down to enRlcSel belong to the M5 format only: loadM5TxtProperties reads them
     * from PanelLaneType and the MLvdsAttr, P2pAttr and P2pAuoAttr keys, and loadTxtProperties
     * never assigns them.
     */
    private ArrayList<Integer> panelLaneType;
    private ArrayList<Integer> enPortMode;
    private ArrayList<Integer> enMlvdsEmphasis;
    private ArrayList<Integer> enMLvdsSwing;
    private ArrayList<Integer> enMLvdsComVoltage;
    private ArrayList<Integer> u32MLvdsSpreadRatio;
    private ArrayList<Integer> enMLvdsSpreadFreq;
    private ArrayList<Integer> enP2pMode;//P2P
    private ArrayList<Integer> bP2pDataSwap;//P2P
    private ArrayList<Integer> bP2pPolInv;//P2P
    private ArrayList<Integer> u32P2pSdlockDelay;//P2P
    private ArrayList<Integer> enP2pPortMode;//P2P
    private ArrayList<Integer> enP2pPairMode;//P2P
    private ArrayList<Integer> u32P2pSpreadRatio;//P2P
    private ArrayList<Integer> enP2pSpreadFreq;//P2P
    private ArrayList<Integer> enBlankTbkType;
    private ArrayList<Integer> enEncoderType;
    private ArrayList<Integer> enScrambleType;
    private ArrayList<Integer> u32SettingPos;
    private ArrayList<Integer> u32SettingRefreshRate;
    private ArrayList<Integer> u32PowerSettingNum;
    private ArrayList<Integer> enSettingByte;
    private ArrayList<Integer> u32PGammaNum;
    private ArrayList<Integer> u32ScrambleCtrl;
    private ArrayList<Integer> u32ScrambleRstCnt;
    private ArrayList<Integer> bOutput24Port;
    private ArrayList<Integer> enStageClk;
    private ArrayList<Integer> enRlcSel;
    /**
     * The nine timing fields are keyed per frame rate, as in "Timing60Hz->u32PixelClk", and both
     * loaders require every one of them.
     */
    private ArrayList<Integer> timing60HzU32PixelClk;//Timing
    private ArrayList<Integer> timing60HzU32Htotal;//Timing
    private ArrayList<Integer> timing60HzU32Vtotal;//Timing
    private ArrayList<Integer> timing50HzU32PixelClk;//Timing
    private ArrayList<Integer> timing50HzU32Htotal;//Timing
    private ArrayList<Integer> timing50HzU32Vtotal;//Timing
    private ArrayList<Integer> timing48HzU32PixelClk;//Timing
    private ArrayList<Integer> timing48HzU32Htotal;//Timing
    private ArrayList<Integer> timing48HzU32Vtotal;//Timing
    /**
     * The front-porch fields use "u16" in their key names, as in "Timing48Hz->u16VsyncFP", while
     * the totals and pixel clocks use "u32"; a maintainer must keep that spelling when adding a
     * rate.
     */
    private ArrayList<Integer> timing60HzHsyncFP;//Timing
    private ArrayList<Integer> timing50HzHsyncFP;//Timing
    private ArrayList<Integer> timing48HzHsyncFP;//Timing
    private ArrayList<Integer> timing60HzVsyncFP;//Timing
    private ArrayList<Integer> timing50HzVsyncFP;//Timing
    private ArrayList<Integer> timing48HzVsyncFP;//Timing
    private ArrayList<Integer> hsyncWidth;
    private ArrayList<Integer> vsyncWidth;
    /**
     * HSyncOutput and VSyncOutput are read only by loadTxtProperties; the M5 loader and saver skip
     * them and keep only the negative-polarity flags.
     */
    private ArrayList<Integer> hSyncOutput;
    private ArrayList<Integer> vSyncOutput;
    private ArrayList<Integer> hSyncNegative;
    private ArrayList<Integer> vSyncNegative;
    private ArrayList<Integer> deNegative;
    /**
     * The PwmPostive flag and the three DimmingFreq fields are required only by loadTxtProperties
     * and written only by the DataParam saver.
     */
    private ArrayList<Integer> pwmPostive;
    private ArrayList<Integer> dimmingFreq60hz;
    private ArrayList<Integer> dimmingFreq50hz;
    private ArrayList<Integer> dimmingFreq48hz;
    /**
     * The four delay fields are required by both loaders and written by both savers under the same
     * key names.
     */
    private ArrayList<Integer> intfSignalOnDelay;
    private ArrayList<Integer> bLOnDelay;
    private ArrayList<Integer> bLOffDelay;
    private ArrayList<Integer> intfSignalOffDelay;
    /**
     * Loaded only inside the PQbinPath block of loadTxtProperties, and the one string field there,
     * so it goes through checkParamString.
     */
    private ArrayList<String> pqBinPath;
    private ArrayList<Integer> backlightPWM;
    private ArrayList<Integer> blPwmUserMin;
    private ArrayList<Integer> blPwmUserMax;
    private ArrayList<Integer> bFrmRateChangeBlack;
    private ArrayList<Integer> muteTime;
    /**
     * LocalDimmingSupport is read by loadTxtProperties only inside its PQbinPath block but is
     * always required by loadM5TxtProperties; it is a different key from LocaldimingSupport, which
     * feeds localdimingSupport.
     */
    private ArrayList<Integer> bLocalDimmingSupport;
    private ArrayList<Integer> horAreaNum;
    private ArrayList<Integer> verAreaNum;
    /**
     * flipType, fixrateTypes, timmingChangeType and changeStep are required only by
     * loadTxtProperties, while divisionType is read by both loaders and checked by neither.
     */
    private ArrayList<Integer> flipType;
    private ArrayList<Integer> fixrateTypes;
    private ArrayList<Integer> divisionType;
    private ArrayList<Integer> timmingChangeType;
    private ArrayList<Integer> changeStep;
    /**
     * DefaultFrameRate and PnSwap are read only when PanelView reports the V550 or V620 series,
     * and the DataParam saver writes them under that same test.
     */
    private ArrayList<Integer> enDefaultFrameRate;//DefaultFrameRate
    private ArrayList<Integer> bPnSwap;//PnSwap
    /**
     * The I2C fields and everything down to protTailLength are read only inside the series-guarded
     * block of loadTxtProperties.
     */
    private ArrayList<Integer> sendI2c;
    private ArrayList<Integer> i2cCmdNum;
    private ArrayList<Integer> i2cCmdLen;
    private ArrayList<Integer> tconToi2cDelay;
    private ArrayList<Integer> i2cItervalDelay;
    /**
     * Created once with the object and only ever appended to by loadTxtProperties, so a second
     * load on the same instance adds its entries after those of the first.
     */
    private ArrayList<ArrayList<Integer>> i2cDataArray = new ArrayList<ArrayList<Integer>>();
    private ArrayList<Integer> pullGpio;
    private ArrayList<Integer> gpioNum;
    /**
     * Gains 24 entries per guarded load, one per GpioData index, without clearing what earlier
     * loads added.
     */
    private ArrayList<ArrayList<Integer>> gpioDataArray = new ArrayList<ArrayList<Integer>>();
    /**
     * Keyed by LocaldimingSupport, a separate key from LocalDimmingSupport behind
     * bLocalDimmingSupport; a file can hold both and each lands in its own field.
     */
    private ArrayList<Integer> localdimingSupport;
    private ArrayList<Integer> matrixNum;
    /**
     * Gains 12 entries per guarded load, one per LdmActNumData index from 0 to 11.
     */
    private ArrayList<ArrayList<Integer>> ldmActNumArray = new ArrayList<ArrayList<Integer>>();
    /**
     * The checksum and protocol-length fields are required in the guarded block, while the head
     * and tail data lists beside them are filled without any check.
     */
    private ArrayList<Integer> checkSumInHead;
    private ArrayList<Integer> checkSumPos;
    private ArrayList<Integer> protHeadLength;
    private ArrayList<Integer> protTailLength;
    private ArrayList<ArrayList<Integer>> protHeadDataArray = new ArrayList<ArrayList<Integer>>();
    private ArrayList<ArrayList<Integer>> protTailDataArray = new ArrayList<ArrayList<Integer>>();
    private ArrayList<ArrayList<Integer>> customDataArray = new ArrayList<ArrayList<Integer>>();

    /**
     * Loads the non-M5 format: it returns false if the file is missing or a required key fails its
     * check, and true once every required key for the current PanelView series has passed.
     */
    public boolean loadTxtProperties(String filePath) {
        String propertiesFile = null;
        propertiesFile = filePath;

        // A missing file returns before properties is replaced, so the store and all fields keep
        // whatever an earlier load left.
        if (!FileUtils.isExists(propertiesFile)) {
            return false;
        } else {
            // A fresh store drops the keys of any earlier file, so only this file's lines are
            // visible to the queries below.
            properties = new PanelProperties();
            byte[] definitionData = FileUtils.readAllBytes(propertiesFile);
            try {
                // Decodes as GBK, the encoding the save methods write. Splitting on
                // "\n" leaves a trailing "\r" on CRLF lines, and the trim below strips it.
                String[] definitionLines = new String(definitionData, "GBK").split("\n");
                for (String rawLine : definitionLines) {
                    // Example: "\tVboAttr->DataMode\t=\t1\r" trims to "VboAttr->DataMode\t=\t1"
                    // and loses its inner tabs, giving "VboAttr->DataMode=1".
                    String line = rawLine.trim().replace("\t", "");

                    // Tested before the general "[" skip, so "[panel0]" is counted, never stored
                    // as a key; importPanelCount is not reset here and grows across loads.
                    if (line.startsWith("[panel")) {
                        importPanelCount++;
                    } else if (!line.startsWith("[") && !line.startsWith("#") && line.contains("=")) {
                        // Only the first "=" splits, so "Key=a=b" stores "a=b" and "Key=" stores
                        // an empty value.
                        String[] ppt = line.split("=", 2);
                        if (ppt.length > 1) {
                            // A line "=5" passes the filters and is stored under an empty key,
                            // because the split yields "" and "5".
                            properties.add(ppt[0].trim(), ppt[1].trim());
                        }
                    }

                }
            } catch (UnsupportedEncodingException e) {
                // If the runtime lacks GBK, the exception is printed and parsing stops, so the
                // checks below run against whatever the store already holds and will normally
                // return false at FlashType.
                e.printStackTrace();
            }

            // Every required key follows this pattern: query, then check, then return false on the
            // first failure, which leaves all fields assigned later in the method unchanged from
            // before the call.
            flashType = properties.queryForInteger("FlashType");
            if (!checkParamInt(flashType, "FlashType")) return false;

            // Address and name go through queryForString and checkParamString because their values
            // are text rather than numbers.
            panelAddress = properties.queryForString("PanelAddress");
            if (!checkParamString(panelAddress, "PanelAddress")) return false;

            name = properties.queryForString("Name");
            if (!checkParamString(name, "Name")) return false;

            panelWidth = properties.queryForInteger("PanelWidth");
            if (!checkParamInt(panelWidth, "PanelWidth")) return false;

            panelheight = properties.queryForInteger("PanelHeight");
            if (!checkParamInt(panelheight, "PanelHeight")) return false;

            frameRateMax = properties.queryForInteger("FrameRateMax");
            if (!checkParamInt(frameRateMax, "FrameRateMax")) return false;

            support48Hz = properties.queryForInteger("Support48Hz");
            if (!checkParamInt(support48Hz, "Support48Hz")) return false;

            key3DType = properties.queryForInteger("3DType");
            if (!checkParamInt(key3DType, "3DType")) return false;

            resolutionType = properties.queryForInteger("ResolutionType");
            if (!checkParamInt(resolutionType, "ResolutionType")) return false;

            intfType = properties.queryForInteger("IntfType");
            if (!checkParamInt(intfType, "IntfType")) return false;

            panelLinkType = properties.queryForInteger("PanelLinkType");
            if (!checkParamInt(panelLinkType, "PanelLinkType")) return false;

            panelBitWidth = properties.queryForInteger("PanelBitWidth");
            if (!checkParamInt(panelBitWidth, "PanelBitWidth")) return false;

            // A key such as "LvdsAttr->LvdsSpreadRatio" is plain text to the parser, since only
            // "=" splits a line; the arrow is part of the name and must match exactly.
            lvdsSpreadRatio = properties.queryForInteger("LvdsAttr->LvdsSpreadRatio");
            if (!checkParamInt(lvdsSpreadRatio, "LvdsAttr->LvdsSpreadRatio")) return false;

            lvdsSpreadFreq = properties.queryForInteger("LvdsAttr->LvdsSpreadFreq");
            if (!checkParamInt(lvdsSpreadFreq, "LvdsAttr->LvdsSpreadFreq")) return false;

            lvdsFmt = properties.queryForInteger("LvdsAttr->LvdsFmt");
            if (!checkParamInt(lvdsFmt, "LvdsAttr->LvdsFmt")) return false;

            lvdsLinkMapLink1 = properties.queryForInteger("LvdsAttr->LvdsLinkMap->Link1");
            if (!checkParamInt(lvdsLinkMapLink1, "LvdsAttr->LvdsLinkMap->Link1")) return false;

            lvdsLinkMapLink2 = properties.queryForInteger("LvdsAttr->LvdsLinkMap->Link2");
            if (!checkParamInt(lvdsLinkMapLink2, "LvdsAttr->LvdsLinkMap->Link2")) return false;

            lvdsLinkMapLink3 = properties.queryForInteger("LvdsAttr->LvdsLinkMap->Link3");
            if (!checkParamInt(lvdsLinkMapLink3, "LvdsAttr->LvdsLinkMap->Link3")) return false;

            lvdsLinkMapLink4 = properties.queryForInteger("LvdsAttr->LvdsLinkMap->Link4");
            if (!checkParamInt(lvdsLinkMapLink4, "LvdsAttr->LvdsLinkMap->Link4")) return false;

            lvdsDrvCurrent = properties.queryForInteger("LvdsAttr->LvdsDrvCurrent");
            if (!checkParamInt(lvdsDrvCurrent, "LvdsAttr->LvdsDrvCurrent")) return false;

            lvdsComVoltage = properties.queryForInteger("LvdsAttr->LvdsComVoltage");
            if (!checkParamInt(lvdsComVoltage, "LvdsAttr->LvdsComVoltage")) return false;

            // The ten VboAttr keys are required in this loader just as in loadM5TxtProperties,
            // with the same names in the same order.
            groupSwap = properties.queryForInteger("VboAttr->GroupSwap");
            if (!checkParamInt(groupSwap, "VboAttr->GroupSwap")) return false;

            leftInternalSwap = properties.queryForInteger("VboAttr->LeftInternalSwap");
            if (!checkParamInt(leftInternalSwap, "VboAttr->LeftInternalSwap")) return false;

            rightInternalSwap = properties.queryForInteger("VboAttr->RightInternalSwap");
            if (!checkParamInt(rightInternalSwap, "VboAttr->RightInternalSwap")) return false;

            bit0AtHighBit = properties.queryForInteger("VboAttr->Bit0AtHighBit");
            if (!checkParamInt(bit0AtHighBit, "VboAttr->Bit0AtHighBit")) return false;

            dataMode = properties.queryForInteger("VboAttr->DataMode");
            if (!checkParamInt(dataMode, "VboAttr->DataMode")) return false;

            vb1ByteNum = properties.queryForInteger("VboAttr->Vb1ByteNum");
            if (!checkParamInt(vb1ByteNum, "VboAttr->Vb1ByteNum")) return false;

            vb1Current = properties.queryForInteger("VboAttr->Vb1Current");
            if (!checkParamInt(vb1Current, "VboAttr->Vb1Current")) return false;

            vb1Emphasis = properties.queryForInteger("VboAttr->Vb1Emphasis");
            if (!checkParamInt(vb1Emphasis, "VboAttr->Vb1Emphasis")) return false;

            vb1SpreadRatio = properties.queryForInteger("VboAttr->Vb1SpreadRatio");
            if (!checkParamInt(vb1SpreadRatio, "VboAttr->Vb1SpreadRatio")) return false;

            vb1SpreadFreq = properties.queryForInteger("VboAttr->Vb1SpreadFreq");
            if (!checkParamInt(vb1SpreadFreq, "VboAttr->Vb1SpreadFreq")) return false;

            // Timing keys are read 60 Hz, 50 Hz, then 48 Hz; none depends on another, so the order
            // only decides which missing key is reported first.
            timing60HzU32PixelClk = properties.queryForInteger("Timing60Hz->u32PixelClk");
            if (!checkParamInt(timing60HzU32PixelClk, "Timing60Hz->u32PixelClk")) return false;

            timing60HzU32Htotal = properties.queryForInteger("Timing60Hz->u32Htotal");
            if (!checkParamInt(timing60HzU32Htotal, "Timing60Hz->u32Htotal")) return false;

            timing60HzU32Vtotal = properties.queryForInteger("Timing60Hz->u32Vtotal");
            if (!checkParamInt(timing60HzU32Vtotal, "Timing60Hz->u32Vtotal")) return false;

            timing50HzU32PixelClk = properties.queryForInteger("Timing50Hz->u32PixelClk");
            if (!checkParamInt(timing50HzU32PixelClk, "Timing50Hz->u32PixelClk")) return false;

            timing50HzU32Htotal = properties.queryForInteger("Timing50Hz->u32Htotal");
            if (!checkParamInt(timing50HzU32Htotal, "Timing50Hz->u32Htotal")) return false;

            timing50HzU32Vtotal = properties.queryForInteger("Timing50Hz->u32Vtotal");
            if (!checkParamInt(timing50HzU32Vtotal, "Timing50Hz->u32Vtotal")) return false;

            timing48HzU32PixelClk = properties.queryForInteger("Timing48Hz->u32PixelClk");
            if (!checkParamInt(timing48HzU32PixelClk, "Timing48Hz->u32PixelClk")) return false;

            timing48HzU32Htotal = properties.queryForInteger("Timing48Hz->u32Htotal");
            if (!checkParamInt(timing48HzU32Htotal, "Timing48Hz->u32Htotal")) return false;

            timing48HzU32Vtotal = properties.queryForInteger("Timing48Hz->u32Vtotal");
            if (!checkParamInt(timing48HzU32Vtotal, "Timing48Hz->u32Vtotal")) return false;

            timing60HzHsyncFP = properties.queryForInteger("Timing60Hz->u16HsyncFP");
            if (!checkParamInt(timing60HzHsyncFP, "Timing60Hz->u16HsyncFP")) return false;

            timing50HzHsyncFP = properties.queryForInteger("Timing50Hz->u16HsyncFP");
            if (!checkParamInt(timing50HzHsyncFP, "Timing50Hz->u16HsyncFP")) return false;

            timing48HzHsyncFP = properties.queryForInteger("Timing48Hz->u16HsyncFP");
            if (!checkParamInt(timing48HzHsyncFP, "Timing48Hz->u16HsyncFP")) return false;

            timing60HzVsyncFP = properties.queryForInteger("Timing60Hz->u16VsyncFP");
            if (!checkParamInt(timing60HzVsyncFP, "Timing60Hz->u16VsyncFP")) return false;

            timing50HzVsyncFP = properties.queryForInteger("Timing50Hz->u16VsyncFP");
            if (!checkParamInt(timing50HzVsyncFP, "Timing50Hz->u16VsyncFP")) return false;

            timing48HzVsyncFP = properties.queryForInteger("Timing48Hz->u16VsyncFP");
            if (!checkParamInt(timing48HzVsyncFP, "Timing48Hz->u16VsyncFP")) return false;

            // The sync widths and polarity flags here include HSyncOutput and VSyncOutput, which
            // the M5 loader does not read.
            hsyncWidth = properties.queryForInteger("HsyncWidth");
            if (!checkParamInt(hsyncWidth, "HsyncWidth")) return false;

            vsyncWidth = properties.queryForInteger("VsyncWidth");
            if (!checkParamInt(vsyncWidth, "VsyncWidth")) return false;

            hSyncOutput = properties.queryForInteger("HSyncOutput");
            if (!checkParamInt(hSyncOutput, "HSyncOutput")) return false;

            vSyncOutput = properties.queryForInteger("VSyncOutput");
            if (!checkParamInt(vSyncOutput, "VSyncOutput")) return false;

            hSyncNegative = properties.queryForInteger("HSyncNegative");
            if (!checkParamInt(hSyncNegative, "HSyncNegative")) return false;

            vSyncNegative = properties.queryForInteger("VSyncNegative");
            if (!checkParamInt(vSyncNegative, "VSyncNegative")) return false;

            deNegative = properties.queryForInteger("DeNegative");
            if (!checkParamInt(deNegative, "DeNegative")) return false;

            // PwmPostive and the three dimming frequencies are required here, and only the
            // DataParam saver writes them back.
            pwmPostive = properties.queryForInteger("PwmPostive");
            if (!checkParamInt(pwmPostive, "PwmPostive")) return false;

            dimmingFreq60hz = properties.queryForInteger("DimmingFreq60hz");
            if (!checkParamInt(dimmingFreq60hz, "DimmingFreq60hz")) return false;

            dimmingFreq50hz = properties.queryForInteger("DimmingFreq50hz");
            if (!checkParamInt(dimmingFreq50hz, "DimmingFreq50hz")) return false;

            dimmingFreq48hz = properties.queryForInteger("DimmingFreq48hz");
            if (!checkParamInt(dimmingFreq48hz, "DimmingFreq48hz")) return false;

            // The four delay keys are required by both loaders under the same names, so a file
            // meant for either format must carry them.
            intfSignalOnDelay = properties.queryForInteger("IntfSignalOnDelay");
            if (!checkParamInt(intfSignalOnDelay, "IntfSignalOnDelay")) return false;

            bLOnDelay = properties.queryForInteger("BLOnDelay");
            if (!checkParamInt(bLOnDelay, "BLOnDelay")) return false;

            bLOffDelay = properties.queryForInteger("BLOffDelay");
            if (!checkParamInt(bLOffDelay, "BLOffDelay")) return false;

            intfSignalOffDelay = properties.queryForInteger("IntfSignalOffDelay");
            if (!checkParamInt(intfSignalOffDelay, "IntfSignalOffDelay")) return false;

            // BacklightPWM and the user minimum and maximum are required in every run of this
            // loader, outside any series test.
            backlightPWM = properties.queryForInteger("BacklightPWM");
            if (!checkParamInt(backlightPWM, "BacklightPWM")) return false;

            blPwmUserMin = properties.queryForInteger("BlPwmUserMin");
            if (!checkParamInt(blPwmUserMin, "BlPwmUserMin")) return false;

            blPwmUserMax = properties.queryForInteger("BlPwmUserMax");
            if (!checkParamInt(blPwmUserMax, "BlPwmUserMax")) return false;
            if (!PanelView.isHi3751V620Series() || !PanelView.isHi3751V550Series()) {
                // The saver writes these six keys under the same test, so a file saved and
                // reloaded while the series checks report the same results asks for the same keys.
                pqBinPath = properties.queryForString("PQbinPath");
                if (!checkParamString(pqBinPath, "PQbinPath")) return false;

                bFrmRateChangeBlack = properties.queryForInteger("FrmRateChangeBlack");
                if (!checkParamInt(bFrmRateChangeBlack, "FrmRateChangeBlack")) return false;

                muteTime = properties.queryForInteger("MuteTime");
                if (!checkParamInt(muteTime, "MuteTime")) return false;

                bLocalDimmingSupport = properties.queryForInteger("LocalDimmingSupport");
                if (!checkParamInt(bLocalDimmingSupport, "LocalDimmingSupport")) return false;

                horAreaNum = properties.queryForInteger("HorAreaNum");
                if (!checkParamInt(horAreaNum, "HorAreaNum")) return false;

                verAreaNum = properties.queryForInteger("VerAreaNum");
                if (!checkParamInt(verAreaNum, "VerAreaNum")) return false;
            }

            // These keys are required here but never read by loadM5TxtProperties.
            flipType = properties.queryForInteger("PanelFlipType");
            if (!checkParamInt(flipType, "PanelFlipType")) return false;

            fixrateTypes = properties.queryForInteger("PanelFixrateType");
            if (!checkParamInt(fixrateTypes, "PanelFixrateType")) return false;

            // Unlike its neighbours this key is not passed to checkParamInt, so its absence or
            // content never makes the load return false.
            divisionType = properties.queryForInteger("PanelDivisionType");

            timmingChangeType = properties.queryForInteger("TimmingChangeType");
            if (!checkParamInt(timmingChangeType, "TimmingChangeType")) return false;

            changeStep = properties.queryForInteger("ChangeStep");
            if (!checkParamInt(changeStep, "ChangeStep")) return false;


            //v550 or v620 need default frame rate and PnSwap
            if (PanelView.isHi3751V550Series() || PanelView.isHi3751V620Series()) {
                enDefaultFrameRate = properties.queryForInteger("DefaultFrameRate");
                if (!checkParamInt(enDefaultFrameRate, "DefaultFrameRate")) return false;

                bPnSwap = properties.queryForInteger("PnSwap");
                if (!checkParamInt(bPnSwap, "PnSwap")) return false;
            }
            //v620 or v550 need Config I2c and Gpio
            if (PanelView.isHi3751V620Series() || PanelView.isHi3751V550Series()) {
                // Scalar I2C settings are checked one by one before the indexed I2cData keys, so a
                // missing scalar ends the load before any I2cData entry is appended.
                sendI2c = properties.queryForInteger("SendI2c");
                if (!checkParamInt(sendI2c, "SendI2c")) return false;

                i2cCmdNum = properties.queryForInteger("I2cCmdNum");
                if (!checkParamInt(i2cCmdNum, "I2cCmdNum")) return false;

                i2cCmdLen = properties.queryForInteger("I2cCmdLen");
                if (!checkParamInt(i2cCmdLen, "I2cCmdLen")) return false;

                tconToi2cDelay = properties.queryForInteger("TconToI2cDelay");
                if (!checkParamInt(tconToi2cDelay, "TconToI2cDelay")) return false;

                i2cItervalDelay = properties.queryForInteger("I2cItervalDelay");
                if (!checkParamInt(i2cItervalDelay, "I2cItervalDelay")) return false;

                // Tries keys I2cData0 to I2cData119 (8 * 15 = 120) and skips absent ones, so
                // positions shift: if I2cData3 is missing, the list for I2cData4 lands at index 3.
                for (int i = 0; i < 8 * 15; i++) {
                    ArrayList<Integer> i2cDataList = properties.queryForInteger("I2cData" + i);
                    if (i2cDataList != null) {
                        i2cDataArray.add(i2cDataList);
                    }
                }

                // PullGpio and GpioNum are required before the 24 GpioData keys are collected.
                pullGpio = properties.queryForInteger("PullGpio");
                if (!checkParamInt(pullGpio, "PullGpio")) return false;

                gpioNum = properties.queryForInteger("GpioNum");
                if (!checkParamInt(gpioNum, "GpioNum")) return false;

                // No null test here, unlike the I2C loop: every one of the 24 query results is
                // appended, so index k of the gained entries always matches GpioData k.
                for (int i = 0; i < 24; i++) {
                    ArrayList<Integer> gpioDataList = properties.queryForInteger("GpioData" + i);
                    gpioDataArray.add(gpioDataList);
                }

                // Reads LocaldimingSupport, spelled differently from the LocalDimmingSupport key
                // read in the PQbinPath block, and stores it in its own field.
                localdimingSupport = properties.queryForInteger("LocaldimingSupport");
                if (!checkParamInt(localdimingSupport, "LocaldimingSupport")) return false;

                matrixNum = properties.queryForInteger("MatrixNum");
                if (!checkParamInt(matrixNum, "MatrixNum")) return false;

                // Collects LdmActNumData0 to LdmActNumData11 positionally, whatever each query
                // returns, so twelve entries are appended per guarded load.
                for (int i = 0; i < 12; i++) {
                    ArrayList<Integer> ldmActNumList = properties.queryForInteger("LdmActNumData" + i);
                    ldmActNumArray.add(ldmActNumList);
                }

                // The two checksum keys and two length keys are required before the head and tail
                // data keys, which are gathered without checks.
                checkSumInHead = properties.queryForInteger("CheckSumInHead");
                if (!checkParamInt(checkSumInHead, "CheckSumInHead")) return false;

                checkSumPos = properties.queryForInteger("CheckSumPos");
                if (!checkParamInt(checkSumPos, "CheckSumPos")) return false;

                protHeadLength = properties.queryForInteger("ProtHeadLength");
                if (!checkParamInt(protHeadLength, "ProtHeadLength")) return false;

                protTailLength = properties.queryForInteger("ProtTailLength");
                if (!checkParamInt(protTailLength, "ProtTailLength")) return false;

                // 0x50 - 0x48 is 8, so ProtHeadData0 to ProtHeadData7 are queried and appended in
                // order.
                for (int i = 0; i < 0x50 - 0x48; i++) {
                    ArrayList<Integer> protHeadDataList = properties.queryForInteger("ProtHeadData" + i);
                    protHeadDataArray.add(protHeadDataList);
                }

                // 0x54 - 0x4c is also 8, so ProtTailData0 to ProtTailData7 are queried; a saver
                // array longer than 8 writes keys that this loop never reads.
                for (int i = 0; i < 0x54 - 0x4c; i++) {
                    ArrayList<Integer> protTailDataList = properties.queryForInteger("ProtTailData" + i);
                    protTailDataArray.add(protTailDataList);
                }
            }

            if (PanelView.isHi3751V550Series() || PanelView.isHi3751V620Series()) {
                enDefaultFrameRate = properties.queryForInteger("DefaultFrameRate");
                if (!checkParamInt(enDefaultFrameRate, "DefaultFrameRate")) return false;

                bPnSwap = properties.queryForInteger("PnSwap");
                if (!checkParamInt(bPnSwap, "PnSwap")) return false;
            }
        }
        // Reached only when every required key in the branches that ran has passed; fields of
        // branches that did not run keep earlier values, which are null on a fresh object.
        return true;
    }

    /**
     * Loads the M5 format with no PanelView series tests, so the same keys are required on every
     * board; PanelDivisionType is read after LcdType without any check, as in loadTxtProperties.
     */
    public boolean loadM5TxtProperties(String filePath) {
        String propertiesFile = null;
        propertiesFile = filePath;

        if (!FileUtils.isExists(propertiesFile)) {
            return false;
        }

        // Replaced only after the existence check above, matching loadTxtProperties, so a missing
        // file leaves the previous store in place.
        properties = new PanelProperties();
        byte[] definitionData = FileUtils.readAllBytes(propertiesFile);
        try {
            // Same line rules as `loadTxtProperties`: tabs removed, lines trimmed, "#" and other
            // "[" lines skipped, and the value taken after the first "=".
            String[] definitionLines = new String(definitionData, "GBK").split("\n");
            for (String rawLine : definitionLines) {
                String line = rawLine.trim().replace("\t", "");

                if (line.startsWith("[panel")) {
                    // Shares importPanelCount with loadTxtProperties, so loading both formats on
                    // one instance adds both files' section counts.
                    importPanelCount++;
                } else if (!line.startsWith("[") && !line.startsWith("#") && line.contains("=")) {
                    String[] ppt = line.split("=", 2);
                    if (ppt.length > 1) {
                        properties.add(ppt[0].trim(), ppt[1].trim());
                    }
                }

            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Same early-return pattern as the other loader: the first rejected key ends the load with
        // false and later fields stay as they were.
        flashType = properties.queryForInteger("FlashType");
        if (!checkParamInt(flashType, "FlashType")) return false;

        panelAddress = properties.queryForString("PanelAddress");
        if (!checkParamString(panelAddress, "PanelAddress")) return false;

        name = properties.queryForString("Name");
        if (!checkParamString(name, "Name")) return false;

        panelWidth = properties.queryForInteger("PanelWidth");
        if (!checkParamInt(panelWidth, "PanelWidth")) return false;

        panelheight = properties.queryForInteger("PanelHeight");
        if (!checkParamInt(panelheight, "PanelHeight")) return false;

        frameRateMax = properties.queryForInteger("FrameRateMax");
        if (!checkParamInt(frameRateMax, "FrameRateMax")) return false;

        support48Hz = properties.queryForInteger("Support48Hz");
        if (!checkParamInt(support48Hz, "Support48Hz")) return false;

        key3DType = properties.queryForInteger("3DType");
        if (!checkParamInt(key3DType, "3DType")) return false;

        // The M5 saver writes IntfType through transEnIntfTypeToBin, so this list holds the
        // converted numbers, not what getEnIntfType returned before saving.
        intfType = properties.queryForInteger("IntfType");
        if (!checkParamInt(intfType, "IntfType")) return false;

        panelBitWidth = properties.queryForInteger("PanelBitWidth");
        if (!checkParamInt(panelBitWidth, "PanelBitWidth")) return false;

        // LcdType is required only in this format, and the M5 saver writes it straight from
        // getEnLcdType.
        enLcdType = properties.queryForInteger("LcdType");
        if (!checkParamInt(enLcdType, "LcdType")) return false;

        //panel div type
        divisionType = properties.queryForInteger("PanelDivisionType");

        // The M5 saver writes VboAttr->Vb1Current from getEnVboSwing and converts Vb1ByteNum and
        // Vb1SpreadFreq first, so those fields get the saved numbers back, not the getters'
        // values.
        groupSwap = properties.queryForInteger("VboAttr->GroupSwap");
        if (!checkParamInt(groupSwap, "VboAttr->GroupSwap")) return false;

        leftInternalSwap = properties.queryForInteger("VboAttr->LeftInternalSwap");
        if (!checkParamInt(leftInternalSwap, "VboAttr->LeftInternalSwap")) return false;

        rightInternalSwap = properties.queryForInteger("VboAttr->RightInternalSwap");
        if (!checkParamInt(rightInternalSwap, "VboAttr->RightInternalSwap")) return false;

        bit0AtHighBit = properties.queryForInteger("VboAttr->Bit0AtHighBit");
        if (!checkParamInt(bit0AtHighBit, "VboAttr->Bit0AtHighBit")) return false;

        dataMode = properties.queryForInteger("VboAttr->DataMode");
        if (!checkParamInt(dataMode, "VboAttr->DataMode")) return false;

        vb1ByteNum = properties.queryForInteger("VboAttr->Vb1ByteNum");
        if (!checkParamInt(vb1ByteNum, "VboAttr->Vb1ByteNum")) return false;

        vb1Current = properties.queryForInteger("VboAttr->Vb1Current");
        if (!checkParamInt(vb1Current, "VboAttr->Vb1Current")) return false;

        vb1Emphasis = properties.queryForInteger("VboAttr->Vb1Emphasis");
        if (!checkParamInt(vb1Emphasis, "VboAttr->Vb1Emphasis")) return false;

        vb1SpreadRatio = properties.queryForInteger("VboAttr->Vb1SpreadRatio");
        if (!checkParamInt(vb1SpreadRatio, "VboAttr->Vb1SpreadRatio")) return false;

        vb1SpreadFreq = properties.queryForInteger("VboAttr->Vb1SpreadFreq");
        if (!checkParamInt(vb1SpreadFreq, "VboAttr->Vb1SpreadFreq")) return false;

        // PanelLaneType and the MLvdsAttr keys that follow are read only by this loader.
        panelLaneType = properties.queryForInteger("PanelLaneType");
        if (!checkParamInt(panelLaneType, "PanelLaneType")) return false;

        // Keys use the "MLvdsAttr->" prefix; the fields keep "en" and "u32" prefixes that the keys
        // drop, as with "MLvdsAttr->MLvdsSpreadRatio" into u32MLvdsSpreadRatio.
        enPortMode = properties.queryForInteger("MLvdsAttr->PortMode");
        if (!checkParamInt(enPortMode, "MLvdsAttr->PortMode")) return false;

        enMlvdsEmphasis = properties.queryForInteger("MLvdsAttr->MlvdsEmphasis");
        if (!checkParamInt(enMlvdsEmphasis, "MLvdsAttr->MlvdsEmphasis")) return false;

        enMLvdsSwing = properties.queryForInteger("MLvdsAttr->MLvdsSwing");
        if (!checkParamInt(enMLvdsSwing, "MLvdsAttr->MLvdsSwing")) return false;

        enMLvdsComVoltage = properties.queryForInteger("MLvdsAttr->MLvdsComVoltage");
        if (!checkParamInt(enMLvdsComVoltage, "MLvdsAttr->MLvdsComVoltage")) return false;

        u32MLvdsSpreadRatio = properties.queryForInteger("MLvdsAttr->MLvdsSpreadRatio");
        if (!checkParamInt(u32MLvdsSpreadRatio, "MLvdsAttr->MLvdsSpreadRatio")) return false;

        // The M5 saver passes this value through transEnMLvdsSpreadFreqToBin, so the field gets
        // back the converted number.
        enMLvdsSpreadFreq = properties.queryForInteger("MLvdsAttr->MLvdsSpreadFreq");
        if (!checkParamInt(enMLvdsSpreadFreq, "MLvdsAttr->MLvdsSpreadFreq")) return false;

        // The eight P2pAttr keys are all required; P2pSpreadFreq was written through
        // transEnP2pSpreadFreqToBin and reloads as that converted number.
        enP2pMode = properties.queryForInteger("P2pAttr->P2pMode");
        if (!checkParamInt(enP2pMode, "P2pAttr->P2pMode")) return false;

        bP2pDataSwap = properties.queryForInteger("P2pAttr->P2pDataSwap");
        if (!checkParamInt(bP2pDataSwap, "P2pAttr->P2pDataSwap")) return false;

        bP2pPolInv = properties.queryForInteger("P2pAttr->P2pPolInv");
        if (!checkParamInt(bP2pPolInv, "P2pAttr->P2pPolInv")) return false;

        u32P2pSdlockDelay = properties.queryForInteger("P2pAttr->P2pSdlockDelay");
        if (!checkParamInt(u32P2pSdlockDelay, "P2pAttr->P2pSdlockDelay")) return false;

        enP2pPortMode = properties.queryForInteger("P2pAttr->P2pPortMode");
        if (!checkParamInt(enP2pPortMode, "P2pAttr->P2pPortMode")) return false;

        enP2pPairMode = properties.queryForInteger("P2pAttr->P2pPairMode");
        if (!checkParamInt(enP2pPairMode, "P2pAttr->P2pPairMode")) return false;

        u32P2pSpreadRatio = properties.queryForInteger("P2pAttr->P2pSpreadRatio");
        if (!checkParamInt(u32P2pSpreadRatio, "P2pAttr->P2pSpreadRatio")) return false;

        enP2pSpreadFreq = properties.queryForInteger("P2pAttr->P2pSpreadFreq");
        if (!checkParamInt(enP2pSpreadFreq, "P2pAttr->P2pSpreadFreq")) return false;

        // The thirteen P2pAuoAttr keys are all required even when the interface type does not use
        // them, so an M5 file must carry every one.
        enBlankTbkType = properties.queryForInteger("P2pAuoAttr->BlankTbkType");
        if (!checkParamInt(enBlankTbkType, "P2pAuoAttr->BlankTbkType")) return false;

        enEncoderType = properties.queryForInteger("P2pAuoAttr->EncoderType");
        if (!checkParamInt(enEncoderType, "P2pAuoAttr->EncoderType")) return false;

        enScrambleType = properties.queryForInteger("P2pAuoAttr->ScrambleType");
        if (!checkParamInt(enScrambleType, "P2pAuoAttr->ScrambleType")) return false;

        u32SettingPos = properties.queryForInteger("P2pAuoAttr->SettingPos");
        if (!checkParamInt(u32SettingPos, "P2pAuoAttr->SettingPos")) return false;

        u32SettingRefreshRate = properties.queryForInteger("P2pAuoAttr->SettingRefreshRate");
        if (!checkParamInt(u32SettingRefreshRate, "P2pAuoAttr->SettingRefreshRate")) return false;

        u32PowerSettingNum = properties.queryForInteger("P2pAuoAttr->PowerSettingNum");
        if (!checkParamInt(u32PowerSettingNum, "P2pAuoAttr->PowerSettingNum")) return false;

        enSettingByte = properties.queryForInteger("P2pAuoAttr->SettingByte");
        if (!checkParamInt(enSettingByte, "P2pAuoAttr->SettingByte")) return false;

        u32PGammaNum = properties.queryForInteger("P2pAuoAttr->PGammaNum");
        if (!checkParamInt(u32PGammaNum, "P2pAuoAttr->PGammaNum")) return false;

        u32ScrambleCtrl = properties.queryForInteger("P2pAuoAttr->ScrambleCtrl");
        if (!checkParamInt(u32ScrambleCtrl, "P2pAuoAttr->ScrambleCtrl")) return false;

        u32ScrambleRstCnt = properties.queryForInteger("P2pAuoAttr->ScrambleRstCnt");
        if (!checkParamInt(u32ScrambleRstCnt, "P2pAuoAttr->ScrambleRstCnt")) return false;

        bOutput24Port = properties.queryForInteger("P2pAuoAttr->Output24Port");
        if (!checkParamInt(bOutput24Port, "P2pAuoAttr->Output24Port")) return false;

        enStageClk = properties.queryForInteger("P2pAuoAttr->StageClk");
        if (!checkParamInt(enStageClk, "P2pAuoAttr->StageClk")) return false;

        enRlcSel = properties.queryForInteger("P2pAuoAttr->RlcSel");
        if (!checkParamInt(enRlcSel, "P2pAuoAttr->RlcSel")) return false;

        // Timing keys here are exactly those of loadTxtProperties, so one block of timing lines
        // serves either format.
        timing60HzU32PixelClk = properties.queryForInteger("Timing60Hz->u32PixelClk");
        if (!checkParamInt(timing60HzU32PixelClk, "Timing60Hz->u32PixelClk")) return false;

        timing60HzU32Htotal = properties.queryForInteger("Timing60Hz->u32Htotal");
        if (!checkParamInt(timing60HzU32Htotal, "Timing60Hz->u32Htotal")) return false;

        timing60HzU32Vtotal = properties.queryForInteger("Timing60Hz->u32Vtotal");
        if (!checkParamInt(timing60HzU32Vtotal, "Timing60Hz->u32Vtotal")) return false;

        timing50HzU32PixelClk = properties.queryForInteger("Timing50Hz->u32PixelClk");
        if (!checkParamInt(timing50HzU32PixelClk, "Timing50Hz->u32PixelClk")) return false;

        timing50HzU32Htotal = properties.queryForInteger("Timing50Hz->u32Htotal");
        if (!checkParamInt(timing50HzU32Htotal, "Timing50Hz->u32Htotal")) return false;

        timing50HzU32Vtotal = properties.queryForInteger("Timing50Hz->u32Vtotal");
        if (!checkParamInt(timing50HzU32Vtotal, "Timing50Hz->u32Vtotal")) return false;

        timing48HzU32PixelClk = properties.queryForInteger("Timing48Hz->u32PixelClk");
        if (!checkParamInt(timing48HzU32PixelClk, "Timing48Hz->u32PixelClk")) return false;

        timing48HzU32Htotal = properties.queryForInteger("Timing48Hz->u32Htotal");
        if (!checkParamInt(timing48HzU32Htotal, "Timing48Hz->u32Htotal")) return false;

        timing48HzU32Vtotal = properties.queryForInteger("Timing48Hz->u32Vtotal");
        if (!checkParamInt(timing48HzU32Vtotal, "Timing48Hz->u32Vtotal")) return false;

        timing60HzHsyncFP = properties.queryForInteger("Timing60Hz->u16HsyncFP");
        if (!checkParamInt(timing60HzHsyncFP, "Timing60Hz->u16HsyncFP")) return false;

        timing50HzHsyncFP = properties.queryForInteger("Timing50Hz->u16HsyncFP");
        if (!checkParamInt(timing50HzHsyncFP, "Timing50Hz->u16HsyncFP")) return false;

        timing48HzHsyncFP = properties.queryForInteger("Timing48Hz->u16HsyncFP");
        if (!checkParamInt(timing48HzHsyncFP, "Timing48Hz->u16HsyncFP")) return false;

        timing60HzVsyncFP = properties.queryForInteger("Timing60Hz->u16VsyncFP");
        if (!checkParamInt(timing60HzVsyncFP, "Timing60Hz->u16VsyncFP")) return false;

        timing50HzVsyncFP = properties.queryForInteger("Timing50Hz->u16VsyncFP");
        if (!checkParamInt(timing50HzVsyncFP, "Timing50Hz->u16VsyncFP")) return false;

        timing48HzVsyncFP = properties.queryForInteger("Timing48Hz->u16VsyncFP");
        if (!checkParamInt(timing48HzVsyncFP, "Timing48Hz->u16VsyncFP")) return false;

        // The M5 saver fills HsyncWidth and VsyncWidth from getU32HsyncWidth and getU32VsyncWidth,
        // while the DataParam saver uses the u16 getters, under the same keys.
        hsyncWidth = properties.queryForInteger("HsyncWidth");
        if (!checkParamInt(hsyncWidth, "HsyncWidth")) return false;

        vsyncWidth = properties.queryForInteger("VsyncWidth");
        if (!checkParamInt(vsyncWidth, "VsyncWidth")) return false;

        // Only the negative-polarity flags are read here; HSyncOutput and VSyncOutput are left
        // untouched by this loader.
        hSyncNegative = properties.queryForInteger("HSyncNegative");
        if (!checkParamInt(hSyncNegative, "HSyncNegative")) return false;

        vSyncNegative = properties.queryForInteger("VSyncNegative");
        if (!checkParamInt(vSyncNegative, "VSyncNegative")) return false;

        deNegative = properties.queryForInteger("DeNegative");
        if (!checkParamInt(deNegative, "DeNegative")) return false;

        intfSignalOnDelay = properties.queryForInteger("IntfSignalOnDelay");
        if (!checkParamInt(intfSignalOnDelay, "IntfSignalOnDelay")) return false;

        bLOnDelay = properties.queryForInteger("BLOnDelay");
        if (!checkParamInt(bLOnDelay, "BLOnDelay")) return false;

        bLOffDelay = properties.queryForInteger("BLOffDelay");
        if (!checkParamInt(bLOffDelay, "BLOffDelay")) return false;

        intfSignalOffDelay = properties.queryForInteger("IntfSignalOffDelay");
        if (!checkParamInt(intfSignalOffDelay, "IntfSignalOffDelay")) return false;

        // Always required here, whereas loadTxtProperties asks for these three keys only inside
        // its PQbinPath block.
        bLocalDimmingSupport = properties.queryForInteger("LocalDimmingSupport");
        if (!checkParamInt(bLocalDimmingSupport, "LocalDimmingSupport")) return false;

        horAreaNum = properties.queryForInteger("HorAreaNum");
        if (!checkParamInt(horAreaNum, "HorAreaNum")) return false;

        verAreaNum = properties.queryForInteger("VerAreaNum");
        if (!checkParamInt(verAreaNum, "VerAreaNum")) return false;

        // OdMode, RgbwMode and DemuraMode are read by no other loader, and the M5 saver writes
        // them just before PanelDivisionType.
        enOdMode = properties.queryForInteger("OdMode");
        if (!checkParamInt(enOdMode, "OdMode")) return false;

        enRgbwMode = properties.queryForInteger("RgbwMode");
        if (!checkParamInt(enRgbwMode, "RgbwMode")) return false;

        enDemuraMode = properties.queryForInteger("DemuraMode");
        if (!checkParamInt(enDemuraMode, "DemuraMode")) return false;
        // True means every required M5 key passed; the LVDS, backlight, I2C and other non-M5
        // fields were not touched by this call.
        return true;
    }


    /**
     * 保存公共参数，需要传递flash类型和地址参数
     * @param filePath
     * @param flashType
     * @param panelAddressText
     * @return
     */
    public boolean savePubParamProperties(String filePath, int flashType, String panelAddressText) {
        // Builds just two lines, FlashType and PanelAddress, the keys both loaders require but
        // neither panel saver writes.
        ArrayList<String> result = new ArrayList<>();

        // Example: flashType 1 and panelAddressText "0x100" give the lines "FlashType=1\n" and
        // "PanelAddress=0x100\n".
        String flashTypeStr = writeKeyAndValue("FlashType", String.valueOf(flashType));
        String panelAddressStr = writeKeyAndValue("PanelAddress", String.valueOf(panelAddressText));
        result.add(flashTypeStr);
        result.add(panelAddressStr);

        // Passes false as the third argument where both panel savers pass true; the file path and
        // GBK encoding are handled by FileUtils.writeAllLines.
        return FileUtils.writeAllLines(result, filePath,false,"GBK");
    }

    /**
     * Writes one "[panelN]" section from a DataParam; which optional keys appear depends on the
     * same PanelView series tests that loadTxtProperties uses to decide which keys it requires.
     */
    public boolean saveDataParamProperties(String filePath,DataParam dataParam,int panelIndex) {
        ArrayList<String> result = new ArrayList<>();
        // A lone line break before the header; on reload it trims to an empty line with no "=", so
        // the parser skips it.
        result.add("\n");
        // Example: panelIndex 2 writes "[panel2]", which the loaders count through the "[panel"
        // prefix and never store as a key.
        String indexStr = "[panel" + panelIndex + "]" + "\n";
        result.add(indexStr);
        // A name containing a line break would be split when read back, because the reader splits
        // on "\n".
        result.add(writeKeyAndValue("Name",dataParam.getChName()));
        // Numbers go through String.valueOf; the keys are written in a different order from the
        // loader's queries, which fetch each value by name.
        result.add(writeKeyAndValue("PanelWidth",String.valueOf(dataParam.getU32PanelWidth())));
        result.add(writeKeyAndValue("PanelHeight",String.valueOf(dataParam.getU32Panelheight())));
        result.add(writeKeyAndValue("FrameRateMax",String.valueOf(dataParam.getU32FrameRateMax())));
        result.add(writeKeyAndValue("Support48Hz",String.valueOf(dataParam.getbSupport48Hz())));
        result.add(writeKeyAndValue("3DType",String.valueOf(dataParam.getEn3DType())));

        // Written only for V550 or V620, matching the loader, which requires DefaultFrameRate and
        // PnSwap under the same test.
        if (PanelView.isHi3751V550Series() || PanelView.isHi3751V620Series()) {
            result.add(writeKeyAndValue("PnSwap",String.valueOf(dataParam.getBPnswap())));
            result.add(writeKeyAndValue("DefaultFrameRate",String.valueOf(dataParam.getEnDefaultframerate())));
        }

        // ResolutionType and PanelLinkType are written only by this saver and read only by
        // loadTxtProperties.
        result.add(writeKeyAndValue("ResolutionType",String.valueOf(dataParam.getEnResolutionType())));
        result.add(writeKeyAndValue("IntfType",String.valueOf(dataParam.getEnIntfType())));
        result.add(writeKeyAndValue("PanelLinkType",String.valueOf(dataParam.getEnPanelLinkType())));
        result.add(writeKeyAndValue("PanelBitWidth",String.valueOf(dataParam.getEnPanelBitWidth())));

        // The getter names differ from the keys, as getEnLink1 feeding
        // "LvdsAttr->LvdsLinkMap->Link1"; each key string must stay identical to the one queried
        // in loadTxtProperties.
        result.add(writeKeyAndValue("LvdsAttr->LvdsSpreadRatio",String.valueOf(dataParam.getU32LvdsSpreadRatio())));
        result.add(writeKeyAndValue("LvdsAttr->LvdsSpreadFreq",String.valueOf(dataParam.getEnLvdsSpreadFreq())));
        result.add(writeKeyAndValue("LvdsAttr->LvdsFmt",String.valueOf(dataParam.getEnLvdsFmt())));
        result.add(writeKeyAndValue("LvdsAttr->LvdsLinkMap->Link1",String.valueOf(dataParam.getEnLink1())));
        result.add(writeKeyAndValue("LvdsAttr->LvdsLinkMap->Link2",String.valueOf(dataParam.getEnLink2())));
        result.add(writeKeyAndValue("LvdsAttr->LvdsLinkMap->Link3",String.valueOf(dataParam.getEnLink3())));
        result.add(writeKeyAndValue("LvdsAttr->LvdsLinkMap->Link4",String.valueOf(dataParam.getEnLink4())));
        result.add(writeKeyAndValue("LvdsAttr->LvdsDrvCurrent",String.valueOf(dataParam.getEnLvdsDrvCurrent())));
        result.add(writeKeyAndValue("LvdsAttr->LvdsComVoltage",String.valueOf(dataParam.getEnLvdsComVoltage())));

        // The VboAttr values are written unconverted here, unlike the M5 saver, which converts
        // Vb1ByteNum and Vb1SpreadFreq.
        result.add(writeKeyAndValue("VboAttr->GroupSwap",String.valueOf(dataParam.getbGroupSwap())));
        result.add(writeKeyAndValue("VboAttr->LeftInternalSwap",String.valueOf(dataParam.getbLeftInternalSwap())));
        result.add(writeKeyAndValue("VboAttr->RightInternalSwap",String.valueOf(dataParam.getbRightInternalSwap())));
        result.add(writeKeyAndValue("VboAttr->Bit0AtHighBit",String.valueOf(dataParam.getbBit0AtHighBit())));
        result.add(writeKeyAndValue("VboAttr->DataMode",String.valueOf(dataParam.getEnDataMode())));
        result.add(writeKeyAndValue("VboAttr->Vb1ByteNum",String.valueOf(dataParam.getEnVb1ByteNum())));
        result.add(writeKeyAndValue("VboAttr->Vb1Current",String.valueOf(dataParam.getEnVb1Current())));
        result.add(writeKeyAndValue("VboAttr->Vb1Emphasis",String.valueOf(dataParam.getEnVb1Emphasis())));
        result.add(writeKeyAndValue("VboAttr->Vb1SpreadRatio",String.valueOf(dataParam.getU32Vb1SpreadRatio())));
        result.add(writeKeyAndValue("VboAttr->Vb1SpreadFreq",String.valueOf(dataParam.getEnVb1SpreadFreq())));

        // The StTiming getters fill the u32 keys; the rate order follows the loader, though lookup
        // by key makes the order free.
        result.add(writeKeyAndValue("Timing60Hz->u32PixelClk",String.valueOf(dataParam.getStTiming60HzPixelClk())));
        result.add(writeKeyAndValue("Timing60Hz->u32Htotal",String.valueOf(dataParam.getStTiming60HzHtotal())));
        result.add(writeKeyAndValue("Timing60Hz->u32Vtotal",String.valueOf(dataParam.getStTiming60HzVtotal())));

        result.add(writeKeyAndValue("Timing50Hz->u32PixelClk",String.valueOf(dataParam.getStTiming50HzPixelClk())));
        result.add(writeKeyAndValue("Timing50Hz->u32Htotal",String.valueOf(dataParam.getStTiming50HzHtotal())));
        result.add(writeKeyAndValue("Timing50Hz->u32Vtotal",String.valueOf(dataParam.getStTiming50HzVtotal())));

        result.add(writeKeyAndValue("Timing48Hz->u32PixelClk", String.valueOf(dataParam.getStTiming48HzPixelClk())));
        result.add(writeKeyAndValue("Timing48Hz->u32Htotal", String.valueOf(dataParam.getStTiming48HzHtotal())));
        result.add(writeKeyAndValue("Timing48Hz->u32Vtotal", String.valueOf(dataParam.getStTiming48HzVtotal())));

        // The front-porch lines use u16 getters and u16 key names, matching the six FP queries in
        // both loaders.
        result.add(writeKeyAndValue("Timing60Hz->u16HsyncFP", String.valueOf(dataParam.getU16Timing60HzHsyncFP())));
        result.add(writeKeyAndValue("Timing50Hz->u16HsyncFP", String.valueOf(dataParam.getU16Timing50HzHsyncFP())));
        result.add(writeKeyAndValue("Timing48Hz->u16HsyncFP", String.valueOf(dataParam.getU16Timing48HzHsyncFP())));
        result.add(writeKeyAndValue("Timing60Hz->u16VsyncFP", String.valueOf(dataParam.getU16Timing60HzVsyncFP())));
        result.add(writeKeyAndValue("Timing50Hz->u16VsyncFP", String.valueOf(dataParam.getU16Timing50HzVsyncFP())));
        result.add(writeKeyAndValue("Timing48Hz->u16VsyncFP", String.valueOf(dataParam.getU16Timing48HzVsyncFP())));

        result.add(writeKeyAndValue("HsyncWidth",String.valueOf(dataParam.getU16HsyncWidth())));
        result.add(writeKeyAndValue("VsyncWidth",String.valueOf(dataParam.getU16VsyncWidth())));
        // HSyncOutput and VSyncOutput are written only here, matching the only loader that
        // requires them.
        result.add(writeKeyAndValue("HSyncOutput",String.valueOf(dataParam.getbHSyncOutput())));
        result.add(writeKeyAndValue("VSyncOutput", String.valueOf(dataParam.getbVSyncOutput())));
        result.add(writeKeyAndValue("HSyncNegative", String.valueOf(dataParam.getbHSyncNegative())));
        result.add(writeKeyAndValue("VSyncNegative", String.valueOf(dataParam.getbVSyncNegative())));
        result.add(writeKeyAndValue("DeNegative", String.valueOf(dataParam.getbDeNegative())));

        // PwmPostive and the three DimmingFreq values appear only in this saver's output.
        result.add(writeKeyAndValue("PwmPostive", String.valueOf(dataParam.getbPwmPostive())));
        result.add(writeKeyAndValue("DimmingFreq60hz", String.valueOf(dataParam.getU32DimmingFreq60hz())));
        result.add(writeKeyAndValue("DimmingFreq50hz", String.valueOf(dataParam.getU32DimmingFreq50hz())));
        result.add(writeKeyAndValue("DimmingFreq48hz", String.valueOf(dataParam.getU32DimmingFreq48hz())));

        // The four delay keys are shared with the M5 format, so these lines look the same in files
        // from either saver.
        result.add(writeKeyAndValue("IntfSignalOnDelay", String.valueOf(dataParam.getU32IntfSignalOnDelay())));
        result.add(writeKeyAndValue("BLOnDelay", String.valueOf(dataParam.getU32BLOnDelay())));
        result.add(writeKeyAndValue("BLOffDelay", String.valueOf(dataParam.getU32BLOffDelay())));
        result.add(writeKeyAndValue("IntfSignalOffDelay", String.valueOf(dataParam.getU32IntfSignalOffDelay())));

        // The three backlight PWM keys are written in every section this method produces, as
        // loadTxtProperties always requires them.
        result.add(writeKeyAndValue("BacklightPWM", String.valueOf(dataParam.getU32PanelBackLightPwm())));
        result.add(writeKeyAndValue("BlPwmUserMin", String.valueOf(dataParam.getU32BlPwmUserMin())));
        result.add(writeKeyAndValue("BlPwmUserMax", String.valueOf(dataParam.getU32BlPwmUserMax())));
        if (!PanelView.isHi3751V620Series() || !PanelView.isHi3751V550Series()) {
            // PQbinPath goes in without String.valueOf since the getter already returns text; the
            // other five keys in this block are numbers.
            result.add(writeKeyAndValue("PQbinPath", dataParam.getcPqBinPath()));
            result.add(writeKeyAndValue("FrmRateChangeBlack", String.valueOf(dataParam.getbFrmRateChangeBlack())));
            result.add(writeKeyAndValue("MuteTime", String.valueOf(dataParam.getU32MuteTime())));
            result.add(writeKeyAndValue("LocalDimmingSupport", String.valueOf(dataParam.getbLocalDimmingSupport())));
            result.add(writeKeyAndValue("HorAreaNum", String.valueOf(dataParam.getU8HorAreaNum())));
            result.add(writeKeyAndValue("VerAreaNum", String.valueOf(dataParam.getU8VerAreaNum())));
        }

        // Always written, though neither loader checks it, so an older file without this key still
        // loads.
        result.add(writeKeyAndValue("PanelDivisionType", String.valueOf(dataParam.getEnDivisionType())));
        result.add(writeKeyAndValue("PanelFlipType", String.valueOf(dataParam.getEnPanelFlipType())));
        result.add(writeKeyAndValue("PanelFixrateType", String.valueOf(dataParam.getEnPanelFixrateType())));
        result.add(writeKeyAndValue("TimmingChangeType", String.valueOf(dataParam.getEnTimmingChangeType())));
        result.add(writeKeyAndValue("ChangeStep", String.valueOf(dataParam.getU32ChangeStep())));

        // Everything in this block is written only for V620 or V550, the same test under which
        // loadTxtProperties requires it.
        if (PanelView.isHi3751V620Series() || PanelView.isHi3751V550Series()) {
            int sendI2c = dataParam.getSendI2c();
            result.add(writeKeyAndValue("SendI2c", String.valueOf(sendI2c)));

            result.add(writeKeyAndValue("I2cCmdNum", String.valueOf(dataParam.getI2cCmdNum())));
            result.add(writeKeyAndValue("I2cCmdLen", String.valueOf(dataParam.getI2cCmdLen())));
            result.add(writeKeyAndValue("TconToI2cDelay", String.valueOf(dataParam.getTconToi2cDelay())));
            result.add(writeKeyAndValue("I2cItervalDelay", String.valueOf(dataParam.getI2cItervalDelay())));

            // Keys run from I2cData0 to length minus one; the loader tries only I2cData0 to
            // I2cData119, so entries from index 120 on are written but never read back.
            int[] i2cDataArray = dataParam.getI2cDataArray();
            for (int i = 0; i < i2cDataArray.length; i++) {
                result.add(writeKeyAndValue("I2cData" + i, String.valueOf(i2cDataArray[i])));
            }

            int pullGpio = dataParam.getPullGpio();
            result.add(writeKeyAndValue("PullGpio", String.valueOf(pullGpio)));

            result.add(writeKeyAndValue("GpioNum", String.valueOf(dataParam.getGpioNum())));
            // The key index is row times the row's length plus column: with rows of 3, entry
            // [1][2] becomes GpioData5; the loader reads GpioData0 to GpioData23.
            int[][] gpioDataArray = dataParam.getGpioDataArray();
            for (int i = 0; i < gpioDataArray.length; i++) {
                for (int j = 0; j < gpioDataArray[i].length; j++) {
                    int gpioData = gpioDataArray[i][j];
                    // The flat index uses each row's own length, so the keys form one unbroken
                    // sequence only when every row has the same length.
                    result.add(writeKeyAndValue("GpioData" + (i * gpioDataArray[i].length + j), String.valueOf(gpioData)));
                }
            }

            int localdimingSupport = dataParam.getLocaldimingSupport();
            result.add(writeKeyAndValue("LocaldimingSupport", String.valueOf(localdimingSupport)));

            result.add(writeKeyAndValue("MatrixNum", String.valueOf(dataParam.getMatrixNum())));
            // Flattened the same way as the GPIO data; the loader reads LdmActNumData0 to
            // LdmActNumData11, so only the first twelve flat entries come back.
            int[][] ldmActNumArray = dataParam.getLdmActNumArray(false);
            for (int i = 0; i < ldmActNumArray.length; i++) {
                for (int j = 0; j < ldmActNumArray[i].length; j++) {
                    int ldmActNumData = ldmActNumArray[i][j];
                    result.add(writeKeyAndValue("LdmActNumData" + (i * ldmActNumArray[i].length + j), String.valueOf(ldmActNumData)));
                }
            }

            // The checksum and length values come before the head and tail data, matching the
            // loader, which requires these four before collecting the data keys.
            result.add(writeKeyAndValue("CheckSumInHead", String.valueOf(dataParam.getCheckSumInHead())));
            result.add(writeKeyAndValue("CheckSumPos", String.valueOf(dataParam.getCheckSumPos())));
            result.add(writeKeyAndValue("ProtHeadLength", String.valueOf(dataParam.getProtHeadLength())));
            result.add(writeKeyAndValue("ProtTailLength", String.valueOf(dataParam.getProtTailLength())));

            // The loader queries ProtHeadData0 to ProtHeadData7, so an array of 8 round-trips
            // fully.
            int[] protHeadDataArray = dataParam.getProtHeadDataArray();
            for (int i = 0; i < protHeadDataArray.length; i++) {
                result.add(writeKeyAndValue("ProtHeadData" + i, String.valueOf(protHeadDataArray[i])));
            }

            // As with the head data, the loader queries ProtTailData0 to ProtTailData7.
            int[] protTailDataArray = dataParam.getProtTailDataArray();
            for (int i = 0; i < protTailDataArray.length; i++) {
                result.add(writeKeyAndValue("ProtTailData" + i, String.valueOf(protTailDataArray[i])));
            }
        }

        // Passes true as the third argument, as the M5 saver does, where savePubParamProperties
        // passes false.
        return FileUtils.writeAllLines(result, filePath,true,"GBK");
    }

    /**
     * Writes one M5 "[panelN]" section, converting several values with the M5DataParam trans
     * methods so the file holds their converted numbers; it uses no series tests.
     */
    public boolean saveM5DataParamProperties(String filePath,M5DataParam m5dataParam,int panelIndex) {
        ArrayList<String> result = new ArrayList<>();
        result.add("\n");
        String indexStr = "[panel" + panelIndex + "]" + "\n";
        result.add(indexStr);
        // trim() needs a non-null name: a null here throws NullPointerException before anything is
        // written.
        result.add(writeKeyAndValue("Name",m5dataParam.getChName().trim()));
        result.add(writeKeyAndValue("PanelWidth",String.valueOf(m5dataParam.getU32PanelWidth())));
        result.add(writeKeyAndValue("PanelHeight",String.valueOf(m5dataParam.getU32PanelHeight())));
        result.add(writeKeyAndValue("FrameRateMax",String.valueOf(m5dataParam.getU32FrameRateMax())));
        result.add(writeKeyAndValue("Support48Hz",String.valueOf(m5dataParam.getbSupport48Hz())));
        result.add(writeKeyAndValue("3DType",String.valueOf(m5dataParam.getEn3DType())));

        // enum values are converted to their bin file encoding before saving
        int transEnIntfTypeToBin = m5dataParam.transEnIntfTypeToBin(m5dataParam.getEnIntfType());
        result.add(writeKeyAndValue("IntfType",String.valueOf(transEnIntfTypeToBin)));
        // LcdType and PanelBitWidth are written as returned, without conversion.
        result.add(writeKeyAndValue("LcdType",String.valueOf(m5dataParam.getEnLcdType())));
        result.add(writeKeyAndValue("PanelBitWidth",String.valueOf(m5dataParam.getEnPanelBitWidth())));

        result.add(writeKeyAndValue("VboAttr->GroupSwap",String.valueOf(m5dataParam.getbGroupSwap())));
        result.add(writeKeyAndValue("VboAttr->LeftInternalSwap",String.valueOf(m5dataParam.getbLeftInternalSwap())));
        result.add(writeKeyAndValue("VboAttr->RightInternalSwap",String.valueOf(m5dataParam.getbRightInternalSwap())));
        result.add(writeKeyAndValue("VboAttr->Bit0AtHighBit",String.valueOf(m5dataParam.getbBit0AtHighBit())));
        result.add(writeKeyAndValue("VboAttr->DataMode",String.valueOf(m5dataParam.getEnDataMode())));
        // The converted value goes under "VboAttr->Vb1ByteNum", so reloading with
        // loadM5TxtProperties puts that converted number into vb1ByteNum.
        int transEnVboByteNumToBin = m5dataParam.transEnVboByteNumToBin(m5dataParam.getEnVboByteNum());
        result.add(writeKeyAndValue("VboAttr->Vb1ByteNum",String.valueOf(transEnVboByteNumToBin)));
        // The swing getter feeds the key named Vb1Current, which loadM5TxtProperties reads into
        // vb1Current.
        result.add(writeKeyAndValue("VboAttr->Vb1Current",String.valueOf(m5dataParam.getEnVboSwing())));
        result.add(writeKeyAndValue("VboAttr->Vb1Emphasis",String.valueOf(m5dataParam.getEnVboEmphasis())));
        result.add(writeKeyAndValue("VboAttr->Vb1SpreadRatio",String.valueOf(m5dataParam.getU32VboSpreadRatio())));
        int transEnVboSpreadFreqToBin = m5dataParam.transEnVboSpreadFreqToBin(m5dataParam.getEnVboSpreadFreq());
        result.add(writeKeyAndValue("VboAttr->Vb1SpreadFreq",String.valueOf(transEnVboSpreadFreqToBin)));

        // PanelLaneType comes before the MLvdsAttr lines; loadM5TxtProperties requires it.
        result.add(writeKeyAndValue("PanelLaneType",String.valueOf(m5dataParam.getEnPanelLaneType())));

        // Five MLvds values go in as returned, while the spread frequency below passes through
        // transEnMLvdsSpreadFreqToBin.
        result.add(writeKeyAndValue("MLvdsAttr->PortMode",String.valueOf(m5dataParam.getEnPortMode())));
        result.add(writeKeyAndValue("MLvdsAttr->MlvdsEmphasis",String.valueOf(m5dataParam.getEnMlvdsEmphasis())));
        result.add(writeKeyAndValue("MLvdsAttr->MLvdsSwing",String.valueOf(m5dataParam.getEnMLvdsSwing())));
        result.add(writeKeyAndValue("MLvdsAttr->MLvdsComVoltage",String.valueOf(m5dataParam.getEnMLvdsComVoltage())));
        result.add(writeKeyAndValue("MLvdsAttr->MLvdsSpreadRatio",String.valueOf(m5dataParam.getU32MLvdsSpreadRatio())));
        int transEnMLvdsSpreadFreqToBin = m5dataParam.transEnMLvdsSpreadFreqToBin(m5dataParam.getEnMLvdsSpreadFreq());
        result.add(writeKeyAndValue("MLvdsAttr->MLvdsSpreadFreq",String.valueOf(transEnMLvdsSpreadFreqToBin)));

        // Of the eight P2pAttr keys only P2pSpreadFreq is converted before writing.
        result.add(writeKeyAndValue("P2pAttr->P2pMode",String.valueOf(m5dataParam.getEnP2pMode())));
        result.add(writeKeyAndValue("P2pAttr->P2pDataSwap",String.valueOf(m5dataParam.getbP2pDataSwap())));
        result.add(writeKeyAndValue("P2pAttr->P2pPolInv",String.valueOf(m5dataParam.getbP2pPolInv())));
        result.add(writeKeyAndValue("P2pAttr->P2pSdlockDelay",String.valueOf(m5dataParam.getU32P2pSdlockDelay())));
        result.add(writeKeyAndValue("P2pAttr->P2pPortMode",String.valueOf(m5dataParam.getEnP2pPortMode())));
        result.add(writeKeyAndValue("P2pAttr->P2pPairMode",String.valueOf(m5dataParam.getEnP2pPairMode())));
        result.add(writeKeyAndValue("P2pAttr->P2pSpreadRatio",String.valueOf(m5dataParam.getU32P2pSpreadRatio())));
        int transEnP2pSpreadFreqToBin = m5dataParam.transEnP2pSpreadFreqToBin(m5dataParam.getEnP2pSpreadFreq());
        result.add(writeKeyAndValue("P2pAttr->P2pSpreadFreq",String.valueOf(transEnP2pSpreadFreqToBin)));

        // The thirteen P2pAuoAttr values are written unconverted, and loadM5TxtProperties requires
        // each of them.
        result.add(writeKeyAndValue("P2pAuoAttr->BlankTbkType",String.valueOf(m5dataParam.getEnBlankTbkType())));
        result.add(writeKeyAndValue("P2pAuoAttr->EncoderType",String.valueOf(m5dataParam.getEnEncoderType())));
        result.add(writeKeyAndValue("P2pAuoAttr->ScrambleType",String.valueOf(m5dataParam.getEnScrambleType())));
        result.add(writeKeyAndValue("P2pAuoAttr->SettingPos",String.valueOf(m5dataParam.getU32SettingPos())));
        result.add(writeKeyAndValue("P2pAuoAttr->SettingRefreshRate",String.valueOf(m5dataParam.getU32SettingRefreshRate())));
        result.add(writeKeyAndValue("P2pAuoAttr->PowerSettingNum",String.valueOf(m5dataParam.getU32PowerSettingNum())));
        result.add(writeKeyAndValue("P2pAuoAttr->SettingByte",String.valueOf(m5dataParam.getEnSettingByte())));
        result.add(writeKeyAndValue("P2pAuoAttr->PGammaNum",String.valueOf(m5dataParam.getU32PGammaNum())));
        result.add(writeKeyAndValue("P2pAuoAttr->ScrambleCtrl",String.valueOf(m5dataParam.getU32ScrambleCtrl())));
        result.add(writeKeyAndValue("P2pAuoAttr->ScrambleRstCnt",String.valueOf(m5dataParam.getU32ScrambleRstCnt())));
        result.add(writeKeyAndValue("P2pAuoAttr->Output24Port",String.valueOf(m5dataParam.getbOutput24Port())));
        result.add(writeKeyAndValue("P2pAuoAttr->StageClk",String.valueOf(m5dataParam.getEnStageClk())));
        result.add(writeKeyAndValue("P2pAuoAttr->RlcSel",String.valueOf(m5dataParam.getEnRlcSel())));

        // Same timing keys and getter names as in the DataParam saver, so the timing block of
        // either file type matches the other.
        result.add(writeKeyAndValue("Timing60Hz->u32PixelClk",String.valueOf(m5dataParam.getStTiming60HzPixelClk())));
        result.add(writeKeyAndValue("Timing60Hz->u32Htotal",String.valueOf(m5dataParam.getStTiming60HzHtotal())));
        result.add(writeKeyAndValue("Timing60Hz->u32Vtotal",String.valueOf(m5dataParam.getStTiming60HzVtotal())));

        result.add(writeKeyAndValue("Timing50Hz->u32PixelClk",String.valueOf(m5dataParam.getStTiming50HzPixelClk())));
        result.add(writeKeyAndValue("Timing50Hz->u32Htotal",String.valueOf(m5dataParam.getStTiming50HzHtotal())));
        result.add(writeKeyAndValue("Timing50Hz->u32Vtotal",String.valueOf(m5dataParam.getStTiming50HzVtotal())));

        result.add(writeKeyAndValue("Timing48Hz->u32PixelClk", String.valueOf(m5dataParam.getStTiming48HzPixelClk())));
        result.add(writeKeyAndValue("Timing48Hz->u32Htotal", String.valueOf(m5dataParam.getStTiming48HzHtotal())));
        result.add(writeKeyAndValue("Timing48Hz->u32Vtotal", String.valueOf(m5dataParam.getStTiming48HzVtotal())));

        result.add(writeKeyAndValue("Timing60Hz->u16HsyncFP", String.valueOf(m5dataParam.getU16Timing60HzHsyncFP())));
        result.add(writeKeyAndValue("Timing50Hz->u16HsyncFP", String.valueOf(m5dataParam.getU16Timing50HzHsyncFP())));
        result.add(writeKeyAndValue("Timing48Hz->u16HsyncFP", String.valueOf(m5dataParam.getU16Timing48HzHsyncFP())));
        result.add(writeKeyAndValue("Timing60Hz->u16VsyncFP", String.valueOf(m5dataParam.getU16Timing60HzVsyncFP())));
        result.add(writeKeyAndValue("Timing50Hz->u16VsyncFP", String.valueOf(m5dataParam.getU16Timing50HzVsyncFP())));
        result.add(writeKeyAndValue("Timing48Hz->u16VsyncFP", String.valueOf(m5dataParam.getU16Timing48HzVsyncFP())));

        // U32 sync-width getters feed the same HsyncWidth and VsyncWidth keys that the DataParam
        // saver fills from u16 getters.
        result.add(writeKeyAndValue("HsyncWidth",String.valueOf(m5dataParam.getU32HsyncWidth())));
        result.add(writeKeyAndValue("VsyncWidth",String.valueOf(m5dataParam.getU32VsyncWidth())));
        // Only the negative flags are written; this format has no HSyncOutput or VSyncOutput keys.
        result.add(writeKeyAndValue("HSyncNegative", String.valueOf(m5dataParam.getbHSyncNegative())));
        result.add(writeKeyAndValue("VSyncNegative", String.valueOf(m5dataParam.getbVSyncNegative())));
        result.add(writeKeyAndValue("DeNegative", String.valueOf(m5dataParam.getbDeNegative())));

        result.add(writeKeyAndValue("IntfSignalOnDelay", String.valueOf(m5dataParam.getU32IntfSignalOnDelay())));
        result.add(writeKeyAndValue("BLOnDelay", String.valueOf(m5dataParam.getU32BLOnDelay())));
        result.add(writeKeyAndValue("BLOffDelay", String.valueOf(m5dataParam.getU32BLOffDelay())));
        result.add(writeKeyAndValue("IntfSignalOffDelay", String.valueOf(m5dataParam.getU32IntfSignalOffDelay())));

        // Written on every call, as loadM5TxtProperties always requires these three keys.
        result.add(writeKeyAndValue("LocalDimmingSupport", String.valueOf(m5dataParam.getbLocalDimmingSupport())));
        result.add(writeKeyAndValue("HorAreaNum", String.valueOf(m5dataParam.getU8HorAreaNum())));
        result.add(writeKeyAndValue("VerAreaNum", String.valueOf(m5dataParam.getU8VerAreaNum())));

        // No PnSwap, DefaultFrameRate, I2C, GPIO or protocol keys appear in this format.
        result.add(writeKeyAndValue("OdMode", String.valueOf(m5dataParam.getEnOdMode())));
        result.add(writeKeyAndValue("RgbwMode", String.valueOf(m5dataParam.getEnRgbwMode())));
        result.add(writeKeyAndValue("DemuraMode", String.valueOf(m5dataParam.getEnDemuraMode())));
        // Written last; both loaders read this key without a check.
        result.add(writeKeyAndValue("PanelDivisionType", String.valueOf(m5dataParam.getEnDivisionType())));

        // The third argument true matches saveDataParamProperties.
        return FileUtils.writeAllLines(result, filePath,true,"GBK");
    }

    /**
     * Returns the field itself, so a caller that changes the list changes this object; it is null
     * until a load reaches FlashType or the setter is called.
     */
    public ArrayList<Integer> getFlashType() {
        return flashType;
    }

    public void setFlashType(ArrayList<Integer> flashType) {
        this.flashType = flashType;
    }

    public ArrayList<String> getPanelAddress() {
        return panelAddress;
    }

    public void setPanelAddress(ArrayList<String> panelAddress) {
        this.panelAddress = panelAddress;
    }

    /**
     * Filled from Name by either loader; each value is trimmed text from the file.
     */
    public ArrayList<String> getName() {
        return name;
    }

    public void setName(ArrayList<String> name) {
        this.name = name;
    }

    public ArrayList<Integer> getPanelWidth() {
        return panelWidth;
    }

    public void setPanelWidth(ArrayList<Integer> panelWidth) {
        this.panelWidth = panelWidth;
    }

    public ArrayList<Integer> getPanelheight() {
        return panelheight;
    }

    public void setPanelheight(ArrayList<Integer> panelheight) {
        this.panelheight = panelheight;
    }

    public ArrayList<Integer> getFrameRateMax() {
        return frameRateMax;
    }

    public void setFrameRateMax(ArrayList<Integer> frameRateMax) {
        this.frameRateMax = frameRateMax;
    }

    public ArrayList<Integer> getSupport48Hz() {
        return support48Hz;
    }

    public void setSupport48Hz(ArrayList<Integer> support48Hz) {
        this.support48Hz = support48Hz;
    }

    /**
     * Returns the list read from the 3DType key.
     */
    public ArrayList<Integer> getKey3DType() {
        return key3DType;
    }

    public void setKey3DType(ArrayList<Integer> key3dType) {
        key3DType = key3dType;
    }

    /**
     * Filled only by loadTxtProperties, so after an M5-only load this is null or stale.
     */
    public ArrayList<Integer> getResolutionType() {
        return resolutionType;
    }

    public void setResolutionType(ArrayList<Integer> resolutionType) {
        this.resolutionType = resolutionType;
    }

    public ArrayList<Integer> getIntfType() {
        return intfType;
    }

    public void setIntfType(ArrayList<Integer> intfType) {
        this.intfType = intfType;
    }

    /**
     * Filled only by loadTxtProperties from PanelLinkType.
     */
    public ArrayList<Integer> getPanelLinkType() {
        return panelLinkType;
    }

    public void setPanelLinkType(ArrayList<Integer> panelLinkType) {
        this.panelLinkType = panelLinkType;
    }

    public ArrayList<Integer> getPanelBitWidth() {
        return panelBitWidth;
    }

    public void setPanelBitWidth(ArrayList<Integer> panelBitWidth) {
        this.panelBitWidth = panelBitWidth;
    }

    /**
     * The LVDS getters from here to getLvdsComVoltage return lists that only loadTxtProperties
     * assigns.
     */
    public ArrayList<Integer> getLvdsSpreadRatio() {
        return lvdsSpreadRatio;
    }

    public void setLvdsSpreadRatio(ArrayList<Integer> lvdsSpreadRatio) {
        this.lvdsSpreadRatio = lvdsSpreadRatio;
    }

    public ArrayList<Integer> getLvdsSpreadFreq() {
        return lvdsSpreadFreq;
    }

    public void setLvdsSpreadFreq(ArrayList<Integer> lvdsSpreadFreq) {
        this.lvdsSpreadFreq = lvdsSpreadFreq;
    }

    public ArrayList<Integer> getLvdsFmt() {
        return lvdsFmt;
    }

    public void setLvdsFmt(ArrayList<Integer> lvdsFmt) {
        this.lvdsFmt = lvdsFmt;
    }

    public ArrayList<Integer> getLvdsLinkMapLink1() {
        return lvdsLinkMapLink1;
    }

    public void setLvdsLinkMapLink1(ArrayList<Integer> lvdsLinkMapLink1) {
        this.lvdsLinkMapLink1 = lvdsLinkMapLink1;
    }

    public ArrayList<Integer> getLvdsLinkMapLink2() {
        return lvdsLinkMapLink2;
    }

    public void setLvdsLinkMapLink2(ArrayList<Integer> lvdsLinkMapLink2) {
        this.lvdsLinkMapLink2 = lvdsLinkMapLink2;
    }

    public ArrayList<Integer> getLvdsLinkMapLink3() {
        return lvdsLinkMapLink3;
    }

    public void setLvdsLinkMapLink3(ArrayList<Integer> lvdsLinkMapLink3) {
        this.lvdsLinkMapLink3 = lvdsLinkMapLink3;
    }

    public ArrayList<Integer> getLvdsLinkMapLink4() {
        return lvdsLinkMapLink4;
    }

    public void setLvdsLinkMapLink4(ArrayList<Integer> lvdsLinkMapLink4) {
        this.lvdsLinkMapLink4 = lvdsLinkMapLink4;
    }

    public ArrayList<Integer> getLvdsDrvCurrent() {
        return lvdsDrvCurrent;
    }

    public void setLvdsDrvCurrent(ArrayList<Integer> lvdsDrvCurrent) {
        this.lvdsDrvCurrent = lvdsDrvCurrent;
    }

    public ArrayList<Integer> getLvdsComVoltage() {
        return lvdsComVoltage;
    }

    public void setLvdsComVoltage(ArrayList<Integer> lvdsComVoltage) {
        this.lvdsComVoltage = lvdsComVoltage;
    }

    /**
     * The VBO getters return what the last successful read of each key stored, from either loader.
     */
    public ArrayList<Integer> getGroupSwap() {
        return groupSwap;
    }

    public void setGroupSwap(ArrayList<Integer> groupSwap) {
        this.groupSwap = groupSwap;
    }

    public ArrayList<Integer> getLeftInternalSwap() {
        return leftInternalSwap;
    }

    public void setLeftInternalSwap(ArrayList<Integer> leftInternalSwap) {
        this.leftInternalSwap = leftInternalSwap;
    }

    public ArrayList<Integer> getRightInternalSwap() {
        return rightInternalSwap;
    }

    public void setRightInternalSwap(ArrayList<Integer> rightInternalSwap) {
        this.rightInternalSwap = rightInternalSwap;
    }

    public ArrayList<Integer> getBit0AtHighBit() {
        return bit0AtHighBit;
    }

    public void setBit0AtHighBit(ArrayList<Integer> bit0AtHighBit) {
        this.bit0AtHighBit = bit0AtHighBit;
    }

    public ArrayList<Integer> getDataMode() {
        return dataMode;
    }

    public void setDataMode(ArrayList<Integer> dataMode) {
        this.dataMode = dataMode;
    }

    /**
     * After an M5 load this holds the number written by transEnVboByteNumToBin, not the original
     * enum value.
     */
    public ArrayList<Integer> getVb1ByteNum() {
        return vb1ByteNum;
    }

    public void setVb1ByteNum(ArrayList<Integer> vb1ByteNum) {
        this.vb1ByteNum = vb1ByteNum;
    }

    public ArrayList<Integer> getVb1Current() {
        return vb1Current;
    }

    public void setVb1Current(ArrayList<Integer> vb1Current) {
        this.vb1Current = vb1Current;
    }

    public ArrayList<Integer> getVb1Emphasis() {
        return vb1Emphasis;
    }

    public void setVb1Emphasis(ArrayList<Integer> vb1Emphasis) {
        this.vb1Emphasis = vb1Emphasis;
    }

    public ArrayList<Integer> getVb1SpreadRatio() {
        return vb1SpreadRatio;
    }

    public void setVb1SpreadRatio(ArrayList<Integer> vb1SpreadRatio) {
        this.vb1SpreadRatio = vb1SpreadRatio;
    }

    /**
     * After an M5 load this holds the number written by transEnVboSpreadFreqToBin.
     */
    public ArrayList<Integer> getVb1SpreadFreq() {
        return vb1SpreadFreq;
    }

    public void setVb1SpreadFreq(ArrayList<Integer> vb1SpreadFreq) {
        this.vb1SpreadFreq = vb1SpreadFreq;
    }

    /**
     * The timing getters return lists that either loader assigns from the same keys.
     */
    public ArrayList<Integer> getTiming60HzU32PixelClk() {
        return timing60HzU32PixelClk;
    }

    public void setTiming60HzU32PixelClk(ArrayList<Integer> timing60HzU32PixelClk) {
        this.timing60HzU32PixelClk = timing60HzU32PixelClk;
    }

    public ArrayList<Integer> getTiming60HzU32Htotal() {
        return timing60HzU32Htotal;
    }

    public void setTiming60HzU32Htotal(ArrayList<Integer> timing60HzU32Htotal) {
        this.timing60HzU32Htotal = timing60HzU32Htotal;
    }

    public ArrayList<Integer> getTiming60HzU32Vtotal() {
        return timing60HzU32Vtotal;
    }

    public void setTiming60HzU32Vtotal(ArrayList<Integer> timing60HzU32Vtotal) {
        this.timing60HzU32Vtotal = timing60HzU32Vtotal;
    }

    public ArrayList<Integer> getTiming50HzU32PixelClk() {
        return timing50HzU32PixelClk;
    }

    public void setTiming50HzU32PixelClk(ArrayList<Integer> timing50HzU32PixelClk) {
        this.timing50HzU32PixelClk = timing50HzU32PixelClk;
    }

    public ArrayList<Integer> getTiming50HzU32Htotal() {
        return timing50HzU32Htotal;
    }

    public void setTiming50HzU32Htotal(ArrayList<Integer> timing50HzU32Htotal) {
        this.timing50HzU32Htotal = timing50HzU32Htotal;
    }

    public ArrayList<Integer> getTiming50HzU32Vtotal() {
        return timing50HzU32Vtotal;
    }

    public void setTiming50HzU32Vtotal(ArrayList<Integer> timing50HzU32Vtotal) {
        this.timing50HzU32Vtotal = timing50HzU32Vtotal;
    }

    public ArrayList<Integer> getTiming48HzU32PixelClk() {
        return timing48HzU32PixelClk;
    }

    public void setTiming48HzU32PixelClk(ArrayList<Integer> timing48HzU32PixelClk) {
        this.timing48HzU32PixelClk = timing48HzU32PixelClk;
    }

    public ArrayList<Integer> getTiming48HzU32Htotal() {
        return timing48HzU32Htotal;
    }

    public void setTiming48HzU32Htotal(ArrayList<Integer> timing48HzU32Htotal) {
        this.timing48HzU32Htotal = timing48HzU32Htotal;
    }

    public ArrayList<Integer> getTiming48HzU32Vtotal() {
        return timing48HzU32Vtotal;
    }

    public void setTiming48HzU32Vtotal(ArrayList<Integer> timing48HzU32Vtotal) {
        this.timing48HzU32Vtotal = timing48HzU32Vtotal;
    }

    public ArrayList<Integer> getHsyncWidth() {
        return hsyncWidth;
    }

    public void setHsyncWidth(ArrayList<Integer> hsyncWidth) {
        this.hsyncWidth = hsyncWidth;
    }

    public ArrayList<Integer> getVsyncWidth() {
        return vsyncWidth;
    }

    public void setVsyncWidth(ArrayList<Integer> vsyncWidth) {
        this.vsyncWidth = vsyncWidth;
    }

    /**
     * Filled only by loadTxtProperties from HSyncOutput.
     */
    public ArrayList<Integer> gethSyncOutput() {
        return hSyncOutput;
    }

    public void sethSyncOutput(ArrayList<Integer> hSyncOutput) {
        this.hSyncOutput = hSyncOutput;
    }

    public ArrayList<Integer> getvSyncOutput() {
        return vSyncOutput;
    }

    public void setvSyncOutput(ArrayList<Integer> vSyncOutput) {
        this.vSyncOutput = vSyncOutput;
    }

    public ArrayList<Integer> gethSyncNegative() {
        return hSyncNegative;
    }

    public void sethSyncNegative(ArrayList<Integer> hSyncNegative) {
        this.hSyncNegative = hSyncNegative;
    }

    public ArrayList<Integer> getvSyncNegative() {
        return vSyncNegative;
    }

    public void setvSyncNegative(ArrayList<Integer> vSyncNegative) {
        this.vSyncNegative = vSyncNegative;
    }

    public ArrayList<Integer> getDeNegative() {
        return deNegative;
    }

    public void setDeNegative(ArrayList<Integer> deNegative) {
        this.deNegative = deNegative;
    }

    /**
     * Filled only by loadTxtProperties; the M5 path neither reads nor writes PwmPostive.
     */
    public ArrayList<Integer> getPwmPostive() {
        return pwmPostive;
    }

    public void setPwmPostive(ArrayList<Integer> pwmPostive) {
        this.pwmPostive = pwmPostive;
    }

    public ArrayList<Integer> getDimmingFreq60hz() {
        return dimmingFreq60hz;
    }

    public void setDimmingFreq60hz(ArrayList<Integer> dimmingFreq60hz) {
        this.dimmingFreq60hz = dimmingFreq60hz;
    }

    public ArrayList<Integer> getDimmingFreq50hz() {
        return dimmingFreq50hz;
    }

    public void setDimmingFreq50hz(ArrayList<Integer> dimmingFreq50hz) {
        this.dimmingFreq50hz = dimmingFreq50hz;
    }

    public ArrayList<Integer> getDimmingFreq48hz() {
        return dimmingFreq48hz;
    }

    public void setDimmingFreq48hz(ArrayList<Integer> dimmingFreq48hz) {
        this.dimmingFreq48hz = dimmingFreq48hz;
    }

    /**
     * Assigned by both loaders from IntfSignalOnDelay.
     */
    public ArrayList<Integer> getIntfSignalOnDelay() {
        return intfSignalOnDelay;
    }

    public void setIntfSignalOnDelay(ArrayList<Integer> intfSignalOnDelay) {
        this.intfSignalOnDelay = intfSignalOnDelay;
    }

    public ArrayList<Integer> getbLOnDelay() {
        return bLOnDelay;
    }

    public void setbLOnDelay(ArrayList<Integer> bLOnDelay) {
        this.bLOnDelay = bLOnDelay;
    }

    public ArrayList<Integer> getbLOffDelay() {
        return bLOffDelay;
    }

    public void setbLOffDelay(ArrayList<Integer> bLOffDelay) {
        this.bLOffDelay = bLOffDelay;
    }

    public ArrayList<Integer> getIntfSignalOffDelay() {
        return intfSignalOffDelay;
    }

    public void setIntfSignalOffDelay(ArrayList<Integer> intfSignalOffDelay) {
        this.intfSignalOffDelay = intfSignalOffDelay;
    }

    /**
     * Assigned only in the PQbinPath block of loadTxtProperties, so it stays null when that block
     * does not run.
     */
    public ArrayList<String> getPqBinPath() {
        return pqBinPath;
    }

    public void setPqBinPath(ArrayList<String> pqBinPath) {
        this.pqBinPath = pqBinPath;
    }

    /**
     * Filled only by loadTxtProperties from BacklightPWM.
     */
    public ArrayList<Integer> getBacklightPWM() {
        return backlightPWM;
    }

    public void setBacklightPWM(ArrayList<Integer> backlightPWM) {
        this.backlightPWM = backlightPWM;
    }

    public ArrayList<Integer> getBlPwmUserMin() {
        return blPwmUserMin;
    }

    public void setBlPwmUserMin(ArrayList<Integer> blPwmUserMin) {
        this.blPwmUserMin = blPwmUserMin;
    }

    public ArrayList<Integer> getBlPwmUserMax() {
        return blPwmUserMax;
    }

    public void setBlPwmUserMax(ArrayList<Integer> blPwmUserMax) {
        this.blPwmUserMax = blPwmUserMax;
    }


    /**
     * Assigned only in the PQbinPath block of loadTxtProperties.
     */
    public ArrayList<Integer> getbFrmRateChangeBlack() {
        return bFrmRateChangeBlack;
    }

    public void setbFrmRateChangeBlack(ArrayList<Integer> bFrmRateChangeBlack) {
        this.bFrmRateChangeBlack = bFrmRateChangeBlack;
    }

    /**
     * Assigned by loadM5TxtProperties on every successful pass, and by loadTxtProperties only
     * inside its PQbinPath block.
     */
    public ArrayList<Integer> getbLocalDimmingSupport() {
        return bLocalDimmingSupport;
    }

    public void setbLocalDimmingSupport(ArrayList<Integer> bLocalDimmingSupport) {
        this.bLocalDimmingSupport = bLocalDimmingSupport;
    }

    public ArrayList<Integer> getHorAreaNum() {
        return horAreaNum;
    }

    public void setHorAreaNum(ArrayList<Integer> horAreaNum) {
        this.horAreaNum = horAreaNum;
    }

    public ArrayList<Integer> getVerAreaNum() {
        return verAreaNum;
    }

    public void setVerAreaNum(ArrayList<Integer> verAreaNum) {
        this.verAreaNum = verAreaNum;
    }

    public ArrayList<Integer> getMuteTime() {
        return muteTime;
    }

    public void setMuteTime(ArrayList<Integer> muteTime) {
        this.muteTime = muteTime;
    }

    /**
     * Filled only by loadTxtProperties from the PanelFlipType key.
     */
    public ArrayList<Integer> getFlipType() {
        return flipType;
    }

    public void setFlipType(ArrayList<Integer> flipType) {
        this.flipType = flipType;
    }

    public ArrayList<Integer> getFixrateTypes() {
        return fixrateTypes;
    }

    /**
     * May hold whatever the PanelDivisionType query returned even for a file without that key,
     * since neither loader checks it.
     */
    public ArrayList<Integer> getDivisionType() {
        return divisionType;
    }

    public void setDivisionType(ArrayList<Integer> divisionType) {
        this.divisionType = divisionType;
    }

    public void setFixrateTypes(ArrayList<Integer> fixrateTypes) {
        this.fixrateTypes = fixrateTypes;
    }

    /**
     * Filled only by loadM5TxtProperties from LcdType.
     */
    public ArrayList<Integer> getEnLcdType() {
        return enLcdType;
    }

    public void setEnLcdType(ArrayList<Integer> enLcdType) {
        this.enLcdType = enLcdType;
    }

    public ArrayList<Integer> getEnOdMode() {
        return enOdMode;
    }

    public void setEnOdMode(ArrayList<Integer> enOdMode) {
        this.enOdMode = enOdMode;
    }

    public ArrayList<Integer> getEnRgbwMode() {
        return enRgbwMode;
    }

    public void setEnRgbwMode(ArrayList<Integer> enRgbwMode) {
        this.enRgbwMode = enRgbwMode;
    }

    public ArrayList<Integer> getEnDemuraMode() {
        return enDemuraMode;
    }

    public void setEnDemuraMode(ArrayList<Integer> enDemuraMode) {
        this.enDemuraMode = enDemuraMode;
    }

    /**
     * Filled only by loadM5TxtProperties.
     */
    public ArrayList<Integer> getPanelLaneType() {
        return panelLaneType;
    }

    public void setPanelLaneType(ArrayList<Integer> panelLaneType) {
        this.panelLaneType = panelLaneType;
    }

    /**
     * The MLvds getters from here to getEnMLvdsSpreadFreq return lists that only
     * loadM5TxtProperties assigns.
     */
    public ArrayList<Integer> getEnPortMode() {
        return enPortMode;
    }

    public void setEnPortMode(ArrayList<Integer> enPortMode) {
        this.enPortMode = enPortMode;
    }

    public ArrayList<Integer> getEnMlvdsEmphasis() {
        return enMlvdsEmphasis;
    }

    public void setEnMlvdsEmphasis(ArrayList<Integer> enMlvdsEmphasis) {
        this.enMlvdsEmphasis = enMlvdsEmphasis;
    }

    public ArrayList<Integer> getEnMLvdsSwing() {
        return enMLvdsSwing;
    }

    public void setEnMLvdsSwing(ArrayList<Integer> enMLvdsSwing) {
        this.enMLvdsSwing = enMLvdsSwing;
    }

    public ArrayList<Integer> getEnMLvdsComVoltage() {
        return enMLvdsComVoltage;
    }

    public void setEnMLvdsComVoltage(ArrayList<Integer> enMLvdsComVoltage) {
        this.enMLvdsComVoltage = enMLvdsComVoltage;
    }

    public ArrayList<Integer> getU32MLvdsSpreadRatio() {
        return u32MLvdsSpreadRatio;
    }

    public void setU32MLvdsSpreadRatio(ArrayList<Integer> u32mLvdsSpreadRatio) {
        u32MLvdsSpreadRatio = u32mLvdsSpreadRatio;
    }

    /**
     * After an M5 load this holds the number written by transEnMLvdsSpreadFreqToBin.
     */
    public ArrayList<Integer> getEnMLvdsSpreadFreq() {
        return enMLvdsSpreadFreq;
    }

    public void setEnMLvdsSpreadFreq(ArrayList<Integer> enMLvdsSpreadFreq) {
        this.enMLvdsSpreadFreq = enMLvdsSpreadFreq;
    }

    /**
     * The P2p getters return lists that only loadM5TxtProperties assigns.
     */
    public ArrayList<Integer> getEnP2pMode() {
        return enP2pMode;
    }

    public void setEnP2pMode(ArrayList<Integer> enP2pMode) {
        this.enP2pMode = enP2pMode;
    }

    public ArrayList<Integer> getbP2pDataSwap() {
        return bP2pDataSwap;
    }

    public void setbP2pDataSwap(ArrayList<Integer> bP2pDataSwap) {
        this.bP2pDataSwap = bP2pDataSwap;
    }

    public ArrayList<Integer> getbP2pPolInv() {
        return bP2pPolInv;
    }

    public void setbP2pPolInv(ArrayList<Integer> bP2pPolInv) {
        this.bP2pPolInv = bP2pPolInv;
    }

    public ArrayList<Integer> getU32P2pSdlockDelay() {
        return u32P2pSdlockDelay;
    }

    public void setU32P2pSdlockDelay(ArrayList<Integer> u32p2pSdlockDelay) {
        u32P2pSdlockDelay = u32p2pSdlockDelay;
    }

    public ArrayList<Integer> getEnP2pPortMode() {
        return enP2pPortMode;
    }

    public void setEnP2pPortMode(ArrayList<Integer> enP2pPortMode) {
        this.enP2pPortMode = enP2pPortMode;
    }

    public ArrayList<Integer> getEnP2pPairMode() {
        return enP2pPairMode;
    }

    public void setEnP2pPairMode(ArrayList<Integer> enP2pPairMode) {
        this.enP2pPairMode = enP2pPairMode;
    }

    public ArrayList<Integer> getU32P2pSpreadRatio() {
        return u32P2pSpreadRatio;
    }

    public void setU32P2pSpreadRatio(ArrayList<Integer> u32p2pSpreadRatio) {
        u32P2pSpreadRatio = u32p2pSpreadRatio;
    }

    /**
     * After an M5 load this holds the number written by transEnP2pSpreadFreqToBin.
     */
    public ArrayList<Integer> getEnP2pSpreadFreq() {
        return enP2pSpreadFreq;
    }

    public void setEnP2pSpreadFreq(ArrayList<Integer> enP2pSpreadFreq) {
        this.enP2pSpreadFreq = enP2pSpreadFreq;
    }

    /**
     * The P2pAuo getters from here to getEnRlcSel return lists filled only by loadM5TxtProperties.
     */
    public ArrayList<Integer> getEnBlankTbkType() {
        return enBlankTbkType;
    }

    public void setEnBlankTbkType(ArrayList<Integer> enBlankTbkType) {
        this.enBlankTbkType = enBlankTbkType;
    }

    public ArrayList<Integer> getEnEncoderType() {
        return enEncoderType;
    }

    public void setEnEncoderType(ArrayList<Integer> enEncoderType) {
        this.enEncoderType = enEncoderType;
    }

    public ArrayList<Integer> getEnScrambleType() {
        return enScrambleType;
    }

    public void setEnScrambleType(ArrayList<Integer> enScrambleType) {
        this.enScrambleType = enScrambleType;
    }

    public ArrayList<Integer> getU32SettingPos() {
        return u32SettingPos;
    }

    public void setU32SettingPos(ArrayList<Integer> u32SettingPos) {
        this.u32SettingPos = u32SettingPos;
    }

    public ArrayList<Integer> getU32SettingRefreshRate() {
        return u32SettingRefreshRate;
    }

    public void setU32SettingRefreshRate(ArrayList<Integer> u32SettingRefreshRate) {
        this.u32SettingRefreshRate = u32SettingRefreshRate;
    }

    public ArrayList<Integer> getU32PowerSettingNum() {
        return u32PowerSettingNum;
    }

    public void setU32PowerSettingNum(ArrayList<Integer> u32PowerSettingNum) {
        this.u32PowerSettingNum = u32PowerSettingNum;
    }

    public ArrayList<Integer> getEnSettingByte() {
        return enSettingByte;
    }

    public void setEnSettingByte(ArrayList<Integer> enSettingByte) {
        this.enSettingByte = enSettingByte;
    }

    public ArrayList<Integer> getU32PGammaNum() {
        return u32PGammaNum;
    }

    public void setU32PGammaNum(ArrayList<Integer> u32pGammaNum) {
        u32PGammaNum = u32pGammaNum;
    }

    public ArrayList<Integer> getU32ScrambleCtrl() {
        return u32ScrambleCtrl;
    }

    public void setU32ScrambleCtrl(ArrayList<Integer> u32ScrambleCtrl) {
        this.u32ScrambleCtrl = u32ScrambleCtrl;
    }

    public ArrayList<Integer> getU32ScrambleRstCnt() {
        return u32ScrambleRstCnt;
    }

    public void setU32ScrambleRstCnt(ArrayList<Integer> u32ScrambleRstCnt) {
        this.u32ScrambleRstCnt = u32ScrambleRstCnt;
    }

    public ArrayList<Integer> getbOutput24Port() {
        return bOutput24Port;
    }

    public void setbOutput24Port(ArrayList<Integer> bOutput24Port) {
        this.bOutput24Port = bOutput24Port;
    }

    public ArrayList<Integer> getEnStageClk() {
        return enStageClk;
    }

    public void setEnStageClk(ArrayList<Integer> enStageClk) {
        this.enStageClk = enStageClk;
    }

    public ArrayList<Integer> getEnRlcSel() {
        return enRlcSel;
    }

    public void setEnRlcSel(ArrayList<Integer> enRlcSel) {
        this.enRlcSel = enRlcSel;
    }

    /**
     * Filled only by loadTxtProperties from TimmingChangeType, spelled that way in the key too.
     */
    public ArrayList<Integer> getTimmingChangeType() {
        return timmingChangeType;
    }

    public void setTimmingChangeType(ArrayList<Integer> timmingChangeType) {
        this.timmingChangeType = timmingChangeType;
    }

    public ArrayList<Integer> getChangeStep() {
        return changeStep;
    }

    public void setChangeStep(ArrayList<Integer> changeStep) {
        this.changeStep = changeStep;
    }

    /**
     * Assigned only when the series-guarded block of loadTxtProperties runs.
     */
    public ArrayList<Integer> getSendI2c() {
        return sendI2c;
    }

    public void setSendI2c(ArrayList<Integer> sendI2c) {
        this.sendI2c = sendI2c;
    }

    public ArrayList<Integer> getI2cCmdNum() {
        return i2cCmdNum;
    }

    public void setI2cCmdNum(ArrayList<Integer> i2cCmdNum) {
        this.i2cCmdNum = i2cCmdNum;
    }

    public ArrayList<Integer> getI2cCmdLen() {
        return i2cCmdLen;
    }

    public void setI2cCmdLen(ArrayList<Integer> i2cCmdLen) {
        this.i2cCmdLen = i2cCmdLen;
    }

    public ArrayList<Integer> getTconToi2cDelay() {
        return tconToi2cDelay;
    }

    public void setTconToi2cDelay(ArrayList<Integer> tconToi2cDelay) {
        this.tconToi2cDelay = tconToi2cDelay;
    }

    public ArrayList<Integer> getI2cItervalDelay() {
        return i2cItervalDelay;
    }

    public void setI2cItervalDelay(ArrayList<Integer> i2cItervalDelay) {
        this.i2cItervalDelay = i2cItervalDelay;
    }

    public ArrayList<Integer> getPullGpio() {
        return pullGpio;
    }

    public void setPullGpio(ArrayList<Integer> pullGpio) {
        this.pullGpio = pullGpio;
    }

    public ArrayList<Integer> getGpioNum() {
        return gpioNum;
    }

    public void setGpioNum(ArrayList<Integer> gpioNum) {
        this.gpioNum = gpioNum;
    }

    /**
     * Holds LocaldimingSupport, not LocalDimmingSupport; the two keys feed separate fields.
     */
    public ArrayList<Integer> getLocaldimingSupport() {
        return localdimingSupport;
    }

    public void setLocaldimingSupport(ArrayList<Integer> localdimingSupport) {
        this.localdimingSupport = localdimingSupport;
    }

    public ArrayList<Integer> getMatrixNum() {
        return matrixNum;
    }

    public void setMatrixNum(ArrayList<Integer> matrixNum) {
        this.matrixNum = matrixNum;
    }

    /**
     * Assigned only in the series-guarded block, along with the other three checksum and length
     * fields.
     */
    public ArrayList<Integer> getCheckSumInHead() {
        return checkSumInHead;
    }

    public void setCheckSumInHead(ArrayList<Integer> checkSumInHead) {
        this.checkSumInHead = checkSumInHead;
    }

    public ArrayList<Integer> getCheckSumPos() {
        return checkSumPos;
    }

    public void setCheckSumPos(ArrayList<Integer> checkSumPos) {
        this.checkSumPos = checkSumPos;
    }

    public ArrayList<Integer> getProtHeadLength() {
        return protHeadLength;
    }

    public void setProtHeadLength(ArrayList<Integer> protHeadLength) {
        this.protHeadLength = protHeadLength;
    }

    public ArrayList<Integer> getProtTailLength() {
        return protTailLength;
    }

    public void setProtTailLength(ArrayList<Integer> protTailLength) {
        this.protTailLength = protTailLength;
    }

    /**
     * Returns the live accumulated list; because absent I2cData keys are skipped, an index here
     * need not equal the I2cData number.
     */
    public ArrayList<ArrayList<Integer>> getI2cDataArray() {
        return i2cDataArray;
    }

    /**
     * Replacing the list also decides where the next loadTxtProperties call appends, since the
     * loader adds to whatever list this field holds.
     */
    public void setI2cDataArray(ArrayList<ArrayList<Integer>> i2cDataArray) {
        this.i2cDataArray = i2cDataArray;
    }

    /**
     * Each guarded load appends 24 entries, so on an instance loaded once index k matches GpioData
     * k.
     */
    public ArrayList<ArrayList<Integer>> getGpioDataArray() {
        return gpioDataArray;
    }

    public void setGpioDataArray(ArrayList<ArrayList<Integer>> gpioDataArray) {
        this.gpioDataArray = gpioDataArray;
    }

    /**
     * Each guarded load appends 12 entries, one per LdmActNumData key.
     */
    public ArrayList<ArrayList<Integer>> getLdmActNumArray() {
        return ldmActNumArray;
    }

    public void setLdmActNumArray(ArrayList<ArrayList<Integer>> ldmActNumArray) {
        this.ldmActNumArray = ldmActNumArray;
    }

    /**
     * Each guarded load appends 8 entries, ProtHeadData0 to ProtHeadData7.
     */
    public ArrayList<ArrayList<Integer>> getProtHeadDataArray() {
        return protHeadDataArray;
    }

    public void setProtHeadDataArray(ArrayList<ArrayList<Integer>> protHeadDataArray) {
        this.protHeadDataArray = protHeadDataArray;
    }

    /**
     * Each guarded load appends 8 entries, ProtTailData0 to ProtTailData7.
     */
    public ArrayList<ArrayList<Integer>> getProtTailDataArray() {
        return protTailDataArray;
    }

    public void setProtTailDataArray(ArrayList<ArrayList<Integer>> protTailDataArray) {
        this.protTailDataArray = protTailDataArray;
    }

    public ArrayList<ArrayList<Integer>> getCustomDataArray() {
        return customDataArray;
    }

    public void setCustomDataArray(ArrayList<ArrayList<Integer>> customDataArray) {
        this.customDataArray = customDataArray;
    }

    /**
     * The FP getters return lists that both loaders assign from the u16 keys.
     */
    public ArrayList<Integer> getTiming60HzHsyncFP() {
        return timing60HzHsyncFP;
    }

    public void setTiming60HzHsyncFP(ArrayList<Integer> timing60HzHsyncFP) {
        this.timing60HzHsyncFP = timing60HzHsyncFP;
    }

    public ArrayList<Integer> getTiming50HzHsyncFP() {
        return timing50HzHsyncFP;
    }

    public void setTiming50HzHsyncFP(ArrayList<Integer> timing50HzHsyncFP) {
        this.timing50HzHsyncFP = timing50HzHsyncFP;
    }

    public ArrayList<Integer> getTiming48HzHsyncFP() {
        return timing48HzHsyncFP;
    }

    public void setTiming48HzHsyncFP(ArrayList<Integer> timing48HzHsyncFP) {
        this.timing48HzHsyncFP = timing48HzHsyncFP;
    }

    public ArrayList<Integer> getTiming60HzVsyncFP() {
        return timing60HzVsyncFP;
    }

    public void setTiming60HzVsyncFP(ArrayList<Integer> timing60HzVsyncFP) {
        this.timing60HzVsyncFP = timing60HzVsyncFP;
    }

    public ArrayList<Integer> getTiming50HzVsyncFP() {
        return timing50HzVsyncFP;
    }

    public void setTiming50HzVsyncFP(ArrayList<Integer> timing50HzVsyncFP) {
        this.timing50HzVsyncFP = timing50HzVsyncFP;
    }

    public ArrayList<Integer> getTiming48HzVsyncFP() {
        return timing48HzVsyncFP;
    }

    public void setTiming48HzVsyncFP(ArrayList<Integer> timing48HzVsyncFP) {
        this.timing48HzVsyncFP = timing48HzVsyncFP;
    }

    /**
     * Assigned only when PanelView reports the V550 or V620 series.
     */
    public ArrayList<Integer> getEnDefaultFrameRate() {
        return enDefaultFrameRate;
    }

    public void setEnDefaultFrameRate(ArrayList<Integer> enDefaultFrameRate) {
        this.enDefaultFrameRate = enDefaultFrameRate;
    }

    /**
     * Assigned only under the same V550 or V620 test, from PnSwap.
     */
    public ArrayList<Integer> getbPnSwap() {
        return bPnSwap;
    }

    public void setbPnSwap(ArrayList<Integer> bPnSwap) {
        this.bPnSwap = bPnSwap;
    }

    /**
     * Builds one "key=value" line ending in "\n". To read back unchanged, the value must not
     * contain a line break, must not begin the line with "#" or "[" through the key, and
     * must not rely on tabs, which the reader strips.
     */
    public String writeKeyAndValue(String key,String value) {
        StringBuilder stBuilder = new StringBuilder();
        stBuilder.append(key);
        stBuilder.append("=");
        // StringBuilder.append of a null String writes the four letters null, so a null value is
        // saved as, for example, "PQbinPath=null" and reloads as that text.
        stBuilder.append(value);
        stBuilder.append("\n"); //回车
        return stBuilder.toString();
    }
}
