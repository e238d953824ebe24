/*
 * Shows an IPv4 address as four number fields separated by three dot labels in a panel with
 * hand-computed bounds. The bounds come from fixedWidth and fixedHeight, which setSize and
 * setPreferredSize update before running the layout again. Arrow keys and the '.' key move focus
 * between neighbouring fields: a shared key listener fires a property change on the field, and
 * that field's own LRTransListener answers by focusing its left or right neighbour. The address is
 * read by joining the four texts with dots and written by splitting a dotted string.
 */
package com.pc.common.ui;

import com.pc.common.ui.listener.TextListener;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.text.JTextComponent;

public class NIpAddressField extends NPanel {
	private static final long serialVersionUID = 1L;
	/**
	 * Size the layout is computed from, kept in step with setSize and setPreferredSize.
	 */
	private int fixedWidth = 145, fixedHeight = 25;
	private int label_width = 3;
	private int hgap = 2;
	private int vgap = 2;
	private NNumberField digitalText1 = new NNumberField(3, 0, 255);
	private NNumberField digitalText2 = new NNumberField(3, 0, 255);
	private NNumberField digitalText3 = new NNumberField(3, 0, 255);
	private NNumberField digitalText4 = new NNumberField(3, 0, 255);
	private JLabel jLabel1 = new JLabel();
	private JLabel jLabel2 = new JLabel();
	private JLabel jLabel3 = new JLabel();

	public NIpAddressField() {
		this("0.0.0.0");
	}

	public NIpAddressField(String ip) {
		// 显示スタイル
		super(false,false,false);
		buildUI();
		initListener();
		// Runs after buildUI, so the fields exist when the initial address is written.
		setIpAddress(ip);
	}

	/**
	 * 事件注入
	 */
	private void initListener() {
		// One TextListener and one key listener are shared by all four fields.
		TextListener textListener1 = new TextListener(this);
		digitalText1.addMouseListener(textListener1);
		digitalText1.addFocusListener(textListener1);
		digitalText2.addMouseListener(textListener1);
		digitalText2.addFocusListener(textListener1);
		digitalText3.addMouseListener(textListener1);
		digitalText3.addFocusListener(textListener1);
		digitalText4.addMouseListener(textListener1);
		digitalText4.addFocusListener(textListener1);
		LeftRightKeyListener lrKeyl = new LeftRightKeyListener();
		digitalText1.addKeyListener(lrKeyl);
		digitalText2.addKeyListener(lrKeyl);
		digitalText3.addKeyListener(lrKeyl);
		digitalText4.addKeyListener(lrKeyl);
		// Each field is told its left and right neighbour; the ends get null, so left on the first
		// field and right on the last do nothing.
		digitalText1.addPropertyChangeListener(new LRTransListener(null,
				digitalText2));
		digitalText2.addPropertyChangeListener(new LRTransListener(
				digitalText1, digitalText3));
		digitalText3.addPropertyChangeListener(new LRTransListener(
				digitalText2, digitalText4));
		digitalText4.addPropertyChangeListener(new LRTransListener(
				digitalText3, null));
	}

