package SelriLia.awt;

import static org.junit.jupiter.api.Assertions.*;

import JavaUtils.struct.IName_s;

import java.awt.Color;
import java.awt.Component;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;

class FieldsTest {
	static <T> T find(Component[] comps, Class<T> type) {
		return type.cast(Arrays.stream(comps).filter(type::isInstance).findFirst().orElseThrow());
	}

	@Test
	void fileButtonPutsThePickedPathInTheField() {
		String[] picked = new String[2];
		LblTF.opendialog = new FileDialog(new Frame()) {
			public void setVisible(boolean b) {}
			public String getDirectory() { return picked[0]; }
			public String getFile() { return picked[1]; }
		};
		LblTF field = new LblTF("Sound", LblTF.FILEBUTTON);
		FlatButton button = find(field.getComponents(), FlatButton.class);
		String dir = new File("tmp", "dir x").getAbsolutePath();
		for (String d : new String[] {dir + File.separator, dir}) {
			picked[0] = d;
			picked[1] = "song.wav";
			button.doClick();
			assertEquals(new File(dir, "song.wav").getPath(), field.getText());
		}
		picked[1] = null;
		button.doClick();
		assertEquals(new File(dir, "song.wav").getPath(), field.getText());
	}

	@Test
	void numericSpinnerFieldTakesNumbersOnly() {
		LblTF count = new LblTF("Count", new MyNumericSpinner());
		count.setText(5);
		count.setText("five");
		assertEquals("5", count.getText());
		assertEquals(5, count.getIntText(null));
		LblTF name = new LblTF("Name");
		name.setText("abc");
		assertEquals(-1, name.getIntText(null));
	}

	@Test
	void colouredComboShowsEachItemsColour() {
		CComboBox combo = new CComboBox();
		combo.addItem("red", Color.red);
		combo.addItem("plain");
		combo.setItemColor(Color.blue, 5);
		combo.setSelectedIndex(1);
		assertEquals(Color.black, combo.getForeground());
		combo.setSelectedIndex(0);
		assertEquals(Color.red, combo.getForeground());
		Component c = combo.getRenderer().getListCellRendererComponent(new JList<>(), "plain", 1, false, false);
		assertEquals(Color.black, c.getForeground());
	}

	@Test
	void changingFieldsKnowWhenTheMouseIsOverThem() {
		ChangingComboBox combo = new ChangingComboBox(new String[] {"a"});
		JButton arrow = find(combo.getComponents(), JButton.class);
		arrow.dispatchEvent(new MouseEvent(arrow, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false));
		assertTrue(combo.mouseIndise);
		ChangingTextField field = new ChangingTextField("x");
		field.dispatchEvent(new MouseEvent(field, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false));
		assertTrue(field.mouseIndise);
		field.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
		assertFalse(field.mouseIndise);
	}

	static String edit(JTable table, int row, String text) {
		table.editCellAt(row, 0);
		((JTextField) table.getEditorComponent()).setText(text);
		table.getCellEditor().stopCellEditing();
		return table.getValueAt(row, 0).toString();
	}

	@Test
	void nameEditorRefusesDuplicatesOnlyWhenAsked() {
		DefaultTableModel model = new DefaultTableModel(new Object[] {"name"}, 0);
		model.addRow(new Object[] {new IName_s("a")});
		model.addRow(new Object[] {new IName_s("b")});
		JTable table = new JTable(model);
		table.setDefaultEditor(Object.class, new INameEditor(true));
		assertEquals("b", edit(table, 1, "a"));
		assertEquals("c", edit(table, 1, "c"));
		table.setDefaultEditor(Object.class, new INameEditor(false));
		assertEquals("a", edit(table, 1, "a"));
		assertTrue(table.getValueAt(1, 0) instanceof IName_s);
		model.addRow(new Object[] {null});
		assertEquals("d", edit(table, 2, "d"));
	}
}
