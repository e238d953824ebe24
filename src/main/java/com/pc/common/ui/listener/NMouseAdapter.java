/*
 * Lets a window be moved by dragging a title component and resized by dragging within five pixels
 * of its edges. mouseMoved classifies the pointer through checkMousePoint, which sets one of eight
 * edge flags, checkBorder and the matching cursor. mousePressed then arms a move only when the
 * press lands in the component and no edge is active. mouseDragged either shifts the window by the
 * pointer's offset from the press point or recomputes its bounds from the edge flags, and
 * mouseReleased clears both modes. A left double click on the component of an NFrame calls
 * frameMax.
 */
package com.pc.common.ui.listener;

import com.pc.common.ui.NDialog;
import com.pc.common.ui.NFrame;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * 系统鼠标事件
 * 
 */
public class NMouseAdapter extends MouseAdapter {

    /**
     * Edge flags written only by checkMousePoint, which leaves at most one true; mouseDragged
     * combines them to decide which sides of the window move.
     */
    protected boolean isTopLeft, isTop, isTopRight;
    protected boolean isRight;
    protected boolean isBottomRight, isBottom, isBottomLeft;
    protected boolean isLeft;
    /**
     * Thickness in pixels of the band along each edge where a drag resizes instead of moving.
     */
    protected static final int RESIZE_WIDTH = 5;
    protected boolean checkDragged = false;
    /**
     * Set by checkMousePoint while the pointer is in an edge band; it outranks checkDragged in
     * both mousePressed and mouseDragged.
     */
    protected boolean checkBorder = false;
    protected Point draggedPoint;
    protected Component window = null;
    protected JComponent component = null;
    /**
     * When false, presses never arm a move, but edge resizing still works because checkBorder is
     * set by mouseMoved, not by the press.
     */
    private boolean isAllowDrag = true;

    public NMouseAdapter(Component window, JComponent component){
        this.window = window;
        this.component = component;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        super.mouseClicked(e);
        if (window instanceof NFrame) {

            // Only a left-button double click inside the title component calls frameMax; clicks on
            // any other window type are ignored.
            if (component.contains(e.getPoint()) && SwingUtilities.isLeftMouseButton(e)) {
                int clickCount = e.getClickCount();
                if (clickCount == 2) {
                    NFrame frame = (NFrame) window;
                    frame.frameMax();
                }
            }
        }
    }

    @Override
    public void mousePressed(MouseEvent e) {
        if (isAllowDrag) {
            int y = e.getY();
            int x = e.getX();
            boolean titleflag = component.contains(x, y);
            if (titleflag) {
                checkDragged = true;
            } else {
                checkDragged = false;
            }
            // A press on an edge keeps the resize cursor from checkMousePoint and leaves
            // draggedPoint unset, so the following drag resizes.
            if (checkDragged && !checkBorder) {
                draggedPoint = e.getPoint();
                window.setCursor(new Cursor(Cursor.MOVE_CURSOR));
            }
        }

    }

