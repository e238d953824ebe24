/*
 * MAC address editor made of six NMacNumberField boxes with five colon labels between them, placed
 * by hand in a null layout. One shared LeftRightKeyListener fires a property change on a box when
 * the caret crosses its edge. That box's own LRTransListener then moves focus to its neighbour.
 * Any preferred-size change, including through setSize, recomputes the box positions.
 * setMacAddress and getMacAddress split and join the colon-separated text.
 */
package com.pc.common.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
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


public class NMacAddressField extends JPanel{
	
	private static final long serialVersionUID = 1L;
		
	/**
	 * Outer size that the box layout is computed from; setPreferredSize overwrites both values.
	 */
	private int fixedWidth = 230;
	private int fixedHeight = 25;
	/**
	 * Pixel width of each colon label, taken five times out of the width budget.
	 */
	private int label_width = 3;
	private int hgap = 2;
	private int vgap = 2;
	private NMacNumberField mac1 = new NMacNumberField();
	private NMacNumberField mac2 = new NMacNumberField();
	private NMacNumberField mac3 = new NMacNumberField();
	private NMacNumberField mac4 = new NMacNumberField();
	private NMacNumberField mac5 = new NMacNumberField();
	private NMacNumberField mac6 = new NMacNumberField();
	private JLabel jLabel1 = new JLabel();
	private JLabel jLabel2 = new JLabel();
	private JLabel jLabel3 = new JLabel();
	private JLabel jLabel4 = new JLabel();
	private JLabel jLabel5 = new JLabel();
		
	
	public NMacAddressField() {
		Border border = BorderFactory.createEmptyBorder();	
		// With a null layout, children appear only where updateMacAddressField puts them, so that
		// method must run after every size change.
		this.setLayout(null);
		this.setBorder(BorderFactory.createEtchedBorder());
		this.setPreferredSize(new Dimension(this.fixedWidth, this.fixedHeight));
		
		mac1.setBorder(border);
		mac1.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1.setBackground(Color.white);
		jLabel1.setFont(new Font("Dialog", Font.BOLD, 12));
		jLabel1.setForeground(Color.blue);
		jLabel1.setOpaque(true);
		jLabel1.setText(":");
		mac2.setBorder(border);
		mac2.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2.setBackground(Color.white);
		jLabel2.setFont(new Font("Dialog", Font.BOLD, 12));
		jLabel2.setForeground(Color.blue);
		jLabel2.setOpaque(true);
		jLabel2.setText(":");	
		
		mac3.setBorder(border);
		mac3.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel3.setBackground(Color.white);
		jLabel3.setFont(new Font("Dialog", Font.BOLD, 12));
		jLabel3.setForeground(Color.blue);
		jLabel3.setOpaque(true);
		jLabel3.setText(":");
		mac4.setBorder(border);
		mac4.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel4.setBackground(Color.white);
		jLabel4.setFont(new Font("Dialog", Font.BOLD, 12));
		jLabel4.setForeground(Color.blue);
		jLabel4.setOpaque(true);
		jLabel4.setText(":");
		mac5.setBorder(border);
		mac5.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel5.setBackground(Color.white);
		jLabel5.setFont(new Font("Dialog", Font.BOLD, 12));
		jLabel5.setForeground(Color.blue);
		jLabel5.setOpaque(true);
		jLabel5.setText(":");
		
		mac6.setBorder(border);
		mac6.setHorizontalAlignment(SwingConstants.CENTER);
		
		add(mac1, null);
		add(jLabel1, null);
		add(mac2, null);
		add(jLabel2, null);
		add(mac3, null);
		add(jLabel3, null);
		add(mac4, null);
		add(jLabel4, null);
		add(mac5, null);
		add(jLabel5, null);
		add(mac6, null);
		
		// One instance serves all six boxes because it reads the source box from each key event.
		LeftRightKeyListener lrKeyl = new LeftRightKeyListener();
		
		mac1.addKeyListener(lrKeyl);
		mac2.addKeyListener(lrKeyl);
		mac3.addKeyListener(lrKeyl);
		mac4.addKeyListener(lrKeyl);
		mac5.addKeyListener(lrKeyl);
		mac6.addKeyListener(lrKeyl);
		
		// Each box is linked to its neighbours; the ends get null, so focus stays put at the first
		// and last box.
		mac1.addPropertyChangeListener(new LRTransListener(null,mac2));
		mac2.addPropertyChangeListener(new LRTransListener(mac1, mac3));
		mac3.addPropertyChangeListener(new LRTransListener(mac2, mac4));
		mac4.addPropertyChangeListener(new LRTransListener(mac3, mac5));
		mac5.addPropertyChangeListener(new LRTransListener(mac4, mac6));
		mac6.addPropertyChangeListener(new LRTransListener(mac5, null));
		
		updateMacAddressField();
	}
	
