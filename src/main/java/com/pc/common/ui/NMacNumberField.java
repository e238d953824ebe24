/*
 * A text field for one MAC address byte: it accepts an edit only if the resulting text is at most
 * two hex digits.
 */
package com.pc.common.ui;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;

/**
 * MAC 地址的一个字节：至多两位十六进制数字（0-9、a-f、A-F）
 */
public class NMacNumberField extends JTextField {

	private static final long serialVersionUID = 1L;

	public NMacNumberField() {
		((AbstractDocument) getDocument()).setDocumentFilter(new NNumberField.InputFilter("[0-9a-fA-F]{0,2}"));
	}
}
