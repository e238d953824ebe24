/*
 * A tree that always installs the basic Swing tree UI instead of the look and feel's own, then
 * refreshes the UI of its cell renderer and editor components so they follow look-and-feel
 * changes.
 */
package com.pc.common.ui;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;

public class NTree extends JTree {

	private static final long serialVersionUID = 1L;

	public NTree() {
		super();
	}

	public NTree(TreeModel newModel) {
		super(newModel);
	}

	@Override
	public void updateUI() {
		// super.updateUI is not called, so the look and feel's TreeUI is never installed.
		setUI(new BasicTreeUI());
	    TreeCellRenderer renderer = getCellRenderer();
	    if (renderer instanceof Component) {
	        SwingUtilities.updateComponentTreeUI((Component) renderer);
	    }
	    TreeCellEditor editor = getCellEditor();
	    if (editor instanceof Component) {
	        SwingUtilities.updateComponentTreeUI((Component) editor);
	    } else if (editor instanceof DefaultCellEditor) {
	        Component comp = ((DefaultCellEditor) editor).getComponent();
	        if (comp != null) {
	            SwingUtilities.updateComponentTreeUI(comp);
	        }
	    }
	}
	
}
