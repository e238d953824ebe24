/*
 * Stand-in for com.sun.awt.AWTUtilities, which left the JDK after Java 10 and is served by no
 * registry. It holds only the member this library calls and hands the shape on to
 * Window.setShape.
 */
package com.sun.awt;

import java.awt.Shape;
import java.awt.Window;

public final class AWTUtilities {

	private AWTUtilities() {
	}

	public static void setWindowShape(Window window, Shape shape) {
		window.setShape(shape);
	}
}
