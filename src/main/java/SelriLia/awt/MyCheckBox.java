/*
 * JCheckBox that can carry an arbitrary object; getObject returns null unless the three-argument
 * constructor supplied one.
 */
package SelriLia.awt;

import javax.swing.JCheckBox;

public class MyCheckBox extends JCheckBox {
  Object obj = null;
  
  public MyCheckBox() {
    super();
  }
  
  public MyCheckBox(String text) {
    super(text);
  }
  
  public MyCheckBox(String text, Object o) {
    super(text);
    this.obj = o;
  }
  
  public Object getObject() {
    return obj;
  }
}
