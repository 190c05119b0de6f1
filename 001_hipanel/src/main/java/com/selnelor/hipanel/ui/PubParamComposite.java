package com.selnelor.hipanel.ui;

import com.selnelor.hipanel.Messages;
import com.selnelor.hipanel.core.PrepareSetting;
import com.selnelor.hipanel.interfaces.Setting;
import com.selnelor.hipanel.model.BaseParam;
import com.selnelor.hipanel.model.DataParam;
import com.selnelor.hipanel.model.GlobleInfo;
import com.selnelor.hipanel.model.M5DataParam;
import com.selnelor.hipanel.model.PanelItem;
import com.selnelor.hipanel.model.WidgetParam;
import com.selnelor.hipanel.utility.SerialHelper;
import com.selnelor.hipanel.views.PanelView;

import java.util.ArrayList;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;

/**
 * Composite for the public panel parameters and, outside the Hi3251 series, the online debug
 * controls for connecting to a board and reading or writing panel data.
 */
public class PubParamComposite extends AbstractBaseComposite {

    private static final int        COL_INDEX           = 0;
    private static final int        COL_PANEL_NAME      = 1;
    private static final int        BUTTON_WIDTH        = 75;
    private static final String[]   COLUMNS             = {"Index", "PanelName"};
    private static final int        PANEL_COUNT_MAX     = 1000;
    private static final int        PANEL_NAME_LEN_MAX  = 47;
    private static final String     PANEL_NAME          = "Panel_sample";
    private static final String     M5_PANEL_NAME       = "Panel_sample";
    private static final int        PANEL_NAME_LEN_MAX_Hi3731  = 27;

    private TableViewer             tableViewer;
    private Combo                   flashTypeCombo;
    private Text                    panelAddressText;
    private Button                  btnNewButton;
    private Button                  btnDeleted;
    private Button                  btnMoveup;
    private Button                  btnMoveDown;
    private Composite               tableComposite;
    private ArrayList<PanelItem>    panelItemList       = BaseParam.getPanelItemList();
    private PanelComposite          panelComposite;
    private IStructuredSelection    lastSelection;
    private String                  selectPanelName;
    private WidgetParam             widgetParam;
    private Combo                   serialPortCombo;
    private IpAddressEditor         ipAddressEditor;
    private String                  serialPort;
    private String                  boardIp;
    private boolean                 autoWrite;
    private Button                  btnWrite;
    private Button                  btnRead;
    private Button                  btnAuto;
    private Button                  btnConnect;
    private Button                  btnCloseConnect;
    private Label                   labStatus;
    /**
     * Set around each synchronous read or write and checked before starting another. Every exit
     * path that sets it must clear it, or later reads and writes are refused with the busy
     * warning.
     */
    public boolean                  readOrWritebusy;

    public PubParamComposite(Composite parent, Setting setting, WidgetParam widgetParam, PanelComposite panelComposite) {
        super(parent, setting);
        // The list comes from BaseParam and may already hold items, so it is emptied and this
        // composite always starts with exactly one default item at index 0.
        if (panelItemList.size() > 0) {
            panelItemList.clear();
        }
        PanelItem defaultItem = null;
        // Hi3251 series boards use M5DataParam for the default panel; other boards use DataParam.
        // Both get the same name.
        if (PanelView.isHi3251Series()) {
            M5DataParam defaultDataParam = initM5();
            defaultItem = new PanelItem(0, M5_PANEL_NAME, defaultDataParam);
            panelItemList.add(defaultItem);
        } else {
            DataParam defaultDataParam = init();
            defaultItem = new PanelItem(0, PANEL_NAME, defaultDataParam);
            panelItemList.add(defaultItem);
        }
        // These fields are assigned before createContents because the listeners built there read
        // panelComposite.
        this.panelComposite = panelComposite;
        this.widgetParam = widgetParam;
        createContents(parent);
        // tableViewer only exists once createContents has run, so the default item can be selected
        // only after it.
        tableViewer.setSelection(new StructuredSelection(defaultItem), true);
    }

    protected void createContents(Composite parent) {
        this.setBackground(GlobleInfo.white);
        createPubParamGroup(parent);
        // For the Hi3251 series the online debug widgets are never created, so the connection
        // buttons and labStatus stay null.
        if (!PanelView.isHi3251Series()) {
            createOnlineDebugGroup(parent);
        }
    }

