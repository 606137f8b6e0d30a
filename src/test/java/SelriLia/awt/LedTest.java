package SelriLia.awt;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.ToolTipManager;

import org.junit.jupiter.api.Test;

class LedTest {
	List<String> heard = new ArrayList<>();
	MouseAdapter mouse = new MouseAdapter() {
		public void mouseClicked(MouseEvent e) {
			heard.add("mouse");
		}
	};

	static void click(Component c) {
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 2, 2, 1, false));
	}

	@Test
	void clickOnLedPanelReachesItsMouseAndActionListeners() {
		LedPanel lp = new LedPanel(2);
		lp.setToolTipText("tip");
		lp.addMouseListener(mouse);
		lp.addActionListener(e -> heard.add("action"));
		click(lp);
		assertEquals(List.of("mouse", "action"), heard);
		assertTrue(Arrays.asList(lp.getMouseListeners()).contains(ToolTipManager.sharedInstance()));
	}

	@Test
	void resetLedClearsOnlyThatLed() {
		LedPanel lp = new LedPanel(3);
		lp.setLedColor(0, Color.red);
		lp.setLedColor(2, Color.green);
		lp.resetLed(0);
		assertNull(lp.ledColors.get(0));
		assertEquals(Color.green, lp.ledColors.get(2));
		lp.resetAllLeds();
		assertTrue(lp.ledColors.isEmpty());
	}

	@Test
	void ledLabelHandsOnItsLabelsClickAndItsOwnMouseEvents() {
		LedLabel ll = new LedLabel(7, "Pump");
		assertTrue(ll.getSize().width > 0 && ll.getSize().height > 0);
		ll.addActionListener(e -> heard.add(e.getSource() == ll ? e.getActionCommand() : "other"));
		ll.addMouseListener(mouse);
		click(ll.hl);
		ll.setClickable(false);
		click(ll.hl);
		click(ll);
		assertEquals(List.of("Pump", "mouse"), heard);
	}

	@Test
	void ledLabelRowForwardsClicksAndCountsFromItsStartIndex() {
		LedLabel[] leds = {new LedLabel("a"), new LedLabel("b")};
		LedLabelRow row = new LedLabelRow(leds, 5);
		row.addActionListener(e -> heard.add(e.getSource() == row ? e.getActionCommand() : "other"));
		click(leds[1].hl);
		assertEquals(List.of("b"), heard);
		row.setLabelText(6, "B");
		assertEquals("B", leds[1].getText());
		assertSame(leds[0], row.getLedLabelAt(5));
		assertNull(row.getLedLabelAt(7));
	}
}
