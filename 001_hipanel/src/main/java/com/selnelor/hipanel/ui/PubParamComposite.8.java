package com.selnelor.hipanel.ui;

import com.selnelor.hipanel.Messages;
import com.selnelor.hipanel.model.BaseParam;
import com.selnelor.hipanel.model.GlobleInfo;
import com.selnelor.hipanel.model.M5DataParam;
import com.selnelor.hipanel.model.PanelItem;
import com.selnelor.hipanel.model.hi.HI_DRV_PANEL_INFO_S;
import com.selnelor.hipanel.utility.ConvertUtils;

import java.util.ArrayList;
import java.util.List;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;

public class PubParamComposite extends AbstractBaseComposite
{
    /**
     * 默认的参数配置
     */
    private M5DataParam initM5()
    {
        M5DataParam mDataParam = new M5DataParam();
        mDataParam.setSelected(true);
        mDataParam.setChName("Panel_sample");
        mDataParam.setU32PanelWidth(1920);
        mDataParam.setU32PanelHeight(1080);
        // Upper frame-rate bound, kept above the 60 Hz timing set below.
        int u32FramMax = 65;
        mDataParam.setU32FrameRateMax(u32FramMax);
        mDataParam.setbSupport48Hz(ConvertUtils.booleanToInt(false));
        mDataParam.setEn3DType(0);
        mDataParam.setEnIntfType(0);
        mDataParam.setEnLcdType(0);
        mDataParam.setEnPanelBitWidth(1);
        mDataParam.setEnOdMode(0);
        mDataParam.setEnRgbwMode(0);
        mDataParam.setEnDemuraMode(0);
        mDataParam.setbGroupSwap(ConvertUtils.booleanToInt(false));
        mDataParam.setbLeftInternalSwap(ConvertUtils.booleanToInt(false));
        mDataParam.setbRightInternalSwap(ConvertUtils.booleanToInt(false));
        mDataParam.setbBit0AtHighBit(ConvertUtils.booleanToInt(false));
        // Enum fields store the ordinal, so reordering the constants in these enums changes the
        // stored default values.
        mDataParam.setEnPanelLaneType(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_LANETYPE_E.HI_DRV_PANEL_LANETYPE_8LANE.ordinal());
        mDataParam.setEnDataMode(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_VBO_DATAMODE_E.HI_DRV_PANEL_VBO_DATAMODE_30BIT444.ordinal());
        mDataParam.setEnVboByteNum(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_VBO_BYTE_NUM_E.HI_DRV_PANEL_VBO_BYTE_NUM_4.ordinal());
        mDataParam.setEnVboSwing(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_VBO_SWING_E.HI_DRV_PANEL_VBO_SWING_300MV.ordinal());
        mDataParam.setEnVboEmphasis(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_PRE_EMP_E.HI_DRV_PANEL_PRE_EMP_6DB.ordinal());
        mDataParam.setU32VboSpreadRatio(0);
        mDataParam.setEnVboSpreadFreq(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_VBO_SSFREQ_E.HI_DRV_PANEL_VBO_SSFREQ_46P875KHZ.ordinal());
        mDataParam.setEnPortMode(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_MLVDS_PORT_MODE_E.HI_DRV_PANEL_MLVDS_PORT_MODE_4_PORT.ordinal());
        mDataParam.setEnMlvdsEmphasis(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_PRE_EMP_E.HI_DRV_PANEL_PRE_EMP_0DB.ordinal());
        mDataParam.setEnMLvdsSwing(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_MLVDS_SWING_E.HI_DRV_PANEL_MLVDS_SWING_200MV.ordinal());
        mDataParam.setEnMLvdsComVoltage(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_MLVDS_VOLTAGE_E.HI_DRV_PANEL_MLVDS_VOLTAGE_1P2V.ordinal());
        mDataParam.setU32MLvdsSpreadRatio(0);
        mDataParam.setEnMLvdsSpreadFreq(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_MLVDS_SSFREQ_E.HI_DRV_PANEL_MLVDS_SSFREQ_46P875KHZ.ordinal());
        mDataParam.setEnP2pMode(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_MODE_E.HI_DRV_PANEL_P2P_MODE_INX_8BIT.ordinal());
        mDataParam.setbP2pDataSwap(ConvertUtils.booleanToInt(false));
        mDataParam.setbP2pPolInv(ConvertUtils.booleanToInt(false));
        mDataParam.setU32P2pSdlockDelay(0);
        mDataParam.setEnP2pPortMode(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_PORT_MODE_E.HI_DRV_PANEL_P2P_PORT_MODE_8_PORT.ordinal());
        mDataParam.setEnP2pPairMode(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_PAIR_MODE_E.HI_DRV_PANEL_P2P_PAIR_MODE_2_PAIR.ordinal());
        mDataParam.setU32P2pSpreadRatio(0);
        mDataParam.setEnP2pSpreadFreq(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_SSFREQ_E.HI_DRV_PANEL_P2P_SSFREQ_46P875KHZ.ordinal());
        mDataParam.setEnBlankTbkType(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_TBK_TYPE_E.HI_DRV_PANEL_P2P_TBK_TYPE_TBK1_TBK2.ordinal());
        mDataParam.setEnEncoderType(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_ENCODER_TYPE_E.HI_DRV_PANEL_P2P_ENCODER_TYPE_I.ordinal());
        mDataParam.setEnScrambleType(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_SCRAMBLE_TYPE_E.HI_DRV_PANEL_P2P_SCRAMBLE_TYPE_PIXEL.ordinal());
        mDataParam.setU32SettingPos(0);
        mDataParam.setU32SettingRefreshRate(50);
        mDataParam.setU32PowerSettingNum(0);
        mDataParam.setEnSettingByte(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_SETTING_BYTE_E.HI_DRV_PANEL_P2P_SETTING_BYTE_24_BYTE.ordinal());
        mDataParam.setU32PGammaNum(0);
        mDataParam.setU32ScrambleCtrl(0);
        mDataParam.setU32ScrambleRstCnt(0);
        mDataParam.setbOutput24Port(ConvertUtils.booleanToInt(false));
        mDataParam.setEnStageClk(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_STAGE1_CLK_E.HI_DRV_PANEL_P2P_STAGE1_CLK_110.ordinal());
        mDataParam.setEnRlcSel(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_RLC_SEL_E.HI_DRV_PANEL_P2P_RLC_SEL_ENCODE.ordinal());
        // The pixel clock equals Htotal × Vtotal × refresh rate: 594000000 / (4400 × 2250) = 60.
        mDataParam.setStTiming60HzPixelClk(594000000);
        mDataParam.setStTiming60HzHtotal(4400);
        mDataParam.setStTiming60HzVtotal(2250);
        mDataParam.setStTiming50HzPixelClk(594000000);
        mDataParam.setStTiming50HzHtotal(4400);
        // Same clock and Htotal as at 60 Hz, with Vtotal stretched: 594000000 / (4400 × 2700) =
        // 50.
        mDataParam.setStTiming50HzVtotal(2700);
        mDataParam.setStTiming48HzPixelClk(594000000);
        mDataParam.setStTiming48HzHtotal(4400);
        // 594000000 / (4400 × 2812) ≈ 48.008. The whole-line Vtotal gives 48 Hz only
        // approximately.
        mDataParam.setStTiming48HzVtotal(2812);
        mDataParam.setU16Timing60HzHsyncFP(200);
        mDataParam.setU16Timing50HzHsyncFP(200);
        mDataParam.setU16Timing48HzHsyncFP(200);
        mDataParam.setU16Timing60HzVsyncFP(30);
        mDataParam.setU16Timing50HzVsyncFP(30);
        mDataParam.setU16Timing48HzVsyncFP(30);
        mDataParam.setU32HsyncWidth(40);
        mDataParam.setU32VsyncWidth(10);
        mDataParam.setbHSyncNegative(ConvertUtils.booleanToInt(false));
        mDataParam.setbVSyncNegative(ConvertUtils.booleanToInt(false));
        mDataParam.setbDeNegative(ConvertUtils.booleanToInt(false));
        mDataParam.setU32IntfSignalOnDelay(20);
        mDataParam.setU32BLOnDelay(1300);
        mDataParam.setU32BLOffDelay(120);
        mDataParam.setU32IntfSignalOffDelay(20);
        mDataParam.setbLocalDimmingSupport(ConvertUtils.booleanToInt(false));
        // Area counts for local dimming, stored even though bLocalDimmingSupport is false.
        mDataParam.setU8HorAreaNum(20);
        mDataParam.setU8VerAreaNum(16);
        return mDataParam;
    }

