/*
 * A Windows combo box UI whose arrow button is a down-pointing FlatArrowButton carrying the given
 * tooltip, or no tooltip when it is null.
 */
package SelriLia.awt;

import com.sun.java.swing.plaf.windows.WindowsComboBoxUI;

import javax.swing.JButton;

public class FlatComboBoxUI extends WindowsComboBoxUI {
	String tooltiptext=null;
	public FlatComboBoxUI() {
		super();
	}
	public FlatComboBoxUI(String tooltiptext) {
		super();
		this.tooltiptext=tooltiptext;
	}

	protected JButton createArrowButton() {
		JButton button = new FlatArrowButton(FlatArrowButton.DOWN);
		button.setToolTipText(tooltiptext);
		return button;
	}
}
