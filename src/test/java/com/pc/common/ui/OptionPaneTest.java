/*
 * Unit tests for dialogs built by NOptionPaneUI: the value each button stores on the pane, how
 * typed or selected input is read back, and that a click closes the dialog.
 */
package com.pc.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.Timer;

import org.junit.Test;

public class OptionPaneTest {

	private final JFrame owner = new JFrame();

	/**
	 * The timeout stops the test if the modal setVisible never returns.
	 */
	@Test(timeout = 10000)
	public void noOnAYesNoPaneGivesOneAndClosesTheDialog() {
		NOptionPane pane = new NOptionPane("Delete?", JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
		NDialog dialog = new NOptionPaneUI(pane).createDialog(owner, "Confirm", 0);
		final NButton no = button(dialog, "NO");
		// The timer fires once, 300 ms later, on the event thread that the modal dialog keeps
		// running, and clicks NO.
		Timer timer = new Timer(300, e -> no.doClick());
		timer.setRepeats(false);
		timer.start();
		// Modal: returns only once the dialog has been closed.
		dialog.setVisible(true);
		// NO is the second button, so the stored value is NO_OPTION (1). Disposal leaves the
		// dialog undisplayable.
		assertEquals(Integer.valueOf(JOptionPane.NO_OPTION), pane.getValue());
		assertFalse(dialog.isDisplayable());
	}

	@Test
	public void buttonsGiveValuesAndInput() {
		NOptionPane input = new NOptionPane("Name?", JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
		// With input wanted and no selection values, the input component is a JTextField.
		input.setWantsInput(true);
		NOptionPaneUI ui = new NOptionPaneUI(input);
		NDialog dialog = ui.createDialog(owner, "Input", 0);
		((JTextField) ui.getInputComponent()).setText("Alice");
		// The dialog is never shown; doClick runs the button's listener directly.
		button(dialog, "OK").doClick();
		assertEquals(Integer.valueOf(JOptionPane.OK_OPTION), input.getValue());
		assertEquals("Alice", input.getInputValue());

		// A fresh dialog on the same UI. CANCEL is the second button, yet the stored value is
		// CANCEL_OPTION (2).
		button(ui.createDialog(owner, "Input", 0), "CANCEL").doClick();
		assertEquals(Integer.valueOf(JOptionPane.CANCEL_OPTION), input.getValue());

		// Once selection values are set, the next dialog's input component is a combo box.
		input.setSelectionValues(new Object[] { "red", "green" });
		dialog = ui.createDialog(owner, "Input", 0);
		((JComboBox) ui.getInputComponent()).setSelectedItem("green");
		button(dialog, "OK").doClick();
		assertEquals("green", input.getInputValue());

		NOptionPane options = new NOptionPane("Retry?", JOptionPane.ERROR_MESSAGE);
		// With custom options the stored value is the option's own text.
		options.setOptions(new Object[] { "Retry", "Skip" });
		button(new NOptionPaneUI(options).createDialog(owner, "Error", 0), "Skip").doClick();
		assertEquals("Skip", options.getValue());
	}

	private static NButton button(Container container, String text) {
		for (Component c : container.getComponents()) {
			// NButton is itself a Container, so the text match is tried before descending into it.
			// The search is depth-first and gives null if no button has that text.
			if (c instanceof NButton && text.equals(((NButton) c).getText())) {
				return (NButton) c;
			}
			if (c instanceof Container) {
				NButton found = button((Container) c, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
