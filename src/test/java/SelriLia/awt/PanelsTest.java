package SelriLia.awt;

import static org.junit.jupiter.api.Assertions.*;

import JavaUtils.util.UProperties;

import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PanelsTest {
	@Test
	void borderPanelsKeepTheirInsetsAndTitle() {
		Insets in = new Insets(1, 2, 3, 4);
		assertEquals(in, Borders.createBorderPanel(Borders.etched, in).getInsets());
		IPanel titled = Borders.createBorderPanel(Borders.etched, "T", TitledBorder.CENTER);
		assertEquals(TitledBorder.CENTER, ((TitledBorder) titled.getBorder()).getTitleJustification());
	}

	// answers the dialog with the action once it shows
	static void answerWhenShown(DialogBox d, Runnable answer) {
		new Timer(50, e -> {
			if (d.isVisible()) {
				((Timer) e.getSource()).stop();
				answer.run();
			}
		}).start();
	}

	@Test
	void dialogBoxReturnsTheAnswerAndFitsItsText() {
		DialogBox d = new DialogBox(new Frame());
		d.setButtonsView(1);
		answerWhenShown(d, () -> d.okB.doClick());
		assertEquals(DialogBox.OK, d.show("A question long enough to widen the dialog box"));
		assertTrue(d.getWidth() >= d.label.getStringWidth());
		answerWhenShown(d, () -> d.keyPressed(new KeyEvent(d.okB, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_N, 'n')));
		assertEquals(DialogBox.NO, d.show("Again?"));
		d.dispose();
	}

	@Test
	void floatingPanelTurnsToWindowAndBackIntoItsSplitter() throws Exception {
		JFrame frame = new JFrame();
		FloatingPanel fp = new FloatingPanel(new JLabel("inside"), frame, "Names");
		JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JLabel("left"), fp);
		SwingUtilities.invokeAndWait(() -> {
			frame.add(split);
			frame.setSize(400, 200);
			frame.setVisible(true);
			fp.mytop.sqsqbut.doClick();
		});
		assertEquals(FloatingPanel.WINDOW_MODE, fp.getMode());
		assertTrue(fp.dialog.isVisible());
		assertNotSame(fp, split.getRightComponent());
		SwingUtilities.invokeAndWait(fp::turnToPanel);
		assertEquals(FloatingPanel.PANEL_MODE, fp.getMode());
		assertSame(fp, split.getRightComponent());
		SwingUtilities.invokeAndWait(() -> fp.mytop.xbut.doClick());
		assertTrue(split.getDividerLocation() > split.getWidth() - 20);
		frame.dispose();
	}

	static void mouse(ImageMapCanvas c, int id, int x, int y) {
		MouseEvent e = new MouseEvent(c, id, 0, 0, x, y, 1, false);
		if (id == MouseEvent.MOUSE_MOVED) c.mouseMoved(e);
		else c.mouseClicked(e);
	}

	@Test
	void imageMapFindsItsAreasAndFiresClicksOnThem() {
		UProperties props = new UProperties();
		props.setProperty("Xarea1", "0,40,40,0");
		props.setProperty("Yarea1", "0,0,40,40");
		props.setProperty("Xarea2", "50,x");
		props.setProperty("Yarea2", "50,60");
		props.setProperty("tooltip3", "corner");
		props.setProperty("Xarea3", "60 99 99 60");
		props.setProperty("Yarea3", "60,60,99,99");
		ImageMapCanvas map = new ImageMapCanvas(new BufferedImage(100, 80, BufferedImage.TYPE_INT_RGB), props);
		assertEquals(100, map.getWidth());
		List<String> clicked = new ArrayList<>();
		map.addActionListener(e -> clicked.add(e.getActionCommand()));
		mouse(map, MouseEvent.MOUSE_MOVED, 70, 70);
		assertEquals(1, map.getCurrentArea());
		mouse(map, MouseEvent.MOUSE_CLICKED, 70, 70);
		mouse(map, MouseEvent.MOUSE_MOVED, 50, 10);
		mouse(map, MouseEvent.MOUSE_CLICKED, 50, 10);
		assertEquals(List.of("1"), clicked);
	}

	static class TestImages extends Images {
		MyImageIcon icon;

		TestImages(String dir) {
			super(dir);
		}

		public void load() {
			icon = getImageIcon("one.png");
		}
	}

	@Test
	void imagesLoadFromTheirDirectory(@TempDir Path dir) throws Exception {
		ImageIO.write(new BufferedImage(7, 3, BufferedImage.TYPE_INT_RGB), "png", dir.resolve("one.png").toFile());
		TestImages images = new TestImages(dir + File.separator);
		assertEquals(7, images.icon.getIconWidth());
		assertEquals(3, images.getImageIcon("one.png").getIconHeight());
	}
}
