/*
 * Renders combo box list entries as opaque labels, gray with white text when selected, and
 * otherwise white with each row's text color taken from the combo's colors list at that row index.
 */
package SelriLia.awt;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

//-----------------------------------------------------------------------------------------------------------------------------

 class LabelCellRenderer extends JLabel implements ListCellRenderer {
  CComboBox combo;

  public LabelCellRenderer(CComboBox combo) { this.combo = combo; setOpaque(true); }

  public Component getListCellRendererComponent
    (JList listbox, Object value, int index, boolean isSelected, boolean cellHasFocus) {

   String vtext = "";
   if(value!=null) vtext += value.toString();
   setText(vtext);
   setOpaque(true);

   if(isSelected) {
    setBackground(Color.gray);
    setForeground(Color.white);
   } else {
    setBackground(Color.white);
    // Index -1 is the closed combo's own display, which has no row color and keeps the previous
    // foreground; otherwise colors must hold a Color at every row index.
    if( index != -1) setForeground((Color) combo.colors.elementAt(index));
   }
   return this;
  }
 }

//-----------------------------------------------------------------------------------------------------------------------------
