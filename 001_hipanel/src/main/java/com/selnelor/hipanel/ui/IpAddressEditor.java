/*
 * An SWT composite that edits an IPv4-style address as four numeric fields separated by dot
 * labels, and keeps an int[4] model in step with them. Each field has a verify listener that
 * rewrites every edit into a number capped at 255. Each field's modify listener copies the field's
 * number into the array and re-fires SWT.Modify on the composite, with the dotted address as the
 * event text. setAddress goes the other way: it fills the array, then pushes it into the fields
 * through buildEditor. Ctrl+C and Ctrl+V in a field copy the four fields or fill them from dotted
 * clipboard text, and '.' moves focus on.
 */
package com.selnelor.hipanel.ui;

import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.RTFTransfer;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.dnd.TransferData;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

/**
 * Ip address editor, contains four textbox.
 */
public class IpAddressEditor extends Composite {

    /**
     * These are the bounds for the digit test in VerifyListener; MAX_PART_STRING is what an
     * over-range part is capped to, and ZERO_STRING stands in for an empty part.
     */
    static final char ZERO_CHAR = '0';
    static final char NINE_CHAR = '9';
    static final String ZERO_STRING = "0";
    static final String MAX_PART_STRING = "255";
    static final String DOT = ".";
    
    /**
     * Cancels every edit to a field and replays it itself. It rejects input whose first three
     * characters are not all digits, applies the edit to a copy of the current text, keeps at most
     * three leading characters and writes back the number capped at 255. The ignore flag lets the
     * replayed selectAll/insert pass through, because that insert raises Verify on this same
     * listener again.
     */
    private static class VerifyListener implements Listener {

        private boolean ignore = false;

        public void handleEvent(Event e) {
            if (ignore) {
                return;
            }
            // The original edit never applies; an accepted edit is written below instead, so a
            // rejected one leaves the text as it was.
            e.doit = false;
            String insert = e.text;
            char[] newChars = insert.toCharArray();
            // Only the first three inserted characters at most are tested. A deletion has empty
            // text, so min(2, -1) is -1, the loop does not run and the deletion goes ahead.
            for (int i=Math.min(2, newChars.length - 1) ;i >= 0; i--) {
                if (ZERO_CHAR > newChars[i] || newChars[i] > NINE_CHAR ) {
                    return ;
                }
            }
            
            Text widget = (Text) e.widget;
            StringBuilder newText = new StringBuilder(widget.getText());
            // An empty range is a plain insertion at the caret; otherwise the selected span is
            // replaced.
            if ( e.start == e.end) {
                newText.insert(e.start, newChars);
            } else {
                newText.replace(e.start, e.end, insert);
            }
            
            String value = newText.toString();
            // Example: typing '9' after "25" gives "259", which parses to 259 and is written back
            // as "255". Deleting the only digit gives an empty string, which is written back as
            // "0".
            if ( value.length() > 3) {
                value = value.substring(0, 3);
            } else if (value.isEmpty()) {
                value = ZERO_STRING;
            }
            
            int intVal  = Integer.parseInt(value);
            ignore = true;
            if ( intVal > 255) {
                value = MAX_PART_STRING;
            }else {
                // Re-formatting drops leading zeros, so "007" is written back as "7".
                value = Integer.toString(intVal);
            }
            // The whole text is replaced rather than the edited range, so the field ends up
            // exactly equal to the normalised value.
            widget.selectAll();
            widget.insert(value);
            ignore = false;
        }
    }

    /** address to display */
    private int[] address = new int[4];

    /**
     * These are the four part fields in display order; createText gives them indexes 0 to 3, which
     * match address and the tab list.
     */
    private Text part1Text;
    private Text part2Text;
    private Text part3Text;
    private Text part4Text;
    
    /**
     * Background a Label has before it is whitened, taken from the first dot label; setEnabled
     * restores it when the editor is disabled.
     */
    private Color defaultBackground;

    /**
     * Construct a ip address editor
     * 
     * @param parent
     *            not null
     * @param style
     *            style bits, combined with a border
     */
    public IpAddressEditor(Composite parent, int style) {
        // SWT.BORDER is always added to the caller's style.
        super(parent, style | SWT.BORDER);
        
        // Children are created before the layout is set, so the seven grid columns take them in
        // creation order: text, dot, text, dot, text, dot, text.
        createContents(this);
        
        this.setBackground(getWhiteColor());
        
        GridLayout layout = new GridLayout();
        layout.numColumns = 7;
        layout.marginBottom = 0;
        layout.marginHeight = 0;
        layout.marginLeft = 0;
        layout.marginRight = 0;
        layout.marginTop = 0;
        layout.marginWidth = 0;
        layout.horizontalSpacing = 0;
        // Goes through _setLayout because the public setLayout is overridden to ignore its
        // argument.
        _setLayout(layout);
        
        // Tab traversal visits only the four text fields and skips the dot labels.
        this.setTabList(new Control[] {part1Text,part2Text,part3Text,part4Text});
    }
    
