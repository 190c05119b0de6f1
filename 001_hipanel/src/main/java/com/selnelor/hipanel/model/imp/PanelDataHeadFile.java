/*
 * Converts panel parameter sets to and from a C header text that holds one brace-delimited
 * initializer block per panel. The static path, createHeaderFileForHi3731, writes a banner comment
 * and then turns each DataParam into a block of ".key = value," lines. The instance path,
 * loadHeaderFile, splits such a file into key/value pairs stored in the inherited properties
 * object. It then pulls each key's values into the list fields, which the getters expose. Spread
 * frequency and common voltage are stored in the header as register values but held in DataParam
 * and in these lists as combo indexes, so they pass through the paired trans*ToBin and
 * trans*FromBin tables on the way out and back in.
 */
package com.selnelor.hipanel.model.imp;

import com.selnelor.hipanel.model.DataParam;
import com.selnelor.hipanel.utility.FileUtils;
import com.selnelor.hipanel.utility.PropertiesUtils;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Subclass of PropertiesUtils; loadHeaderFile relies on the inherited properties field and
 * importPanelCount counter, plus the checkParamString and checkParamInt helpers.
 */
public class PanelDataHeadFile extends PropertiesUtils{
    
    /**
     * The text of each base-attribute key exactly as it appears in the header after the leading
     * dot. The writer uses these constants to build lines and the reader uses the same constants
     * to look values up, so changing one string changes both directions at once.
     */
    private final static String BASE_ATTR_CHNAME="stPanelBaseAttr.chName";
    private final static String BASE_ATTR_TIMING60HZ_U32PIXELCLK="stPanelBaseAttr.stTiming60Hz.u32PixelClk";
    private final static String BASE_ATTR_TIMING60HZ_U16HTOTAL="stPanelBaseAttr.stTiming60Hz.u16Htotal";
    private final static String BASE_ATTR_TIMING60HZ_U16VTOTAL="stPanelBaseAttr.stTiming60Hz.u16Vtotal";
    private final static String BASE_ATTR_TIMING60HZ_U16HSYNCFP="stPanelBaseAttr.stTiming60Hz.u16HsyncFP";
    private final static String BASE_ATTR_TIMING60HZ_U16VSYNCFP="stPanelBaseAttr.stTiming60Hz.u16VsyncFP";
    private final static String BASE_ATTR_TIMING50HZ_U32PIXELCLk="stPanelBaseAttr.stTiming50Hz.u32PixelClk";
    private final static String BASE_ATTR_TIMING50HZ_U16HTOTAL="stPanelBaseAttr.stTiming50Hz.u16Htotal";
    private final static String BASE_ATTR_TIMING50HZ_U16VTOTAL="stPanelBaseAttr.stTiming50Hz.u16Vtotal";
    private final static String BASE_ATTR_TIMING50HZ_U16HSYNCFP="stPanelBaseAttr.stTiming50Hz.u16HsyncFP";
    private final static String BASE_ATTR_TIMING50HZ_U16VSYNCFP="stPanelBaseAttr.stTiming50Hz.u16VsyncFP";
    private final static String BASE_ATTR_TIMINGOTHER_U32PIXELCLK="stPanelBaseAttr.stTimingOther.u32PixelClk";
    private final static String BASE_ATTR_TIMINGOTHER_U16HTOTAL="stPanelBaseAttr.stTimingOther.u16Htotal";
    private final static String BASE_ATTR_TIMINGOTHER_U16VTOTAL="stPanelBaseAttr.stTimingOther.u16Vtotal";
    private final static String BASE_ATTR_TIMINGOTHER_U16HSYNCFP="stPanelBaseAttr.stTimingOther.u16HsyncFP";
    private final static String BASE_ATTR_TIMINGOTHER_U16VSYNCFP="stPanelBaseAttr.stTimingOther.u16VsyncFP";
    private final static String BASE_ATTR_ENFIXRATETYPE="stPanelBaseAttr.enFixRateType";
    private final static String BASE_ATTR_U16PANELWIDTH="stPanelBaseAttr.u16PanelWidth";
    private final static String BASE_ATTR_U16PANELHEIGHT="stPanelBaseAttr.u16PanelHeight";
    private final static String BASE_ATTR_U16HSYNCWIDTH="stPanelBaseAttr.u16HsyncWidth";
    private final static String BASE_ATTR_U16VSYNCWIDTH="stPanelBaseAttr.u16VsyncWidth";
    private final static String BASE_ATTR_U16DIMMINGFREQ60HZ="stPanelBaseAttr.u16DimmingFreq60hz";
    private final static String BASE_ATTR_U16DIMMINGFREQ50HZ="stPanelBaseAttr.u16DimmingFreq50hz";
    private final static String BASE_ATTR_U16DIMMINGFREQOTHER="stPanelBaseAttr.u16DimmingFreqOther";
    private final static String BASE_ATTR_U16TIMINGCHANGESTEP="stPanelBaseAttr.u16TimingChangeStep";
    private final static String BASE_ATTR_U8TIMCHANGETYPE="stPanelBaseAttr.u8TimChangeType";
    private final static String BASE_ATTR_U8SPREADFREQ="stPanelBaseAttr.u8SpreadFreq";
    private final static String BASE_ATTR_U8SPREADRATIO="stPanelBaseAttr.u8SpreadRatio";
    private final static String BASE_ATTR_U8DRVCURRENT="stPanelBaseAttr.u8DrvCurrent";
    private final static String BASE_ATTR_U8COMVOLTAGE="stPanelBaseAttr.u8ComVoltage";
    private final static String BASE_ATTR_U8BACKLIGHTMIN="stPanelBaseAttr.u8BackLightMin";
    private final static String BASE_ATTR_U8BACKLIGHTMAX="stPanelBaseAttr.u8BackLightMax";
    private final static String BASE_ATTR_BIT1PWMPOSTIVE="stPanelBaseAttr.bit1PwmPostive";
    private final static String BASE_ATTR_BIT1SUPPORTOTHERFRMRATE="stPanelBaseAttr.bit1SupportOtherFrmRate";
    private final static String BASE_ATTR_BIT2FLIP="stPanelBaseAttr.bit2Flip";
    private final static String BASE_ATTR_BIT6RESERVED="stPanelBaseAttr.bit6Reserved";
    
    /**
     * Interface-attribute keys, written after the base attributes in each block; the reader
     * matches them by full dotted text, so their position in the block does not matter when
     * loading.
     */
    private final static String INTF_ATTR_enPanelIntfType="stPanelIntfAttr.enPanelIntfType";
    private final static String INTF_ATTR_enLvdsFmt="stPanelIntfAttr.uIntfAttr.stPanelLvds.enLvdsFmt";
    private final static String INTF_ATTR_enBitWidth="stPanelIntfAttr.uIntfAttr.stPanelLvds.enBitWidth";
    private final static String INTF_ATTR_enLinkType="stPanelIntfAttr.uIntfAttr.stPanelLvds.enLinkType";
    private final static String INTF_ATTR_u16IntfSignalOnDelay="stPanelIntfAttr.uIntfAttr.stPanelLvds.u16IntfSignalOnDelay";
    private final static String INTF_ATTR_u16BlOnDelay="stPanelIntfAttr.uIntfAttr.stPanelLvds.u16BlOnDelay";
    private final static String INTF_ATTR_u16BlOffDelay="stPanelIntfAttr.uIntfAttr.stPanelLvds.u16BlOffDelay";
    private final static String INTF_ATTR_u16IntfSignalOffDelay="stPanelIntfAttr.uIntfAttr.stPanelLvds.u16IntfSignalOffDelay";
    private final static String INTF_ATTR_bit1LvdsLinkSwap="stPanelIntfAttr.uIntfAttr.stPanelLvds.bit1LvdsLinkSwap";
    private final static String INTF_ATTR_bit1HSyncOutput="stPanelIntfAttr.uIntfAttr.stPanelLvds.bit1HSyncOutput";
    private final static String INTF_ATTR_bit1VSyncOutput="stPanelIntfAttr.uIntfAttr.stPanelLvds.bit1VSyncOutput";
    private final static String INTF_ATTR_bit1HSyncNegative="stPanelIntfAttr.uIntfAttr.stPanelLvds.bit1HSyncNegative";
    private final static String INTF_ATTR_bit1VSyncNegative="stPanelIntfAttr.uIntfAttr.stPanelLvds.bit1VSyncNegative";
    private final static String INTF_ATTR_bit1DeNegative="stPanelIntfAttr.uIntfAttr.stPanelLvds.bit1DeNegative";
    private final static String INTF_ATTR_bit1PnSwap="stPanelIntfAttr.uIntfAttr.stPanelLvds.bit1PnSwap";
    private final static String INTF_ATTR_bit1Reserved="stPanelIntfAttr.uIntfAttr.stPanelLvds.bit1Reserved";
    private final static String INTF_ATTR_u8Reserved="stPanelIntfAttr.uIntfAttr.stPanelLvds.u8Reserved";


