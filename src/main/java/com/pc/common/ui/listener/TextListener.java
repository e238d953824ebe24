/*
 * Gives a component a highlight border while the mouse is over it or it has focus, and restores
 * the resting border only when both have ended. The constructor registers the listener on the
 * component at once, and removeListener detaches it. Both borders come from the UIManager keys
 * FocusGained.border and FocusLost.border that SkinTools.changeColor sets.
 */
package com.pc.common.ui.listener;

import com.pc.common.ui.NTextField;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JComponent;
import javax.swing.UIManager;

/**
 * 文本监听器
 */
public class TextListener implements FocusListener, MouseListener {

    private JComponent jc;
    /**
     * Hover and focus are tracked separately so that moving the mouse away from a focused field
     * keeps the highlight.
     */
    private boolean mouseStatus = false;
    private boolean focusStatus = false;

    public TextListener(JComponent jc){
        this.jc = jc;
        initListener();
    }

    private void initListener() {
        jc.addMouseListener(this);
        jc.addFocusListener(this);
    }

    /**
     * Call this before dropping the listener, since the component keeps it registered for mouse
     * and focus events.
     */
    public void removeListener() {
        jc.removeMouseListener(this);
        jc.removeFocusListener(this);
    }

    @Override
    public void mouseClicked(MouseEvent e) {

    }

    private void defaultStyle() {
        // Disabled components and non-editable NTextFields keep whatever border they already have,
        // both here and in customStyle.
        if (!mouseStatus && !focusStatus && jc.isEnabled()) {
            if (jc instanceof NTextField) {
                NTextField ntf = (NTextField) jc;
                if (ntf.isEditable()) {
                    jc.setBorder(UIManager.getBorder("FocusLost.border"));
                }
            } else {
                jc.setBorder(UIManager.getBorder("FocusLost.border"));
            }
        }
    }

    private void customStyle() {
        if (jc.isEnabled()) {
            if (jc instanceof NTextField) {
                NTextField ntf = (NTextField) jc;
                if (ntf.isEditable()) {
                    jc.setBorder(UIManager.getBorder("FocusGained.border"));
                }
            } else {
                jc.setBorder(UIManager.getBorder("FocusGained.border"));
            }
        }
    }

    @Override
    public void mouseEntered(MouseEvent e) {
        mouseStatus = true;
        customStyle();
    }

    @Override
    public void mouseExited(MouseEvent e) {
        mouseStatus = false;
        defaultStyle();
    }

    @Override
    public void mousePressed(MouseEvent e) {

    }

    @Override
    public void mouseReleased(MouseEvent e) {

    }

    @Override
    public void focusGained(FocusEvent e) {
        focusStatus = true;
        customStyle();

    }

    @Override
    public void focusLost(FocusEvent e) {
        focusStatus = false;
        defaultStyle();
    }
}
