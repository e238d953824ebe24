/*
 * A JFileChooser shown inside an NDialog instead of the standard dialog. JFileChooser's show
 * methods obtain their dialog from createDialog, which here puts the chooser in the dialog's
 * center pane, makes it modal, sizes it to 600 by 400 and centres it on the parent.
 */
package com.pc.common.ui;

import com.pc.common.ui.tools.SkinTools;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.accessibility.AccessibleContext;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class NFileChooser extends JFileChooser {
	
	private static final long serialVersionUID = 1L;

	public NFileChooser() {
		super();
	}

	public NFileChooser(File currentDirectory) {
		super(currentDirectory);
	}

	/**
	 * The dialog title is also stored as the chooser's accessible description.
	 */
	protected JDialog createDialog(Component parent) throws HeadlessException {
		String title = getUI().getDialogTitle(this);
		putClientProperty(AccessibleContext.ACCESSIBLE_DESCRIPTION_PROPERTY,
				title);

		// A Window parent, or null, becomes the owner directly; any other component is replaced by
		// the window that contains it.
		NDialog dialog = new NDialog(parent instanceof Window || parent == null ? (Window) parent
				: SwingUtilities.windowForComponent(parent));
		dialog.setComponentOrientation(this.getComponentOrientation());
		dialog.setModal(true);
		dialog.setTitle(title);
		dialog.getCenterPane().add(this, BorderLayout.CENTER);
		
		// The decoration style is set only when default look-and-feel decoration is on and the
		// current look and feel supports it.
		if (JDialog.isDefaultLookAndFeelDecorated()) {
			boolean supportsWindowDecorations = UIManager.getLookAndFeel()
					.getSupportsWindowDecorations();
			if (supportsWindowDecorations) {
				dialog.getRootPane().setWindowDecorationStyle(
						JRootPane.FILE_CHOOSER_DIALOG);
			}
		}
		dialog.setSize(new Dimension(600,400));
		dialog.setLocationRelativeTo(parent);
		return dialog;
	}

	public NFileChooser(String currentDirectoryPath) {
		super(currentDirectoryPath);
	}

	/**
	 * Demo: a skinned NDialog holds a button that opens the chooser modally over it.
	 */
	public static void main(String[] args) {
		final NDialog dDialog = new NDialog();
		SkinTools.getInstance().changeColor(dDialog,
				SkinTools.getInstance().getCurrentColor());
		JButton jbt = new JButton("aa");
		jbt.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				new NFileChooser().showOpenDialog(dDialog);
			}
		});
		dDialog.getCenterPane().add(jbt);
		dDialog.setSize(new Dimension(800, 500));
		dDialog.setVisible(true);
	}
}
