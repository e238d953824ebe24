/*
 * A scroll bar that installs a new NScrollBarUI on every look-and-feel refresh and then hands it
 * the skin's scroll bar background color.
 */
package com.pc.common.ui;

import java.awt.Color;

import javax.swing.JScrollBar;
import javax.swing.UIManager;

public class NScrollBar extends JScrollBar {

	private static final long serialVersionUID = 1L;

	public NScrollBar(int orientation) {
		super(orientation);
	}

	public void updateUI() {
		// 滚动条样式
		NScrollBarUI nScrollBarUI = new NScrollBarUI();
		setUI(nScrollBarUI);
		// The color is read after setUI, so the delegate just installed is the one that receives
		// it.
		Color bcolor = UIManager.getColor("NScrollBarUI.background");
		nScrollBarUI.updateColor(bcolor);
	}
}
