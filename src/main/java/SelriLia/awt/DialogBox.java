/*
 * A modal confirmation dialog that shows a message, an optional icon and a configurable row of
 * buttons, and reports the choice as one of the int constants. Because the dialog is modal, the
 * setVisible(true) call inside show returns only after closeWin runs. closeWin records mode and
 * then hides the dialog, so show returns that mode. setAsApplet changes static settings shared by
 * every instance.
 */
package SelriLia.awt;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DialogBox extends JDialog implements ActionListener, KeyListener {
	public final static int NONE=-1;
	public final static int CANCEL=1;
	public final static int YES=2;
	public final static int NO=3;
	public final static int OK=4;
	public final static int YESALL=5;
	public final static int NOALL=6;
    /**
     * Shared by all dialogs and returned from getInsets; setAsApplet raises its bottom value to
     * 25.
     */
    static Insets dinsets = new Insets(20, 5, 10, 5);
    static boolean appletFlag=false;
    static Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * Number of buttons in the current layout; it starts at 3 to match the Yes, No and Cancel
     * buttons the constructor adds.
     */
    int buttNumState=3;
	HorizontalLabel label;
	ImageIcon labelIcon;
	JButton yesB, yesallB, noB, noallB, cancelB, okB;
	JPanel buttpanel = new JPanel();
	int mode=NONE;

	public DialogBox(Frame parent) {
		this(parent,null);
	}
	
	public DialogBox(Frame parent, ImageIcon lIcon) {
		super(parent, "Confirmation", true);
		getContentPane().setLayout(new BorderLayout());

		label = new HorizontalLabel();
		label.setPaintFocus(false);
		labelIcon = lIcon;

		this.cancelB = new JButton("Cancel");
		Insets bi = new Insets(1, 1, 1, 1);
		cancelB.setMargin(bi);

		// Yes, No and OK report Cancel's preferred size, so these buttons match Cancel's width.
		this.yesB = new JButton("Yes") {
			public Dimension getPreferredSize() {
				return cancelB.getPreferredSize();
			}
		};
		yesallB = new JButton("Yes All");
		this.noB = new JButton("No") {
			public Dimension getPreferredSize() {
				return cancelB.getPreferredSize();
			}
		};
		this.noallB = new JButton("No All");
		
		this.okB = new JButton("OK") {
			public Dimension getPreferredSize() {
				return cancelB.getPreferredSize();
			}
		};
		
		yesB.setMargin(bi);
		yesallB.setMargin(bi);
		noB.setMargin(bi);
		noallB.setMargin(bi);
		okB.setMargin(bi);
		
		yesB.addActionListener(this);
		yesallB.addActionListener(this);
		noB.addActionListener(this);
		noallB.addActionListener(this);
		cancelB.addActionListener(this);
		okB.addActionListener(this);
		
		yesB.addKeyListener(this);
		yesallB.addKeyListener(this);
		noB.addKeyListener(this);
		noallB.addKeyListener(this);
		cancelB.addKeyListener(this);
		okB.addKeyListener(this);

		this.buttpanel = new JPanel();
		buttpanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		buttpanel.add(yesB);
		buttpanel.add(noB);
		buttpanel.add(cancelB);

		IPanel p = new IPanel();
		if(labelIcon!=null)
			p.setInsets(1, 10, 1, 1);
		p.setLayout(new BorderLayout());
		if(labelIcon!=null)
			p.add(BorderLayout.WEST, new JLabel(labelIcon));
		p.add(BorderLayout.CENTER, label);

		getContentPane().add(BorderLayout.CENTER, p);
		getContentPane().add(BorderLayout.SOUTH, buttpanel);
		setSize(300, 120);
		setLocation(300, 250);
	}
	public Insets getInsets() {
		return dinsets;
	}
	/**
	 * Opening resets mode to NONE, so a dialog closed without a button or key reports NONE. The
	 * width then follows the message: for example, a string width of 200 without an icon gives
	 * 220. The dialog is centered using the screen size read when the class loaded.
	 */
	public void setVisible(boolean b) {
		if(b) {
			mode=NONE;
			int sw=label.getStringWidth();
			Dimension dim=getSize();
			if(labelIcon!=null)
				dim.width=10+labelIcon.getIconWidth()+sw+25;
			else
				dim.width=sw+20;
			if(appletFlag)
				dim.height=135;
			else dim.height=120;
			setSize(dim);
			setLocation((screenSize.width-getSize().width)/2, (screenSize.height-getSize().height)/2);
		}
		super.setVisible(b);
	}
	public void setText(String text) {
		label.setText("   " + text);
		label.repaint();
	}
	/**
	 * mode has to be set before hiding, because hiding releases the blocked call in show, which
	 * then reads mode.
	 */
	private void closeWin(int m) {
		mode=m;
		setVisible(false);
	}
	/**
	 * A value of 4 shows Yes, Yes All, No and No All, and 5 adds Cancel. 1 shows only OK. Any
	 * other value shows Yes and No, plus Cancel for 3. Values above 5 are laid out like 4, and
	 * nothing changes when the count equals the current one.
	 */
	public void setButtonsView(int num_o_butts){
		if(buttNumState!=num_o_butts){
			buttpanel.removeAll();
			buttNumState=num_o_butts;
			if(num_o_butts>=4){
				buttpanel.add(yesB);
				buttpanel.add(yesallB);
				buttpanel.add(noB);
				buttpanel.add(noallB);
				if(num_o_butts==5)
					buttpanel.add(cancelB);
			}
			else if(num_o_butts==1){
				buttpanel.add(okB);
			}
			else{
				buttpanel.add(yesB);
				buttpanel.add(noB);
				if(num_o_butts==3)
					buttpanel.add(cancelB);
			}
			buttpanel.repaint();
		}
	}
	public int show(String message) {
		setText(message);
		setVisible(true);
		return mode;
	}
	public int getMode() {
		return mode;
	}
	public void actionPerformed(ActionEvent e) {
		if(e.getSource()==cancelB)
			closeWin(CANCEL);
		else if(e.getSource()==yesB)
			closeWin(YES);
		else if(e.getSource()==noB)
			closeWin(NO);
		else if(e.getSource()==yesallB)
			closeWin(YESALL);
		else if(e.getSource()==noallB)
			closeWin(NOALL);
		else if(e.getSource()==okB)
			closeWin(OK);
	}
	/**
	 * Escape closes with NONE, and Y, N, C and O close as the matching button would, whichever
	 * buttons are showing. The keys work only while a button has focus.
	 */
	public void keyPressed(KeyEvent e){
		if(e.getKeyCode()==KeyEvent.VK_ESCAPE){
			closeWin(NONE);
		}
		else if(e.getKeyCode()==KeyEvent.VK_Y){
			closeWin(YES);
		}
		else if(e.getKeyCode()==KeyEvent.VK_N){
			closeWin(NO);
		}
		else if(e.getKeyCode()==KeyEvent.VK_C){
			closeWin(CANCEL);
		}
		else if(e.getKeyCode()==KeyEvent.VK_O){
			closeWin(OK);
		}		
	}
	public void keyReleased(KeyEvent e){}
	public void keyTyped(KeyEvent e){}
	public static void setAsApplet(){
		dinsets.bottom=25;
		appletFlag=true;
	}
}
