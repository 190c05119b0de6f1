/*
 * Turns cell editing in a JFace table or tree viewer into a double-click-only action. Each
 * constructor hooks a mouse listener on the viewer's control. On a double-click over an item, the
 * listener raises the doubleClick flag, asks the viewer to edit the remembered element and column,
 * and then lowers the flag. canModify records the element and property it is asked about and
 * approves only while that flag is up, so ordinary single-click activation is refused. Edited
 * values reach subclasses through doModify, with any Item unwrapped to its data.
 */
package com.selnelor.hipanel.ui.action;

import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Item;

public abstract class DoubleClickCellModifier implements ICellModifier {

	private boolean doubleClick;// 双击事件的flag标记
	/**
	 * element and property hold the cell last passed to canModify. The double-click handlers edit
	 * that cell, so they depend on the viewer having queried canModify before the double-click
	 * arrives.
	 */
	private Object element;
	private String property;

	/**
	 * 通过参数viewer是TableViewer来构造DoubleClickCellModifier
	 * 
	 * @param tableViewer
	 *            tableViewer
	 */
	public DoubleClickCellModifier(final TableViewer tableViewer) {
		tableViewer.getTable().addMouseListener(new MouseAdapter() {
			public void mouseDoubleClick(MouseEvent e) {
				if (tableViewer.getTable().getItem(new Point(e.x, e.y)) != null && allowModify(element, property)) {
					Object[] properties = tableViewer.getColumnProperties();
					int column = findProperty(properties, property);
					// The flag is true only during the synchronous editElement call, so the
					// canModify query made inside it returns true.
					doubleClick = true;
					tableViewer.editElement(element, column);
					doubleClick = false;
				}
			}
		});
	}

	/**
	 * 通过参数viewer是TreeViewer来构造DoubleClickCellModifier
	 * 
	 * @param treeViewer
	 *            treeViewer
	 */
	public DoubleClickCellModifier(final TreeViewer treeViewer) {
		treeViewer.getTree().addMouseListener(new MouseAdapter() {
			public void mouseDoubleClick(MouseEvent e) {
				if (treeViewer.getTree().getItem(new Point(e.x, e.y)) != null && allowModify(element, property)) {
					Object[] properties = treeViewer.getColumnProperties();
					int column = findProperty(properties, property);
					doubleClick = true;
					treeViewer.editElement(element, column);
					doubleClick = false;
				}
			}
		});
	}

	@Override
	public boolean canModify(Object element, String property) {
		this.element = element;
		this.property = property;
		if (doubleClick) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void modify(Object element, String property, Object value) {
		// The viewer may pass the TableItem or TreeItem rather than the model element; getData
		// recovers the element before doModify sees it.
		if (element instanceof Item) {
			element = ((Item) element).getData();
		}
		doModify(element, property, value);
	}

	/**
	 * 判定当前编辑的行是否允许修改
	 * 
	 * @param element
	 *            element
	 * @param property
	 *            property
	 * @return result
	 */
	public boolean allowModify(Object element, String property) {
		return true;
	}

	/**
	 * 修改某行
	 * 
	 * @param element
	 *            element
	 * @param property
	 *            property
	 * @param value
	 *            value
	 */
	public abstract void doModify(Object element, String property, Object value);

	/**
	 * 查找当前编辑的property位于整列属性中的位置
	 * 
	 * @param properties
	 *            properties
	 * @param property
	 *            property
	 * @return result
	 */
	private int findProperty(Object[] properties, String property) {
		for (int i = 0; i < properties.length; i++) {
			if (properties[i].equals(property)) {
				return i;
			}
		}
		return -1;
	}
}
