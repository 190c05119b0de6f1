package com.selnelor.hipanel.utility;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Table;

public class UiUtility {

	/**
	 * handle swt paint table item.
	 * @param event the paint event
	 */
    public static void handlePaintTableItem(Event event) {
        // Clearing HOT in event.detail stops SWT from drawing its own hover highlight for this
        // item.
        if ((event.detail & SWT.HOT) != 0) {
            event.detail &= ~SWT.HOT;
        }
        // draw a red frame around the selected row instead of the default selection
        if ((event.detail & SWT.SELECTED) != 0) {
            Table table = (Table) event.widget;
            int clientWidth = table.getClientArea().width;
            GC gc = event.gc;
            Color oldForeground = gc.getForeground();
            Color oldBackground = gc.getBackground();

            // A new Color is made on every paint and disposed right after drawing, because each
            // Color holds an operating-system resource.
            Color forecolor = new Color(null, new RGB(255, 0, 0));
            gc.setForeground(forecolor);
            // drawRectangle covers width + 1 by height + 1 pixels. With height - 2, the frame
            // spans event.height - 1 pixel rows and ends inside this row.
            gc.drawRectangle(0, event.y, clientWidth, event.height - 2);

            forecolor.dispose();

            // The GC colors are restored, since drawing of this item continues with the same GC.
            gc.setForeground(oldForeground);
            gc.setBackground(oldBackground);
            // Clearing SELECTED keeps the default selection background from being drawn, so only
            // the red frame marks the row.
            event.detail &= ~SWT.SELECTED;
        }
    }
}
