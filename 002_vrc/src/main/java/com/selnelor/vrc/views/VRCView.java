/*
 * An Eclipse workbench view that lays out three panes side by side in a sash form: connection
 * settings, the main remote-control keys and the custom keys. The connect button opens a serial or
 * Ethernet link through HiVRCByJNA, presets a header command and switches widget enablement so
 * only closing is possible; closeConnect reverses this. Key buttons work only while the close
 * button is enabled and GlobleInfo.intance reports it is in use; each left press starts an
 * OnLongClickListenerThread carrying the key's value string, and the matching mouse up clears that
 * thread's long-press flag. Disposing the view ends the native connection.
 */
package com.selnelor.vrc.views;

import com.selnelor.vrc.Messages;
import com.selnelor.vrc.jna.HiVRCByJNA;
import com.selnelor.vrc.listener.OnLongClickListenerThread;
import com.selnelor.vrc.model.FixedValues;
import com.selnelor.vrc.model.GlobleInfo;
import com.selnelor.vrc.model.VRCKey;
import com.selnelor.vrc.ui.IpAddressEditor;
import com.selnelor.vrc.ui.SetCustomControlsDialog;
import com.selnelor.vrc.utility.BaseCompositeUtility;
import com.selnelor.vrc.utility.SerialHelper;

import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.ISaveablePart2;
import org.eclipse.ui.part.ViewPart;

public class VRCView extends ViewPart implements ISaveablePart2 {

    /**
     * Identifier under which the workbench registers and opens this view.
     */
    public static final String ID = "com.selnelor.vrc.views.VRCView";

    /**
     * Push button that opens the link; it is disabled while connected and re-enabled by
     * closeConnect.
     */
    private Button btnConnect;

    private Combo serialPortCombo;

    /**
     * Name of the chosen serial port, kept in step with the combo selection; the connect handler
     * reads the combo directly rather than this field.
     */
    private String serialPort;

    private IpAddressEditor ipAddressEditor;

    /**
     * Latest text of the IP editor, refreshed on every modify event through updateIpAddress.
     */
    private String boardIp;

    private Label labStatus;

    /**
     * Its enabled state doubles as the "connected" flag that key presses check before doing
     * anything.
     */
    private Button btnCloseConnect;

    private Button btnSerialWay;

    private Button btnNetWay;

    private Composite connectCom;

    /**
     * Cleared after each connect attempt; closeConnect refuses to update the widgets while it is
     * true and sets it around its own widget updates.
     */
    private boolean readOrWritebusy;

    private final static int BUTTON_WIDTH = 80;
    /**
     * Thread for the most recent key press, kept so the mouse-up handler can clear its long-press
     * flag; each new press replaces it.
     */
    private OnLongClickListenerThread onLongThread;
    static Logger logger = LogManager.getLogger(VRCView.class);

