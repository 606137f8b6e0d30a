/*
 * A combo box that, while idle, paints itself as plain text on its parent's background instead of
 * drawing the normal control. It shows the real combo box while the mouse is over it, it has focus
 * or its popup is open. Mouse enter and exit events set mouseIndise and trigger a repaint. paint
 * then picks one of the two looks from that flag, focus, popup state and changing. The text is
 * blue when enabled and gray when disabled.
 */
package SelriLia.awt;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;

public class ChangingComboBox extends JComboBox implements MouseListener {
	public boolean changing = true;
	public boolean isEnabled = true;
	public boolean mouseIndise = false;
    public static Font labelFont=new Font("SansSerif", Font.PLAIN, 12);
    public ChangingComboBox(){
		super();
		addMouseListeners();
	}
	public ChangingComboBox(ComboBoxModel aModel){
		super(aModel);
		addMouseListeners();
	}
	public ChangingComboBox(Object[] items){
		super(items);
		addMouseListeners();
	}
	public ChangingComboBox(Vector items){
		super(items);
		addMouseListeners();
	}
	/**
	 * Also listens on the first JButton child, so hovering over that button keeps the full control
	 * shown too.
	 */
	private void addMouseListeners(){
		addMouseListener(this);
		Component[] comps=getComponents();
		for(int i=0; i<comps.length; i++){
			if(comps[i] instanceof JButton){
				comps[i].addMouseListener(this);
				break;
			}
		}
	}
	public void setChanging(boolean b){
		changing=b;
	}
	public void paint(Graphics g) {
		if (changing && !mouseIndise && !hasFocus() && !isPopupVisible()) {
			Dimension d = getSize();
			if (d.width == 0 || d.height == 0)
				return;
			g.setFont(getFont());
			FontMetrics fm = getFontMetrics(getFont());
			g.setColor(getParent().getBackground());
			g.fillRect(0, 0, d.width, d.height);
			
			String text="";
			if(getSelectedItem()!=null)
				text=getSelectedItem().toString();
			
			g.setFont(labelFont);

			if (isEnabled)
				g.setColor(Color.blue);
			else
				g.setColor(Color.gray);

			int char_height = getFont().getSize();
			int fm_height = fm.getHeight();
			int startx = getInsets().left + 3;
			// The baseline uses the component font's metrics, not labelFont's. For example, height
			// 20, metrics height 15 and font size 12 give 10+7-3-2 = 12, drawn at 13 after the
			// one-pixel offset.
			int starty = (d.height / 2 + (fm_height / 2) - (fm_height - char_height) - 2);
			g.drawString(text, startx+1, starty+1);
		} else
			super.paint(g);
	}
	public void mouseEntered(MouseEvent e) {
		mouseIndise=true;
		repaint();
	}

	public void mouseExited(MouseEvent e) {
		mouseIndise=false;
		repaint();
	}

    public void mouseClicked(MouseEvent e){}
    public void mousePressed(MouseEvent e){}
    public void mouseReleased(MouseEvent e){}
    
	public void setEnabled(boolean b) {
		super.setEnabled(b);
		isEnabled = b;
		repaint();
	}
}
