/*
 * Applies one accent color as an application skin by writing UIManager defaults and then
 * refreshing a window's component tree. changeColor first resets a fixed set of backgrounds to
 * white and text to black through defaultComponentAttribute, records the color, then writes it
 * into panels, buttons, scroll bars, labels, tree and table selection, menus, borders and the text
 * focus borders before calling updateComponentTreeUI. A single shared instance holds the current
 * color for other code to read. generationSkinBorder separately rebuilds an existing border in a
 * new color.
 */
package com.pc.common.ui.tools;

import com.pc.common.ui.NTableHeaderTableCellRenderer;

import java.awt.Color;
import java.awt.Insets;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.border.MatteBorder;
import javax.swing.border.TitledBorder;

/**
 * 换肤
 * 
 */
public class SkinTools {

    /** 当前颜色 */
    private Color currentColor = new Color(50, 125, 255);
    /**
     * Created eagerly during class initialization, so getInstance never returns null and needs no
     * locking.
     */
    private static final SkinTools instance = new SkinTools();

    public static SkinTools getInstance() {
        return instance;
    }

    /**
     * 构造函数
     */
    private SkinTools() {
    }

    /**
     * 获取当前颜色
     * 
     * @return 返回当前颜色
     */
    public Color getCurrentColor() {
        // Returns the color last passed to changeColor or setCurrentColor, initially RGB
        // (50,125,255).
        return currentColor;
    }

    /**
     * 设置当前颜色
     * 
     * @param currentColor
     *            颜色
     */
    public void setCurrentColor(Color currentColor) {
        // Only records the color; the look changes only through changeColor, which also calls
        // this.
        this.currentColor = currentColor;
    }

    /**
     * 默认组件背景色
     */
    private void defaultComponentAttribute() {

        // Every key here gets a fixed white background or black foreground, independent of the
        // chosen color.
        UIManager.put("Label.foreground", Color.BLACK);
        UIManager.put("TextField.background", Color.WHITE);
        UIManager.put("Label.background", Color.WHITE);
        UIManager.put("Button.background", Color.WHITE);
        UIManager.put("Panel.background", Color.WHITE);
        UIManager.put("Table.background", Color.WHITE);
        UIManager.put("Viewport.background", Color.WHITE);
        UIManager.put("Tree.background", Color.WHITE);
        UIManager.put("CheckBoxMenuItem.background", Color.WHITE);
        UIManager.put("ComboBox.background", Color.WHITE);
        UIManager.put("List.background", Color.WHITE);
        UIManager.put("Menu.background", Color.WHITE);
        UIManager.put("PopupMenu.background", Color.WHITE);
        UIManager.put("CheckBox.background", Color.WHITE);
        UIManager.put("ScrollPane.background", Color.WHITE);
        UIManager.put("EditorPane.background", Color.WHITE);
        UIManager.put("TextArea.background", Color.WHITE);
        UIManager.put("MenuBar.background", Color.WHITE);
        UIManager.put("PasswordField.background", Color.WHITE);
        UIManager.put("RadioButton.background", Color.WHITE);
        UIManager.put("Spinner.background", Color.WHITE);
        UIManager.put("MenuItem.background", Color.WHITE);
        UIManager.put("Desktop.background", Color.WHITE);
        UIManager.put("ToolTip.background", Color.WHITE);
        UIManager.put("ToolBar.background", Color.WHITE);
        UIManager.put("ColorChooser.background", Color.WHITE);
        UIManager.put("SplitPane.background", Color.WHITE);
        UIManager.put("Separator.background", Color.WHITE);
        UIManager.put("Slider.background", Color.WHITE);
        UIManager.put("ToggleButton.background", Color.WHITE);
        UIManager.put("OptionPane.background", Color.WHITE);
        UIManager.put("ProgressBar.background", Color.WHITE);
        UIManager.put("TitledBorder.titleColor", Color.BLACK);
        UIManager.put("CheckBoxMenuItem.selectionForeground", Color.BLACK);
        UIManager.put("MenuItem.selectionForeground", Color.BLACK);
        UIManager.put("TextArea.selectionForeground", Color.BLACK);
        UIManager.put("EditorPane.selectionForeground", Color.BLACK);
        UIManager.put("FormattedTextField.selectionForeground", Color.BLACK);
        UIManager.put("TextPane.selectionForeground", Color.BLACK);
        UIManager.put("TextField.selectionForeground", Color.BLACK);
        UIManager.put("List.selectionForeground", Color.BLACK);
        UIManager.put("ComboBox.selectionForeground", Color.BLACK);
        UIManager.put("Tree.selectionForeground", Color.BLACK);
        UIManager.put("Table.selectionForeground", Color.BLACK);
        UIManager.put("RadioButtonMenuItem.selectionForeground", Color.BLACK);
        UIManager.put("TableHeader.foreground", Color.BLACK);
        UIManager.put("TableHeader.focusCellForeground", Color.BLACK);
    }

