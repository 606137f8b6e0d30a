/*
 * Holds shared Swing borders that are built once when the class loads. It also offers small
 * factories around BorderFactory that return either a titled or line border, or a new IPanel with
 * a border already set. Every caller that uses one of the static fields gets the same Border
 * instance.
 */
package SelriLia.awt;

import java.awt.Color;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class Borders {
	static public Border blackline = BorderFactory.createLineBorder(Color.black);
	static public Border whiteline = BorderFactory.createLineBorder(Color.white);
	static public Border blueline = BorderFactory.createLineBorder(new Color(0, 0, 192));
	static public Border etched = BorderFactory.createEtchedBorder();
	static public Border raisedbevel = BorderFactory.createRaisedBevelBorder();
	static public Border loweredbevel = BorderFactory.createLoweredBevelBorder();
	static public Border empty = BorderFactory.createEmptyBorder();
	/**
	 * The raised bevel is the outer border and the lowered bevel the inner one.
	 */
	static public Border compound = BorderFactory.createCompoundBorder(
			 BorderFactory.createRaisedBevelBorder(), BorderFactory.createLoweredBevelBorder());
	static public TitledBorder createTitledBorder(Border style, String title, int align){
		TitledBorder tit=BorderFactory.createTitledBorder(style, title);
		tit.setTitleJustification(align);
		return tit;
	}
	static public Border createLineBorder(Color c){
		return BorderFactory.createLineBorder(c);		
	}
	
	static public IPanel createBorderPanel(Border style){
		IPanel jp=new IPanel();
		jp.setBorder(style);
		return jp;
	}
	static public IPanel createBorderPanel(Border style, final Insets insets){
		// getInsets returns the caller's Insets object itself on every call, so later changes to
		// that object change this panel's spacing.
		IPanel jp=new IPanel(){
			public Insets getInsets(){
				return insets;
			}			
		};
		jp.setBorder(style);
		return jp;
	}
	static public IPanel createBorderPanel(Border style, String title, int align){
		IPanel jp=new IPanel();
		TitledBorder tit=BorderFactory.createTitledBorder(style, title);
		tit.setTitleJustification(align);
		jp.setBorder(tit);
		return jp;
	}
}