	/**
	 * Splits the width into six equal boxes with labels between. Default 230x25: p_w = (230 - 15)
	 * / 6 - 1 = 34 by integer division, and p_h = 20. Boxes start at x = 2, 39, 76, 113, 150 and
	 * 187, and the row ends at 221.
	 */
	private void updateMacAddressField()
	{
		int p_w=0;
		int p_h=0;
		int px=0;
		p_w=(fixedWidth-label_width*5)/6 - 1;
		p_h=fixedHeight-5;
		mac1.setBounds(hgap, vgap, p_w, p_h);
		px = hgap + p_w;
		jLabel1.setBounds(px, vgap, label_width, p_h);
		px += label_width;
		mac2.setBounds(px, vgap, p_w, p_h);
		px += p_w;
		jLabel2.setBounds(px, vgap, label_width, p_h);
		px += label_width;
		mac3.setBounds(px, vgap, p_w, p_h);
		px += p_w;
		jLabel3.setBounds(px, vgap, label_width, p_h);
		px += label_width;
		mac4.setBounds(px, vgap, p_w, p_h);
		px += p_w;
		jLabel4.setBounds(px, vgap, label_width, p_h);
		px += label_width;
		mac5.setBounds(px, vgap, p_w, p_h);
		px += p_w;
		jLabel5.setBounds(px, vgap, label_width, p_h);
		px += label_width;
		mac6.setBounds(px, vgap, p_w, p_h);
		px += p_w;
	}
	
	/**
	 * Feeds the new size back as the preferred size, so the boxes are laid out again for it.
	 */
	public void setSize(int width, int height) {
		super.setSize(width, height);
		this.setPreferredSize(getSize());
	}
	
	/**
	 * These values become the size the next updateMacAddressField call lays out against.
	 */
	public void setPreferredSize(Dimension preferredSize) {
		super.setPreferredSize(preferredSize);
		fixedWidth = preferredSize.width;
		fixedHeight = preferredSize.height;
		updateMacAddressField();
	}
	
	
	/**
	 * Moves focus to the left or right neighbour when its box reports an edge crossing.
	 */
	class LRTransListener implements PropertyChangeListener {
	
		private Component leftComponent;
		
		private Component rightComponent;
		
		public LRTransListener(Component leftComponent,
				Component rightComponent) {
			this.leftComponent = leftComponent;
			this.rightComponent = rightComponent;
		}
		
		public void propertyChange(PropertyChangeEvent evt) {
			// Matching by reference works because the event carries the same constant string
			// LeftRightKeyListener passed to firePropertyChange.
			if (evt.getPropertyName() == LeftRightKeyListener.LEFT_TRAN) {
				if (leftComponent != null) {
					leftComponent.requestFocus();
				}
			} else if (evt.getPropertyName() == LeftRightKeyListener.RIGHT_TRAN) {
				if (rightComponent != null) {
					rightComponent.requestFocus();
				}
			}		
		}	
	}
		
	/**
	 * Turns Left, Right and ':' presses at the edge of a box into LEFT_TRAN or RIGHT_TRAN property
	 * changes on that box.
	 */
	class LeftRightKeyListener extends KeyAdapter {
		public static final String LEFT_TRAN = "LEFT_TRAN";
		
		public static final String RIGHT_TRAN = "RIGHT_TRAN";
		
