/*
 * A JButton that can take one horizontal strip holding up to four equal-width pictures and cut it
 * into normal, rollover, pressed and disabled icons, turning off border, focus ring and content
 * fill so only the picture shows. The strip is kept as assembleIcon, and the slice width derived
 * from it drives both the preferred size and getIconWidth. Two flags, when set, make updateUI and
 * setBorder take the background or border color from UIManager keys, with the border wrapped by
 * SkinTools.
 */
package com.pc.common.ui;

import com.pc.common.tools.Tools;
import com.pc.common.ui.tools.SkinTools;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.UIManager;
import javax.swing.border.Border;

public class NButton extends JButton {
	private static final long serialVersionUID = 1L;
	private int m_image_width = 0; // 组合图片宽度
	private Icon assembleIcon = null;
	/**
	 * When true, paintComponent draws the trimmed text again, centred, over what the superclass
	 * painted.
	 */
	private boolean textPaint = false;
	private boolean backgrounpChange = false;
	private boolean borderColorChange = false;
	
	public NButton() {
		this(null, null);
	}

	public NButton(String text) {
		this(text, null);
	}

	public NButton(Icon icon) {
		this(null, icon);
	}

	public NButton(String text, Icon icon) {
		super(text, icon);
		setFocusPainted(false);
	}

	/**
	 * The plain icon becomes the normal state and sets the preferred size, so icon must not be
	 * null.
	 */
	public NButton(Icon icon, Icon rolloverIcon, Icon pressedIcon) {
		this();
		setBorderPainted(false);
		setFocusPainted(false);
		setContentAreaFilled(false);
		setHImageButtonIcon(icon, rolloverIcon, pressedIcon, null);
		setPreferredSize(new Dimension(icon.getIconWidth(), icon
				.getIconHeight()));
	}

	public NButton(Icon icon, int image_num) {
		this();
		// Assigned before setCompositeImages because the slice width is read from assembleIcon,
		// not from the argument.
		assembleIcon = icon;
		setCompositeImages(icon, image_num);
	}

	/** 合成图片 */
	public void setCompositeImages(Icon icon, int image_num) {
		// 参数检查
		if (icon != null && icon instanceof ImageIcon) {
			// A count of 0 or less treats the whole strip as one picture; otherwise integer
			// division splits it, e.g. 121 pixels over 4 gives slices of 30.
			if (image_num <= 0) {
				m_image_width = assembleIcon.getIconWidth();
			} else {
				m_image_width = assembleIcon.getIconWidth() / image_num;
			}
			Image img = ((ImageIcon) icon).getImage();
			Icon displayIcon = null;
			Icon rolloverIcon = null;
			Icon pressedIcon = null;
			Icon disabledIcon = null;
			// 具体图片
			switch (image_num) {
			case 0:
			case 1:
				displayIcon = Tools.getCroppedImage(img, 0, 0, m_image_width,
						icon.getIconHeight());
				break;
			case 2:
				displayIcon = Tools.getCroppedImage(img, 0, 0, m_image_width,
						icon.getIconHeight());
				rolloverIcon = Tools.getCroppedImage(img, m_image_width, 0,
						m_image_width, icon.getIconHeight());
				break;
			case 3:
				displayIcon = Tools.getCroppedImage(img, 0, 0, m_image_width,
						icon.getIconHeight());
				rolloverIcon = Tools.getCroppedImage(img, m_image_width, 0,
						m_image_width, icon.getIconHeight());
				pressedIcon = Tools.getCroppedImage(img, m_image_width << 1, 0,
						m_image_width, icon.getIconHeight());
				break;
			case 4:
				displayIcon = Tools.getCroppedImage(img, 0, 0, m_image_width,
						icon.getIconHeight());
				rolloverIcon = Tools.getCroppedImage(img, m_image_width, 0,
						m_image_width, icon.getIconHeight());
				pressedIcon = Tools.getCroppedImage(img, m_image_width << 1, 0,
						m_image_width, icon.getIconHeight());

				// (w << 2) - w equals 3w, the left edge of the fourth slice.
				disabledIcon = Tools.getCroppedImage(img,
						(m_image_width << 2) - m_image_width, 0, m_image_width,
						icon.getIconHeight());
				break;
			}
			setHImageButtonIcon(displayIcon, rolloverIcon, pressedIcon,
					disabledIcon);
			setBorderPainted(false);
			setFocusPainted(false);
			setContentAreaFilled(false);
			// One slice wide and the full strip height.
			setPreferredSize(new Dimension(m_image_width, assembleIcon
					.getIconHeight()));
		}
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
				
		// Trimming first means blank text draws nothing.
		String text = getText() == null ? null : getText().trim();
		if (textPaint && text != null && !text.equals("")) {
			FontMetrics fm = g.getFontMetrics();
			int stringWidth = fm.stringWidth(text);
			int stringAscent = fm.getAscent();
			// Centres the text horizontally; adding a quarter of the ascent to mid-height lowers
			// the baseline, e.g. height 24 and ascent 12 give y 15.
			int text_x = this.getWidth() / 2 - stringWidth / 2;
			int text_y = this.getHeight() / 2 + stringAscent / 4;
			g.drawString(text, text_x, text_y);
		}
	}

	public void setHImageButtonIcon(Icon icon, Icon rolloverIcon,
			Icon pressedIcon, Icon disabledIcon) {
		setIcon(icon);
		setRolloverIcon(rolloverIcon);
		setPressedIcon(pressedIcon);
		setDisabledIcon(disabledIcon);
	}

	/**
	 * With a strip set this reports one slice width, not the current icon's width; otherwise it
	 * falls back to the icon, or 0 when there is none.
	 */
	public int getIconWidth() {
		if (assembleIcon != null) {
			return m_image_width;
		}
		Icon icon = getIcon();
		if (icon != null)
			return icon.getIconWidth();
		return 0;
	}

	public int getIconHeight() {
		if (assembleIcon != null) {
			return assembleIcon.getIconHeight();
		}
		Icon icon = getIcon();
		if (icon != null)
			return icon.getIconHeight();
		return 0;
	}

	public Icon getAssembleIcon() {
		return assembleIcon;
	}

	public void setAssembleIcon(Icon assembleIcon) {
		this.assembleIcon = assembleIcon;
	}

	/**
	 * The JButton constructor calls updateUI before this class's field initializers run, so both
	 * flags are false then and only later calls apply the skin colors.
	 */
	public void updateUI() {
		super.updateUI();
		if(backgrounpChange){
			setBackground(UIManager.getColor("NButton.background"));
		}
		if(borderColorChange){
			Color borderColor = UIManager.getColor("NButton.borderColor");
			// Calls super.setBorder so the current border is wrapped once here instead of a second
			// time by the override below.
			super.setBorder(SkinTools.getInstance().generationSkinBorder(getBorder(), borderColor));
		}
	}
	@Override
	public void setBorder(Border border) {
		if(borderColorChange){
			Color borderColor = UIManager.getColor("NButton.borderColor");
			super.setBorder(SkinTools.getInstance().generationSkinBorder(border, borderColor));
		}else{
			super.setBorder(border);
		}
	}
	
	/**
	 * Changing rollover also resets the cursor to the default one.
	 */
	public void setRolloverEnabled(boolean b) {
		super.setRolloverEnabled(b);
		setCursor(Cursor.getDefaultCursor());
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