    /**
     * Builds an outer scrolled area holding a horizontal sash with three scrolled panes, in the
     * order connection, main keys, custom keys. One FixedValues instance supplies both key panes.
     */
    @Override
    public void createPartControl(final Composite parent) {

        // The outer scroller lets the whole sash scroll once the view is smaller than 1024 by 600
        // pixels.
        final ScrolledComposite scrolledComposite = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
        scrolledComposite.setBackground(GlobleInfo.white);
        SashForm sashForm = new SashForm(scrolledComposite, SWT.HORIZONTAL);
        sashForm.setLayout(new FillLayout());
        scrolledComposite.setContent(sashForm);

        final ScrolledComposite pubCompositeScrolled = new ScrolledComposite(sashForm, SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER);
        pubCompositeScrolled.setBackground(GlobleInfo.white);
        pubCompositeScrolled.setLayoutData(new GridData(GridData.FILL_BOTH));
        // Expanding in both directions together with the minimum size makes the content fill the
        // pane until it drops below 300 by 300, when scroll bars appear.
        pubCompositeScrolled.setExpandHorizontal(true);
        pubCompositeScrolled.setExpandVertical(true);
        pubCompositeScrolled.setMinWidth(300);
        pubCompositeScrolled.setMinHeight(300);
        pubCompositeScrolled.setBackground(GlobleInfo.white);
        pubCompositeScrolled.setLayout(new GridLayout(1, false));

        final Composite pubComposite = new Composite(pubCompositeScrolled, SWT.None);
        pubComposite.setBackground(GlobleInfo.white);
        pubComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
        pubComposite.setLayout(new GridLayout(1, false));
        // The content must be set on the scroller before the group is built inside it, so that the
        // scroller manages this composite.
        pubCompositeScrolled.setContent(pubComposite);
        createOnlineDebugGroup(pubComposite);

        final ScrolledComposite mainCompositeScrolled = new ScrolledComposite(sashForm, SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER);
        mainCompositeScrolled.setBackground(GlobleInfo.white);
        mainCompositeScrolled.setLayoutData(new GridData(GridData.FILL_BOTH));
        mainCompositeScrolled.setExpandHorizontal(true);
        mainCompositeScrolled.setExpandVertical(true);
        mainCompositeScrolled.setMinWidth(450);
        mainCompositeScrolled.setMinHeight(500);
        mainCompositeScrolled.setBackground(GlobleInfo.white);
        mainCompositeScrolled.setLayout(new GridLayout(1, false));

        final Composite mainInterfaceComposite = new Composite(mainCompositeScrolled, SWT.None);
        mainInterfaceComposite.setBackground(GlobleInfo.white);
        mainInterfaceComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
        mainInterfaceComposite.setLayout(new GridLayout(1, false));
        mainCompositeScrolled.setContent(mainInterfaceComposite);

        // Shared by both key panes so they read their key rows from the same object.
        FixedValues fixedValues = new FixedValues();
        createVRCMainInterfaceGrop(mainInterfaceComposite, fixedValues);

        final ScrolledComposite customCompositeScrolled = new ScrolledComposite(sashForm, SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER);
        customCompositeScrolled.setBackground(GlobleInfo.white);
        customCompositeScrolled.setLayoutData(new GridData(GridData.FILL_BOTH));
        customCompositeScrolled.setExpandHorizontal(true);
        customCompositeScrolled.setExpandVertical(true);
        customCompositeScrolled.setMinWidth(450);
        customCompositeScrolled.setMinHeight(500);
        customCompositeScrolled.setBackground(GlobleInfo.white);
        customCompositeScrolled.setLayout(new GridLayout(1, false));

        final Composite customInterfaceComposite = new Composite(customCompositeScrolled, SWT.None);
        customInterfaceComposite.setBackground(GlobleInfo.white);
        customInterfaceComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
        customInterfaceComposite.setLayout(new GridLayout(1, false));
        customCompositeScrolled.setContent(customInterfaceComposite);
        createVRCCustomInterfaceGrop(customInterfaceComposite, fixedValues);

        scrolledComposite.setExpandHorizontal(true);
        scrolledComposite.setExpandVertical(true);
        scrolledComposite.setMinWidth(1024);
        scrolledComposite.setMinHeight(600);
        // 设置按比例初始化
        sashForm.setWeights(new int[] { 3, 4, 4 });
        sashForm.setSashWidth(4);
    }

    /**
     * Wraps the custom key rows in a titled group with a single column.
     */
    private void createVRCCustomInterfaceGrop(Composite pubComposite, FixedValues fixedValues) {
        GridData onlineDebugGroupGD = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
        Group onlineDebugGroup = BaseCompositeUtility.createHiGroup(pubComposite, Messages.PubParamComposite_CustomInterface, onlineDebugGroupGD,
                1);
        createCustomFixedComposite(fixedValues, onlineDebugGroup);
    }

    /**
     * Wraps the main key rows in a titled group with a single column, in the same way as the
     * custom pane.
     */
    private void createVRCMainInterfaceGrop(Composite pubComposite, FixedValues fixedValues) {

        GridData onlineDebugGroupGD = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
        Group onlineDebugGroup = BaseCompositeUtility.createHiGroup(pubComposite, Messages.PubParamComposite_MainInterface, onlineDebugGroupGD,
                1);
        createMainFixedComposite(fixedValues, onlineDebugGroup);
    }
    

