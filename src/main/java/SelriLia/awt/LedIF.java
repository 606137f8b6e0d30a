/*
 * Common contract for LED-style widgets that can recolour their LED and set an LED tooltip.
 */
package SelriLia.awt;

import java.awt.Color;

public interface LedIF {
  public void setLedColor(Color c);
  public void setLedToolTip(String s);
}
