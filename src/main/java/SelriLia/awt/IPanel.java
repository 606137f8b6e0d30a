package SelriLia.awt;

import java.awt.Insets;

import javax.swing.JPanel;

// a JPanel whose insets can be set
public class IPanel extends JPanel {
	private Insets fixedInsets = null;

	public IPanel() {
		super();
	}

	public void setInsets(int top, int left, int bottom, int right) {
		fixedInsets = new Insets(top, left, bottom, right);
		revalidate();
	}

	public Insets getInsets() {
		if (fixedInsets != null) return fixedInsets;
		return super.getInsets();
	}
}
