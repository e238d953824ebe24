/*
 * Unit tests for the IP, MAC, number, time and name fields, driven by a typing helper so that each
 * keystroke passes through the document filters. Also covers NTextField's hover border after a
 * skin colour is applied.
 */
package com.pc.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.pc.common.ui.tools.SkinTools;

import java.awt.Color;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.text.JTextComponent;

import org.junit.Test;

public class FieldsTest {

	/** Types text at the end of the field, the way a key press does. */
	private static void type(JTextComponent field, String text) {
		field.setCaretPosition(field.getDocument().getLength());
		// Inserting at the caret, like a keystroke, sends an insert to the field's document, and
		// any filter on it judges the text that would result.
		field.replaceSelection(text);
	}

	@Test
	public void ipAddressSetsReadsAndKeepsItsParts() {
		NIpAddressField ip = new NIpAddressField("10.0.0.1");
		assertEquals("10.0.0.1", ip.getIpAddress());
		ip.setIpAddress("192.168.1.20");
		assertEquals("192.168.1.20", ip.getIpAddress());
		// A three-part address is refused, and the previous address stays.
		ip.setIpAddress("10.0.1");
		assertEquals("192.168.1.20", ip.getIpAddress());
		ip.setIpAddressEnd("10.1.2.3");
		assertEquals("10.1.2.255", ip.getIpAddress());
		ip.setIpAddress3("172.16.5.9");
		assertEquals("172.16.5.255", ip.getIpAddress());
		ip.setIpAddress(null);
		// null empties all four parts, which read back as three dots around empty strings.
		assertEquals("...", ip.getIpAddress());
	}

	@Test
	public void ipOctetTakesOnlyNumbersUpTo255() {
		NNumberField octet = new NIpAddressField().getIp1();
		// Cleared first, so only the typed sequence decides the text.
		octet.setText("");
		type(octet, "25");
		// "a" is not a digit, "256" is over 255, "255" fits, and a fourth digit "2551" fails, so
		// each refused key leaves the text unchanged.
		type(octet, "a");
		assertEquals("25", octet.getText());
		type(octet, "6");
		assertEquals("25", octet.getText());
		type(octet, "5");
		assertEquals("255", octet.getText());
		type(octet, "1");
		assertEquals("255", octet.getText());
	}

	@Test
	public void macAddressSetsReadsAndTurnsReadOnly() {
		NMacAddressField mac = new NMacAddressField();
		mac.setMacAddress("00:1A:2B:3C:4D:5E");
		assertEquals("00:1A:2B:3C:4D:5E", mac.getMacAddress());
		// Five groups are refused, and the earlier address stays.
		mac.setMacAddress("01:02:03:04:05");
		assertEquals("00:1A:2B:3C:4D:5E", mac.getMacAddress());
		mac.setEditable(false);
		assertFalse(mac.isEditable());
	}

	@Test
	public void macByteTakesTwoHexDigits() {
		NMacNumberField part = new NMacNumberField();
		// "G" is not hex. "a" and "F" fill the two places, and "1" would be a third character.
		type(part, "G");
		assertEquals("", part.getText());
		type(part, "a");
		type(part, "F");
		type(part, "1");
		assertEquals("aF", part.getText());
	}

	@Test
	public void timeFieldReadsBackAndFallsBackToMidnight() {
		NTimeField time = new NTimeField("07:15");
		assertEquals("07:15", time.getValue());
		time.setValue("08:45");
		assertEquals("08:45", time.getValue());
		time.setValue("0845");
		// A value without a colon, or with hour 25 and minute 61, is expected to read back as
		// midnight.
		assertEquals("00:00", time.getValue());
		time.setValue("25:61");
		assertEquals("00:00", time.getValue());
	}

	@Test
	public void nameFieldTakesNoMoreThanItsLength() {
		NNameField name = new NNameField(5);
		type(name, "abc");
		type(name, "de");
		type(name, "f");
		// "abc" plus "de" reaches the limit of 5, so "f" is refused.
		assertEquals("abcde", name.getText());
		name.setText("");
		// An eight-character insert is refused whole, not cut down to five.
		type(name, "abcdefgh");
		assertEquals("", name.getText());
	}

	@Test
	public void pointerHighlightsAnEditableFieldOnly() {
		SkinTools.getInstance().changeColor(new JFrame(), new Color(90, 60, 200));
		NTextField field = new NTextField();
		// Entering is expected to set the very FocusGained.border instance, and leaving the
		// FocusLost.border instance.
		field.dispatchEvent(new MouseEvent(field, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false));
		assertSame(UIManager.getBorder("FocusGained.border"), field.getBorder());
		field.dispatchEvent(new MouseEvent(field, MouseEvent.MOUSE_EXITED, 0, 0, 1, 1, 0, false));
		assertSame(UIManager.getBorder("FocusLost.border"), field.getBorder());

		NTextField readOnly = new NTextField();
		// A read-only field must keep the border it had when the pointer enters.
		readOnly.setEditable(false);
		Border before = readOnly.getBorder();
		readOnly.dispatchEvent(new MouseEvent(readOnly, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false));
		assertSame(before, readOnly.getBorder());
	}
}
