/*
 * A JOptionPane subclass whose constructors pass the message, message type and optional option
 * type straight to the superclass; it adds no state.
 */
package com.pc.common.ui;

import javax.swing.JOptionPane;

/**
 * 提示框数据，由 {@link NOptionPaneUI} 生成对话框
 */
public class NOptionPane extends JOptionPane {

	private static final long serialVersionUID = 1L;

	public NOptionPane(Object message, int messageType) {
		super(message, messageType);
	}

	public NOptionPane(Object message, int messageType, int optionType) {
		super(message, messageType, optionType);
	}
}