	private void buildUI() {
		Border emptyBorder = BorderFactory.createEmptyBorder();
		// this
		this.setLayout(null);
		this.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1,
				Color.LIGHT_GRAY));
		// Goes through the overridden setPreferredSize, which records the size and lays out the
		// fields.
		this.setPreferredSize(new Dimension(fixedWidth, fixedHeight));
		// digitalText1
		digitalText1.setTextStyleEnable(false);
		digitalText1.setBorder(emptyBorder);
		digitalText1.setHorizontalAlignment(SwingConstants.CENTER);
		// jLabel1
		jLabel1.setBackground(Color.white); 
		jLabel1.setFont(new Font("Dialog", Font.BOLD, 14));
		jLabel1.setForeground(Color.blue);
		jLabel1.setOpaque(true);
		jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1.setText(".");
		// digitalText2
		digitalText2.setBorder(emptyBorder);
		digitalText2.setTextStyleEnable(false);
		digitalText2.setHorizontalAlignment(SwingConstants.CENTER);
		// jLabel2
		jLabel2.setText(".");
		jLabel2.setForeground(Color.blue);
		jLabel2.setOpaque(true);
		jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2.setHorizontalTextPosition(SwingConstants.CENTER);
		jLabel2.setFont(new Font("Dialog", Font.BOLD, 14));
		jLabel2.setBackground(Color.white);
		// digitalText3
		digitalText3.setBorder(emptyBorder);
		digitalText3.setTextStyleEnable(false);
		digitalText3.setHorizontalAlignment(SwingConstants.CENTER);
		// jLabel3
		jLabel3.setText(".");
		jLabel3.setForeground(Color.blue);
		jLabel3.setOpaque(true);
		jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel3.setFont(new Font("Dialog", Font.BOLD, 14));
		jLabel3.setBackground(Color.white);
		// digitalText4
		digitalText4.setBorder(emptyBorder);
		digitalText4.setTextStyleEnable(false);
		digitalText4.setHorizontalAlignment(SwingConstants.CENTER);
		// thisに追加
		this.add(digitalText1, null);
		this.add(jLabel1, null);
		this.add(digitalText2, null);
		this.add(jLabel2, null);
		this.add(digitalText3, null);
		this.add(jLabel3, null);
		this.add(digitalText4, null);

		updateIpAddressField();
	}

	private void updateIpAddressField() {
		// Splits the width left after the three labels into four equal fields, one pixel narrower.
		// At 145 wide, (145 - 9) / 4 - 1 = 33, so fields start at x 2, 38, 74 and 110 with labels
		// at 35, 71 and 107, and each is 20 high (25 - 5).
		int p_w = (fixedWidth - label_width * 3) / 4 - 1;
		int p_h = fixedHeight - 5;
		int px = 0;
		digitalText1.setBounds(hgap, vgap, p_w, p_h);
		px = hgap + p_w;
		jLabel1.setBounds(px, vgap, label_width, p_h);
		px += label_width;
		digitalText2.setBounds(px, vgap, p_w, p_h);
		px += p_w;
		jLabel2.setBounds(px, vgap, label_width, p_h);
		px += label_width;
		digitalText3.setBounds(px, vgap, p_w, p_h);
		px += p_w;
		jLabel3.setBounds(px, vgap, label_width, p_h);
		px += label_width;
		digitalText4.setBounds(px, vgap, p_w, p_h);
		px += p_w;
	}

	@Override
	public void setSize(int width, int height) {
		// The size is stored before the layout runs, since updateIpAddressField reads these
		// fields.
		fixedWidth = width;
		fixedHeight = height;
		super.setSize(width, height);
		updateIpAddressField();
	}

	@Override
	public void setPreferredSize(Dimension preferredSize) {
		super.setPreferredSize(preferredSize);
		fixedWidth = preferredSize.width;
		fixedHeight = preferredSize.height;
		updateIpAddressField();
	}

	// Test
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				JPanel pane = new JPanel();
				NIpAddressField ipField = new NIpAddressField();
				// At 245 wide each field becomes (245 - 9) / 4 - 1 = 58 pixels.
				ipField.setPreferredSize(new Dimension(245, 25));
				pane.add(ipField);
				JFrame f = new JFrame();
				f.add(pane);
				f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				f.setSize(new Dimension(650, 650));
				f.setVisible(true);
			}
		});
	}

	public String getIpAddress() {
		// Empty fields still produce the dots, so four empty fields give "...".
		String ipAddress = digitalText1.getText() + "."
				+ digitalText2.getText() + "."
				+ digitalText3.getText() + "."
				+ digitalText4.getText();
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		if (ipAddress != null) {
			// StringTokenizer treats consecutive dots as one separator and drops empty pieces, so
			// "1..2.3.4" still yields four tokens; any other count, including an empty string,
			// returns with the fields unchanged.
			StringTokenizer strToken = new StringTokenizer(ipAddress, ".");
			String[] strIPAddress = new String[strToken.countTokens()];
			if (strToken.countTokens() != 4) {
				return;
			}
			int k = 0;
			while (strToken.hasMoreTokens()) {
				strIPAddress[k] = strToken.nextToken();
				k++;
			}
			// Values are not range-checked here; if a setText call throws, the trace is printed
			// and the fields after it keep their old text.
			try {
				digitalText1.setText(strIPAddress[0]);
				digitalText2.setText(strIPAddress[1]);
				digitalText3.setText(strIPAddress[2]);
				digitalText4.setText(strIPAddress[3]);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// A null address clears all four fields.
			digitalText1.setText("");
			digitalText2.setText("");
			digitalText3.setText("");
			digitalText4.setText("");
		}
	}

    public void setIpAddressEnd(String strIpAddress) {
        // Unlike setIpAddress, an empty string clears the fields and null leaves them untouched.
        if (strIpAddress != null && strIpAddress.equals("")) {
          digitalText1.setText("");
          digitalText2.setText("");
          digitalText3.setText("");
          digitalText4.setText("");
        }
        else if (strIpAddress != null &&
                 ( (strIpAddress.indexOf(".") != -1) &&
                   (strIpAddress.split("\\.").length == 4))) {
          String[] strIp = strIpAddress.split("\\.");
          digitalText1.setText(strIp[0]);
          digitalText2.setText(strIp[1]);
          digitalText3.setText(strIp[2]);
          digitalText4.setText("255");
        }
      }

      public void setIpAddress3(String strIpAddress) {
          if (strIpAddress != null && strIpAddress.equals("")) {
            digitalText1.setText("");
            digitalText2.setText("");
            digitalText3.setText("");
            digitalText4.setText("");
          }
          else if (strIpAddress != null &&
                   ( (strIpAddress.indexOf(".") != -1) &&
                     (strIpAddress.split("\\.").length == 4))) {
            // Same checks as setIpAddressEnd, but only the first three fields are written and the
            // fourth keeps its text.
            String[] strIp = strIpAddress.split("\\.");
            digitalText1.setText(strIp[0]);
            digitalText2.setText(strIp[1]);
            digitalText3.setText(strIp[2]);
          }
        }


	public void setEditable(boolean flag) {
		Color c = getBackground();
		if (digitalText1 != null && digitalText2 != null && digitalText3 != null
				&& digitalText4 != null) {
			digitalText1.setEditable(flag);
			digitalText2.setEditable(flag);
			digitalText3.setEditable(flag);
			digitalText4.setEditable(flag);

			// When read-only the dots take the panel background; when editable they go back to
			// white.
			if (!flag) {
				jLabel1.setBackground(c);
				jLabel2.setBackground(c);
				jLabel3.setBackground(c);
			} else {
				c = Color.white;
				jLabel1.setBackground(c);
				jLabel2.setBackground(c);
				jLabel3.setBackground(c);
			}
		}
	}
	
	public String getText(){
		return getIpAddress();
	}
	
	public NNumberField getIp1(){
		return digitalText1;
	}
	public NNumberField getIp2(){
		return digitalText2;
	}
	
	public NNumberField getIp3(){
		return digitalText3;
	}
	
	public NNumberField getIp4(){
		return digitalText4;
	}

	/**
	 * 
	 * 左右方向キーにより、隣のコンポーネントへフォーカスを移動する<br>
	 * 
	 */
	class LRTransListener implements PropertyChangeListener {
		private Component leftComponent;
		private Component rightComponent;

		/**
		 * leftComponent<br>
		 * 左方向キー後にフォーカスを移すコンポーネント<br>
		 * rightComponent<br>
		 * 右方向キー後にフォーカスを移すコンポーネント
		 */
		public LRTransListener(Component leftComponent, Component rightComponent) {
			this.leftComponent = leftComponent;
			this.rightComponent = rightComponent;
		}

		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			// Names are compared by reference, which matches because keyPressed fires these same
			// constant strings.
			if (evt.getPropertyName() == LeftRightKeyListener.LEFT_TRAN) { // 左方向キーに関わること
				if (leftComponent != null) {
					leftComponent.requestFocus();
				}
			} else if (evt.getPropertyName() == LeftRightKeyListener.RIGHT_TRAN) { // 右方向キーに関わること
				if (rightComponent != null) {
					rightComponent.requestFocus();
				}
			}
		}

	}

	/**
	 * 
	 * 左右方向キー押下時に、左右移動のプロパティ変更を通知する<br>
	 * 
	 */
	class LeftRightKeyListener extends KeyAdapter {
		public static final String LEFT_TRAN = "LEFT_TRAN";
		public static final String RIGHT_TRAN = "RIGHT_TRAN";

		/**
		 * 左方向キー、右方向キー（または「.」）押下時、カーソルが端にあれば隣のコンポーネントへ移動する
		 */
		@Override
		public void keyPressed(KeyEvent e) {
			// The cast requires this listener to be attached only to text components, as
			// initListener does.
			JTextComponent txt = (JTextComponent) e.getComponent();
			if (e.getKeyCode() == KeyEvent.VK_LEFT) {
				// Focus leaves only when the caret is already at the start (left) or the end
				// (right), so the arrows still move within a field first.
				if (txt.getCaretPosition() == 0) {
					// Old and new values differ so the event is actually delivered to the field's
					// listeners; the values themselves are not read.
					txt.firePropertyChange(LEFT_TRAN, 0, 1);
				}
			} else if (e.getKeyCode() == KeyEvent.VK_RIGHT
					|| e.getKeyChar() == '.') {
				// '.' acts like the right arrow, so typing "192" and then '.' jumps to the next
				// field.
				if (txt.getCaretPosition() == txt.getText().length()) {
					txt.firePropertyChange(RIGHT_TRAN, 0, 1);
				}
			}
		}
	}

}
