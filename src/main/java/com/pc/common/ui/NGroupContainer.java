/*
 * Builds a collapsible group panel: a title strip showing an optional icon, a name and a collapse
 * indicator, above a content panel that holds one member component. It starts collapsed. collapse
 * and expand swap the indicator icon and show or hide the content panel. The title strip has no
 * layout manager, and the constructor sizes it from a width that is still 0, so callers use
 * updateSize to place its labels once the real width is known. Each instance gets its own id when
 * it is created.
 */
package com.pc.common.ui;

import com.pc.common.tools.Tools;
import com.pc.common.ui.resource.ImagesResource;

import java.awt.AlphaComposite;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.MatteBorder;

public class NGroupContainer extends NPanel{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Assigned once when the object is created; getId returns it unchanged.
	 */
	private String id = Tools.getID();
	private JLabel jlbTitle,jlbCollapse,jlbTitleIcon;
	private NPanel titlePane;
	private NPanel contentPane;
	public NGroupContainer(String name,Icon icon){
		setLayout(new BorderLayout());
		add(buildTitlePane(name,icon),BorderLayout.NORTH);
		add(buildCenterPane(),BorderLayout.CENTER);
		collapse();
		setBorder(new MatteBorder(0,0,0,1,UIManager.getColor("NColorPanel.borderColor")));
	}
	private JPanel buildTitlePane(String name,Icon icon){
		titlePane = new NPanel(false, true, true) {
			private static final long serialVersionUID = 1L;
			
			@Override
			protected void paintComponent(Graphics g) {
				super.paintComponent(g);
				Graphics2D g2 = (Graphics2D) g.create(); 
				int w = getWidth();
				int h = getHeight();
				g2.setComposite(AlphaComposite.getInstance(
						AlphaComposite.SRC_ATOP, 0.5f));
				g2.setPaint(new GradientPaint(0.0f, 0.0f, Color.WHITE, 0.0f,
						h, getBackground()));
				g2.fillRect(0, 0, w, h);
				g2.dispose();
			}
		};
		titlePane.setLayout(null);
		titlePane.setPreferredSize(new Dimension(getWidth(), 25));
		int title_icon_width=0;
		if(icon!=null){
			title_icon_width = icon.getIconWidth();
			jlbTitleIcon = new JLabel(icon,SwingConstants.RIGHT);
			jlbTitleIcon.setBounds(10, 0, icon.getIconWidth(), 25);
			titlePane.add(jlbTitleIcon);
		}
		jlbCollapse = new JLabel(ImagesResource.N_GROUP_COLLAPSED_ICON);
		// getWidth is still 0 during construction, so these bounds are provisional until
		// updateSize runs.
		jlbCollapse.setBounds(getWidth()-jlbCollapse.getIcon().getIconWidth(), 0, jlbCollapse.getIcon().getIconWidth(), 25);
		titlePane.add(jlbCollapse);
		
		jlbTitle = new JLabel(name,JLabel.LEFT);
		jlbTitle.setBounds(title_icon_width+20, 0, getWidth()-jlbCollapse.getIcon().getIconWidth()-title_icon_width-30, 25);
		titlePane.add(jlbTitle);
		titlePane.setBorder(new MatteBorder(1, 0, 1, 1, Color.WHITE));
		return titlePane;
		
	}
	private JComponent buildCenterPane(){
		contentPane = new NPanel();
		contentPane.setLayout(new BorderLayout());
		return contentPane;
	}
	/**
	 * Only the width sets the positions; the height argument is not used. For example, with width
	 * 200 and 16-pixel icons, the indicator sits at x=184, and the name starts at x=36 with width
	 * 200-16-16-30=138.
	 */
	public void updateSize(int width,int height){
		titlePane.setPreferredSize(new Dimension(width,25));
		int title_icon_width=0;
		if(jlbTitleIcon!=null){
			title_icon_width = jlbTitleIcon.getIcon().getIconWidth();
			jlbTitleIcon.setBounds(10, 0, jlbTitleIcon.getIcon().getIconWidth(), 25);
		}
		
		jlbCollapse.setBounds(width-jlbCollapse.getIcon().getIconWidth(), 0, jlbCollapse.getIcon().getIconWidth(), 25);
		jlbTitle.setBounds(title_icon_width+20, 0, width-jlbCollapse.getIcon().getIconWidth()-title_icon_width-30, 25);
	}
	public JComponent getMembersContainer(){
		return contentPane;
	}
	public void collapse(){
		jlbCollapse.setIcon(ImagesResource.N_GROUP_COLLAPSED_ICON);
		contentPane.setVisible(false);
		// Revalidates so that the enclosing layout shrinks or grows with the hidden or shown
		// content.
		revalidate();
	}
	public void expand(){
		jlbCollapse.setIcon(ImagesResource.N_GROUP_EXPANDED_ICON);
		contentPane.setVisible(true);
		revalidate();
	}
	/**
	 * Overrides the component name so that it sets, and getName reads, the visible title text.
	 */
	public void setName(String name){
		jlbTitle.setText(name);
	}
	public String getName() {
		return jlbTitle.getText();
	}
	public void addComponent(Component c){
		// Goes into BorderLayout CENTER, so each call takes that slot from the previously added
		// component.
		contentPane.add(c, BorderLayout.CENTER);
		contentPane.doLayout();
	}
	public String toString(){
		return getName();
	}
	public String getId(){
		return id;
	}
}
