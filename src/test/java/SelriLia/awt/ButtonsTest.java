package SelriLia.awt;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

import org.junit.jupiter.api.Test;

class ButtonsTest {
	static int[] render(JComponent c) {
		BufferedImage img = new BufferedImage(20, 20, BufferedImage.TYPE_INT_ARGB);
		Graphics g = img.getGraphics();
		c.paint(g);
		g.dispose();
		return img.getRGB(0, 0, 20, 20, null, 0, 20);
	}

	static void mouse(Component c, int id) {
		c.dispatchEvent(new MouseEvent(c, id, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
	}

	@Test
	void arrowShiftsOnlyWhilePressedInsideAndBorderShowsOnHover() {
		FlatArrowButton b = new FlatArrowButton(FlatArrowButton.DOWN);
		b.setSize(20, 20);
		int[] idle = render(b);
		mouse(b, MouseEvent.MOUSE_ENTERED);
		int[] hover = render(b);
		mouse(b, MouseEvent.MOUSE_PRESSED);
		int[] pressed = render(b);
		mouse(b, MouseEvent.MOUSE_EXITED);
		assertFalse(Arrays.equals(idle, hover));
		assertFalse(Arrays.equals(hover, pressed));
		assertArrayEquals(idle, render(b));
	}

	@Test
	void lineBorderIsPaintedWhenSet() {
		FlatButton b = new FlatButton("x");
		b.setSize(20, 20);
		assertEquals(0, render(b)[0]);
		b.setPaintLineBorder(true);
		assertNotEquals(0, render(b)[0]);
	}

	@Test
	void flatComboBoxUIGivesAFlatArrowButtonWithItsTooltip() {
		JComboBox<String> combo = new JComboBox<>(new String[] {"a"});
		combo.setUI(new FlatComboBoxUI("Open the list"));
		FlatArrowButton arrow = (FlatArrowButton) Arrays.stream(combo.getComponents())
				.filter(c -> c instanceof FlatArrowButton).findFirst().orElseThrow();
		assertEquals("Open the list", arrow.getToolTipText());
	}

	@Test
	void lineSeparatorFollowsToolbarOrientation() {
		JToolBar bar = new JToolBar();
		LineSeparator sep = new LineSeparator(bar);
		assertEquals(6, sep.getPreferredSize().width);
		bar.setOrientation(SwingConstants.VERTICAL);
		assertEquals(6, sep.getPreferredSize().height);
	}
}