    private void _setLayout(Layout layout) {
        super.setLayout(layout);
    }

    /**
     * Copies each address entry into its field, skipping fields that are not yet created or
     * already disposed. For values from 0 to 255 the written text matches the array, so the modify
     * listener sees no change and fires no event of its own.
     */
    private void buildEditor() {

        if (part1Text != null && !part1Text.isDisposed()) {
            part1Text.setText(Integer.toString(address[0]));
        }
        if (part2Text != null && !part2Text.isDisposed()) {
            part2Text.setText(Integer.toString(address[1]));
        }
        if (part3Text != null && !part3Text.isDisposed()) {
            part3Text.setText(Integer.toString(address[2]));
        }
        if (part4Text != null && !part4Text.isDisposed()) {
            part4Text.setText(Integer.toString(address[3]));
        }
    }
    
    private void createContents(Composite parent) {
    	
   	  	// Ctrl+V on the composite itself only prints the event source; paste into the fields is
   	  	// handled by their own key listeners.
   	  	parent.addKeyListener(new KeyListener(){

			@Override
			public void keyPressed(KeyEvent e) {
			      if(e.stateMask == SWT.CTRL && (e.keyCode == 'v' || e.keyCode == 'V')){
			    	    Object source = e.getSource();
			    	    System.out.println(source);
			    	    if (source instanceof String){
			    	    	String str = (String)source;
			    	    	System.out.println(str);
			    	    }
			      }
				
			}

			@Override
			public void keyReleased(KeyEvent e) {
			}});
    	    
    			
        part1Text = createText(parent,0);
        part1Text.setLayoutData(createLayoutData());
        createDotLabel(parent);
        part2Text = createText(parent,1);
        part2Text.setLayoutData(createLayoutData());
        createDotLabel(parent);
        part3Text = createText(parent,2);
        part3Text.setLayoutData(createLayoutData());
        createDotLabel(parent);
        part4Text = createText(parent,3);
        part4Text.setLayoutData(createLayoutData());

        // Shows the initial all-zero address.
        buildEditor();
    }

    private Label createDotLabel(Composite parent) {
        Label label = new Label(parent, SWT.NONE );
        if (defaultBackground == null) {
            defaultBackground = label.getBackground();
        }
        label.setBackground(getWhiteColor());
        label.setText(DOT);
        return label;
    }

	/**
	 * Each field fills its share of the row but never narrows below 25 pixels.
	 */
	private GridData createLayoutData() {
        GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
        layoutData.minimumWidth = 25;
        return layoutData;
    }

    /**
     * Builds one part field. index ties the field to address[index] and to its place in the tab
     * list, and is also stored as the widget's data.
     */
    private Text createText(Composite parent,final int index) {
        final Text text = new Text(parent, SWT.CENTER);
        text.setData(new Integer(index));
        // Three characters is the most that a part of 0 to 255 needs.
        text.setTextLimit(3);
        text.addListener(SWT.Verify, new VerifyListener());
        text.addListener(SWT.FocusIn, new Listener(){

            @Override
            public void handleEvent(Event event) {
               text.selectAll();
            }});
        /*
         * modification updates the address and dispatches an event
         */
        text.addListener(SWT.Modify, new Listener(){

            @Override
            public void handleEvent(Event event) {
                /*
                 * update,but not ensure correct
                 */
                Text widget = (Text)event.widget;
                String text = widget.getText();
                if (text.equals("")) {
                    text = ZERO_STRING;
                }
                int newValue = Integer.parseInt(text);
                // The composite's Modify event fires only when the part's number actually changes,
                // so setting the same text again is silent.
                if ( newValue != address[index]) {
                    address[index] = newValue;
                    dispatchEvent();
                }
            }
        });
       
        /*
         * '.' for change focus
         */
        text.addListener(SWT.KeyDown, new Listener(){

            @Override
            public void handleEvent(Event event) {
            	// Either tested key code moves focus on from fields 0 to 2. For those fields index
            	// % 4 + 1 is simply the next tab entry; the last field (index 3) has no next
            	// field, so the key does nothing there.
            	if ((event.keyCode == 46 || event.keyCode == 16777262 ) && (index < 3)){
            		getTabList()[index % 4 + 1].setFocus();
            	}
            }});
        text.addKeyListener(new KeyListener(){

			@Override
			public void keyPressed(KeyEvent e) {
			}

			@Override
			public void keyReleased(KeyEvent e) {
				  System.out.println("e.stateMask "+e.stateMask);
				  System.out.println("e.keyCode "+e.keyCode);
			      // Shortcuts are checked on key release, and only with Ctrl alone held, because
			      // stateMask must equal SWT.CTRL exactly.
			      if(e.stateMask == SWT.CTRL && (e.keyCode == 'C' || e.keyCode == 'c')){
			    	  System.out.println("Ctrl+C");
			    	  copyKeyPressed();
			      }
			      if(e.stateMask == SWT.CTRL && (e.keyCode == 'V' || e.keyCode == 'v')){
			    	  System.out.println("Ctrl+V");
			    	  pasteKeyPressed();
			      }
				
			}});
        return text;
    }
    
