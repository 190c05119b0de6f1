package com.selnelor.hipanel.ui;
import com.selnelor.hipanel.model.DataParam;
import com.selnelor.hipanel.model.PanelItem;
import com.selnelor.hipanel.views.PanelView;

import java.util.ArrayList;
import java.util.List;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Button;

/**
 * Composite holding the panel table viewer and the buttons that move the selected panel item up or
 * down.
 */
public class PubParamComposite extends AbstractBaseComposite {

    private TableViewer tableViewer;

    private Button btnMoveup;
    private Button btnMoveDown;

    /**
     * Swaps the selected panel item with its neighbour above or below and updates the move buttons.
     *
     * @param isMoveUp true to move the item up, false to move it down
     */
    private void movePanelItem(boolean isMoveUp) {
        // Needs a non-empty selection and a neighbour in the chosen direction. With nothing
        // selected, the equals call below fails on null. A move past either end makes get throw
        // IndexOutOfBoundsException.
        IStructuredSelection selection = (IStructuredSelection) tableViewer.getSelection();
        PanelItem panelItem = (PanelItem) selection.getFirstElement();
        // Get the whole panelList
        @SuppressWarnings("unchecked")
        List<PanelItem> panelList = (ArrayList<PanelItem>) tableViewer.getInput();
        // Stays 0 if the selected item matches nothing in the list, so the first row is then the
        // one swapped.
        int index = 0;
        // Find the index of the selected panel item
        for (int i = 0; i < panelList.size(); i++) {
            // The loop does not break, so if several list entries are equal to the selection, the
            // last one wins.
            if (panelItem.equals(panelList.get(i))) {
                index = i;
            }
        }
        // Moving up swaps with the row before; moving down swaps with the row after. For example,
        // index 2 gives newIndex 1 when moving up and 3 when moving down.
        int newIndex = isMoveUp ? index - 1 : index + 1;
        PanelItem currentPanelItem = panelList.get(index);
        PanelItem movePanelItem = panelList.get(newIndex);
        // The two rows trade places, and each item's own index is reset to its new list position
        // so the two stay in step.
        panelList.set(newIndex, currentPanelItem);
        currentPanelItem.setIndex(newIndex);
        panelList.set(index, movePanelItem);
        movePanelItem.setIndex(index);
        // The list is changed in place, so the same list is set again and refreshed to redraw the
        // rows in their new order.
        tableViewer.setInput(panelList);
        tableViewer.refresh();

        // Determine the status of the button
        if ((index - 1) <= 0 && isMoveUp == true) {
            // Reached when moving up and the moved item now sits at index 0 (index - 1 <= 0), so
            // it cannot go higher.
            btnMoveup.setEnabled(false);
            btnMoveDown.setEnabled(true);
        } else if ((index + 1) == (panelList.size() - 1) && isMoveUp == false) {
            // Reached when moving down and the moved item now sits on the last row. For example,
            // with 4 rows, moving from index 2 gives index 3 == size - 1, so moving down is turned
            // off.
            btnMoveup.setEnabled(true);
            btnMoveDown.setEnabled(false);
        } else {
            // Any other position leaves room in both directions.
            btnMoveup.setEnabled(true);
            btnMoveDown.setEnabled(true);
        }
    }

    public TableViewer getTableViewer() {
        return tableViewer;
    }

