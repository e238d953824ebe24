/*
 * Builds a JInternalFrame whose default title bar is removed and replaced by a custom title panel
 * at the top of an NContentPane, with center and status panels that subclasses supply. The
 * constructor runs buildUI and then initListener, so the buttons exist before listeners are
 * attached to them. updateUI strips the look-and-feel north pane each time the UI is installed,
 * and setUI always installs the one BasicInternalFrameUI kept in a field. The title panel lays out
 * its buttons again on every paint, and an NMouseAdapter on the frame drags the frame within its
 * parent or resizes it by its edges.
 */
package com.pc.common.ui;

import com.pc.common.ui.listener.NMouseAdapter;
import com.pc.common.ui.resource.ImagesResource;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.SwingConstants;
import javax.swing.plaf.InternalFrameUI;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * 自定义InternalFrame(NInternalFrame)
 */
public class NInternalFrame extends JInternalFrame implements
		ActionListener {
	private static final long serialVersionUID = 1L;
	/**
	 * Created in buildTitlePanel and null until then, which setFrameIcon checks for.
	 */
	private NPanel titlePane;

	protected NButton jbtClose;
	protected NButton jbtMax;
	protected NButton jbtMin;
	protected NButton jbtSetting;
	protected NButton jbtTitleImage;
	protected NLabel jlbTitle;
	/**
	 * Read only when the title panel is built, as its preferred height; changing it later does not
	 * resize an existing title bar.
	 */
	protected int titleHeight = 25;// 标题栏高度：默认25
	/**
	 * 是否显示【设置】按钮，默认true
	 */
	protected boolean settingable = true;
	/**
	 * Single UI delegate that setUI installs every time, whatever delegate the caller passes.
	 */
	private BasicInternalFrameUI basicInternalFrameUI;

	public NInternalFrame() {
		this("", false, false, false, false);
	}

	/**
	 * 参数title：对话框标题
	 */
	public NInternalFrame(String title) {
		this(title, false, false, false, false);
	}

	/**
	 * 参数title：对话框标题 
	 * 参数resizable：可改变大小true
	 */
	public NInternalFrame(String title, boolean resizable) {
		this(title, resizable, false, false, false);
	}

	/**
	 * 参数title：对话框标题 
	 * 参数resizable：可改变大小true
	 * 参数closable：可关闭true
	 */
	public NInternalFrame(String title, boolean resizable, boolean closable) {
		this(title, resizable, closable, false, false);
	}

	/**
	 * NInternalFrame构造函数:
	 * 参数title：对话框标题
	 * 参数resizable：可改变大小true
	 * 参数closable：可关闭true
	 * 参数maximizable：可最大化true
	 * 参数iconifiable：可最小化true
	 */
	public NInternalFrame(String title, boolean resizable, boolean closable,
			boolean maximizable, boolean iconifiable) {
		super(title, resizable, closable, maximizable, iconifiable);
		// Must follow super: buildUI replaces the content pane, and initListener then registers on
		// the buttons that buildUI creates.
		buildUI();// 界面布局
		initListener();// 事件注入
	}

	@Override
	public Icon getFrameIcon() {
		return super.getFrameIcon();
	}

	@Override
	public void setFrameIcon(Icon icon) {
		super.setFrameIcon(icon);
		// The titlePane check lets this run before buildUI has made the title bar. An image button
		// is added only once, so a later icon change updates the frame icon but not an existing
		// button.
		if (jbtTitleImage == null && titlePane != null) {
			jbtTitleImage = new NButton(icon, 0);
			titlePane.add(jbtTitleImage);
		}
	}

	@Override
	public String getTitle() {
		return super.getTitle();
	}

	@Override
	public void setTitle(String title) {
		super.setTitle(title);
		// Keeps the custom label in step with the frame title; jlbTitle must already exist, so
		// this relies on buildUI having run.
		jlbTitle.setText(title);
	}

	protected void initListener() {
		// Assumes buildTitlePanel created jbtClose and jbtMin; an override that leaves either null
		// fails here, while the other buttons are optional.
		jbtClose.addActionListener(this);
		if (jbtMax != null) {
			jbtMax.addActionListener(this);
		}
		jbtMin.addActionListener(this);
		if (jbtSetting != null) {
			jbtSetting.addActionListener(this);
		}
		if (jbtTitleImage != null) {
			jbtTitleImage.addActionListener(this);
		}

		// The adapter receives the frame and the title panel. Its members window, checkDragged,
		// checkBorder, draggedPoint and the edge flags are read here but maintained by
		// NMouseAdapter.
		NMouseAdapter nmouseAdapter = new NMouseAdapter(this, titlePane) {

			@Override
			public void mouseMoved(MouseEvent e) {
				int x = e.getX();
				int y = e.getY();
				int width = window.getWidth();
				int height = window.getHeight();
				// checkMousePoint runs only when the window reports itself resizable; a window of
				// any other type always gets the check.
				if (window instanceof NDialog) {
					NDialog dialog = (NDialog) window;
					if (dialog.isResizable()) {
						checkMousePoint(x, y, width, height);
					}
				} else if (window instanceof NFrame) {
					NFrame frame = (NFrame) window;
					if (frame.isResizable()) {
						checkMousePoint(x, y, width, height);
					}
				} else if (window instanceof NInternalFrame) {
					NInternalFrame niframe = (NInternalFrame) window;
					if (niframe.isResizable()) {
						checkMousePoint(x, y, width, height);
					}
				} else {
					checkMousePoint(x, y, width, height);
				}
			}

			@Override
			public void mouseDragged(MouseEvent e) {
				int x = e.getX();
				int y = e.getY();
				int width = window.getWidth();
				int height = window.getHeight();

				int nextX = window.getX();
				int nextY = window.getY();
				int nextWidth = width;
				int nextHeight = height;

				int minWidth = window.getMinimumSize().width;
				int minHeight = window.getMinimumSize().height;

				// A drag with no edge grabbed moves the window, clamped to the parent's bounds.
				// With an 800x600 parent and a 400x300 window, newX is held within -200..600 and
				// newY within 0..450, so at least half the window stays inside across and down and
				// the top never goes above the parent.
				if (checkDragged && !checkBorder) {
					Rectangle r = window.getParent().getBounds(); // 窗口可移动范围

					// x and y are relative to the window, so the offset from the press point
					// draggedPoint is added to the current location.
					int newX = nextX + x - draggedPoint.x;
					int newY = nextY + y - draggedPoint.y;
					// Make sure the window is either visible or has a border showing
					int t_w = r.width - width / 2;
					int t_h = r.height - height / 2;
					// 判断窗口最右侧X坐标
					if (newX >= t_w) {
						newX = t_w;
					}

					// 判断窗口离下底边缘的距离
					if (newY >= t_h) {
						newY = t_h;
					}

					// 窗口X坐标不超出允许范围（父容器左侧）
					if (newX <= -width / 2) {
						newX = -width / 2;
					}

					// 判断窗口离顶部的距离
					if (newY <= 0) {
						newY = 0;
					}

					// 设置新坐标
					window.setLocation(newX, newY);

				} else if (checkBorder) {
					// Edge resize: for left edges x is the pointer's offset from the left side, so
					// dragging out by 20 (x = -20) moves the origin left 20 and widens by 20.
					// Right and bottom edges instead take the pointer offset directly as the new
					// width or height.
					if (isTopLeft || isLeft || isBottomLeft) {
						nextX += x;
						nextWidth -= x;
					}

					if (isTopLeft || isTop || isTopRight) {
						nextY += y;
						nextHeight -= y;
					}

					if (isTopRight || isRight || isBottomRight) {
						nextWidth = x;
					}

					if (isBottomLeft || isBottom || isBottomRight) {
						nextHeight = y;
					}

					// 判断是否小于规定窗体大小
					if (nextWidth <= minWidth) {
						// Clamps to the minimum and, for left edges, pins the right edge. A
						// 400-wide window with minimum 200, dragged from the left to x = 250, gets
						// width 200 and nextX = old x + 200 rather than old x + 250.
						nextWidth = minWidth;
						if (isTopLeft || isLeft || isBottomLeft) {
							// 如果左上角、左、左下角X坐标变了说明改变了窗体宽度并超出定义范围要减少非法的X坐标变化
							nextX = window.getX() + width - nextWidth;
						}
					}

					// 判断是否小于规定窗体大小
					if (nextHeight <= minHeight) {
						nextHeight = minHeight;
						if (isTopLeft || isTop || isTopRight) {
							// 如果左上角、上、右上角Y坐标变了说明改变了窗体高度并超出定义范围要减少非法的Y坐标变化
							nextY = window.getY() + height - nextHeight;
						}
					}

					window.setBounds(nextX, nextY, nextWidth, nextHeight);
				}
			}
		};
		// Registered on the frame itself, so the event coordinates above are relative to the
		// frame.
		addMouseListener(nmouseAdapter);
		addMouseMotionListener(nmouseAdapter);
		addMouseWheelListener(nmouseAdapter);
	}

	/**
	 * 界面布局
	 */
	protected void buildUI() {
		NContentPane contentPane = new NContentPane();
		contentPane.setLayout(new BorderLayout(0, 0));
		// buildCenterPanel and buildStatusPanel are hooks that subclasses override to fill the
		// body and footer.
		contentPane.add(buildTitlePanel(), BorderLayout.NORTH);
		contentPane.add(buildCenterPanel(), BorderLayout.CENTER);
		contentPane.add(buildStatusPanel(), BorderLayout.SOUTH);
		// Zero-width matte border, so no frame line is drawn.
		contentPane.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 0,
				Color.DARK_GRAY));
		setContentPane(contentPane);
	}

	/**
	 * 标题栏布局
	 */
	protected NPanel buildTitlePanel() {
		titlePane = new NPanel() {
			private static final long serialVersionUID = 1L;

			@Override
			protected void paintComponent(Graphics g) {
				super.paintComponent(g);
				// The panel has no layout manager, so laying out on every paint is what keeps the
				// buttons at the right edge as the frame is resized.
				updateTitlePanel();
			}
		};
		titlePane.setLayout(null);
		// Only the height takes effect here, since BorderLayout stretches the north component to
		// the container width.
		titlePane.setPreferredSize(new Dimension(getWidth(), titleHeight));
		Icon icon =getFrameIcon();
		// Only an ImageIcon gets a title image button; a null or other icon leaves jbtTitleImage
		// null.
		if(icon != null && icon instanceof ImageIcon){
			jbtTitleImage = new NButton(icon, 0);
			titlePane.add(jbtTitleImage);
		}
		// All four buttons are always created; whether max and setting get space is decided on
		// each paint in updateTitlePanel.
		jbtClose = new NButton(ImagesResource.N_CLOSE_ICON, 4);
		titlePane.add(jbtClose);
		jbtMax = new NButton(ImagesResource.N_MAX_ICON, 4);
		titlePane.add(jbtMax);
		jbtMin = new NButton(ImagesResource.N_MIN_ICON, 4);
		titlePane.add(jbtMin);
		jbtSetting = new NButton(ImagesResource.N_SETTING_ICON, 4);
		titlePane.add(jbtSetting);
		jlbTitle = new NLabel(getTitle(), SwingConstants.LEFT);
		jlbTitle.setFont(jlbTitle.getFont().deriveFont(Font.BOLD,16f));
		titlePane.add(jlbTitle);
		titlePane.setOpaque(false);
		return titlePane;
	}

	protected void updateTitlePanel() {
		// Places buttons from the right edge leftward in the order close, max, min, setting,
		// summing their widths in t_width. With a 400-wide frame and 30-wide icons, close sits at
		// x 370, max at 340, min at 310, setting at 280, and the title label starts 10 pixels
		// after the title image and spans 400 minus the image width minus 120.
		int total_width = getWidth();
		int t_width = 0;
		int title_icon_width = 0;
		if (jbtTitleImage != null) {
			int w = jbtTitleImage.getIconWidth();
			int h = jbtTitleImage.getIconHeight();
			title_icon_width = w;
			jbtTitleImage.setBounds(2, 2, w, h);
		}
		if (jbtClose != null) {
			int w = jbtClose.getIconWidth();
			int h = jbtClose.getIconHeight();
			t_width += w;
			jbtClose.setBounds(total_width - t_width, -1, w, h);
		}
		// Max and setting take space only when maximizable or settingable; otherwise the next
		// button moves right into their slot.
		if (jbtMax != null && isMaximizable()) {
			int w = jbtMax.getIconWidth();
			int h = jbtMax.getIconHeight();
			t_width += w;
			jbtMax.setBounds(total_width - t_width, -1, w, h);
		}
		if (jbtMin != null) {
			int w = jbtMin.getIconWidth();
			int h = jbtMin.getIconHeight();
			t_width += w;
			jbtMin.setBounds(total_width - t_width, -1, w, h);
		}
		if (jbtSetting != null && isSettingable()) {
			int w = jbtSetting.getIconWidth();
			int h = jbtSetting.getIconHeight();
			t_width += w;
			jbtSetting.setBounds(total_width - t_width, -1, w, h);
		}
		if(jlbTitle != null ){
			jlbTitle.setBounds(title_icon_width +10, 0, total_width - title_icon_width - t_width, 20);
		}
	}

	protected NPanel buildCenterPanel() {
		return new NPanel();
	}

	protected NPanel buildStatusPanel() {
		return new NPanel();
	}

	/**
	 * 系统默认的标题栏UI删除
	 */
	private void removeTitleUI() {
		// The cast holds because setUI always installs a BasicInternalFrameUI. Setting the north
		// pane to null removes the look-and-feel title bar so only the custom one in the content
		// pane shows.
		BasicInternalFrameUI ui = (BasicInternalFrameUI) getUI();
		if (ui.getNorthPane() != null) {
			ui.setNorthPane(null);
		}
	}

	/**
	 * 初始化本组件的UI
	 */
	@Override
	public void setUI(InternalFrameUI ui) {
		boolean checkingEnabled = isRootPaneCheckingEnabled();
		try {
			// With checking off, components the delegate adds go to the frame itself rather than
			// to the content pane; the finally block restores the previous setting even if
			// installation throws.
			setRootPaneCheckingEnabled(false);
			if (basicInternalFrameUI == null) {
				basicInternalFrameUI = new BasicInternalFrameUI(
						this);
			}
			super.setUI(basicInternalFrameUI);
		} finally {
			setRootPaneCheckingEnabled(checkingEnabled);
		}
	}

	@Override
	public void updateUI() {
		// Runs on every look-and-feel change, so the default title bar is removed again each time
		// the delegate is reinstalled.
		super.updateUI();
		removeTitleUI();
	}

	/**
	 * 切换最大化/还原按钮图标
	 * 
	 * @param max_both
	 *            true时显示最大化图标
	 */
	protected void changeFrameMinAndMax(boolean max_both) {
		Icon max_restore_icon;
		if (max_both) {
			max_restore_icon = ImagesResource.N_MAX_ICON;
		} else {
			max_restore_icon = ImagesResource.N_RESTORE_ICON;
		}
		jbtMax.setCompositeImages(max_restore_icon, 4);
	}

	/**
	 * 本内部窗口事件
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		if (o == jbtClose) {
			close();
		} else if (o == jbtMax) {
			max();
		} else if (o == jbtMin) {
			iconMin();
		} else if (o == jbtSetting) {
			// setting is an empty hook in this class, so the setting button does nothing unless a
			// subclass overrides it.
			setting();
		}
	}

	public boolean isSettingable() {
		return settingable;
	}

	/**
	 * 设置是否显示【设置】按钮
	 */
	public void setSettingable(boolean settingable) {
		this.settingable = settingable;
	}

	/**
	 * 最小化
	 */
	public void iconMin() {
		// Does nothing unless iconifiable; a vetoed change is ignored and the frame stays as it
		// was.
		if (isIconifiable()) {
			try {
				setIcon(true);
			} catch (PropertyVetoException ex) {
			}
		}
	}

	/**
	 * 【设置】按钮动作
	 */
	public void setting() {
	}

	/**
	 * 最大化/还原
	 */
	public void max() {
		if (isMaximizable()) {
			// A maximized frame that is iconified is only restored from the icon and stays
			// maximized; otherwise the click toggles between maximized and normal.
			if (isMaximum() && isIcon()) {
				try {
					setIcon(false);
				} catch (PropertyVetoException ex) {
				}
			} else if (!isMaximum()) {
				try {
					setMaximum(true);
				} catch (PropertyVetoException ex) {
				}
			} else {
				try {
					setMaximum(false);
				} catch (PropertyVetoException ex) {
				}
			}
			// The icon is chosen from the state after the change, so even a vetoed change leaves
			// it matching the actual state: a maximized frame shows the restore icon, a normal one
			// the max icon.
			changeFrameMinAndMax(!isMaximum());
		}
	}

	/**
	 * 关闭：仅在可关闭时执行
	 */
	protected void close() {
		if (isClosable()) {
			// Follows the default close operation configured on the JInternalFrame.
			doDefaultCloseAction();
		}
	}
}
