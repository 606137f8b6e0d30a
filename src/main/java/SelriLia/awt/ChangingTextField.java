/*
 * A text field that paints its text as a bold blue label on the parent's background while the
 * pointer is outside and the field lacks focus. Entering with the mouse switches to normal field
 * painting, and leaving or losing focus switches back, each followed by a repaint.
 * setChanging(false) keeps the normal look all the time.
 */
package SelriLia.awt;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JTextField;

public class ChangingTextField extends JTextField implements MouseListener, FocusListener {
    public boolean changing = true;
    public boolean mouseIndise = false;
    public static Font labelFont=new Font("Dialog", Font.BOLD, 13);
    public ChangingTextField(){
		super();
		addMouseListener(this);
		addFocusListener(this);
	}
	public ChangingTextField(String text){
		super(text);
		addMouseListener(this);
		addFocusListener(this);
	}
	public ChangingTextField(int c){
		super(c);
		addMouseListener(this);
		addFocusListener(this);
	}
	public ChangingTextField(String text, int c){
		super(text, c);
		addMouseListener(this);
		addFocusListener(this);
	}
	public void setChanging(boolean b){
		changing=b;
	}
	public void paint(Graphics g){
		if(changing && !mouseIndise && !hasFocus()){
			Dimension d = getSize();
			if (d.width == 0 || d.height == 0)
				return;
			g.setFont(getFont());
			FontMetrics fm = getFontMetrics(getFont());
			g.setColor(getParent().getBackground());
			g.fillRect(0, 0, d.width, d.height);

			// When the field is disabled, the disabled text color stays in effect; when it is
			// enabled, this color is replaced by blue below.
			if (isEnabled()) g.setColor(getForeground());
			else g.setColor(getDisabledTextColor());

			g.setFont(labelFont);
			if (isEnabled()) g.setColor(Color.blue);

			int char_height = getFont().getSize();
			int fm_height = fm.getHeight();
			int startx = getInsets().left;
			// For example, height 20, metrics height 16 and font size 13 give 10+8-3 = 15, so the
			// text is drawn at 16.
			int starty = (d.height / 2 + (fm_height / 2) - (fm_height - char_height));
			g.drawString(getText(), startx+1, starty+1);
		}
		else
			super.paint(g);
	}
	public void focusGained(FocusEvent e){}
	/**
	 * Clears the hover flag, so losing focus returns the field to the label look even while the
	 * pointer is still over it.
	 */
	public void focusLost(FocusEvent e){
		mouseIndise=false;
		repaint();
	}
	public void mouseEntered(MouseEvent e){
		mouseIndise=true;
		repaint();
	}
	public void mouseExited(MouseEvent e){
		mouseIndise=false;
		repaint();
	}
    public void mouseClicked(MouseEvent e){}
    public void mousePressed(MouseEvent e){}
    public void mouseReleased(MouseEvent e){}
}
