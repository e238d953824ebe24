/*
 * A compact hours:minutes editor made of two number fields with a colon label between them, placed
 * by hand inside a border-only NPanel. Any resize through setBounds, setSize or setPreferredSize
 * records the new size and places the three children again. When the caret is at a field's edge,
 * an arrow key makes that field fire a property change, and a listener on each field turns this
 * into a focus move to its neighbour, so the caret can cross the colon. The value is read and
 * written as one string with a colon between the two parts.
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

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.text.JTextComponent;

public class NTimeField  extends NPanel{

	private static final long serialVersionUID = 1L;
	
	/**
	 * The current panel size that the layout works from, followed by the colon's width and the
	 * children's left and top offsets.
	 */
	private int fixedWidth = 89;
	private int fixedHeight = 25;
	private int label_width = 5;
	private int hgap = 2;
    private int vgap = 2;
	
	private NNumberField digitalText1 = new NNumberField(2,0,24);
	private NNumberField digitalText2 = new NNumberField(2,0,60);
	private NLabel jLabel1 = new NLabel(":",SwingConstants.CENTER);

	
	public NTimeField(){
		this("00:00");
	}
	public NTimeField(String time){
		// All three NPanel flags are off, so there is no gradient, no skin background and no skin
		// rewrapping of the matte border set in buildUI.
		super(false,false,false);
		buildUI();
		initListener();
		setValue(time);
	}
	
	private void initListener() {
		// A single TextListener serves the mouse and focus events of both fields.
		TextListener textListener=new TextListener(this);
		digitalText1.addMouseListener(textListener);
		digitalText1.addFocusListener(textListener);
		
		digitalText2.addMouseListener(textListener);
		digitalText2.addFocusListener(textListener);
		
		LeftRightKeyListener lrKeyl = new LeftRightKeyListener();
		digitalText1.addKeyListener(lrKeyl);
		digitalText2.addKeyListener(lrKeyl);
		// The hours field can only pass focus to the right and the minutes field only to the left.
		// A null neighbour turns that direction into a no-op.
		digitalText1.addPropertyChangeListener(new LRTransListener(null, digitalText2));	
		digitalText2.addPropertyChangeListener(new LRTransListener(digitalText1, null));
	}
	
	
	private void buildUI() {
		Border emptyBorder = BorderFactory.createEmptyBorder();

		
		// With no layout manager the children are positioned only by updateTimeField, so every
		// size change has to call it.
		this.setLayout(null);
		this.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.LIGHT_GRAY));

		// This goes through the overridden setSize, which records 89x25 and positions the
		// children.
		this.setSize(fixedWidth, fixedHeight);
		this.setMinimumSize(new Dimension(75, 25));
		
		digitalText1.setBorder(emptyBorder);
		digitalText1.setTextStyleEnable(false);
		digitalText1.setHorizontalAlignment(SwingConstants.CENTER);
		
		jLabel1.setBackground(Color.white);
		jLabel1.setFont(new Font("Dialog", Font.BOLD, 14));
		jLabel1.setForeground(Color.blue);
        jLabel1.setOpaque(true);
        
        
		digitalText2.setBorder(emptyBorder);
		digitalText2.setTextStyleEnable(false);
		digitalText2.setHorizontalAlignment(SwingConstants.CENTER);

		this.add(digitalText1, null);
		this.add(jLabel1, null);
		this.add(digitalText2, null);
		
		this.updateTimeField();
	}

    private void updateTimeField() {
        // With the default 89x25 each field gets (89-5)/2-2 = 40 pixels of width and 25-5 = 20 of
        // height.
        int p_w = (this.fixedWidth - this.label_width) / 2 - 2;
        int p_h = this.fixedHeight - 5;

        int px = 0;
        // Hours start at x=2, the colon at x=42 (5 wide) and minutes at x=47, all at y=2, which
        // leaves 2 pixels on the right of an 89-wide panel.
        this.digitalText1.setBounds(hgap, this.vgap, p_w, p_h);
        px = hgap + p_w;
        this.jLabel1.setBounds(px, this.vgap, this.label_width, p_h);
        px += this.label_width;
        this.digitalText2.setBounds(px, this.vgap, p_w, p_h);
        px = px + p_w;
    }

    @Override
    public void setBounds(int l, int t, int w, int h) {
        // The requested size is stored before the panel resizes, so updateTimeField lays out the
        // children for the new size.
        this.fixedWidth = w;
        this.fixedHeight = h;
        
        super.setBounds(l, t, this.fixedWidth, this.fixedHeight);
        updateTimeField();
    }

    @Override
    public void setSize(int width, int height) {
        this.fixedWidth = width;
        this.fixedHeight = height;
        super.setSize(width, height);
        updateTimeField();
    }

    @Override
    public void setPreferredSize(Dimension preferredSize) {
        // The argument must not be null. The children are placed for this size at once, for
        // example 95x25 gives fields 43 pixels wide.
        super.setPreferredSize(preferredSize);
        this.fixedWidth = preferredSize.width;
        this.fixedHeight = preferredSize.height;
        updateTimeField();
    }
	
    public String getValue(){
    	// The texts are joined without padding, so fields holding 7 and 5 give "7:5", and an empty
    	// field counts as "00".
    	StringBuffer buf = new StringBuffer();
    	String value1 = digitalText1.getText();
    	if(value1 == null || value1.equals("")){
    		value1 = "00";
    	}
    	String value2 = digitalText2.getText();
    	if(value2 == null || value2.equals("")){
    		value2 = "00";
    	}
    	
    	buf.append(value1).append(":").append(value2);
    	return buf.toString();
    }
    
    public void setValue(String value){
    	// value must not be null. "08:30" fills 08 and 30, and "1:2:3" uses only 1 and 2.
    	String[] strs=value.split(":");
    	// Input without a colon, such as "0830", or with nothing after it, such as "12:", leaves
    	// fewer than two parts and sets both fields to "00".
    	if(strs != null && strs.length > 1){
    		digitalText1.setText(strs[0]);
    		digitalText2.setText(strs[1]);
    	}
    	else{
    		digitalText1.setText("00");
    		digitalText2.setText("00");
    	}
    }
    
    public static void main(String[] args){
    	EventQueue.invokeLater(new Runnable(){
			public void run() {
				JPanel pane = new JPanel();
				NTimeField a = new NTimeField();
				a.setPreferredSize(new Dimension(95,25));
				pane.add(a);
				JFrame f = new JFrame();
				f.add(pane);
		        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);  
		        f.setSize(new Dimension(650,650));
		        f.setVisible(true);   

			}
    		
    	});
    }
    
    
    
    
	 public void setEditable(boolean flag){
	    	// This method is defined here rather than inherited from a panel method. The colon
	    	// takes the panel background when read-only and white when editable, so it matches the
	    	// fields.
	    	Color c = this.getBackground();
	    	if(this.digitalText1 != null && this.digitalText2 != null){
	            this.digitalText1.setEditable(flag);
	            this.digitalText2.setEditable(flag);
	            if(!flag){
	            	this.jLabel1.setBackground(c);
	            }
	            else{
	    			c = Color.white;
	            	this.jLabel1.setBackground(c);
	            }
	    	}
	    }
	 
		/**
		 * 焦点转移监听器
		 */
		class LRTransListener
			implements PropertyChangeListener
		{
		   /**
		    * These are the components that receive focus for a left or right move.
		    */
		   private Component leftComponent;//焦点转移接受者
		   private Component rightComponent;
		   public LRTransListener(Component leftComponent, Component rightComponent)
		   {
			      this.leftComponent = leftComponent;//设置焦点转移接受者
			      this.rightComponent = rightComponent;
		   }
		   
		   /**
		    * Every property change on the field reaches this listener. Names are compared by
		    * identity, which matches only because keyPressed fires these same constant strings.
		    */
		   public void propertyChange(PropertyChangeEvent evt)
		   {
//			   进行焦点转移
		    if (evt.getPropertyName() == LeftRightKeyListener.LEFT_TRAN)
		    {
			       if (this.leftComponent != null)
			         this.leftComponent.requestFocus();//进行焦点转移
		    }
		    else if ((evt.getPropertyName() == LeftRightKeyListener.RIGHT_TRAN) && (this.rightComponent != null)) {
		      this.rightComponent.requestFocus();
		    }
		   }
		 }
		
		/**
		 * 左右键监听器
		 *
		 */
	    class LeftRightKeyListener
	    extends KeyAdapter
	    {
	    	/**
	    	 * These are the property names that link the key listener to the focus listener.
	    	 */
	    	public static final String LEFT_TRAN = "LEFT_TRAN";
	    	public static final String RIGHT_TRAN = "RIGHT_TRAN";
	    	
	    	/**
	    	 * 左右键触发事件，实际上是触发了焦点转移监听机制
	    	 */
	    	public void keyPressed(KeyEvent e)
	    	{
	    		// The cast requires that this listener is attached only to text components.
	    		JTextComponent txt = (JTextComponent)e.getComponent();
	    		if (e.getKeyCode() == KeyEvent.VK_LEFT)
	    		{
	    			// Left moves on only from the start of the text, so inside the field the arrow
	    			// still moves the caret as usual.
	    			if (txt.getCaretPosition() == 0)
	    			{
	    				// The values 0 and 1 differ, so firePropertyChange always delivers the
	    				// event. Equal values would suppress it.
	    				txt.firePropertyChange(LEFT_TRAN, 0, 1);
	    			}
	    		}
	    		else if ((e.getKeyCode() == KeyEvent.VK_RIGHT) || (e.getKeyChar() == ':'))
	    		{
	    			// Right, or typing ':', moves on only when the caret is at the end of the
	    			// text.
	    			if (txt.getCaretPosition() == txt.getText().length()) {
	    				txt.firePropertyChange(RIGHT_TRAN, 0, 1);
	    			}
	    		}
	    	}
	    }	
	 
	
}
