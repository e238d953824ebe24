/*
 * A password field that holds a TextListener built for itself and reads the skin's selection
 * background again on every look-and-feel refresh.
 */
package com.pc.common.ui;

import com.pc.common.ui.listener.TextListener;

import javax.swing.JPasswordField;
import javax.swing.UIManager;
import javax.swing.text.Document;

public class NPasswordField extends JPasswordField {

	private static final long serialVersionUID = 1L;
	// 文本域是否有样式
	private boolean textStyleEnable = true;
	// 文本域监听器
	private TextListener textListener = new TextListener(this);

	public NPasswordField() {
		super();
	}

	public NPasswordField(String text) {
		super(text);
	}

	public NPasswordField(int columns) {
		super(columns);
	}

	public NPasswordField(String text, int columns) {
		super(text, columns);
	}

	public NPasswordField(Document doc, String txt, int columns) {
		super(doc, txt, columns);
	}

	public void setTextStyleEnable(boolean textStyleEnable) {
		this.textStyleEnable = textStyleEnable;
		// Turning the style off calls removeListener once. Turning it back on calls nothing, so
		// the listener is not restored.
		if (this.textStyleEnable == false && this.textListener != null) {
			this.textListener.removeListener();
		}
	}

	@Override
	public void updateUI() {
		super.updateUI();
		// Runs after super.updateUI, so the skin's selection color replaces the one the UI
		// delegate installs.
		setSelectionColor(UIManager.getColor("PasswordField.selectionBackground"));

	}

}