    /**
     * Fills all four fields from dotted clipboard text; the clipboard is opened on the default
     * display and disposed once its text is read. Text that does not split into exactly four parts
     * is ignored. Because split drops trailing empty parts, "1.2.3." yields three parts and is
     * rejected, while "1..3.4" is accepted with its blank part set to "0".
     */
    public void pasteKeyPressed(){
    	Clipboard clipboard = new Clipboard(Display.getDefault());
    	TransferData[] transferDatas = clipboard.getAvailableTypes();
    	
    	for (int i=0;i<transferDatas.length;i++) {
    		if (RTFTransfer.getInstance().isSupportedType(transferDatas[i])) {
    			System.out.println("Data is available in RTF format");
    			break;
    	    	}
       		}
    	String plainText = (String)clipboard.getContents(TextTransfer.getInstance());
    	clipboard.dispose();
    	if (plainText == null) {
    		return ;
    	}
    	String[] split = plainText.split("\\.");
    	int length = split.length;
    	if (length != 4) {
    			return ;
    	}
    	for (int i =0;i<length;i++){
    		String str = split[i].trim(); 
    		if (str.equalsIgnoreCase("")){
    			str="0";
    		}
    		split[i] = str;
    	}
    	// Setting each field raises its Modify event, which updates address and fires the
    	// composite's event for every part that changed.
    	part1Text.setText(split[0]);
    	part2Text.setText(split[1]);
    	part3Text.setText(split[2]);
    	part4Text.setText(split[3]);	
		part1Text.setFocus();
    	
    }
    /**
     * Builds the dotted string from the visible field texts rather than from address. It offers
     * the string both as plain text and wrapped in a minimal RTF group, so receivers of either
     * format get it.
     */
    public void copyKeyPressed(){
    	StringBuilder sb= new StringBuilder();
    	sb.append(part1Text.getText()).append(DOT);
    	sb.append(part2Text.getText()).append(DOT);
    	sb.append(part3Text.getText()).append(DOT);
    	sb.append(part4Text.getText());
		Clipboard clipboard = new Clipboard(Display.getDefault());
		String plainText = sb.toString();
		String rtfText = "{\\rtf1 " + plainText + "}";

		TextTransfer textTransfer = TextTransfer.getInstance();
		RTFTransfer rftTransfer = RTFTransfer.getInstance();

		// This internally calls Clipboard#clearContents so no need for it
		clipboard.setContents(new String[] { plainText, rtfText },
				new Transfer[] { textTransfer, rftTransfer });

		// A new Clipboard is created on each call, so it is disposed as soon as its contents are
		// set.
		clipboard.dispose();
    	
    }

    private void dispatchEvent() {
        Event event = new Event();
        event.widget = this;
        event.text = getDisplayAddress();
        notifyListeners(SWT.Modify, event);
    }

    /**
     * get the ip address in String format
     * 
     * @return the string formatted address
     */
    public String getDisplayAddress() {

        // Built from the int array, not from the field texts.
        return new StringBuilder().append(address[0]).append(DOT)
                .append(address[1]).append(DOT).append(address[2]).append(DOT)
                .append(address[3]).toString();
    }

    protected Color getWhiteColor() {
        return this.getDisplay().getSystemColor(SWT.COLOR_WHITE);
    }
    
    /**
     * set then ip address to display
     * 
     * @param addressStr
     *            in "###.###.###.###" format
     */
    public void setAddress(String addressStr) {
        if (addressStr != null) {
            String [] splits = addressStr.split("\\.", 0);
            for (int i=0;i<splits.length&&i<=3;i++) {
                try {
                    address[i] = Integer.parseInt(splits[i].trim());
                } catch (NumberFormatException ne) {
                }
            }
        } else {
            // A null string resets all four parts to 0.
            for (int i=0; i<address.length; i++) {
                address[i] = 0;
            }
        }
        buildEditor();
    }

    /**@see Control#setEnabled(boolean)  */
    public void setEnabled(boolean enabled) {
        
        // Each child is enabled or disabled individually too. The labels and the composite switch
        // between white and the saved default background, so the whole editor looks disabled.
        super.setEnabled(enabled);
        Control[] children = this.getChildren();
        for(Control control:children){
            control.setEnabled(enabled);
            if (control instanceof Label) {
                if(enabled){
                    control.setBackground(getWhiteColor());
                }else {
                    control.setBackground(defaultBackground);
                }
            }
        }
        if (enabled) {
            this.setBackground(getWhiteColor());
        } else {
            setBackground(defaultBackground);
        }
    }

    /**
     * Ignores outside layouts, so the fixed seven-column grid set in the constructor stays in
     * place.
     */
    @Override
    public void setLayout(Layout layout) {
        //do nothing
    }

}
