/*
 * UIManager key names for the custom N components' colors and table header renderer, so
 * SkinTools.changeColor and any code reading these defaults use the same strings.
 */
package com.pc.common.ui.tools;

/**
 * UIManager常量
 * 
 */
public class NUIConstant {

    public static final String NPANEL_BACKGROUND = "NColorPanel.background";
    public static final String NPANEL_FOREGROUND = "NColorPanel.foreground";
    public static final String NPANEL_BORDER_COLOR = "NColorPanel.borderColor";
    public static final String NLABLE_BACKGROUND = "NLable.background";
    public static final String NLABLE_BORDER_COLOR = "NLable.borderColor";
    public static final String NBUTTON_BACKGROUND = "NButton.background";
    public static final String NBUTTON_FOREGROUND = "NButton.foreground";
    public static final String NBUTTON_BORDER_COLOR = "NButton.borderColor";
    public static final String NSCROLLPANE_BACKGROUND = "NScrollPane.background";
    public static final String NSCROLLPANE_FOREGROUND = "NScrollPane.foreground";
    public static final String NSCROLLPANE_BORDER_COLOR = "NScrollPane.bordercolor";
    public static final String NSCROLLBARUI_BACKGROUNP = "NScrollBarUI.background";
    public static final String NSCROLLBARUI_FOREGROUND = "NScrollBarUI.foreground";
    /**
     * Unlike the color keys, this entry holds a table header cell renderer object; SkinTools
     * stores a new NTableHeaderTableCellRenderer under it.
     */
    public static final String NTABLE_HEADER_TABLECELLRENDERER = "NTableHeader.headerTableCellRenderer";
}
