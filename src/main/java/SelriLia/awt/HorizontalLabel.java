package SelriLia.awt;

import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JPanel;

// a one-line label sized to its text; while clickable, a click fires an ActionEvent with the text
public class HorizontalLabel extends JPanel implements MouseListener {
	transient ActionListener actionListener;
	String text = "";
	boolean clickable = false;
	boolean paintFocus = true;
	boolean inside = false;

	public HorizontalLabel() {
		this("", false);
	}

	public HorizontalLabel(String text, boolean clickable) {
		this.clickable = clickable;
		setOpaque(true);
		setText(text);
		addMouseListener(this);
	}

	public void setText(String text) {
		this.text = text == null ? "" : text;
		setSize(getPreferredSize());
		revalidate();
		repaint();
	}

	// paint a frame while the mouse is over a clickable label
	public void setPaintFocus(boolean b) {
		paintFocus = b;
		repaint();
	}

	public void setClickable(boolean b) {
		clickable = b;
		repaint();
	}

	public int getStringWidth() {
		return getFontMetrics(getFont()).stringWidth(text);
	}

	public Dimension getPreferredSize() {
		if (isPreferredSizeSet()) return super.getPreferredSize();
		return new Dimension(getStringWidth() + 4, getFontMetrics(getFont()).getHeight() + 2);
	}

	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		Dimension d = getSize();
		g.setFont(getFont());
		FontMetrics fm = g.getFontMetrics();
		g.setColor(isEnabled() ? getForeground() : Color.gray);
		g.drawString(text, Math.max(2, (d.width - fm.stringWidth(text)) / 2),
				(d.height - fm.getHeight()) / 2 + fm.getAscent());
		if (paintFocus && clickable && inside) {
			g.drawRect(0, 0, d.width - 1, d.height - 1);
		}
	}

	public String toString() {
		return "HorizontalLabel[" + text + "]";
	}

	public void mouseClicked(MouseEvent e) {
		if (clickable) {
			processMyActionEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, text));
		}
	}
	public void mouseEntered(MouseEvent e) {
		inside = true;
		repaint();
	}
	public void mouseExited(MouseEvent e) {
		inside = false;
		repaint();
	}
	public void mousePressed(MouseEvent e) {}
	public void mouseReleased(MouseEvent e) {}

	public synchronized void addActionListener(ActionListener l) {
		actionListener = AWTEventMulticaster.add(actionListener, l);
	}

	protected void processMyActionEvent(ActionEvent e) {
		if (actionListener != null) {
			actionListener.actionPerformed(e);
		}
	}
}
