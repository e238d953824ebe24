/*
 * Builds an undecorated Swing window with rounded corners and its own title bar, made of an
 * optional icon, a title label and close, maximise, minimise, setting and skin buttons. The
 * content pane stacks a top pane (title bar over a tools area), a center pane and a status pane.
 * The constructor runs buildUI, then initListener, then init, so the buttons exist before
 * listeners are attached. The title bar has no layout manager, so updateTitlePanel places its
 * children each time the visible frame is resized. actionPerformed sends each button click to an
 * overridable hook, and changeFrameMinAndMax toggles between the saved bounds and the screen-sized
 * bounds.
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
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.geom.RoundRectangle2D;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class NFrame extends JFrame implements ActionListener {
	private static final long serialVersionUID = 1L;
	/**
	 * Title-bar buttons; updateTitlePanel checks each for null, so a subclass may leave any of
	 * them out.
	 */
	protected NButton jbtClose, jbtMax, jbtMin, jbtSetting, jbtChangeSkin,
			jbtTitleImage;

	protected NPanel topPane, centerPane, statusPane, titleContentPanel, titlePane;
	protected NContentPane contentPane;
	private NMouseAdapter nmouseAdapter;
	protected JLabel jlbTitle;

	/**
	 * True while the frame fills its maximum size; the min_ fields then hold the bounds to
	 * restore.
	 */
	private boolean max_both = false;
	private int min_x = 0, min_y = 0, min_w = 0, min_h = 0;
	private int topHeight = 60,  titleHeight = 20,statusHeight = 25;

	public NFrame() {
		buildUI();
		initListener();
		init();
	}

	/**
	 * Keeps the window title and the drawn label in step, because the native title bar is hidden
	 * by setUndecorated.
	 */
	public void setTitle(String title) {
		super.setTitle(title);
		jlbTitle.setText(title);
	}

	/**
	 * Reads the label rather than the frame, so it returns whatever text the custom title bar
	 * shows.
	 */
	public String getTitle() {
		return jlbTitle.getText();
	}

	public void setIconImage(Image image) {
		super.setIconImage(image);
		// The icon button is created only on the first call, and later images do not replace its
		// icon; it gets bounds on the next updateTitlePanel.
		if (jbtTitleImage == null) {
			jbtTitleImage = new NButton(new ImageIcon(image), 0);
			titlePane.add(jbtTitleImage);
		}
	}

	/**
	 * Must run after buildUI, because it registers listeners on the buttons that buildUI creates.
	 */
	protected void initListener() {
		nmouseAdapter = new NMouseAdapter(this, topPane);
		this.addMouseListener(nmouseAdapter);
		this.addMouseMotionListener(nmouseAdapter);
		this.addMouseWheelListener(nmouseAdapter);
		jbtClose.addActionListener(this);
		jbtMax.addActionListener(this);
		jbtMin.addActionListener(this);
		jbtSetting.addActionListener(this);
		jbtChangeSkin.addActionListener(this);
	}

	/**
	 * Empty hook that subclasses can override; it runs last in the constructor, once the UI and
	 * listeners exist.
	 */
	protected void init() {

	}

	protected void buildUI() {
		contentPane = new NContentPane(false, true, false);
		contentPane.setLayout(new BorderLayout());
		contentPane.add(buildTopPane(), BorderLayout.NORTH);
		contentPane.add(buildCenterPane(), BorderLayout.CENTER);
		contentPane.add(buildStatusPane(), BorderLayout.SOUTH);
		contentPane.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 2,
				Color.DARK_GRAY));
		this.setContentPane(contentPane);
		// Hides the native decorations, so the title pane and its buttons are the only window
		// controls.
		this.setUndecorated(true);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Leaves 30 pixels below the screen height; changeFrameMinAndMax uses this size as the
		// maximised bounds.
		setMaximumSize(new Dimension(screenSize.width, screenSize.height - 30));
		setFrameRoundHorn();
		this.addComponentListener(new ComponentAdapter() {

			@Override
			public void componentResized(ComponentEvent e) {
				// Layout is skipped while the frame is hidden, so the title bar is first laid out
				// on a resize after the frame becomes visible.
				if (NFrame.this.isVisible()) {
					updateTitlePanel();
				}
			}

		});
	}

	/**
	 * Places the title-bar children by hand from the frame width. Buttons are packed right to left
	 * in the order close, max, min, setting, skin, each sized to its icon. For example, with width
	 * 800 and every button icon 30 wide, close goes to x=770, max to 740 and skin to 650. The
	 * label starts 10 pixels after the title icon and fills the width that neither the icon nor
	 * the buttons use.
	 */
	protected void updateTitlePanel() {
		int total_width = getWidth();
		int t_width = 0, w, h, title_icon_width = 0;
		if (jbtTitleImage != null) {
			w = jbtTitleImage.getIconWidth();
			h = jbtTitleImage.getIconHeight();
			title_icon_width = w;
			jbtTitleImage.setBounds(2, 2, w, h);
		}
		if (jbtClose != null) {
			w = jbtClose.getIconWidth();
			h = jbtClose.getIconHeight();
			t_width += w;
			jbtClose.setBounds(total_width - t_width, -1, w, h);
		}
		if (jbtMax != null) {
			w = jbtMax.getIconWidth();
			h = jbtMax.getIconHeight();
			t_width += w;
			jbtMax.setBounds(total_width - t_width, -1, w, h);
		}
		if (jbtMin != null) {
			w = jbtMin.getIconWidth();
			h = jbtMin.getIconHeight();
			t_width += w;
			jbtMin.setBounds(total_width - t_width, -1, w, h);
		}
		if (jbtSetting != null) {
			w= jbtSetting.getIconWidth();
			h = jbtSetting.getIconHeight();
			t_width +=w;
			jbtSetting.setBounds(total_width-t_width, -1, w, h);
		}
		if (jbtChangeSkin != null) {
			w = jbtChangeSkin.getIconWidth();
			h = jbtChangeSkin.getIconHeight();
			t_width += w;
			jbtChangeSkin.setBounds(total_width - t_width, -1, w, h);
		}
		if (jlbTitle != null) {
			jlbTitle.setBounds(title_icon_width + 10, 0,
					total_width - title_icon_width - t_width, 20);
		}
		if (titleContentPanel != null) {
			titleContentPanel.setBounds(0, 0, total_width, titleHeight);
		}
		// The window shape must follow every size change, or the rounded clip would keep the old
		// size.
		setFrameRoundHorn();
	}
	public void setBounds(int x, int y, int width, int height) {
		super.setBounds(x, y, width, height);
	}
	public void setVisible(boolean b) {
		super.setVisible(b);
	}
	/**
	 * BorderLayout NORTH stretches the pane to full width, so only the preferred height
	 * (topHeight) has an effect.
	 */
	protected NPanel buildTopPane() {
		topPane = new NPanel();
		topPane.setLayout(new BorderLayout());
		topPane.add(buildTitlePane(), BorderLayout.NORTH);
		topPane.add(buildToolsPane(), BorderLayout.CENTER);
		topPane.setPreferredSize(new Dimension(getWidth(), topHeight));
		topPane.setOpaque(false);
		return topPane;
	}

	protected NPanel buildTitlePane() {
		titlePane = new NPanel();
		// Null layout: the children's bounds come only from updateTitlePanel.
		titlePane.setLayout(null);
		// Uses any icon already set on the frame; setIconImage covers icons set after
		// construction.
		Image image = this.getIconImage();
		if (image != null) {
			jbtTitleImage = new NButton(new ImageIcon(image), 0);
			titlePane.add(jbtTitleImage);
		}
		jbtClose = new NButton(ImagesResource.N_CLOSE_ICON, 4);
		titlePane.add(jbtClose);
		jbtMax = new NButton(ImagesResource.N_MAX_ICON, 4);
		titlePane.add(jbtMax);
		jbtMin = new NButton(ImagesResource.N_MIN_ICON, 4);
		titlePane.add(jbtMin);
		jbtSetting = new NButton(ImagesResource.N_SETTING_ICON,
				4);
		titlePane.add(jbtSetting);
		jbtChangeSkin = new NButton(ImagesResource.N_SKIN_ICON,
				4);
		titlePane.add(jbtChangeSkin);
		jlbTitle = new JLabel("", SwingConstants.LEFT);
		jlbTitle.setFont(jlbTitle.getFont().deriveFont(Font.BOLD, 16f));
		titlePane.add(jlbTitle);
		// Added last, so it lies below the buttons and label in z-order while updateTitlePanel
		// sizes it to the whole title strip.
		titlePane.add(buildTitleContentPanel());
		titlePane.setPreferredSize(new Dimension(getWidth(), titleHeight));
		titlePane.setOpaque(false);
		return titlePane;
	}

	protected NPanel buildTitleContentPanel() {
		titleContentPanel = new NPanel();
		titleContentPanel.setOpaque(false);
		return titleContentPanel;
	}

	protected NPanel buildToolsPane() {
		NPanel pane = new NPanel();
		pane.setOpaque(false);
		return pane;
	}

	protected NPanel buildCenterPane() {
		centerPane = new NPanel();
		centerPane.setLayout(new BorderLayout());
		return centerPane;
	}

	protected NPanel buildStatusPane() {
		statusPane = new NPanel();
		statusPane.setOpaque(false);
		statusPane.setPreferredSize(new Dimension(getWidth(), statusHeight));
		return statusPane;
	}

	/**
	 * Clips the window to a rounded rectangle with an 8-pixel corner arc. Calls made off the event
	 * dispatch thread re-queue this method with invokeLater, so the shape is always changed on
	 * that thread.
	 */
	private void setFrameRoundHorn() {
		if (SwingUtilities.isEventDispatchThread()) {
			AWTUtilities.setWindowShape(this, new RoundRectangle2D.Double(0, 0,
					getWidth(), getHeight(), 8, 8));
		} else {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					setFrameRoundHorn();
				}
			};
			SwingUtilities.invokeLater(run);
		}
	}

	/**
	 * Demo entry point: shows an 800×800 frame coloured with the current skin colour.
	 */
	public static void main(String[] args) {
		NFrame nframe = new NFrame();
		nframe.setTitle("Headend Device Management System");
		nframe.setSize(new Dimension(800, 800));
		SkinTools.getInstance().changeColor(nframe,
				SkinTools.getInstance().getCurrentColor());
		nframe.setVisible(true);
	}

	/**
	 * Toggles maximise and restore. Maximising first saves the current bounds, then fills the
	 * maximum size. Restoring brings back those bounds. Resizing and dragging are set from the
	 * flag before it flips, so they are off while maximised and back on after restore. The max
	 * button swaps between its restore and max icons.
	 */
	protected void changeFrameMinAndMax() {
		Icon max_restore_icon;
		if (max_both) {
			this.setBounds(min_x, min_y, min_w, min_h);
			max_restore_icon = ImagesResource.N_MAX_ICON;
		} else {
			min_x = this.getX();
			min_y = this.getY();
			min_w = this.getWidth();
			min_h = this.getHeight();
			this.setBounds(0, 0, this.getMaximumSize().width,
					this.getMaximumSize().height);
			max_restore_icon = ImagesResource.N_RESTORE_ICON;
		}
		jbtMax.setCompositeImages(max_restore_icon, 4);
		this.setResizable(max_both);
		nmouseAdapter.setAllowDrag(max_both);
		max_both = !max_both;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		if (o == jbtClose) {
			cancel();
		} else if (o == jbtMax) {
			frameMax();
		} else if (o == jbtMin) {
			frameMin();
		} else if (o == jbtSetting) {
			setting();
		} else if (o == jbtChangeSkin) {
			changeSkin();
		}
	}

	
	/**
	 * Each height setter stores the field and resets the pane's preferred size; the new height
	 * takes effect at the next layout.
	 */
	public void setStatusHeight(int statusHeight) {
		this.statusHeight = statusHeight;
		statusPane.setPreferredSize(new Dimension(getWidth(), statusHeight));
	}

	public int getStatusHeight() {
		return this.statusHeight;
	}

	public int getTopHeight() {
		return topHeight;
	}

	public void setTopHeight(int topHeight) {
		this.topHeight = topHeight;
		topPane.setPreferredSize(new Dimension(getWidth(), topHeight));
	}
	/**
	 * The title content panel picks up the new height on the next updateTitlePanel, which reads
	 * this field.
	 */
	public void setTitleHeight(int titleHeight) {
		this.titleHeight = titleHeight;
		titlePane.setPreferredSize(new Dimension(getWidth(), titleHeight));
	}
	protected void cancel() {
		dispose();
	}

	/**
	 * Empty hook for the setting button; subclasses supply the behaviour.
	 */
	protected void setting() {

	}

	public void frameMax() {
		changeFrameMinAndMax();
	}

	public void frameMin() {
		this.setExtendedState(Frame.ICONIFIED);
	}

	public NPanel getTitlePane() {
		return this.titlePane;
	}

	public NPanel getCenterPane() {
		return centerPane;
	}

	public NPanel getStatusPane() {
		return this.statusPane;
	}

	protected void changeSkin() {
		// The dialog starts from the top pane's colour and returns null when cancelled, in which
		// case the skin is left unchanged.
		Color color = JColorChooser.showDialog(this, "", topPane
				.getBackground());
		if (color != null) {
			SkinTools.getInstance().changeColor(this, color);
		}
	}
}
