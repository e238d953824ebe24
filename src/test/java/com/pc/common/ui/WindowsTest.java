/*
 * Tests for the window classes. They cover NFrame's title, maximise toggle, close button and mouse
 * handling, NDialog's title, modality and close button, NFileChooser hosting itself in a modal
 * NDialog, and NInternalFrame maximising and closing on an NDesktopPane. The mouse test calls the
 * frame's NMouseAdapter directly with built events, so the expected moves and sizes follow from
 * event coordinates alone.
 */
package com.pc.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pc.common.ui.listener.NDesktopManager;
import com.pc.common.ui.listener.NMouseAdapter;

import java.awt.AWTException;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;

import org.junit.Test;

public class WindowsTest {

	@Test
	public void frameShowsTitleMaximisesRestoresAndCloses() {
		NFrame frame = new NFrame();
		frame.setTitle("Devices");
		// The title label is reached directly and must show the text passed to setTitle.
		assertEquals("Devices", frame.jlbTitle.getText());

		frame.setBounds(50, 60, 400, 300);
		Dimension max = frame.getMaximumSize();
		// frameMax toggles. The first call fills 0,0 at the maximum size, and the second restores
		// 50, 60, 400 by 300.
		frame.frameMax();
		assertEquals(new Rectangle(0, 0, max.width, max.height), frame.getBounds());
		frame.frameMax();
		assertEquals(new Rectangle(50, 60, 400, 300), frame.getBounds());

		frame.setVisible(true);
		frame.updateTitlePanel();
		// Once the frame is shown, the title content is expected to be visible over the whole
		// height of the title pane.
		assertEquals(frame.titlePane.getHeight(), frame.titleContentPanel.getVisibleRect().height);
		// The close button must dispose of the frame, leaving it undisplayable.
		frame.jbtClose.doClick();
		assertFalse(frame.isDisplayable());
	}

	@Test
	public void dialogShowsTitleAndCloses() {
		// The second argument asks for a modal dialog.
		NDialog modal = new NDialog(new JFrame(), true);
		modal.setTitle("Confirm");
		assertTrue(modal.isModal());
		assertEquals("Confirm", modal.jlbTitle.getText());

		NDialog dialog = new NDialog(new JFrame());
		dialog.setTitle("Settings");
		assertEquals("Settings", dialog.jlbTitle.getText());
		dialog.setSize(300, 200);
		dialog.setVisible(true);
		dialog.jbtClose.doClick();
		assertFalse(dialog.isDisplayable());
	}

	@Test
	public void fileChooserOpensInAModalNDialog() {
		JFrame owner = new JFrame();
		JButton parent = new JButton("open");
		owner.add(parent);
		NFileChooser chooser = new NFileChooser();
		chooser.setDialogTitle("Pick a file");
		// Created from a component inside a window, the dialog must be a modal NDialog with the
		// chooser's title, and the chooser sits in its centre pane.
		JDialog dialog = chooser.createDialog(parent);
		assertTrue(dialog instanceof NDialog);
		assertTrue(dialog.isModal());
		assertEquals("Pick a file", dialog.getTitle());
		assertSame(((NDialog) dialog).getCenterPane(), chooser.getParent());
		dialog.dispose();
		// A window passed directly becomes the owner, and a null parent must also give a dialog.
		dialog = chooser.createDialog(owner);
		assertSame(owner, dialog.getOwner());
		dialog.dispose();
		chooser.createDialog(null).dispose();
	}