    @Override
    public void mouseReleased(MouseEvent e) {
        checkDragged = false;
        checkBorder = false;
        window.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    @Override
    public void mouseEntered(MouseEvent e) {
        super.mouseEntered(e);

    }

    @Override
    public void mouseExited(MouseEvent e) {
        super.mouseExited(e);

    }

    @Override
    public void mouseWheelMoved(MouseWheelEvent e) {
        super.mouseWheelMoved(e);

    }

    @Override
    public void mouseDragged(MouseEvent e) {
        int x = e.getX();
        int y = e.getY();
        int width = window.getWidth();
        int height = window.getHeight();
        int nextX = window.getX();// 窗口新的x坐标位置
        int nextY = window.getY();// 窗口新的y坐标位置
        int nextWidth = width;// 窗口新的宽度
        int nextHeight = height;// 窗口新的高度
        int minWidth = window.getMinimumSize().width;// 从窗口中获取最小宽度
        int minHeight = window.getMinimumSize().height;// 从窗口中获取最小高度
        if (checkDragged && !checkBorder) {
            // Moving: a window at (100,100) grabbed at (10,10) and dragged to pointer (15,12) is
            // placed at (105,102).
            int temp_x = nextX + x - draggedPoint.x;
            int temp_y = nextY + y - draggedPoint.y;
            window.setLocation(temp_x, temp_y);
        } else if (checkBorder) {
            // 当拉伸位于左侧的边时
            if (isTopLeft || isLeft || isBottomLeft) {
                // For left edges x is how far the pointer is past the current left side: x = -20
                // moves the left side 20 pixels out and widens the window by 20, so the right side
                // stays put.
                nextX += x;// 窗口的x坐标增加拖动的数值
                nextWidth -= x;// 窗口的宽度减少拖动的数值
            }
            // 当拉伸位于顶部的边时
            if (isTopLeft || isTop || isTopRight) {

                nextY += y;// 窗口的y坐标增加拖动的数值
                nextHeight -= y;// 窗口的高度减少拖动的数值
            }
            // 当拉伸位于右侧的边时
            if (isTopRight || isRight || isBottomRight) {
                nextWidth = x;// 获得新的宽度
            }

            // 当拉伸位于底部的边时
            if (isBottomLeft || isBottom || isBottomRight) {

                nextHeight = y;// 获得新的高度
            }
            // 当拉伸后的宽度小于最小宽度时
            if (nextWidth <= minWidth) {
                nextWidth = minWidth;
                if (isTopLeft || isLeft || isBottomLeft) {
                    nextX = window.getX() + width - nextWidth;
                }
            }

            // 当拉伸后的高度小于最小高度时
            if (nextHeight <= minHeight) {
                nextHeight = minHeight;
                if (isTopLeft || isTop || isTopRight) {
                    // Same clamp for top drags keeps the bottom side at the old y plus the old
                    // height.
                    nextY = window.getY() + height - nextHeight;
                }
            }
            window.setBounds(nextX, nextY, nextWidth, nextHeight);
        }
    }

    @Override
    public void mouseMoved(MouseEvent e) {

        int x = e.getX();
        int y = e.getY();
        int width = window.getWidth();
        int height = window.getHeight();
        // Dialogs and frames update edge state only while resizable, and until then checkBorder
        // keeps its last value, which starts false; any other component type is always checked.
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
        } else {
            checkMousePoint(x, y, width, height);
        }

    }

    /**
     * 根据鼠标位置判断拉伸的边并设置光标
     */
    protected void checkMousePoint(int x, int y, int width, int height) {
        // A point off every edge restores the normal cursor and clears checkBorder.
        int cursorType = Cursor.DEFAULT_CURSOR;
        isLeft = false;
        isBottomLeft = false;
        isBottom = false;
        isBottomRight = false;
        isRight = false;
        isTopRight = false;
        isTop = false;
        isTopLeft = false;

        // Top and bottom bands are tested before the side bands, so corners win: with width 400
        // and height 300, point (398,3) is top-right, (398,100) is right and (200,100) is no edge.
        if (y <= RESIZE_WIDTH) {
            if (x <= RESIZE_WIDTH) {
                isTopLeft = true;
                cursorType = Cursor.NW_RESIZE_CURSOR;
            } else if (x >= width - RESIZE_WIDTH) {
                isTopRight = true;
                cursorType = Cursor.NE_RESIZE_CURSOR;

            } else {

                isTop = true;
                cursorType = Cursor.N_RESIZE_CURSOR;
            }
        } else if (y >= height - RESIZE_WIDTH) {

            if (x <= RESIZE_WIDTH) {
                isBottomLeft = true;
                cursorType = Cursor.SW_RESIZE_CURSOR;
            } else if (x >= width - RESIZE_WIDTH) {
                isBottomRight = true;
                cursorType = Cursor.SE_RESIZE_CURSOR;
            } else {
                isBottom = true;
                cursorType = Cursor.S_RESIZE_CURSOR;
            }
        } else if (x <= RESIZE_WIDTH) {
            isLeft = true;
            cursorType = Cursor.W_RESIZE_CURSOR;
        } else if (x >= width - RESIZE_WIDTH) {
            isRight = true;
            cursorType = Cursor.E_RESIZE_CURSOR;
        }
        if (cursorType == Cursor.DEFAULT_CURSOR) {
            checkBorder = false;
        } else {
            checkBorder = true;
        }
        window.setCursor(new Cursor(cursorType));

    }

    public boolean isAllowDrag() {
        return isAllowDrag;
    }

    /**
     * Disabling drag stops new moves only; a move already armed by a press continues until
     * release.
     */
    public void setAllowDrag(boolean isAllowDrag) {
        this.isAllowDrag = isAllowDrag;
    }

}
