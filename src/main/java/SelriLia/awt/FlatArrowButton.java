/*
 * A FlatButton that draws a filled triangle pointing up or down on top of its normal painting. The
 * triangle is black when enabled and gray when disabled.
 */
package SelriLia.awt;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

public class FlatArrowButton extends FlatButton {
	public static final int UP=0;
	public static final int DOWN=1;
	public static final int LEFT=2;
	public static final int RIGHT=3;
	
	int arrow=-1;
	Color arrowColor = Color.black;
	private int[] xx = new int[3];
	private int[] yy = new int[3];
	
	public FlatArrowButton(int direction){
		arrow=direction;			
	}

	public void setDirection(int direction){
		arrow=direction;			
	}
	
	public void setEnabled(boolean b){
		super.setEnabled(b);
		if(b)
			arrowColor=Color.black;
		else
			arrowColor=Color.gray;
	}
	
	public void paint(Graphics g){
		super.paint(g);
		if(arrow==-1) return;
		Dimension dim = getSize();
		if(dim.width <= 0 || dim.height <= 0) return;

		int oset=0;
		// While pressed with the pointer inside, the triangle shifts one pixel right and down.
		if(pressed && inside) oset=1;
		
		// For a 16x16 button this gives x values 4, 12, 8 and y values 5, 5, 11, so the tip points
		// down.
		if(arrow==DOWN){
			xx[0] = dim.width/4+oset;
			xx[1] = dim.width * 3 /4 +oset;
			xx[2] = dim.width / 2 +oset;
			yy[0] = dim.height / 3 +oset;
			yy[1] = dim.height / 3 +oset;
			yy[2] = dim.height * 2 / 3 + 1 +oset;
		}
		else if(arrow==UP){
			xx[0] = dim.width/4-1+oset;
			xx[1] = dim.width * 3 /4 +1 +oset;
			xx[2] = dim.width / 2 + oset;
			yy[0] = dim.height*2 / 3 +1 +oset;
			yy[1] = dim.height*2 / 3 +1 +oset;
			yy[2] = dim.height / 3  -1 +oset;
		}
		g.setColor(arrowColor);
		g.fillPolygon(new Polygon(xx, yy, 3));
	}			
}
