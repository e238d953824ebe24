/*
 * Static helpers for random identifiers, cutting a rectangle out of an image, and reading the
 * process working directory.
 */
package com.pc.common.tools;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.CropImageFilter;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageProducer;
import java.util.UUID;

import javax.swing.ImageIcon;

public class Tools {

	/**
	 * Returns a new random type-4 UUID in its 36-character hyphenated text form.
	 */
	public static String getID(){
		return UUID.randomUUID().toString();
	}
	
	/**
	 * 切割图片
	 */
	public static ImageIcon getCroppedImage(Image img,int x,int y, int w, int h)    
	{    
		// Chains the source through a crop filter, so the result covers the w by h area whose
		// top-left corner is at x, y.
		ImageProducer imgP = img.getSource();    
		CropImageFilter cif = new CropImageFilter(x,y,w,h);    
		ImageProducer ip = new FilteredImageSource(imgP,cif);    
		Image croppedimage = Toolkit.getDefaultToolkit().createImage(ip);    
		return new ImageIcon(croppedimage);    
	}

	public static String getUSER_DIR(){
		return System.getProperty("user.dir");
	}
}
