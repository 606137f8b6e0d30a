/*
 * A small FlatButton with a line border that paints a glyph over its normal look. The glyph is an
 * X or a square inside a square, chosen by paintType, and is black when enabled and gray when
 * disabled. Any other paintType value draws no glyph.
 */
package SelriLia.awt;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

public class FlatCustomButton extends FlatButton {
    public static int PAINT_X = 0;
    public static int PAINT_SQUER_IN_SQUER = 1;
    int paintType = PAINT_X;

    public FlatCustomButton(){
    	this(PAINT_X);
    }
    
    public FlatCustomButton(int paintType) {
    	this.paintType = paintType;
        paintLineBorder = true;
        setMinimumSize(new Dimension(11, 11));
		setPreferredSize(new Dimension(16, 16));
		setForeground(Color.black);
    }

    public void setEnabled(boolean b) {
        super.setEnabled(b);
        if (b)  setForeground(Color.black);
        else    setForeground(Color.gray);
    }

    public void paint(Graphics g){
        super.paint(g);
        Dimension dim = getSize();
        if (dim.width <= 0 || dim.height <= 0)  return;

        int oset = 0;
        
        if(paintType==PAINT_X) paintX(g, oset, dim);
        else if(paintType==PAINT_SQUER_IN_SQUER) paintSqInSq(g, oset, dim);
    }

    public void paintX(Graphics g, int oset, Dimension dim){
        g.setColor(getForeground());
        int w = 4;
        // Each diagonal is two lines one pixel apart, inset 4 pixels. At 16x16 the first runs from
        // (4,4) to (11,11) and the second from (5,4) to (12,11).
        g.drawLine(w+oset, w+oset, dim.width-(w+1)+oset, dim.height-(w+1)+oset);
        g.drawLine(w+1+oset, w+oset, dim.width-w+oset, dim.height-(w+1)+oset);
        g.drawLine(dim.width-(w+1)+oset, w+oset, w+oset, dim.height-(w+1)+oset);
        g.drawLine(dim.width-w+oset, w+oset, w+1+oset, dim.height-(w+1)+oset);
    }

    public void paintSqInSq(Graphics g, int oset, Dimension dim){
        g.setColor(getForeground());
        int w = 2;
       	// At 16x16, w = 2 outlines a 4x4 square at (6,6), and w = 5 outlines a 10x10 square at
       	// (3,3).
       	g.drawRect(dim.width/2-w+oset, dim.height/2-w+oset, w*2-1+oset, w*2-1+oset);
        w=5;
       	g.drawRect(dim.width/2-w+oset, dim.height/2-w+oset, w*2-1+oset, w*2-1+oset);
    }
}
