/*
 * A popup menu that adds nothing to JPopupMenu except a fixed serialization version.
 */
package com.pc.common.ui;

import javax.swing.JPopupMenu;

public class NPopupMenu extends JPopupMenu 
{
	private static final long serialVersionUID = 1L;

}
