/*
 * A JComboBox whose every constructor creates a TextListener for the new box; the listener object
 * is not kept here, it only receives this box when built.
 */
package com.pc.common.ui;

import com.pc.common.ui.listener.TextListener;

import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

public class NComboBox extends JComboBox {
	
	private static final long serialVersionUID = 1L;

	public NComboBox(ComboBoxModel aModel) {
		super(aModel);
		initListener();
	}

	public NComboBox(Object items[]) {
		super(items);
		initListener();
	}

	public NComboBox(Vector<?> items) {
		super(items);
		initListener();
	}

	public NComboBox() {
		initListener();
	}
	
	private void initListener(){
		new TextListener(this);
	}
}