    /**
     * 主要是界面显示
     *
     */
    private static class ViewerLabelProvider extends LabelProvider implements ITableLabelProvider
    {
        /**
         * Column 0 shows the item's index and column 1 its name. Other columns and any element
         * that is not a PanelItem show an empty string.
         */
        public String getColumnText(Object element, int columnIndex)
        {
            if (element instanceof PanelItem)
            {
                PanelItem panelItem = (PanelItem) element;
                switch (columnIndex)
                {
                    case 0:
                        return String.valueOf(panelItem.getIndex());
                    case 1:
                        return panelItem.getPanelName();
                    default:
                        return "";
                }
            }
            else
            {
                return "";
            }
        }

        public Image getColumnImage(Object element, int columnIndex)
        {
            return null;
        }
    }

    /**
     * 获取参数
     */
    @Override
    public Object getParam()
    {
        // The parameters come from the embedded panelComposite, so it must be set before this is
        // called.
        return panelComposite.getParam();
    }

    public String getBoardIp()
    {
        return boardIp;
    }

    public void setBoardIp(String boardIp)
    {
        this.boardIp = boardIp;
    }

    public String getSerialPort()
    {
        return serialPort;
    }

    public void setSerialPort(String serialPort)
    {
        this.serialPort = serialPort;
    }

