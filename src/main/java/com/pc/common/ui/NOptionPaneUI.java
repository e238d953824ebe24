/*
 * Builds the modal NDialog for an NOptionPane from its message, icon, input request and options.
 * createDialog assembles a message area, with the icon on the west and message pieces stacked in a
 * grid, above a button row. It sizes the dialog from their preferred sizes and keeps it for
 * dispose. Building the message records the input widget, if any, for getInputComponent. Each
 * button gets a ButtonActionListener holding its index and this object.
 */
package com.pc.common.ui;

import com.pc.common.ui.listener.ButtonActionListener;
import com.pc.common.ui.resource.ImagesResource;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

public class NOptionPaneUI {

    /**
     * Floor for every size from getPreferredSize while minimumSize is null.
     */
    public static final int  MinimumWidth = 262;
    public static final int  MinimumHeight = 70;
    /**
     * Optional replacement for the floor; when null, MinimumWidth and MinimumHeight apply.
     */
    protected Dimension minimumSize;
    private NOptionPane optionPane;
    /**
     * Combo box, text field or list built for an input request; getMessage resets it, and it stays
     * null when no input is wanted.
     */
    private JComponent inputComponent;
    private NDialog dialog;
    
    public NOptionPaneUI(NOptionPane optionPane) {
		this.optionPane = optionPane;
	}
    
    /**
     * Width is the message area width plus 10; height is the sum of both areas, each raised to the
     * 262x70 floor. A message wanting 200x40 plus a button row under 70 high gives a 272x140
     * dialog.
     */
    public NDialog createDialog(Component parentComponent, String title,int style) 
                          throws HeadlessException {
    	NPanel contentPane=new NPanel();   	
    	contentPane.setLayout(new BorderLayout());
    	JPanel messageArea=createMessageArea();
    	JPanel buttonArea=createButtonArea();
		contentPane.add(messageArea, BorderLayout.CENTER);
    	contentPane.add(buttonArea, BorderLayout.SOUTH);
    	
    	Dimension messageAreadimension=getPreferredSize(messageArea);
    	Dimension buttonAreadimension=getPreferredSize(buttonArea);
    	
    	int width=messageAreadimension.width + 10;
    	int height=messageAreadimension.height + buttonAreadimension.height;
				
    	// A Window parent owns the dialog directly; for any other component, its enclosing window
    	// is looked up.
    	if(parentComponent instanceof Window){
    		dialog=new NDialog((Window)parentComponent);
    	}else{
    		dialog=new NDialog(SwingUtilities.windowForComponent(parentComponent));
    	}
    	// Content goes into NDialog's centerPane rather than the dialog itself.
    	dialog.centerPane.add(contentPane);
    	dialog.setSize(new Dimension(width, height));
    	dialog.setLocationRelativeTo(parentComponent);
    	dialog.setModal(true);
    	dialog.setTitle(title);
    	
		return dialog;
    }
    
    /**
     * The grid body sits in a BorderLayout wrapper, so it fills the centre while the icon takes
     * the west side.
     */
    protected JPanel createMessageArea() {
        
        NPanel top = new NPanel();
        top.setLayout(new BorderLayout());

        JPanel body = new JPanel(new GridBagLayout());
        JPanel realBody = new JPanel(new BorderLayout());
                
        realBody.add(body, BorderLayout.CENTER);
       
        GridBagConstraints cons = new GridBagConstraints();
        cons.gridy = 0;
        cons.gridx = 0;
        // REMAINDER plus the gridy increment in addMessageComponents gives each message piece its
        // own row, with 3 pixels below.
        cons.gridwidth = GridBagConstraints.REMAINDER;
        cons.gridheight = 1;
        cons.insets = new Insets(0,0,3,0);
        
        addMessageComponents(body, cons, getMessage());
        
        top.add(realBody, BorderLayout.CENTER);

        addIcon(top);
        Dimension dimension=getPreferredSize(top);
        // Fixing the preferred size here applies the minimum floor to the message area itself.
        top.setPreferredSize(dimension);
        
        return top;
    }

    protected void addIcon(JPanel top) {

        Icon sideIcon = getIcon();

        // The icon is padded with 15-pixel strips on both sides; with no icon, nothing is added.
        if (sideIcon != null){
        	NPanel pane=new NPanel();
        	pane.setLayout(new BorderLayout());
        	
        	NLabel iconLabel = new NLabel(sideIcon);
        	
        	NPanel sep1=new NPanel();
        	sep1.setPreferredSize(new Dimension(15,1));
        	NPanel sep2=new NPanel();
        	sep2.setPreferredSize(new Dimension(15,1));
        	pane.add(sep1,BorderLayout.WEST);
        	pane.add(iconLabel,BorderLayout.CENTER);
        	pane.add(sep2,BorderLayout.EAST);
        	
            top.add(pane, BorderLayout.WEST);
        }
    }
    
