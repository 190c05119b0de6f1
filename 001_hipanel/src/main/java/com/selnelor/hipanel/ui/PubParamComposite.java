/*
 * Builds the panel-list editor: a table of PanelItem rows, each carrying a DataParam or, when
 * PanelView.isHi3251Series() is true, an M5DataParam, plus an online-debug area that connects to a
 * board over a serial port or the network and reads or writes panel data. When the table selection
 * changes, the detail widgets are first read back through WidgetParam into the outgoing item's
 * parameters and validated. Only then are the incoming item's parameters pushed into the
 * SinglePanelComposite owned by PanelComposite. Add, copy, delete and move keep each item's stored
 * index equal to its row, because the Index column and the move-button logic read that field. The
 * item list comes from BaseParam and is emptied and reseeded with one default item when this
 * composite is built. Every read and write path here goes through the readOrWritebusy flag, so a
 * transfer is not started twice at once.
 */
package com.selnelor.hipanel.ui;

import com.selnelor.hipanel.Messages;
import com.selnelor.hipanel.core.PrepareSetting;
import com.selnelor.hipanel.interfaces.Setting;
import com.selnelor.hipanel.model.BaseParam;
import com.selnelor.hipanel.model.DataParam;
import com.selnelor.hipanel.model.GlobleInfo;
import com.selnelor.hipanel.model.HeaderParam;
import com.selnelor.hipanel.model.M5DataParam;
import com.selnelor.hipanel.model.PanelItem;
import com.selnelor.hipanel.model.PanelVerisonEnum;
import com.selnelor.hipanel.model.WidgetParam;
import com.selnelor.hipanel.model.hi.HI_DRV_PANEL_INFO_S;
import com.selnelor.hipanel.model.hi.HI_UNF_PANEL;
import com.selnelor.hipanel.preferences.HiPanelPreferences;
import com.selnelor.hipanel.ui.action.DoubleClickCellModifier;
import com.selnelor.hipanel.utility.ConvertUtils;
import com.selnelor.hipanel.utility.SerialHelper;
import com.selnelor.hipanel.utility.UiUtility;
import com.selnelor.hipanel.views.PanelView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.Section;

/**
 * The whole widget tree is built by createContents, which the constructor calls. The base-class
 * hook createControl returns null here, and getParam hands the request on to the owning
 * PanelComposite.
 */
public class PubParamComposite extends AbstractBaseComposite {

    private static final int        COL_INDEX           = 0;
    private static final int        COL_PANEL_NAME      = 1;
    private static final int        BUTTON_WIDTH        = 75;
    /**
     * These headers are also installed as the viewer's column properties. The cell modifier
     * compares the property string against these two entries to tell the read-only Index column
     * from the editable PanelName column, so renaming an entry changes both the header text and
     * that lookup.
     */
    private static final String[]   COLUMNS             = {"Index", "PanelName"};
    private static final int        PANEL_COUNT_MAX     = 1000;
    private static final int        PANEL_NAME_LEN_MAX  = 47;
    /**
     * Name given to the single default row that the constructor seeds. The M5 constant holds the
     * same text, so both series start with an identical row name.
     */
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
    /**
     * Backing list of the table viewer, fetched from BaseParam when this object is created. The
     * viewer gets this same list as its input, so adding, removing or swapping entries here
     * changes the rows after the next refresh or setInput. Each item's index field is kept equal
     * to its position by the add, copy, delete and move code.
     */
    private ArrayList<PanelItem>    panelItemList       = BaseParam.getPanelItemList();
    private PanelComposite          panelComposite;
    /**
     * Selection that was current before the latest change. The selection listener uses it to save
     * the outgoing item's widget values, to detect a reselect of the same row, and to roll back
     * when validation fails. It only moves forward while PanelComposite has a
     * SinglePanelComposite.
     */
    private IStructuredSelection    lastSelection;
    private String                  selectPanelName;
    private WidgetParam             widgetParam;
    private Combo                   serialPortCombo;
    private IpAddressEditor         ipAddressEditor;
    /**
     * Name of the port picked in the serial combo. It is set from the first listed port when the
     * group is built and from each later selection. It stays null when no port is listed.
     */
    private String                  serialPort;
    /**
     * Board address as last shown by the IP editor. updateIpAddress refreshes it on every
     * modification of that editor.
     */
    private String                  boardIp;
    /**
     * True while the auto checkbox is ticked. Selection changes in the table and edits to controls
     * registered through changeControlListener then write to the board immediately, instead of
     * waiting for the Write button.
     */
    private boolean                 autoWrite;
    private Button                  btnWrite;
    private Button                  btnRead;
    private Button                  btnAuto;
    private Button                  btnConnect;
    private Button                  btnCloseConnect;
    private Label                   labStatus;
    /**
     * Re-entry guard shared by every read and write path in this class. Each handler checks it,
     * sets it, makes its synchronous call, then clears it. Connecting and closing the connection
     * clear it unconditionally. It is public so code outside the class can also see or set it.
     */
    public boolean                  readOrWritebusy;

    /**
     * widgetParam and panelComposite must be assigned before createContents runs. Building the
     * group registers this composite with widgetParam, and the listeners created there read both
     * fields.
     */
    public PubParamComposite(Composite parent, Setting setting, WidgetParam widgetParam, PanelComposite panelComposite) {
        super(parent, setting);
        // The list may still hold rows from an earlier instance. Emptying it makes the table start
        // with exactly one seeded row at index 0.
        if (panelItemList.size() > 0) {
            panelItemList.clear();
        }
        // The default row is built by initM5 or init depending on the series. Its parameters come
        // out with the selected flag set, which marks them as the item shown in the detail panel.
        PanelItem defaultItem = null;
        if (PanelView.isHi3251Series()) {
            M5DataParam defaultDataParam = initM5();
            defaultItem = new PanelItem(0, M5_PANEL_NAME, defaultDataParam);
            panelItemList.add(defaultItem);
        } else {
            DataParam defaultDataParam = init();
            defaultItem = new PanelItem(0, PANEL_NAME, defaultDataParam);
            panelItemList.add(defaultItem);
        }
        this.panelComposite = panelComposite;
        this.widgetParam = widgetParam;
        createContents(parent);
        // The viewer's setSelection fires the selection listeners. createItemTable has already
        // recorded this same row as lastSelection, so the listener updates the move buttons and
        // then stops at its equality test, without pushing the item into the detail composite.
        tableViewer.setSelection(new StructuredSelection(defaultItem), true);
    }

    /**
     * The online-debug controls are created only outside the Hi3251 series. For that series
     * btnConnect, btnWrite, btnRead, btnAuto, btnCloseConnect, serialPortCombo and labStatus stay
     * null, and getLabStatus returns null.
     */
    protected void createContents(Composite parent) {
        this.setBackground(GlobleInfo.white);
        createPubParamGroup(parent);
        // The public-parameter group is always built first, so it sits above the debug group in
        // this composite's layout.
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
        // The debug area is a one-column group. It holds, in order, a connection sub-group with
        // the transport choice and the connect and close buttons, a parameter sub-group with the
        // auto, write and read controls, and a status label. Transfer controls start disabled and
        // are enabled only by a successful connection.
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
        // Serial is the transport chosen at start. That is why the port combo starts enabled and
        // the IP editor starts disabled.
        btnSerialWay.setSelection(true);
        GridData btnSerialWayGD = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false);
        btnSerialWayGD.horizontalIndent = 5;
        btnSerialWayGD.verticalIndent = 5;
        btnSerialWay.setLayoutData(btnSerialWayGD);
        btnSerialWay.setBackground(GlobleInfo.white);
        // SWT sends a selection event both to the radio button being turned on and to the one
        // being turned off. This listener therefore runs on either change and enables the port
        // combo only while its own button is the selected one.
        btnSerialWay.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                boolean selection = btnSerialWay.getSelection();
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

