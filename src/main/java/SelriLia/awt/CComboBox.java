/*
 * A combo box whose items each carry a text color. A Vector kept parallel to the item list holds
 * one Color per item, and when an item becomes selected the box's foreground switches to that
 * item's color. The overridden add and remove methods update both lists together, so index i of
 * colors matches item i.
 */
package SelriLia.awt;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JComboBox;

public class CComboBox extends JComboBox implements ItemListener{
	Vector colors;
	LabelCellRenderer labelRender=new LabelCellRenderer(this);
	public CComboBox(){
		super();
		setRenderer(labelRender);
		colors=new Vector();
		setOpaque(true);
		setBackground(Color.white);
		addItemListener(this);
	}
	public void addItem(Object o){
		addItem(o, Color.black);
	}
	public void addItem(Object item, Color c){
		colors.addElement(c);
		super.addItem(item);
	}
	public void removeItemAt(int index){
		super.removeItemAt(index);
		colors.removeElementAt(index);
	}
	/**
	 * Removes only the first item equal to o, or the first null when o is null, and goes through
	 * removeItemAt so that item's color is dropped as well.
	 */
	public void removeItem(Object o){
		for(int i=0; i<getItemCount(); i++)
			if(o==null ? getItemAt(i)==null : o.equals(getItemAt(i))){
				removeItemAt(i);
				return;
			}
	}
	public void removeAllItems(){
		super.removeAllItems();
		colors.removeAllElements();
	}
	public void setItemColor(Color c, int index){
		if(index>=0 && index<colors.size())
			colors.setElementAt(c, index);
	}
	/**
	 * labelRender is still null if setFont runs during the superclass constructor, because field
	 * initializers run only after super() returns.
	 */
	public synchronized void setFont(Font f){
		super.setFont(f);
		if(labelRender!=null)
			labelRender.setFont(f);
	}
	public void itemStateChanged(ItemEvent event){
		if(event.getStateChange()==ItemEvent.SELECTED && getSelectedIndex()>=0){
			setForeground((Color)colors.elementAt(getSelectedIndex()));
			repaint();
		}
	}
}