		public void keyPressed(KeyEvent e) {
			JTextComponent txt = (JTextComponent) e.getComponent();
			if (e.getKeyCode() == KeyEvent.VK_LEFT) {
				// Left leaves the box only when the caret is already at the start, so ordinary
				// caret movement inside the text is kept.
				if (txt.getCaretPosition() == 0) {
					// Old and new values differ (0 and 1); equal values would suppress the event,
					// and focus would not move.
					txt.firePropertyChange(LEFT_TRAN, 0, 1);
				}
			} else if (e.getKeyCode() == KeyEvent.VK_RIGHT || e.getKeyChar() == ':') {
				if (txt.getCaretPosition() == txt.getText().length()) {
					txt.firePropertyChange(RIGHT_TRAN, 0, 1);
				}
			}
		}
	}
	
	/**
	 * Accepts exactly six colon-separated parts; anything else leaves all boxes unchanged.
	 * StringTokenizer drops empty parts, so "01::02:03:04:05" gives five tokens and is ignored.
	 */
	public void setMacAddress(String newMacAddress) {
		StringTokenizer strToken = new StringTokenizer(newMacAddress, ":");
		String[] strMacAddress = new String[strToken.countTokens()];
		if (strToken.countTokens() != 6)
			return;
	   int k=0;
	   while (strToken.hasMoreTokens()) {
			strMacAddress[k] = strToken.nextToken();
			k++;
		}
		try {
			mac1.setText(strMacAddress[0]);
			mac2.setText(strMacAddress[1]);
			mac3.setText(strMacAddress[2]);
			mac4.setText(strMacAddress[3]);
			mac5.setText(strMacAddress[4]);
			mac6.setText(strMacAddress[5]);
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}
	
	/**
	 * Joins the six box texts with colons without checking them; six empty boxes give ":::::".
	 */
	public String getMacAddress() {		
		String macAddress = mac1.getText() + ":"
			+ mac2.getText() + ":" + mac3.getText() + ":" 
			+ mac4.getText()+ ":" + mac5.getText()+ ":" + mac6.getText();
	return macAddress;	
	}
	
	public String getText()
	{
		return this.getMacAddress();
	}
		
	public void setEditable(boolean isEditable) {
		// Captured before any change, so read-only separators match the panel background.
		Color c = this.getBackground();
		if ((mac1 == null) || (mac2 == null) || (mac3 == null) || (mac4 == null) || (mac5 == null)||(mac6==null)) {
			return;
		}
		mac1.setEditable(isEditable);
		mac2.setEditable(isEditable);
		mac3.setEditable(isEditable);
		mac4.setEditable(isEditable);
		mac5.setEditable(isEditable);
		mac6.setEditable(isEditable);
		// Read-only separators take the panel colour; editable ones are white.
		if (!isEditable) {
			jLabel1.setBackground(c);
			jLabel2.setBackground(c);
			jLabel3.setBackground(c);
			jLabel4.setBackground(c);
			jLabel5.setBackground(c);
		}
		else{
			c=Color.WHITE;
			jLabel1.setBackground(c);
			jLabel2.setBackground(c);
			jLabel3.setBackground(c);
			jLabel4.setBackground(c);
			jLabel5.setBackground(c);
		}
		
	}
	
	/**
	 * True only when all six boxes are editable; one read-only box makes it false.
	 */
	public boolean isEditable() {
		if (mac1.isEditable() && mac2.isEditable() && mac3.isEditable()
				&& mac4.isEditable() && mac5.isEditable()&& mac6.isEditable()) {
			return true;
		}
		return false;
	}
	
	/**
	 * Demo that shows a prefilled field inside a frame.
	 */
	public static void main(String[] args) {
		NMacAddressField macField = new NMacAddressField();
		macField.setEditable(true);
		macField.setSize(new Dimension(250, 150));
		macField.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.RED));
		macField.isEditable();
		macField.setMacAddress("01:02:03:04:05:06");
		JFrame f = new JFrame();
		JPanel pane = new JPanel();
		pane.add(macField);
		f.add(pane);
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		f.setSize(new Dimension(650, 650));
		f.setVisible(true);
	}

}