    /**
     * Panel names collected by loadHeaderFile, with their surrounding double quotes removed; index
     * i lines up with index i of the other lists as long as every block carries every key.
     */
    private ArrayList<String> chName;
    /**
     * Timing lists for the 60 Hz, 50 Hz and other-rate sets, each filled from its matching key
     * constant by loadHeaderFile.
     */
    private ArrayList<Integer> timing60HzPixelClk;
    private ArrayList<Integer> timing60HzHtotal;
    private ArrayList<Integer> timing60HzVtotal;
    private ArrayList<Integer> timing60HzHsyncFP;
    private ArrayList<Integer> timing60HzVsyncFP;
    private ArrayList<Integer> timing50HzPixelClk;
    private ArrayList<Integer> timing50HzHtotal;
    private ArrayList<Integer> timing50HzVtotal;
    private ArrayList<Integer> timing50HzHsyncFP;
    private ArrayList<Integer> timing50HzVsyncFP;
    private ArrayList<Integer> timingOtherPixelClk;
    private ArrayList<Integer> timingOtherHtotal;
    private ArrayList<Integer> timingOtherVtotal;
    private ArrayList<Integer> timingOtherHsyncFP;
    private ArrayList<Integer> timingOtherVsyncFP;
    /**
     * Integer lists for the remaining base attributes, holding values as read from the header,
     * except the two converted lists noted below.
     */
    private ArrayList<Integer> enFixRateType;
    private ArrayList<Integer> u16PanelWidth;
    private ArrayList<Integer> u16PanelHeight;
    private ArrayList<Integer> u16HsyncWidth;
    private ArrayList<Integer> u16VsyncWidth;
    private ArrayList<Integer> u16DimmingFreq60hz;
    private ArrayList<Integer> u16DimmingFreq50hz;
    private ArrayList<Integer> u16DimmingFreqOther;
    private ArrayList<Integer> u16TimingChangeStep;
    private ArrayList<Integer> u8TimChangeType;
    /**
     * After loadHeaderFile these entries are combo indexes 0 to 3 produced by
     * transEnMLvdsSpreadFreqFromBin, not the register values stored in the file.
     */
    private ArrayList<Integer> u8SpreadFreq;
    private ArrayList<Integer> u8SpreadRatio;
    private ArrayList<Integer> u8DrvCurrent;
    /**
     * After loadHeaderFile these entries are combo indexes 0 to 10 produced by
     * transComVoltageFromBin, not the values stored in the file.
     */
    private ArrayList<Integer> u8ComVoltage;
    private ArrayList<Integer> u8BackLightMin;
    private ArrayList<Integer> u8BackLightMax;
    private ArrayList<Integer> bit1PwmPostive;
    private ArrayList<Integer> bit1SupportOtherFrmRate;
    private ArrayList<Integer> bit2Flip;
    private ArrayList<Integer> bit6Reserved;


    /**
     * Interface-attribute lists, filled in the same way as the base lists with no conversion
     * applied.
     */
    private ArrayList<Integer> enPanelIntfType;
    private ArrayList<Integer> enLvdsFmt;
    private ArrayList<Integer> enBitWidth;
    private ArrayList<Integer> enLinkType;
    private ArrayList<Integer> u16IntfSignalOnDelay;
    private ArrayList<Integer> u16BlOnDelay;
    private ArrayList<Integer> u16BlOffDelay;
    private ArrayList<Integer> u16IntfSignalOffDelay;
    private ArrayList<Integer> bit1LvdsLinkSwap;
    private ArrayList<Integer> bit1HSyncOutput;
    private ArrayList<Integer> bit1VSyncOutput;
    private ArrayList<Integer> bit1HSyncNegative;
    private ArrayList<Integer> bit1VSyncNegative;
    private ArrayList<Integer> bit1DeNegative;
    private ArrayList<Integer> bit1PnSwap;
    private ArrayList<Integer> bit1Reserved;
    private ArrayList<Integer> u8Reserved;
    
    
    /**
     * Tokens that shape the written blocks: "{" opens a block, "}," closes every block but the
     * last, "}" closes the last one, a two-space line follows each block, and each parameter line
     * starts with four spaces and a dot and ends with a comma. loadHeaderFile counts blocks by the
     * "{" token and strips the leading dot and trailing comma, so these must stay consistent with
     * that parsing.
     */
    private final static String START_FLAG="{";
    private final static String SPACE_FLAG="  ";
    private final static String END_FLAG="},";
    private final static String LAST_END_FLAG="}";
    private final static String PARAM_START_FLAG="    .";
    private final static String PARAM_END_FLAG=",";
    private final static String HEAD_FILE_VERSION="0.1";
    
    
    /**
     * Returns false at the first failing step, so when the banner write fails no panel data is
     * attempted. Returns true only after both writes report success.
     */
    public final static boolean createHeaderFileForHi3731(String filePath,DataParam[] dataParamArray){
        // A null or empty array is rejected before any file is touched.
        if(dataParamArray==null||dataParamArray.length<=0){
            return false;
        }
        boolean result=false;
        // The banner is written first, and the panel blocks are written by a second call
        // afterwards.
        result=addHeaderCommentToLines(filePath);
        if(!result){
            return result;
        }
        // Reached only when the banner write returned true.
        result=addPanelDataTolines(filePath,dataParamArray);
        if(!result){
            return result;
        }
        return true;
    }
    
