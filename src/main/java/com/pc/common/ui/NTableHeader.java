/*
 * A table header whose default cell renderer comes from the UIManager key
 * NTableHeader.headerTableCellRenderer. The renderer is set at creation and put back on refresh
 * unless the current one is already an NTableHeaderTableCellRenderer.
 */
package com.pc.common.ui;

import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 * 表头
 * 
 */
public class NTableHeader extends JTableHeader {

	private static final long serialVersionUID = 1L;

	public NTableHeader(TableColumnModel cm) {
		super(cm);
	}

	@Override
	protected TableCellRenderer createDefaultRenderer() {
		// The cast requires the key to hold a TableCellRenderer or nothing.
		return (TableCellRenderer) UIManager.get("NTableHeader.headerTableCellRenderer");
	}

	@Override
	public void updateUI() {
		super.updateUI();
		TableCellRenderer t = this.getDefaultRenderer();
		// An existing NTableHeaderTableCellRenderer is left in place, so a refresh does not
		// replace it with a new instance.
		if (!(t instanceof NTableHeaderTableCellRenderer)) {
			this.setDefaultRenderer((TableCellRenderer) UIManager.get("NTableHeader.headerTableCellRenderer"));
		}
	}
}
