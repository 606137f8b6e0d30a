/*
 * Lays out a horizontal row of LedLabels addressed by external indices that start at startIdx.
 * Every index-based setter subtracts startIdx and logs a bad index through Util.PEx instead of
 * throwing. The row listens to each LedLabel and re-fires its action with the row as source and
 * the original command, which is the clicked label's name.
 */
package SelriLia.awt;

import JavaUtils.util.Util;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

public class LedLabelRow extends JPanel implements ActionListener {
  transient ActionListener actionListener;
  /**
   * Caller-supplied array; position i corresponds to external index startIdx + i.
   */
  LedLabel[] leds;
  int startIdx;
  JPanel labelsPanel;
  JPanel ledsPanel;

  public LedLabelRow(LedLabel[] theLeds, int start_idx) {
    super();
    startIdx = start_idx;
    leds = theLeds;
    setLayout(new BorderLayout());
    setOpaque(true);
    ledsPanel = createLedsPanel(leds);
    add("Center", ledsPanel);
    // The leds array must hold at least one element, since getMinimumSize reads leds[0].
    validate();
  }

  public Dimension getMinimumSize() {
    int pw = 0;
    for (int i = 0; i < leds.length; i++) {
      pw += leds[i].getSize().width + 2;
    }
    // Minimum width sums each LED's current width plus 2 pixels of grid gap; the height adds 25
    // pixels to the first LED's height.
    int ph = leds[0].getSize().height + 5 + 20;
    return new Dimension(pw, ph);
  }

  JPanel createLabelsPanel(int startI, int num) {
    JPanel jp = new JPanel();
    jp.setOpaque(true);
    jp.setLayout(new GridLayout(1, num, 3, 3));
    for (int i = 0; i < num; i++) {
      MyLabel ml = new MyLabel(String.valueOf(startI + i));
      jp.add(ml);
    }
    return jp;
  }

  JPanel createLedsPanel(LedLabel[] theLeds) {
    JPanel jp = new JPanel();
    jp.setOpaque(true);
    jp.setLayout(new GridLayout(1, theLeds.length, 2, 2));

    for (int i = 0; i < theLeds.length; i++) {
      jp.add(theLeds[i]);
      // Registering the row on each LedLabel is what lets clicks reach the row's own listeners.
      theLeds[i].addActionListener(this);
    }
    return jp;
  }

  /**
   * Clears every LED's text and tooltip and paints each one white.
   */
  public void resetView() {
    for (int i = 0; i < leds.length; i++) {
      leds[i].setText("");
      leds[i].setLedColor(Color.white);
      leds[i].setToolTipText(null);
    }
  }

  public void setLabelText(int idx, String name) {
    try {
      // Example: startIdx 8 with four LEDs covers 8 to 11, so index 10 maps to leds[2] and index
      // 12 is caught and logged.
      leds[idx - startIdx].setText(name);
    }
    catch (Exception e) {
      Util.PEx("In LedLabelRow: Cannot set name for index:" + idx +
               "   StartIndex=" + startIdx);
    }
  }

  public void setLedColor(int idx, Color c) {
    try {
      leds[idx - startIdx].setLedColor(c);
    }
    catch (Exception e) {
      Util.PEx("In LedLabelRow: Cannot set name for index:" + idx +
               "   StartIndex=" + startIdx);
    }
  }

  public void setLedToolTip(int idx, String ttip) {
    try {
      leds[idx - startIdx].setLedToolTip(ttip);
    }
    catch (Exception e) {
      Util.PEx("In LedLabelRow: Cannot set name for index:" + idx +
               "   StartIndex=" + startIdx);
    }
  }

  public LedLabel getLedLabelAt(int idx) {
    try {
      return leds[idx - startIdx];
    }
    catch (Exception e) {
      // Out-of-range indices give null rather than an exception, so callers must check.
      return null;
    }
  }

  public int getNumberOfLeds() {
    return leds.length;
  }

  public int getFirstIdx() {
    return startIdx;
  }

  public int getLastIdx() {
    // Inclusive last index: four LEDs starting at 8 give 11.
    return leds.length + startIdx - 1;
  }

  public void actionPerformed(ActionEvent e) {
    processMyActionEvent(new ActionEvent(this, e.getID(), e.getActionCommand()));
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
