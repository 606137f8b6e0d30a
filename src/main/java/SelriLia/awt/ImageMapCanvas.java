/*
 * Draws an image map: a background image with polygon hot areas and optional tooltip text, all
 * read from properties. Mouse motion finds the first area under the cursor and stores its index in
 * current, and repaints when that index changes. paint then outlines or fills that polygon and
 * draws its tooltip box next to the cursor. A click inside an area sends an ActionEvent to the
 * registered listeners, with the area's index as the command string.
 */
package SelriLia.awt;

import JavaUtils.util.UProperties;
import JavaUtils.util.Util;

import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Polygon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JPanel;

//-----------------------------------------------------------------------------------------------------------------------------

/////////////////////////////////////////////////////////////////////
// Imagecanvas
/////////////////////////////////////////////////////////////////////
public class ImageMapCanvas extends JPanel implements MouseListener, MouseMotionListener  {
 Image background;
 /**
  * areas and tooltips stay index-aligned: each parsed polygon and its tooltip (possibly null) are
  * added together.
  */
 Vector areas = new Vector();
 Vector tooltips = new Vector();
 String Target;
 int  Gx,Gy, Tx,Ty, aWidth, aHeight;
 Color fontColor;
 Color fontBGColor;
 Color polyColor;
 int TTfontSize = 0;
 int current = -1;

 boolean fillPoly;

 ////////////////////////////////////
 // constructor
 ////////////////////////////////////
 public ImageMapCanvas(Image  bgimage, UProperties props) {
  this(bgimage, props, null, false);
 }

 public ImageMapCanvas(Image bgimage, UProperties props, boolean fillPoly) {
  this(bgimage, props, null, fillPoly);
 }

 public ImageMapCanvas(Image bgimage, UProperties props, Dimension size) {
  this(bgimage, props, size, false);
 }

 public ImageMapCanvas(Image bgimage, UProperties props, Dimension size, boolean fillPoly) {
  this.fillPoly = fillPoly;

  String colorString;
  int fc=0;

  background=bgimage;

  Target = props.getProperty("target");

  String bgcolor = props.getProperty("bgcolor");
  // The first character, such as a leading '#', is skipped, so "#ff0000" becomes 0xff0000; unlike
  // the other colors, a malformed value here is not caught and the NumberFormatException leaves
  // the constructor.
  if(bgcolor != null) setBackground(new Color(Integer.parseInt(bgcolor.substring(1),16)));

  {
   String fontstr = props.getProperty("fontSize");
   try{
    // A missing fontSize makes parseInt(null) throw NumberFormatException, so both missing and
    // malformed values give 15.
    TTfontSize = Integer.parseInt(fontstr);
   }catch (NumberFormatException e) {
    TTfontSize=15;
   }
  }

  colorString = props.getProperty("fontColor");
  fc=0;
  if(colorString!=null)
   try{fc=Integer.parseInt(colorString.substring(1),16);
   }catch(NumberFormatException e){fc=0;}
  else fc=0;
  fontColor= new Color(fc);

  colorString = props.getProperty("polygonColor");
  fc=0;
  if(colorString!=null)
   try{fc=Integer.parseInt(colorString.substring(1),16);
   }catch(NumberFormatException e){fc=0;}
  else fc=0;
  polyColor= new Color(fc);

  colorString= props.getProperty("fontBGColor");
  fc=0;
  if(colorString!=null)
   try{fc=Integer.parseInt(colorString.substring(1),16);
   }catch(NumberFormatException e){fc=256;}
  else fc=0;
  fontBGColor= new Color(fc);

  String tooltipStr, XareaStr, YareaStr;
  int [] exes = new int[30];
  int [] whys = new int[30];

  int i=1;
  boolean ok=true;
  // Reads Xarea1/Yarea1, Xarea2/Yarea2 and so on until an index has neither; an index with only
  // one of the two is skipped but the loop keeps going.
  while (ok){
   tooltipStr= props.getProperty("tooltip"+i);
   XareaStr= props.getProperty("Xarea"+i);
   YareaStr= props.getProperty("Yarea"+i);
   if (XareaStr==null && YareaStr==null) ok=false;
   // Commas become spaces so the tokenizer accepts lists such as "10,50,50".
   if (XareaStr!=null) XareaStr=XareaStr.replace(',',' ');
   if (YareaStr!=null) YareaStr=YareaStr.replace(',',' ');
   if(XareaStr!=null && YareaStr!=null){
    try{
     StringTokenizer strForX=new StringTokenizer(XareaStr);
     StringTokenizer strForY=new StringTokenizer(YareaStr);
     // Uses the shorter list, capped at 30 points. Xarea "10,50,50" with Yarea "10,10,40,60" gives
     // the triangle (10,10), (50,10), (50,40).
     int polyPts=Math.min(strForX.countTokens(), strForY.countTokens());
     if (polyPts>30) polyPts=30;
     int pcount=0;
     while (strForX.hasMoreTokens() && pcount<30) exes[pcount++]=Integer.parseInt(strForX.nextToken());

     pcount=0;
     while (strForY.hasMoreTokens() && pcount<30) whys[pcount++]=Integer.parseInt(strForY.nextToken());

     Polygon area=new Polygon(exes,whys,polyPts);
     areas.addElement(area);
     // Added only after both lists parse, so a bad number in either drops the area and its tooltip
     // together and keeps the vectors aligned.
     tooltips.addElement(tooltipStr);
    }catch (NullPointerException ex) {
     Util.PEx("There where null String assignment");
    }catch (NoSuchElementException ex) {
     Util.PEx("Invalid format for area "+i);
     Util.PEx(" Xarray=: "+XareaStr);
     Util.PEx(" Yarray=: "+YareaStr);
    }catch (Exception ex) {
     Util.PEx("(ERROR) "+ ex);
    }
   }
   i++;
  }
  addMouseListener(this);
  addMouseMotionListener(this);
//------------------
  waitForImage(background);
  if(size!=null) {
   setSize(size);
   aWidth = size.width;
   aHeight= size.height;
  } else {
   // Without an explicit size, the canvas takes the image's own dimensions.
   aWidth = background.getWidth(this);
   aHeight = background.getHeight(this);
   setSize(aWidth,aHeight);
  }
 }

