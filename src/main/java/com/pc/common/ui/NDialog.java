/*
 * An undecorated, round-cornered dialog whose content pane stacks a hand-laid title bar, a center
 * panel for callers' content and a status bar. Constructors build the panes, then attach a mouse
 * adapter tied to the title pane and the close-button listener, then call the init hook; this
 * order is needed because the listeners use panes made by buildUI. Whenever the bounds change or
 * the dialog is shown, updateUI positions the title-bar children and reapplies the window shape.
 * Subclasses can override init, buildCenterPane and cancel.
 */
package com.pc.common.ui;

import com.pc.common.ui.listener.NMouseAdapter;
import com.pc.common.ui.resource.ImagesResource;
import com.pc.common.ui.tools.SkinTools;
import com.sun.awt.AWTUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.RoundRectangle2D;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class NDialog extends JDialog implements ActionListener {
	private static final long serialVersionUID = 1L;
	// 窗口控件
	protected NButton jbtClose;
	protected NButton jbtTitleImage;
	protected NPanel titlePane;// 标题面板
	protected NPanel centerPane;// 中央面板
	protected NPanel statusPane;// 状态面板
	private NContentPane contentPane;
	protected JLabel jlbTitle;

	/**
	 * Icon passed through setIconImage, shown by the title-bar button.
	 */
	private Icon titleIcon;
	
	protected int titleHeight = 25;// 默认标题栏高度
	/**
	 * At 0 the status bar takes no height until setStatusHeight is called.
	 */
	protected int statusHeight = 0;// 状态条目

	public NDialog() {
		buildUI();
		initListener();
		init();
	}

	public NDialog(Window window) {
		super(window);
		buildUI();
		setLocationRelativeTo(window);
		initListener();
		init();
	}

	public NDialog(Window window, boolean modal) {
		this(window);
		setModal(modal);
	}

	/**
	 * Writes to the label in the custom title bar, since the undecorated dialog shows no system
	 * title.
	 */
	public void setTitle(String title) {
		jlbTitle.setText(title);
	}

	public String getTitle() {
		// Null while the label has not been built yet.
		if (jlbTitle != null)
			return jlbTitle.getText();
		return null;
	}

	public void setIconImage(Image image) {
		if (image != null) {
			super.setIconImage(image);
			titleIcon = new ImageIcon(image);
			// The title button is made only once; later calls change the window icon and titleIcon
			// but not the button already shown. A count of 0 makes the whole image its single
			// icon.
			if (jbtTitleImage == null) {
				jbtTitleImage = new NButton(titleIcon,0);
				titlePane.add(jbtTitleImage);
			}
		}
	}

	protected void initListener() {
		// One adapter instance handles click, motion and wheel events on the dialog and is given
		// the title pane.
		NMouseAdapter nmouseAdapter = new NMouseAdapter(this, titlePane);
		addMouseListener(nmouseAdapter);
		addMouseMotionListener(nmouseAdapter);
		addMouseWheelListener(nmouseAdapter);
		jbtClose.addActionListener(this);// 关闭按钮
	}

	protected void init() {

	}

	protected void buildUI() {
		 contentPane = new NContentPane(false,false,false);
		contentPane.setLayout(new BorderLayout());
		contentPane.add(buildTitlePane(), BorderLayout.NORTH);
		contentPane.add(buildCenterPane(), BorderLayout.CENTER);
		contentPane.add(buildStatusPane(), BorderLayout.SOUTH);
		contentPane.setOpaque(true);
		contentPane.setBorder(BorderFactory.createMatteBorder(2, 2, 2, 2, Color.DARK_GRAY));
		setContentPane(contentPane);
		// Window shaping needs an undecorated window, so this comes before setDialogRoundHorn.
		setUndecorated(true);
		setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		setMaximumSize(new Dimension(screenSize.width, screenSize.height - 30));// 跳过任务栏
		setDialogRoundHorn();
	}

	public NPanel buildTitlePane() {
		titlePane = new NPanel();
		// Null layout: children keep zero bounds until updateTitlePanel places them.
		titlePane.setLayout(null);
		titlePane.setPreferredSize(new Dimension(getWidth(), titleHeight));
		// 标题图标
		if (titleIcon != null) {
			jbtTitleImage = new NButton(titleIcon,0);
			titlePane.add(jbtTitleImage);
		}
		// 关闭
		jbtClose = new NButton(ImagesResource.N_CLOSE_ICON,4);
		titlePane.add(jbtClose);
		// 标题
		jlbTitle = new JLabel("", JLabel.LEFT);
		jlbTitle.setFont(jlbTitle.getFont().deriveFont(Font.BOLD, 16f));
		titlePane.add(jlbTitle);
		// 面板属性
		titlePane.setOpaque(false);
		return titlePane;
	}

	protected void updateTitlePanel() {
		int total_width = getWidth();
		int t_width = 0;
		int title_icon_width = 0;

		if (jbtTitleImage != null) {
			int w = jbtTitleImage.getIconWidth();
			int h = jbtTitleImage.getIconHeight();
			title_icon_width = w;
			// The title icon sits 2 pixels in from the top-left corner.
			jbtTitleImage.setBounds(2, 2, w, h);
		}

		if (jbtClose != null) {
			int w = jbtClose.getIconWidth();
			int h = jbtClose.getIconHeight();
			t_width += w;
			// Flush with the right edge, one pixel above the top: width 300 and a 30-pixel close
			// icon put it at x 270.
			jbtClose.setBounds(total_width - t_width, -1, w, h);
		}
		if (jlbTitle != null) {
			// The label starts 10 pixels after the title icon and spans up to the close button,
			// e.g. 300 - 0 - 30 = 270 wide with no title icon, at a fixed height of 20.
			jlbTitle.setBounds(title_icon_width + 10, 0, total_width
					- title_icon_width - jbtClose.getIconWidth(), 20);
		}

		// Reshaping here keeps the rounded outline in step with the new size.
		setDialogRoundHorn();
	}

	@Override
	public void setBounds(int x, int y, int width, int height) {
		// Each move or resize re-places the title-bar children, since the null layout does not
		// follow the width by itself.
		super.setBounds(x, y, width, height);
		updateUI();
	}

	@Override
	public void setVisible(boolean b) {
		super.setVisible(b);
		updateUI();
	}

	/**
	 * Not a look-and-feel hook: JDialog is not a JComponent, so this only lays out the title bar
	 * and reshapes the window.
	 */
	public void updateUI() {
		updateTitlePanel();
	}

	protected NPanel buildCenterPane() {
		centerPane = new NPanel();
		// getWidth and getHeight are read once, at build time.
		centerPane.setPreferredSize(new Dimension(getWidth(), getHeight()
				- titleHeight));
		centerPane.setLayout(new BorderLayout());
		return centerPane;
	}

	public JPanel buildStatusPane() {
		statusPane = new NPanel();
		statusPane.setPreferredSize(new Dimension(getWidth(), statusHeight));
		statusPane.setOpaque(false);
		return statusPane;
	}

	private void setDialogRoundHorn() {
		// The shape is applied only on the event dispatch thread; from any other thread the method
		// reschedules itself there with invokeLater. The 8 by 8 arcs round the corners.
		if (SwingUtilities.isEventDispatchThread()) {
			AWTUtilities.setWindowShape(this, new RoundRectangle2D.Double(0, 0,
					getWidth(), getHeight(), 8, 8));
		} else {
			Runnable run = new Runnable() {
				public void run() {
					setDialogRoundHorn();
				}
			};
			SwingUtilities.invokeLater(run);
		}
	}

	/**
	 * Demo: a button in a frame opens a skinned, non-modal 200 by 300 dialog.
	 */
	public static void main(String[] args) {
		final JFrame frame = new JFrame();
		JButton jbt = new JButton("aaaa");
		jbt.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				NDialog dDialog = new NDialog(frame);
				dDialog.setModal(false);
				dDialog.setTitle("Headend Device Management System");
				dDialog.setSize(new Dimension(200,300));
				SkinTools.getInstance().changeColor(dDialog,
						SkinTools.getInstance().getCurrentColor());
				dDialog.setVisible(true);
			}
		});
		frame.add(jbt);
		frame.setSize(new Dimension(500, 500));
		frame.setVisible(true);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		// Only the close button is handled; it goes through cancel so subclasses can change what
		// closing does.
		if (o == jbtClose) {
			cancel();
		}
	}

	public NPanel getCenterPane() {
		return centerPane;
	}

	public int getTitleHeight() {
		return titleHeight;
	}

	public void setTitleHeight(int titleHeight) {
		this.titleHeight = titleHeight;
		// Only the preferred size changes here; the other title-bar offsets stay as
		// updateTitlePanel sets them.
		titlePane.setPreferredSize(new Dimension(getWidth(), titleHeight));
	}

	public int getStatusHeight() {
		return statusHeight;
	}

	public void setStatusHeight(int statusHeight) {
		this.statusHeight = statusHeight;
		statusPane.setPreferredSize(new Dimension(getWidth(),
				statusHeight));
	}

	/**
	 * The default close action disposes the dialog and releases its native window resources.
	 */
	protected void cancel() {
		dispose();
	}
}
