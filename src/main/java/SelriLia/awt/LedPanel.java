/*
 * Paints a vertical column of ledNum filled circles on a background, each coloured from ledColors
 * by index and white when no colour is set. The preferred size is derived from the LED count,
 * circle width and gap. Mouse handling matches LedLabel's: ToolTipManager goes to the superclass
 * and other listeners go to a private multicaster. In addition, each click fires an ActionEvent
 * whose command is toString().
 */
package SelriLia.awt;

import JavaUtils.util.IHash;
import JavaUtils.util.Int;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JPanel;
import javax.swing.ToolTipManager;

public class LedPanel extends JPanel implements LedIF {
  transient MouseListener mouseListener;
  transient ActionListener actionListener;

  Color bgcolor;
  Color fgcolor;
  Color framecolor;
  boolean paintFrame;
  int ledNum;
  int circleWidth = 10;
  int gap = 3;

  /**
   * Maps LED index to Color; absent entries are painted white.
   */
  IHash ledColors;

  public LedPanel() {
    this(1, 10);
  }

  public LedPanel(int numOfLeds) {
    // An empty colours array means every LED starts white.
    this(numOfLeds, 10, 3, new Color[0], false);
  }

  public LedPanel(int numOfLeds, int circlW) {
    this(numOfLeds, circlW, 3, new Color[0], false);
  }

  public LedPanel(int numOfLeds, int circlW, int gp) {
    this(numOfLeds, circlW, gp, new Color[0], false);
  }

  public LedPanel(int numOfLeds, int circlW, Color[] colors) {
    this(numOfLeds, circlW, 3, colors, false);
  }

  public LedPanel(int numOfLeds, int circlW, int gp, Color[] colors) {
    this(numOfLeds, circlW, gp, colors, false);
  }

  public LedPanel(int numOfLeds, int circlW, int gp, Color[] colors,
                  boolean pframe) {
    super();
    ledNum = numOfLeds;
    circleWidth = circlW;
    gap = gp;

    bgcolor = Color.white;
    framecolor = Color.black;
    fgcolor = Color.black;
    paintFrame = pframe;

    ledColors = new IHash();
    if (colors != null) {
      for (int i = 0; i < colors.length; i++) {
        ledColors.put(i, colors[i]);
      }
    }

    setOpaque(true);
    // Example: one LED with circle 15 and gap 3 gives height 1*(15+3)+3 = 21 and width 15+3*2 =
    // 21.
    int ht = numOfLeds * (circlW + gap) + gap;
    int wd = circlW + gap * 2;

    setSize(wd, ht);
    setPreferredSize(new Dimension(wd, ht));
    enableEvents(AWTEvent.MOUSE_EVENT_MASK);
  }

  public void setLedColor(int idx, Color c) {
    ledColors.put(idx, c);
    repaint();
  }

  public void setLedColor(Color c) {
    ledColors.put(0, c);
    repaint();
  }

  public void setLedToolTip(String tip) {
    setToolTipText(tip);
  }

  public void setLedWidth(int w) {
    this.circleWidth = w;
    repaint();
  }

  public void resetAllLeds() {
    ledColors.clear();
    repaint();
  }

  public void resetLed(int idx) {
    // Repaints only when a colour was actually stored for the index.
    if (ledColors.remove(new Int(idx)) != null) {
      repaint();
    }
  }

  public void setFrameVisible(boolean b) {
    this.paintFrame = b;
    repaint();
  }

  public void setFrameColor(Color c) {
    this.framecolor = c;
    repaint();
  }

  public void setForeground(Color c) {
    super.setForeground(c);
    this.fgcolor = c;
    repaint();
  }

  public void setBackground(Color c) {
    super.setBackground(c);
    this.bgcolor = c;
    repaint();
  }

  /**
   * Changes only the painting colours, without the component's background or foreground properties
   * set by setBackground and setForeground.
   */
  public void setColors(Color bg, Color fg, Color frm){
    this.bgcolor = bg;
    this.fgcolor = fg;
    this.framecolor = frm;
    repaint();
  }

