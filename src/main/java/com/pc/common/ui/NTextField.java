/*
 * A text field that reapplies its selection colour from UIManager each time its UI is updated, and
 * holds a TextListener that can be detached.
 */
package com.pc.common.ui;

import com.pc.common.ui.listener.TextListener;

import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * Text field whose selection color follows the skin.
 */
public class NTextField extends JTextField {

	private static final long serialVersionUID = 1L;
	// 文本域是否有样式
	private boolean textStyleEnable = true;
	// 文本域监听器
	private TextListener textListener = new TextListener(this);

	public NTextField() {
		super();
	}

	public void setTextStyleEnable(boolean textStyleEnable) {
		this.textStyleEnable = textStyleEnable;
		// Turning the style off removes the listener; turning it back on does not attach it again.
		if (this.textStyleEnable == false && this.textListener != null) {
			this.textListener.removeListener();
		}
	}

	@Override
	public void updateUI() {
		// The superclass installs the look and feel defaults first, so the colour set next is not
		// overwritten.
		super.updateUI();
		setSelectionColor(UIManager.getColor("TextField.selectionBackground"));
	}

}
