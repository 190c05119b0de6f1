/*
 * Builds the panel-parameter page: a scrollable horizontal sash whose left pane holds the common
 * parameter composite and whose right pane holds the single-panel composite, both sharing one
 * WidgetParam. getParam reads the composites registered in that WidgetParam into a new BaseParam,
 * choosing M5DataParam or DataParam entries by chip series, and stores it in the PrepareSetting.
 * callDLLToWriteData runs prepareWork, writes the row selected in the common composite's table to
 * the board and shows the outcome in that composite's status label. getParam depends on
 * createControl having created widgetParam.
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
import com.selnelor.hipanel.model.WidgetParam;
import com.selnelor.hipanel.views.PanelView;

import java.util.ArrayList;
import java.util.Map.Entry;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;

public class PanelComposite extends AbstractBaseComposite {

    private SashForm sashForm;
    private PubParamComposite pubParamComposite;
    private SinglePanelComposite singlePanelComposite;
    
    /**
     * Shared registry of input composites: both child composites receive it and fill it, and
     * getParam reads it back.
     */
    private WidgetParam widgetParam;
    public PanelComposite(Composite parent, Setting setting){
        super(parent, setting);
        
        this.setting = setting;
    }
    @Override
    protected Control createControl(Composite parent) {
        
        // Created before either child composite, because both receive it in their constructors.
        widgetParam = new WidgetParam();
        // Outer scroller: once the area is smaller than the 700 by 350 minimum set below, it shows
        // scrollbars instead of shrinking the sash.
        ScrolledComposite scrolledComposite = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
        scrolledComposite.setBackground(GlobleInfo.white);

        sashForm = new SashForm(scrolledComposite, SWT.HORIZONTAL);
        sashForm.setLayout(new FillLayout());

        scrolledComposite.setContent(sashForm);

        // The left pane has its own scroller with a 350 by 500 minimum, so a long common parameter
        // list scrolls independently of the right pane.
        ScrolledComposite pubCompositeScrolled = new ScrolledComposite(sashForm, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
        pubCompositeScrolled.setBackground(GlobleInfo.white);
        pubCompositeScrolled.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1,1));
        pubCompositeScrolled.setExpandHorizontal(true); 
        pubCompositeScrolled.setExpandVertical(true);
        pubCompositeScrolled.setMinWidth(350);
        pubCompositeScrolled.setMinHeight(500);
        pubCompositeScrolled.setBackground(GlobleInfo.white);
        pubCompositeScrolled.setLayout(new GridLayout(1, false));
        Composite pubComposite = new Composite(pubCompositeScrolled, SWT.NONE);
        pubComposite.setBackground(GlobleInfo.white);
        pubComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1,1));
        pubComposite.setLayout(new GridLayout(1, false));
        // setContent makes pubComposite the scrolled child; with expansion on, it grows to fill
        // the pane and scrolls only below the minimum size.
        pubCompositeScrolled.setContent(pubComposite);
       
        //common parameters
        pubParamComposite = new PubParamComposite(pubComposite, setting,widgetParam,this);
        pubParamComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        pubParamComposite.setLayout(new GridLayout(1, false));
        //single para
        Composite singleComposite = new Composite(sashForm, SWT.NONE);
        singleComposite.setBackground(GlobleInfo.white);
        singleComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1,1));
        singleComposite.setLayout(new GridLayout(1, false));
        // Receives pubParamComposite, so the common composite must be built before this one.
        singlePanelComposite = new SinglePanelComposite(singleComposite, setting,widgetParam,pubParamComposite);
        singlePanelComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1,1));
        singlePanelComposite.setLayout(new GridLayout(1, false));
        scrolledComposite.setExpandHorizontal(true); 
        scrolledComposite.setExpandVertical(true);
        scrolledComposite.setMinWidth(700);
        scrolledComposite.setMinHeight(350);
        // Weights 2 and 5 give the left pane about 2/7 of the width. They are set after both panes
        // exist because SashForm needs one weight per child.
        sashForm.setWeights(new int[] {2, 5});
        
        sashForm.setSashWidth(7);
        
        return scrolledComposite;
    }

    /**
     * Collects the form into a new BaseParam. Both series branches take the same steps with
     * different element types: one param per panel item, in list order, filled from every
     * registered single-panel composite only if that item is selected, while unselected items are
     * kept in the list as they are. Null is returned, with nothing stored, when no single-panel
     * composite is registered; it is returned with a warning when the panel item list is null or
     * empty.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Object getParam() {
        BaseParam baseParam = new BaseParam();
        // Hi3251 series boards use M5DataParam entries; all other boards use DataParam.
        if (PanelView.isHi3251Series()) {
            Set<Entry<Integer, Composite>> dataEntrySet1 = widgetParam.getSinglePanelComposite().entrySet();
            int len = dataEntrySet1.size();
            if (len == 0) {
                return null;
            }
            ArrayList<M5DataParam> baseParamArray = null;
            ArrayList<PanelItem> panelItemList = BaseParam.getPanelItemList();
            if (panelItemList != null && !panelItemList.isEmpty()) {
                baseParamArray = new ArrayList<M5DataParam>();
                for (int i = 0; i < panelItemList.size(); i++) {
                	PanelItem panelItem = panelItemList.get(i);
                    baseParamArray.add(panelItem.getM5dataParm());
                }
            }
            
            if (baseParamArray == null) {
                MessageDialog.openWarning(getShell(), Messages.Message_Warning, Messages.PanelComposite_AtLeast_One_Panel);
                return null;
            }
            
            for (int i = 0; i < baseParamArray.size(); i++) {
            	M5DataParam m5DataParam = baseParamArray.get(i);
                if (m5DataParam != null) {
                    if (m5DataParam.isSelected()) {
                        for(Entry<Integer, Composite> e:dataEntrySet1){
                            // Each registered composite is applied in turn to the same item param.
                            widgetParam.getBaseParam(e.getValue(), m5DataParam);
                        }
                    }
                }
            }
            baseParam.setM5dataParm(baseParamArray);
        }else {
            Set<Entry<Integer, Composite>> dataEntrySet1 = widgetParam.getSinglePanelComposite().entrySet();
            int len = dataEntrySet1.size();
            if (len == 0) {
                return null;
            }
            ArrayList<PanelItem> panelItemList = BaseParam.getPanelItemList();
            ArrayList<DataParam> baseParamArray = null;
            if (panelItemList != null && !panelItemList.isEmpty()) {
                baseParamArray = new ArrayList<DataParam>();
                for (int i = 0; i < panelItemList.size(); i++) {
                    PanelItem panelItem = panelItemList.get(i);
                    baseParamArray.add(panelItem.getDataParm());
                }
            }
            
            if (baseParamArray == null) {
                MessageDialog.openWarning(getShell(), Messages.Message_Warning, Messages.PanelComposite_AtLeast_One_Panel);
                return null;
            }
            
            for (int i = 0; i < baseParamArray.size(); i++) {
                DataParam dataParam = baseParamArray.get(i);
                if (dataParam != null) {
                    if (dataParam.isSelected()) {
                        for(Entry<Integer, Composite> e:dataEntrySet1){
                            widgetParam.getBaseParam(e.getValue(), dataParam);
                        }
                    }
                }
            }
            baseParam.setDataParm(baseParamArray);
        }
        // Each common composite fills a fresh HeaderParam, and only the one from the last
        // composite iterated is kept.
        Set<Entry<Integer, Composite>> dataEntrySet2 = widgetParam.getPubParamComposite().entrySet();
        HeaderParam headerParam = null;
		for(Entry<Integer, Composite> e:dataEntrySet2){
             headerParam = (HeaderParam) widgetParam.getBaseParam(e.getValue(), new HeaderParam());
        }
		// The total is the size of the whole panel item list, selected or not; for example, five
		// items with two selected give 5.
		headerParam.setU32TotalNum(BaseParam.getPanelItemList().size());
        baseParam.setHeaderParam(headerParam);

        ((PrepareSetting)getSetting()).setParamObj(baseParam);

        return baseParam;
    }

    public PubParamComposite getPubParamComposite() {
        return pubParamComposite;
    }

    public void setPubParamComposite(PubParamComposite pubParamComposite) {
        this.pubParamComposite = pubParamComposite;
    }

    public SinglePanelComposite getSinglePanelComposite() {
        return singlePanelComposite;
    }

    public void setSinglePanelComposite(SinglePanelComposite singlePanelComposite) {
        this.singlePanelComposite = singlePanelComposite;
    }

    /**
     * Checks the single-panel side first and stops there on failure, so the common composite is
     * validated only when the single-panel one passes.
     */
    @Override
    public boolean checkAllValidValue() {
        boolean bool = true;
        bool = singlePanelComposite.checkAllValidValue();
        if(!bool){
            return false; 
        } 
        bool = pubParamComposite.checkAllValidValue();
        if(!bool){
            return false; 
        }
        return bool;
    }
    
    /**
     * Runs prepareWork, then writes the table's selected row through the PrepareSetting; in this
     * method only the prepareWork failure path resets the busy flag. Returns true only when
     * writePanelDataToBoard returns the Status.OK_STATUS instance itself, which is compared by
     * identity. A missing table or setting gives false.
     */
    protected boolean callDLLToWriteData(boolean isWriteDefaultParam) {
        if (!prepareWork(isWriteDefaultParam)) {
            this.pubParamComposite.setReadOrWritebusy(false);
            return false;
        }
        Table table = this.pubParamComposite.getTableViewer().getTable();
    	if (table != null){
    		// getSelectionIndex gives -1 when no row is selected, and that value is passed on as
    		// it is.
    		int selected = table.getSelectionIndex();
        	PrepareSetting prepareSetting = (PrepareSetting)this.getSetting();
        	if (prepareSetting != null){
        		IStatus status = prepareSetting.writePanelDataToBoard(selected);
        		if (status == Status.OK_STATUS){
        			// If the label already reads the success text, nothing changes. Otherwise it
        			// is cleared and repainted with update(), then the loop polls the clock for
        			// about 200 ms before the success text is shown, so the change is visible.
        			if (!this.pubParamComposite.getLabStatus().getText().equalsIgnoreCase(Messages.PubParamComposite_Write_success)){
        				pubParamComposite.getLabStatus().setText("");
        				pubParamComposite.getLabStatus().update();
        				long start = System.currentTimeMillis();
        				while (System.currentTimeMillis() - start < 200){
        					
        				}
        				pubParamComposite.getLabStatus().setText(Messages.PubParamComposite_Write_success);
        				pubParamComposite.getLabStatus().update();

        			}
        			return true;
        		}else {
	  				// On failure the label is blanked and repainted first. After the same 200 ms
	  				// wait it shows status.getMessage(), unless the label's text equals the
	  				// failure text.
	  				pubParamComposite.getLabStatus().setText("");
	  				pubParamComposite.getLabStatus().update();
	  				long start = System.currentTimeMillis();
    				while (System.currentTimeMillis() - start < 200){
    					
    				}
    				if (!pubParamComposite.getLabStatus().getText().equalsIgnoreCase(Messages.PubParamComposite_Write_failure)){
    					pubParamComposite.getLabStatus().setText(status.getMessage());
        				pubParamComposite.getLabStatus().update();
    				}
        			return false;
        		}
        	}
    	}
    	
     
        return false;
    }

}