 void waitForImage(Image image){
  MediaTracker tracker = new  MediaTracker(this);
  tracker.addImage(image, 1);
  try{tracker.waitForAll();
  }catch (InterruptedException e) { System.out.println("!!! InterruptedException in [waitFor hfont] !!!"); }
 }
//---------------------------------------------------------------------
 public int getCurrentArea() { return current; }
//---------------------------------------------------------------------
 public void mouseEntered(MouseEvent e) { ; }
//---------------------------------------------------------------------
 public void mouseReleased(MouseEvent e) { ; }
//---------------------------------------------------------------------
 public void mousePressed(MouseEvent e) { ; }
//---------------------------------------------------------------------
 public void mouseExited(MouseEvent e) { current=-1; repaint(); }
//---------------------------------------------------------------------
 public void mouseClicked(MouseEvent e) {
  if(current != -1) {
   // The event reuses the mouse event's ID and carries the area index as its command, for example
   // "2".
   processMyActionEvent(new ActionEvent(this, e.getID(),""+current));
  }
 }
//---------------------------------------------------------------------
 public void mouseDragged(MouseEvent e) { mouseMoved(e); }
//---------------------------------------------------------------------
 public void mouseMoved(MouseEvent e) {
  Gx=e.getX(); Gy=e.getY();
  int next=-1;
  Polygon poly;
  // The first polygon containing the point wins, so earlier areas take priority where areas
  // overlap.
  for(int i=0;i<areas.size();i++){
   poly=(Polygon) areas.elementAt(i);
   if (poly.contains(Gx,Gy)){ next=i; break; }
  }
  // Repaints only when the hovered area changes, not on every mouse move.
  if(next != current) {
   current = next;
   repaint();
  }
 }
//---------------------------------------------------------------------
 public void paint(Graphics g) {
  if(getWidth()==0 || getHeight()==0) return;

  Dimension dim = getSize();
  g.setColor(Color.white);
  g.fillRect(0,0,dim.width,dim.height);
  g.drawImage(background,0,0,this);

  Polygon poly;
  String TTstr;

  if(current != -1) {
   poly=(Polygon) areas.elementAt(current);
   g.setColor(polyColor);
   if(fillPoly)  g.fillPolygon(poly); else g.drawPolygon(poly);

   TTstr = (String) tooltips.elementAt(current);
   if(TTstr !=null) {
    Font f = new Font("TimesRoman",Font.PLAIN,TTfontSize);
    FontMetrics fm = getFontMetrics(f);
    g.setFont(f);
    // The tooltip sits 16 pixels right of and below the cursor. If it would pass the image's right
    // edge, it is shifted left: with a 400-wide image, a 100-pixel text (box 105) and the cursor
    // at x=350, Tx is 366, so it becomes 294.
    Tx=Gx + 16;
    Ty=Gy + 16;
    int TTfontWidth = fm.stringWidth(TTstr);
    int TTfontHeight = fm.getHeight();
    int ix = background.getWidth(this);
    int ttLength = TTfontWidth +5;
    if(Tx + ttLength >= ix)	Tx = ix - ttLength -1;
    g.setColor(fontBGColor);
    g.fillRect(Tx,Ty,TTfontWidth +5,TTfontHeight);
    // Lifts the text baseline above the box bottom; a 15-point font gives 15/10+3 = 4 pixels.
    int fSpace = TTfontSize/10 + 3;
    g.setColor(fontColor);
    g.drawString(TTstr,Tx+2,Ty+TTfontHeight - fSpace);
   }
  }
  paintBorder(g);
 }
//---------------------------------------------------------------------

 transient ActionListener actionListener;

 public synchronized void addActionListener(ActionListener l) {
  // AWTEventMulticaster chains listeners, so several can be registered and a null field means
  // none.
  actionListener = AWTEventMulticaster.add(actionListener,l);
 }

 public synchronized void removeActionListener(ActionListener l) {
  actionListener = AWTEventMulticaster.remove(actionListener,l);
 }

 protected void processMyActionEvent(ActionEvent e) { if (actionListener != null) actionListener.actionPerformed(e); }

}//end of Imagecanvas
//---------------------------------------------------------------------