    protected NPanel createButtonArea() {
        NPanel bottom = new NPanel();
        addButtonComponents(bottom, getButtons());
        return bottom;
    }
    
    /**
     * Option components are added as they are; an Icon becomes an icon button, and any other
     * object becomes a text button from toString. Each listener is built with the button's
     * position in the array.
     */
    protected void addButtonComponents(NPanel container, Object[] buttons) {
        if (buttons != null && buttons.length > 0) {
        	
        	for (int counter = 0; counter < buttons.length; counter++) {
                Object button = buttons[counter];
                Component newComponent;
                if (button instanceof Component) {
                    newComponent = (Component) button;
                    container.add(newComponent);
                } else {
                    NButton aButton;
                    if(button instanceof Icon){
                        aButton=new NButton((Icon)button);
                    }else{
                        aButton=new NButton(button.toString());
                    }
                    newComponent = aButton;
                    container.add(newComponent);
                    
                    
                }
                ActionListener buttonListener = createButtonActionListener(counter);
                if (buttonListener != null) {
                    ((NButton)newComponent).addActionListener(buttonListener);
                }
            }
        }
    }
       
    private ButtonActionListener createButtonActionListener(int counter) {
    	return new ButtonActionListener(counter,this);
	}

	/**
	 * Flattens the message into grid rows. Nulls are skipped, arrays are walked in order (nested
	 * ones too), and any non-component becomes a left-aligned NLabel that re-enters the component
	 * branch.
	 */
	protected void addMessageComponents(JPanel body, GridBagConstraints cons, Object msg) {
        if (msg == null) {
            return;
        }
        if(msg instanceof JComponent){
        	
            	// Scroll panes and panels may grow both ways and take spare height; other
            	// components only stretch horizontally.
            	if(msg instanceof JScrollPane || msg instanceof JPanel){
            		cons.fill = GridBagConstraints.BOTH;
              		cons.weighty = 1.0;       		
            	}else{
            		cons.fill = GridBagConstraints.HORIZONTAL;
            	}
        	   
               cons.weightx = 1.0;
           
               JComponent component = (JComponent) msg;
               	              
               body.add(component,cons);
               // Re-fixes the body's preferred size after each addition, clamped to the floor.
               Dimension dimension=getPreferredSize(body);
               body.setPreferredSize(dimension);
               // Reset so the next row does not inherit this component's stretching.
               cons.weightx = 0.0;
               cons.weighty = 0.0;
               cons.fill = GridBagConstraints.NONE;
               cons.gridy++;

    	}else if(msg instanceof Object[]) {
    		
            Object[] msgs= (Object[])msg;
            for (int i=0; i<msgs.length;i++) {
                addMessageComponents(body,cons,msgs[i]);
            }
        } else {
            String s = msg.toString();
            NLabel label = new NLabel(s,NLabel.LEFT);
            addMessageComponents(body, cons, label);
        }
    }
    
    /**
     * Options set on the pane win; otherwise defaults follow the option type. DEFAULT_OPTION, or
     * any type not listed, gets a single OK button.
     */
    protected Object[] getButtons() {
        if (optionPane == null || (optionPane.getOptions()) != null) {
        	return optionPane.getOptions();
        }
        Object[] defaultOptions;
        int type = optionPane.getOptionType();
        if (type == JOptionPane.YES_NO_OPTION) {
            defaultOptions = new Object[2];
            defaultOptions[0] = new NButton("YES");
            defaultOptions[1] = new NButton("NO");
        } else if (type == JOptionPane.YES_NO_CANCEL_OPTION) {
            defaultOptions = new Object[3];
            defaultOptions[0] = new NButton("YES");
            defaultOptions[1] = new NButton("NO");
            defaultOptions[2] = new NButton("CANCEL");
        } else if(type == JOptionPane.OK_CANCEL_OPTION){
        	defaultOptions = new Object[2];
        	defaultOptions[0] = new NButton("OK");
        	defaultOptions[1] = new NButton("CANCEL");
        }else {
            defaultOptions = new Object[1];
            defaultOptions[0] = new NButton("OK");
        }
        return defaultOptions;
    }
    
    /**
     * For input requests, the input widget follows the message: [message, input], or just [input]
     * when the message is null. Otherwise the pane's message is returned as it is.
     */
    protected Object getMessage() {
        // Cleared first, so a pane that no longer wants input does not keep an old widget.
        inputComponent = null;
        if (optionPane != null) {
            if (optionPane.getWantsInput()) {
                Object message = optionPane.getMessage();
                
                Object[] sValues = optionPane.getSelectionValues();
                Object inputValue = optionPane.getInitialSelectionValue();               
                JComponent toAdd = null;      
                
                if (sValues != null) {
    				toAdd = buildSelectionComponent(sValues, inputValue);
				} else {
					toAdd = buildTextField(inputValue);
				}
               
                Object[] newMessage;

                if (message == null) {
                    newMessage = new Object[1];
                    newMessage[0] = toAdd;
                } else {
                    newMessage = new Object[2];
                    newMessage[0] = message;
                    newMessage[1] = toAdd;
                }
                
                return newMessage;    
            }
            return optionPane.getMessage();
        }
        return null;
    }
    
