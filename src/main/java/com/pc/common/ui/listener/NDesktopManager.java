/*
 * Internal-frame desktop manager that keeps all default Swing behavior unchanged.
 */
package com.pc.common.ui.listener;

import javax.swing.DefaultDesktopManager;

/**
 * 桌面设置事件
 * 
 */
public class NDesktopManager extends DefaultDesktopManager {

    private static final long serialVersionUID = 1L;
}
