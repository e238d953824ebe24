/*
 * A Swing panel that follows skin colors held in UIManager. It can paint a gradient that fades
 * from the skin background color at the right edge to white at the left, draw a background image
 * at its natural size in the top-left corner, take its background from the skin, and rewrap any
 * border it is given in the skin border color. Each of these is switched on by a flag. The
 * constructors set the flags and then call updateUI, and any later look-and-feel refresh applies
 * the background and border again. main is a small demo that swaps the skin color when a button is
 * pressed.
 */
package com.pc.common.ui;

import com.pc.common.ui.tools.SkinTools;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;

public class NPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	// 右到左变淡效果
	private boolean colorShallow = false;

	private ImageIcon backgrounpIcon;

	// 背景色改变
	private boolean backgrounpChange = false;
	// 边框颜色改变
	private boolean borderColorChange = true;

	// 淡度
	private float shallow = 0.5f;

	/**
	 * JPanel's own constructor already ran updateUI before this class's field initializers, so the
	 * flags were still false then. This second call applies the skin with the real flag values.
	 */
	public NPanel() {
		super();
		updateUI();
	}
	
	public NPanel(ImageIcon backgrounpIcon) {
		super(true);
		this.backgrounpIcon = backgrounpIcon;
		// The icon must not be null. The preferred size becomes the image size, for example a
		// 300x200 icon gives a 300x200 panel.
		this.setPreferredSize(new Dimension(backgrounpIcon.getIconWidth(), backgrounpIcon.getIconHeight()));
		updateUI();
	}	

	
	public NPanel(boolean colorShallow, boolean backgrounpChange, boolean borderColorChange) {
		super(true);
		this.colorShallow = colorShallow;
		this.backgrounpChange = backgrounpChange;
		this.borderColorChange = borderColorChange;
		updateUI();
	}

	public NPanel(boolean colorShallow, boolean backgrounpChange, boolean borderColorChange, float shallow) {
		super(true);
		this.colorShallow = colorShallow;
		this.backgrounpChange = backgrounpChange;
		this.borderColorChange = borderColorChange;
		this.shallow = shallow;
		updateUI();
	}
  
	/**
	 * This constructor does not call updateUI a second time. The skin border is therefore not
	 * applied until the next look-and-feel refresh or setBorder call.
	 */
	public NPanel(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}

	
	/**
	 * The gradient is painted only when no background icon is set. An icon, when present, is drawn
	 * on top of the normal background instead.
	 */
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		// 右到左变淡颜色
		if (this.colorShallow && this.backgrounpIcon == null) {
			Color c = UIManager.getColor("NColorPanel.background");
			// Drawing happens on a copy of the graphics, so the composite and paint set here do
			// not carry over to the border and child painting that follow.
			Graphics2D g2 = (Graphics2D) g.create();
			int w = getWidth();
			int h = getHeight();
			// SRC_ATOP at alpha shallow blends the gradient over the already painted background.
			// With the default 0.5 the gradient shows at half strength.
			g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_ATOP, shallow));

			// The gradient runs horizontally along the middle row. For w=200, x=200 gets the full
			// skin color, x=100 an even mix, and x=0 white.
			g2.setPaint(new GradientPaint(w, h / 2, c, 0, h / 2, Color.WHITE));
			g2.fillRect(0, 0, w, h);

			g2.dispose();
		}
		// The image is not scaled to the panel, so a panel larger than the icon shows plain
		// background beyond it.
		if (backgrounpIcon != null) {
			g.drawImage(backgrounpIcon.getImage(), 0, 0, backgrounpIcon.getIconWidth(), backgrounpIcon.getIconHeight(),
					this);
		}
	}

	@Override
	public void updateUI() {
		super.updateUI();
		if (backgrounpChange) {
			this.setBackground(UIManager.getColor("NColorPanel.background"));
		}
		if (borderColorChange) {
			// Passing the current border back through the overridden setBorder rewraps it with
			// whatever border color the skin now holds.
			setBorder(getBorder());
		}
	}

	/**
	 * When borderColorChange is on, every border set from outside is replaced by the wrapped
	 * version that SkinTools returns.
	 */
	@Override
	public void setBorder(Border border) {
		if (borderColorChange) {
			// 生成带皮肤边框色的边框
			Color borderColor = UIManager.getColor("NColorPanel.borderColor");
			super.setBorder(SkinTools.getInstance().generationSkinBorder(border, borderColor));
		} else {
			super.setBorder(border);
		}

	}

	public boolean isColorShallow() {
		return colorShallow;
	}

	public void setColorShallow(boolean colorShallow) {
		this.colorShallow = colorShallow;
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

	public ImageIcon getBackgrounpIcon() {
		return backgrounpIcon;
	}

	/**
	 * This setter only stores the icon. It neither resizes the panel like the icon constructor
	 * does nor repaints it.
	 */
	public void setBackgrounpIcon(ImageIcon backgrounpIcon) {
		this.backgrounpIcon = backgrounpIcon;
	}

	public static void main(String[] args) {
		UIManager.put("NColorPanel.background", Color.BLUE);
		UIManager.put("NColorPanel.borderColor", Color.BLUE);
		final JFrame frame = new JFrame();
		NPanel nPanel = new NPanel();
		JButton jbt = new JButton();
		jbt.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// updateComponentTreeUI calls updateUI on every component in the frame, which
				// makes them read the new UIManager value again.
				UIManager.put("NColorPanel.background", Color.RED);
				SwingUtilities.updateComponentTreeUI(frame);
			}
		});
		nPanel.setBorder(BorderFactory.createTitledBorder("aa"));

		nPanel.add(jbt);
		frame.add(nPanel);
		frame.setSize(new Dimension(500, 500));
		frame.setVisible(true);
	}
}