    /**
     * Each inner list becomes one row composite whose grid has as many columns as that list has
     * entries, so every key of a row sits on one line. Margins stay zero here, unlike the main
     * pane.
     */
    private void createCustomFixedComposite(FixedValues fixedValues, Group onlineDebugGroup) {
        for (int i = 0; i < fixedValues.getVrsCustomKeyLists().size(); i++) {
            Composite composite = new Composite(onlineDebugGroup, SWT.None);
            composite.setBackground(GlobleInfo.white);
            GridLayout gridLayout = new GridLayout(fixedValues.getVrsCustomKeyLists().get(i).size(), false);
            gridLayout.marginHeight = 0;
            gridLayout.marginWidth = 0;
            composite.setLayout(gridLayout);
            createFixedValues(fixedValues.getVrsCustomKeyLists().get(i), composite);
        }
    }

    /**
     * Builds one row per main key list, with the column count equal to the list size. The side
     * margin depends on the row length so that short rows sit roughly centred under longer ones.
     */
    private void createMainFixedComposite(FixedValues fixedValues, Group onlineDebugGroup) {

        for (int i = 0; i < fixedValues.getVrsMainKeyLists().size(); i++) {
            Composite composite = new Composite(onlineDebugGroup, SWT.None);
            composite.setBackground(GlobleInfo.white);
            GridLayout gridLayout = new GridLayout(fixedValues.getVrsMainKeyLists().get(i).size(), false);
            // A single-key row gets a 160-pixel side margin, which pushes one 100-pixel button
            // towards the middle of the pane.
            if (fixedValues.getVrsMainKeyLists().get(i).size() == 1) {
                gridLayout.marginHeight = 0;
                gridLayout.marginWidth = 160;
            } else if (fixedValues.getVrsMainKeyLists().get(i).size() == 3) {
                gridLayout.marginHeight = 0;
                gridLayout.marginWidth = 50;
            } else {
                gridLayout.marginHeight = 0;
                gridLayout.marginWidth = 0;
            }
            composite.setLayout(gridLayout);
            createFixedValues(fixedValues.getVrsMainKeyLists().get(i), composite);
        }
    }
    /**
     * Creates one 100 by 30 pixel button per key, storing the key's value string under "key" and
     * its custom flag under "custom". A null entry still gets a blank button but no text, data or
     * listener, so the grid cell is kept.
     */
    private void createFixedValues(ArrayList<VRCKey> mainKeyList, Composite composite) {
        for (int i = 0; i < mainKeyList.size(); i++) {
            final Button btn = new Button(composite, SWT.None);
            final VRCKey key = mainKeyList.get(i);
            if (key != null) {
                btn.setText(key.getName());
                btn.setData("key", key.getValueString());
                btn.setData("custom", key.isCustom());
                GridData btnSerialWayGD = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false);
                btnSerialWayGD.horizontalIndent = 5;
                btnSerialWayGD.verticalIndent = 5;
                btnSerialWayGD.widthHint = 100;
                btnSerialWayGD.heightHint = 30;
                btn.setLayoutData(btnSerialWayGD);
                btn.setBackground(GlobleInfo.white);
                // Left press sends the key, right press may open the custom-key editor, and
                // release ends a long press.
                btn.addMouseListener(new MouseListener() {

                    @Override
                    public void mouseDoubleClick(MouseEvent e) {

                    }

                    @Override
                    public void mouseDown(MouseEvent e) {
                        // left mouse button
                        if (e.button == 1) {
                            // Presses count only while connected, meaning the close button is
                            // enabled; otherwise the else branch shows a warning.
                            if (btnCloseConnect.getEnabled()) {
                                // The use flag is dropped before sending so a second press is
                                // ignored until the flag is set true again. Here only the
                                // cancelled power confirmation restores it.
                                if(GlobleInfo.intance.isUse()){
                                    GlobleInfo.intance.setUse(false);

                                Object obj = btn.getData("key");
                                if (obj != null && obj instanceof String) {
                                    String valueString = (String) obj;
                                    // Created for every key before the power check, so a cancelled
                                    // power press still leaves this as the current thread for
                                    // mouseUp.
                                    onLongThread = new OnLongClickListenerThread(btn.getText(),valueString);
                                    boolean confirm = false;
                                    // power key: ask first, then drop the connection after sending
                                    if(valueString.equals("116")){
                                        confirm = MessageDialog.openConfirm(Display.getCurrent().getActiveShell(), Messages.Message_HiVRC, Messages.PowerButton);
                                        // On cancel the use flag is restored so other keys work
                                        // again, and no thread is started.
                                        if(!confirm){
                                            GlobleInfo.intance.setUse(true);
                                            return;
                                        }
                                        // Clearing the flag before start means the power key is
                                        // not treated as held even though the mouse is still down.
                                        onLongThread.setOnLong(false);
                                    }
                                    Thread thred = new Thread(onLongThread);
                                    thred.start();
                                    // After a confirmed power press the UI thread waits 1000 ms so
                                    // the sending thread can run before closeConnect ends the
                                    // native connection.
                                    if(confirm){
                                    try {
                                        Thread.sleep(1000);
                                    } catch (InterruptedException exception) {
                                        exception.printStackTrace();
                                    }
                                    closeConnect();
                                    }
                                   
                                }
                              }
                            } else {
                                MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_HiVRC,
                                        Messages.PubParamComposite_Connect);
                            }
                        // right mouse button
                        } else if (e.button == 3) {
                            // The editor opens only when the stored "custom" value is the String
                            // "true"; any other stored type or value leaves a right click doing
                            // nothing.
                            Object object = btn.getData("custom");
                            if (object != null && object instanceof String) {
                                String result = (String) object;
                                if (result.equals("true")) {
                                    // The button itself is passed so the dialog can work on that
                                    // button.
                                    SetCustomControlsDialog select = new SetCustomControlsDialog(Display.getCurrent().getActiveShell(),
                                            btn);
                                    select.open();
                                }
                            }
                        }

                    }

                    @Override
                    public void mouseUp(MouseEvent e) {
                        // Null only before the first left press; afterwards it always points at
                        // the most recent press's thread, even a finished one.
                        if(onLongThread!=null){
                            onLongThread.setOnLong(false);
                        }
                    }

                });

            }
        }
    }

    /**
     * Builds the connection pane: a settings group with two radio choices (serial port with its
     * combo, Ethernet with its IP editor), a row holding the connect and close buttons, and a
     * status label at the bottom.
     */
    private void createOnlineDebugGroup(Composite pubComposite) {
        GridData onlineDebugGroupGD = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
        // 在线调试设置
        Group onlineDebugGroup = BaseCompositeUtility.createHiGroup(pubComposite, Messages.PubParamComposite_OnlineDebugSetting, onlineDebugGroupGD,
                1);
        // 连接方式
        // ___________ 连接方式 _______________/ _创建连接_ /___关闭连接___/
        // (x) 串口 [下拉菜单COM port] ____ {创建连接} {关闭连接}
        // (x)网络 串口号 [IP地址设置]

        // 连接方式和相关按钮组件；断开连接与正常使用界面
        GridData connectWayGroupGD = new GridData(SWT.FILL, SWT.BEGINNING, true, false);

        Composite connectWayCom = new Composite(onlineDebugGroup, SWT.None);
        connectWayCom.setLayoutData(connectWayGroupGD);
        connectWayCom.setLayout(new GridLayout(1, false));
        connectWayCom.setBackground(GlobleInfo.white);
        // 连接方式设置
        Group connectWaygGroup = BaseCompositeUtility.createHiGroup(connectWayCom, Messages.PubParamComposite_ConnectSetting, connectWayGroupGD, 3);

        // 单选框，串口方式
        btnSerialWay = new Button(connectWaygGroup, SWT.RADIO);
        btnSerialWay.setText(Messages.PubParamComposite_SerialPort);
        // Serial is the default choice, which is why the IP editor below starts disabled and the
        // combo starts enabled.
        btnSerialWay.setSelection(true);
        GridData btnSerialWayGD = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false);
        btnSerialWayGD.horizontalIndent = 5;
        btnSerialWayGD.verticalIndent = 5;
        btnSerialWay.setLayoutData(btnSerialWayGD);
        btnSerialWay.setBackground(GlobleInfo.white);
        btnSerialWay.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // Fires on both the selected and deselected radio, so the combo is enabled only
                // while serial is chosen, provided the connect button is not reported as selected.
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
        // 串口：
        Label labSerialPort = new Label(connectWaygGroup, SWT.None);
        labSerialPort.setText("Port: ");

        GridData labSerialPortGD = new GridData();
        labSerialPortGD.horizontalIndent = 10;
        labSerialPortGD.verticalIndent = 5;
        labSerialPort.setLayoutData(labSerialPortGD);
        labSerialPort.setBackground(GlobleInfo.white);
        // 串口号 [下拉菜单COM port]
        serialPortCombo = new Combo(connectWaygGroup, SWT.READ_ONLY | SWT.BORDER);
        GridData serialPortComboGD = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
        serialPortComboGD.verticalIndent = 5;
        serialPortComboGD.widthHint = 80;
        serialPortCombo.setLayoutData(serialPortComboGD);
        // The combo is filled once, from the ports found when the view is built; ports added later
        // do not appear.
        serialPortCombo.setItems(SerialHelper.arraySerialPorts());
        // With at least one port the first is preselected and stored, so a connect needs no extra
        // click. With none the combo stays empty and serialPort stays null.
        if (serialPortCombo.getItemCount() > 0) {
            serialPortCombo.select(0);
            String curSerialPort = serialPortCombo.getItem(0);

            setSerialPort(curSerialPort);
        }
        serialPortCombo.addListener(SWT.Selection, new Listener() {

            @Override
            public void handleEvent(Event event) {
                int index = serialPortCombo.getSelectionIndex();
                // With no selection the handler falls back to the first entry, which assumes the
                // list holds at least one item.
                if (index == -1) {
                    serialPortCombo.select(0);
                    index = 0;
                }
                serialPort = serialPortCombo.getItem(index);
            }
        });
        // 单选框，网络方式
        btnNetWay = new Button(connectWaygGroup, SWT.RADIO);
        btnNetWay.setText(Messages.PubParamComposite_NetPort);
        btnNetWay.setBackground(GlobleInfo.white);
        GridData btnNetWayGD = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false);
        btnNetWayGD.horizontalIndent = 5;
        btnNetWayGD.verticalIndent = 5;
        btnNetWay.setLayoutData(btnNetWayGD);
        btnNetWay.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // Mirrors the serial radio handler: the IP editor is enabled only while Ethernet
                // is chosen.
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
        // 单板IP地址：
        Label labIpAddress = new Label(connectWaygGroup, SWT.None);
        labIpAddress.setText(Messages.PubParamComposite_BoardIP);

        GridData labIpAddressGD = new GridData();
        labIpAddressGD.horizontalIndent = 10;
        labIpAddressGD.verticalIndent = 5;
        labIpAddress.setLayoutData(labIpAddressGD);
        labIpAddress.setBackground(GlobleInfo.white);
        ipAddressEditor = new IpAddressEditor(connectWaygGroup, SWT.BORDER);
        ipAddressEditor.setEnabled(false);
        GridData ipAddressEditorGD = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
        ipAddressEditorGD.verticalIndent = 5;
        ipAddressEditorGD.widthHint = 110;
        ipAddressEditor.setLayoutData(ipAddressEditorGD);

        // Every edit copies the displayed address into boardIp, so the field always holds the
        // editor's current text.
        ipAddressEditor.addListener(SWT.Modify, new Listener() {

            @Override
            public void handleEvent(Event event) {
                VRCView.this.updateIpAddress(ipAddressEditor);
            }

        });

        // 创建连接、 关闭连接
        GridData connectComGD = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
        connectCom = new Composite(onlineDebugGroup, SWT.None);
        connectCom.setLayoutData(connectComGD);
        GridLayout connectComGL = new GridLayout(2, false);
        connectCom.setLayout(connectComGL);
        connectCom.setBackground(GlobleInfo.white);
        // 创建连接
        btnConnect = new Button(connectCom, SWT.None);
        btnConnect.setText(Messages.PubParamComposite_CreateConnection);
        btnConnect.setEnabled(true);

        GridData btnConnectGD = new GridData(GridData.FILL_BOTH);
        btnConnectGD.horizontalIndent = 5;
        btnConnectGD.verticalIndent = 5;
        btnConnectGD.widthHint = BUTTON_WIDTH;
        btnConnect.setLayoutData(btnConnectGD);
        btnConnect.setBackground(GlobleInfo.white);
        // Tries the chosen link type; on a return of 1 it presets the header command, swaps which
        // buttons are enabled, locks the other link type and inputs, shows the connected status
        // and sets the global use flag so key presses are accepted.
        btnConnect.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                if (btnSerialWay.getSelection()) {
                    // No selected port means an empty combo; the click then does nothing and shows
                    // no message.
                    if (serialPortCombo.getSelectionIndex() == -1) {
                        return;
                    }
                    String portName = serialPortCombo.getItem(serialPortCombo.getSelectionIndex());
                    // The port name is read from the combo at click time, with a 3000 timeout
                    // argument passed to the native call.
                    int createConnect = HiVRCByJNA.instance.StartUARTConnectionWithoutParam(portName, 3000);
                    if (createConnect == 1) {
                        HiVRCByJNA.instance.PresetHeaderCmd(36864);
                        btnCloseConnect.setEnabled(true);
                        btnConnect.setEnabled(false);
                        serialPortCombo.setEnabled(false);
                        btnNetWay.setEnabled(false);
                        ipAddressEditor.setEnabled(false);
                        labStatus.setText(Messages.PubParamComposite_Status_Serial_Connected);
                        labStatus.update();
                        // Setting the use flag here is what first allows key presses after
                        // connecting.
                        GlobleInfo.intance.setUse(true);

                    } else {
                        // On failure the native error text is shown and every widget keeps its
                        // disconnected state.
                        String strErr = HiVRCByJNA.instance.GetStrErr();
                        MessageDialog.openError(Display.getCurrent().getActiveShell(), Messages.Message_HiVRC, strErr);

                    }
                } else if (btnNetWay.getSelection()) {
                    String displayAddress = ipAddressEditor.getDisplayAddress();
                    // The Ethernet link always targets port 4321 at the address currently shown in
                    // the editor.
                    int createConnect = HiVRCByJNA.instance.StartEthernetConnection(displayAddress, 4321);
                    if (createConnect == 1) {
                        HiVRCByJNA.instance.PresetHeaderCmd(36864);
                        btnCloseConnect.setEnabled(true);
                        btnConnect.setEnabled(false);
                        serialPortCombo.setEnabled(false);
                        // Disables the serial radio so the link type cannot change while the
                        // network link is open; the serial branch disables the network radio in
                        // the same way.
                        btnSerialWay.setEnabled(false);
                        ipAddressEditor.setEnabled(false);
                        labStatus.setText(Messages.PubParamComposite_Status_Net_Connected);
                        labStatus.update();
                        GlobleInfo.intance.setUse(true);

                    } else {
                        String strErr = HiVRCByJNA.instance.GetStrErr();
                        MessageDialog.openError(Display.getCurrent().getActiveShell(), Messages.Message_HiVRC, strErr);

                    }
                }

                // Runs after either branch, whether the attempt succeeded or failed, leaving
                // closeConnect free to proceed.
                readOrWritebusy = false;
                // Re-lays out the button row after the enablement and text changes.
                connectCom.layout();
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {

            }
        });
        // 关闭连接
        btnCloseConnect = new Button(connectCom, SWT.None);
        btnCloseConnect.setText(Messages.PubParamComposite_CloseConnection);
        btnCloseConnect.setEnabled(false);
        GridData btnCloseConnectGD = new GridData(GridData.FILL_BOTH);
        btnCloseConnectGD.horizontalIndent = 5;
        btnCloseConnectGD.verticalIndent = 5;
        btnCloseConnectGD.widthHint = BUTTON_WIDTH;
        btnCloseConnect.setLayoutData(btnCloseConnectGD);
        btnCloseConnect.setBackground(GlobleInfo.white);
        btnCloseConnect.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                closeConnect();
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {

            }
        });

        // 自动寄存器设置
        GridData antoSettingComGD = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
        Composite antoSettingCom = new Composite(onlineDebugGroup, SWT.None);
        antoSettingCom.setLayoutData(antoSettingComGD);
        antoSettingCom.setLayout(new GridLayout(1, false));
        antoSettingCom.setBackground(GlobleInfo.white);

        // Created last, so the connect and close handlers can use it only after this method has
        // run.
        labStatus = new Label(onlineDebugGroup, SWT.None);
        labStatus.setText("");

        GridData labWriteOrReadStatusGD = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
        labWriteOrReadStatusGD.horizontalIndent = 10;
        labWriteOrReadStatusGD.verticalIndent = 5;
        labWriteOrReadStatusGD.widthHint = 450;
        labStatus.setLayoutData(labWriteOrReadStatusGD);
        labStatus.setBackground(GlobleInfo.white);

    }

    /**
     * Ends the native connection first; only if that returns 1 and no read or write is marked busy
     * does it restore the disconnected widget state and status text.
     */
    private void closeConnect() {
        int createConnect = HiVRCByJNA.instance.EndConnection();
        // A failed end leaves every widget in its connected state, so the user can try closing
        // again.
        if (createConnect != 1) {
            // 提示错误，返回
            String strErr = HiVRCByJNA.instance.GetStrErr();
            MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_HiVRC, strErr);
            return;
        }
        if (readOrWritebusy) {
            MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_HiVRC, Messages.PubParamComposite_ReadWriteBusy);
            return;
        }
        readOrWritebusy = true;
        btnCloseConnect.setEnabled(false);
        btnConnect.setEnabled(true);
        btnSerialWay.setEnabled(true);
        btnNetWay.setEnabled(true);
        // Only the input belonging to the selected link type is re-enabled, matching the radio
        // handlers.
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

    /**
     * Called on each modify event of the IP editor.
     */
    protected void updateIpAddress(IpAddressEditor ipAddressEditor) {
        setBoardIp(ipAddressEditor.getDisplayAddress());
    }

    public String getBoardIp() {
        return boardIp;
    }

    public void setBoardIp(String boardIp) {
        this.boardIp = boardIp;
    }

    @Override
    public void setFocus() {

    }

    /**
     * There is nothing to save: the view reports itself never dirty and never needing a save on
     * close.
     */
    @Override
    public void doSave(IProgressMonitor monitor) {

    }

    @Override
    public void doSaveAs() {

    }

    @Override
    public boolean isDirty() {
        return false;
    }

    @Override
    public boolean isSaveAsAllowed() {
        return false;
    }

    @Override
    public boolean isSaveOnCloseNeeded() {
        return false;
    }

    public String getSerialPort() {
        return serialPort;
    }

    public void setSerialPort(String serialPort) {
        this.serialPort = serialPort;
    }

    /**
     * Returns 0, the YES constant of ISaveablePart2.
     */
    @Override
    public int promptToSaveOnClose() {
        return 0;
    }

    /**
     * Ends any open native connection before the widgets are disposed, ignoring the result, so
     * closing the view also drops the link.
     */
    @Override
    public void dispose() {
        HiVRCByJNA.instance.EndConnection();

        super.dispose();
    }
    
}
