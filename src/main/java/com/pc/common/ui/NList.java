/*
 * Swing list that re-reads its selection background from the "List.selectionBackground" UI key on
 * every updateUI. When borderColorChange is on, it passes each border through the skin helper with
 * the "NColorPanel.borderColor" colour; when off, borders are set unchanged.
 */
package com.pc.common.ui;

import com.pc.common.ui.tools.SkinTools;

import java.awt.Color;

import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.UIManager;
import javax.swing.border.Border;

public class NList extends JList{
	
	private static final long serialVersionUID = 1L;
	
	private boolean borderColorChange = true;
	
	public NList(){
		super();
		// The JList constructor already called updateUI, but borderColorChange was still false
		// then, because field initializers run after super(). This second call applies the skinned
		// border.
		updateUI();
	}
	public NList(ListModel dataModel) {
		super(dataModel);
		updateUI();
	}
	
	public boolean isBorderColorChange() {
		return borderColorChange;
	}
	public void setBorderColorChange(boolean borderColorChange) {
		this.borderColorChange = borderColorChange;
	}
	
	public void updateUI()
	{
		super.updateUI();
		setSelectionBackground(UIManager.getColor("List.selectionBackground"));
		if(borderColorChange){
			setBorder(getBorder());
		}

	}
	public void setBorder(Border border) {
		if(borderColorChange){
			Color borderColor = UIManager.getColor("NColorPanel.borderColor");
			super.setBorder(SkinTools.getInstance().generationSkinBorder(border , borderColor));
		}else{
			super.setBorder(border);			
		}
	}

}
