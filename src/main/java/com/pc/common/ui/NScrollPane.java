/*
 * A scroll pane that uses NScrollBar for both bars at a thickness of 15 pixels. When its two flags
 * allow, it takes its background and border color from skin keys in UIManager. JScrollPane's
 * constructor already runs updateUI while the flags still hold their default false, so each
 * constructor here sets the flags and calls updateUI again. The flag setters only store the new
 * value, which takes effect at the next updateUI or setBorder call.
 */
package com.pc.common.ui;

import com.pc.common.ui.tools.SkinTools;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * 继承自{@link javax.swing.JScrollPane}
 * 
 */
public class NScrollPane extends JScrollPane {

	private static final long serialVersionUID = 1L;

	/**
	 * 背景颜色变化
	 */
	private boolean backgrounpChange = true;

	/**
	 * 边框颜色变化
	 */
	private boolean borderColorChange = true;

	public NScrollPane() {
		super();
		updateUI();
	}

	public NScrollPane(Component view) {
		super(view);
		updateUI();
	}

	public NScrollPane(Component view,boolean backgrounpChange,boolean borderColorChange) {
		super(view);
		this.backgrounpChange = backgrounpChange;
		this.borderColorChange = borderColorChange;
		updateUI();
	}

	@Override
	public JScrollBar createHorizontalScrollBar() {
		JScrollBar hScrollBar = new NScrollBar(JScrollBar.HORIZONTAL);
		// The 15-pixel height fixes the bar's thickness. The width is read from the pane when the
		// bar is created.
		hScrollBar.setPreferredSize(new Dimension(this.getWidth(), 15));
		return hScrollBar;
	}
 
	@Override
	public JScrollBar createVerticalScrollBar() {
		JScrollBar vScrollBar = new NScrollBar(JScrollBar.VERTICAL);
		// Same as the horizontal bar, with 15 pixels as the fixed width.
		vScrollBar.setPreferredSize(new Dimension(15, this.getHeight()));
		return vScrollBar;
	}

	@Override
	public void updateUI() {
		// A skin background is applied only when the key holds a color, so without one the
		// look-and-feel background stays.
		super.updateUI();
		if (backgrounpChange) {
			Color backgroundColor = UIManager.getColor("NScrollPane.background");
			if (backgroundColor != null) {
				this.setBackground(backgroundColor);
			}
		}
		if (borderColorChange) {
			Color borderColor = UIManager.getColor("NScrollPane.bordercolor");
			// super.setBorder is called directly, which skips this class's override and wraps the
			// current border only once.
			super.setBorder(SkinTools.getInstance().generationSkinBorder(this.getBorder(), borderColor));
		}
	}

	@Override
	public void setBorder(Border border) {
		// The given border is stored first. It is then replaced by the skin-colored version only
		// when the flag is on and the skin provides a border color, otherwise the plain border
		// stays.
		super.setBorder(border);
		if (borderColorChange) {
			Color borderColor = UIManager.getColor("NScrollPane.bordercolor");
			if (borderColor != null) {
				// 强制设置边框颜色
				super.setBorder(SkinTools.getInstance().generationSkinBorder(border, borderColor));
			}
		} else {
			super.setBorder(border);
		}
	}

	public boolean isBackgrounpChange() {
		return backgrounpChange;
	}

	public void setBackgrounpChange(boolean backgrounpChange) {
		this.backgrounpChange = backgrounpChange;
	}

	public boolean isBorderColorChange() {
		return borderColorChange;
	}

	public void setBorderColorChange(boolean borderColorChange) {
		this.borderColorChange = borderColorChange;
	}

}
