/*
 * JMenuItem subclass whose constructors all route to the text-and-icon constructor, passing null
 * for whichever part is absent.
 */
package com.pc.common.ui;

import javax.swing.Icon;
import javax.swing.JMenuItem;

public class NMenuItem extends JMenuItem{

	private static final long serialVersionUID = 1L;
	
	public NMenuItem(){
		this(null, (Icon) null);
	}
	 
	public NMenuItem(Icon icon) {
		this(null, icon);
	}
	 
	public NMenuItem(String text) {
		this(text, null);
	}
	
	public NMenuItem(String text, Icon icon) {
		super(text, icon);
	}
	

}
