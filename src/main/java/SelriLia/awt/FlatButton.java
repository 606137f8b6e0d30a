package SelriLia.awt;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;

// a flat button: a line border when paintLineBorder is set or the mouse is over it
public class FlatButton extends JButton implements MouseListener {
	protected boolean pressed = false;
	protected boolean inside = false;
	protected boolean paintLineBorder = false;

	public FlatButton() {
		this(null);
	}

	public FlatButton(String text) {
		super(text);
		setBorderPainted(false);
		setContentAreaFilled(false);
		setFocusPainted(false);
		addMouseListener(this);
	}

	public void setPaintLineBorder(boolean b) {
		paintLineBorder = b;
		repaint();
	}

	public void paint(Graphics g) {
		super.paint(g);
		Dimension dim = getSize();
		if (dim.width <= 0 || dim.height <= 0) return;
		if (paintLineBorder || inside) {
			g.setColor(inside ? Color.black : Color.gray);
			g.drawRect(0, 0, dim.width - 1, dim.height - 1);
		}
	}

	public void mousePressed(MouseEvent e) {
		pressed = true;
		repaint();
	}
	public void mouseReleased(MouseEvent e) {
		pressed = false;
		repaint();
	}
	public void mouseEntered(MouseEvent e) {
		inside = true;
		repaint();
	}
	public void mouseExited(MouseEvent e) {
		inside = false;
		repaint();
	}
	public void mouseClicked(MouseEvent e) {}
}
