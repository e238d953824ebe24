/*
 * Unit tests for NTable column hiding and showing, NGroupContainer expanding and collapsing, and
 * NButton cutting one image strip into four state icons.
 */
package com.pc.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.junit.Test;

public class ComponentsTest {

	@Test
	public void tableHidesAndShowsColumnsAtTheirModelPosition() {
		NTable table = new NTable(new Object[][] { { "1", "Router", "on" } }, new Object[] { "No.", "Name", "State" });
		// Hiding "Name" drops the column count from 3 to 2. Showing it again must put it back at
		// index 1, not append it at the end.
		table.showAndHideColumn("Name", false);
		assertFalse(table.isExistByColumnName("Name"));
		assertEquals(2, table.getColumnCount());
		table.showAndHideColumn("Name", true);
		assertEquals("Name", table.getColumnModel().getColumn(1).getHeaderValue());

		// The last column is checked too: "State" has to return at index 2.
		table.showAndHideColumn("State", false);
		table.showAndHideColumn("State", true);
		assertEquals("State", table.getColumnModel().getColumn(2).getHeaderValue());
	}

	@Test
	public void groupStartsCollapsedThenExpandsAndCollapses() {
		NGroupContainer group = new NGroupContainer("Devices", null);
		group.addComponent(new JLabel("Router"));
		assertFalse(group.getMembersContainer().isVisible());
		group.expand();
		assertTrue(group.getMembersContainer().isVisible());
		group.collapse();
		assertFalse(group.getMembersContainer().isVisible());
	}

	@Test
	public void buttonCutsFourFramesFromAStrip() {
		Color[] frames = { Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW };
		// A 120 by 20 strip of four 30-pixel bands: red, green, blue and yellow.
		BufferedImage strip = new BufferedImage(120, 20, BufferedImage.TYPE_INT_RGB);
		Graphics g = strip.getGraphics();
		for (int i = 0; i < frames.length; i++) {
			g.setColor(frames[i]);
			g.fillRect(i * 30, 0, 30, 20);
		}
		g.dispose();

		// Four frames: 120 / 4 = 30 pixels each, and the preferred width equals one frame.
		NButton button = new NButton(new ImageIcon(strip), 4);
		assertEquals(30, button.getPreferredSize().width);
		Icon[] icons = { button.getIcon(), button.getRolloverIcon(), button.getPressedIcon(), button.getDisabledIcon() };
		for (int i = 0; i < icons.length; i++) {
			assertEquals(30, icons[i].getIconWidth());
			BufferedImage shown = new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB);
			Graphics sg = shown.getGraphics();
			icons[i].paintIcon(null, sg, 0, 0);
			sg.dispose();
			// x 29 is the last column of each 30-wide icon. A match shows that icon i draws band i
			// and not part of its neighbour.
			assertEquals(frames[i].getRGB(), shown.getRGB(29, 10));
		}
	}
}
