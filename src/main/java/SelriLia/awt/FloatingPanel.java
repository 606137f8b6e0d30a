/*
 * Hosts a component under a small title bar and lets it float out into a non-modal dialog and dock
 * back into its container. turnToWindow records the parent container and, for a JSplitPane, which
 * side the panel sat on, then moves the center component into the dialog. Closing the dialog or
 * calling turnToPanel reverses this, and for a split pane it sets the divider from the dialog's
 * size. The fields mode, parent and splitPlace carry that state between the two calls, and the
 * title bar's buttons drive these methods and hideInSplitter.
 */
package SelriLia.awt;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

//-----------------------------------------------------------------------------------------------------------------------------

public class FloatingPanel extends JPanel {
 public static int PANEL_MODE  = 0;
 public static int WINDOW_MODE = 1;

 private static int BAR_HEIGHT = 16;
 private static Font BAR_FONT = new Font("Dialog", Font.BOLD, 11);

 private static int SPLIT_TOP   = 1;
 private static int SPLIT_BOT   = 2;
 private static int SPLIT_LEFT  = 3;
 private static int SPLIT_RIGHT = 4;

 /**
  * Built with this panel as owner because MyTopPanel is a static nested class and reaches the
  * panel only through that reference.
  */
 MyTopPanel mytop = new MyTopPanel(this);
 JDialog dialog;

 Container parent = null;
 int splitPlace = SPLIT_LEFT;
 Component centerComp;

 String title = null;
 private int mode = PANEL_MODE;

//--------------------------------------------------------------------------------
 public FloatingPanel(JComponent centerComp, Frame parentFr) {
  this(centerComp, parentFr, null);
 }

 public FloatingPanel(JComponent centerComp, Frame parentFr, String title) {
  // The dialog is non-modal, so the rest of the frame stays usable while the component floats.
  dialog = new JDialog(parentFr, title, false);
  this.title = title;

  setLayout(new BorderLayout());
  dialog.getContentPane().setLayout(new BorderLayout());
  dialog.getContentPane().setBackground(Color.white);

  dialog.setLocation(100, 100);

  add("Center", this.centerComp = centerComp);
  add("North", mytop);
  validate();

  setTitle(title);
  // Closing the dialog window docks the component back instead of leaving it hidden in a closed
  // window.
  dialog.addWindowListener(new WindowAdapter() {
   public void windowClosing(WindowEvent e) {
    turnToPanel();
   }
  });
 }
//--------------------------------------------------------------------------------
 public void setTitle(String newtitle) {
  // A null title is ignored, so the previous title stays on both the dialog and the bar; the bar
  // label gets a leading space as padding.
  if (newtitle != null) {
   dialog.setTitle(newtitle);
   mytop.lbl.setText(" "+newtitle);
  }
 }

 public int getMode() {
  return mode;
 }
//----------------------------------------»
 public void turnToWindow() {
  if (mode == WINDOW_MODE) {
   return;
  }

  // The parent is remembered here because the panel is removed from it, and turnToPanel needs it
  // to dock back; without a parent nothing changes and mode stays PANEL_MODE.
  parent = getParent();
  if (parent == null) {
   return;
  }

  mode = WINDOW_MODE;

  Dimension dim = getSize();

  remove(centerComp);

  // The side must be read before parent.remove(this), since afterwards the split pane no longer
  // holds this panel and getPlaceInSplitter could not find it.
  if (parent instanceof JSplitPane) {
   splitPlace = getPlaceInSplitter();
  }

  parent.remove(this);

  // Adds 10 pixels of height for the dialog, and turnToPanel takes the same 10 back; a 200x300
  // panel opens as a 200x310 dialog.
  dim.height += 10;

  dialog.setSize(dim);

  dialog.getContentPane().add("Center", centerComp);
  dialog.getContentPane().validate();
  dialog.setVisible(true);
 }
//----------------------------------------»
 public void turnToPanel() {
  if (mode == PANEL_MODE) {
   return;
  }

  // Returns while mode is still WINDOW_MODE; normally the parent was set by turnToWindow.
  if (parent == null) {
   return;
  }

  mode = PANEL_MODE;

  // The dialog's current size, which the user may have changed, decides how much room the docked
  // panel gets back.
  Dimension framedim = dialog.getSize();
  framedim.height -= 10;

  dialog.setVisible(false);

  dialog.getContentPane().remove(centerComp);
  add("Center", centerComp);

  if (parent instanceof JSplitPane) {
   JSplitPane split = (JSplitPane) parent;
   Dimension splitdim = split.getSize();

   // Divider positions are clamped to stay inside the split; in a 600-pixel-high split, a 300-high
   // frame docked at the bottom puts the divider at 300, while a 700-high frame docked at the top
   // is clamped to 599.
   int loc = 1;
   if (splitPlace == SPLIT_TOP) {
    split.setTopComponent(this);
    loc = framedim.height;
    if (loc >= splitdim.height) {
     loc = splitdim.height - 1;
    }
   } else if (splitPlace == SPLIT_BOT) {
    split.setBottomComponent(this);
    loc = splitdim.height-framedim.height;
    if (loc <= 0) loc = 1;
   } else if (splitPlace == SPLIT_LEFT) {
    split.setLeftComponent(this);
    loc = framedim.width;
    if (loc >= splitdim.width) {
     loc = splitdim.width - 1;
    }
   } else if (splitPlace == SPLIT_RIGHT) {
    split.setRightComponent(this);
    loc = splitdim.width - framedim.width;
    if (loc <= 0) {
     loc = 1;
    }
   }
   split.setDividerLocation(loc);
  } else {
   parent.add(this);
  }

  // Revalidation is needed because components were added and removed after the container was laid
  // out.
  if (parent instanceof JComponent)
   ((JComponent) parent).revalidate();

  parent.repaint();
 }
//----------------------------------------»
 public int getPlaceInSplitter() {
  if (parent != null && (parent instanceof JSplitPane)) {
   JSplitPane split = (JSplitPane) parent;
   if (split.getOrientation() == JSplitPane.VERTICAL_SPLIT) {
    if (this == split.getBottomComponent()) {
     return SPLIT_BOT;
    }
    if (this == split.getTopComponent()) {
     return SPLIT_TOP;
    }
   } else {
    if (this == split.getLeftComponent()) {
     return SPLIT_LEFT;
    }
    if (this == split.getRightComponent()) {
     return SPLIT_RIGHT;
    }
   }
  }

  return -1;
 }
//----------------------------------------»
 void hideInSplitter() {
  if (parent == null) {
   // Falls back to the current parent when turnToWindow has not yet recorded one.
   parent = getParent();
  }

  if (mode == PANEL_MODE && parent instanceof JSplitPane) {
   JSplitPane split = (JSplitPane) parent;
   Dimension splitdim = split.getSize();

   splitPlace = getPlaceInSplitter();

   if (splitPlace == SPLIT_TOP) {
    split.setDividerLocation(1);
   } else if (splitPlace == SPLIT_BOT) {
    split.setDividerLocation(splitdim.height - 1);
   } else if (splitPlace == SPLIT_LEFT) {
    split.setDividerLocation(1);
   } else if (splitPlace == SPLIT_RIGHT) {
    split.setDividerLocation(splitdim.width - 1);
   }
  }
 }

//----------------------------------------------------------------------------------------------------
// internal top panel class with buttons
//----------------------------------------------------------------------------------------------------