    public boolean isAutoWrite()
    {
        return autoWrite;
    }

    public void setAutoWrite(boolean autoWrite)
    {
        this.autoWrite = autoWrite;
    }

    public boolean isReadOrWritebusy()
    {
        return readOrWritebusy;
    }

    public void setReadOrWritebusy(boolean readOrWritebusy)
    {
        this.readOrWritebusy = readOrWritebusy;
    }

	public PanelComposite getPanelComposite() {
		return panelComposite;
	}

	public Label getLabStatus() {
		return labStatus;
	}

	public void setLabStatus(Label labStatus) {
		this.labStatus = labStatus;
	}

	private static class ViewerContentProvider implements IStructuredContentProvider
    {
        public void dispose()
        {
        }

        public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
        {
        }

        /**
         * Any input other than a List shows an empty table instead of failing.
         */
        public Object[] getElements(Object parent)
        {
            if (parent instanceof List)
            {
                List<?> panelItemList = (List<?>) parent;
                return panelItemList.toArray();
            }
            return new Object[0];
        }
    }

    /**
     * 添加控件监听事件
     *
     */
    protected void changeControlListener(final Control control)
    {
        // Buttons write at once on selection when autoWrite is on, passing true. Text and spinner
        // changes are written on focus loss instead, passing false.
        control.addListener(SWT.Selection, new Listener()
        {
            @Override
            public void handleEvent(Event event)
            {
            	if(control instanceof Button && autoWrite)
            	{
		            // readOrWritebusy keeps a second write from starting while one is running.
		            // When it is set, the event is dropped and needSave is not raised.
		            if (readOrWritebusy)
		            {
		                MessageDialog.openWarning(getShell(), Messages.Message_HiPanel,
		                        Messages.PubParamComposite_ReadWriteBusy);
		                return;
		            }
		            readOrWritebusy = true;
		            panelComposite.callDLLToWriteData(true);
		            readOrWritebusy = false;
            	}
                // Marks unsaved changes even when autoWrite is off, so edits are not lost only
                // because they were never written to the board.
                GlobleInfo.setNeedSave(true);
            }
        });

        control.addFocusListener(new FocusListener()
        {
            @Override
            public void focusLost(FocusEvent e)
            {
                // An empty field is neither written nor marked as changed. This keeps a blank
                // value out of the write while the user is still typing.
                if(control instanceof Text)
                {
                    Text text = (Text)control;
                    if(text.getText().isEmpty())
                    {
                        return;
                    }
                }
                else if(control instanceof Spinner)
                {
                    Spinner spinner = (Spinner)control;
                    if(spinner.getText().isEmpty())
                    {
                        return;
                    }
                }
                // Follows the same busy check and flag order as the selection listener.
                if(autoWrite)
                {
	                if (readOrWritebusy)
	                {
	                    MessageDialog.openWarning(getShell(), Messages.Message_HiPanel,
	                            Messages.PubParamComposite_ReadWriteBusy);
	                    return;
	                }
	                readOrWritebusy = true;
	                panelComposite.callDLLToWriteData(false);
	                readOrWritebusy = false;
                }
                GlobleInfo.setNeedSave(true);
            }
            @Override
            public void focusGained(FocusEvent e)
            {
            }
        });
    }