    /**
     * Builds a new DataParam from the values read off dataParam. Returns null if any step throws,
     * including when dataParam itself is null, so callers must check the result.
     */
    private DataParam copyDataParam(DataParam dataParam) {
        DataParam newDataParam = new DataParam();

        // Every value is read first and only then written to the new object. A getter that throws
        // therefore yields null rather than a half-filled copy.
        try {
            String chName = dataParam.getChName();
            int u32PanelWidth = dataParam.getU32PanelWidth();
            int u32Panelheight = dataParam.getU32Panelheight();
            int u32FrameRateMax = dataParam.getU32FrameRateMax();
            int bSupport48Hz = dataParam.getbSupport48Hz();

            int en3DType = dataParam.getEn3DType();

            int enResolutionType = dataParam.getEnResolutionType();
            int enIntfType = dataParam.getEnIntfType();
            int enPanelLinkType = dataParam.getEnPanelLinkType();
            int enPanelBitWidth = dataParam.getEnPanelBitWidth();

            int u32LvdsSpreadRatio = dataParam.getU32LvdsSpreadRatio();
            int enLvdsSpreadFreq = dataParam.getEnLvdsSpreadFreq();
            int enLvdsFmt = dataParam.getEnLvdsFmt();
            int enLink1 = dataParam.getEnLink1();
            int enLink2 = dataParam.getEnLink2();
            int enLink3 = dataParam.getEnLink3();
            int enLink4 = dataParam.getEnLink4();
            int enLvdsDrvCurrent = dataParam.getEnLvdsDrvCurrent();
            int enLvdsComVoltage = dataParam.getEnLvdsComVoltage();
            int bGroupSwap = dataParam.getbGroupSwap();
            int bLeftInternalSwap = dataParam.getbLeftInternalSwap();
            int bRightInternalSwap = dataParam.getbRightInternalSwap();
            int bBit0AtHighBit = dataParam.getbBit0AtHighBit();

            int enDataMode = dataParam.getEnDataMode();
            int enVb1ByteNum = dataParam.getEnVb1ByteNum();
            int enVb1Current = dataParam.getEnVb1Current();
            int enVb1Emphasis = dataParam.getEnVb1Emphasis();
            int u32Vb1SpreadRatio = dataParam.getU32Vb1SpreadRatio();
            int enVb1SpreadFreq = dataParam.getEnVb1SpreadFreq();

            int stTiming60HzPixelClk = dataParam.getStTiming60HzPixelClk();
            int stTiming60HzHtotal = dataParam.getStTiming60HzHtotal();
            int stTiming60HzVtotal = dataParam.getStTiming60HzVtotal();

            int stTiming50HzPixelClk = dataParam.getStTiming50HzPixelClk();
            int stTiming50HzHtotal = dataParam.getStTiming50HzHtotal();
            int stTiming50HzVtotal = dataParam.getStTiming50HzVtotal();

            int stTiming48HzPixelClk = dataParam.getStTiming48HzPixelClk();
            int stTiming48HzHtotal = dataParam.getStTiming48HzHtotal();
            int stTiming48HzVtotal = dataParam.getStTiming48HzVtotal();

            int u16Timing60HzHsyncFP = dataParam.getU16Timing60HzHsyncFP();
            int u16Timing60HzVsyncFP = dataParam.getU16Timing60HzVsyncFP();

            int u16Timing50HzHsyncFP = dataParam.getU16Timing50HzHsyncFP();
            int u16Timing50HzVsyncFP = dataParam.getU16Timing50HzVsyncFP();

            int u16Timing48HzHsyncFP = dataParam.getU16Timing48HzHsyncFP();
            int u16Timing48HzVsyncFP = dataParam.getU16Timing48HzVsyncFP();

            int u16HsyncWidth = dataParam.getU16HsyncWidth();
            int u16VsyncWidth = dataParam.getU16VsyncWidth();
            int bHSyncOutput = dataParam.getbHSyncOutput();
            int bVSyncOutput = dataParam.getbVSyncOutput();
            int bHSyncNegative = dataParam.getbHSyncNegative();
            int bVSyncNegative = dataParam.getbVSyncNegative();
            int bDeNegative = dataParam.getbDeNegative();
            int bPwmPostive = dataParam.getbPwmPostive();
            int u32DimmingFreq60hz = dataParam.getU32DimmingFreq60hz();
            int u32DimmingFreq50hz = dataParam.getU32DimmingFreq50hz();
            int u32DimmingFreq48hz = dataParam.getU32DimmingFreq48hz();
            int u32IntfSignalOnDelay = dataParam.getU32IntfSignalOnDelay();
            int u32BLOnDelay = dataParam.getU32BLOnDelay();
            int u32BLOffDelay = dataParam.getU32BLOffDelay();
            int u32IntfSignalOffDelay = dataParam.getU32IntfSignalOffDelay();

            String cPqBinPath = dataParam.getcPqBinPath();

            int u32PanelBackLightPwm = dataParam.getU32PanelBackLightPwm();
            int u32BlPwmUserMin = dataParam.getU32BlPwmUserMin();
            int u32BlPwmUserMax = dataParam.getU32BlPwmUserMax();
            int bFrmRateChangeBlack = dataParam.getbFrmRateChangeBlack();

            int u32MuteTime = dataParam.getU32MuteTime();


            int bLocalDimmingSupport = dataParam.getbLocalDimmingSupport();
            int u8HorAreaNum = dataParam.getU8HorAreaNum();
            int u8VerAreaNum = dataParam.getU8VerAreaNum();

            int enPanelFlipType = dataParam.getEnPanelFlipType();
            int enPanelFixrateType = dataParam.getEnPanelFixrateType();
            int enDivisionType = dataParam.getEnDivisionType();
            int enTimmingChangeType = dataParam.getEnTimmingChangeType();
            int u32ChangeStep = dataParam.getU32ChangeStep();

            int sendI2c = dataParam.getSendI2c();
            int i2cCmdNum = dataParam.getI2cCmdNum();
            int i2cCmdLen = dataParam.getI2cCmdLen();
            int tconToi2cDelay = dataParam.getTconToi2cDelay();
            int i2cItervalDelay = dataParam.getI2cItervalDelay();
            // Array fields are handed to the setters exactly as the getters return them; no copy
            // is made here.
            int[] i2cDataArray = dataParam.getI2cDataArray();

            int pullGpio = dataParam.getPullGpio();
            int gpioNum = dataParam.getGpioNum();
            int[][] gpioDataArray = dataParam.getGpioDataArray();
            int[] gpioDataSingleArray = dataParam.getGpioDataSingleArray();
           
            // Local dimming
            int localdimingSupport = dataParam.getLocaldimingSupport();
            int matrixNum = dataParam.getMatrixNum();
            // The false argument is passed through as it stands; this method does not decide its
            // meaning.
            int[][] ldmActNumArray = dataParam.getLdmActNumArray(false);
            int[] ldmActNumSingleArray = dataParam.getLdmActNumSingleArray();
            
            int checkSumInHead = dataParam.getCheckSumInHead();
            int checkSumPos = dataParam.getCheckSumPos();
            int protHeadLength = dataParam.getProtHeadLength();
            int protTailLength = dataParam.getProtTailLength();
            int[] protHeadDataArray = dataParam.getProtHeadDataArray();
            int[] protTailDataArray = dataParam.getProtTailDataArray();
            int[] customDataArray = dataParam.getCustomDataArray();
            int bit1LvdsLinkSwap = dataParam.getBit1LvdsLinkSwap();
            int bit1PnSwap = dataParam.getBit1PnSwap();

            int bPnSwap = dataParam.getBPnswap();
            int enDefaultFrameRere = dataParam.getEnDefaultframerate();

            // The new object starts from a fresh DataParam, so any field not set below keeps the
            // default of a new instance.
            newDataParam.setChName(chName);
            newDataParam.setU32PanelWidth(u32PanelWidth);
            newDataParam.setU32Panelheight(u32Panelheight);
            newDataParam.setU32FrameRateMax(u32FrameRateMax);
            newDataParam.setbSupport48Hz(bSupport48Hz);
            newDataParam.setEn3DType(en3DType);

            newDataParam.setEnResolutionType(enResolutionType);
            newDataParam.setEnIntfType(enIntfType);
            newDataParam.setEnPanelLinkType(enPanelLinkType);
            newDataParam.setEnPanelBitWidth(enPanelBitWidth);

            newDataParam.setU32LvdsSpreadRatio(u32LvdsSpreadRatio);
            newDataParam.setEnLvdsSpreadFreq(enLvdsSpreadFreq);
            newDataParam.setEnLvdsFmt(enLvdsFmt);
            newDataParam.setEnLink1(enLink1);
            newDataParam.setEnLink2(enLink2);
            newDataParam.setEnLink3(enLink3);
            newDataParam.setEnLink4(enLink4);
            newDataParam.setEnLvdsDrvCurrent(enLvdsDrvCurrent);
            newDataParam.setEnLvdsComVoltage(enLvdsComVoltage);
            newDataParam.setbGroupSwap(bGroupSwap);
            newDataParam.setbLeftInternalSwap(bLeftInternalSwap);
            newDataParam.setbRightInternalSwap(bRightInternalSwap);
            newDataParam.setbBit0AtHighBit(bBit0AtHighBit);

            newDataParam.setEnDataMode(enDataMode);
            newDataParam.setEnVb1ByteNum(enVb1ByteNum);
            newDataParam.setEnVb1Current(enVb1Current);
            newDataParam.setEnVb1Emphasis(enVb1Emphasis);
            newDataParam.setU32Vb1SpreadRatio(u32Vb1SpreadRatio);
            newDataParam.setEnVb1SpreadFreq(enVb1SpreadFreq);

            newDataParam.setStTiming60HzPixelClk(stTiming60HzPixelClk);
            newDataParam.setStTiming60HzHtotal(stTiming60HzHtotal);
            newDataParam.setStTiming60HzVtotal(stTiming60HzVtotal);

            newDataParam.setStTiming50HzPixelClk(stTiming50HzPixelClk);
            newDataParam.setStTiming50HzHtotal(stTiming50HzHtotal);
            newDataParam.setStTiming50HzVtotal(stTiming50HzVtotal);

            newDataParam.setStTiming48HzPixelClk(stTiming48HzPixelClk);
            newDataParam.setStTiming48HzHtotal(stTiming48HzHtotal);
            newDataParam.setStTiming48HzVtotal(stTiming48HzVtotal);

            newDataParam.setU16Timing60HzHsyncFP(u16Timing60HzHsyncFP);
            newDataParam.setU16Timing50HzHsyncFP(u16Timing50HzHsyncFP);
            newDataParam.setU16Timing48HzHsyncFP(u16Timing48HzHsyncFP);

            newDataParam.setU16Timing60HzVsyncFP(u16Timing60HzVsyncFP);
            newDataParam.setU16Timing50HzVsyncFP(u16Timing50HzVsyncFP);
            newDataParam.setU16Timing48HzVsyncFP(u16Timing48HzVsyncFP);

            newDataParam.setU16HsyncWidth(u16HsyncWidth);
            newDataParam.setU16VsyncWidth(u16VsyncWidth);
            newDataParam.setbHSyncOutput(bHSyncOutput);
            newDataParam.setbVSyncOutput(bVSyncOutput);
            newDataParam.setbHSyncNegative(bHSyncNegative);
            newDataParam.setbVSyncNegative(bVSyncNegative);
            newDataParam.setbDeNegative(bDeNegative);
            newDataParam.setbPwmPostive(bPwmPostive);
            newDataParam.setU32DimmingFreq60hz(u32DimmingFreq60hz);
            newDataParam.setU32DimmingFreq50hz(u32DimmingFreq50hz);
            newDataParam.setU32DimmingFreq48hz(u32DimmingFreq48hz);
            newDataParam.setU32IntfSignalOnDelay(u32IntfSignalOnDelay);
            newDataParam.setU32BLOnDelay(u32BLOnDelay);
            newDataParam.setU32BLOffDelay(u32BLOffDelay);
            newDataParam.setU32IntfSignalOffDelay(u32IntfSignalOffDelay);

            newDataParam.setcPqBinPath(cPqBinPath);

            newDataParam.setU32PanelBackLightPwm(u32PanelBackLightPwm);
            newDataParam.setU32BlPwmUserMin(u32BlPwmUserMin);
            newDataParam.setU32BlPwmUserMax(u32BlPwmUserMax);

            newDataParam.setbFrmRateChangeBlack(bFrmRateChangeBlack);

            newDataParam.setU32MuteTime(u32MuteTime);

            newDataParam.setbLocalDimmingSupport(bLocalDimmingSupport);
            newDataParam.setU8HorAreaNum(u8HorAreaNum);
            newDataParam.setU8VerAreaNum(u8VerAreaNum);

            newDataParam.setEnPanelFlipType(enPanelFlipType);
            newDataParam.setEnPanelFixrateType(enPanelFixrateType);
            newDataParam.setEnDivisionType(enDivisionType);
            newDataParam.setEnTimmingChangeType(enTimmingChangeType);
            newDataParam.setU32ChangeStep(u32ChangeStep);

            // Set T-CON parameters
            if (PanelView.isHi3751V620Series() || PanelView.isHi3751V550Series()) {
                // I2C, GPIO, local dimming, protocol, PN swap and default frame rate values are
                // copied only on the Hi3751V620 or Hi3751V550 series. On other chips these fields
                // keep the new object's defaults, even though they were read above.
                newDataParam.setSendI2c(sendI2c);
                newDataParam.setI2cCmdNum(i2cCmdNum);
                newDataParam.setI2cCmdLen(i2cCmdLen);
                newDataParam.setTconToi2cDelay(tconToi2cDelay);
                newDataParam.setI2cItervalDelay(i2cItervalDelay);
                newDataParam.setI2cDataArray(i2cDataArray);

                newDataParam.setPullGpio(pullGpio);
                newDataParam.setGpioNum(gpioNum);
                newDataParam.setGpioDataArray(gpioDataArray);
                newDataParam.setGpioDataSingleArray(gpioDataSingleArray);
                
                // Set Local dimming parameters
                newDataParam.setLocaldimingSupport(localdimingSupport);
                newDataParam.setMatrixNum(matrixNum);
                newDataParam.setLdmActNumArray(ldmActNumArray);
                newDataParam.setLdmActNumSingleArray(ldmActNumSingleArray);
                
                // Set protocol args parameters
                newDataParam.setCheckSumInHead(checkSumInHead);
                newDataParam.setCheckSumPos(checkSumPos);
                newDataParam.setProtHeadLength(protHeadLength);
                newDataParam.setProtTailLength(protTailLength);
                newDataParam.setProtHeadDataArray(protHeadDataArray);
                newDataParam.setProtTailDataArray(protTailDataArray);
                newDataParam.setCustomDataArray(customDataArray);
                newDataParam.setBPnswap(bPnSwap);

               newDataParam.setEnDefaultframerate(enDefaultFrameRere);
            }

            // The LVDS link swap and PN swap bits are copied for every chip series, unlike the
            // block above.
            newDataParam.setBit1LvdsLinkSwap(bit1LvdsLinkSwap);
            newDataParam.setBit1PnSwap(bit1PnSwap);

            return newDataParam;
        } catch (Exception e) {
            // Any exception is printed and ends the copy with null instead of reaching the caller.
            e.printStackTrace();
            return null;
        }
    }

}
