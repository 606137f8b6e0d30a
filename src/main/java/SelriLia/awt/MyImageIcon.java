package SelriLia.awt;

import java.net.URL;

import javax.swing.ImageIcon;

public class MyImageIcon extends ImageIcon {
	public MyImageIcon(URL url) {
		super(url);
	}

	public MyImageIcon(String filename) {
		super(filename);
	}
}
