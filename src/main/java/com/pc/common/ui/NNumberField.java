/*
 * Digit-only text fields. InputFilter builds the whole text an insert or replace would produce and
 * applies the edit only if accept approves that text. NNumberField narrows accept to a pattern
 * limiting the number of digits, followed by a numeric range check.
 */
package com.pc.common.ui;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * 数字输入框：只接受至多 maxLength 位数字，且数值在 min 到 max 之间
 */
public class NNumberField extends NTextField {

	private static final long serialVersionUID = 1L;

	public NNumberField(final int maxLength, final int min, final int max) {
		((AbstractDocument) getDocument()).setDocumentFilter(new InputFilter("[0-9]{0," + maxLength + "}") {
			@Override
			protected boolean accept(String text) {
				if (!super.accept(text)) {
					return false;
				}
				// An empty text passes so the field can be cleared; Long.parseLong("") would
				// throw.
				if (text.length() == 0) {
					return true;
				}
				// With max 255, typing "6" after "25" gives 256, which is refused.
				long value = Long.parseLong(text);
				return value >= min && value <= max;
			}
		});
	}

	/**
	 * 输入过滤器：插入或替换后的整段文本不符合 pattern 时拒绝这次修改，文本保持不变
	 */
	static class InputFilter extends DocumentFilter {
		private final String pattern;

		InputFilter(String pattern) {
			this.pattern = pattern;
		}

		protected boolean accept(String text) {
			return text.matches(pattern);
		}

		@Override
		public void insertString(FilterBypass fb, int offset, String string, AttributeSet attr)
				throws BadLocationException {
			// An insert is a replace of zero characters, so one check covers both kinds of edit.
			replace(fb, offset, 0, string, attr);
		}

		@Override
		public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs)
				throws BadLocationException {
			String old = fb.getDocument().getText(0, fb.getDocument().getLength());
			// Example: old "25", offset 2, length 0 and text "5" give "255". A null text is a pure
			// deletion.
			String result = old.substring(0, offset) + (text == null ? "" : text) + old.substring(offset + length);
			if (accept(result)) {
				fb.replace(offset, length, text, attrs);
			}
		}
	}
}
