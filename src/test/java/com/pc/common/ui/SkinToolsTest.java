/*
 * Unit tests for SkinTools and the components it colours. They check recolouring everything inside
 * a window, the skin colours NScrollPane reads from UIManager when it is built, rebuilding borders
 * in a new colour, and painting the scroll bar thumb in the skin colour.
 */
package com.pc.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pc.common.ui.tools.SkinTools;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.MatteBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableCellRenderer;

import org.junit.Test;

public class SkinToolsTest {

	/**
	 * A single shared instance, so the current colour set by one test carries into the next.
	 */
	private final SkinTools skin = SkinTools.getInstance();

	@Test
	public void changeColorRecoloursWhatTheWindowHolds() {
		JFrame window = new JFrame();
		NPanel panel = new NPanel(false, true, true);
		NLabel label = new NLabel(true);
		NTable table = new NTable(new Object[][] { { "1" } }, new Object[] { "No." });
		panel.add(label);
		panel.add(new NScrollPane(table));
		window.add(panel);

		// Two colours in turn, so the second pass checks recolouring components that already carry
		// a skin colour, not just the first application.
		for (Color color : new Color[] { new Color(200, 40, 90), new Color(30, 140, 60) }) {
			skin.changeColor(window, color);
			assertEquals(color, skin.getCurrentColor());
			assertEquals(color, panel.getBackground());
			assertEquals(color, label.getBackground());
			// A label created after the change also takes the colour, so new components read the
			// current skin too.
			assertEquals(color, new NLabel(true).getBackground());
			assertEquals(color, table.getGridColor());
			// The header renderer reads UIManager on every call, which is how the second colour
			// reaches the same renderer instance.
			TableCellRenderer header = table.getTableHeader().getDefaultRenderer();
			assertTrue(header instanceof NTableHeaderTableCellRenderer);
			// Row -1 asks for the header cell.
			assertEquals(color, header.getTableCellRendererComponent(table, "No.", false, false, -1, 0).getBackground());
		}
	}

	@Test
	public void scrollPaneTakesItsSkinColoursWhenBuiltUnlessTurnedOff() {
		// The UIManager keys must be in place before each scroll pane is built. The finally block
		// sets them to null again so other tests do not see them.
		UIManager.put("ScrollPane.border", new MatteBorder(1, 1, 1, 1, Color.GRAY));
		UIManager.put("NScrollPane.background", Color.ORANGE);
		UIManager.put("NScrollPane.bordercolor", Color.ORANGE);
		try {
			NScrollPane skinned = new NScrollPane(new JPanel());
			assertEquals(Color.ORANGE, skinned.getBackground());
			// The border is expected to be a MatteBorder in the NScrollPane.bordercolor colour.
			assertEquals(Color.ORANGE, ((MatteBorder) skinned.getBorder()).getMatteColor());
			// With both flags false the pane must keep the default background and the gray
			// ScrollPane.border.
			NScrollPane plain = new NScrollPane(new JPanel(), false, false);
			assertNotEquals(Color.ORANGE, plain.getBackground());
			assertEquals(Color.GRAY, ((MatteBorder) plain.getBorder()).getMatteColor());
		} finally {
			UIManager.put("ScrollPane.border", null);
			UIManager.put("NScrollPane.background", null);
			UIManager.put("NScrollPane.bordercolor", null);
		}
	}

	@Test
	public void generationSkinBorderRecoloursMatteTitledAndLineBorders() {
		// The matte border is rebuilt in blue and keeps its insets of 1, 2, 3, 4.
		Border matte = skin.generationSkinBorder(new MatteBorder(1, 2, 3, 4, Color.RED), Color.BLUE);
		assertEquals(Color.BLUE, ((MatteBorder) matte).getMatteColor());
		assertEquals(new Insets(1, 2, 3, 4), ((MatteBorder) matte).getBorderInsets());

		TitledBorder titled = new TitledBorder(new MatteBorder(1, 1, 1, 1, Color.RED), "Group");
		// A titled border comes back as the same instance, with only its inner border recoloured.
		assertSame(titled, skin.generationSkinBorder(titled, Color.BLUE));
		assertEquals(Color.BLUE, ((MatteBorder) titled.getBorder()).getMatteColor());

		// A line border keeps its thickness of 3 and takes the new colour.
		LineBorder line = (LineBorder) skin.generationSkinBorder(new LineBorder(Color.RED, 3), Color.BLUE);
		assertEquals(3, line.getThickness());
		assertEquals(Color.BLUE, line.getLineColor());

		Border empty = new EmptyBorder(2, 2, 2, 2);
		// Any other border type comes back unchanged.
		assertSame(empty, skin.generationSkinBorder(empty, Color.BLUE));
	}

	@Test
	public void scrollPaneThumbTakesTheSkinColour() {
		JPanel view = new JPanel();
		// A 2000-pixel-tall view gives the pane a vertical scroll bar.
		view.setPreferredSize(new Dimension(400, 2000));
		NScrollPane pane = new NScrollPane(view);
		JFrame window = new JFrame();
		window.add(pane);
		Color color = new Color(20, 160, 200);
		skin.changeColor(window, color);

		JScrollBar bar = pane.getVerticalScrollBar();
		assertTrue(bar instanceof NScrollBar);
		assertTrue(bar.getUI() instanceof NScrollBarUI);
		// Value 0, extent 10, minimum 0 and maximum 100 put the thumb at the top, one tenth of the
		// track long.
		bar.setValues(0, 10, 0, 100);
		// The bar is never shown, so it is sized and laid out by hand before painting into an
		// image.
		bar.setSize(15, 200);
		bar.doLayout();
		BufferedImage image = new BufferedImage(15, 200, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		bar.paint(g);
		g.dispose();
		// The thumb sits just below the up arrow.
		assertEquals(color.getRGB(), image.getRGB(7, 24));
	}
}