  public String toString() {
    return "LedPanel[" + ledNum + "," +
        circleWidth + "," + gap + "]";
  }

  /**
   * Goes straight to paint without clearing first; paint fills the whole area itself.
   */
  public void update(Graphics g) {
    paint(g);
  }

  public void paint(Graphics g) {
    Dimension d;
    int startx;
    int starty;
    int i;

    d = getSize();
    if (d.width <= 0 || d.height <= 0) { // wern Panel resiet wird ist diese Bedingung kurz true
      return;
    }
    // The circle is shrunk to fit two pixels inside the smaller side. Example: a 21x21 panel
    // allows 19, so a width of 15 is kept.
    int min_dim = Math.min(d.width, d.height) - 2;
    int cwidth;

    if (circleWidth > min_dim) {
      cwidth = min_dim;
    }
    else {
      cwidth = circleWidth;
    }

    g.setColor(bgcolor);
    g.fillRect(0, 0, d.width, d.height);
    if (paintFrame) {
      g.setColor(framecolor);
      g.drawRect(0, 0, d.width - 1, d.height - 1);
    }

    startx = (d.width - cwidth) / 2;

    int total_height = ledNum * (cwidth + gap);
    // Centres the circles vertically. Example: 21 high with one 15-wide circle and gap 3 gives
    // total 18 and starty (21-18)/2 + 1 = 2, with startx (21-15)/2 = 3.
    starty = (d.height - total_height) / 2 + gap / 2;

    for (i = 0; i < ledNum; i++) {
      Color c = (Color) ledColors.get(i);
      if (c == null) {
        c = Color.white;
      }
      g.setColor(c);
      g.fillOval(startx, starty, cwidth, cwidth);
      g.setColor(fgcolor);
      // The outline is one pixel smaller so it stays within the filled oval's bounds.
      g.drawOval(startx, starty, cwidth - 1, cwidth - 1);
      starty += gap + cwidth;
    }
    paintBorder(g);
  }

  public synchronized void addMouseListener(MouseListener l) {
    if (l instanceof ToolTipManager) {
      super.addMouseListener(l);
      return;
    }
    mouseListener = AWTEventMulticaster.add(mouseListener, l);
  }

  public synchronized void removeMouseListener(MouseListener l) {
    if (l instanceof ToolTipManager) {
      super.removeMouseListener(l);
      return;
    }
    mouseListener = AWTEventMulticaster.remove(mouseListener, l);
  }

  protected void processMouseEvent(MouseEvent e) {
    super.processMouseEvent(e);
    processMyMouseEvent(e);
    if (e.getID() == MouseEvent.MOUSE_CLICKED) {
      // Every click becomes an action, such as "LedPanel[1,15,3]" for one LED with circle 15 and
      // gap 3.
      processMyActionEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, toString()));
    }
  }

  protected void processMyMouseEvent(MouseEvent e) {
    if (mouseListener != null) {
      int id = e.getID();

      switch (id) {
        case MouseEvent.MOUSE_CLICKED:
          mouseListener.mouseClicked(e);
          break;
        case MouseEvent.MOUSE_PRESSED:
          mouseListener.mousePressed(e);
          break;
        case MouseEvent.MOUSE_RELEASED:
          mouseListener.mouseReleased(e);
          break;
        case MouseEvent.MOUSE_ENTERED:
          mouseListener.mouseEntered(e);
          break;
        case MouseEvent.MOUSE_EXITED:
          mouseListener.mouseExited(e);
          break;
      }
    }
  }

  public synchronized void addActionListener(ActionListener l) {
    actionListener = AWTEventMulticaster.add(actionListener, l);
  }

  public synchronized void removeActionListener(ActionListener l) {
    actionListener = AWTEventMulticaster.remove(actionListener, l);
  }

  protected void processMyActionEvent(ActionEvent e) {
    if (actionListener != null) {
      actionListener.actionPerformed(e);
    }
  }
}