    /**
     * 改变颜色
     * 
     * @param window
     *            window窗体
     * @param color
     *            颜色
     */
    public void changeColor(Window window, Color color) {
        // The baseline runs first because it also writes Separator.background, which the color
        // step below replaces; in the opposite order separators would stay white.
        defaultComponentAttribute();
        setCurrentColor(color);
        // 面板
        UIManager.put(NUIConstant.NPANEL_BACKGROUND, color);
        UIManager.put(NUIConstant.NPANEL_BORDER_COLOR, color);

        // 按钮
        UIManager.put(NUIConstant.NBUTTON_BACKGROUND, color);
        UIManager.put(NUIConstant.NBUTTON_FOREGROUND, color);
        UIManager.put(NUIConstant.NBUTTON_BORDER_COLOR, color);

        // 滚动条
        UIManager.put(NUIConstant.NSCROLLBARUI_BACKGROUNP, color);
        UIManager.put(NUIConstant.NSCROLLBARUI_FOREGROUND, color);

        // 标签
        UIManager.put(NUIConstant.NLABLE_BACKGROUND, color);
        UIManager.put(NUIConstant.NLABLE_BORDER_COLOR, color);

        // 分隔符
        UIManager.put("Separator.background", color);

        // table表头
        UIManager.put(NUIConstant.NTABLE_HEADER_TABLECELLRENDERER, new NTableHeaderTableCellRenderer());

        // tree节点线
        UIManager.put("Tree.line", color);
        UIManager.put("Tree.dropLineColor", color);
        UIManager.put("Tree.hash", color);
        UIManager.put("Tree.selectionBorderColor", color);
        // Tree and table selection backgrounds use the accent while the baseline fixes their
        // selection foreground to black.
        UIManager.put("Tree.selectionBackground", color);

        // 表格
        UIManager.put("Table.dropLineColor", color);
        UIManager.put("Table.selectionBackground", color);
        UIManager.put("Table.gridColor", color);

        // 文本框选中颜色
        UIManager.put("TextField.selectionBackground", color);
        UIManager.put("CheckBoxMenuItem.selectionBackground", color);
        UIManager.put("PasswordField.selectionBackground", color);
        UIManager.put("RadioButtonMenuItem.selectionBackground", color);
        UIManager.put("Menu.selectionBackground", color);
        UIManager.put("MenuItem.selectionBackground", color);
        UIManager.put("TextArea.selectionBackground", color);
        UIManager.put("TextPane.selectionBackground", color);
        UIManager.put("FormattedTextField.selectionBackground", color);
        UIManager.put("List.selectionBackground", color);
        UIManager.put("ComboBox.selectionBackground", color);
        UIManager.put("ProgressBar.foreground", color);

        // 表头
        UIManager.put("TableHeader.background", color);

        // 边框
        Border border = BorderFactory.createMatteBorder(1, 1, 1, 1, color);
        UIManager.put("ProgressBar.border", border);
        UIManager.put("Menu.border", border);
        UIManager.put("MenuItem.border", border);
        // Popup menus get a raised bevel whose highlight and shadow are both the accent color
        // instead of the flat matte border.
        UIManager.put("PopupMenu.border", BorderFactory.createBevelBorder(BevelBorder.RAISED, color, color));
        UIManager.put("ScrollPane.border", border);

        UIManager.put("RootPane.questionDialogBorder", border);
        UIManager.put("RootPane.colorChooserDialogBorder", border);
        UIManager.put("RootPane.frameBorder", border);
        UIManager.put("RootPane.plainDialogBorder", border);
        UIManager.put("RootPane.fileChooserDialogBorder", border);
        UIManager.put("RootPane.informationDialogBorder", border);
        UIManager.put("RootPane.errorDialogBorder", border);
        UIManager.put("RootPane.warningDialogBorder", border);

        UIManager.put("Separator.shadow", color);
        UIManager.put("Separator.highlight", color);

        // 内容面板
        UIManager.put("NContentPane.backgrounpColor", color);

        // 子窗体
        UIManager.put("InternalFrame.border", BorderFactory.createMatteBorder(2, 2, 2, 2, Color.DARK_GRAY));
        UIManager.put("InternalFrame.inactiveTitleBackground", Color.LIGHT_GRAY);
        UIManager.put("InternalFrame.inactiveTitleForeground", Color.LIGHT_GRAY);
        UIManager.put("InternalFrame.activeTitleForeground", Color.WHITE);
        UIManager.put("InternalFrame.activeTitleBackground", color);
        UIManager.put("InternalFrame.paletteBorder", border);

        // 按钮切换
        UIManager.put("ToggleButton.selectedBackground", color);
        UIManager.put("ToggleButton.select", color);
        UIManager.put("ToggleButton.focus", color);

        // 文本框
        Border b = BorderFactory.createMatteBorder(1, 1, 1, 1, Color.LIGHT_GRAY);
        UIManager.put("TextField.border", b);
        UIManager.put("TextField.enterborder", border);
        UIManager.put("FocusGained.border", border);
        UIManager.put("FocusLost.border", b);

        // Zero insets remove the padding around tabbed pane content.
        UIManager.put("TabbedPane.contentBorderInsets", new Insets(0, 0, 0, 0));
        // Only the given window and its descendants are updated with the new defaults; other open
        // windows keep their old look until refreshed this way.
        SwingUtilities.updateComponentTreeUI(window);

    }

