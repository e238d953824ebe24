/*
 * A progress bar that always installs a new BasicProgressBarUI on refresh without calling
 * super.updateUI, so the look and feel's own progress bar UI is never used.
 */
package com.pc.common.ui;

import javax.swing.JProgressBar;
import javax.swing.plaf.basic.BasicProgressBarUI;

/**
 * 继承自{@link javax.swing.JProgressBar}
 */
public class NProgressBar extends JProgressBar {

	private static final long serialVersionUID = 1L;

	@Override
	public void updateUI() {
		this.setUI(new BasicProgressBarUI());
	}
	
}