    /**
     * Returns false if the file is missing, if decoding produced no usable pairs for a key, or if
     * any key fails its check. The checks run in a fixed order and the method stops at the first
     * failure. Fields assigned before that point keep their new values, while later fields keep
     * whatever they held before the call.
     */
    public boolean loadHeaderFile(String filePath){
        String propertiesFile=filePath;
        // No state is changed when the file does not exist.
        if(!FileUtils.isExists(propertiesFile)){
            return false;
        }
        // A fresh PanelProperties replaces any earlier one, so pairs from a previous load are not
        // mixed in. importPanelCount, however, is only incremented in this method and is never
        // reset by it.
        properties=new PanelProperties();
        byte[] definitionData=FileUtils.readAllBytes(propertiesFile);
         try {
             // Each "{" opens a panel block; ".key = value," lines are collected as properties
             String[] definitionLines=new String(definitionData, "GBK").split("\n");
             // Lines are split on "\n" alone, so a "\r" left by CRLF endings is removed by the
             // trim that follows.
             for(String s:definitionLines){
                 // trim drops leading and trailing whitespace, including tabs, and the replace
                 // then removes tabs inside the line. For example, ".a\t=\t5," becomes ".a=5,".
                 s=s.trim().replace("\t", "");
                 // A "{" line only bumps the block counter; any text after the brace on that line
                 // is ignored. Lines starting with "[" or "#" are skipped. Closing lines such as
                 // "}," and comment banner lines contain no "=", so the branch below ignores them.
                 if(s.startsWith(START_FLAG)){
                     importPanelCount++;
                 }
                 else if(!(s.startsWith("[")||s.startsWith("#"))){
                     if(s.contains("=")){
                         // split cuts at the first "=" only, so the rest of the line is kept as
                         // the value. For example, a name line
                         // '.stPanelBaseAttr.chName = "a=b",' stores '"a=b"', which the quote
                         // stripping below turns into a=b.
                         String[] ppt=s.split("=", 2);
                         // A line that is just "=" splits into two empty parts and is stored under
                         // an empty key.
                         if(ppt.length>0){
                             // The key loses surrounding spaces and one leading dot. For example,
                             // ".stPanelBaseAttr.u16PanelWidth " becomes
                             // "stPanelBaseAttr.u16PanelWidth", matching the key constants.
                             ppt[0]=ppt[0].trim();
                             if(ppt[0].startsWith(".")){
                                 ppt[0]=ppt[0].substring(".".length());
                             }
                         }
                         // Only a split that produced a value part adds a pair. Because the line
                         // contains "=", the two-part split always has a second element here.
                         if(ppt.length>1){
                             ppt[1]=ppt[1].trim();
                             // Only the final comma is cut. For example, ' "a,b",' trims to
                             // '"a,b",' and then becomes '"a,b"', keeping the inner comma.
                             if(ppt[1].endsWith(",")){
                                 ppt[1]=ppt[1].substring(0, ppt[1].lastIndexOf(","));
                             }
                             // For the written line "    .stPanelBaseAttr.u16PanelWidth = 1920,",
                             // this stores key "stPanelBaseAttr.u16PanelWidth" with value "1920".
                             properties.add(ppt[0], ppt[1].trim());
                         }
                     }
                 }
             }
         } catch (UnsupportedEncodingException e) {
             // A decoding failure is only printed, so the key lookups below run against whatever
             // pairs were added before the failure.
             e.printStackTrace();
        }
         
        // Names are read as strings, unlike every other key, which is read as an integer.
        chName=properties.queryForString(BASE_ATTR_CHNAME);
        // The first of the key checks. A false result from any check aborts the load with false.
        if(!checkParamString(chName, BASE_ATTR_CHNAME)){
            return false;
        }
        // Strip the surrounding quotes from panel names
        for(int i=0;i<chName.size();i++){
            String chNameStr=chName.get(i);
            if(chNameStr==null){
                continue;
            }
            // One leading and one trailing quote are removed. For example, '"Panel A"' becomes
            // 'Panel A', and a lone '"' becomes an empty string.
            if(chNameStr.startsWith("\"")){
                chNameStr=chNameStr.substring("\"".length());
            }
            if(chNameStr.endsWith("\"")){
                chNameStr=chNameStr.substring(0, chNameStr.lastIndexOf("\""));
            }
            chName.set(i, chNameStr);
        } 
        
        
        // The 60 Hz timing group: pixel clock, horizontal and vertical totals, then horizontal and
        // vertical front porch.
        timing60HzPixelClk=properties.queryForInteger(BASE_ATTR_TIMING60HZ_U32PIXELCLK);
        if(!checkParamInt(timing60HzPixelClk, BASE_ATTR_TIMING60HZ_U32PIXELCLK)){
            return false;
        }
        timing60HzHtotal=properties.queryForInteger(BASE_ATTR_TIMING60HZ_U16HTOTAL);
        if(!checkParamInt(timing60HzHtotal, BASE_ATTR_TIMING60HZ_U16HTOTAL)){
            return false;
        }
        timing60HzVtotal=properties.queryForInteger(BASE_ATTR_TIMING60HZ_U16VTOTAL);
        if(!checkParamInt(timing60HzVtotal, BASE_ATTR_TIMING60HZ_U16VTOTAL)){
            return false;
        }
        timing60HzHsyncFP=properties.queryForInteger(BASE_ATTR_TIMING60HZ_U16HSYNCFP);
        if(!checkParamInt(timing60HzHsyncFP, BASE_ATTR_TIMING60HZ_U16HSYNCFP)){
            return false;
        }
        timing60HzVsyncFP=properties.queryForInteger(BASE_ATTR_TIMING60HZ_U16VSYNCFP);
        if(!checkParamInt(timing60HzVsyncFP, BASE_ATTR_TIMING60HZ_U16VSYNCFP)){
            return false;
        }
        
        // The 50 Hz group uses the same five fields, looked up with the 50 Hz key constants.
        timing50HzPixelClk=properties.queryForInteger(BASE_ATTR_TIMING50HZ_U32PIXELCLk);
        if(!checkParamInt(timing50HzPixelClk, BASE_ATTR_TIMING50HZ_U32PIXELCLk)){
            return false;
        }
        timing50HzHtotal=properties.queryForInteger(BASE_ATTR_TIMING50HZ_U16HTOTAL);
        if(!checkParamInt(timing50HzHtotal, BASE_ATTR_TIMING50HZ_U16HTOTAL)){
            return false;
        }
        timing50HzVtotal=properties.queryForInteger(BASE_ATTR_TIMING50HZ_U16VTOTAL);
        if(!checkParamInt(timing50HzVtotal, BASE_ATTR_TIMING50HZ_U16VTOTAL)){
            return false;
        }
        timing50HzHsyncFP=properties.queryForInteger(BASE_ATTR_TIMING50HZ_U16HSYNCFP);
        if(!checkParamInt(timing50HzHsyncFP, BASE_ATTR_TIMING50HZ_U16HSYNCFP)){
            return false;
        }
        timing50HzVsyncFP=properties.queryForInteger(BASE_ATTR_TIMING50HZ_U16VSYNCFP);
        if(!checkParamInt(timing50HzVsyncFP, BASE_ATTR_TIMING50HZ_U16VSYNCFP)){
            return false;
        }
        
        // The other-rate group, whose values the writer takes from the DataParam getters named
        // with 48Hz.
        timingOtherPixelClk=properties.queryForInteger(BASE_ATTR_TIMINGOTHER_U32PIXELCLK);
        if(!checkParamInt(timingOtherPixelClk, BASE_ATTR_TIMINGOTHER_U32PIXELCLK)){
            return false;
        }
        timingOtherHtotal=properties.queryForInteger(BASE_ATTR_TIMINGOTHER_U16HTOTAL);
        if(!checkParamInt(timingOtherHtotal, BASE_ATTR_TIMINGOTHER_U16HTOTAL)){
            return false;
        }
        timingOtherVtotal=properties.queryForInteger(BASE_ATTR_TIMINGOTHER_U16VTOTAL);
        if(!checkParamInt(timingOtherVtotal, BASE_ATTR_TIMINGOTHER_U16VTOTAL)){
            return false;
        }
        timingOtherHsyncFP=properties.queryForInteger(BASE_ATTR_TIMINGOTHER_U16HSYNCFP);
        if(!checkParamInt(timingOtherHsyncFP, BASE_ATTR_TIMINGOTHER_U16HSYNCFP)){
            return false;
        }
        timingOtherVsyncFP=properties.queryForInteger(BASE_ATTR_TIMINGOTHER_U16VSYNCFP);
        if(!checkParamInt(timingOtherVsyncFP, BASE_ATTR_TIMINGOTHER_U16VSYNCFP)){
            return false;
        }
        
        
        // Each of the following single-value attributes is read and checked the same way.
        enFixRateType=properties.queryForInteger(BASE_ATTR_ENFIXRATETYPE);
        if(!checkParamInt(enFixRateType, BASE_ATTR_ENFIXRATETYPE)){
            return false;
        }

        u16PanelWidth=properties.queryForInteger(BASE_ATTR_U16PANELWIDTH);
        if(!checkParamInt(u16PanelWidth, BASE_ATTR_U16PANELWIDTH)){
            return false;
        }
        
        u16PanelHeight=properties.queryForInteger(BASE_ATTR_U16PANELHEIGHT);
        if(!checkParamInt(u16PanelHeight, BASE_ATTR_U16PANELHEIGHT)){
            return false;
        }
        
        u16HsyncWidth=properties.queryForInteger(BASE_ATTR_U16HSYNCWIDTH);
        if(!checkParamInt(u16HsyncWidth, BASE_ATTR_U16HSYNCWIDTH)){
            return false;
        }
        
        u16VsyncWidth=properties.queryForInteger(BASE_ATTR_U16VSYNCWIDTH);
        if(!checkParamInt(u16VsyncWidth, BASE_ATTR_U16VSYNCWIDTH)){
            return false;
        }
        
        u16DimmingFreq60hz=properties.queryForInteger(BASE_ATTR_U16DIMMINGFREQ60HZ);
        if(!checkParamInt(u16DimmingFreq60hz, BASE_ATTR_U16DIMMINGFREQ60HZ)){
            return false;
        }
        
        u16DimmingFreq50hz=properties.queryForInteger(BASE_ATTR_U16DIMMINGFREQ50HZ);
        if(!checkParamInt(u16DimmingFreq50hz, BASE_ATTR_U16DIMMINGFREQ50HZ)){
            return false;
        }
        
        u16DimmingFreqOther=properties.queryForInteger(BASE_ATTR_U16DIMMINGFREQOTHER);
        if(!checkParamInt(u16DimmingFreqOther, BASE_ATTR_U16DIMMINGFREQOTHER)){
            return false;
        }
        
        u16TimingChangeStep=properties.queryForInteger(BASE_ATTR_U16TIMINGCHANGESTEP);
        if(!checkParamInt(u16TimingChangeStep, BASE_ATTR_U16TIMINGCHANGESTEP)){
            return false;
        }
        
        u8TimChangeType=properties.queryForInteger(BASE_ATTR_U8TIMCHANGETYPE);
        if(!checkParamInt(u8TimChangeType, BASE_ATTR_U8TIMCHANGETYPE)){
            return false;
        }
        
        // Read as the stored register value, then converted below.
        u8SpreadFreq=properties.queryForInteger(BASE_ATTR_U8SPREADFREQ);
        if(!checkParamInt(u8SpreadFreq, BASE_ATTR_U8SPREADFREQ)){
            return false;
        }
        // Converts each register value back to a combo index. For example, 0x4 becomes 2, and any
        // value outside 0x2 to 0x5 becomes 0.
        for(int i=0;i<u8SpreadFreq.size();i++){
            int curValue=u8SpreadFreq.get(i);
            u8SpreadFreq.set(i, transEnMLvdsSpreadFreqFromBin(curValue));
        }
        
        u8SpreadRatio=properties.queryForInteger(BASE_ATTR_U8SPREADRATIO);
        if(!checkParamInt(u8SpreadRatio, BASE_ATTR_U8SPREADRATIO)){
            return false;
        }
        
        u8DrvCurrent=properties.queryForInteger(BASE_ATTR_U8DRVCURRENT);
        if(!checkParamInt(u8DrvCurrent, BASE_ATTR_U8DRVCURRENT)){
            return false;
        }
        
        // Read as the stored register value, then converted below.
        u8ComVoltage=properties.queryForInteger(BASE_ATTR_U8COMVOLTAGE);
        if(!checkParamInt(u8ComVoltage, BASE_ATTR_U8COMVOLTAGE)){
            return false;
        }
        // Converts each stored value back to a combo index. For example, 90 becomes 3, and a value
        // that is not in the table becomes 0.
        for(int i=0;i<u8ComVoltage.size();i++){
            int curValue=u8ComVoltage.get(i);
            u8ComVoltage.set(i, transComVoltageFromBin(curValue));
        }
        
        u8BackLightMin=properties.queryForInteger(BASE_ATTR_U8BACKLIGHTMIN);
        if(!checkParamInt(u8BackLightMin, BASE_ATTR_U8BACKLIGHTMIN)){
            return false;
        }
        
        u8BackLightMax=properties.queryForInteger(BASE_ATTR_U8BACKLIGHTMAX);
        if(!checkParamInt(u8BackLightMax, BASE_ATTR_U8BACKLIGHTMAX)){
            return false;
        }
        
        bit1PwmPostive=properties.queryForInteger(BASE_ATTR_BIT1PWMPOSTIVE);
        if(!checkParamInt(bit1PwmPostive, BASE_ATTR_BIT1PWMPOSTIVE)){
            return false;
        }
        
        bit1SupportOtherFrmRate=properties.queryForInteger(BASE_ATTR_BIT1SUPPORTOTHERFRMRATE);
        if(!checkParamInt(bit1SupportOtherFrmRate, BASE_ATTR_BIT1SUPPORTOTHERFRMRATE)){
            return false;
        }
        
        bit2Flip=properties.queryForInteger(BASE_ATTR_BIT2FLIP);
        if(!checkParamInt(bit2Flip, BASE_ATTR_BIT2FLIP)){
            return false;
        }
        
        bit6Reserved=properties.queryForInteger(BASE_ATTR_BIT6RESERVED);
        if(!checkParamInt(bit6Reserved, BASE_ATTR_BIT6RESERVED)){
            return false;
        }
        
        
        // The interface keys are read in the same order they are written, with no conversion
        // applied.
        enPanelIntfType=properties.queryForInteger(INTF_ATTR_enPanelIntfType);
        if(!checkParamInt(enPanelIntfType, INTF_ATTR_enPanelIntfType)){
            return false;
        }
        
        enLvdsFmt=properties.queryForInteger(INTF_ATTR_enLvdsFmt);
        if(!checkParamInt(enLvdsFmt, INTF_ATTR_enLvdsFmt)){
            return false;
        }
        
        enBitWidth=properties.queryForInteger(INTF_ATTR_enBitWidth);
        if(!checkParamInt(enBitWidth, INTF_ATTR_enBitWidth)){
            return false;
        }
        
        enLinkType=properties.queryForInteger(INTF_ATTR_enLinkType);
        if(!checkParamInt(enLinkType, INTF_ATTR_enLinkType)){
            return false;
        }
        
        u16IntfSignalOnDelay=properties.queryForInteger(INTF_ATTR_u16IntfSignalOnDelay);
        if(!checkParamInt(u16IntfSignalOnDelay, INTF_ATTR_u16IntfSignalOnDelay)){
            return false;
        }
        
        u16BlOnDelay=properties.queryForInteger(INTF_ATTR_u16BlOnDelay);
        if(!checkParamInt(u16BlOnDelay, INTF_ATTR_u16BlOnDelay)){
            return false;
        }
        
        u16BlOffDelay=properties.queryForInteger(INTF_ATTR_u16BlOffDelay);
        if(!checkParamInt(u16BlOffDelay, INTF_ATTR_u16BlOffDelay)){
            return false;
        }
        
        u16IntfSignalOffDelay=properties.queryForInteger(INTF_ATTR_u16IntfSignalOffDelay);
        if(!checkParamInt(u16IntfSignalOffDelay, INTF_ATTR_u16IntfSignalOffDelay)){
            return false;
        }
        
        bit1LvdsLinkSwap=properties.queryForInteger(INTF_ATTR_bit1LvdsLinkSwap);
        if(!checkParamInt(bit1LvdsLinkSwap, INTF_ATTR_bit1LvdsLinkSwap)){
            return false;
        }
        
        bit1HSyncOutput=properties.queryForInteger(INTF_ATTR_bit1HSyncOutput);
        if(!checkParamInt(bit1HSyncOutput, INTF_ATTR_bit1HSyncOutput)){
            return false;
        }
        
        bit1VSyncOutput=properties.queryForInteger(INTF_ATTR_bit1VSyncOutput);
        if(!checkParamInt(bit1VSyncOutput, INTF_ATTR_bit1VSyncOutput)){
            return false;
        }
        
        bit1HSyncNegative=properties.queryForInteger(INTF_ATTR_bit1HSyncNegative);
        if(!checkParamInt(bit1HSyncNegative, INTF_ATTR_bit1HSyncNegative)){
            return false;
        }
        
        bit1VSyncNegative=properties.queryForInteger(INTF_ATTR_bit1VSyncNegative);
        if(!checkParamInt(bit1VSyncNegative, INTF_ATTR_bit1VSyncNegative)){
            return false;
        }
        
        bit1DeNegative=properties.queryForInteger(INTF_ATTR_bit1DeNegative);
        if(!checkParamInt(bit1DeNegative, INTF_ATTR_bit1DeNegative)){
            return false;
        }
        
        bit1PnSwap=properties.queryForInteger(INTF_ATTR_bit1PnSwap);
        if(!checkParamInt(bit1PnSwap, INTF_ATTR_bit1PnSwap)){
            return false;
        }
        
        bit1Reserved=properties.queryForInteger(INTF_ATTR_bit1Reserved);
        if(!checkParamInt(bit1Reserved, INTF_ATTR_bit1Reserved)){
            return false;
        }
        
        u8Reserved=properties.queryForInteger(INTF_ATTR_u8Reserved);
        if(!checkParamInt(u8Reserved, INTF_ATTR_u8Reserved)){
            return false;
        }
        // Reached only when every key passed its check, so every list field has been replaced by
        // this load.
        return true;
    }
    
