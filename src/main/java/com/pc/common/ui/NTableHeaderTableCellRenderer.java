package com.pc.common.ui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * 表头渲染器：表头文字居中，颜色取皮肤的 TableHeader.background 与 TableHeader.foreground
 */
public class NTableHeaderTableCellRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;

	public NTableHeaderTableCellRenderer() {
		setHorizontalAlignment(SwingConstants.CENTER);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		// False is passed for selection and focus, so a header cell never takes the selected or
		// focused look.
		super.getTableCellRendererComponent(table, value, false, false, row, column);
		// Read on every call: NTableHeader keeps the renderer it has, so a later skin change
		// must still reach it.
		setBackground(UIManager.getColor("TableHeader.background"));
		// If the key is missing, getColor gives null and the cell uses its parent's colour.
		setForeground(UIManager.getColor("TableHeader.foreground"));
		return this;
	}
}
