/*
 * A radio button whose constructors always start unselected with no icon, passing only the
 * optional label text on to JRadioButton.
 */
package com.pc.common.ui;

import javax.swing.JRadioButton;

/**
 * 继承自{@link javax.swing.JRadioButton}
 */
public class NRadioButton extends JRadioButton {

	private static final long serialVersionUID = 1L;

	public NRadioButton() {
		super(null, null, false);
	}

	public NRadioButton(String text) {
		super(text, null, false);
	}

}