 static class MyTopPanel extends JPanel implements FocusListener {
  FlatCustomButton xbut, sqsqbut;
  JLabel lbl;

  Insets TPInsets;
  Color ACTIVE_C;
  Color NONACTIVE_C;
  /**
   * MyTopPanel is static, so this reference is how the bar's buttons and label reach the panel
   * they control.
   */
  final FloatingPanel owner;

  public MyTopPanel(FloatingPanel owner) {
   this.owner = owner;
   TPInsets = new Insets(1, 2, 1, 2);
   ACTIVE_C = Color.blue.darker().darker();
   NONACTIVE_C = Color.gray;

   setLayout(new BorderLayout(1, 1));
   xbut = new FlatCustomButton(FlatCustomButton.PAINT_X);
   sqsqbut = new FlatCustomButton(FlatCustomButton.PAINT_SQUER_IN_SQUER);
   // Buttons are two pixels smaller than the bar so they fit inside its fixed 16-pixel height.
   xbut.setPreferredSize(new Dimension(BAR_HEIGHT - 2, BAR_HEIGHT - 2));
   sqsqbut.setPreferredSize(new Dimension(BAR_HEIGHT - 2, BAR_HEIGHT - 2));
   lbl = new JLabel();
   lbl.setOpaque(true);
   lbl.setBackground(NONACTIVE_C);
   lbl.setForeground(Color.white);
   lbl.setFont(BAR_FONT);
   setBackground(Color.cyan);
   JPanel rightBP = new JPanel();
   rightBP.setLayout(new GridLayout(1, 2, 2, 0));
   rightBP.add(sqsqbut);
   rightBP.add(xbut);
   add("East", rightBP);
   add("Center", lbl);

   lbl.setToolTipText("Double click for window");
   xbut.setToolTipText("Close/Minimize");
   sqsqbut.setToolTipText("Turn to window");

   xbut.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
		 owner.hideInSplitter();
    }
   });
   sqsqbut.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
     owner.turnToWindow();
    }
   });
   lbl.addMouseListener(new MouseAdapter() {
    public void mousePressed(MouseEvent e) {
     // Inside the adapter this resolves to the title bar's own requestFocus, so pressing the label
     // focuses the bar and its focus listener recolors the label.
     requestFocus();
    }

    public void mouseClicked(MouseEvent e) {
     if (e.getClickCount() >= 2) {
      owner.turnToWindow();
     }
    }
   });
   addFocusListener(this);
  }

//----------------------------------------»
  public Insets getInsets() {
   return TPInsets;
  }

//----------------------------------------»
  public Dimension getPreferredSize() {
   // Keeps the layout's preferred width but forces the height to BAR_HEIGHT, so BorderLayout gives
   // the bar a fixed 16-pixel strip.
   Dimension dim = super.getPreferredSize();
   dim.height = BAR_HEIGHT;
   return dim;
  }

//----------------------------------------»
  public void focusGained(FocusEvent e) {
   // Dark blue marks the bar as focused; focusLost restores gray.
   lbl.setBackground(ACTIVE_C);
  }

//----------------------------------------»
  public void focusLost(FocusEvent e) {
   lbl.setBackground(NONACTIVE_C);
  }
 }
}