	@Test
	public void titlePaneDragMovesEdgeDragResizesAndDoubleClickMaximises() throws AWTException {
		NFrame frame = new NFrame();
		// The 200 by 150 minimum limits the resize checked below.
		frame.setMinimumSize(new Dimension(200, 150));
		frame.setBounds(100, 100, 400, 300);
		frame.setVisible(true);
		// The display reports the shown window's place later; let it arrive before the drag.
		new Robot().waitForIdle();
		// The adapter is found among the frame's mouse listeners so its methods can be called
		// without the event queue.
		NMouseAdapter adapter = null;
		for (MouseListener l : frame.getMouseListeners()) {
			if (l instanceof NMouseAdapter) {
				adapter = (NMouseAdapter) l;
			}
		}
		try {
			adapter.mouseMoved(event(frame, MouseEvent.MOUSE_MOVED, 50, 10, 0));
			adapter.mousePressed(event(frame, MouseEvent.MOUSE_PRESSED, 50, 10, 1));
			// Pressing at 50,10 in the title area and dragging to 80,30 moves by 30,20: 100 + 30
			// and 100 + 20 give 130,120.
			adapter.mouseDragged(event(frame, MouseEvent.MOUSE_DRAGGED, 80, 30, 0));
			assertEquals(new Point(130, 120), frame.getLocation());
			adapter.mouseReleased(event(frame, MouseEvent.MOUSE_RELEASED, 80, 30, 1));

			// x 398 on a 400-wide frame is at the right edge, so this press starts a resize
			// instead of a move.
			adapter.mouseMoved(event(frame, MouseEvent.MOUSE_MOVED, 398, 150, 0));
			adapter.mousePressed(event(frame, MouseEvent.MOUSE_PRESSED, 398, 150, 1));
			adapter.mouseDragged(event(frame, MouseEvent.MOUSE_DRAGGED, 500, 150, 0));
			// The expected widths follow the pointer's x: dragging to 500 gives 500, and 50 is
			// below the minimum, so it gives 200.
			assertEquals(new Dimension(500, 300), frame.getSize());
			adapter.mouseDragged(event(frame, MouseEvent.MOUSE_DRAGGED, 50, 150, 0));
			assertEquals(new Dimension(200, 300), frame.getSize());
			adapter.mouseReleased(event(frame, MouseEvent.MOUSE_RELEASED, 50, 150, 1));

			// A double click in the title area is expected to maximise.
			adapter.mouseClicked(event(frame, MouseEvent.MOUSE_CLICKED, 50, 10, 2));
			Dimension max = frame.getMaximumSize();
			assertEquals(new Rectangle(0, 0, max.width, max.height), frame.getBounds());
		} finally {
			frame.dispose();
		}
	}

	private static MouseEvent event(NFrame frame, int id, int x, int y, int clicks) {
		// Moves carry no button; every other event has button 1 down.
		int modifiers = id == MouseEvent.MOUSE_MOVED ? 0 : InputEvent.BUTTON1_DOWN_MASK;
		return new MouseEvent(frame, id, System.currentTimeMillis(), modifiers, x, y, clicks, false,
				id == MouseEvent.MOUSE_MOVED ? MouseEvent.NOBUTTON : MouseEvent.BUTTON1);
	}

	@Test
	public void internalFrameUsesNDesktopManagerMaximisesAndCloses() {
		NDesktopPane desktop = new NDesktopPane();
		// The desktop is never shown, so it is sized by hand.
		desktop.setSize(800, 600);
		assertTrue(desktop.getDesktopManager() instanceof NDesktopManager);

		NInternalFrame frame = new NInternalFrame("Inner", true, true, true, true);
		frame.setBounds(10, 10, 300, 200);
		desktop.add(frame);
		frame.setVisible(true);
		// max toggles, so the second call restores the frame.
		frame.max();
		assertTrue(frame.isMaximum());
		frame.max();
		assertFalse(frame.isMaximum());
		frame.jbtClose.doClick();
		assertTrue(frame.isClosed());

		// Built with only a title, this frame must stay open when its close button is clicked.
		NInternalFrame fixed = new NInternalFrame("Fixed");
		desktop.add(fixed);
		fixed.setVisible(true);
		fixed.jbtClose.doClick();
		assertFalse(fixed.isClosed());
	}
}
