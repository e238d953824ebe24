/*
 * A toggle button whose pressed and selected state is painted by filling the whole button with the
 * skin color ToggleButton.selectedBackground. It does this through a BasicToggleButtonUI subclass
 * created on the first setUI call and reused after that. The button listens to its own mouse
 * events only to put the default cursor back when the mouse enters.
 */
package com.pc.common.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JToggleButton;
import javax.swing.UIManager;
import javax.swing.plaf.ButtonUI;
import javax.swing.plaf.basic.BasicToggleButtonUI;

public class NToggleButton extends JToggleButton implements MouseListener {

	private static final long serialVersionUID = 1L;

	private BasicToggleButtonUI basicToggleButtonUI;

	public NToggleButton() {
		this(null, null, false);
	}

	public NToggleButton(Icon icon) {
		this(null, icon, false);
	}

	public NToggleButton(Icon icon, boolean selected) {
		this(null, icon, selected);
	}

	public NToggleButton(String text) {
		this(text, null, false);
	}

	public NToggleButton(String text, boolean selected) {
		this(text, null, selected);
	}

	public NToggleButton(Action a) {
		this();
		setAction(a);
	}

	public NToggleButton(String text, Icon icon) {
		this(text, icon, false);
	}

	public NToggleButton(String text, Icon icon, boolean selected) {
		super(text, icon, selected);
		this.addMouseListener(this);
	}

	@Override
	public void setUI(ButtonUI ui) {
		// The first call comes from the superclass constructor through updateUI. This field has no
		// initializer, so the delegate created then survives the constructor.
		if (basicToggleButtonUI == null) {
			basicToggleButtonUI = new BasicToggleButtonUI() {
				/**
				 * Paint the selected background over the whole button.
				 */
				protected void paintButtonPressed(Graphics g, AbstractButton b) {
					// The skin color is read at every paint, so a new skin color shows without
					// installing a new delegate.
					Color oldColor = g.getColor();
					Color selectedBackground = UIManager.getColor("ToggleButton.selectedBackground");
					g.setColor(selectedBackground);
					// Fills the whole button, ignoring the margin.
					g.fillRect(0, 0, b.getWidth(), b.getHeight());

					g.setColor(oldColor);
				}
			};
		}

		// The ui argument is ignored, and every call installs this one delegate.
		super.setUI(basicToggleButtonUI);
	}

	@Override
	public void mouseClicked(MouseEvent e) {
	}

	@Override
	public void mousePressed(MouseEvent e) {
		
	}

	@Override
	public void mouseReleased(MouseEvent e) {

	}

	@Override
	public void mouseEntered(MouseEvent e) {
		// Cursors are compared by identity with the shared default cursor, and it is set again
		// only when another cursor is in place.
		if (this.getCursor() != java.awt.Cursor.getDefaultCursor()) {
			this.setCursor(java.awt.Cursor.getDefaultCursor());
		}
	}

	@Override
	public void mouseExited(MouseEvent e) {

	}

}
