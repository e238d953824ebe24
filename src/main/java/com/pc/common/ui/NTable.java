/*
 * A table that can hide columns by header name and show them again near their place in the model.
 * Columns removed from view are kept in hiddenColumnMap, keyed by header name, so the same
 * TableColumn objects and their settings come back when shown. On each refresh it also applies the
 * skin's grid and selection colors, and it creates NTableHeader as its header.
 */
package com.pc.common.ui;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * 自定义表格,继承自{@link javax.swing.JTable}
 * 
 */
public class NTable extends JTable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * 隐藏的列
	 */
	private final Map<String, TableColumn> hiddenColumnMap = new HashMap<String, TableColumn>();

	public NTable() {
		super();
	}

	public NTable(TableModel dm) {
		super(dm);
	}

	public NTable(TableModel dm, TableColumnModel cm) {
		super(dm, cm);
	}

	public NTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm) {
		super(dm, cm, sm);
	}

	public NTable(int numRows, int numColumns) {
		super(numRows, numColumns);
	}

	public NTable(Object[][] rowData, Object[] columnNames) {
		super(rowData, columnNames);
	}

	// 作 用：显示或隐藏列
	// 参 数：columnName 列名 show 显示还是隐藏
	public void showAndHideColumn(String columnName, boolean show) {
		// Only visible columns are searched. Each one must have a non-null header value, because
		// equals is called on it.
		TableColumn tableColumn = null;
		for (int i = 0; i < this.getColumnCount(); i++) {
			TableColumn temTableColumn = this.getColumnModel().getColumn(i);
			if (temTableColumn.getHeaderValue().equals(columnName)) {
				tableColumn = temTableColumn;
				break;
			}
		}
		// Showing works only when the name is absent from the view and present in the map. Hiding
		// works only when the column is visible. Any other case, including an unknown name,
		// changes nothing.
		if (show) {
			// 显示列
			if (tableColumn == null && hiddenColumnMap.containsKey(columnName)) {
				// 表示已经被隐藏了
				tableColumn = hiddenColumnMap.remove(columnName);
				// addColumn puts the column at the far right of the view. moveColumn then slides
				// it back toward its model position.
				addColumn(tableColumn);
				moveColumn(tableColumn);
			}
		} else {
			// 隐藏列
			if (tableColumn != null) {
				// 表示正显示着
				removeColumn(tableColumn);
				// If two visible columns share a header, only the first one hidden is kept in the
				// map for that name.
				if (!hiddenColumnMap.containsKey(columnName)) {
					hiddenColumnMap.put(columnName, tableColumn);
				}
			}
		}
	}

	// 作 用：判断表格名是否存在
	// 参 数：columnName 列名
	public boolean isExistByColumnName(String columnName) {
		// This returns true only for visible columns. A hidden column gives false even though the
		// model still has it.
		for (int i = 0; i < this.getColumnCount(); i++) {
			TableColumn temTableColumn = this.getColumnModel().getColumn(i);
			if (temTableColumn.getHeaderValue().equals(columnName)) {
				// 表示正显示着
				return true;
			}
		}
		return false;
	}

	// 作 用: 将重新显示的列移动到正确的位置
	private void moveColumn(TableColumn tc) {
		// The model index is found by matching the header value against model column names. If
		// none matches, the column stays at the right end.
		int columns = this.getModel().getColumnCount();
		boolean isExist = false;
		int curColumnIndex = 0;
		for (int i = 0; i < columns; i++) {
			String columnName = this.getModel().getColumnName(i);
			if (tc.getHeaderValue().equals(columnName)) {
				isExist = true;
				curColumnIndex = i;
				break;
			}
		}

		if (isExist) {
			for (int j = 0; j < this.getColumnCount(); j++) {
				// The column moves in front of the first view column with a larger model index.
				// Example: with model A,B,C,D and view A,C,D,B after B is shown again, the model
				// index is 1 and C (model index 2) sits at view position 1, so B moves from 3 to
				// 1. If no larger index exists, the column stays last.
				int modelColumn = this.convertColumnIndexToModel(j);
				if (modelColumn > curColumnIndex) {
					moveColumn(this.getColumnCount() - 1, j);
					break;
				}
			}
		}
	}

	/**
	 * This returns the live map rather than a copy. Removing entries from it means those columns
	 * can no longer be shown by name.
	 */
	public Map<String, TableColumn> getHiddenColumnMap() {
		return hiddenColumnMap;
	}

	/**
	 * 控件皮肤变更
	 */
	@Override
	public void updateUI() {
		// The colors are set after super.updateUI, so each refresh replaces the delegate's
		// defaults with the current skin values.
		super.updateUI();
		// 网格颜色
		this.setGridColor(UIManager.getColor("Table.gridColor"));
		// 选中背景色
		this.setSelectionBackground(UIManager.getColor("Table.selectionBackground"));
	}

	/**
	 * The header shares the table's column model, so hiding and moving columns shows up in the
	 * header as well.
	 */
	@Override
	protected JTableHeader createDefaultTableHeader() {
		// 表头样式
		return new NTableHeader(columnModel);
	}
}
