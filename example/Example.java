/*
 * Shows the library's main controls in one window. main builds an NFrame, puts a left-aligned row
 * of input fields and two buttons at the top, and fills the rest with three equal cells: a table,
 * a group and a desktop holding one internal frame. The "Ask" button opens a question dialog and
 * prints the answer, and "Open file" opens a file chooser. The skin's current colour is applied to
 * the whole frame after every component is added, and then the frame is shown.
 */
import com.pc.common.ui.NButton;
import com.pc.common.ui.NDesktopPane;
import com.pc.common.ui.NFileChooser;
import com.pc.common.ui.NFrame;
import com.pc.common.ui.NGroupContainer;
import com.pc.common.ui.NInternalFrame;
import com.pc.common.ui.NIpAddressField;
import com.pc.common.ui.NLabel;
import com.pc.common.ui.NMacAddressField;
import com.pc.common.ui.NNameField;
import com.pc.common.ui.NOptionPane;
import com.pc.common.ui.NOptionPaneUI;
import com.pc.common.ui.NPanel;
import com.pc.common.ui.NScrollPane;
import com.pc.common.ui.NTable;
import com.pc.common.ui.NTimeField;
import com.pc.common.ui.tools.SkinTools;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;

/**
 * 示例：一个 NFrame 中放入本库的主要控件
 */
public class Example {

	public static void main(String[] args) {
		final NFrame frame = new NFrame();
		frame.setTitle("NFrame example");
		frame.setSize(new Dimension(1000, 650));

		NPanel fields = new NPanel();
		fields.setLayout(new FlowLayout(FlowLayout.LEFT));
		fields.add(new NIpAddressField("192.168.1.10"));
		fields.add(new NMacAddressField());
		NTimeField time = new NTimeField("08:30");
		// FlowLayout gives each child its preferred size, so this sets the time field to 95 by 25
		// pixels.
		time.setPreferredSize(new Dimension(95, 25));
		fields.add(time);
		fields.add(new NNameField(20));
		final NButton ask = new NButton("Ask");
		final NButton open = new NButton("Open file");
		fields.add(ask);
		fields.add(open);

		// Two rows of three cells; the second array gives the header text of each column.
		NTable table = new NTable(new Object[][] { { "1", "Router", "online" }, { "2", "Switch", "offline" } },
				new Object[] { "No.", "Name", "State" });
		NGroupContainer group = new NGroupContainer("Group", null);
		group.addComponent(new NLabel("Member"));
		group.updateSize(280, 25);
		// ComponentsTest shows that a group starts collapsed, so expand is what makes the "Member"
		// label visible.
		group.expand();
		NDesktopPane desktop = new NDesktopPane();
		NInternalFrame inner = new NInternalFrame("Internal frame", true, true, true, true);
		inner.setBounds(10, 10, 260, 160);
		inner.setVisible(true);
		desktop.add(inner);

		NPanel body = new NPanel();
		// One row of three equal cells with 5-pixel gaps, filled left to right by the three adds
		// below.
		body.setLayout(new GridLayout(1, 3, 5, 5));
		body.add(new NScrollPane(table));
		body.add(group);
		body.add(desktop);
		frame.getCenterPane().add(fields, BorderLayout.NORTH);
		frame.getCenterPane().add(body, BorderLayout.CENTER);

		ask.addActionListener(e -> {
			NOptionPane pane = new NOptionPane("Continue?", NOptionPane.QUESTION_MESSAGE, NOptionPane.YES_NO_OPTION);
			// The dialog is modal, so setVisible returns only after a button has closed it. By
			// then the button's listener has stored its answer on the pane.
			new NOptionPaneUI(pane).createDialog(frame, "Question", 0).setVisible(true);
			Object answer = pane.getValue();
			// The int constants autobox to Integer. On a YES_NO pane the first button stores 0
			// (YES) and the second stores 1 (NO); any other value prints "none".
			System.out.println("Answer: " + (answer.equals(NOptionPane.YES_OPTION) ? "YES" : answer.equals(NOptionPane.NO_OPTION) ? "NO" : "none"));
		});
		open.addActionListener(e -> {
			NFileChooser chooser = new NFileChooser();
			// Only an approved choice prints anything. A cancelled dialog returns another code and
			// is ignored.
			if (chooser.showOpenDialog(open) == NFileChooser.APPROVE_OPTION) {
				System.out.println("Chosen: " + chooser.getSelectedFile());
			}
		});

		SkinTools.getInstance().changeColor(frame, SkinTools.getInstance().getCurrentColor());
		frame.setVisible(true);
	}
}
