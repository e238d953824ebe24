/*
 * Text field with a length cap: a custom document refuses any insert that would exceed it. Enter
 * moves focus on, and gaining focus selects all text, so typing replaces the whole value.
 */
package com.pc.common.ui;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class NNameField extends NTextField implements ActionListener ,FocusListener {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Cap read by UnitNameDocument on each insert; setLength affects later inserts only and leaves
	 * existing text as it is.
	 */
	private int length = 0;
	
	public NNameField(int length) {
		this.length = length;
		this.setPreferredSize(new Dimension(250, 25));
		this.addActionListener(this);
		this.addFocusListener(this);
		this.setDocument(new UnitNameDocument());
	}
	
	class  UnitNameDocument extends PlainDocument{
		
		private static final long serialVersionUID = 1L;
		
		public UnitNameDocument() {
			super();
		}
		/**
		 * An insert that would take the text past the cap is refused whole, typed or pasted.
		 */
		public void insertString(int offs, String str, AttributeSet a)
				throws BadLocationException {
			// With a cap of 10, 8 existing characters plus a 3-character paste gives 11, so
			// nothing is inserted.
			if(super.getLength() + str.length() <= NNameField.this.length)
				super.insertString(offs, str, a);
		}
		
	}

	
	public void actionPerformed(ActionEvent e) {
		 transferFocus();
	}


	public void focusGained(FocusEvent e) {
		 selectAll();
	}


	public void focusLost(FocusEvent e) {}

	public void setLength(int length){
		this.length = length;
	}
}