    public Button getBtnCloseConnect() {
		return btnCloseConnect;
	}

	public void setBtnCloseConnect(Button btnCloseConnect) {
		this.btnCloseConnect = btnCloseConnect;
	}

    private TableViewer tableViewer;
    private Button btnMoveup;
    private Button btnMoveDown;
    private ArrayList<PanelItem> panelItemList = BaseParam.getPanelItemList();
	private PanelComposite panelComposite;
	private String serialPort;
	private String boardIp;
	private boolean autoWrite;
	private Button btnCloseConnect;
	private Label labStatus;
    public boolean readOrWritebusy;

    /**
     * Removes the first selected row from the table and from panelItemList, renumbers the rows
     * after it and re-selects a neighbour. Nothing happens when no row is selected.
     */
    private void handleDelete()
    {
        IStructuredSelection selection = (IStructuredSelection) tableViewer.getSelection();
        PanelItem panelItem = (PanelItem) selection.getFirstElement();
        if (panelItem != null)
        {
            Table table = tableViewer.getTable();
            // deal with selection.
            int index = table.getSelectionIndex();
            // Runs before the removal, while the list still holds the deleted item, so every item
            // after it moves up by one. For example, deleting index 2 of five makes the indexes 3
            // and 4 become 2 and 3.
            for (int i = index + 1; i < panelItemList.size(); i++)
            {
                PanelItem downPanelItem = panelItemList.get(i);
                int oldIndex = downPanelItem.getIndex();
                downPanelItem.setIndex(oldIndex - 1);
            }
            tableViewer.remove(panelItem);
            ((List<?>) tableViewer.getInput()).remove(tableViewer);
            // From here on panelItemList is one shorter, so each branch below compares the old
            // index against the new size.
            panelItemList.remove(panelItem);
            // the selection now falls on the last item of the list
            if (index == panelItemList.size() - 1)
            {
                table.setSelection(index);
                btnMoveDown.setEnabled(false);
                if (index == 0)
                {
                    btnMoveup.setEnabled(false);
                }
            }
            // the index of delete is lower than the last data
            else if (index < panelItemList.size() - 1)
            {
                table.setSelection(index);
                if (index == 0)
                {
                    btnMoveup.setEnabled(false);
                }
            }
            // the delete index is bigger then the last data
            else if (index > panelItemList.size() - 1)
            {
                // This branch means the last row was deleted, so the selection moves to the row
                // above it.
                table.setSelection(index - 1);
                if ((index - 1) == 0)
                {
                    btnMoveup.setEnabled(false);
                }
                // Holds whenever this branch runs, because the old index can be at most the new
                // size. The new selection is the last row, so moving down is disabled.
                if (index == panelItemList.size())
                {
                    btnMoveDown.setEnabled(false);
                }
            }
            // Re-reads the whole list so the viewer matches panelItemList after the removal and
            // renumbering.
            tableViewer.setInput(panelItemList);
            // The table selection is mirrored into the viewer so that selection listeners see the
            // new item. The range check covers an emptied list, where the index is -1.
            int selectionIndex = table.getSelectionIndex();
            if (selectionIndex < panelItemList.size() && selectionIndex >= 0)
            {
                PanelItem newSelectPanelItem = panelItemList.get(selectionIndex);
                if(newSelectPanelItem != null)
                {
                    tableViewer.setSelection(new StructuredSelection(newSelectPanelItem),true);
                }
            }
            tableViewer.refresh();
        }
    }
}
