package demo;

import JavaUtils.struct.IName_s;
import JavaUtils.util.UProperties;

import SelriLia.awt.Borders;
import SelriLia.awt.CComboBox;
import SelriLia.awt.ChangingComboBox;
import SelriLia.awt.ChangingTextField;
import SelriLia.awt.DialogBox;
import SelriLia.awt.FlatArrowButton;
import SelriLia.awt.FlatButton;
import SelriLia.awt.FlatComboBoxUI;
import SelriLia.awt.FlatCustomButton;
import SelriLia.awt.FloatingPanel;
import SelriLia.awt.INameEditor;
import SelriLia.awt.IPanel;
import SelriLia.awt.ImageMapCanvas;
import SelriLia.awt.Images;
import SelriLia.awt.LblTF;
import SelriLia.awt.LedLabel;
import SelriLia.awt.LedLabelRow;
import SelriLia.awt.LedPanel;
import SelriLia.awt.LineSeparator;
import SelriLia.awt.MyCheckBox;
import SelriLia.awt.MyImageIcon;
import SelriLia.awt.MyNumericSpinner;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

// Opens one window with every component of SelriLia.awt; prints each event it receives.
public class ComponentsExample {
	static ActionListener print = e -> System.out.println("action from "
			+ e.getSource().getClass().getSimpleName() + ": " + e.getActionCommand());
	static MouseAdapter clicks = new MouseAdapter() {
		public void mouseClicked(MouseEvent e) {
			System.out.println("mouse clicked on " + e.getSource().getClass().getSimpleName());
		}
	};

	// loads the example's image from example/images/
	static class ExampleImages extends Images {
		MyImageIcon map;

		ExampleImages() {
			super("example/images/");
		}

		public void load() {
			map = getImageIcon("map.png");
		}
	}

	public static void main(String[] args) {
		SwingUtilities.invokeLater(ComponentsExample::open);
	}

	static IPanel section(String title, JComponent... comps) {
		IPanel p = Borders.createBorderPanel(Borders.etched, title, TitledBorder.LEFT);
		p.setLayout(new FlowLayout(FlowLayout.LEFT));
		for (JComponent c : comps) p.add(c);
		return p;
	}

