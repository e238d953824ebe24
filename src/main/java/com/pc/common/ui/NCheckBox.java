/*
 * A JCheckBox subclass that only adds constructors, plus a demo main giving one box separate icons
 * for its normal, hover, pressed, selected and hover-selected states.
 */
package com.pc.common.ui;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class NCheckBox extends JCheckBox {
	private static final long serialVersionUID = 1L;
	private Icon assembleIcon = null;
	private int m_image_width = 0; // 组合图片宽度
	public NCheckBox() {
		super();
	}

	public NCheckBox(Icon icon) {
		super(icon);
	}
	
	/**
	 * Only stores the icon and width in fields; the no-argument superclass constructor runs, so no
	 * icon is installed on the box itself.
	 */
	public NCheckBox(Icon icon,int m_image_width){
		this.assembleIcon = icon;
		this.m_image_width = m_image_width;
	}
	public NCheckBox(Icon icon, boolean selected) {
		super(icon, selected);
	}

	public NCheckBox(String text) {
		super(text);
	}

	public NCheckBox(String text, boolean selected) {
		super(text, selected);
	}

	public NCheckBox(String text, Icon icon) {
		super(text, icon);
	}

	public NCheckBox(String text, Icon icon, boolean selected) {
		super(text, icon, selected);
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
	}

	/**
	 * Demo: shows a 500 by 500 frame holding one check box whose five state icons are loaded from
	 * image files on the local disk.
	 */
	public static void main(String[] args) {
		JFrame frame = new JFrame();
		JPanel pane = new JPanel();
		NCheckBox ncheckBox = new NCheckBox("Status");
		ncheckBox.setFocusPainted(false);
		ncheckBox.setIcon(new ImageIcon("C:\\Documents and Settings\\Administrator\\\ufffd\ufffd\ufffd\ufffd\\uncheck_down.png"));
		ncheckBox.setRolloverIcon(new ImageIcon("C:\\Documents and Settings\\Administrator\\\ufffd\ufffd\ufffd\ufffd\\uncheck_hover.png"));
		ncheckBox.setPressedIcon(new ImageIcon("C:\\Documents and Settings\\Administrator\\\ufffd\ufffd\ufffd\ufffd\\check_down.png"));
		ncheckBox.setSelectedIcon(new ImageIcon("C:\\Documents and Settings\\Administrator\\\ufffd\ufffd\ufffd\ufffd\\check_down.png"));
		ncheckBox.setRolloverSelectedIcon(new ImageIcon("C:\\Documents and Settings\\Administrator\\\ufffd\ufffd\ufffd\ufffd\\check_hover.png"));
		pane.add(ncheckBox);
		frame.add(pane);
		frame.setSize(new Dimension(500, 500));
		frame.setVisible(true);
	}
}