    /**
     * Manual entry point that loads a fixed local path and discards the boolean result.
     */
    public static void main(String[] args) {
        PanelDataHeadFile panelDataHeadFile=new PanelDataHeadFile();
        panelDataHeadFile.loadHeaderFile("D:\\SVN_V1R4\\HLD\\HiPanel\\HiTool V100R004 HiPanel HLD\\2016.8\u6708 S3 HiPanel\\drv_custom_for_panel_data.h");
    }
    
    /**
     * Builds all blocks in memory, then hands them to a single writeAllLines call in GBK. The
     * third argument is true here and false in addHeaderCommentToLines. With the call order in
     * createHeaderFileForHi3731, the banner is written before the blocks.
     */
    private static boolean addPanelDataTolines(String filePath,DataParam[] dataParamArray){
        ArrayList<String> lines=new ArrayList<String>();
        for(int i=0;i<dataParamArray.length;i++){
            DataParam dataParam=dataParamArray[i]; 
            // A null entry writes no lines at all, not even its braces.
            if(dataParam==null){
                continue;
            }
            
            // The line order below sets the order of fields in each block. loadHeaderFile looks
            // keys up by name, so reordering here does not affect loading.
            lines.add(START_FLAG);
            // The only string-valued key, so it goes through the overload that wraps the value in
            // double quotes.
            addLineToList(lines, BASE_ATTR_CHNAME, dataParam.getChName());
            addLineToList(lines, BASE_ATTR_TIMING60HZ_U32PIXELCLK, dataParam.getStTiming60HzPixelClk());
            addLineToList(lines, BASE_ATTR_TIMING60HZ_U16HTOTAL, dataParam.getStTiming60HzHtotal());
            addLineToList(lines, BASE_ATTR_TIMING60HZ_U16VTOTAL, dataParam.getStTiming60HzVtotal());
            addLineToList(lines, BASE_ATTR_TIMING60HZ_U16HSYNCFP, dataParam.getU16Timing60HzHsyncFP());
            addLineToList(lines, BASE_ATTR_TIMING60HZ_U16VSYNCFP, dataParam.getU16Timing60HzVsyncFP());
            addLineToList(lines, BASE_ATTR_TIMING50HZ_U32PIXELCLk, dataParam.getStTiming50HzPixelClk());
            addLineToList(lines, BASE_ATTR_TIMING50HZ_U16HTOTAL, dataParam.getStTiming50HzHtotal());
            addLineToList(lines, BASE_ATTR_TIMING50HZ_U16VTOTAL, dataParam.getStTiming50HzVtotal());
            addLineToList(lines, BASE_ATTR_TIMING50HZ_U16HSYNCFP, dataParam.getU16Timing50HzHsyncFP());
            addLineToList(lines, BASE_ATTR_TIMING50HZ_U16VSYNCFP, dataParam.getU16Timing50HzVsyncFP());
            // The other-rate keys are filled from the DataParam getters named with 48Hz.
            addLineToList(lines, BASE_ATTR_TIMINGOTHER_U32PIXELCLK, dataParam.getStTiming48HzPixelClk());
            addLineToList(lines, BASE_ATTR_TIMINGOTHER_U16HTOTAL, dataParam.getStTiming48HzHtotal());
            addLineToList(lines, BASE_ATTR_TIMINGOTHER_U16VTOTAL, dataParam.getStTiming48HzVtotal());
            addLineToList(lines, BASE_ATTR_TIMINGOTHER_U16HSYNCFP, dataParam.getU16Timing48HzHsyncFP());
            addLineToList(lines, BASE_ATTR_TIMINGOTHER_U16VSYNCFP, dataParam.getU16Timing48HzVsyncFP());
            
            addLineToList(lines, BASE_ATTR_ENFIXRATETYPE, dataParam.getEnPanelFixrateType());
            
            // The width and height keys take values from the getters named U32, and several others
            // below pair a u16 or u8 key with a U32 getter. The value is written as a plain
            // decimal int.
            addLineToList(lines, BASE_ATTR_U16PANELWIDTH, dataParam.getU32PanelWidth());
            addLineToList(lines, BASE_ATTR_U16PANELHEIGHT, dataParam.getU32Panelheight());
            addLineToList(lines, BASE_ATTR_U16HSYNCWIDTH, dataParam.getU16HsyncWidth());
            addLineToList(lines, BASE_ATTR_U16VSYNCWIDTH, dataParam.getU16VsyncWidth());
            addLineToList(lines, BASE_ATTR_U16DIMMINGFREQ60HZ, dataParam.getU32DimmingFreq60hz());
            addLineToList(lines, BASE_ATTR_U16DIMMINGFREQ50HZ, dataParam.getU32DimmingFreq50hz());
            addLineToList(lines, BASE_ATTR_U16DIMMINGFREQOTHER, dataParam.getU32DimmingFreq48hz());
            addLineToList(lines, BASE_ATTR_U16TIMINGCHANGESTEP, dataParam.getU32ChangeStep());
            addLineToList(lines, BASE_ATTR_U8TIMCHANGETYPE, dataParam.getEnTimmingChangeType());
            // The combo index is turned into a register value before writing. For example, index 2
            // is written as 0x4, which appears in decimal as 4; an index outside 0 to 3 is written
            // as 2.
            int conventSpreadFreq=transEnMLvdsSpreadFreqToBin(dataParam.getEnLvdsSpreadFreq());
            addLineToList(lines, BASE_ATTR_U8SPREADFREQ, conventSpreadFreq);
            addLineToList(lines, BASE_ATTR_U8SPREADRATIO, dataParam.getU32LvdsSpreadRatio());
            addLineToList(lines, BASE_ATTR_U8DRVCURRENT, dataParam.getEnLvdsDrvCurrent());
            // For example, index 3 is written as 90, while an index outside 0 to 10 is written as
            // 65, which reads back as index 0.
            int conventComVoltage=transComVoltageToBin(dataParam.getEnLvdsComVoltage());
            addLineToList(lines, BASE_ATTR_U8COMVOLTAGE, conventComVoltage);
            addLineToList(lines, BASE_ATTR_U8BACKLIGHTMIN, dataParam.getU32BlPwmUserMin());
            addLineToList(lines, BASE_ATTR_U8BACKLIGHTMAX, dataParam.getU32BlPwmUserMax());
            addLineToList(lines, BASE_ATTR_BIT1PWMPOSTIVE, dataParam.getbPwmPostive());
            // The support flag for the other frame rate comes from the getter named for 48Hz
            // support.
            addLineToList(lines, BASE_ATTR_BIT1SUPPORTOTHERFRMRATE, dataParam.getbSupport48Hz());
            addLineToList(lines, BASE_ATTR_BIT2FLIP, dataParam.getEnPanelFlipType());
            addLineToList(lines, BASE_ATTR_BIT6RESERVED, dataParam.getBit6Reserved());
            
            

            addLineToList(lines, INTF_ATTR_enPanelIntfType, dataParam.getEnIntfType());
            addLineToList(lines, INTF_ATTR_enLvdsFmt, dataParam.getEnLvdsFmt());
            addLineToList(lines, INTF_ATTR_enBitWidth, dataParam.getEnPanelBitWidth());
            addLineToList(lines, INTF_ATTR_enLinkType, dataParam.getEnPanelLinkType());
            addLineToList(lines, INTF_ATTR_u16IntfSignalOnDelay, dataParam.getU32IntfSignalOnDelay());
            addLineToList(lines, INTF_ATTR_u16BlOnDelay, dataParam.getU32BLOnDelay());
            addLineToList(lines, INTF_ATTR_u16BlOffDelay, dataParam.getU32BLOffDelay());
            addLineToList(lines, INTF_ATTR_u16IntfSignalOffDelay, dataParam.getU32IntfSignalOffDelay());
            addLineToList(lines, INTF_ATTR_bit1LvdsLinkSwap, dataParam.getBit1LvdsLinkSwap());
            addLineToList(lines, INTF_ATTR_bit1HSyncOutput, dataParam.getbHSyncOutput());
            addLineToList(lines, INTF_ATTR_bit1VSyncOutput, dataParam.getbVSyncOutput());
            addLineToList(lines, INTF_ATTR_bit1HSyncNegative, dataParam.getbHSyncNegative());
            addLineToList(lines, INTF_ATTR_bit1VSyncNegative, dataParam.getbVSyncNegative());
            addLineToList(lines, INTF_ATTR_bit1DeNegative, dataParam.getbDeNegative());
            addLineToList(lines, INTF_ATTR_bit1PnSwap, dataParam.getBit1PnSwap());
            addLineToList(lines, INTF_ATTR_bit1Reserved, dataParam.getBit1Reserved());
            addLineToList(lines, INTF_ATTR_u8Reserved, dataParam.getU8Reserved());
            
            
            // The closing token is chosen by array position. Only the block at the final index
            // closes with "}", and every earlier block closes with "},".
            if(i==(dataParamArray.length-1)){
                lines.add(LAST_END_FLAG);
            }
            else{
                lines.add(END_FLAG);
            }
            // Each block is followed by a line of two spaces, which loadHeaderFile ignores because
            // it has no "=".
            lines.add(SPACE_FLAG);
        }
        // The method's result is exactly what writeAllLines reports.
        return FileUtils.writeAllLines(lines,filePath,true,"GBK");
    }
    private static boolean addHeaderCommentToLines(String filePath){
        ArrayList<String> lines=new ArrayList<String>();
        SimpleDateFormat df = new SimpleDateFormat("yyyy");
        String year="  Copyright (C), 2001-"+df.format(new Date())+", Acme Display Corporation.                           ";
        String version="  Version       : 0.1                                                           ";
        // The formatter is reused with a full date pattern for the history line.
        df = new SimpleDateFormat("yyyy/MM/dd");
        String date="  1.Date        : "+df.format(new Date())+"                                                    ";
        lines.add("/****************************************************************************** ");
        lines.add("                                                                                ");
        lines.add(year);
        lines.add("                                                                                ");
        lines.add(" ****************************************************************************** ");
        lines.add("  File Name     : drv_custom_for_panel_data.h                                   ");
        lines.add(version);
        lines.add("  Author        : Acme Display engineering team                                 ");
        lines.add("  Created       : 2016/05/11                                                    ");
        lines.add("  Description   :                                                               ");
        lines.add("  History       :                                                               ");
        lines.add(date);
        lines.add("  Modification  : Created file                                                  ");
        lines.add("                                                                                ");
        lines.add("*******************************************************************************/");
        // The third argument is false here, unlike the true passed by addPanelDataTolines.
        return FileUtils.writeAllLines(lines,filePath,false,"GBK");
    }
    
