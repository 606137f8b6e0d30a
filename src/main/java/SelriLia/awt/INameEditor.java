/*
 * Cell editor that edits an IName_s value's name through a text field. The editor call remembers
 * the table, row and column. getCellEditorValue then writes the typed text into the same IName_s
 * object and returns it, and when duplicate checking is on it refuses a name that another row in
 * that column already has. For any other cell value it returns the plain text.
 */
package SelriLia.awt;

import JavaUtils.struct.IName_s;
import JavaUtils.util.Util;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextField;

// simple editor for IName_s objects
public class INameEditor extends MyDefaultCellEditor {
	IName_s cellVal = null;
	boolean check4dups = false;
	JTable table = null;
	int col=0, row=0;

	public INameEditor() {
		this(new JTextField(), false);
	}

	public INameEditor(boolean check4dups) {
		this(new JTextField(), check4dups);
	}

	public INameEditor(JTextField tf, boolean check4dups) {
		super(tf);
		this.check4dups = check4dups;
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		// Only the first table is kept, so one editor instance stays tied to the table it first
		// edited.
		if(this.table == null) this.table=table;
		this.col=column;
		this.row=row;
		if(value instanceof IName_s) {
			cellVal = (IName_s) value;
			((JTextField) editorComponent).setText(cellVal.name);
		} else {
			cellVal = null;
			((JTextField) editorComponent).setText(value == null ? "" : value.toString());
		}
		return editorComponent;
	}

	public Object getCellEditorValue() {
		String name = ((JTextField)editorComponent).getText();
		// Non-IName_s cells get the typed text back as a String.
		if(cellVal == null) return name;
		else {
			boolean allowChange = true;
			if(check4dups) {
				// Scans every other row of the edited column. For example, with rows named "a" and
				// "b", renaming row 1 to "a" finds row 0 and keeps "b".
				for(int r=0; r<table.getRowCount(); r++) {
					if(row != r) {
						Object o = table.getValueAt(r, col);
						if(o instanceof IName_s && name.equals(((IName_s)o).name)) {
							allowChange = false;
							break;
						}
					}
				}
			}
			if(allowChange) cellVal.name = name;
		}
		Util.P("IName ed: "+cellVal);
		// The same object is returned whether or not the rename was accepted, so a rejected
		// duplicate just shows the old name again.
		return cellVal;
	}

}
