/*
 * Builds a labelled input row: a JLabel on the west and an input component in the center, with an
 * optional "..." file-chooser button or a 19-pixel spacer on the east, chosen by viewMode. Text
 * access goes through setText and getText, which handle a JTextField or a MyNumericSpinner and
 * otherwise ignore the call or return "". In FILEBUTTON mode, every instance shares one static
 * FileDialog, created on first need. A chosen path is written back into the field through setText.
 */
package SelriLia.awt;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class LblTF extends JPanel {
  /**
   * Layout modes for the constructors: CLEAN has no east part, FILEBUTTON adds a file button,
   * EMPTYPANEL adds a blank spacer of the button's width.
   */
  public static int CLEAN = 0;
  public static int FILEBUTTON = 1;
  public static int EMPTYPANEL = 2;

  /**
   * Shared by every FILEBUTTON row; created lazily in the constructor when still null, or earlier
   * through createFileDialog with a caller-supplied owner.
   */
  static FileDialog opendialog = null;
  static Font BUT_FONT = new Font("Dialog", Font.BOLD, 12);
  JComponent textComp;
  JLabel lbl = new JLabel();
  int viewMode = CLEAN;

  public static void createFileDialog(Frame f) {
    opendialog = new FileDialog(f, "Open File", FileDialog.LOAD);
    // Pre-fills the file name box with a wav pattern each time a dialog is created here.
    opendialog.setFile("*.wav");
  }

  /**
   * Check-box variant: no label and no viewMode layout, so viewMode stays CLEAN and setNewWidth
   * adds no extra width.
   */
  public LblTF(JCheckBox comp) {
    this.textComp = comp;
    setLayout(new BorderLayout());
    setPreferredSize(new Dimension(230, 20));
    add("Center", textComp);
  }

  public LblTF(String lbltxt) {
    this(lbltxt, new JTextField(), CLEAN);
  }

  public LblTF(String lbltxt, int viewMode) {
    this(lbltxt, new JTextField(), viewMode);
  }

  public LblTF(String lbltxt, JComponent comp) {
    this(lbltxt, comp, CLEAN);
  }

  public LblTF(String lbltxt, JComponent comp, int viewMode) {
    this.viewMode = viewMode;
    this.textComp = comp;
    setLayout(new BorderLayout(3, 3));
    lbl.setText(lbltxt);
    add("West", lbl);
    add("Center", textComp);
    // Row height follows the input component's preferred height plus one pixel, so label and row
    // line up with it.
    int height = comp.getPreferredSize().height + 1;
    if (viewMode == CLEAN) {
      lbl.setPreferredSize(new Dimension(110, height));
      setPreferredSize(new Dimension(230, height));

    } else {
      // Non-CLEAN rows use a narrower label (80 rather than 110) and a wider row (250 rather than
      // 230) to make room for the east part.
      lbl.setPreferredSize(new Dimension(80, height));
      setPreferredSize(new Dimension(250, height));

      if (viewMode == EMPTYPANEL) {
        JPanel p = new JPanel();
        p.setPreferredSize(new Dimension(19, height));
        add("East", p);
      } else if (viewMode == FILEBUTTON) {
        if (opendialog == null) {
          createFileDialog(new Frame());
        }
        FlatButton button = new FlatButton("...");
        button.setPaintLineBorder(true);
        button.setFont(BUT_FONT);
        button.setMargin(new Insets(1, 1, 1, 1));

        button.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            LblTF.opendialog.setVisible(true);
            String dir = LblTF.opendialog.getDirectory();
            String fname = LblTF.opendialog.getFile();
            // A cancelled dialog yields a null file or directory, and the field is then left
            // unchanged.
            if (dir == null || fname == null){
              return;
            }
            // Joins directory and name with exactly one separator; getDirectory may or may not end
            // with one.
            if (!dir.endsWith(File.separator)) {
              dir += File.separator;
            }
            setText(dir +fname);
            textComp.requestFocus();
          }
        });
        add("East", button);
      }

    }
  }

  public void setNewWidth(int lblW, int txtW) {
    int h = textComp.getPreferredSize().height;
    // The 20 extra pixels make room for the east button or spacer; CLEAN rows have none. Example:
    // lblW 80 and txtW 150 give a 250-wide row, or 230 in CLEAN mode.
    int w = 20;
    if (viewMode == CLEAN) {
      w = 0;
    }
    setPreferredSize(new Dimension(lblW + txtW + w, h));
    lbl.setPreferredSize(new Dimension(lblW, h));
    textComp.setPreferredSize(new Dimension(txtW, h));
    revalidate();
  }

  public void setText(String text) {
    if (textComp instanceof JTextField) {
      ( (JTextField) textComp).setText(text);
    }
    else if (textComp instanceof MyNumericSpinner) {
      ( (MyNumericSpinner) textComp).setText(text);
    }
  }

  public String getText() {
    if (textComp instanceof JTextField) {
      return ( (JTextField) textComp).getText();
    }
    else if (textComp instanceof MyNumericSpinner) {
      return ( (MyNumericSpinner) textComp).getText();
    }
    return "";
  }

  public void setText(int text) {
    setText(String.valueOf(text));
  }

  /**
   * Parses the current field text and returns -1 on any failure, including the "" from unsupported
   * components, so -1 cannot be told apart from a typed -1.
   */
  public int getIntText(String text) {
    try {
      return Integer.parseInt(getText());
    } catch (Exception e) {
      return -1;
    }
  }

  public JComponent getTextComponent() {
    return textComp;
  }

  public String toString() {
    return "LT(" + lbl.getText() + ")";
  }

  /**
   * Only a JTextField gets the tooltip; for other components, and for the panel itself, the call
   * does nothing.
   */
  public void setToolTipText(String text) {
    if (textComp instanceof JTextField) {
      textComp.setToolTipText(text);
    }
  }

  /**
   * Enables or disables the label and the input together; the panel's own enabled state is not
   * changed.
   */
  public void setEnabled(boolean isEnable) {
    lbl.setEnabled(isEnable);
    textComp.setEnabled(isEnable);
  }
}