    /**
     * Appends one integer parameter line, for example "    .stPanelBaseAttr.u16PanelWidth =
     * 1920,". A null list is silently ignored.
     */
    private final static void addLineToList(ArrayList<String> lines,String key,int value){
        if(lines!=null){
            String lineStr=PARAM_START_FLAG+key+" = "+value+PARAM_END_FLAG;
            lines.add(lineStr);
        }
    }
    
    /**
     * Appends one quoted string line, for example "    .stPanelBaseAttr.chName = \"abc\",". The
     * value is not escaped, so an embedded quote is written as is. A null value produces the text
     * null inside the quotes.
     */
    private final static void addLineToList(ArrayList<String> lines,String key,String value){
        if(lines!=null){
            String lineStr=PARAM_START_FLAG+key+" = "+"\""+value+"\""+PARAM_END_FLAG;
            lines.add(lineStr);
        }
    }
    
    // Maps the spread frequency combo index to its register value; unknown indexes fall back to 0x2
    public static int transEnMLvdsSpreadFreqToBin(int enMLvdsSpreadFreq){
        // For example, index 3 gives 0x5 and index 9 gives 0x2, the same value as index 0.
        switch(enMLvdsSpreadFreq){
        case 0:
            enMLvdsSpreadFreq=0x2;
            break;
        case 1:
            enMLvdsSpreadFreq=0x3;
            break;
        case 2:
            enMLvdsSpreadFreq=0x4;
            break;
        case 3:
            enMLvdsSpreadFreq=0x5;
            break;
        default:
            enMLvdsSpreadFreq=0x2;
            break;
       }
        return enMLvdsSpreadFreq;
    }
    
