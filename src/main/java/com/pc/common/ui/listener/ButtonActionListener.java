/*
 * Handles a click on one button of an option dialog. It stores that button's answer on the pane
 * held by the NOptionPaneUI, copies the input component's value when the pane wants input, and
 * then disposes of the dialog.
 */
package com.pc.common.ui.listener;

import com.pc.common.ui.NOptionPane;
import com.pc.common.ui.NOptionPaneUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * 提示框按钮事件：记录按下的按钮与输入值，然后关闭对话框
 */
public class ButtonActionListener implements ActionListener {

	/**
	 * The button's position in the dialog's row of buttons.
	 */
	private int buttonIndex;
	private NOptionPaneUI ui;

	public ButtonActionListener(int buttonIndex, NOptionPaneUI ui) {
		this.buttonIndex = buttonIndex;
		this.ui = ui;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		NOptionPane optionPane = ui.getOptionPane();
		Object[] options = optionPane.getOptions();
		if (options != null) {
			// With custom options the value is the option object itself; OptionPaneTest's "Skip"
			// button stores "Skip".
			optionPane.setValue(options[buttonIndex]);
		} else if (optionPane.getOptionType() == JOptionPane.OK_CANCEL_OPTION && buttonIndex == 1) {
			// OK_CANCEL 的第二个按钮是 CANCEL_OPTION(2)，而不是下标 1
			optionPane.setValue(Integer.valueOf(JOptionPane.CANCEL_OPTION));
		} else {
			// For YES_NO the index already matches the constant: YES is 0 and NO is 1. OK is 0 as
			// well.
			optionPane.setValue(Integer.valueOf(buttonIndex));
		}
		if (optionPane.getWantsInput()) {
			JComponent input = ui.getInputComponent();
			Object inputValue = null;
			// Text field gives its text, combo box its selected item and list its selected value;
			// any other component leaves null.
			if (input instanceof JTextField) {
				inputValue = ((JTextField) input).getText();
			} else if (input instanceof JComboBox) {
				inputValue = ((JComboBox) input).getSelectedItem();
			} else if (input instanceof JList) {
				inputValue = ((JList) input).getSelectedValue();
			}
			optionPane.setInputValue(inputValue);
		}
		// Disposal comes last, so the caller returning from a modal setVisible finds the value and
		// input already set.
		ui.dispose();
	}
}