	static void open() {
		JFrame frame = new JFrame("SelriLia.awt components");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		JToolBar toolbar = new JToolBar();
		FlatButton newB = new FlatButton("New"), openB = new FlatButton("Open");
		FlatButton lined = new FlatButton("Lined");
		lined.setPaintLineBorder(true);
		toolbar.add(newB);
		toolbar.add(openB);
		LineSeparator separator = new LineSeparator(toolbar);
		separator.setMaximumSize(separator.getPreferredSize());
		toolbar.add(separator);
		toolbar.add(lined);

		CComboBox colours = new CComboBox();
		colours.addItem("red", Color.red);
		colours.addItem("green", new Color(0, 128, 0));
		colours.addItem("blue", Color.blue);
		colours.addItem("black");
		ChangingComboBox changing = new ChangingComboBox(new String[] {"one", "two", "three"});
		ChangingTextField changingTF = new ChangingTextField("hover me", 10);
		JComboBox<String> flatCombo = new JComboBox<>(new String[] {"flat", "combo"});
		flatCombo.setUI(new FlatComboBoxUI("Open the list"));

		FlatArrowButton up = new FlatArrowButton(FlatArrowButton.UP);
		FlatArrowButton down = new FlatArrowButton(FlatArrowButton.DOWN);
		FlatCustomButton xB = new FlatCustomButton(FlatCustomButton.PAINT_X);
		FlatCustomButton sqB = new FlatCustomButton(FlatCustomButton.PAINT_SQUER_IN_SQUER);
		up.setPreferredSize(new Dimension(20, 20));
		down.setPreferredSize(new Dimension(20, 20));
		MyCheckBox check = new MyCheckBox("Check me", "the box's object");
		check.addActionListener(e -> System.out.println("MyCheckBox " + check.isSelected() + ", object: " + check.getObject()));
		JButton ask = new JButton("Ask...");
		DialogBox dialog = new DialogBox(frame);
		ask.addActionListener(e -> System.out.println("DialogBox answer: " + dialog.show("Save the changes to the file?")));

		LblTF.createFileDialog(frame);
		LblTF plain = new LblTF("Name");
		LblTF count = new LblTF("Count", new MyNumericSpinner());
		LblTF file = new LblTF("Sound", LblTF.FILEBUTTON);
		for (LblTF f : new LblTF[] {plain, file})
			((JTextField) f.getTextComponent()).addActionListener(e -> System.out.println("LblTF " + f + ": " + f.getText()));
		((MyNumericSpinner) count.getTextComponent()).addChangeListener(e -> System.out.println("LblTF " + count + ": " + count.getText()));

		LedPanel leds = new LedPanel(3, 12);
		leds.setLedColor(0, Color.red);
		leds.setLedColor(1, Color.yellow);
		leds.setLedColor(2, Color.green);
		leds.setLedToolTip("three leds");
		LedLabel pump = new LedLabel(1, "Pump", 15, Color.green);
		LedLabel[] row = new LedLabel[4];
		for (int i = 0; i < row.length; i++) {
			row[i] = new LedLabel(i + 1, "Valve " + (i + 1));
			row[i].setLedColor(i % 2 == 0 ? Color.green : Color.red);
		}
		LedLabelRow ledRow = new LedLabelRow(row, 1);
		ledRow.setLedToolTip(2, "valve 2 is closed");
		leds.addActionListener(print);
		leds.addMouseListener(clicks);
		pump.addActionListener(print);
		pump.addMouseListener(clicks);
		ledRow.addActionListener(print);

		for (AbstractButton b : new AbstractButton[] {newB, openB, lined, up, down, xB, sqB})
			b.addActionListener(print);
		colours.addActionListener(print);
		changing.addActionListener(print);
		changingTF.addActionListener(print);
		flatCombo.addActionListener(print);

		DefaultTableModel model = new DefaultTableModel(new Object[] {"Name (no duplicates)"}, 0);
		for (String n : new String[] {"alpha", "beta", "gamma"})
			model.addRow(new Object[] {new IName_s(n)});
		JTable table = new JTable(model);
		table.setDefaultEditor(Object.class, new INameEditor(true));
		FloatingPanel floating = new FloatingPanel(new JScrollPane(table), frame, "Names");

		ExampleImages images = new ExampleImages();
		UProperties props = new UProperties();
		props.setProperty("fontSize", "14");
		props.setProperty("fontColor", "#000000");
		props.setProperty("fontBGColor", "#ffffcc");
		props.setProperty("polygonColor", "#ffffff");
		props.setProperty("tooltip1", "red square");
		props.setProperty("Xarea1", "20,80,80,20");
		props.setProperty("Yarea1", "20,20,80,80");
		props.setProperty("tooltip2", "blue triangle");
		props.setProperty("Xarea2", "120,180,150");
		props.setProperty("Yarea2", "95,95,25");
		ImageMapCanvas map = new ImageMapCanvas(images.getImage("map.png"), props);
		map.setPreferredSize(map.getSize());
		map.addActionListener(print);
		JPanel mapPanel = section("ImageMapCanvas and Images", map, new JLabel("the same image as an icon", images.map, JLabel.LEFT));

		JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, floating, mapPanel);
		split.setDividerLocation(220);

		JPanel south = new JPanel(new GridLayout(2, 2));
		south.add(section("Combo boxes", colours, changing, changingTF, flatCombo));
		south.add(section("Buttons", up, down, xB, sqB, check, ask));
		JPanel fields = Borders.createBorderPanel(Borders.blueline, new Insets(8, 8, 8, 8));
		fields.setLayout(new GridLayout(3, 1, 2, 2));
		fields.add(plain);
		fields.add(count);
		fields.add(file);
		south.add(fields);
		south.add(section("LEDs", leds, pump, ledRow));

		frame.getContentPane().add(BorderLayout.NORTH, toolbar);
		frame.getContentPane().add(BorderLayout.CENTER, split);
		frame.getContentPane().add(BorderLayout.SOUTH, south);
		frame.setSize(1000, 620);
		frame.setVisible(true);
	}
}
