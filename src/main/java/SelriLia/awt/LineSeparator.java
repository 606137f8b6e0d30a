/*
 * Draws a toolbar separator as a gray-and-white groove whose direction and preferred size follow
 * the owning toolbar's current orientation, read on every call.
 */
package SelriLia.awt;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

public class LineSeparator extends JPanel {
  JToolBar toolbar;
  Dimension horDIM = new Dimension(6, 24);
  Dimension verDIM = new Dimension(24, 6);

  public LineSeparator(JToolBar toolbar) {
    this.toolbar = toolbar;
  }

  /**
   * Horizontal toolbars get a narrow, tall 6x24 separator and vertical ones a wide, short 24x6
   * separator.
   */
  public Dimension getPreferredSize() {
    int orientation = toolbar.getOrientation();
    if (orientation == SwingConstants.HORIZONTAL) {
      return horDIM;
    }
    return verDIM;
  }

  public void paint(Graphics g) {
    super.paint(g);
    Dimension dim = getSize();
    int orientation = toolbar.getOrientation();

    if (dim.width <= 0 || dim.height <= 0) {
      return;
    }
    if (orientation == SwingConstants.HORIZONTAL) {
      // Example: a width of 6 puts the gray line at x 3 and the white highlight at x 4, from y 2
      // to the height minus 2.
      int mid = dim.width / 2;
      g.setColor(Color.gray);
      g.drawLine(mid, 2, mid, dim.height - 2);
      g.setColor(Color.white);
      g.drawLine(mid + 1, 2, mid + 1, dim.height - 2);
    }
    else {
      int mid = dim.height / 2;
      g.setColor(Color.gray);
      g.drawLine(2, mid, dim.width - 2, mid);
      g.setColor(Color.white);
      g.drawLine(2, mid + 1, dim.width - 2, mid + 1);
    }
  }

}
