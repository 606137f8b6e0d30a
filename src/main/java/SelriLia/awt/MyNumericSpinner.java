package SelriLia.awt;

import JavaUtils.util.Util;

import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

// an integer spinner that reads and takes its value as text
public class MyNumericSpinner extends JSpinner {
	public MyNumericSpinner() {
		super(new SpinnerNumberModel());
	}

	public void setText(String text) {
		try {
			setValue(Integer.valueOf(text.trim()));
		} catch (NumberFormatException e) {
			Util.PEx("MyNumericSpinner: not a number: " + text);
		}
	}

	public String getText() {
		return String.valueOf(getValue());
	}
}
