/*
 * A panel that paints a skin background taken from UIManager: an image drawn at its own size from
 * the top-left corner when one is set, otherwise a solid skin color, falling back to the standard
 * panel color.
 */
package com.pc.common.ui;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.UIManager;

public class NContentPane extends NPanel {

	private static final long serialVersionUID = 1L;
	private Color backgrounpColor ;
	private Icon backgrounpIcon ;
	public NContentPane() {
		super();
	}
	public NContentPane(boolean colorShallow,boolean backgrounpChange,boolean borderColorChange){
		super(colorShallow, backgrounpChange, borderColorChange);
	}
	
    public void updateUI() {
    	super.updateUI();
    	// Both values are re-read on each updateUI, so a skin change shows only after the keys are
    	// put into UIManager and updateUI runs.
    	backgrounpIcon = UIManager.getIcon("NContentPane.backgrounpIcon");
    	backgrounpColor = UIManager.getColor("NContentPane.backgrounpColor");
    }

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if(backgrounpIcon != null){
			// The cast requires the skin icon to be an ImageIcon.
			g.drawImage(((ImageIcon)backgrounpIcon).getImage(), 0, 0,
			        backgrounpIcon.getIconWidth(), backgrounpIcon.getIconHeight(), this); 
		}else{
			if(backgrounpColor != null){
				setBackground(backgrounpColor);
			}else{
				setBackground(UIManager.getColor("Panel.background"));
			}
		}
	}
}
