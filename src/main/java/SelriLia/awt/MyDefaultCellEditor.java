package SelriLia.awt;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

// base of the library's text cell editors
public class MyDefaultCellEditor extends DefaultCellEditor {
	public MyDefaultCellEditor(JTextField tf) {
		super(tf);
	}
}
