package com.selnelor.hipanel.ui;

import com.selnelor.hipanel.Messages;
import com.selnelor.hipanel.model.GlobleInfo;
import com.selnelor.hipanel.model.HeaderParam;
import com.selnelor.hipanel.model.PanelVerisonEnum;
import com.selnelor.hipanel.model.WidgetParam;
import com.selnelor.hipanel.model.hi.HI_UNF_PANEL;
import com.selnelor.hipanel.views.PanelView;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PlatformUI;

/**
 * Composite for the panel's public settings: storage medium, panel version and the editable item
 * table.
 */
public class PubParamComposite extends AbstractBaseComposite {

    private Combo flashTypeCombo;
    private Text panelAddressText;
    private Button btnNewButton;
    private Button btnDeleted;
    private Button btnMoveup;
    private Button btnMoveDown;
    private Composite tableComposite;
    private WidgetParam widgetParam;

    /*
     * Builds the public parameter group: flash type and panel version fields,
     * the add, delete and move buttons, the item table, and the Ctrl key
     * shortcuts for those actions.
     */
    private void createPubParamGroup(Composite parent) {
        Group group = new Group(this, SWT.SHADOW_ETCHED_OUT);
        group.setText(Messages.PubParamComposite_Pub_Setting);
        widgetParam.addPubParamComposite(0, this);

        GridData groupGridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        group.setLayoutData(groupGridData);
        group.setBackground(GlobleInfo.white);
        group.setData("pubPanelParam"); //$NON-NLS-1$

        // Four columns. Row one is the flash label plus the combo spanning 3. Row two is label,
        // text, hex label and filler. The button and table composites each span all 4.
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
        flashTypeCombo.setItems(HI_UNF_PANEL.getEnumNames(HI_UNF_PANEL.HI_PANEL_INDEX_STORE_MEDIA_E.values()));
        flashTypeCombo.setData(HeaderParam.HEAD_PARAM_ATTRNAME.enMedia.name());
        // The index matches SPI only while getEnumNames keeps the order of values(), because the
        // items come from that array.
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
        // Eight characters is the width of a 32-bit value written in hex, matching the u32Addr tag
        // and the "(HEX)" label.
        panelAddressText.setTextLimit(8);
        if(PanelView.isHi3251Series()){
            panelAddressText.setText(PanelVerisonEnum.FIRST.getStrValue());
        }else{
            panelAddressText.setText(PanelVerisonEnum.SENCOND.getStrValue());
        }
        // The version is fixed by the chip series chosen above and cannot be edited here.
        panelAddressText.setEnabled(false);
        textPanelAddressGD.widthHint = 80;
        panelAddressText.setData(HeaderParam.HEAD_PARAM_ATTRNAME.u32Addr.name());
        panelAddressText.setLayoutData(textPanelAddressGD);

        Label hexLab = new Label(group, SWT.NONE);
        hexLab.setText("(HEX)");
        hexLab.setBackground(GlobleInfo.white);
        GridData hexLabGD = new GridData(GridData.GRAB_HORIZONTAL);
        hexLab.setLayoutData(hexLabGD);

        // An empty filler takes the fourth cell of the version row: label, text, "(HEX)" and this
        // filler make four, so the button row starts on a fresh row of the 4-column grid.
        new Label(group, SWT.NONE);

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
        btnNewButton.addListener(SWT.Selection, new Listener() {

            @Override
            public void handleEvent(Event event) {
                handleAddNewPartition();
                // Adding a row changes the table's size, so the table is laid out first and then
                // the enclosing group, which gives it the new space.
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
        btnDeleted.addListener(SWT.Selection, new Listener() {

            @Override
            public void handleEvent(Event event) {
                handleDelete();
            }
        });
        
        btnMoveup = new Button(btnComposite, SWT.NONE);
        btnMoveup.setText("Move Up");
        btnMoveup.setToolTipText("Up");
        // The move buttons start disabled; only the buttons, not the shortcuts, honour this.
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

        tableComposite = new Composite(group, SWT.NONE);
        GridData tableGD = new GridData(SWT.FILL, SWT.FILL, true, true);
        tableGD.horizontalSpan = 4;
        tableComposite.setBackground(GlobleInfo.white);
        tableComposite.setLayoutData(tableGD);
        tableComposite.setLayout(new GridLayout(1, false));

        createItemTable(tableComposite);

        // Ctrl shortcuts, active only while the panel view is open
        parent.getDisplay().addFilter(SWT.KeyDown, new Listener() {

            @Override
            public void handleEvent(Event event) {
                IViewPart view = PlatformUI.getWorkbench()
                        .getActiveWorkbenchWindow().getActivePage()
                        .findView(PanelView.ID);
                if (view != null && view instanceof PanelView) {
                    // The exact match on stateMask means Ctrl must be the only modifier held, so
                    // Ctrl+Shift+Insert or Ctrl+Alt+Up is ignored.
                    if (event.stateMask == SWT.CTRL
                            && event.keyCode == SWT.INSERT) {
                        // The filter outlives this composite, so each branch checks that its
                        // button is still undisposed before acting. Only disposal is checked, not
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
        });
    }

}