    /**
     * Reverse of transEnMLvdsSpreadFreqToBin: 0x2 to 0x5 map to indexes 0 to 3, and anything else
     * maps to 0. Because the forward table's fallback is 0x2, an out-of-range index becomes 0
     * after a write and reload.
     */
    public static int transEnMLvdsSpreadFreqFromBin(int enMLvdsSpreadFreq){
       int enMLvdsSpreadFreqComboValue=0;
       switch(enMLvdsSpreadFreq){
       case 0x2:
           enMLvdsSpreadFreqComboValue=0;
           break;
       case 0x3:
           enMLvdsSpreadFreqComboValue=1;
          break;
       case 0x4:
           enMLvdsSpreadFreqComboValue=2;
          break;
       case 0x5:
          enMLvdsSpreadFreqComboValue=3;
          break;
       default:
          enMLvdsSpreadFreqComboValue=0;
          break;
      }
       return enMLvdsSpreadFreqComboValue;
   }
    
    // Maps the common voltage combo index to its register value; unknown indexes fall back to 65
    public static int transComVoltageToBin(int u8ComVoltage){
        // For example, index 0 gives 65, index 1 gives 70, and indexes 2 to 10 step by 10 from 80
        // to 160.
        switch(u8ComVoltage){
        case 0:
            u8ComVoltage=65;
            break;
        case 1:
            u8ComVoltage=70;
            break;
        case 2:
            u8ComVoltage=80;
            break;
        case 3:
            u8ComVoltage=90;
            break;
        case 4:
            u8ComVoltage=100;
            break;
        case 5:
            u8ComVoltage=110;
            break;
        case 6:
            u8ComVoltage=120;
            break;
        case 7:
            u8ComVoltage=130;
            break;
        case 8:
            u8ComVoltage=140;
            break;
        case 9:
            u8ComVoltage=150;
            break;
        case 10:
            u8ComVoltage=160;
            break;
        default:
            u8ComVoltage=65;
            break;
       }
        return u8ComVoltage;
    }