    /**
     * 产生换肤边框
     * 
     * @param border
     *            边框
     * @param borderColor
     *            边框颜色
     * @return 返回边框
     */
    public Border generationSkinBorder(Border border, Color borderColor) {
        // Matte borders are rebuilt with the same insets and the new color, e.g. insets (0,0,1,0)
        // become a new one-pixel bottom line in borderColor; the argument itself is not changed.
        if (border instanceof MatteBorder) {
            MatteBorder matteBorder = (MatteBorder) border;
            Insets borderInsets = matteBorder.getBorderInsets();
            return BorderFactory.createMatteBorder(borderInsets.top, borderInsets.left, borderInsets.bottom, borderInsets.right, borderColor);
        } else if (border instanceof TitledBorder) {
            // A titled border is changed in place: its inner matte border is replaced and the same
            // TitledBorder is returned, so every component sharing it changes too; other inner
            // border types are left as they are.
            TitledBorder t = (TitledBorder) border;
            Border b = t.getBorder();
            if (b instanceof MatteBorder) {
                MatteBorder matteBorder = (MatteBorder) b;
                Insets borderInsets = matteBorder.getBorderInsets();
                matteBorder = BorderFactory.createMatteBorder(borderInsets.top, borderInsets.left, borderInsets.bottom, borderInsets.right,
                        borderColor);
                t.setBorder(matteBorder);
            }
            return t;
        } else if (border instanceof LineBorder) {
            LineBorder lineBorder = (LineBorder) border;
            // Line borders keep only their thickness; a 2-pixel border becomes a new 2-pixel line
            // in borderColor.
            return BorderFactory.createLineBorder(borderColor, lineBorder.getThickness());
        } else {
            // Any other border type, and null, is returned unchanged.
            return border;
        }
    }
}