        // The combo is read-only, so only a listed port can be chosen.
        serialPortCombo = new Combo(connectWaygGroup, SWT.READ_ONLY | SWT.BORDER);
        GridData serialPortComboGD = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
        serialPortComboGD.verticalIndent = 5;
        serialPortComboGD.widthHint = 80;
        serialPortCombo.setLayoutData(serialPortComboGD);
        // The port list is read once, when the group is built. Ports that appear later are not
        // offered until the view is rebuilt.
        serialPortCombo.setItems(SerialHelper.arraySerialPorts());
        // The first port is preselected and copied into serialPort so a connection can be
        // attempted without touching the combo. With an empty list nothing is selected and
        // serialPort stays null.
        if (serialPortCombo.getItemCount() > 0) {
            serialPortCombo.select(0);
            String curSerialPort = serialPortCombo.getItem(0);
            setSerialPort(curSerialPort);
        }
        serialPortCombo.addListener(SWT.Selection, new Listener() {

            @Override
            public void handleEvent(Event event) {
                // If the combo ever reports no selection, the first item is forced, so serialPort
                // ends up holding a listed port name rather than null.
                int index = serialPortCombo.getSelectionIndex();
                if (index == -1) {
                    serialPortCombo.select(0);
                    index = 0;
                }

                // Only the field is updated here. The connect handler reads the combo directly,
                // not this field.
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
        // Counterpart of the serial radio listener for the IP editor. It also receives both the
        // select and the deselect event and enables the editor only while the network option is
        // selected.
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
        // The editor starts disabled to match the serial option being selected by default.
        ipAddressEditor.setEnabled(false);
        GridData ipAddressEditorGD = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
        ipAddressEditorGD.verticalIndent = 5;
        ipAddressEditorGD.widthHint = 110;
        ipAddressEditor.setLayoutData(ipAddressEditorGD);
        // Every modification of the address goes straight to boardIp and to the preferences
        // through updateIpAddress. The preferences therefore keep the last address typed, even if
        // no connection is made.
        ipAddressEditor.addListener(SWT.Modify, new Listener() {
            @Override
            public void handleEvent(Event event) {
                updateIpAddress(ipAddressEditor);
            }
        });
        // The editor starts from the IP kept in the plug-in's preferences by the last edit.
        ipAddressEditor.setAddress(HiPanelPreferences.CONFIG.getIP());

        // The connect and close buttons share a two-column row that spans all three columns of the
        // connection group.
        Composite connectCom = new Composite(connectWaygGroup, SWT.NONE);
        GridData connectComGD = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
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

        // Attempts a connection with the chosen transport through the PrepareSetting held by
        // PanelComposite. On success it locks the transport controls and enables the transfer
        // controls. On failure it shows the returned status message and leaves the controls
        // unchanged.
        btnConnect.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // The cast requires the owning PanelComposite's setting to be a PrepareSetting.
                // With a null setting no attempt is made, but the busy flag and layout steps at
                // the end still run.
                PrepareSetting prepareSetting = (PrepareSetting) panelComposite.getSetting();
                if (prepareSetting != null) {
                    // The serial branch needs both the serial option and a selected port. With
                    // serial chosen but no port listed, neither branch runs and nothing is
                    // connected.
                    if (btnSerialWay.getSelection() && serialPortCombo.getSelectionIndex() != -1) {
                        // serial port connection
                        String com = serialPortCombo.getItem(serialPortCombo.getSelectionIndex());
                        IStatus createConnect = prepareSetting.createConnect(true, com, null);
                        // Success is tested by identity against the shared OK_STATUS instance, so
                        // only that exact object counts as success. Any other status, even one
                        // with OK severity, is shown as an error with its message.
                        if (createConnect == Status.OK_STATUS) {
                            MessageDialog.openInformation(getShell(), Messages.Message_HiPanel, Messages.PubParamComposite_SerialConnectionSuccess);
                            // After a serial connection, closing becomes possible and auto becomes
                            // available. Manual write and read are enabled only if auto is not
                            // already ticked.
                            btnCloseConnect.setEnabled(true);
                            btnConnect.setEnabled(false);
                            btnAuto.setEnabled(true);
                            if (!btnAuto.getSelection()) {
                                btnWrite.setEnabled(true);
                                btnRead.setEnabled(true);
                            }
                            // The transport choice is locked while connected: the port combo, the
                            // other radio and the IP editor are disabled until the connection is
                            // closed.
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
                        // The network branch passes the editor's displayed address rather than the
                        // boardIp field. Both normally agree because the Modify listener keeps
                        // boardIp in step.
                        IStatus createConnect = prepareSetting.createConnect(false, null, ipAddress);
                        if (createConnect == Status.OK_STATUS) {
                            MessageDialog.openInformation(getShell(), Messages.Message_HiPanel, Messages.PubParamComposite_NetworkConnectionSuccess);
                            // After a network connection, write is enabled regardless of auto,
                            // while read and the auto checkbox are enabled only when auto is not
                            // ticked.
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
                            // update() forces the label to repaint at once instead of waiting for
                            // the next paint cycle.
                            labStatus.update();
                        } else {
                            MessageDialog.openError(getShell(), Messages.Message_HiPanel, createConnect.getMessage());
                        }
                    }

                }
                // Cleared after every attempt, successful or not, so a connection starts from an
                // idle transfer state.
                readOrWritebusy = false;
                // The buttons changed enabled state and the status text changed, so the row is
                // laid out again.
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
                // Closes any open connection through PrepareSetting and returns every control to
                // its unconnected state.
                PrepareSetting prepareSetting = (PrepareSetting) panelComposite.getSetting();
                if (prepareSetting != null) {
                    prepareSetting.closeConnect();
                }
                // The controls are reset even when there is no setting to close, so the UI always
                // ends in the unconnected state after this click.
                btnCloseConnect.setEnabled(false);
                btnConnect.setEnabled(true);
                btnWrite.setEnabled(false);
                btnRead.setEnabled(false);
                btnAuto.setEnabled(false);
                // setSelection on a checkbox sends no selection event, so the auto listener does
                // not run. autoWrite is therefore cleared by hand on the next line to keep it in
                // step with the checkbox.
                btnAuto.setSelection(false);
                autoWrite = false;
                btnSerialWay.setEnabled(true);
                btnNetWay.setEnabled(true);
                // The transport radios are re-enabled, and only the editor of whichever transport
                // is selected becomes editable again.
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
        // This second sub-composite takes the parameter group with the auto checkbox and the
        // manual write and read buttons.
        Composite antoSettingCom = new Composite(onlineDebugGroup, SWT.NONE);
        antoSettingCom.setLayoutData(antoSettingComGD);
        antoSettingCom.setLayout(new GridLayout(1, false));
        antoSettingCom.setBackground(GlobleInfo.white);

        // Three columns put the auto checkbox, Write and Read on one row.
        Group workGroupCom = createHiGroup(antoSettingCom, Messages.PubParamComposite_ParamSetting, antoSettingComGD, 3);

        // auto write data
        btnAuto = new Button(workGroupCom, SWT.CHECK);
        btnAuto.setText(Messages.PubParamComposite_AutoReadorWrite);
        btnAuto.setBackground(GlobleInfo.white);
        GridData btnAutoGD = new GridData();
        btnAutoGD.horizontalIndent = 5;
        btnAutoGD.verticalIndent = 5;
        btnAuto.setLayoutData(btnAutoGD);
        // The checkbox starts unticked and disabled. Only a successful connection enables it.
        btnAuto.setSelection(false);
        btnAuto.setEnabled(false);
        setAutoWrite(false);
        // Switches between automatic and manual transfer. Ticking sends one write at once so the
        // board matches the current editor state, and unticking returns control to the manual
        // buttons.
        btnAuto.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                if (btnAuto.getSelection()) {
                    autoWrite = true;
                    // In automatic mode the manual buttons are disabled, so transfers come only
                    // from selection changes and edited controls.
                    btnWrite.setEnabled(false);
                    btnRead.setEnabled(false);
                    // When a transfer is already running, the immediate write is skipped with a
                    // warning, but automatic mode stays on and later changes still write.
                    if (readOrWritebusy) {
                        MessageDialog.openWarning(getShell(), Messages.Message_HiPanel, Messages.PubParamComposite_ReadWriteBusy);
                        return;
                    }
                    readOrWritebusy = true;
                    panelComposite.callDLLToWriteData(true);
                    readOrWritebusy = false;
                } else {
                    // Unticking re-enables both manual buttons even if they were disabled before.
                    // It does not check whether a connection is open.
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
        // Writes the current data with argument true. Auto mode and table selection changes pass
        // the same value, while the focus-lost path in changeControlListener passes false.
        btnWrite.addListener(SWT.Selection, new Listener() {

            @Override
            public void handleEvent(Event event) {

                // A second click while a transfer runs only warns and leaves the running
                // transfer's flag untouched.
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
        // Reads the selected row's panel data from the board into the detail panel and reports the
        // outcome in the status label.
        btnRead.addListener(SWT.Selection, new Listener() {

            @Override
            public void handleEvent(Event event) {
                if (readOrWritebusy) {
                    MessageDialog.openWarning(getShell(), Messages.Message_HiPanel, Messages.PubParamComposite_ReadWriteBusy);
                    return;
                }
                readOrWritebusy = true;

                // prepareWork comes from the base class. When it reports false, the read is
                // abandoned and the busy flag is released before returning.
                if (!prepareWork(false)) {
                    readOrWritebusy = false;
                    return;
                }

                Table table = tableViewer.getTable();
                if (table != null) {
                    // getSelectionIndex returns -1 when no row is selected, and that value is
                    // passed on unchanged as the target row.
                    int index = table.getSelectionIndex();
                    PrepareSetting prepareSetting = (PrepareSetting) panelComposite.getSetting();
                    if (prepareSetting != null) {
                        // Both this composite and the detail composite are passed in so the read
                        // can put the received values into the table and the detail widgets.
                        IStatus result = prepareSetting.readPanelDataFromBoard(panelComposite.getPubParamComposite(), panelComposite.getSinglePanelComposite(), index);
                        if (result == Status.OK_STATUS) {
                            // The label is emptied and painted before the wait, so a repeated
                            // result with the same text still visibly flickers.
                            labStatus.setText(""); //$NON-NLS-1$
                            labStatus.update();
                            // short pause so the cleared status is visible before the new one
                            long startTime = System.currentTimeMillis();
                            // The loop spins on the UI thread for about 200 ms without handling
                            // events. The update() calls before and after the wait are what make
                            // the empty and the final text actually appear.
                            while (System.currentTimeMillis() - startTime < 200) {
                            }
                            labStatus.setText(Messages.PubParamComposite_Read_success);
                            labStatus.update();
                        } else {
                            // The failure path uses the same clear, wait and show sequence,
                            // showing the status message instead of the success text.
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
                // The detail composite is laid out again because the read may have changed its
                // contents. The busy flag is released only after that.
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
        // The width hint reserves room for status messages so a longer text does not force the
        // group to resize.
        labWriteOrReadStatusGD.widthHint = 450;
        labStatus.setLayoutData(labWriteOrReadStatusGD);
        labStatus.setBackground(GlobleInfo.white);

    }


    /*
     * Builds the public parameter group: flash type and panel version fields,
     * the add, delete and move buttons, the item table, and the Ctrl key
     * shortcuts for those actions.
     */
    private void createPubParamGroup(Composite parent) {
        // The group is added to this composite, not to parent. parent is used further down only to
        // reach the Display for the key filter.
        Group group = new Group(this, SWT.SHADOW_ETCHED_OUT);
        group.setText(Messages.PubParamComposite_Pub_Setting);
        // Registers this composite with WidgetParam under key 0 before any child exists, so
        // widgetParam must already be set.
        widgetParam.addPubParamComposite(0, this);

        GridData groupGridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        group.setLayoutData(groupGridData);
        group.setBackground(GlobleInfo.white);
        // Marks the group with a fixed tag as its widget data.
        group.setData("pubPanelParam"); //$NON-NLS-1$

        // Four columns: the flash row uses a label plus a combo spanning three columns, and the
        // version row uses a label, the text field, the (HEX) label and an empty filler label.
        GridLayout groupGridLayout = new GridLayout(4, false);
        groupGridLayout.marginHeight = 0;
        groupGridLayout.marginWidth = 0;
        group.setLayout(groupGridLayout);

        Label lblFlashType = new Label(group, SWT.NONE);
        lblFlashType.setText("Flash Type: "); //$NON-NLS-1$
        lblFlashType.setBackground(GlobleInfo.white);
        GridData lblFlashGD = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false);
        lblFlashGD.horizontalIndent = 5;
        lblFlashGD.verticalIndent = 10;
        lblFlashType.setLayoutData(lblFlashGD);
        lblFlashType.setToolTipText(Messages.PubParam_FlashType_TipText);

        flashTypeCombo = new Combo(group, SWT.READ_ONLY);
        GridData flashTypeGD= new GridData(SWT.BEGINNING, SWT.BEGINNING, true,
                false);
        flashTypeGD.verticalIndent = 10;
        flashTypeGD.widthHint = 65;
        flashTypeGD.horizontalSpan = 3;
        flashTypeCombo.setLayoutData(flashTypeGD);
        // The items are the names of the storage-medium enum values.
        flashTypeCombo.setItems(HI_UNF_PANEL.getEnumNames(HI_UNF_PANEL.HI_PANEL_INDEX_STORE_MEDIA_E.values()));
        // The header attribute name stored as widget data ties this combo to the enMedia field of
        // the header parameters.
        flashTypeCombo.setData(HeaderParam.HEAD_PARAM_ATTRNAME.enMedia.name());
        // Selecting by SPI.ordinal() assumes getEnumNames lists the names in the enum's
        // declaration order.
        flashTypeCombo.select(HI_UNF_PANEL.HI_PANEL_INDEX_STORE_MEDIA_E.SPI.ordinal());

        Label lblPanelAddress = new Label(group, SWT.NONE);
        lblPanelAddress.setText("Panel Version: ");//$NON-NLS-1$
        lblPanelAddress.setBackground(GlobleInfo.white);
        GridData lblPanelAddressGD = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false);
        lblPanelAddressGD.horizontalIndent = 5;
        lblPanelAddress.setLayoutData(lblPanelAddressGD);
        lblPanelAddress.setToolTipText(Messages.PubParam_PanelAddress_TipText);

        panelAddressText = new Text(group, SWT.BORDER);
        GridData textPanelAddressGD = new GridData(SWT.BEGINNING, SWT.BEGINNING, false,
                false);
        // Eight characters is the length of a 32-bit value written in hex, matching the u32Addr
        // attribute and the (HEX) label next to it.
        panelAddressText.setTextLimit(8);
        // The version shown depends on the series: FIRST for Hi3251, SENCOND for all others.
        if(PanelView.isHi3251Series()){
            panelAddressText.setText(PanelVerisonEnum.FIRST.getStrValue());
        }else{
            panelAddressText.setText(PanelVerisonEnum.SENCOND.getStrValue());
        }
        // The field only displays the version. It is disabled, so users cannot change it.
        panelAddressText.setEnabled(false);
        textPanelAddressGD.widthHint = 80;
        panelAddressText.setData(HeaderParam.HEAD_PARAM_ATTRNAME.u32Addr.name());
        panelAddressText.setLayoutData(textPanelAddressGD);

        Label hexLab = new Label(group, SWT.NONE);
        hexLab.setText("(HEX)");
        hexLab.setBackground(GlobleInfo.white);
        GridData hexLabGD = new GridData(GridData.GRAB_HORIZONTAL);
        hexLab.setLayoutData(hexLabGD);

        // Empty label that fills the fourth column so the button row starts on a new line.
        new Label(group, SWT.NONE);

        // The add, delete and move buttons share a four-column row spanning the whole group.
        Composite btnComposite = new Composite(group, SWT.NONE);
        GridData btnGD = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
        btnGD.horizontalSpan = 4;
        btnGD.verticalIndent = 10;
        btnComposite.setLayoutData(btnGD);
        btnComposite.setLayout(new GridLayout(4, false));
        btnComposite.setBackground(GlobleInfo.white);

        btnNewButton = new Button(btnComposite, SWT.NONE);
        btnNewButton.setText("Add");
        btnNewButton.setToolTipText("Ctrl+Insert");
        GridData layoutData = new GridData(GridData.CENTER, SWT.BEGINNING, true, false);
        layoutData.widthHint = 75;
        layoutData.minimumWidth = 75;
        btnNewButton.setLayoutData(layoutData);
        // Adding a row changes the table's preferred size, so the table composite and the group
        // are laid out again after the add.
        btnNewButton.addListener(SWT.Selection, new Listener() {

            @Override
            public void handleEvent(Event event) {
                handleAddNewPartition();
                tableComposite.layout();
                group.layout();
            }
        });

        btnDeleted = new Button(btnComposite, SWT.NONE);
        layoutData = new GridData(GridData.CENTER, SWT.BEGINNING, true, false);
        layoutData.widthHint = 75;
        layoutData.minimumWidth = 75;
        btnDeleted.setLayoutData(layoutData);
        btnDeleted.setText("Delete");
        btnDeleted.setToolTipText("Ctrl+Delete");
        // Delete needs a selected row; handleDelete does nothing when the selection is empty.
        btnDeleted.addListener(SWT.Selection, new Listener() {

            @Override
            public void handleEvent(Event event) {
                handleDelete();
            }
        });
        
        btnMoveup = new Button(btnComposite, SWT.NONE);
        btnMoveup.setText("Move Up");
        btnMoveup.setToolTipText("Up");
        // Both move buttons start disabled. The table's selection listener enables them according
        // to the selected item's index.
        btnMoveup.setEnabled(false);
        layoutData = new GridData(GridData.CENTER, SWT.BEGINNING, true, false);
        layoutData.widthHint = 75;
        layoutData.minimumWidth = 75;
        layoutData.horizontalIndent = 5;
        btnMoveup.setLayoutData(layoutData);
        btnMoveup.addListener(SWT.Selection, new Listener() {

            @Override
            public void handleEvent(Event event) {
                movePanelItem(true);
            }

        });
        
        btnMoveDown = new Button(btnComposite, SWT.NONE);
        btnMoveDown.setText("Move Down");
        btnMoveDown.setToolTipText("Down");
        btnMoveDown.setEnabled(false);
        layoutData = new GridData(GridData.CENTER, SWT.BEGINNING, true, false);
        layoutData.widthHint = 75;
        layoutData.minimumWidth = 75;
        layoutData.horizontalIndent = 5;
        btnMoveDown.setLayoutData(layoutData);
        btnMoveDown.addListener(SWT.Selection, new Listener() {

            @Override
            public void handleEvent(Event event) {
                movePanelItem(false);
            }

        });       

        // The table composite grabs the remaining space in both directions and spans all four
        // columns below the buttons.
        tableComposite = new Composite(group, SWT.NONE);
        GridData tableGD = new GridData(SWT.FILL, SWT.FILL, true, true);
        tableGD.horizontalSpan = 4;
        tableComposite.setBackground(GlobleInfo.white);
        tableComposite.setLayoutData(tableGD);
        tableComposite.setLayout(new GridLayout(1, false));

        // The table must exist before the key filter is added, because the filter's handlers act
        // on tableViewer.
        createItemTable(tableComposite);

        // Ctrl shortcuts, active only while the panel view is open
        final Display display = parent.getDisplay();
        // The filter is registered on the Display, so it sees every key press in the application,
        // not only those aimed at this table. stateMask must equal SWT.CTRL exactly, so Ctrl
        // pressed together with Shift or Alt does not match.
        final Listener keyFilter = new Listener() {

            @Override
            public void handleEvent(Event event) {
                // The view is looked up on every key press. The shortcuts apply whenever a
                // PanelView is open in the active page, whichever part has the focus.
                IViewPart view = PlatformUI.getWorkbench()
                        .getActiveWorkbenchWindow().getActivePage()
                        .findView(PanelView.ID);
                if (view != null && view instanceof PanelView) {
                    // Insert adds, Delete deletes, and Up and Down move the selected row,
                    // mirroring the four buttons above.
                    if (event.stateMask == SWT.CTRL
                            && event.keyCode == SWT.INSERT) {
                        // Each branch checks that its button is still undisposed before
                        // acting. Only disposal is checked, not
                        // enabled state, so Ctrl+Up and Ctrl+Down call movePanelItem even while
                        // the move buttons are disabled.
                        if (btnNewButton != null && !btnNewButton.isDisposed()) {
                            handleAddNewPartition();
                            tableComposite.layout();
                            group.layout();
                        }
                    } else if (event.stateMask == SWT.CTRL
                            && event.keyCode == SWT.DEL) {
                        if (null != btnDeleted && !btnDeleted.isDisposed()) {
                            handleDelete();
                        }
                    } else if (event.stateMask == SWT.CTRL
                            && event.keyCode == SWT.ARROW_UP) {
                        if (null != btnMoveup && !btnMoveup.isDisposed()) {
                            movePanelItem(true);
                        }
                    } else if (event.stateMask == SWT.CTRL
                            && event.keyCode == SWT.ARROW_DOWN) {
                        if (null != btnMoveDown && !btnMoveDown.isDisposed()) {
                            movePanelItem(false);
                        }
                    }
                }
            }
        };
        // KeyDown filters run before the focused widget handles the key. The shortcut keys are
        // still delivered to that widget afterwards, because the event is not cancelled.
        display.addFilter(SWT.KeyDown, keyFilter);
        // Removing the filter on dispose stops the Display from calling into this composite after
        // it is gone.
        addListener(SWT.Dispose, new Listener() {

            @Override
            public void handleEvent(Event event) {
                display.removeFilter(SWT.KeyDown, keyFilter);
            }
        });
    }

	/**
	 * Turns the viewer input into rows: a List gives its elements in order, and any other input
	 * gives no rows. It keeps no state, so dispose and inputChanged have nothing to do.
	 */
	private static class ViewerContentProvider implements IStructuredContentProvider
	{
		@Override
		public void dispose()
		{
		}

		@Override
		public void inputChanged( Viewer viewer, Object oldInput, Object newInput )
		{
		}

		@SuppressWarnings( "unchecked" )
		@Override
		public Object[] getElements( Object element )
		{
			// The cast is unchecked. Rows are assumed to be PanelItem objects, which the label
			// provider and listeners rely on.
			if ( element instanceof List<?> )
			{
				return ( (List<PanelItem>) element ).toArray();
			}
			return new Object[0];
		}
	}

    /**
     * 主要是界面显示
     *
     */
	private static class ViewerLabelProvider extends LabelProvider implements ITableLabelProvider
	{
		@Override
		public Image getColumnImage( Object element, int columnIndex )
		{
			// The table shows no icons.
			return null;
		}

		@Override
		public String getColumnText( Object element, int columnIndex )
		{
			// Column 0 shows the item's stored index field, not its row position, so the list
			// operations must keep the two in step. Column 1 shows the name; any other element or
			// column gives an empty string.
			if ( element instanceof PanelItem )
			{
				PanelItem item = (PanelItem) element;
				switch ( columnIndex )
				{
					case 0:
						return String.valueOf( item.getIndex() );
					case 1:
						return item.getPanelName();
					default:
						break;
				}
			}
			return "";
		}
	}

	/**
	 * Builds the viewer over panelItemList and wires three behaviours: in-place renaming through
	 * the cell modifier, a right-click copy menu, and the selection listener that moves the detail
	 * panel from one item to another. The first row is recorded in lastSelection so the first real
	 * change knows which item to save.
	 */
	private void createItemTable( Composite parent )
	{
		final Composite control = new Composite( parent, SWT.BORDER );
		control.setLayoutData( new GridData( GridData.FILL_BOTH ) );

		final TableColumnLayout tcl = new TableColumnLayout();
		control.setLayout( tcl );
		tableViewer = new TableViewer( control, SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.RADIO );

		final Table table = tableViewer.getTable();
		table.setHeaderVisible( true );
		table.setLinesVisible( true );
		// Each row is drawn by UiUtility's handler, so row appearance is decided there, not by
		// this table.
		table.addListener( SWT.PaintItem, new Listener()
		{
			@Override
			public void handleEvent( Event event )
			{
				UiUtility.handlePaintTableItem( event );
			}
		} );

		final TableLayout tLayout = new TableLayout();
		table.setLayout( tLayout );

		int minColIndexWeidth = 45;
		final TableColumn colIndex = new TableColumn( table, SWT.CENTER, 0 );
		colIndex.setResizable( true );
		colIndex.setMoveable( true );
		colIndex.setText( COLUMNS[0] );
		colIndex.setAlignment( SWT.CENTER );
		colIndex.setWidth( minColIndexWeidth );
		// Weights 30 and 80 share any spare width between the two columns in a 3:8 ratio, after
		// each column has its minimum of 45 and 275 pixels.
		tcl.setColumnData( colIndex, new ColumnWeightData( 30, minColIndexWeidth, false ) );

		int minColNameWeidth = 275;
		final TableColumn colName = new TableColumn( table, SWT.CENTER, 1 );
		colName.setResizable( true );
		colName.setMoveable( true );
		colName.setText( COLUMNS[1] );
		colName.setAlignment( SWT.CENTER );
		// The name column has no explicit width; the column layout sizes it from the weight data.
		tcl.setColumnData( colName, new ColumnWeightData( 80, minColNameWeidth, false ) );

		// Column properties are the strings the cell modifier receives as property, so they must
		// match COLUMNS.
		tableViewer.setColumnProperties( COLUMNS );

		tableViewer.setContentProvider( createContentProvider() );
		tableViewer.setLabelProvider( createLabelProvider() );

		// The viewer keeps a reference to this list as its input and reads rows from it through
		// the content provider on each refresh.
		tableViewer.setInput( panelItemList );

		// Selecting at the widget level sends no selection event. The next step reads this row
		// back through the viewer and records it as lastSelection.
		if ( panelItemList.size() > 0 )
		{
			tableViewer.getTable().select( 0 );
		}

		// Only the name cell is editable. The modifier turns the cell value into the item's name
		// and into the chName of its parameter object.
		tableViewer.setCellModifier( new DoubleClickCellModifier( tableViewer )
		{
			@Override
			public Object getValue( Object element, String property )
			{
				// Returning null for the Index column keeps that cell from offering a value to
				// edit.
				if ( property.equals( COLUMNS[0] ) )
					return null;

				PanelItem value = null;
				if ( element instanceof PanelItem )
				{
					value = (PanelItem) element;
				}
				else if ( element instanceof TableItem )
				{
					value = (PanelItem) ( (TableItem) element ).getData();
				}
				if ( property.equals( COLUMNS[1] ) )
				{
					String panelName = value.getPanelName();
					// The text editor needs a String, so a null name is offered as an empty
					// string.
					return panelName == null ? "" : panelName;
				}
				else
				{
					return value;
				}
			}

			@Override
			public void doModify( Object element, String property, Object value )
			{
				// Edits aimed at the Index column are ignored, so an index changes only through
				// add, delete and move.
				if ( property.equals( COLUMNS[0] ) )
					return;

				PanelItem item = null;
				if ( element instanceof PanelItem )
				{
					item = (PanelItem) element;
				}
				else if ( element instanceof TableItem )
				{
					item = (PanelItem) ( (TableItem) element ).getData();
				}
				if ( property.equals( COLUMNS[1] ) )
				{
					// Only a changed name is stored, so opening the editor and leaving it
					// untouched does not change the item or the detail panel.
					if ( item.getPanelName() == null || !item.getPanelName().equals( (String) value ) )
					{
						item.setPanelName( (String) value );
						// 小系列和大系列的更新不同
						if ( PanelView.isHi3251Series() )
						{
							M5DataParam m5dataParm = item.getM5dataParm();
							m5dataParm.setChName( (String) value );
							// The detail group's title changes only when this item's parameters
							// are the ones marked selected, which are the ones currently shown in
							// the detail panel.
							if ( m5dataParm.isSelected() && panelComposite.getSinglePanelComposite() != null )
							{
								panelComposite.getSinglePanelComposite().getParentGroup().setText( (String) value );
								panelComposite.getSinglePanelComposite().update();
							}
						}
						else
						{
							DataParam dataParm = item.getDataParm();
							dataParm.setChName( (String) value );
							if ( dataParm.isSelected() && panelComposite.getSinglePanelComposite() != null )
							{
								panelComposite.getSinglePanelComposite().getParentGroup().setText( (String) value );
								panelComposite.getSinglePanelComposite().update();
							}
						}
					}
				}
				// Refresh makes the new name appear in the row, also when only the parameter
				// object was updated.
				tableViewer.refresh();
			}
		} );

		// Captures the row selected above, so the constructor's later setSelection of the same
		// item is seen as a reselect.
		lastSelection = (IStructuredSelection) tableViewer.getSelection();

		tableViewer.getTable().addMouseListener( new MouseListener()
		{
			@Override
			public void mouseUp( MouseEvent e )
			{
				// Button 3 is the right mouse button. The menu is built on its release, not on
				// press.
				if ( e.button == 3 ) // 如果右键点击 弹出菜单
				{
					// A fresh menu replaces the previous one on every right-button release, so
					// only one copy entry and one listener exist at a time.
					if ( table.getMenu() != null )
						table.getMenu().dispose();
					final Menu menu = new Menu( table );
					table.setMenu( menu );

					final MenuItem item = new MenuItem( menu, SWT.PUSH );
					item.setText( Messages.PubParamComposite_Cope_PanelItem );
					item.addListener( SWT.Selection, new Listener()
					{
						@Override
						public void handleEvent( Event event )
						{
							// Copies the selected row: it saves the detail widgets into that row,
							// validates them, then appends a clone at the end of the list.
							IStructuredSelection selection = (IStructuredSelection) tableViewer.getSelection();
							if ( selection.isEmpty() )
								return;

							final PanelItem currentPanelItem = (PanelItem) selection.getFirstElement();

							// Every registered detail composite is read back into the selected
							// item's parameters before copying, so the clone includes edits not
							// yet saved by a selection change.
							final Set<Map.Entry<Integer, Composite>> dataEntrySet = widgetParam.getSinglePanelComposite()
									.entrySet();
							for ( Map.Entry<Integer, Composite> entry : dataEntrySet )
							{
								// 获取PanelComposite上的界面元素内容 并重新绑定到列表中
								if ( PanelView.isHi3251Series() )
									widgetParam.getBaseParam( entry.getValue(), currentPanelItem.getM5dataParm() );
								else
									widgetParam.getBaseParam( entry.getValue(), currentPanelItem.getDataParm() );
							}

							if ( panelComposite.getSinglePanelComposite() != null )
							{
								// When the detail values are invalid the copy is abandoned, and
								// the current selection is set again so the listener sees it as a
								// reselect.
								boolean bool = panelComposite.getSinglePanelComposite().checkAllValidValue();
								if ( !bool )
								{
									tableViewer.setSelection( selection );
									return;
								}
							}

							// The clone goes to the end, so its index equals the current size;
							// with three rows, indices 0 to 2, the copy gets index 3.
							final int newIndex = panelItemList.size();// 得到新增分区的index

							// 小系列和大系列的克隆不同
							if ( PanelView.isHi3251Series() )
							{
								M5DataParam m5dataParam = currentPanelItem.getM5dataParm();
								if ( m5dataParam != null )
								{
									M5DataParam copyM5DataParam = copyM5DataParam( m5dataParam );
									// The clone keeps the source name, so two rows can share a
									// name; only their index fields differ.
									final PanelItem newPanelItem = new PanelItem( newIndex,
											currentPanelItem.getPanelName(), copyM5DataParam );
									panelItemList.add( newPanelItem );
								}
							}
							else
							{
								DataParam dataParam = currentPanelItem.getDataParm();
								if ( dataParam != null )
								{
									DataParam copyDataParam = copyDataParam( dataParam );
									final PanelItem newPanelItem = new PanelItem( newIndex,
											currentPanelItem.getPanelName(), copyDataParam );
									panelItemList.add( newPanelItem );
								}
							}
							// 设置分区列表
							tableViewer.setInput( panelItemList );
							// 在分区列表中选中 当前新增的分区
							tableViewer.getTable().setSelection( newIndex );
							tableViewer.refresh();
						}
					} );
				}
			}

			@Override
			public void mouseDown( MouseEvent e )
			{
			}

			@Override
			public void mouseDoubleClick( MouseEvent e )
			{
			}
		} );

		// Moves the detail panel from the previous item to the newly selected one. Order matters:
		// update the move buttons, save and validate the outgoing item, then show the incoming
		// item, then write it if auto mode is on.
		tableViewer.addSelectionChangedListener( new ISelectionChangedListener()
		{
			@Override
			public void selectionChanged( SelectionChangedEvent event )
			{
				// The event's selection is not used; the viewer is asked again, which gives the
				// same current selection.
				IStructuredSelection selection = (IStructuredSelection) tableViewer.getSelection();
				if ( selection.isEmpty() )
					return;

				PanelItem currentPanelItem = (PanelItem) selection.getFirstElement();
				// The move buttons follow the index field. Index 0 disables Move Up, and index
				// size-1 disables Move Down; in a four-row list, index 3 enables Up and disables
				// Down.
				if ( currentPanelItem.getIndex() == 0 )
				{
					if ( btnMoveup.getEnabled() )
					{
						btnMoveup.setEnabled( false );
					}
				}
				else if ( !btnMoveup.getEnabled() )
				{
					btnMoveup.setEnabled( true );
				}

				// With a single row, index 0 is also size-1, so both move buttons end up disabled.
				if ( currentPanelItem.getIndex() == panelItemList.size() - 1 )
				{
					if ( btnMoveDown.getEnabled() )
					{
						btnMoveDown.setEnabled( false );
					}
				}
				else if ( !btnMoveDown.getEnabled() )
				{
					btnMoveDown.setEnabled( true );
				}

				DataParam lastDataParm = null;
				M5DataParam lastM5DataParm = null;
				// With no recorded selection, nothing is saved or validated and the new item is
				// shown directly.
				if ( lastSelection != null )
				{
					// Reselecting the recorded row stops at the equality test just below. This is
					// also where the rollback call further down ends when it re-enters this
					// listener.
					PanelItem lastPanelItem = (PanelItem) lastSelection.getFirstElement();
					// 如果上次选择了分区 则把该通道的单选框 设置为false 否则不做任何操作
					if ( selection.equals( lastSelection ) )
						return;
					if ( lastPanelItem != null )
					{
						if ( PanelView.isHi3251Series() )
						{
							// The outgoing item is marked unselected and every detail composite is
							// read back into it, so its edits are kept before the widgets are
							// refilled for the new item.
							lastM5DataParm = lastPanelItem.getM5dataParm();
							lastM5DataParm.setSelected( false );
							final Set<Map.Entry<Integer, Composite>> dataEntrySet = widgetParam
									.getSinglePanelComposite().entrySet();
							for ( Map.Entry<Integer, Composite> entry : dataEntrySet )
							{
								// 获取PanelComposite上的界面元素内容 并重新绑定到列表中
								widgetParam.getBaseParam( entry.getValue(), lastM5DataParm );
							}
						}
						else
						{
							lastDataParm = lastPanelItem.getDataParm();
							lastDataParm.setSelected( false );
							final Set<Map.Entry<Integer, Composite>> dataEntrySet = widgetParam
									.getSinglePanelComposite().entrySet();
							for ( Map.Entry<Integer, Composite> entry : dataEntrySet )
							{
								// 获取PanelComposite上的界面元素内容 并重新绑定到列表中
								widgetParam.getBaseParam( entry.getValue(), lastDataParm );
							}
						}
					}

					// Without a detail composite neither validation nor the lastSelection update
					// happens, so the recorded selection stays put.
					if ( panelComposite.getSinglePanelComposite() != null )
					{
						// Validation runs only when not importing and when the outgoing item is
						// still in the list. A row just deleted is gone, so its values cannot
						// block the move to another row.
						if ( !isImport() && panelItemList.contains( (PanelItem) lastSelection.getFirstElement() ) )
						{
							boolean bool = panelComposite.getSinglePanelComposite().checkAllValidValue();
							if ( !bool )
							{
								// Rolling back sets the old selection, which re-enters this
								// listener. That call stops at the equality test, and the detail
								// panel keeps the old item.
								tableViewer.setSelection( lastSelection );
								return;
							}
						}
						// The import flag covers just one selection change. After that, validation
						// applies again.
						setImport( false );
						lastSelection = selection;
					}
				}

				// 小系列和大系列的更新不同
				if ( PanelView.isHi3251Series() )
				{
					M5DataParam currentM5DataParm = currentPanelItem.getM5dataParm();
					// 设置该分区单选按钮选中状态为true
					currentM5DataParm.setSelected( true );
					// The parameter's chName is refreshed from the row name, so the detail group
					// title set by the update below matches the table.
					String currentPanelName = currentPanelItem.getPanelName();
					currentM5DataParm.setChName( currentPanelName );
					SinglePanelComposite singlePanelComposite = panelComposite.getSinglePanelComposite();
					if ( singlePanelComposite != null )
					{
						// Pushes every field of the item into the detail widgets and refreshes the
						// composite.
						updateSingleParamCompositeForM5( singlePanelComposite, currentM5DataParm );
						panelComposite.getSinglePanelComposite().update();
					}
				}
				else
				{
					// Only the non-M5 path skips a row whose parameter object is null.
					DataParam currentDataParm = currentPanelItem.getDataParm();
					if ( currentDataParm != null )
					{
						// 设置该分区单选按钮选中状态为true
						currentDataParm.setSelected( true );
						String currentPanelName = currentPanelItem.getPanelName();
						currentDataParm.setChName( currentPanelName );
						SinglePanelComposite singlePanelComposite = panelComposite.getSinglePanelComposite();
						if ( singlePanelComposite != null )
						{
							updateSingleParamComposite( singlePanelComposite, currentDataParm );
							panelComposite.getSinglePanelComposite().update();
						}
					}
				}

				// In auto mode the newly shown item is written at once. A busy transfer causes a
				// warning, and the switch itself is not undone.
				if ( autoWrite )
				{
					if ( readOrWritebusy )
					{
						MessageDialog.openWarning( getShell(), Messages.Message_HiPanel,
								Messages.PubParamComposite_ReadWriteBusy );
						return;
					}
					readOrWritebusy = true;
					panelComposite.callDLLToWriteData( true );
					readOrWritebusy = false;
				}

			}
		} );
		// Editors are assigned by column position. The index editor exists, but the cell modifier
		// refuses edits to that column.
		final TextCellEditor indexEditor = new TextCellEditor( table );
		indexEditor.setStyle( SWT.CENTER );
		final TextCellEditor nameEditor = new TextCellEditor( table );
		nameEditor.setStyle( 1 );
		tableViewer.setCellEditors( new CellEditor[] { indexEditor, nameEditor } );
	}

	/**
	 * Appends a new row and selects it. With nothing selected, the row gets fresh defaults.
	 * Otherwise it is a clone of the selected row's stored parameters, named like the source.
	 */
	private void handleAddNewPartition()
	{
		int currentListSize = 0;
		int newItemIndex = 0;
		if ( panelItemList.size() > 0 )
		{
			PanelItem panelItem = panelItemList.get( panelItemList.size() - 1 );
			// indexOf of the last element equals size-1 unless an earlier element compares equal
			// to it. With three rows this gives newItemIndex 3.
			currentListSize = panelItemList.indexOf( panelItem );
			newItemIndex = currentListSize + 1;
		}
		else
		{
			newItemIndex = 0;
		}

		IStructuredSelection selection = (IStructuredSelection) tableViewer.getSelection();
		// A fresh default row is named after its index, so with three rows the new one is
		// "Panel_sample3".
		if ( selection.isEmpty() )
		{
			// 小系列和大系列的初始化不同
			if ( PanelView.isHi3251Series() )
			{
				M5DataParam m5dataParam = initM5();
				// init and initM5 mark the new parameters selected, and the selection listener
				// below does the same when it shows them.
				PanelItem newItem = new PanelItem( newItemIndex, "Panel_sample" + newItemIndex, m5dataParam );
				panelItemList.add( newItem );
				tableViewer.refresh();
				tableViewer.setSelection( new StructuredSelection( newItem ), true );
			}
			else
			{
				DataParam dataParam = init();
				PanelItem newItem = new PanelItem( newItemIndex, "Panel_sample" + newItemIndex, dataParam );
				panelItemList.add( newItem );
				tableViewer.refresh();
				tableViewer.setSelection( new StructuredSelection( newItem ), true );
			}
		}
		else
		{
			// Unlike the right-click copy, this path does not read the widgets back first. It
			// clones the values last stored in the selected item's parameters.
			PanelItem currentPanelItem = (PanelItem) selection.getFirstElement();
			// newIndex counts the rows directly. For a list without equal elements it matches
			// newItemIndex computed above.
			final int newIndex = panelItemList.size();// 得到新增分区的index

			// 小系列和大系列的克隆不同
			if ( PanelView.isHi3251Series() )
			{
				M5DataParam m5dataParm = currentPanelItem.getM5dataParm();
				// copyM5DataParam returns null when copying throws, and the if below then adds
				// nothing.
				M5DataParam copyM5DataParam = copyM5DataParam( m5dataParm );
				if ( copyM5DataParam != null )
				{
					PanelItem newPanelItem = new PanelItem( newIndex, currentPanelItem.getPanelName(), copyM5DataParam );
					panelItemList.add( newPanelItem );
					// setSelection fires the selection listener, which saves the widgets into the
					// source row. If that row fails validation the listener selects it again, and
					// the new row stays in the list without being shown.
					tableViewer.setInput( panelItemList );
					tableViewer.setSelection( new StructuredSelection( newPanelItem ), true );
					tableViewer.refresh();
				}
			}
			else
			{
				DataParam dataParm = currentPanelItem.getDataParm();
				DataParam copyDataParam = copyDataParam( dataParm );
				if ( copyDataParam != null )
				{
					PanelItem newPanelItem = new PanelItem( newIndex, currentPanelItem.getPanelName(), copyDataParam );
					panelItemList.add( newPanelItem );
					tableViewer.setInput( panelItemList );
					tableViewer.setSelection( new StructuredSelection( newPanelItem ), true );
					tableViewer.refresh();
				}
			}
		}
	}

	/**
	 * Recreates the list when the field is null, so callers get a non-null list. Otherwise the
	 * existing list is returned as is.
	 */
	public ArrayList<PanelItem> createPanelItemList() {
		if (panelItemList == null) {
			panelItemList = new ArrayList<PanelItem>();
		}
		return panelItemList;
	}

	/**
	 * Both the field and the stored preference take the editor's displayed address, so the next
	 * build of this group starts from it.
	 */
	protected void updateIpAddress( IpAddressEditor editor )
	{
		this.setBoardIp( editor.getDisplayAddress() );
		// 把当前的ip地址设置到配置文件中
		HiPanelPreferences.CONFIG.setIp( editor.getDisplayAddress() );
	}

	/**
	 * Each call returns a new GridData, so a caller can change its copy without affecting other
	 * buttons.
	 */
	protected GridData buttonLayoutData()
	{
		GridData buttonLayoutData = new GridData( GridData.HORIZONTAL_ALIGN_CENTER | GridData.GRAB_HORIZONTAL );
		buttonLayoutData.widthHint = 100;
		return buttonLayoutData;
	}

	private IBaseLabelProvider createLabelProvider()
	{
		return new ViewerLabelProvider();
	}

	private IContentProvider createContentProvider()
	{
		return new ViewerContentProvider();
	}


    /**
     * 更新SingelParamComposite的数据，该数据从DataParam中获取
     */
    public void updateSingleParamComposite(SinglePanelComposite singlePanelComposite, DataParam dataParam) {
        // Copies every field of dataParam into the matching detail widget: first into locals, then
        // into controls. Most controls are skipped when null or disposed. The Hi3751V620/V550
        // block calls its getters without such checks, so those controls must exist for that
        // series.
        if (dataParam == null) {
            return;
        }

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
        int u16Timing50HzHsyncFP = dataParam.getU16Timing50HzHsyncFP();
        int u16Timing48HzHsyncFP = dataParam.getU16Timing48HzHsyncFP();
        int u16Timing60HzVsyncFP = dataParam.getU16Timing60HzVsyncFP();
        int u16Timing50HzVsyncFP = dataParam.getU16Timing50HzVsyncFP();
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
        int[] i2cDataArray = dataParam.getI2cDataArray();
        int pullGpio = dataParam.getPullGpio();
        int gpioNum = dataParam.getGpioNum();
        int[][] gpioDataArray = dataParam.getGpioDataArray();
        int localdimingSupport = dataParam.getLocaldimingSupport();
        int matrixNum = dataParam.getMatrixNum();
        // The false argument selects one form of the local-dimming array. The same form is copied
        // by copyDataParam.
        int[][] ldmActNumArray = dataParam.getLdmActNumArray(false);
        int checkSumInHead = dataParam.getCheckSumInHead();
        int checkSumPos = dataParam.getCheckSumPos();
        int protHeadLength = dataParam.getProtHeadLength();
        int protTailLength = dataParam.getProtTailLength();
        int[] protHeadDataArray = dataParam.getProtHeadDataArray();
        int[] protTailDataArray = dataParam.getProtTailDataArray();

        int bit1LvdsLinkSwap = dataParam.getBit1LvdsLinkSwap();
        int bit1PnSwap = dataParam.getBit1PnSwap();

        /**************************设置每项控件的值****************************************/
        Group parentGroup = singlePanelComposite.getParentGroup();
        // The detail group's title becomes the item's chName, which the selection listener has
        // just set from the row name.
        if (parentGroup != null && !parentGroup.isDisposed()) {
            parentGroup.setText(chName);
        }


        Spinner spinnerPanelWidth = singlePanelComposite.getSpinnerPanelWidth();
        if (spinnerPanelWidth != null && !spinnerPanelWidth.isDisposed()) {
            spinnerPanelWidth.setSelection(u32PanelWidth);
        }

        Button btnSupport48Hz = singlePanelComposite.getBtnSupport48Hz();
        if (btnSupport48Hz != null && !btnSupport48Hz.isDisposed()) {
            btnSupport48Hz.setSelection(ConvertUtils.intToBoolean(bSupport48Hz));
        }

        Spinner spinner48PixelClk = singlePanelComposite.getSpinner48PixelClk();
        Spinner spinner48Htotal = singlePanelComposite.getSpinner48Htotal();
        Spinner spinner48Vtotal = singlePanelComposite.getSpinner48Vtotal();
        Spinner spinnerDimmingFreq48hz = singlePanelComposite.getSpinnerDimmingFreq48hz();
        Spinner spinner48HsyncFP = singlePanelComposite.getSpinner48HsyncFP();
        Spinner spinner48VsyncFP = singlePanelComposite.getSpinner48VsyncFP();
        // The 48 Hz spinners are editable only when the item supports 48 Hz. Their values are
        // still loaded further down either way.
        if(ConvertUtils.intToBoolean(bSupport48Hz)){
            if (spinner48PixelClk != null && !spinner48PixelClk.isDisposed()) {
                spinner48PixelClk.setEnabled(true);
            }
            if (spinner48Htotal != null && !spinner48Htotal.isDisposed()) {
                spinner48Htotal.setEnabled(true);
            }
            if (spinner48Vtotal != null && !spinner48Vtotal.isDisposed()) {
                spinner48Vtotal.setEnabled(true);
            }
            if (spinnerDimmingFreq48hz != null && !spinnerDimmingFreq48hz.isDisposed()) {
                spinnerDimmingFreq48hz.setEnabled(true);
            }
            if (spinner48HsyncFP != null && !spinner48HsyncFP.isDisposed()) {
                spinner48HsyncFP.setEnabled(true);
            }
            if (spinner48VsyncFP != null && !spinner48VsyncFP.isDisposed()) {
                spinner48VsyncFP.setEnabled(true);
            }
        }else{
            if (spinner48PixelClk != null && !spinner48PixelClk.isDisposed()) {
                spinner48PixelClk.setEnabled(false);
            }
            if(spinner48Htotal != null && !spinner48Htotal.isDisposed()){
                spinner48Htotal.setEnabled(false);
            }
            if(spinner48Vtotal != null && !spinner48Vtotal.isDisposed()){
                spinner48Vtotal.setEnabled(false);
            }
            if(spinnerDimmingFreq48hz != null && !spinnerDimmingFreq48hz.isDisposed()){
                spinnerDimmingFreq48hz.setEnabled(false);
            }
            if(spinner48HsyncFP != null && !spinner48HsyncFP.isDisposed()){
                spinner48HsyncFP.setEnabled(false);
            }
            if(spinner48VsyncFP != null && !spinner48VsyncFP.isDisposed()){
                spinner48VsyncFP.setEnabled(false);
            }
        }

        // Combo indexes here are the stored enum ordinals, so each combo's item order must match
        // its enum.
        Combo comboIntfType = singlePanelComposite.getComboIntfType();
        if (comboIntfType != null && !comboIntfType.isDisposed()) {
            comboIntfType.select(enIntfType);
        }

        // LVDS opens the LVDS section and closes the VBONE section, and VBONE does the reverse.
        // Any other interface type leaves both sections as they were.
        Section lvdsSection = singlePanelComposite.getLvdsSection();
        Section vBonessection = singlePanelComposite.getvBonesSection();
        // 根据界面类型来显示Lvds或者vbOne的输出状态
        if (enIntfType == HI_UNF_PANEL.HI_UNF_PANEL_INTFTYPE_E.LVDS.ordinal()) {
            if (lvdsSection != null && !lvdsSection.isDisposed()) {
                lvdsSection.setEnabled(true);
                lvdsSection.setExpanded(true);
            }
            if (vBonessection != null && !vBonessection.isDisposed()) {
                vBonessection.setEnabled(false);
                vBonessection.setExpanded(false);
            }
        } else if (enIntfType == HI_UNF_PANEL.HI_UNF_PANEL_INTFTYPE_E.VBONE.ordinal()) {
            if (lvdsSection != null && !lvdsSection.isDisposed()) {
                lvdsSection.setEnabled(false);
                lvdsSection.setExpanded(false);
            }
            if (vBonessection != null && !vBonessection.isDisposed()) {
                vBonessection.setEnabled(true);
                vBonessection.setExpanded(true);
            }
        }

        Spinner spinnerPanelHeight = singlePanelComposite.getSpinnerPanelHeight();
        if (spinnerPanelHeight != null && !spinnerPanelHeight.isDisposed()) {
            spinnerPanelHeight.setSelection(u32Panelheight);
        }

        // 3D类型
        Combo combo3dType = singlePanelComposite.getCombo3DType();
        if (combo3dType != null && !combo3dType.isDisposed()) {
            combo3dType.select(en3DType);
        }
        // 面板链接类型
        Combo comboPanelLinkType = singlePanelComposite.getComboPanelLinkType();
        if (comboPanelLinkType != null && !comboPanelLinkType.isDisposed()) {
            comboPanelLinkType.select(enPanelLinkType);
        }
        // 面板最大帧率
        Spinner spinnerFrameRateMax = singlePanelComposite.getSpinnerFrameRateMax();
        if (spinnerFrameRateMax != null && !spinnerFrameRateMax.isDisposed()) {
            spinnerFrameRateMax.setSelection(u32FrameRateMax);
        }

        // 分辨率
        Combo comboResolutionType = singlePanelComposite.getComboResolutionType();
        if (comboResolutionType != null && !comboResolutionType.isDisposed()) {
            comboResolutionType.select(enResolutionType);
        }

        // 面板位宽
        Combo comboPanelBitWidth = singlePanelComposite.getComboPanelBitWidth();
        if (comboPanelBitWidth != null && !comboPanelBitWidth.isDisposed()) {
            comboPanelBitWidth.select(enPanelBitWidth);
        }

        // Lvds展频幅度
        Spinner spinnerSpreadRatio = singlePanelComposite.getSpinnerSpreadRatio();
        if (spinnerSpreadRatio != null && !spinnerSpreadRatio.isDisposed()) {
            spinnerSpreadRatio.setSelection(u32LvdsSpreadRatio);
        }

        // Lvds Link1
        Combo comboLink1 = singlePanelComposite.getComboLink1();
        if (comboLink1 != null && !comboLink1.isDisposed()) {
            comboLink1.select(enLink1);
        }

        // Lvds Link4
        Combo comboLink4 = singlePanelComposite.getComboLink4();
        if (comboLink4 != null && !comboLink4.isDisposed()) {
            comboLink4.select(enLink4);
        }

        // Lvds展频频率
        Combo comboLvdsSpreadFreq = singlePanelComposite.getComboLvdsSpreadFreq();
        if (comboLvdsSpreadFreq != null && !comboLvdsSpreadFreq.isDisposed()) {
            comboLvdsSpreadFreq.select(enLvdsSpreadFreq);
        }

        // Lvds Link2
        Combo comboLink2 = singlePanelComposite.getComboLink2();
        if (comboLink2 != null && !comboLink2.isDisposed()) {
            comboLink2.select(enLink2);
        }

        // Lvds链路驱动电流
        Combo comboLvdsDrvCurrent = singlePanelComposite.getComboLvdsDrvCurrent();
        if (comboLvdsDrvCurrent != null && !comboLvdsDrvCurrent.isDisposed()) {
            comboLvdsDrvCurrent.select(enLvdsDrvCurrent);
        }

        // LvdsFmt
        Combo comboLvdsFmt = singlePanelComposite.getComboLvdsFmt();
        if (comboLvdsFmt != null && !comboLvdsFmt.isDisposed()) {
            comboLvdsFmt.select(enLvdsFmt);
        }

        // Lvds Link3
        Combo comboLink3 = singlePanelComposite.getComboLink3();
        if (comboLink3 != null && !comboLink3.isDisposed()) {
            comboLink3.select(enLink3);
        }

        // Lvds差分接口共模电压调
        Combo comboLvdsComVoltage = singlePanelComposite.getComboLvdsComVoltage();
        if (comboLvdsComVoltage != null && !comboLvdsComVoltage.isDisposed()) {
            comboLvdsComVoltage.select(enLvdsComVoltage);
        }

        // Group Swap
        Button btnGroupSwap = singlePanelComposite.getBtnGroupSwap();
        if (btnGroupSwap != null && !btnGroupSwap.isDisposed()) {
            btnGroupSwap.setSelection(ConvertUtils.intToBoolean(bGroupSwap));
        }

        // 是否bit0在高位
        Button btnBit0AtHighBit = singlePanelComposite.getBtnBit0AtHighBit();
        if (btnBit0AtHighBit != null && !btnBit0AtHighBit.isDisposed()) {
            btnBit0AtHighBit.setSelection(ConvertUtils.intToBoolean(bBit0AtHighBit));
        }

        // Vb1差分接口输出电流
        Combo comboVb1Current = singlePanelComposite.getComboVb1Current();
        if (comboVb1Current != null && !comboVb1Current.isDisposed()) {
            comboVb1Current.select(enVb1Current);
        }


        // Vb1展频调制频率
        Combo comboVb1SpreadFreq = singlePanelComposite.getComboVb1SpreadFreq();
        if (comboVb1SpreadFreq != null && !comboVb1SpreadFreq.isDisposed()) {
            comboVb1SpreadFreq.select(enVb1SpreadFreq);
        }

        // 比特序左内部转变
        Button btnLeftInternalSwap = singlePanelComposite.getBtnLeftInternalSwap();
        if (btnLeftInternalSwap != null && !btnLeftInternalSwap.isDisposed()) {
            btnLeftInternalSwap.setSelection(ConvertUtils.intToBoolean(bLeftInternalSwap));
        }

        // VB1数据模式
        Combo comboDataMode = singlePanelComposite.getComboDataMode();
        if (comboDataMode != null && !comboDataMode.isDisposed()) {
            comboDataMode.select(enDataMode);
        }


        // Vb1差分电压强化
        Combo comboVb1Emphasis = singlePanelComposite.getComboVb1Emphasis();
        if (comboVb1Emphasis != null && !comboVb1Emphasis.isDisposed()) {
            comboVb1Emphasis.select(enVb1Emphasis);
        }

        // Vb1字节通道数
        Combo comboVb1ByteNum = singlePanelComposite.getComboVb1ByteNum();
        if (comboVb1ByteNum != null && !comboVb1ByteNum.isDisposed()) {
            comboVb1ByteNum.select(enVb1ByteNum);
        }

        // 比特序右内部转变
        Button btnRightInternalSwap = singlePanelComposite.getBtnRightInternalSwap();
        if (btnRightInternalSwap != null && !btnRightInternalSwap.isDisposed()) {
            btnRightInternalSwap.setSelection(ConvertUtils.intToBoolean(bRightInternalSwap));
        }

        // Vb1调制幅度
        Spinner spinnerVb1SpreadRatio = singlePanelComposite.getSpinnerVb1SpreadRatio();
        if (spinnerVb1SpreadRatio != null && !spinnerVb1SpreadRatio.isDisposed()) {
            spinnerVb1SpreadRatio.setSelection(u32Vb1SpreadRatio);
        }

        // 60Hz像素时钟

        Spinner spinner60PixelClk = singlePanelComposite.getSpinner60PixelClk();
        if (spinner60PixelClk != null && !spinner60PixelClk.isDisposed()) {
            spinner60PixelClk.setSelection(stTiming60HzPixelClk);
        }

        // 50Hz像素时钟

        Spinner spinner50PixelClk = singlePanelComposite.getSpinner50PixelClk();
        if (spinner50PixelClk != null && !spinner50PixelClk.isDisposed()) {
            spinner50PixelClk.setSelection(stTiming50HzPixelClk);
        }
        // 48Hz像素时钟
        if (spinner48PixelClk != null && !spinner48PixelClk.isDisposed()) {
            // The 48 Hz value is loaded even when its spinner was disabled above, so ticking 48 Hz
            // later shows the stored number.
            spinner48PixelClk.setSelection(stTiming48HzPixelClk);
        }

        // 60Hz水平总宽

        Spinner spinner60Htotal = singlePanelComposite.getSpinner60Htotal();
        if (spinner60Htotal != null && !spinner60Htotal.isDisposed()) {
            spinner60Htotal.setSelection(stTiming60HzHtotal);
        }

        // 50Hz水平总宽

        Spinner spinner50Htotal = singlePanelComposite.getSpinner50Htotal();
        if (spinner50Htotal != null && !spinner50Htotal.isDisposed()) {
            spinner50Htotal.setSelection(stTiming50HzHtotal);
        }

        // 48Hz水平总宽
        if (spinner48Htotal != null && !spinner48Htotal.isDisposed()) {
            spinner48Htotal.setSelection(stTiming48HzHtotal);
        }

        // 60Hz垂直总宽

        Spinner spinner60Vtotal = singlePanelComposite.getSpinner60Vtotal();
        if (spinner60Vtotal != null && !spinner60Vtotal.isDisposed()) {
            spinner60Vtotal.setSelection(stTiming60HzVtotal);
        }

        // 50Hz垂直总宽

        Spinner spinner50Vtotal = singlePanelComposite.getSpinner50Vtotal();
        if (spinner50Vtotal != null && !spinner50Vtotal.isDisposed()) {
            spinner50Vtotal.setSelection(stTiming50HzVtotal);
        }

        // 48Hz垂直总宽
        if (spinner48Vtotal != null && !spinner48Vtotal.isDisposed()) {
            spinner48Vtotal.setSelection(stTiming48HzVtotal);
        }

        Combo comboPanelFixrateType = singlePanelComposite.getComboPanelFixrateType();
        if (comboPanelFixrateType != null && !comboPanelFixrateType.isDisposed()) {
            comboPanelFixrateType.select(enPanelFixrateType);
        }

        // 60Hz行消隐的帧头

        Spinner spinner60HsyncFP = singlePanelComposite.getSpinner60HsyncFP();
        if (spinner60HsyncFP != null && !spinner60HsyncFP.isDisposed()) {
            spinner60HsyncFP.setSelection(u16Timing60HzHsyncFP);
        }

        // 50Hz行消隐的帧头
        Spinner spinner50HsyncFP = singlePanelComposite.getSpinner50HsyncFP();
        if (spinner50HsyncFP != null && !spinner50HsyncFP.isDisposed()) {
            spinner50HsyncFP.setSelection(u16Timing50HzHsyncFP);
        }

        // 48Hz行消隐的帧头
        if (spinner48HsyncFP != null && !spinner48HsyncFP.isDisposed()) {
            spinner48HsyncFP.setSelection(u16Timing48HzHsyncFP);
        }

        // 60Hz列消隐的帧头

        Spinner spinner60VsyncFP = singlePanelComposite.getSpinner60VsyncFP();
        if (spinner60VsyncFP != null && !spinner60VsyncFP.isDisposed()) {
            spinner60VsyncFP.setSelection(u16Timing60HzVsyncFP);
        }

        // 50Hz列消隐的帧头

        Spinner spinner50VsyncFP = singlePanelComposite.getSpinner50VsyncFP();
        if (spinner50VsyncFP != null && !spinner50VsyncFP.isDisposed()) {
            spinner50VsyncFP.setSelection(u16Timing50HzVsyncFP);
        }

        // 48Hz列消隐的帧头
        if (spinner48VsyncFP != null && !spinner48VsyncFP.isDisposed()) {
            spinner48VsyncFP.setSelection(u16Timing48HzVsyncFP);
        }

        Combo comboDivisionType = singlePanelComposite.getComboDivisionType();
        if (comboDivisionType != null && !comboDivisionType.isDisposed()) {
            comboDivisionType.select(enDivisionType);
        }

        // 行同步宽度

        Spinner spinnerHsyncWidth = singlePanelComposite.getSpinnerHsyncWidth();
        if (spinnerHsyncWidth != null && !spinnerHsyncWidth.isDisposed()) {
            spinnerHsyncWidth.setSelection(u16HsyncWidth);
        }

        // 列同步宽度

        Spinner spinnerVsyncWidth = singlePanelComposite.getSpinnerVsyncWidth();
        if (spinnerVsyncWidth != null && !spinnerVsyncWidth.isDisposed()) {
            spinnerVsyncWidth.setSelection(u16VsyncWidth);
        }

        // hsync输出

        Button btnHSyncOutput = singlePanelComposite.getBtnHSyncOutput();
        if (btnHSyncOutput != null && !btnHSyncOutput.isDisposed()) {
            btnHSyncOutput.setSelection(ConvertUtils.intToBoolean(bHSyncOutput));
        }

        // vsync输出

        Button btnVSyncOutput = singlePanelComposite.getBtnVSyncOutput();
        if (btnVSyncOutput != null && !btnVSyncOutput.isDisposed()) {
            btnVSyncOutput.setSelection(ConvertUtils.intToBoolean(bVSyncOutput));
        }

        // hsync极性反向

        Button btnHSyncNegative = singlePanelComposite.getBtnHSyncNegative();
        if (btnHSyncNegative != null && !btnHSyncNegative.isDisposed()) {
            btnHSyncNegative.setSelection(ConvertUtils.intToBoolean(bHSyncNegative));
        }

        // vsync极性反向

        Button btnVSyncNegative = singlePanelComposite.getBtnVSyncNegative();
        if (btnVSyncNegative != null && !btnVSyncNegative.isDisposed()) {
            btnVSyncNegative.setSelection(ConvertUtils.intToBoolean(bVSyncNegative));
        }

        // de极性反向

        Button btnDeNegative = singlePanelComposite.getBtnDeNegative();
        if (btnDeNegative != null && !btnDeNegative.isDisposed()) {
            btnDeNegative.setSelection(ConvertUtils.intToBoolean(bDeNegative));
        }

        // pwm极性

        Button btnPwmPostive = singlePanelComposite.getBtnPwmPostive();
        if (btnPwmPostive != null && !btnPwmPostive.isDisposed()) {
            btnPwmPostive.setSelection(ConvertUtils.intToBoolean(bPwmPostive));
        }

        // 60Hz背光频率

        Spinner spinnerDimmingFreq60hz = singlePanelComposite.getSpinnerDimmingFreq60hz();
        if (spinnerDimmingFreq60hz != null && !spinnerDimmingFreq60hz.isDisposed()) {
            spinnerDimmingFreq60hz.setSelection(u32DimmingFreq60hz);
        }

        // 50Hz背光频率

        Spinner spinnerDimmingFreq50hz = singlePanelComposite.getSpinnerDimmingFreq50hz();
        if (spinnerDimmingFreq50hz != null && !spinnerDimmingFreq50hz.isDisposed()) {
            spinnerDimmingFreq50hz.setSelection(u32DimmingFreq50hz);
        }

        // 48Hz背光频率
        if (spinnerDimmingFreq48hz != null && !spinnerDimmingFreq48hz.isDisposed()) {
            spinnerDimmingFreq48hz.setSelection(u32DimmingFreq48hz);
        }

        // 驱动信号的打开延时

        Spinner spinnerIntfSignalOnDelay = singlePanelComposite.getSpinnerIntfSignalOnDelay();
        if (spinnerIntfSignalOnDelay != null && !spinnerIntfSignalOnDelay.isDisposed()) {
            spinnerIntfSignalOnDelay.setSelection(u32IntfSignalOnDelay);
        }

        // 打开背光的延时

        Spinner spinnerBLOnDelay = singlePanelComposite.getSpinnerBLOnDelay();
        if (spinnerBLOnDelay != null && !spinnerBLOnDelay.isDisposed()) {
            spinnerBLOnDelay.setSelection(u32BLOnDelay);
        }

        // 关闭背光的延时

        Spinner spinnerBLOffDelay = singlePanelComposite.getSpinnerBLOffDelay();
        if (spinnerBLOffDelay != null && !spinnerBLOffDelay.isDisposed()) {
            spinnerBLOffDelay.setSelection(u32BLOffDelay);
        }

        // 关闭驱动信号的延时

        Spinner spinnerIntfSignalOffDelay = singlePanelComposite.getSpinnerIntfSignalOffDelay();
        if (spinnerIntfSignalOffDelay != null && !spinnerIntfSignalOffDelay.isDisposed()) {
            spinnerIntfSignalOffDelay.setSelection(u32IntfSignalOffDelay);
        }

        // Hi3751V620和Hi3751V550系列需要处理这部分数据
        if (PanelView.isHi3751V620Series() || PanelView.isHi3751V550Series()) {

            // This block is for the Hi3751V620 and Hi3751V550 series only. The I2C, GPIO and
            // local-dimming combos are matched by their text, not by index.
            singlePanelComposite.getBtnSendI2c().setSelection(ConvertUtils.intToBoolean(sendI2c));
            boolean isFindComboValue = false;
            // I2c命令序列个数
            for (int i = 0; i < singlePanelComposite.getComboI2cCmdNum().getItemCount(); i++) {
                // Each item is parsed as an integer and compared with the stored count. For
                // example, with items "1", "2", "4" and a count of 2, index 1 is selected; a count
                // of 3 matches nothing. A non-numeric item would throw.
                if (i2cCmdNum == Integer.parseInt(singlePanelComposite.getComboI2cCmdNum().getItem(i))) {
                    singlePanelComposite.getComboI2cCmdNum().select(i);
                    isFindComboValue = true;
                }
            }

            // 如果没有找到匹配数据
            if (!isFindComboValue) {
                // An unmatched I2C command count falls back to the first item.
                singlePanelComposite.getComboI2cCmdNum().select(0);
            } else {
                // The flag is reset after each successful search so the next combo starts with no
                // match recorded.
                isFindComboValue = false;
            }

            // I2c命令序列长度
            for (int i = 0; i < singlePanelComposite.getComboI2cCmdLen().getItemCount(); i++) {
                if (i2cCmdLen == Integer.parseInt(singlePanelComposite.getComboI2cCmdLen().getItem(i))) {
                    singlePanelComposite.getComboI2cCmdLen().select(i);
                    isFindComboValue = true;
                }
            }

            // 如果没有找到匹配数据
            if (!isFindComboValue) {
                // An unmatched command length falls back to index 7. Combo.select ignores an index
                // outside the list, so with fewer than eight items the selection stays unchanged.
                singlePanelComposite.getComboI2cCmdLen().select(7);
            } else {
                isFindComboValue = false;
            }

            // Both I2C delays are loaded before the enabled states are set, so disabled spinners
            // still show their stored values.
            singlePanelComposite.getSpinnerTconToI2cDelay().setSelection(tconToi2cDelay);
            singlePanelComposite.getSpinnerI2cItervalDelay().setSelection(i2cItervalDelay);
            // 根据sendI2c来决定是否启用命令序列
            if (ConvertUtils.intToBoolean(sendI2c)) {
                singlePanelComposite.getComboI2cCmdNum().setEnabled(true);
                singlePanelComposite.getComboI2cCmdLen().setEnabled(true);
                singlePanelComposite.getSpinnerTconToI2cDelay().setEnabled(true);
                singlePanelComposite.getSpinnerI2cItervalDelay().setEnabled(true);
            } else {
                singlePanelComposite.getComboI2cCmdNum().setEnabled(false);
                singlePanelComposite.getComboI2cCmdLen().setEnabled(false);
                singlePanelComposite.getSpinnerTconToI2cDelay().setEnabled(false);
                singlePanelComposite.getSpinnerI2cItervalDelay().setEnabled(false);
            }

            // 更新i2cArray相关的内容
            singlePanelComposite.updateI2cArray(singlePanelComposite.getForm(), singlePanelComposite.getI2cGroup(),
                    i2cDataArray);

            // The GPIO count uses the same text match as the I2C combos. Its combo is enabled only
            // when pulling GPIO is on.
            singlePanelComposite.getBtnPullGpio().setSelection(ConvertUtils.intToBoolean(pullGpio));
            // Gpio个数
            for (int i = 0; i < singlePanelComposite.getComboGpioNum().getItemCount(); i++) {
                if (gpioNum == Integer.parseInt(singlePanelComposite.getComboGpioNum().getItem(i))) {
                    singlePanelComposite.getComboGpioNum().select(i);
                    isFindComboValue = true;
                }
            }

            // 如果没有找到匹配数据
            if (!isFindComboValue) {
                // An unmatched GPIO count falls back to the first item.
                singlePanelComposite.getComboGpioNum().select(0);
            } else {
                isFindComboValue = false;
            }

            // 根据pullGpio来决定是否启用gpio
            if (ConvertUtils.intToBoolean(pullGpio)) {
                singlePanelComposite.getComboGpioNum().setEnabled(true);
            } else {
                singlePanelComposite.getComboGpioNum().setEnabled(false);
            }

            // 更新gpioArray相关的内容
            singlePanelComposite.updateGpioArray(singlePanelComposite.getForm(), singlePanelComposite.getGpioGroup(),
                    gpioDataArray);

            // The local-dimming flag also decides below whether the matrix, checksum and
            // protocol-length controls are enabled.
            singlePanelComposite.getBtnLocalDimingSupport().setSelection(ConvertUtils.intToBoolean(localdimingSupport));

            // MatrixNum
            singlePanelComposite.getComboMatrixNum().select(matrixNum);
            // The matrix count is first tried as an index just above and then overridden by a
            // match on item text. When no text matches, the fallback below replaces both.
            for (int i = 0; i < singlePanelComposite.getComboMatrixNum().getItemCount(); i++) {
                if (matrixNum == Integer.parseInt(singlePanelComposite.getComboMatrixNum().getItem(i))) {
                    singlePanelComposite.getComboMatrixNum().select(i);
                    isFindComboValue = true;
                }
            }

            // 如果没有找到匹配数据，按芯片系列选择默认值
            if (!isFindComboValue) {
                // The fallback depends on the series: index 1 for Hi3751V550 and index 0
                // otherwise, matching the matrix value that init stores for each series.
                int defaultValue = 0;
                if (PanelView.isHi3751V550Series()) {
                    defaultValue = 1;
                }else if(PanelView.isHi3751V620Series()){
                    defaultValue = 0;
                }
                singlePanelComposite.getComboMatrixNum().select(defaultValue);
            } else {
                isFindComboValue = false;
            }

            // 更新localDimingArray相关的内容
            singlePanelComposite.updateLocalDimingArray(singlePanelComposite.getForm(),
                    singlePanelComposite.getLocalDimingGroup(), ldmActNumArray);

            // Unlike the counts above, the checksum position and the protocol head and tail
            // lengths are applied directly as selection value and indexes.
            singlePanelComposite.getBtnCheckSumInHead().setSelection(ConvertUtils.intToBoolean(checkSumInHead));
            singlePanelComposite.getSpinnerCheckSumPos().setSelection(checkSumPos);
            singlePanelComposite.getComboProtHeadLength().select(protHeadLength);
            singlePanelComposite.getComboProtTailLength().select(protTailLength);
            // 根据利用本地背光来进行一些相应开关配置
            if (ConvertUtils.intToBoolean(localdimingSupport)) {
                singlePanelComposite.getComboMatrixNum().setEnabled(true);
                singlePanelComposite.getBtnCheckSumInHead().setEnabled(true);
                singlePanelComposite.getSpinnerCheckSumPos().setEnabled(true);
                singlePanelComposite.getComboProtHeadLength().setEnabled(true);
                singlePanelComposite.getComboProtTailLength().setEnabled(true);

            } else {
                singlePanelComposite.getComboMatrixNum().setEnabled(false);
                singlePanelComposite.getBtnCheckSumInHead().setEnabled(false);
                singlePanelComposite.getSpinnerCheckSumPos().setEnabled(false);
                singlePanelComposite.getComboProtHeadLength().setEnabled(false);
                singlePanelComposite.getComboProtTailLength().setEnabled(false);
            }
            // 更新checkSumArray相关的内容
            singlePanelComposite.updateCheckSumArray(singlePanelComposite.getForm(),
                    singlePanelComposite.getCheckSumGroup(), protHeadDataArray, protTailDataArray);
        }

        /*-----------------私有参数(板载面板专用)-----------------*/
        // Pq.bin文件路径
        Text txtPqBinPath = singlePanelComposite.getTxtPqBinPath();
        // The path text is set as stored. For a new item, init stores an empty path.
        if (txtPqBinPath != null && !txtPqBinPath.isDisposed()) {
            txtPqBinPath.setText(cPqBinPath);
        }

        // 初始化背光占空比
        Spinner spinnerPanelBackLightPwm = singlePanelComposite.getSpinnerPanelBackLightPwm();
        if (spinnerPanelBackLightPwm != null && !spinnerPanelBackLightPwm.isDisposed()) {
            spinnerPanelBackLightPwm.setSelection(u32PanelBackLightPwm);
        }

        // 用户最小背光占空比
        Spinner spinnerBlPwmUserMin = singlePanelComposite.getSpinnerBlPwmUserMin();
        if (spinnerBlPwmUserMin != null && !spinnerBlPwmUserMin.isDisposed()) {
            spinnerBlPwmUserMin.setSelection(u32BlPwmUserMin);
        }

        // 用户最大背光占空比
        Spinner spinnerBlPwmUserMax = singlePanelComposite.getSpinnerBlPwmUserMax();
        if (spinnerBlPwmUserMax != null && !spinnerBlPwmUserMax.isDisposed()) {
            spinnerBlPwmUserMax.setSelection(u32BlPwmUserMax);
        }

        // 帧率切换时黑屏
        Button btnBFrmRateChangeBlack = singlePanelComposite.getBtnBFrmRateChangeBlack();
        if (btnBFrmRateChangeBlack != null && !btnBFrmRateChangeBlack.isDisposed()) {
            btnBFrmRateChangeBlack.setSelection(ConvertUtils.intToBoolean(bFrmRateChangeBlack));
        }

        // 静音时间
        Spinner spinnerMuteTime = singlePanelComposite.getSpinnerMuteTime();
        // Mute time is editable only when the screen goes black on frame-rate change. Its value is
        // loaded either way.
        if (spinnerMuteTime != null && !spinnerMuteTime.isDisposed()) {
            // 根据帧率切换时是否黑屏，判断静音时间是否可编辑
            if (ConvertUtils.intToBoolean(bFrmRateChangeBlack)) {
                spinnerMuteTime.setEnabled(true);
            } else {
                spinnerMuteTime.setEnabled(false);
            }

            spinnerMuteTime.setSelection(u32MuteTime);
        }

        // 本地背光
        Button btnBLocalDimmingSupport = singlePanelComposite.getBtnBLocalDimmingSupport();
        if (btnBLocalDimmingSupport != null && !btnBLocalDimmingSupport.isDisposed()) {
            btnBLocalDimmingSupport.setSelection(ConvertUtils.intToBoolean(bLocalDimmingSupport));
        }

        // 水平分区个数
        Spinner spinnerHorAreaNum = singlePanelComposite.getSpinnerHorAreaNum();
        // The horizontal and vertical area counts are editable only with local dimming, but their
        // values are always loaded.
        if (spinnerHorAreaNum != null && !spinnerHorAreaNum.isDisposed()) {
            // 本地背光是否可编辑
            if (ConvertUtils.intToBoolean(bLocalDimmingSupport)) {
                spinnerHorAreaNum.setEnabled(true);
            } else {
                spinnerHorAreaNum.setEnabled(false);
            }
            spinnerHorAreaNum.setSelection(u8HorAreaNum);
        }

        // 垂直分区个数
        Spinner spinnerVerAreaNum = singlePanelComposite.getSpinnerVerAreaNum();
        if (spinnerVerAreaNum != null && !spinnerVerAreaNum.isDisposed()) {
            // 本地背光是否可编辑
            if (ConvertUtils.intToBoolean(bLocalDimmingSupport)) {
                spinnerVerAreaNum.setEnabled(true);
            } else {
                spinnerVerAreaNum.setEnabled(false);
            }
            spinnerVerAreaNum.setSelection(u8VerAreaNum);
        }
        // 翻转模式
        Combo comboPanelFlipType = singlePanelComposite.getComboPanelFlipType();
        if (comboPanelFlipType != null && !comboPanelFlipType.isDisposed()) {
            comboPanelFlipType.select(enPanelFlipType);
        }

        // 帧率变化模式
        Combo comboTimmingChangeType = singlePanelComposite.getComboTimmingChangeType();
        if (comboTimmingChangeType != null && !comboTimmingChangeType.isDisposed()) {
            comboTimmingChangeType.select(enTimmingChangeType);
        }

        // 帧率变化步长
        Spinner spinnerChangeStep = singlePanelComposite.getSpinnerChangeStep();
        if (spinnerChangeStep != null && !spinnerChangeStep.isDisposed()) {
            spinnerChangeStep.setSelection(u32ChangeStep);
        }

        // Bit1与LVDS通道调换
        Button btnBit1LvdsLinkSwap = singlePanelComposite.getBtnBit1LvdsLinkSwap();
        // The bit-1 link swap box is editable only when the link type equals the LINK2 ordinal of
        // the Hi3731 link enum; any other value disables it but keeps its check state.
        if (btnBit1LvdsLinkSwap != null && !btnBit1LvdsLinkSwap.isDisposed()) {
            btnBit1LvdsLinkSwap.setSelection(ConvertUtils.intToBoolean(bit1LvdsLinkSwap));
            // 只有链接类型为LINK2时才可编辑
            if (enPanelLinkType == HI_UNF_PANEL.HI_UNF_PANEL_LINKTYPE_HI3731_E.LINKTYPE_LINK2.ordinal()) {
                btnBit1LvdsLinkSwap.setEnabled(true);
            } else {
                btnBit1LvdsLinkSwap.setEnabled(false);
            }
        }

        // Bit1差分交换
        Button btnBit1PnSwap = singlePanelComposite.getBtnBit1PnSwap();
        if (btnBit1PnSwap != null && !btnBit1PnSwap.isDisposed()) {
            btnBit1PnSwap.setSelection(ConvertUtils.intToBoolean(bit1PnSwap));
        }

        // 差分交换
        Button btnPnSwap = singlePanelComposite.getBtnPnSwap();
        // The Pn-swap and default frame rate values are read from dataParam only when their
        // widgets exist.
        if (btnPnSwap != null && !btnPnSwap.isDisposed()) {
            int bPnSwap = dataParam.getBPnswap();
            btnPnSwap.setSelection(ConvertUtils.intToBoolean(bPnSwap));
        }

        // The default frame rate is stored as a combo index.
        Combo comboDefaultFrameRate = singlePanelComposite.getComboDefaultFrameRate();
        if (comboDefaultFrameRate != null && !comboDefaultFrameRate.isDisposed()) {
            int enDefaultFrameRere = dataParam.getEnDefaultframerate();
            comboDefaultFrameRate.select(enDefaultFrameRere);

        }

        // 自定义部分
        List<Control> allControlList = singlePanelComposite.getCustomList();
        // 获取自定义数据
        if (allControlList != null && allControlList.size() > 0) {

            // Controls and data are matched by position: entry i of the custom array feeds control
            // i, so the array must be at least as long as the control list. init gives the two
            // Hi3751 series an 18-entry array of zeros.
            int[] dataArray = dataParam.getCustomDataArray();
            for (int i = 0; i < allControlList.size(); i++) {
                Control control = allControlList.get(i);
                if (control instanceof Button) {
                    Button btn = (Button) control;
                    int data = dataArray[i];
                    // A check box accepts only 0 or 1; any other stored value leaves the box as it
                    // is.
                    if (data == 0) {
                        btn.setSelection(false);
                    } else if (data == 1) {
                        btn.setSelection(true);
                    }
                } else if (control instanceof Combo) {
                    Combo combo = (Combo) control;
                    int data = dataArray[i];
                    // Out-of-range indexes are ignored. With three items, a stored 3 or -1 leaves
                    // the combo unchanged.
                    if (data < combo.getItemCount() && data > -1) {
                        combo.select(data);
                    }
                } else if (control instanceof Spinner) {
                    Spinner spinner = (Spinner) control;
                    int data = dataArray[i];
                    // A value outside the spinner's range is skipped instead of being clamped, so
                    // the spinner keeps its previous value.
                    if (data >= spinner.getMinimum() && data <= spinner.getMaximum()) {
                        spinner.setSelection(data);
                    }
                }
            }


        }
    }


    /**
     * Counterpart of updateSingleParamComposite for M5 parameters. Apart from the interface
     * sections, every getter is used without a null or disposed check, so the detail composite
     * must provide all M5 controls.
     */
    private void updateSingleParamCompositeForM5(SinglePanelComposite singlePanelComposite, M5DataParam m5dataParam) {

        if (m5dataParam == null) {
            return;
        }

        String chName = m5dataParam.getChName();
        int u32PanelWidth = m5dataParam.getU32PanelWidth();
        int u32Panelheight = m5dataParam.getU32PanelHeight();
        int u32FrameRateMax = m5dataParam.getU32FrameRateMax();
        int bSupport48Hz = m5dataParam.getbSupport48Hz();
        int en3DType = m5dataParam.getEn3DType();
        int enIntfType = m5dataParam.getEnIntfType();
        int enLcdType = m5dataParam.getEnLcdType();
        int enPanelBitWidth = m5dataParam.getEnPanelBitWidth();
        int enOdMode = m5dataParam.getEnOdMode();
        int enRgbwMode = m5dataParam.getEnRgbwMode();
        int enDemuraMode = m5dataParam.getEnDemuraMode();
        int enDivisionType = m5dataParam.getEnDivisionType();
        int bGroupSwap = m5dataParam.getbGroupSwap();
        int bLeftInternalSwap = m5dataParam.getbLeftInternalSwap();
        int bRightInternalSwap = m5dataParam.getbRightInternalSwap();
        int bBit0AtHighBit = m5dataParam.getbBit0AtHighBit();
        int enPanelLaneType = m5dataParam.getEnPanelLaneType();
        int enDataMode = m5dataParam.getEnDataMode();
        int enVboByteNum = m5dataParam.getEnVboByteNum();
        int enVboSwing = m5dataParam.getEnVboSwing();
        int enVboEmphasis = m5dataParam.getEnVboEmphasis();
        int u32VboSpreadRatio = m5dataParam.getU32VboSpreadRatio();
        int enVboSpreadFreq = m5dataParam.getEnVboSpreadFreq();
        int enPortMode = m5dataParam.getEnPortMode();
        int enMlvdsEmphasis = m5dataParam.getEnMlvdsEmphasis();
        int enMLvdsSwing = m5dataParam.getEnMLvdsSwing();
        int enMLvdsComVoltage = m5dataParam.getEnMLvdsComVoltage();
        int u32mLvdsSpreadRatio = m5dataParam.getU32MLvdsSpreadRatio();
        int enMLvdsSpreadFreq = m5dataParam.getEnMLvdsSpreadFreq();
        int enP2pMode = m5dataParam.getEnP2pMode();
        int bP2pDataSwap = m5dataParam.getbP2pDataSwap();
        int bP2pPolInv = m5dataParam.getbP2pPolInv();
        int u32p2pSdlockDelay = m5dataParam.getU32P2pSdlockDelay();
        int enP2pPortMode = m5dataParam.getEnP2pPortMode();
        int enP2pPairMode = m5dataParam.getEnP2pPairMode();
        int u32p2pSpreadRatio = m5dataParam.getU32P2pSpreadRatio();
        int enP2pSpreadFreq = m5dataParam.getEnP2pSpreadFreq();
        int enBlankTbkType = m5dataParam.getEnBlankTbkType();
        int enEncoderType = m5dataParam.getEnEncoderType();
        int enScrambleType = m5dataParam.getEnScrambleType();
        int u32SettingPos = m5dataParam.getU32SettingPos();
        int u32SettingRefreshRate = m5dataParam.getU32SettingRefreshRate();
        int u32PowerSettingNum = m5dataParam.getU32PowerSettingNum();
        int enSettingByte = m5dataParam.getEnSettingByte();
        int u32pGammaNum = m5dataParam.getU32PGammaNum();
        int u32ScrambleCtrl = m5dataParam.getU32ScrambleCtrl();
        int u32ScrambleRstCnt = m5dataParam.getU32ScrambleRstCnt();
        int bOutput24Port = m5dataParam.getbOutput24Port();
        int enStageClk = m5dataParam.getEnStageClk();
        int enRlcSel = m5dataParam.getEnRlcSel();
        int stTiming60HzPixelClk = m5dataParam.getStTiming60HzPixelClk();
        int stTiming60HzHtotal = m5dataParam.getStTiming60HzHtotal();
        int stTiming60HzVtotal = m5dataParam.getStTiming60HzVtotal();
        int stTiming50HzPixelClk = m5dataParam.getStTiming50HzPixelClk();
        int stTiming50HzHtotal = m5dataParam.getStTiming50HzHtotal();
        int stTiming50HzVtotal = m5dataParam.getStTiming50HzVtotal();
        int stTiming48HzPixelClk = m5dataParam.getStTiming48HzPixelClk();
        int stTiming48HzHtotal = m5dataParam.getStTiming48HzHtotal();
        int stTiming48HzVtotal = m5dataParam.getStTiming48HzVtotal();
        int u16Timing60HzHsyncFP = m5dataParam.getU16Timing60HzHsyncFP();
        int u16Timing50HzHsyncFP = m5dataParam.getU16Timing50HzHsyncFP();
        int u16Timing48HzHsyncFP = m5dataParam.getU16Timing48HzHsyncFP();
        int u16Timing60HzVsyncFP = m5dataParam.getU16Timing60HzVsyncFP();
        int u16Timing50HzVsyncFP = m5dataParam.getU16Timing50HzVsyncFP();
        int u16Timing48HzVsyncFP = m5dataParam.getU16Timing48HzVsyncFP();
        int u32HsyncWidth = m5dataParam.getU32HsyncWidth();
        int u32VsyncWidth = m5dataParam.getU32VsyncWidth();
        int bHSyncNegative = m5dataParam.getbHSyncNegative();
        int bVSyncNegative = m5dataParam.getbVSyncNegative();
        int bDeNegative = m5dataParam.getbDeNegative();
        int u32IntfSignalOnDelay = m5dataParam.getU32IntfSignalOnDelay();
        int u32BLOnDelay = m5dataParam.getU32BLOnDelay();
        int u32BLOffDelay = m5dataParam.getU32BLOffDelay();
        int u32IntfSignalOffDelay = m5dataParam.getU32IntfSignalOffDelay();
        int bLocalDimmingSupport = m5dataParam.getbLocalDimmingSupport();
        int u8HorAreaNum = m5dataParam.getU8HorAreaNum();
        int u8VerAreaNum = m5dataParam.getU8VerAreaNum();

        // The title comes from chName, which the selection listener has just refreshed from the
        // row name.
        singlePanelComposite.getParentGroup().setText(chName);

        singlePanelComposite.getSpinnerPanelWidth().setSelection(u32PanelWidth);
        singlePanelComposite.getSpinnerPanelHeight().setSelection(u32Panelheight);
        singlePanelComposite.getSpinnerFrameRateMax().setSelection(u32FrameRateMax);
        singlePanelComposite.getBtnSupport48Hz().setSelection(ConvertUtils.intToBoolean(bSupport48Hz));

        // Only the 48 Hz pixel clock, htotal and vtotal spinners are toggled here. The 48 Hz sync
        // front-porch spinners keep their enabled state.
        if (ConvertUtils.intToBoolean(bSupport48Hz)) {
            singlePanelComposite.getSpinner48PixelClk().setEnabled(true);
            singlePanelComposite.getSpinner48Htotal().setEnabled(true);
            singlePanelComposite.getSpinner48Vtotal().setEnabled(true);
        } else {
            singlePanelComposite.getSpinner48PixelClk().setEnabled(false);
            singlePanelComposite.getSpinner48Htotal().setEnabled(false);
            singlePanelComposite.getSpinner48Vtotal().setEnabled(false);
        }

        singlePanelComposite.getCombo3DType().select(en3DType);
        singlePanelComposite.getComboIntfType().select(enIntfType);
        singlePanelComposite.getComboLcdType().select(enLcdType);
        singlePanelComposite.getComboPanelBitWidth().select(enPanelBitWidth);
        singlePanelComposite.getComboOdMode().select(enOdMode);
        singlePanelComposite.getComboRgbwMode().select(enRgbwMode);
        singlePanelComposite.getComboDemuraMode().select(enDemuraMode);
        singlePanelComposite.getComboDivisionType().select(enDivisionType);

        Section mLvdsSection = singlePanelComposite.getmLvdsSection();
        Section vBonesSection = singlePanelComposite.getvBonesSection();
        Section p2pSection = singlePanelComposite.getP2pSection();
        Section p2pAuoSection = singlePanelComposite.getP2pAuoSection();
        Section p2pInxSection = singlePanelComposite.getP2pInxSection();

        // VBONE opens only the VBONE section, MINILVDS only the mini-LVDS section, and P2P all
        // three P2P sections. Any other interface type leaves all five as they were.
        if (enIntfType == HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_INTFTYPE_E.HI_DRV_PANEL_INTFTYPE_VBONE.ordinal()) {
            if (mLvdsSection != null && !mLvdsSection.isDisposed()) {
                mLvdsSection.setEnabled(false);
                mLvdsSection.setExpanded(false);
            }
            if (vBonesSection != null && !vBonesSection.isDisposed()) {
                vBonesSection.setEnabled(true);
                vBonesSection.setExpanded(true);
            }
            if (p2pSection != null && !p2pSection.isDisposed()) {
                p2pSection.setEnabled(false);
                p2pSection.setExpanded(false);
            }
            if (p2pAuoSection != null && !p2pAuoSection.isDisposed()) {
                p2pAuoSection.setEnabled(false);
                p2pAuoSection.setExpanded(false);
            }
            if (p2pInxSection != null && !p2pInxSection.isDisposed()) {
                p2pInxSection.setEnabled(false);
                p2pInxSection.setExpanded(false);
            }
        } else if (enIntfType == HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_INTFTYPE_E.HI_DRV_PANEL_INTFTYPE_MINILVDS.ordinal()) {
            if (mLvdsSection != null && !mLvdsSection.isDisposed()) {
                mLvdsSection.setEnabled(true);
                mLvdsSection.setExpanded(true);
            }
            if (vBonesSection != null && !vBonesSection.isDisposed()) {
                vBonesSection.setEnabled(false);
                vBonesSection.setExpanded(false);
            }
            if (p2pSection != null && !p2pSection.isDisposed()) {
                p2pSection.setEnabled(false);
                p2pSection.setExpanded(false);
            }
            if (p2pAuoSection != null && !p2pAuoSection.isDisposed()) {
                p2pAuoSection.setEnabled(false);
                p2pAuoSection.setExpanded(false);
            }
            if (p2pInxSection != null && !p2pInxSection.isDisposed()) {
                p2pInxSection.setEnabled(false);
                p2pInxSection.setExpanded(false);
            }
        } else if (enIntfType == HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_INTFTYPE_E.HI_DRV_PANEL_INTFTYPE_P2P.ordinal()) {
            if (mLvdsSection != null && !mLvdsSection.isDisposed()) {
                mLvdsSection.setEnabled(false);
                mLvdsSection.setExpanded(false);
            }
            if (vBonesSection != null && !vBonesSection.isDisposed()) {
                vBonesSection.setEnabled(false);
                vBonesSection.setExpanded(false);
            }
            if (p2pSection != null && !p2pSection.isDisposed()) {
                p2pSection.setEnabled(true);
                p2pSection.setExpanded(true);
            }
            if (p2pAuoSection != null && !p2pAuoSection.isDisposed()) {
                p2pAuoSection.setEnabled(true);
                p2pAuoSection.setExpanded(true);
            }
            if (p2pInxSection != null && !p2pInxSection.isDisposed()) {
                p2pInxSection.setEnabled(true);
                p2pInxSection.setExpanded(true);
            }
        }

        singlePanelComposite.getBtnGroupSwap().setSelection(ConvertUtils.intToBoolean(bGroupSwap));
        singlePanelComposite.getBtnLeftInternalSwap().setSelection(ConvertUtils.intToBoolean(bLeftInternalSwap));
        singlePanelComposite.getBtnRightInternalSwap().setSelection(ConvertUtils.intToBoolean(bRightInternalSwap));
        singlePanelComposite.getBtnBit0AtHighBit().setSelection(ConvertUtils.intToBoolean(bBit0AtHighBit));

        singlePanelComposite.getComboPanelLaneType().select(enPanelLaneType);
        singlePanelComposite.getComboDataMode().select(enDataMode);
        // The M5 VBO values go into the controls named Vb1; the swing value fills the Vb1 current
        // combo.
        singlePanelComposite.getComboVb1ByteNum().select(enVboByteNum);
        singlePanelComposite.getComboVb1Current().select(enVboSwing);
        singlePanelComposite.getComboVb1Emphasis().select(enVboEmphasis);
        singlePanelComposite.getSpinnerVb1SpreadRatio().setSelection(u32VboSpreadRatio);
        singlePanelComposite.getComboVb1SpreadFreq().select(enVboSpreadFreq);
        singlePanelComposite.getComboPortMode().select(enPortMode);
        singlePanelComposite.getComboMlvdsEmphasis().select(enMlvdsEmphasis);
        singlePanelComposite.getComboMLvdsSwing().select(enMLvdsSwing);
        singlePanelComposite.getComboMLvdsComVoltage().select(enMLvdsComVoltage);
        singlePanelComposite.getSpinnerMLvdsSpreadRatio().setSelection(u32mLvdsSpreadRatio);
        singlePanelComposite.getComboMLvdsSpreadFreq().select(enMLvdsSpreadFreq);
        singlePanelComposite.getComboP2pMode().select(enP2pMode);
        singlePanelComposite.getBtnP2pDataSwap().setSelection(ConvertUtils.intToBoolean(bP2pDataSwap));
        singlePanelComposite.getBtnP2pPolInv().setSelection(ConvertUtils.intToBoolean(bP2pPolInv));
        singlePanelComposite.getSpinnerP2pSdlockDelay().setSelection(u32p2pSdlockDelay);
        singlePanelComposite.getComboP2pPortMode().select(enP2pPortMode);
        singlePanelComposite.getComboP2pPairMode().select(enP2pPairMode);
        singlePanelComposite.getSpinnerP2pSpreadRatio().setSelection(u32p2pSpreadRatio);
        singlePanelComposite.getComboP2pSpreadFreq().select(enP2pSpreadFreq);
        singlePanelComposite.getComboBlankTbkType().select(enBlankTbkType);
        singlePanelComposite.getComboEncoderType().select(enEncoderType);
        singlePanelComposite.getComboScrambleType().select(enScrambleType);
        singlePanelComposite.getSpinnerSettingPos().setSelection(u32SettingPos);
        singlePanelComposite.getSpinnerSettingRefreshRate().setSelection(u32SettingRefreshRate);
        singlePanelComposite.getSpinnerPowerSettingNum().setSelection(u32PowerSettingNum);
        singlePanelComposite.getComboSettingByte().select(enSettingByte);
        singlePanelComposite.getSpinnerPGammaNum().setSelection(u32pGammaNum);
        singlePanelComposite.getSpinnerScrambleCtrl().setSelection(u32ScrambleCtrl);
        singlePanelComposite.getSpinnerScrambleRstCnt().setSelection(u32ScrambleRstCnt);
        singlePanelComposite.getBtnOutput24Port().setSelection(ConvertUtils.intToBoolean(bOutput24Port));
        singlePanelComposite.getComboStageClk().select(enStageClk);
        singlePanelComposite.getComboRlcSel().select(enRlcSel);

        singlePanelComposite.getSpinner60PixelClk().setSelection(stTiming60HzPixelClk);
        singlePanelComposite.getSpinner50PixelClk().setSelection(stTiming50HzPixelClk);
        singlePanelComposite.getSpinner48PixelClk().setSelection(stTiming48HzPixelClk);

        singlePanelComposite.getSpinner60Htotal().setSelection(stTiming60HzHtotal);
        singlePanelComposite.getSpinner50Htotal().setSelection(stTiming50HzHtotal);
        singlePanelComposite.getSpinner48Htotal().setSelection(stTiming48HzHtotal);

        singlePanelComposite.getSpinner60Vtotal().setSelection(stTiming60HzVtotal);
        singlePanelComposite.getSpinner50Vtotal().setSelection(stTiming50HzVtotal);
        singlePanelComposite.getSpinner48Vtotal().setSelection(stTiming48HzVtotal);

        singlePanelComposite.getSpinner60HsyncFP().setSelection(u16Timing60HzHsyncFP);
        singlePanelComposite.getSpinner50HsyncFP().setSelection(u16Timing50HzHsyncFP);
        singlePanelComposite.getSpinner48HsyncFP().setSelection(u16Timing48HzHsyncFP);

        singlePanelComposite.getSpinner60VsyncFP().setSelection(u16Timing60HzVsyncFP);
        singlePanelComposite.getSpinner50VsyncFP().setSelection(u16Timing50HzVsyncFP);
        singlePanelComposite.getSpinner48VsyncFP().setSelection(u16Timing48HzVsyncFP);

        singlePanelComposite.getSpinnerHsyncWidth().setSelection(u32HsyncWidth);
        singlePanelComposite.getSpinnerVsyncWidth().setSelection(u32VsyncWidth);

        singlePanelComposite.getBtnHSyncNegative().setSelection(ConvertUtils.intToBoolean(bHSyncNegative));
        singlePanelComposite.getBtnVSyncNegative().setSelection(ConvertUtils.intToBoolean(bVSyncNegative));
        singlePanelComposite.getBtnDeNegative().setSelection(ConvertUtils.intToBoolean(bDeNegative));

        singlePanelComposite.getSpinnerIntfSignalOnDelay().setSelection(u32IntfSignalOnDelay);
        singlePanelComposite.getSpinnerBLOnDelay().setSelection(u32BLOnDelay);
        singlePanelComposite.getSpinnerBLOffDelay().setSelection(u32BLOffDelay);
        singlePanelComposite.getSpinnerIntfSignalOffDelay().setSelection(u32IntfSignalOffDelay);

        singlePanelComposite.getBtnBLocalDimmingSupport().setSelection(ConvertUtils.intToBoolean(bLocalDimmingSupport));

        // The area counts are editable only with local dimming, and their values are loaded either
        // way.
        if (ConvertUtils.intToBoolean(bLocalDimmingSupport)) {
            singlePanelComposite.getSpinnerHorAreaNum().setEnabled(true);
            singlePanelComposite.getSpinnerVerAreaNum().setEnabled(true);
        } else {
            singlePanelComposite.getSpinnerHorAreaNum().setEnabled(false);
            singlePanelComposite.getSpinnerVerAreaNum().setEnabled(false);
        }
        singlePanelComposite.getSpinnerHorAreaNum().setSelection(u8HorAreaNum);
        singlePanelComposite.getSpinnerVerAreaNum().setSelection(u8VerAreaNum);
    }

    public Combo getFlashTypeCombo() {
        return flashTypeCombo;
    }

    public void setFlashTypeCombo(Combo flashTypeCombo) {
        this.flashTypeCombo = flashTypeCombo;
    }

    public Text getPanelAddressText() {
        return panelAddressText;
    }

    public void setPanelAddressText(Text panelAddressText) {
        this.panelAddressText = panelAddressText;
    }

    public String getSelectPanelName() {
        return selectPanelName;
    }

    public void setSelectPanelName(String selectPanelName) {
        this.selectPanelName = selectPanelName;
    }

    @Override
    protected Control createControl(Composite parent) {
        // The base-class hook is unused here; this composite builds its widgets in createContents.
        return null;
    }

    @Override
    public boolean checkAllValidValue() {
        // The count is read from BaseParam's list, not from the viewer. More than 1000 rows fails
        // with a warning before any name is checked.
        int panelCount = BaseParam.getPanelItemList().size();
        if (panelCount > 1000) {
            MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning,
                    NLS.bind(Messages.ValidityCheck_Panel_Count, 1000));
            return false;
        }

        // Names may have at most 47 characters, or 27 for the Hi3731V100 series.
        int panelNameLenMax = 47;
        if (PanelView.isHi3731V100Series()) {
            panelNameLenMax = 27;
        }

        // Rows are checked in list order, and the first offending row stops the check.
        for (int i = 0; i < panelCount; i++) {
            PanelItem panelItem = BaseParam.getPanelItemList().get(i);
            String panelName = panelItem.getPanelName();
            int index = panelItem.getIndex();
            // A 30-character name passes on most series but fails on Hi3731V100, where the limit
            // is 27.
            if (panelName.length() > panelNameLenMax) {
                MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning,
                        Messages.ValidityCheck_Panel_Name_Length + index + Messages.ValidityCheck_Panel_Name_Length_Line);
                // The failing row is selected and revealed so the user lands on it. That selection
                // also fires the table's selection listener.
                tableViewer.setSelection(new StructuredSelection(panelItem), true);
                return false;
            }
        }
        return true;
    }


    /**
     * Swaps the selected panel item with its neighbour above or below and updates the move buttons.
     *
     * @param isMoveUp true to move the item up, false to move it down
     */
    private void movePanelItem(boolean isMoveUp) {
        // Needs a non-empty selection and a neighbour in the chosen direction. With nothing
        // selected, the equals call below fails on null. A move past either end does nothing.
        IStructuredSelection selection = (IStructuredSelection) tableViewer.getSelection();
        PanelItem panelItem = (PanelItem) selection.getFirstElement();
        // Get the whole panelList
        @SuppressWarnings("unchecked")
        List<PanelItem> panelList = (ArrayList<PanelItem>) tableViewer.getInput();
        // The last element that compares equal wins. If no element matches, index stays 0.
        int index = 0;
        // Find the index of the selected panel item
        for (int i = 0; i < panelList.size(); i++) {
            if (panelItem.equals(panelList.get(i))) {
                index = i;
            }
        }
        // Moving up targets index-1 and moving down index+1; moving row 0 up gives -1, which is
        // rejected by the next check.
        int newIndex = isMoveUp ? index - 1 : index + 1;
        // Only a move that stays inside the list goes ahead.
        if (newIndex < 0 || newIndex >= panelList.size()) {
            return;
        }
        PanelItem currentPanelItem = panelList.get(index);
        PanelItem movePanelItem = panelList.get(newIndex);
        // The two entries swap places and take each other's index, so index fields keep matching
        // positions.
        panelList.set(newIndex, currentPanelItem);
        currentPanelItem.setIndex(newIndex);
        panelList.set(index, movePanelItem);
        movePanelItem.setIndex(index);
        // Setting the same list again and refreshing redraws both swapped rows with their new
        // indexes.
        tableViewer.setInput(panelList);
        tableViewer.refresh();

        // Determine the status of the button
        if ((index - 1) <= 0 && isMoveUp == true) {
            // Moving up from row 1 gives (1-1)=0, so the item reached the top: Up is disabled and
            // Down enabled.
            btnMoveup.setEnabled(false);
            btnMoveDown.setEnabled(true);
        } else if ((index + 1) == (panelList.size() - 1) && isMoveUp == false) {
            // Moving down from row 2 in a four-row list gives 2+1=3, the last row, so Down is
            // disabled and Up enabled.
            btnMoveup.setEnabled(true);
            btnMoveDown.setEnabled(false);
        } else {
            // Any other move leaves the item in the middle, so both buttons are enabled.
            btnMoveup.setEnabled(true);
            btnMoveDown.setEnabled(true);
        }
    }

    public TableViewer getTableViewer() {
        return tableViewer;
    }

    /**
     * Copies dataParam field by field into a new DataParam. The selected flag is not copied. Any
     * exception prints its stack trace and returns null, which handleAddNewPartition checks before
     * adding a row.
     */
    private DataParam copyDataParam(DataParam dataParam) {
        DataParam newDataParam = new DataParam();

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
            int[] i2cDataArray = dataParam.getI2cDataArray();

            int pullGpio = dataParam.getPullGpio();
            int gpioNum = dataParam.getGpioNum();
            int[][] gpioDataArray = dataParam.getGpioDataArray();
            // The single-array forms of the GPIO and local-dimming data are read alongside the
            // two-dimensional ones, and both are copied.
            int[] gpioDataSingleArray = dataParam.getGpioDataSingleArray();
           
            // Local dimming
            int localdimingSupport = dataParam.getLocaldimingSupport();
            int matrixNum = dataParam.getMatrixNum();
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

            // Every field read above that is not series-specific is set on the copy.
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
                // Outside the Hi3751V620 and V550 series, the T-CON, GPIO, local-dimming, protocol
                // and custom fields of the copy, plus Pn swap and the default frame rate, keep
                // whatever new DataParam() starts with.
                newDataParam.setSendI2c(sendI2c);
                newDataParam.setI2cCmdNum(i2cCmdNum);
                newDataParam.setI2cCmdLen(i2cCmdLen);
                newDataParam.setTconToi2cDelay(tconToi2cDelay);
                newDataParam.setI2cItervalDelay(i2cItervalDelay);
                // Arrays go to the setters exactly as the getters returned them, so any sharing
                // between the original and the copy is decided inside DataParam.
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

            // The two bit-1 swap values are copied for every series.
            newDataParam.setBit1LvdsLinkSwap(bit1LvdsLinkSwap);
            newDataParam.setBit1PnSwap(bit1PnSwap);

            return newDataParam;
        } catch (Exception e) {
            // The failure is only printed to standard error. The caller receives null and decides
            // what to do.
            e.printStackTrace();
            return null;
        }
    }


    /**
     * copy a record
     *
     * @param m5dataParam M5DataParam
     * @return M5DataParam, or null if copying fails
     */
    private M5DataParam copyM5DataParam(M5DataParam m5dataParam) {
        // Copies every M5 field into a new M5DataParam with no series checks. The selected flag is
        // not copied, and any exception prints its stack trace and returns null.
        M5DataParam newM5DataParam = new M5DataParam();

        try {
            String chName = m5dataParam.getChName();
            int u32PanelWidth = m5dataParam.getU32PanelWidth();
            int u32Panelheight = m5dataParam.getU32PanelHeight();
            int u32FrameRateMax = m5dataParam.getU32FrameRateMax();
            int bSupport48Hz = m5dataParam.getbSupport48Hz();
            int en3DType = m5dataParam.getEn3DType();
            int enIntfType = m5dataParam.getEnIntfType();
            int enLcdType = m5dataParam.getEnLcdType();
            int enPanelBitWidth = m5dataParam.getEnPanelBitWidth();
            int enOdMode = m5dataParam.getEnOdMode();
            int enRgbwMode = m5dataParam.getEnRgbwMode();
            int enDemuraMode = m5dataParam.getEnDemuraMode();
            int enDivisionType = m5dataParam.getEnDivisionType();
            int bGroupSwap = m5dataParam.getbGroupSwap();
            int bLeftInternalSwap = m5dataParam.getbLeftInternalSwap();
            int bRightInternalSwap = m5dataParam.getbRightInternalSwap();
            int bBit0AtHighBit = m5dataParam.getbBit0AtHighBit();

            int enPanelLaneType = m5dataParam.getEnPanelLaneType();
            int enDataMode = m5dataParam.getEnDataMode();
            int enVboByteNum = m5dataParam.getEnVboByteNum();
            int enVboSwing = m5dataParam.getEnVboSwing();
            int enVboEmphasis = m5dataParam.getEnVboEmphasis();
            int u32VboSpreadRatio = m5dataParam.getU32VboSpreadRatio();
            int enVboSpreadFreq = m5dataParam.getEnVboSpreadFreq();

            int enPortMode = m5dataParam.getEnPortMode();
            int enMlvdsEmphasis = m5dataParam.getEnMlvdsEmphasis();
            int enMLvdsSwing = m5dataParam.getEnMLvdsSwing();
            int enMLvdsComVoltage = m5dataParam.getEnMLvdsComVoltage();
            int u32mLvdsSpreadRatio = m5dataParam.getU32MLvdsSpreadRatio();
            int enMLvdsSpreadFreq = m5dataParam.getEnMLvdsSpreadFreq();

            int enP2pMode = m5dataParam.getEnP2pMode();
            int bP2pDataSwap = m5dataParam.getbP2pDataSwap();
            int bP2pPolInv = m5dataParam.getbP2pPolInv();
            int u32p2pSdlockDelay = m5dataParam.getU32P2pSdlockDelay();
            int enP2pPortMode = m5dataParam.getEnP2pPortMode();
            int enP2pPairMode = m5dataParam.getEnP2pPairMode();
            int u32p2pSpreadRatio = m5dataParam.getU32P2pSpreadRatio();
            int enP2pSpreadFreq = m5dataParam.getEnP2pSpreadFreq();

            int enBlankTbkType = m5dataParam.getEnBlankTbkType();

            int enEncoderType = m5dataParam.getEnEncoderType();
            int enScrambleType = m5dataParam.getEnScrambleType();
            
            int u32SettingPos = m5dataParam.getU32SettingPos();
            int u32SettingRefreshRate = m5dataParam.getU32SettingRefreshRate();
            int u32PowerSettingNum = m5dataParam.getU32PowerSettingNum();
            int enSettingByte = m5dataParam.getEnSettingByte();
            int u32pGammaNum = m5dataParam.getU32PGammaNum();
            int u32ScrambleCtrl = m5dataParam.getU32ScrambleCtrl();
            int u32ScrambleRstCnt = m5dataParam.getU32ScrambleRstCnt();
            int bOutput24Port = m5dataParam.getbOutput24Port();
            int enStageClk = m5dataParam.getEnStageClk();
            int enRlcSel = m5dataParam.getEnRlcSel();
           
            int stTiming60HzPixelClk = m5dataParam.getStTiming60HzPixelClk();
            int stTiming60HzHtotal = m5dataParam.getStTiming60HzHtotal();
            int stTiming60HzVtotal = m5dataParam.getStTiming60HzVtotal();
            int stTiming50HzPixelClk = m5dataParam.getStTiming50HzPixelClk();
            int stTiming50HzHtotal = m5dataParam.getStTiming50HzHtotal();
            int stTiming50HzVtotal = m5dataParam.getStTiming50HzVtotal();
            int stTiming48HzPixelClk = m5dataParam.getStTiming48HzPixelClk();
            int stTiming48HzHtotal = m5dataParam.getStTiming48HzHtotal();
            int stTiming48HzVtotal = m5dataParam.getStTiming48HzVtotal();
            int u16Timing60HzHsyncFP = m5dataParam.getU16Timing60HzHsyncFP();
            int u16Timing50HzHsyncFP = m5dataParam.getU16Timing50HzHsyncFP();
            int u16Timing48HzHsyncFP = m5dataParam.getU16Timing48HzHsyncFP();
            int u16Timing60HzVsyncFP = m5dataParam.getU16Timing60HzVsyncFP();
            int u16Timing50HzVsyncFP = m5dataParam.getU16Timing50HzVsyncFP();
            int u16Timing48HzVsyncFP = m5dataParam.getU16Timing48HzVsyncFP();
            int u32HsyncWidth = m5dataParam.getU32HsyncWidth();
            int u32VsyncWidth = m5dataParam.getU32VsyncWidth();
            int bHSyncNegative = m5dataParam.getbHSyncNegative();
            int bVSyncNegative = m5dataParam.getbVSyncNegative();
            int bDeNegative = m5dataParam.getbDeNegative();
            int u32IntfSignalOnDelay = m5dataParam.getU32IntfSignalOnDelay();
            int u32BLOnDelay = m5dataParam.getU32BLOnDelay();
            int u32BLOffDelay = m5dataParam.getU32BLOffDelay();
            int u32IntfSignalOffDelay = m5dataParam.getU32IntfSignalOffDelay();

            int bLocalDimmingSupport = m5dataParam.getbLocalDimmingSupport();
            int u8HorAreaNum = m5dataParam.getU8HorAreaNum();
            int u8VerAreaNum = m5dataParam.getU8VerAreaNum();

            // set the copy of data
            newM5DataParam.setChName(chName);
            newM5DataParam.setU32PanelWidth(u32PanelWidth);
            newM5DataParam.setU32PanelHeight(u32Panelheight);
            newM5DataParam.setU32FrameRateMax(u32FrameRateMax);
            newM5DataParam.setbSupport48Hz(bSupport48Hz);
            newM5DataParam.setEn3DType(en3DType);
            newM5DataParam.setEnIntfType(enIntfType);
            newM5DataParam.setEnLcdType(enLcdType);
            newM5DataParam.setEnPanelBitWidth(enPanelBitWidth);
            newM5DataParam.setEnOdMode(enOdMode);
            newM5DataParam.setEnRgbwMode(enRgbwMode);
            newM5DataParam.setEnDemuraMode(enDemuraMode);
            newM5DataParam.setEnDivisionType(enDivisionType);
            
            newM5DataParam.setbGroupSwap(bGroupSwap);
            newM5DataParam.setbLeftInternalSwap(bLeftInternalSwap);
            newM5DataParam.setbRightInternalSwap(bRightInternalSwap);
            newM5DataParam.setbBit0AtHighBit(bBit0AtHighBit);

            // VBONE related
            newM5DataParam.setEnPanelLaneType(enPanelLaneType);
            newM5DataParam.setEnDataMode(enDataMode);
            newM5DataParam.setEnVboByteNum(enVboByteNum);
            newM5DataParam.setEnVboSwing(enVboSwing);
            newM5DataParam.setEnVboEmphasis(enVboEmphasis);
            newM5DataParam.setU32VboSpreadRatio(u32VboSpreadRatio);
            newM5DataParam.setEnVboSpreadFreq(enVboSpreadFreq);

            // MLVDS related
            newM5DataParam.setEnPortMode(enPortMode);
            newM5DataParam.setEnMlvdsEmphasis(enMlvdsEmphasis);
            newM5DataParam.setEnMLvdsSwing(enMLvdsSwing);
            newM5DataParam.setEnMLvdsComVoltage(enMLvdsComVoltage);
            newM5DataParam.setU32MLvdsSpreadRatio(u32mLvdsSpreadRatio);
            newM5DataParam.setEnMLvdsSpreadFreq(enMLvdsSpreadFreq);

            // P2P related
            newM5DataParam.setEnP2pMode(enP2pMode);
            newM5DataParam.setbP2pDataSwap(bP2pDataSwap);
            newM5DataParam.setbP2pPolInv(bP2pPolInv);
            newM5DataParam.setU32P2pSdlockDelay(u32p2pSdlockDelay);
            newM5DataParam.setEnP2pPortMode(enP2pPortMode);
            newM5DataParam.setEnP2pPairMode(enP2pPairMode);
            newM5DataParam.setU32P2pSpreadRatio(u32p2pSpreadRatio);
            newM5DataParam.setEnP2pSpreadFreq(enP2pSpreadFreq);

            // BK Related
            newM5DataParam.setEnBlankTbkType(enBlankTbkType);

            newM5DataParam.setEnEncoderType(enEncoderType);
            newM5DataParam.setEnScrambleType(enScrambleType);
            
            // Power On Information
            newM5DataParam.setU32SettingPos(u32SettingPos);
            newM5DataParam.setU32SettingRefreshRate(u32SettingRefreshRate);
            newM5DataParam.setU32PowerSettingNum(u32PowerSettingNum);
            newM5DataParam.setEnSettingByte(enSettingByte);
            newM5DataParam.setU32PGammaNum(u32pGammaNum);

            // other Information
            newM5DataParam.setU32ScrambleCtrl(u32ScrambleCtrl);
            newM5DataParam.setU32ScrambleRstCnt(u32ScrambleRstCnt);
            newM5DataParam.setbOutput24Port(bOutput24Port);
            newM5DataParam.setEnStageClk(enStageClk);
            newM5DataParam.setEnRlcSel(enRlcSel);

            // timing information
            newM5DataParam.setStTiming60HzPixelClk(stTiming60HzPixelClk);
            newM5DataParam.setStTiming60HzHtotal(stTiming60HzHtotal);
            newM5DataParam.setStTiming60HzVtotal(stTiming60HzVtotal);
            newM5DataParam.setStTiming50HzPixelClk(stTiming50HzPixelClk);
            newM5DataParam.setStTiming50HzHtotal(stTiming50HzHtotal);
            newM5DataParam.setStTiming50HzVtotal(stTiming50HzVtotal);
            newM5DataParam.setStTiming48HzPixelClk(stTiming48HzPixelClk);
            newM5DataParam.setStTiming48HzHtotal(stTiming48HzHtotal);
            newM5DataParam.setStTiming48HzVtotal(stTiming48HzVtotal);
            newM5DataParam.setU16Timing60HzHsyncFP(u16Timing60HzHsyncFP);
            newM5DataParam.setU16Timing50HzHsyncFP(u16Timing50HzHsyncFP);
            newM5DataParam.setU16Timing48HzHsyncFP(u16Timing48HzHsyncFP);
            newM5DataParam.setU16Timing60HzVsyncFP(u16Timing60HzVsyncFP);
            newM5DataParam.setU16Timing50HzVsyncFP(u16Timing50HzVsyncFP);
            newM5DataParam.setU16Timing48HzVsyncFP(u16Timing48HzVsyncFP);
            newM5DataParam.setU32HsyncWidth(u32HsyncWidth);
            newM5DataParam.setU32VsyncWidth(u32VsyncWidth);
            newM5DataParam.setbHSyncNegative(bHSyncNegative);
            newM5DataParam.setbVSyncNegative(bVSyncNegative);
            newM5DataParam.setbDeNegative(bDeNegative);
            newM5DataParam.setU32IntfSignalOnDelay(u32IntfSignalOnDelay);
            newM5DataParam.setU32BLOnDelay(u32BLOnDelay);
            newM5DataParam.setU32BLOffDelay(u32BLOffDelay);
            newM5DataParam.setU32IntfSignalOffDelay(u32IntfSignalOffDelay);
            newM5DataParam.setbLocalDimmingSupport(bLocalDimmingSupport);
            newM5DataParam.setU8HorAreaNum(u8HorAreaNum);
            newM5DataParam.setU8VerAreaNum(u8VerAreaNum);
           

        } catch (Exception e) {
            // A failed copy gives null, which handleAddNewPartition checks before adding a row.
            e.printStackTrace();
            return null;
        }
        // The copy is returned only after every setter has run.
        return newM5DataParam;
    }
   
    
    /**
     * build the default panel data
     *
     * @return DataParam
     */
    private DataParam init() {
        // Default parameters for a new non-M5 row: a 1920x1080 panel on LVDS at 60 Hz timing, with
        // most switches off. Some fields depend on the series.
        DataParam dataParam = new DataParam();
        // New defaults are marked selected because the row they belong to is about to be shown.
        dataParam.setSelected(true);
        dataParam.setChName("Panel_sample");
        // 1920x1080 matches the FHD resolution type set a few lines below.
        dataParam.setU32PanelWidth(1920);
        dataParam.setU32Panelheight(1080);
        dataParam.setU32FrameRateMax(65);
        dataParam.setbSupport48Hz(ConvertUtils.booleanToInt(false));
        dataParam.setEn3DType(HI_UNF_PANEL.HI_UNF_DISP_3D_E.X3D_PR_LR.ordinal());
        dataParam.setEnResolutionType(HI_UNF_PANEL.HI_UNF_PANEL_TYPE_E.TYPE_FHD.ordinal());
        dataParam.setEnIntfType(HI_UNF_PANEL.HI_UNF_PANEL_INTFTYPE_E.LVDS.ordinal());
        // The default link type comes from the Hi3731 link enum on Hi3731V100 and from the general
        // link enum on other series.
        if(PanelView.isHi3731V100Series()){
        	dataParam.setEnPanelLinkType(HI_UNF_PANEL.HI_UNF_PANEL_LINKTYPE_HI3731_E.LINKTYPE_LINK2.ordinal());
        }else{
        	dataParam.setEnPanelLinkType(HI_UNF_PANEL.HI_UNF_PANEL_LINKTYPE_E.LINKTYPE_2LINK.ordinal());	
        }
        dataParam.setEnPanelBitWidth(HI_UNF_PANEL.HI_UNF_PANEL_BITWIDTH_E.BITWIDTH_8BIT.ordinal());
        dataParam.setU32LvdsSpreadRatio(0);
        dataParam.setEnLvdsSpreadFreq(HI_UNF_PANEL.HI_UNF_PANEL_LVDS_SSFREQ_E.SSFREQ_37P5KHZ.ordinal());
        dataParam.setEnLvdsFmt(HI_UNF_PANEL.HI_UNF_PANEL_LVDS_FMT_E.VESA.ordinal());
        dataParam.setEnLink1(HI_UNF_PANEL.HI_UNF_PANEL_LVDS_LINKMAP_E.PIXEL0.ordinal());
        dataParam.setEnLink2(HI_UNF_PANEL.HI_UNF_PANEL_LVDS_LINKMAP_E.PIXEL1.ordinal());
        dataParam.setEnLink3(HI_UNF_PANEL.HI_UNF_PANEL_LVDS_LINKMAP_E.NONE.ordinal());
        dataParam.setEnLink4(HI_UNF_PANEL.HI_UNF_PANEL_LVDS_LINKMAP_E.NONE.ordinal());
        dataParam.setEnLvdsDrvCurrent(HI_UNF_PANEL.HI_UNF_PANEL_LVDS_CURRENT_E.CURRENT_200MV.ordinal());
        dataParam.setEnLvdsComVoltage(HI_UNF_PANEL.HI_UNF_PANEL_LVDS_VOLTAGE_E.VOLTAGE_1250MV.ordinal());
        
        dataParam.setbGroupSwap(ConvertUtils.booleanToInt(false));
        dataParam.setbLeftInternalSwap(ConvertUtils.booleanToInt(false));
        dataParam.setbRightInternalSwap(ConvertUtils.booleanToInt(false));
        dataParam.setbBit0AtHighBit(ConvertUtils.booleanToInt(false));

        // VB1
        dataParam.setEnDataMode(HI_UNF_PANEL.HI_UNF_PANEL_VBO_DATAMODE_E.DATAMODE_30BIT444.ordinal());
        dataParam.setEnVb1ByteNum(HI_UNF_PANEL.HI_UNF_PANEL_VBO_BYTE_NUM.NUM_4.ordinal());
        dataParam.setEnVb1Current(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_VBO_SWING_E.HI_DRV_PANEL_VBO_SWING_300MV.ordinal());
        dataParam.setEnVb1Emphasis(HI_UNF_PANEL.HI_UNF_PANEL_VBO_EMP_E.EMP_0DB.ordinal());
        dataParam.setU32Vb1SpreadRatio(0);
        dataParam.setEnVb1SpreadFreq(HI_UNF_PANEL.HI_UNF_PANEL_VBO_SSFREQ_E.SSFREQ_46P875KHZ.ordinal());

        // Timing Info
        dataParam.setStTiming60HzPixelClk(148500000);
        // With pixel clock 148500000, htotal 2200 and vtotal 1125: 2200*1125 = 2475000, and
        // 148500000/2475000 = 60, a 60 Hz frame. The 50 and 48 Hz slots start with the same
        // numbers.
        dataParam.setStTiming60HzHtotal(2200);
        dataParam.setStTiming60HzVtotal(1125);
        dataParam.setStTiming50HzPixelClk(148500000);
        dataParam.setStTiming50HzHtotal(2200);
        dataParam.setStTiming50HzVtotal(1125);
        dataParam.setStTiming48HzPixelClk(148500000);
        dataParam.setStTiming48HzHtotal(2200);
        dataParam.setStTiming48HzVtotal(1125);
        dataParam.setU16Timing60HzHsyncFP(100);
        dataParam.setU16Timing50HzHsyncFP(100);
        dataParam.setU16Timing48HzHsyncFP(100);
        dataParam.setU16Timing60HzVsyncFP(10);
        dataParam.setU16Timing50HzVsyncFP(10);
        dataParam.setU16Timing48HzVsyncFP(10);
        dataParam.setU16HsyncWidth(40);
        // Vsync width starts at 10 lines, or at 5 on the Hi3731V100 series.
        int initVsyncWidth = 10;
        if(PanelView.isHi3731V100Series()){
        	initVsyncWidth = 5;
        }
        dataParam.setU16VsyncWidth(initVsyncWidth);
        dataParam.setbHSyncOutput(ConvertUtils.booleanToInt(true));
        dataParam.setbVSyncOutput(ConvertUtils.booleanToInt(true));
        dataParam.setbHSyncNegative(ConvertUtils.booleanToInt(false));
        dataParam.setbVSyncNegative(ConvertUtils.booleanToInt(false));
        dataParam.setbDeNegative(ConvertUtils.booleanToInt(false));
        dataParam.setbPwmPostive(ConvertUtils.booleanToInt(true));

        // Each backlight dimming frequency starts equal to its timing slot: 60, 50 and 48.
        dataParam.setU32DimmingFreq60hz(60);
        dataParam.setU32DimmingFreq50hz(50);
        dataParam.setU32DimmingFreq48hz(48);
        dataParam.setU32IntfSignalOnDelay(20);
        dataParam.setU32BLOnDelay(600);
        dataParam.setU32BLOffDelay(120);
        dataParam.setU32IntfSignalOffDelay(20);
        
        // Init other information
        dataParam.setcPqBinPath("");
        // The backlight PWM and the user minimum and maximum all start at 128, so the user range
        // starts empty.
        dataParam.setU32PanelBackLightPwm(128);
        dataParam.setU32BlPwmUserMin(128);
        dataParam.setU32BlPwmUserMax(128);
        dataParam.setbFrmRateChangeBlack(0);
        dataParam.setU32MuteTime(0);

        // Init the local dimming information
        dataParam.setbLocalDimmingSupport(0);
        dataParam.setU8HorAreaNum(0);
        dataParam.setU8VerAreaNum(0);

        // Init the flip and fixrate information
        dataParam.setEnPanelFlipType(HI_UNF_PANEL.HI_UNF_PANEL_FLIP_TYPE_E.HI_UNF_PANEL_FLIP_TYPE_NONE.ordinal());
        dataParam.setEnPanelFixrateType(HI_UNF_PANEL.HI_UNF_PANEL_FIXRATE_TYPE_E.NONE.ordinal());
        dataParam.setEnDivisionType(HI_UNF_PANEL.HI_UNF_PANEL_DIVISION_TYPE_E.HI_UNF_PANEL_DIVISION_TWO.ordinal());
        
        // Init the timming change information
        dataParam.setEnTimmingChangeType(HI_DRV_PANEL_INFO_S.HI_UNF_PANEL_TIMING_CHANGE_E.HI_UNF_PANEL_TIMING_CHANGE_INSTANT.ordinal());
        dataParam.setU32ChangeStep(0);
        
        // Init the I2c information 
        dataParam.setSendI2c(ConvertUtils.booleanToInt(false));
        dataParam.setI2cCmdNum(0);
        // The I2C command length starts at 7 as a value. updateSingleParamComposite matches it
        // against the combo's item text.
        dataParam.setI2cCmdLen(7);
        dataParam.setTconToi2cDelay(1200);
        dataParam.setI2cItervalDelay(10);
        dataParam.setPullGpio(ConvertUtils.booleanToInt(false));
        dataParam.setGpioNum(0);
        dataParam.setLocaldimingSupport(ConvertUtils.booleanToInt(false));
        // The matrix default is 1 for Hi3751V550 and 0 otherwise, the same rule as the matrix
        // fallback in updateSingleParamComposite.
        int defaultValue = 0;
        if(PanelView.isHi3751V550Series()){
        	defaultValue = 1;
        } else if(PanelView.isHi3751V620Series()){
        	defaultValue = 0;
        }
        dataParam.setMatrixNum(defaultValue);

        // Init the checksum information 
        dataParam.setCheckSumInHead(ConvertUtils.booleanToInt(false));
        dataParam.setCheckSumPos(0);
        dataParam.setProtHeadLength(0);
        dataParam.setProtTailLength(0);
        
        // Init the lvds and mapbit invert information 
        dataParam.setBit1LvdsLinkSwap(0);
        // Bit-1 Pn swap starts on while bit-1 link swap starts off.
        dataParam.setBit1PnSwap(1);

        // Init the Custom LVDS Format 
        if(PanelView.isHi3751V550Series() || PanelView.isHi3751V620Series()){
        	// Only the two Hi3751 series get Pn swap, a default frame rate index and an 18-entry
        	// custom array. The array's Java-default zeros leave each custom check box unticked
        	// and pick index 0 of each custom combo.
        	dataParam.setBPnswap(1);
        	dataParam.setEnDefaultframerate(1);
        	// Its length caps how many custom controls updateSingleParamComposite can fill from
        	// it.
        	dataParam.setCustomDataArray(new int[18]);
        	
        }
        return dataParam;
    }

    /**
     * 默认的参数配置
     */
    private M5DataParam initM5()
    {
        // Default parameters for a new M5 row: 1920x1080 at a 65 Hz frame-rate maximum, with
        // timing for 60, 50 and 48 Hz on a 594 MHz pixel clock.
        M5DataParam mDataParam = new M5DataParam();
        mDataParam.setSelected(true);
        mDataParam.setChName("Panel_sample");
        mDataParam.setU32PanelWidth(1920);
        mDataParam.setU32PanelHeight(1080);
        int u32FramMax = 65;
        mDataParam.setU32FrameRateMax(u32FramMax);
        mDataParam.setbSupport48Hz(ConvertUtils.booleanToInt(false));
        // These plain 0 and 1 values are combo indexes, not enum lookups.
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
        // 4400*2250 = 9900000, and 594000000/9900000 = 60, giving the 60 Hz slot.
        mDataParam.setStTiming60HzPixelClk(594000000);
        mDataParam.setStTiming60HzHtotal(4400);
        mDataParam.setStTiming60HzVtotal(2250);
        mDataParam.setStTiming50HzPixelClk(594000000);
        mDataParam.setStTiming50HzHtotal(4400);
        // Only vtotal differs between the slots: 4400*2700 = 11880000, and 594000000/11880000 =
        // 50.
        mDataParam.setStTiming50HzVtotal(2700);
        mDataParam.setStTiming48HzPixelClk(594000000);
        mDataParam.setStTiming48HzHtotal(4400);
        // 4400*2812 = 12372800, and 594000000/12372800 is about 48.01, the closest whole-line
        // vtotal to 48 Hz.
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
        // The backlight-on delay starts at 1300 here, against 600 in the non-M5 defaults.
        mDataParam.setU32BLOnDelay(1300);
        mDataParam.setU32BLOffDelay(120);
        mDataParam.setU32IntfSignalOffDelay(20);
        mDataParam.setbLocalDimmingSupport(ConvertUtils.booleanToInt(false));
        // The area counts start at 20 by 16 even though local dimming starts off. The detail panel
        // shows them but keeps the spinners disabled.
        mDataParam.setU8HorAreaNum(20);
        mDataParam.setU8VerAreaNum(16);
        return mDataParam;
    }

    /**
     * 获取参数
     */
    @Override
    public Object getParam()
    {
        // This composite holds no parameters of its own, so the request goes to the owning
        // PanelComposite.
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

    /**
     * 添加控件监听事件
     *
     */
    protected void changeControlListener(final Control control)
    {
        // Adds two listeners to a control so its edits mark the project as needing a save and, in
        // auto mode, write to the board. Selection writes only for buttons, while focus loss
        // writes for any control with non-empty text.
        control.addListener(SWT.Selection, new Listener()
        {
            @Override
            public void handleEvent(Event event)
            {
            	// Only Button selections trigger a write, with argument true. Other controls write
            	// when they lose focus.
            	if(control instanceof Button && autoWrite)
            	{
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
                // The need-save flag is set on every selection, whether or not auto mode is on or
                // a write happened.
                GlobleInfo.setNeedSave(true);
            }
        });

        // Focus loss finishes an edit in text fields and spinners, so that is where typed values
        // get written.
        control.addFocusListener(new FocusListener()
        {
            @Override
            public void focusLost(FocusEvent e)
            {
                // An empty text or spinner field is left alone: no write happens and the need-save
                // flag is not set.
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
                // In auto mode the write passes false, unlike selection-triggered writes, which
                // pass true.
                if(autoWrite)
                {
	                if (readOrWritebusy)
	                {
	                    MessageDialog.openWarning(getShell(), Messages.Message_HiPanel,
	                            Messages.PubParamComposite_ReadWriteBusy);
	                    return;
	                }
	                readOrWritebusy = true;
	                // The write runs synchronously on the UI thread, while the busy flag is set.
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

    private void handleDelete()
    {
        // Removes the selected row, shifts the index of every later row down by one, and picks the
        // row that takes the deleted row's place.
        IStructuredSelection selection = (IStructuredSelection) tableViewer.getSelection();
        PanelItem panelItem = (PanelItem) selection.getFirstElement();
        // With nothing selected, the method does nothing.
        if (panelItem != null)
        {
            Table table = tableViewer.getTable();
            // deal with selection.
            int index = table.getSelectionIndex();
            // Every row after the deleted one moves up a place. Deleting row 1 of rows 0 to 3
            // turns indices 2 and 3 into 1 and 2.
            for (int i = index + 1; i < panelItemList.size(); i++)
            {
                PanelItem downPanelItem = panelItemList.get(i);
                int oldIndex = downPanelItem.getIndex();
                downPanelItem.setIndex(oldIndex - 1);
            }
            // The row disappears from the table before the list changes; the list removal follows.
            tableViewer.remove(panelItem);
            ((List<?>) tableViewer.getInput()).remove(tableViewer);
            panelItemList.remove(panelItem);
            // the selection now falls on the last item of the list
            if (index == panelItemList.size() - 1)
            {
                // The row that moved into the deleted position is now last. Deleting row 2 of four
                // leaves three rows and selects row 2, so Down is disabled, and Up too when that
                // row is 0.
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
                // Rows remain below the deleted position, so the row at the same position is
                // selected and Down keeps its state.
                table.setSelection(index);
                if (index == 0)
                {
                    btnMoveup.setEnabled(false);
                }
            }
            // the delete index is bigger then the last data
            else if (index > panelItemList.size() - 1)
            {
                // The deleted row was last, so its predecessor is selected. Deleting row 3 of four
                // selects row 2, and index 3 equals the new size, which disables Down.
                table.setSelection(index - 1);
                if ((index - 1) == 0)
                {
                    btnMoveup.setEnabled(false);
                }
                // When the list becomes empty, index 0 also equals the new size, so Down is
                // disabled and nothing is left to select.
                if (index == panelItemList.size())
                {
                    btnMoveDown.setEnabled(false);
                }
            }
            // The viewer is given the list again so the rows match the updated list.
            tableViewer.setInput(panelItemList);
            int selectionIndex = table.getSelectionIndex();
            // Selecting through the viewer fires the selection listener. It skips validation for
            // the deleted row, which is no longer in the list, and shows the newly selected item.
            if (selectionIndex < panelItemList.size() && selectionIndex >= 0)
            {
                PanelItem newSelectPanelItem = panelItemList.get(selectionIndex);
                if(newSelectPanelItem != null)
                {
                    tableViewer.setSelection(new StructuredSelection(newSelectPanelItem),true);
                }
            }
            // A final refresh redraws the rows with their renumbered indexes.
            tableViewer.refresh();
        }
    }

}
