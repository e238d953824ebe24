package com.pc.common.ui;

import java.awt.Color;

import javax.swing.plaf.basic.BasicScrollBarUI;

/**
 * 滚动条样式：滑块使用皮肤颜色
 */
public class NScrollBarUI extends BasicScrollBarUI {

	/**
	 * A null colour, as before any skin is applied, keeps the look and feel's thumb colours.
	 */
	public void updateColor(Color color) {
		if (color != null) {
			// Nothing is repainted here, so the colour shows on the next paint.
			thumbColor = color;
		}
	}
}