    /**
     * Twenty columns wide; an initial value is shown fully selected, so typing replaces it.
     */
    private JComponent buildTextField(Object inputValue) {
		String inputString;
		JTextField tf = new JTextField(20);
		if (inputValue != null) {
		    inputString = inputValue.toString();
		    tf.setText(inputString);
		    tf.setSelectionStart(0);
		    tf.setSelectionEnd(inputString.length());
		}
		inputComponent = tf;
		return tf;
	}


	/**
	 * Fewer than 20 choices use a combo box; 20 or more use a single-selection list showing 10
	 * rows in a scroll pane. For example, 19 values give a combo box and 20 a list. Passing true
	 * to setSelectedValue also scrolls to the initial choice.
	 */
	private JComponent buildSelectionComponent(Object[] sValues, Object inputValue) {
		if (sValues.length < 20) {
			JComboBox cBox = new JComboBox();
			int maxCounter = sValues.length;
			for (int counter = 0; counter < maxCounter; counter++) {
			    cBox.addItem(sValues[counter]);
			}
			if (inputValue != null) {
			    cBox.setSelectedItem(inputValue);
			}
			inputComponent = cBox;
			return cBox;
		} else {
			JList list = new JList(sValues);
			JScrollPane sp = new JScrollPane(list);
			list.setVisibleRowCount(10);
			list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			if (inputValue != null) {
			    list.setSelectedValue(inputValue, true);
			}
			// The list, not its scroll pane, is recorded, so callers can read the selection from
			// it.
			inputComponent = list;
			return sp;
		}
	}

	/**
	 * An icon set on the pane takes precedence; otherwise one is chosen from the message type.
	 */
	protected Icon getIcon() {
    	
        Icon mIcon = (optionPane == null) ? null : optionPane.getIcon();
        if (mIcon == null) {
            if (optionPane != null) {
                mIcon = getIconForType(optionPane.getMessageType());
            }
        }
        return mIcon;
    }

    /**
     * Only the four JOptionPane message types ERROR_MESSAGE to QUESTION_MESSAGE have icons;
     * PLAIN_MESSAGE and any other value get none.
     */
    protected Icon getIconForType(int messageType) {
        // ERROR_MESSAGE through QUESTION_MESSAGE are the consecutive values 0 to 3, so this test
        // passes exactly the four cases below.
        if (messageType < JOptionPane.ERROR_MESSAGE || messageType > JOptionPane.QUESTION_MESSAGE) {
            return null;
        }
        
        Icon cIcon = null;
        switch(messageType) {
        case JOptionPane.ERROR_MESSAGE:
        	cIcon = ImagesResource.N_OPTION_PANE_TYPE_ERROR_ICON;
            break;
        case JOptionPane.INFORMATION_MESSAGE:
            cIcon = ImagesResource.N_OPTION_PANE_TYPE_INFO_ICON;
            break;
        case JOptionPane.WARNING_MESSAGE:
            cIcon = ImagesResource.N_OPTION_PANE_TYPE_WARNING_ICON;
            break;
        case JOptionPane.QUESTION_MESSAGE:
            cIcon = ImagesResource.N_OPTION_PANE_TYPE_QUESTION_ICON;
            break;
        }       

        return cIcon;
    }

	public NOptionPane getOptionPane() {
		return optionPane;
	}

	public void setOptionPane(NOptionPane optionPane) {
		this.optionPane = optionPane;
	}
	
	public JComponent getInputComponent(){
		return this.inputComponent;
	}
	
	/**
	 * Returns the layout's preferred size raised to the floor in each dimension, or the floor
	 * alone when there is no layout manager. For example, 300x40 becomes 300x70.
	 */
	public Dimension getPreferredSize(JComponent c) {

		Dimension ourMin = getMinimumOptionPaneSize();
		LayoutManager lm = c.getLayout();
		if (lm != null) {
			Dimension lmSize = lm.preferredLayoutSize(c);
			if (ourMin != null) {
				return new Dimension(Math.max(lmSize.width, ourMin.width),
						Math.max(lmSize.height, ourMin.height));
			}
			return lmSize;
		}
		return ourMin;
	}
	
    /**
     * Returns a new Dimension each time, so callers may change it without altering minimumSize.
     */
    public Dimension getMinimumOptionPaneSize(){
    	if (minimumSize == null){
    		return new Dimension(MinimumWidth, MinimumHeight);
    	} else{
    		return new Dimension(minimumSize.width, minimumSize.height);
    	}
    }
    
    /**
     * Valid only after createDialog has stored the dialog.
     */
    public void dispose(){
    	dialog.dispose();
    }
}