  /**
   * Reverse of transComVoltageToBin: only the eleven exact values 65, 70, 80 through 160 map back
   * to indexes 0 to 10. For example, 75 is not in the table and becomes 0.
   */
  public static int transComVoltageFromBin(int u8ComVoltage){
          int transComVoltage=0;
          switch(u8ComVoltage){
          case 65:
              transComVoltage=0;
              break;
          case 70:
              transComVoltage=1;
              break;
          case 80:
              transComVoltage=2;
              break;
          case 90:
              transComVoltage=3;
              break;
          case 100:
              transComVoltage=4;
              break;
          case 110:
              transComVoltage=5;
              break;
          case 120:
              transComVoltage=6;
              break;
          case 130:
              transComVoltage=7;
              break;
          case 140:
              transComVoltage=8;
              break;
          case 150:
              transComVoltage=9;
              break;
          case 160:
              transComVoltage=10;
              break;
          // Values missing from the table share index 0 with 65, so they cannot be told apart
          // after loading.
          default:
              transComVoltage=0;
              break;
         }
          return transComVoltage;
      }

    
    
    
    
    
    /**
     * Getters return the field lists themselves, not copies, so changes a caller makes to a
     * returned list are seen by later reads through this object. Before loadHeaderFile assigns a
     * field, or if the load stopped before reaching it, the getter returns null or the value left
     * from an earlier load.
     */
    public ArrayList<String> getChName() {
        return chName;
    }
    public void setChName(ArrayList<String> chName) {
        this.chName = chName;
    }
    public ArrayList<Integer> getTiming60HzPixelClk() {
        return timing60HzPixelClk;
    }
    public void setTiming60HzPixelClk(ArrayList<Integer> timing60HzPixelClk) {
        this.timing60HzPixelClk = timing60HzPixelClk;
    }
    public ArrayList<Integer> getTiming60HzHtotal() {
        return timing60HzHtotal;
    }
    public void setTiming60HzHtotal(ArrayList<Integer> timing60HzHtotal) {
        this.timing60HzHtotal = timing60HzHtotal;
    }
    public ArrayList<Integer> getTiming60HzVtotal() {
        return timing60HzVtotal;
    }
    public void setTiming60HzVtotal(ArrayList<Integer> timing60HzVtotal) {
        this.timing60HzVtotal = timing60HzVtotal;
    }
    public ArrayList<Integer> getTiming60HzHsyncFP() {
        return timing60HzHsyncFP;
    }
    public void setTiming60HzHsyncFP(ArrayList<Integer> timing60HzHsyncFP) {
        this.timing60HzHsyncFP = timing60HzHsyncFP;
    }
    public ArrayList<Integer> getTiming60HzVsyncFP() {
        return timing60HzVsyncFP;
    }
    public void setTiming60HzVsyncFP(ArrayList<Integer> timing60HzVsyncFP) {
        this.timing60HzVsyncFP = timing60HzVsyncFP;
    }
    public ArrayList<Integer> getTiming50HzPixelClk() {
        return timing50HzPixelClk;
    }
    public void setTiming50HzPixelClk(ArrayList<Integer> timing50HzPixelClk) {
        this.timing50HzPixelClk = timing50HzPixelClk;
    }
    public ArrayList<Integer> getTiming50HzHtotal() {
        return timing50HzHtotal;
    }
    public void setTiming50HzHtotal(ArrayList<Integer> timing50HzHtotal) {
        this.timing50HzHtotal = timing50HzHtotal;
    }
    public ArrayList<Integer> getTiming50HzVtotal() {
        return timing50HzVtotal;
    }
    public void setTiming50HzVtotal(ArrayList<Integer> timing50HzVtotal) {
        this.timing50HzVtotal = timing50HzVtotal;
    }
    public ArrayList<Integer> getTiming50HzHsyncFP() {
        return timing50HzHsyncFP;
    }
    public void setTiming50HzHsyncFP(ArrayList<Integer> timing50HzHsyncFP) {
        this.timing50HzHsyncFP = timing50HzHsyncFP;
    }
    public ArrayList<Integer> getTiming50HzVsyncFP() {
        return timing50HzVsyncFP;
    }
    public void setTiming50HzVsyncFP(ArrayList<Integer> timing50HzVsyncFP) {
        this.timing50HzVsyncFP = timing50HzVsyncFP;
    }
    public ArrayList<Integer> getTimingOtherPixelClk() {
        return timingOtherPixelClk;
    }
    public void setTimingOtherPixelClk(ArrayList<Integer> timingOtherPixelClk) {
        this.timingOtherPixelClk = timingOtherPixelClk;
    }
    public ArrayList<Integer> getTimingOtherHtotal() {
        return timingOtherHtotal;
    }
    public void setTimingOtherHtotal(ArrayList<Integer> timingOtherHtotal) {
        this.timingOtherHtotal = timingOtherHtotal;
    }
    public ArrayList<Integer> getTimingOtherVtotal() {
        return timingOtherVtotal;
    }
    public void setTimingOtherVtotal(ArrayList<Integer> timingOtherVtotal) {
        this.timingOtherVtotal = timingOtherVtotal;
    }
    public ArrayList<Integer> getTimingOtherHsyncFP() {
        return timingOtherHsyncFP;
    }
    public void setTimingOtherHsyncFP(ArrayList<Integer> timingOtherHsyncFP) {
        this.timingOtherHsyncFP = timingOtherHsyncFP;
    }
    public ArrayList<Integer> getTimingOtherVsyncFP() {
        return timingOtherVsyncFP;
    }
    public void setTimingOtherVsyncFP(ArrayList<Integer> timingOtherVsyncFP) {
        this.timingOtherVsyncFP = timingOtherVsyncFP;
    }
    public ArrayList<Integer> getEnFixRateType() {
        return enFixRateType;
    }
    public void setEnFixRateType(ArrayList<Integer> enFixRateType) {
        this.enFixRateType = enFixRateType;
    }
    public ArrayList<Integer> getU16PanelWidth() {
        return u16PanelWidth;
    }
    public void setU16PanelWidth(ArrayList<Integer> u16PanelWidth) {
        this.u16PanelWidth = u16PanelWidth;
    }
    public ArrayList<Integer> getU16PanelHeight() {
        return u16PanelHeight;
    }
    public void setU16PanelHeight(ArrayList<Integer> u16PanelHeight) {
        this.u16PanelHeight = u16PanelHeight;
    }
    public ArrayList<Integer> getU16HsyncWidth() {
        return u16HsyncWidth;
    }
    public void setU16HsyncWidth(ArrayList<Integer> u16HsyncWidth) {
        this.u16HsyncWidth = u16HsyncWidth;
    }
    public ArrayList<Integer> getU16VsyncWidth() {
        return u16VsyncWidth;
    }
    public void setU16VsyncWidth(ArrayList<Integer> u16VsyncWidth) {
        this.u16VsyncWidth = u16VsyncWidth;
    }
    public ArrayList<Integer> getU16DimmingFreq60hz() {
        return u16DimmingFreq60hz;
    }
    public void setU16DimmingFreq60hz(ArrayList<Integer> u16DimmingFreq60hz) {
        this.u16DimmingFreq60hz = u16DimmingFreq60hz;
    }
    public ArrayList<Integer> getU16DimmingFreq50hz() {
        return u16DimmingFreq50hz;
    }
    public void setU16DimmingFreq50hz(ArrayList<Integer> u16DimmingFreq50hz) {
        this.u16DimmingFreq50hz = u16DimmingFreq50hz;
    }
    public ArrayList<Integer> getU16DimmingFreqOther() {
        return u16DimmingFreqOther;
    }
    public void setU16DimmingFreqOther(ArrayList<Integer> u16DimmingFreqOther) {
        this.u16DimmingFreqOther = u16DimmingFreqOther;
    }
    public ArrayList<Integer> getU16TimingChangeStep() {
        return u16TimingChangeStep;
    }
    public void setU16TimingChangeStep(ArrayList<Integer> u16TimingChangeStep) {
        this.u16TimingChangeStep = u16TimingChangeStep;
    }
    public ArrayList<Integer> getU8TimChangeType() {
        return u8TimChangeType;
    }
    public void setU8TimChangeType(ArrayList<Integer> u8TimChangeType) {
        this.u8TimChangeType = u8TimChangeType;
    }
    public ArrayList<Integer> getU8SpreadFreq() {
        return u8SpreadFreq;
    }
    public void setU8SpreadFreq(ArrayList<Integer> u8SpreadFreq) {
        this.u8SpreadFreq = u8SpreadFreq;
    }
    public ArrayList<Integer> getU8SpreadRatio() {
        return u8SpreadRatio;
    }
    public void setU8SpreadRatio(ArrayList<Integer> u8SpreadRatio) {
        this.u8SpreadRatio = u8SpreadRatio;
    }
    public ArrayList<Integer> getU8DrvCurrent() {
        return u8DrvCurrent;
    }
    public void setU8DrvCurrent(ArrayList<Integer> u8DrvCurrent) {
        this.u8DrvCurrent = u8DrvCurrent;
    }
    public ArrayList<Integer> getU8ComVoltage() {
        return u8ComVoltage;
    }
    public void setU8ComVoltage(ArrayList<Integer> u8ComVoltage) {
        this.u8ComVoltage = u8ComVoltage;
    }
    public ArrayList<Integer> getU8BackLightMin() {
        return u8BackLightMin;
    }
    public void setU8BackLightMin(ArrayList<Integer> u8BackLightMin) {
        this.u8BackLightMin = u8BackLightMin;
    }
    public ArrayList<Integer> getU8BackLightMax() {
        return u8BackLightMax;
    }
    public void setU8BackLightMax(ArrayList<Integer> u8BackLightMax) {
        this.u8BackLightMax = u8BackLightMax;
    }
    public ArrayList<Integer> getBit1PwmPostive() {
        return bit1PwmPostive;
    }
    public void setBit1PwmPostive(ArrayList<Integer> bit1PwmPostive) {
        this.bit1PwmPostive = bit1PwmPostive;
    }
    public ArrayList<Integer> getBit1SupportOtherFrmRate() {
        return bit1SupportOtherFrmRate;
    }
    public void setBit1SupportOtherFrmRate(
            ArrayList<Integer> bit1SupportOtherFrmRate) {
        this.bit1SupportOtherFrmRate = bit1SupportOtherFrmRate;
    }
    public ArrayList<Integer> getBit2Flip() {
        return bit2Flip;
    }
    public void setBit2Flip(ArrayList<Integer> bit2Flip) {
        this.bit2Flip = bit2Flip;
    }
    public ArrayList<Integer> getBit6Reserved() {
        return bit6Reserved;
    }
    public void setBit6Reserved(ArrayList<Integer> bit6Reserved) {
        this.bit6Reserved = bit6Reserved;
    }
    public ArrayList<Integer> getEnPanelIntfType() {
        return enPanelIntfType;
    }
    public void setEnPanelIntfType(ArrayList<Integer> enPanelIntfType) {
        this.enPanelIntfType = enPanelIntfType;
    }
    public ArrayList<Integer> getEnLvdsFmt() {
        return enLvdsFmt;
    }
    public void setEnLvdsFmt(ArrayList<Integer> enLvdsFmt) {
        this.enLvdsFmt = enLvdsFmt;
    }
    public ArrayList<Integer> getEnBitWidth() {
        return enBitWidth;
    }
    public void setEnBitWidth(ArrayList<Integer> enBitWidth) {
        this.enBitWidth = enBitWidth;
    }
    public ArrayList<Integer> getEnLinkType() {
        return enLinkType;
    }
    public void setEnLinkType(ArrayList<Integer> enLinkType) {
        this.enLinkType = enLinkType;
    }
    public ArrayList<Integer> getU16IntfSignalOnDelay() {
        return u16IntfSignalOnDelay;
    }
    public void setU16IntfSignalOnDelay(ArrayList<Integer> u16IntfSignalOnDelay) {
        this.u16IntfSignalOnDelay = u16IntfSignalOnDelay;
    }
    public ArrayList<Integer> getU16BlOnDelay() {
        return u16BlOnDelay;
    }
    public void setU16BlOnDelay(ArrayList<Integer> u16BlOnDelay) {
        this.u16BlOnDelay = u16BlOnDelay;
    }
    public ArrayList<Integer> getU16BlOffDelay() {
        return u16BlOffDelay;
    }
    public void setU16BlOffDelay(ArrayList<Integer> u16BlOffDelay) {
        this.u16BlOffDelay = u16BlOffDelay;
    }
    public ArrayList<Integer> getU16IntfSignalOffDelay() {
        return u16IntfSignalOffDelay;
    }
    public void setU16IntfSignalOffDelay(
            ArrayList<Integer> u16IntfSignalOffDelay) {
        this.u16IntfSignalOffDelay = u16IntfSignalOffDelay;
    }
    public ArrayList<Integer> getBit1LvdsLinkSwap() {
        return bit1LvdsLinkSwap;
    }
    public void setBit1LvdsLinkSwap(ArrayList<Integer> bit1LvdsLinkSwap) {
        this.bit1LvdsLinkSwap = bit1LvdsLinkSwap;
    }
    public ArrayList<Integer> getBit1HSyncOutput() {
        return bit1HSyncOutput;
    }
    /**
     * The parameter name differs from the field only in letter case, so this assignment sets the
     * field without needing this.
     */
    public void setBit1HSyncOutput(ArrayList<Integer> bit1hSyncOutput) {
        bit1HSyncOutput = bit1hSyncOutput;
    }
    public ArrayList<Integer> getBit1VSyncOutput() {
        return bit1VSyncOutput;
    }
    public void setBit1VSyncOutput(ArrayList<Integer> bit1vSyncOutput) {
        bit1VSyncOutput = bit1vSyncOutput;
    }
    public ArrayList<Integer> getBit1HSyncNegative() {
        return bit1HSyncNegative;
    }
    public void setBit1HSyncNegative(ArrayList<Integer> bit1hSyncNegative) {
        bit1HSyncNegative = bit1hSyncNegative;
    }
    public ArrayList<Integer> getBit1VSyncNegative() {
        return bit1VSyncNegative;
    }
    public void setBit1VSyncNegative(ArrayList<Integer> bit1vSyncNegative) {
        bit1VSyncNegative = bit1vSyncNegative;
    }
    public ArrayList<Integer> getBit1DeNegative() {
        return bit1DeNegative;
    }
    public void setBit1DeNegative(ArrayList<Integer> bit1DeNegative) {
        this.bit1DeNegative = bit1DeNegative;
    }
    public ArrayList<Integer> getBit1PnSwap() {
        return bit1PnSwap;
    }
    public void setBit1PnSwap(ArrayList<Integer> bit1PnSwap) {
        this.bit1PnSwap = bit1PnSwap;
    }
    public ArrayList<Integer> getBit1Reserved() {
        return bit1Reserved;
    }
    public void setBit1Reserved(ArrayList<Integer> bit1Reserved) {
        this.bit1Reserved = bit1Reserved;
    }
    public ArrayList<Integer> getU8Reserved() {
        return u8Reserved;
    }
    public void setU8Reserved(ArrayList<Integer> u8Reserved) {
        this.u8Reserved = u8Reserved;
    }
    
}
