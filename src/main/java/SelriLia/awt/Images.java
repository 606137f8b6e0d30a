/*
 * Abstract base for loading images and icons from one directory, either relative to an applet's
 * code base URL or as plain local paths. The constructor stores the applet, URL and directory and
 * then calls the subclass's load(), which is expected to fetch its images through the getImage and
 * getImageIcon helpers. Failures are printed and return null.
 */
package SelriLia.awt;

import JavaUtils.util.Util;

import java.applet.Applet;
import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

//--------------------------------------------------------------------------------------------------------

// Class for getting ImageIcons

//--------------------------------------------------------------------------------------------------------

public abstract class Images {
 Applet applet = null;
 URL url = null;
 String dir;
//----------------------------------------»
 public Images(String dir) {
  this(null, null, dir);
 }

//----------------------------------------»
 public Images(Applet applet, String dir) {
  // The applet must not be null here, since its code base is read at once.
  this(applet, applet.getCodeBase(), dir);
 }

//----------------------------------------»
 private Images(Applet applet, URL url, String dir) {
  this.applet = applet;
  this.url = url;
  this.dir = dir;
  // load runs before any subclass constructor body, so subclass fields assigned there are not yet
  // set inside load.
  load();
 }

//----------------------------------------»
 public abstract void load();

//----------------------------------------»
 public MyImageIcon getImageIcon(URL url, String dir, String imageName) {
  MyImageIcon imageicon = null;
  try {
   if(url != null) {
    // The directory and name are joined as given, so dir needs its trailing slash: "img/" and
    // "x.gif" resolve to "img/x.gif" against the URL.
    imageicon = new MyImageIcon(new URL(url, dir+imageName));
   } else {
    imageicon = new MyImageIcon(dir+imageName);
   }
  } catch(Exception e) {
   Util.PEx("Problem in getting imageIcon "+imageName+": "+e);
  }
  return imageicon;
 }
//----------------------------------------»
 public MyImageIcon getImageIcon(String imageName) {
  return getImageIcon(url, dir, imageName);
 }

//-----------------------------------------------------------------------

 public Image getImage(Applet applet, URL url, String dir, String imageName) {
  Image image = null;
  try {
   // The applet loader is used only when both applet and URL are present; otherwise the path goes
   // to the default Toolkit.
   if(applet != null && url != null) {
    image = applet.getImage(url, dir+imageName);
   } else {
    image = Toolkit.getDefaultToolkit().getImage(dir+imageName);
   }
  } catch(Exception e) {
   Util.PEx("Problem in getting image "+imageName+": "+e);
  }
  return image;

 }

//-----------------------------------------------------------------------

 public Image getImage(String imageName) {
  return getImage(applet, url, dir, imageName);
 }

}
//-------------------------------------end of Images---------------------------------------------
