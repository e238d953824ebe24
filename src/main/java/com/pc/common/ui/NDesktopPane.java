/*
 * A desktop pane that always uses NDesktopManager for its internal frames.
 */
package com.pc.common.ui;

import com.pc.common.ui.listener.NDesktopManager;

import javax.swing.DesktopManager;
import javax.swing.JDesktopPane;

public class NDesktopPane extends JDesktopPane{
	private static final long serialVersionUID = 1L;
	@Override
	public void setDesktopManager(DesktopManager d) {
		super.setDesktopManager(new NDesktopManager());
	}
	
}