    /**
     * Online debugging settings group
     * 
     * @param composite
     */
    protected void createOnlineDebugGroup(Composite composite) {

        // main group
        GridData onlineDebugGroupGD = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
        Group onlineDebugGroup = createHiGroup(composite, Messages.PubParamComposite_OnlineDebugSetting, onlineDebugGroupGD, 1);

        GridData connectWayGroupGD = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
        Composite connectWayCom = new Composite(onlineDebugGroup, SWT.NONE);
        connectWayCom.setLayoutData(connectWayGroupGD);
        connectWayCom.setLayout(new GridLayout(1, false));
        connectWayCom.setBackground(GlobleInfo.white);
        // connect way group

        Group connectWaygGroup = createHiGroup(connectWayCom, Messages.PubParamComposite_ConnectSetting, connectWayGroupGD, 3);
        // serial radio button
        final Button btnSerialWay = new Button(connectWaygGroup, SWT.RADIO);
        btnSerialWay.setText(Messages.PubParamComposite_SerialPort);
        btnSerialWay.setSelection(true);
        GridData btnSerialWayGD = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false);
        btnSerialWayGD.horizontalIndent = 5;
        btnSerialWayGD.verticalIndent = 5;
        btnSerialWay.setLayoutData(btnSerialWayGD);
        btnSerialWay.setBackground(GlobleInfo.white);
        btnSerialWay.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                boolean selection = btnSerialWay.getSelection();
                // SWT sends selection events to both the newly selected radio button and the
                // deselected one. The false branch therefore disables the port combo when the
                // network option is chosen.
                if (!btnConnect.getSelection()) {
                    if (selection) {
                        serialPortCombo.setEnabled(true);
                    } else {
                        serialPortCombo.setEnabled(false);
                    }
                }
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {

            }
        });

        // serial port
        Label labSerialPort = new Label(connectWaygGroup, SWT.NONE);
        labSerialPort.setText("Port: "); //$NON-NLS-1$
        GridData labSerialPortGD = new GridData();
        labSerialPortGD.horizontalIndent = 10;
        labSerialPortGD.verticalIndent = 5;
        labSerialPort.setLayoutData(labSerialPortGD);
        labSerialPort.setBackground(GlobleInfo.white);

        serialPortCombo = new Combo(connectWaygGroup, SWT.READ_ONLY | SWT.BORDER);
        GridData serialPortComboGD = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
        serialPortComboGD.verticalIndent = 5;
        serialPortComboGD.widthHint = 80;
        serialPortCombo.setLayoutData(serialPortComboGD);
        serialPortCombo.setItems(SerialHelper.arraySerialPorts());
        if (serialPortCombo.getItemCount() > 0) {
            // Preselects the first port so serialPort has a value even if the user never opens the
            // combo. With no ports found, serialPort is left unset.
            serialPortCombo.select(0);
            String curSerialPort = serialPortCombo.getItem(0);
            setSerialPort(curSerialPort);
        }
        serialPortCombo.addListener(SWT.Selection, new Listener() {

            @Override
            public void handleEvent(Event event) {
                int index = serialPortCombo.getSelectionIndex();
                // With no current selection, the first port is used.
                if (index == -1) {
                    serialPortCombo.select(0);
                    index = 0;
                }

                serialPort = serialPortCombo.getItem(index);
            }
        });

        // Network radio button
        final Button btnNetWay = new Button(connectWaygGroup, SWT.RADIO);
        btnNetWay.setText(Messages.PubParamComposite_NetPort);
        btnNetWay.setBackground(GlobleInfo.white);
        GridData btnNetWayGD = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false);
        btnNetWayGD.horizontalIndent = 5;
        btnNetWayGD.verticalIndent = 5;
        btnNetWay.setLayoutData(btnNetWayGD);
        btnNetWay.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                boolean selection = btnNetWay.getSelection();
                if (!btnConnect.getSelection()) {
                    if (selection) {
                        ipAddressEditor.setEnabled(true);
                    } else {
                        ipAddressEditor.setEnabled(false);
                    }
                }
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {

            }

        });

        // net IP address
        Label labIpAddress = new Label(connectWaygGroup, SWT.NONE);
        labIpAddress.setText(Messages.PubParamComposite_BoardIP);
        GridData labIpAddressGD = new GridData();
        labIpAddressGD.horizontalIndent = 10;
        labIpAddressGD.verticalIndent = 5;
        labIpAddress.setLayoutData(labIpAddressGD);
        labIpAddress.setBackground(GlobleInfo.white);
        ipAddressEditor = new IpAddressEditor(connectWaygGroup, SWT.BORDER);
        // Starts disabled because the serial option is the default radio choice.
        ipAddressEditor.setEnabled(false);
        GridData ipAddressEditorGD = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
        ipAddressEditorGD.verticalIndent = 5;
        ipAddressEditorGD.widthHint = 110;
        ipAddressEditor.setLayoutData(ipAddressEditorGD);
        // Every edit pushes the address through updateIpAddress, so the stored board IP follows
        // the editor text.
        ipAddressEditor.addListener(SWT.Modify, new Listener() {
            @Override
            public void handleEvent(Event event) {
                updateIpAddress(ipAddressEditor);
            }
        });

        Composite connectCom = new Composite(connectWaygGroup, SWT.NONE);
        GridData connectComGD = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
        // Spans all three columns of the connection group so both buttons sit on their own line.
        connectComGD.horizontalSpan = 3;
        connectCom.setLayoutData(connectComGD);
        connectCom.setLayout(new GridLayout(2, false));
        connectCom.setBackground(GlobleInfo.white);

        // create connection
        btnConnect = new Button(connectCom, SWT.NONE);
        btnConnect.setText(Messages.PubParamComposite_CreateConnection);
        btnConnect.setEnabled(true);
        GridData btnConnectGD = new GridData(GridData.FILL_BOTH);
        btnConnectGD.horizontalIndent = 5;
        btnConnectGD.verticalIndent = 5;
        btnConnectGD.widthHint = 75;
        btnConnect.setLayoutData(btnConnectGD);
        btnConnect.setBackground(GlobleInfo.white);

        btnConnect.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // If no setting is available, nothing is connected, but the busy flag is still
                // cleared below.
                PrepareSetting prepareSetting = (PrepareSetting) panelComposite.getSetting();
                if (prepareSetting != null) {
                    if (btnSerialWay.getSelection()) {
                        // serial port connection
                        String com = serialPortCombo.getItem(serialPortCombo.getSelectionIndex());
                        IStatus createConnect = prepareSetting.createConnect(true, com, null);
                        // Compared by identity, so success is recognised only when createConnect
                        // returns the Status.OK_STATUS constant itself. Any other status, even one
                        // with OK severity, is shown as an error.
                        if (createConnect == Status.OK_STATUS) {
                            MessageDialog.openInformation(getShell(), Messages.Message_HiPanel, Messages.PubParamComposite_SerialConnectionSuccess);
                            btnCloseConnect.setEnabled(true);
                            btnConnect.setEnabled(false);
                            // While auto mode is checked, the manual Write and Read buttons stay
                            // disabled. They are enabled only when it is unchecked.
                            btnAuto.setEnabled(true);
                            if (!btnAuto.getSelection()) {
                                btnWrite.setEnabled(true);
                                btnRead.setEnabled(true);
                            }
                            // The connection choice is locked while connected. Close connection
                            // unlocks it.
                            serialPortCombo.setEnabled(false);
                            btnNetWay.setEnabled(false);
                            ipAddressEditor.setEnabled(false);
                            labStatus.setText(Messages.PubParamComposite_Status_Serial_Connected);
                        } else {
                            MessageDialog.openError(getShell(), Messages.Message_HiPanel, createConnect.getMessage());
                        }
                    } else if (btnNetWay.getSelection()) {
                        // network connection
                        String ipAddress = ipAddressEditor.getDisplayAddress();
                        IStatus createConnect = prepareSetting.createConnect(false, null, ipAddress);
                        if (createConnect == Status.OK_STATUS) {
                            MessageDialog.openInformation(getShell(), Messages.Message_HiPanel, Messages.PubParamComposite_NetworkConnectionSuccess);
                            btnCloseConnect.setEnabled(true);
                            btnConnect.setEnabled(false);
                            btnWrite.setEnabled(true);
                            if (!btnAuto.getSelection()) {
                                btnRead.setEnabled(true);
                                btnAuto.setEnabled(true);
                            }
                            serialPortCombo.setEnabled(false);
                            btnSerialWay.setEnabled(false);
                            ipAddressEditor.setEnabled(false);
                            labStatus.setText(Messages.PubParamComposite_Status_Net_Connected);
                            labStatus.update();
                        } else {
                            MessageDialog.openError(getShell(), Messages.Message_HiPanel, createConnect.getMessage());
                        }
                    }

                }
                // Cleared whatever the outcome, so a failed connect cannot leave reads and writes
                // blocked.
                readOrWritebusy = false;
                connectCom.layout();
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {

            }
        });

        // close connection
        btnCloseConnect = new Button(connectCom, SWT.NONE);
        btnCloseConnect.setText(Messages.PubParamComposite_CloseConnection);
        btnCloseConnect.setEnabled(false);
        GridData btnCloseConnectGD = new GridData(GridData.FILL_BOTH);
        btnCloseConnectGD.horizontalIndent = 5;
        btnCloseConnectGD.verticalIndent = 5;
        btnCloseConnectGD.widthHint = 75;
        btnCloseConnect.setLayoutData(btnCloseConnectGD);
        btnCloseConnect.setBackground(GlobleInfo.white);

        btnCloseConnect.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                PrepareSetting prepareSetting = (PrepareSetting) panelComposite.getSetting();
                if (prepareSetting != null) {
                    prepareSetting.closeConnect();
                }
                // The UI returns to the disconnected state even when no setting exists to close.
                // Auto mode is also cleared, so the next connection starts in manual mode.
                btnCloseConnect.setEnabled(false);
                btnConnect.setEnabled(true);
                btnWrite.setEnabled(false);
                btnRead.setEnabled(false);
                btnAuto.setEnabled(false);
                btnAuto.setSelection(false);
                autoWrite = false;
                btnSerialWay.setEnabled(true);
                btnNetWay.setEnabled(true);
                // Only the input for the currently chosen connection way is re-enabled.
                if (btnSerialWay.getSelection()) {
                    serialPortCombo.setEnabled(true);
                }
                if (btnNetWay.getSelection()) {
                    ipAddressEditor.setEnabled(true);
                }
                readOrWritebusy = false;
                labStatus.setText(Messages.PubParamComposite_Status_NotConnected);
                labStatus.update();
                connectCom.layout();
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {

            }
        });

        GridData antoSettingComGD = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
        Composite antoSettingCom = new Composite(onlineDebugGroup, SWT.NONE);
        antoSettingCom.setLayoutData(antoSettingComGD);
        antoSettingCom.setLayout(new GridLayout(1, false));
        antoSettingCom.setBackground(GlobleInfo.white);

        // Three columns keep the auto checkbox, Write and Read on one row.
        Group workGroupCom = createHiGroup(antoSettingCom, Messages.PubParamComposite_ParamSetting, antoSettingComGD, 3);

        // auto write data
        btnAuto = new Button(workGroupCom, SWT.CHECK);
        btnAuto.setText(Messages.PubParamComposite_AutoReadorWrite);
        btnAuto.setBackground(GlobleInfo.white);
        GridData btnAutoGD = new GridData();
        btnAutoGD.horizontalIndent = 5;
        btnAutoGD.verticalIndent = 5;
        btnAuto.setLayoutData(btnAutoGD);
        btnAuto.setSelection(false);
        btnAuto.setEnabled(false);
        // Keeps the autoWrite field in step with the unchecked box.
        setAutoWrite(false);
        btnAuto.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // Checking auto mode disables the manual buttons and performs one immediate write.
                // If a read or write is busy, the box stays checked and the manual buttons stay
                // disabled, but no write happens.
                if (btnAuto.getSelection()) {
                    autoWrite = true;
                    btnWrite.setEnabled(false);
                    btnRead.setEnabled(false);
                    if (readOrWritebusy) {
                        MessageDialog.openWarning(getShell(), Messages.Message_HiPanel, Messages.PubParamComposite_ReadWriteBusy);
                        return;
                    }
                    readOrWritebusy = true;
                    panelComposite.callDLLToWriteData(true);
                    readOrWritebusy = false;
                } else {
                    autoWrite = false;
                    btnWrite.setEnabled(true);
                    btnRead.setEnabled(true);
                }
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {

            }
        });

        // write data
        btnWrite = new Button(workGroupCom, SWT.NONE);
        btnWrite.setText(Messages.PubParamComposite_Write);
        btnWrite.setBackground(GlobleInfo.white);
        btnWrite.setEnabled(false);
        GridData btnWriteGD = new GridData(GridData.FILL_BOTH);
        btnWriteGD.horizontalIndent = 5;
        btnWriteGD.verticalIndent = 5;
        btnWriteGD.widthHint = 75;
        btnWrite.setLayoutData(btnWriteGD);
        btnWrite.setBackground(GlobleInfo.white);
        btnWrite.addListener(SWT.Selection, new Listener() {

            @Override
            public void handleEvent(Event event) {

                // Refuses to start while another read or write holds the flag.
                if (readOrWritebusy) {
                    MessageDialog.openWarning(getShell(), Messages.Message_HiPanel, Messages.PubParamComposite_ReadWriteBusy);
                    return;
                }
                readOrWritebusy = true;
                panelComposite.callDLLToWriteData(true);
                readOrWritebusy = false;

            }

        });

        // read data
        btnRead = new Button(workGroupCom, SWT.NONE);
        btnRead.setText(Messages.PubParamComposite_Read);
        btnRead.setBackground(GlobleInfo.white);
        btnRead.setEnabled(false);
        GridData btnReadGD = new GridData(GridData.FILL_BOTH);
        btnReadGD.horizontalIndent = 5;
        btnReadGD.verticalIndent = 5;
        btnReadGD.widthHint = 75;
        btnRead.setLayoutData(btnReadGD);
        btnRead.setBackground(GlobleInfo.white);
        btnRead.addListener(SWT.Selection, new Listener() {

            @Override
            public void handleEvent(Event event) {
                if (readOrWritebusy) {
                    MessageDialog.openWarning(getShell(), Messages.Message_HiPanel, Messages.PubParamComposite_ReadWriteBusy);
                    return;
                }
                readOrWritebusy = true;

                // A failed preparation must clear the flag before returning.
                if (!prepareWork(false)) {
                    readOrWritebusy = false;
                    return;
                }

                Table table = tableViewer.getTable();
                if (table != null) {
                    // The selected panel row is passed as is. It is -1 when no row is selected.
                    int index = table.getSelectionIndex();
                    PrepareSetting prepareSetting = (PrepareSetting) panelComposite.getSetting();
                    if (prepareSetting != null) {
                        IStatus result = prepareSetting.readPanelDataFromBoard(panelComposite.getPubParamComposite(), panelComposite.getSinglePanelComposite(), index);
                        if (result == Status.OK_STATUS) {
                            // update() repaints the label at once, because the event loop does not
                            // run while this handler and the wait below block the UI thread.
                            labStatus.setText(""); //$NON-NLS-1$
                            labStatus.update();
                            // short pause so the cleared status is visible before the new one
                            long startTime = System.currentTimeMillis();
                            // Busy-waits for 200 ms on the UI thread. The whole window is
                            // unresponsive for that time.
                            while (System.currentTimeMillis() - startTime < 200) {
                            }
                            labStatus.setText(Messages.PubParamComposite_Read_success);
                            labStatus.update();
                        } else {
                            labStatus.setText(""); //$NON-NLS-1$
                            labStatus.update();
                            long startTime = System.currentTimeMillis();
                            while (System.currentTimeMillis() - startTime < 200) {
                            }
                            labStatus.setText(result.getMessage());
                            labStatus.update();
                        }
                    }
                }
                // Lays out the single panel composite again so any values changed by the read are
                // sized and shown.
                panelComposite.getSinglePanelComposite().layout();
                readOrWritebusy = false;
            }

        });

        // write or read status
        labStatus = new Label(onlineDebugGroup, SWT.NONE);
        labStatus.setText(""); //$NON-NLS-1$
        GridData labWriteOrReadStatusGD = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
        labWriteOrReadStatusGD.horizontalIndent = 10;
        labWriteOrReadStatusGD.verticalIndent = 5;
        labWriteOrReadStatusGD.widthHint = 450;
        labStatus.setLayoutData(labWriteOrReadStatusGD);
        labStatus.setBackground(GlobleInfo.white);

    }

}
