/*
 * Stacks an optional number label, a clickable HorizontalLabel and a one-LED LedPanel in a
 * single-column grid with a black border. Clicks on the HorizontalLabel are re-fired as this
 * component's own ActionEvents, with the current name as the command. Mouse listeners other than
 * ToolTipManager go to a private multicaster instead of the normal Swing list. processMouseEvent
 * feeds that multicaster after the superclass has handled the event.
 */
package SelriLia.awt;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JPanel;
import javax.swing.ToolTipManager;

public class LedLabel extends JPanel implements ActionListener, LedIF {
  transient MouseListener mouseListener;
  transient ActionListener actionListener;

  String name;
  MyLabel ml;
  LedPanel lp;
  HorizontalLabel hl;

  public LedLabel(String name) {
    // A num of -1 means no number label: a two-row grid instead of three.
    this( -1, name);
  }

  public LedLabel(int num, String name) {
    this(num, name, 15);
  }

  public LedLabel(int num, String name, int circle) {
    this(num, name, circle, null);
  }

  public LedLabel(int num, String name, int circle, Color color) {
    // A null name becomes "", so getText and the action command are never null.
    if (name == null) {
      name = "";
    }
    this.name = name;

    // With no colour, the LED starts uncoloured; LedPanel paints missing colours white.
    if (color == null) {
      lp = new LedPanel(1, circle);
    }
    else {
      Color[] cll = {
          color};
      lp = new LedPanel(1, circle, cll);
    }

    hl = new HorizontalLabel(name, true);

    if (num != -1) {
      setLayout(new GridLayout(3, 1));
    }
    else {
      setLayout(new GridLayout(2, 1));
    }

    setOpaque(true);

    if (num != -1) {
      ml = new MyLabel("" + num, Borders.empty);
      ml.setBackground(Color.white);
      add(ml);
    }
    add(hl);
    add(lp);

    // Preferred size is the label's current size with three times its height, whatever the number
    // of rows.
    Dimension d = hl.getSize();
    d.height *= 3;
    setSize(d);
    setPreferredSize(d);

    hl.addActionListener(this);
    // Enabling mouse events makes processMouseEvent run even though ordinary listeners are not
    // registered with the superclass.
    enableEvents(AWTEvent.MOUSE_EVENT_MASK);

    setBorder(Borders.blackline);
  }

  public void setText(String txt) {
    this.name = txt;
    hl.setText(txt);
  }

  public void setClickable(boolean bol) {
    hl.setClickable(bol);
  }

  public String getText() {
    return name;
  }

  public void setFont(Font f) {
    super.setFont(f);
    if (hl != null) {
      hl.setFont(f);
    }
    if (ml != null) {
      ml.setFont(f);
    }
  }

  public void setLabelFont(Font f) {
    if (hl != null) {
      hl.setFont(f);
    }
  }

  public void setNumFont(Font f) {
    if (ml != null) {
      ml.setFont(f);
    }
  }

  /**
   * Implements LedIF by colouring the single LED, index 0.
   */
  public void setLedColor(Color c) {
    lp.setLedColor(0, c);
  }

  public void setLedWidth(int w) {
    lp.setLedWidth(w);
  }

  public void setForeground(Color c) {
    super.setForeground(c);
    if (lp != null) {
      lp.setForeground(c);
    }
    if (hl != null) {
      hl.setForeground(c);
    }
  }

  public void setBackground(Color c) {
    super.setBackground(c);
    if (lp != null) {
      lp.setBackground(c);
    }
    if (hl != null) {
      hl.setBackground(c);
    }
  }

  /**
   * Unlike setLabelToolTip and setLedToolTip, this sets the same tip on the panel, the LED and the
   * label.
   */
  public void setToolTipText(String text) {
    super.setToolTipText(text);
    lp.setToolTipText(text);
    hl.setToolTipText(text);
  }

  public void setLabelToolTip(String text) {
    hl.setToolTipText(text);
  }

  public void setLedToolTip(String text) {
    lp.setToolTipText(text);
  }

  public String toString() {
    return "LedLabel[ label=" + hl + "  led=" + lp + " ]";
  }

  /**
   * Re-sources the label's action to this component, replacing the command with the current name,
   * so listeners can tell which LedLabel was clicked.
   */
  public void actionPerformed(ActionEvent e) {
    processMyActionEvent(new ActionEvent(this, e.getID(), name));
  }

  public synchronized void addMouseListener(MouseListener l) {
    // ToolTipManager must stay a real Swing listener, or tooltips would stop appearing; all other
    // listeners are kept separately.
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
  }

  /**
   * Handles only the five MouseListener event types; motion and wheel events never reach
   * mouseListener.
   */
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
