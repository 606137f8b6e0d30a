// Stand-in for the JDK's Windows look-and-feel combo box UI, which Linux and macOS JDKs do not ship.
// It only lets FlatComboBoxUI build and run: a plain BasicComboBoxUI with the constructor that it calls.
package com.sun.java.swing.plaf.windows;

import javax.swing.plaf.basic.BasicComboBoxUI;

public class WindowsComboBoxUI extends BasicComboBoxUI {
	public WindowsComboBoxUI() {
		super();
	}
}
