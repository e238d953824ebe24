/*
 * Loads icons from an images folder beside this class on the classpath and caches each by file
 * name, so repeated requests return the same ImageIcon. The public constants are filled during
 * class initialization through getImageIcon, which is why imgMap must be declared above them:
 * static fields initialize in textual order, and a constant placed before the map would call
 * getImageIcon while imgMap is still null.
 */
package com.pc.common.ui.resource;

import java.net.URL;
import java.util.HashMap;

import javax.swing.ImageIcon;

/**
 * 图片资源信息
 * 
 */
public class ImagesResource {

    private static final HashMap<String, ImageIcon> imgMap = new HashMap<String, ImageIcon>();
    public static final ImageIcon N_CLOSE_ICON = getImageIcon("n_close.png");
    public static final ImageIcon N_TABLE__COLUMNS_ICON = getImageIcon("n_table_show_columns.png");
    public static final ImageIcon N_FOLDER_ICON = getImageIcon("n_folder.png");
    public static final ImageIcon N_MAX_ICON = getImageIcon("n_max.png");
    public static final ImageIcon N_MIN_ICON = getImageIcon("n_min.png");
    public static final ImageIcon N_SETTING_ICON = getImageIcon("n_setting.png");
    public static final ImageIcon N_SKIN_ICON = getImageIcon("n_skin.png");
    public static final ImageIcon N_RESTORE_ICON = getImageIcon("n_restore.png");
    public static final ImageIcon N_DEVICE_MANAGER_ICON = getImageIcon("n_device_manager.png");
    public static final ImageIcon N_GROUP_COLLAPSED_ICON = getImageIcon("n_group_collapsed.png");
    public static final ImageIcon N_GROUP_EXPANDED_ICON = getImageIcon("n_group_expanded.png");
    public static final ImageIcon N_FRAME_BR_ICON = getImageIcon("n_frame_br.jpg");
    public static final ImageIcon N_NEXT_ICON = getImageIcon("photopreview_btnbg_next.png");
    public static final ImageIcon N_PREV_ICON = getImageIcon("photopreview_btnbg_prev.png");
    public static final ImageIcon N_ALARM_COLLAPSED_ICON = getImageIcon("n_alarm_collapsed.png");
    public static final ImageIcon N_ALARM_EXPANDED_ICON = getImageIcon("n_alarm_expanded.png");
    public static final ImageIcon N_TAB_CLOSE_ICON = getImageIcon("n_tab_close.png");
    public static final ImageIcon N_TREE_EXPANDED = getImageIcon("tree_expanded.png");
    public static final ImageIcon N_TREE_COLLAPSED = getImageIcon("tree_collapsed.png");

    public static final ImageIcon N_OPTION_PANE_TYPE_ERROR_ICON = getImageIcon("n_error_icon.png");
    public static final ImageIcon N_OPTION_PANE_TYPE_INFO_ICON = getImageIcon("n_information_icon.png");
    public static final ImageIcon N_OPTION_PANE_TYPE_WARNING_ICON = getImageIcon("n_warning_icon.png");
    public static final ImageIcon N_OPTION_PANE_TYPE_QUESTION_ICON = getImageIcon("n_question_icon.png");

    public static ImageIcon getImageIcon(String imageName) {
        // A relative name resolves against this class's package directory, so each file must sit
        // in the images subfolder of that package.
        URL url = ImagesResource.class.getResource("images/" + imageName);
        if (url == null) {
            // A missing file yields null and is not cached, so a constant for it stays null and
            // every later lookup searches the classpath again.
            return null;
        }
        // Only the first request for a name constructs the icon; later calls return the cached
        // instance.
        if (!imgMap.containsKey(imageName)) {
            ImageIcon icon = new ImageIcon(url);
            imgMap.put(imageName, icon);
        }
        return imgMap.get(imageName);
    }

    public static String getImagePath(String imageName) {
        URL url = ImagesResource.class.getResource("images/" + imageName);
        if (url == null) {
            return null;
        }
        // Returns only the path part of the resource URL; for a resource inside a jar this
        // includes the jar location and is not a plain file path.
        return url.getPath();
    }
}
