package SelriLia.awt;

import javax.swing.JLabel;
import javax.swing.border.Border;

// an opaque, centred label
public class MyLabel extends JLabel {
	public MyLabel(String text) {
		super(text, JLabel.CENTER);
		setOpaque(true);
	}

	public MyLabel(String text, Border border) {
		this(text);
		setBorder(border);
	}
}
