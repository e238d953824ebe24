/*
 * A JLabel that can take its background from the UIManager key NLable.background and, while
 * borderColorChange is set, passes every border it is given through SkinTools with the
 * NLable.borderColor colour.
 */
package com.pc.common.ui;

import com.pc.common.ui.tools.SkinTools;

import java.awt.Color;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * 标签组件，支持皮肤背景色与边框颜色
 */
public class NLabel extends JLabel {
	private static final long serialVersionUID = 1L;
	private boolean backgrounpChange = false;
	/**
	 * Both flags are still false while JLabel's constructor calls updateUI, because field
	 * initializers run after the superclass constructor, so a border is first wrapped on a later
	 * setBorder or updateUI.
	 */
	private boolean borderColorChange = true;

	/**
	 * @param backgrounpChange
	 *            是否使用皮肤背景色
	 */
	public NLabel(boolean backgrounpChange) {
		setBackgrounpChange(backgrounpChange);
	}

	public NLabel() {
	}

	public NLabel(String name) {
		super(name);
	}

	public NLabel(Icon image) {
		super(image);
	}

	public NLabel(Icon image, int horizontalAlignment) {
		super(image, horizontalAlignment);
	}

	public NLabel(String text, Icon icon, int horizontalAlignment) {
		super(text, icon, horizontalAlignment);
	}

	public NLabel(String text, int horizontalAlignment) {
		super(text, horizontalAlignment);
	}

	public boolean isBackgrounpChange() {
		return backgrounpChange;
	}

	/**
	 * 设置是否使用皮肤背景色，并刷新UI
	 * 
	 * @param backgrounpChange
	 */
	public void setBackgrounpChange(boolean backgrounpChange) {
		this.backgrounpChange = backgrounpChange;
		// Refreshes at once so the new background setting takes effect.
		updateUI();
	}

	public boolean isBorderColorChange() {
		return borderColorChange;
	}

	public void setBorderColorChange(boolean borderColorChange) {
		// Affects only later setBorder or updateUI calls; the current border is not wrapped again.
		this.borderColorChange = borderColorChange;
	}

	@Override
	public void updateUI() {
		super.updateUI();
		if (backgrounpChange) {
			setBackground(UIManager.getColor("NLable.background")); // 使用皮肤背景色
		}
		if(borderColorChange){
			// Passes the current border back through setBorder so it is wrapped with the skin
			// colour after a look-and-feel change.
			setBorder(getBorder());
		}
	}

	@Override
	public void setBorder(Border border) {
		if (borderColorChange) {
			Color borderColor = UIManager.getColor("NLable.borderColor");
			super.setBorder(SkinTools.getInstance().generationSkinBorder(border, borderColor));
		} else {
			super.setBorder(border);
		}
	}
}
