/*
 * Stand-in for SplashScreen of NetBeans' MIDP components library, which no registry serves.
 * Own code, written from how Vallania_2 uses it: an image with a text below it, dismissed by
 * a key or pointer press.
 */
package org.netbeans.microedition.lcdui;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashScreen extends Canvas {
    
    /** The command passed to the listener when the splash screen is dismissed. */
    public static final Command DISMISS_COMMAND = new Command("Dismiss", Command.OK, 0);
    
    private Image image;
    private String text;
    private CommandListener commandListener;
    
    public SplashScreen(Display display) {
    }
    
    public void setImage(Image image) {
        this.image = image;
        repaint();
    }
    
    public void setText(String text) {
        this.text = text;
        repaint();
    }
    
    public void setCommandListener(CommandListener commandListener) {
        super.setCommandListener(commandListener);
        this.commandListener = commandListener;
    }
    
    protected void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        int middle = getHeight() / 2;
        if (image != null) {
            g.drawImage(image, getWidth() / 2, middle, Graphics.HCENTER | Graphics.BOTTOM);
        }
        if (text != null) {
            g.setColor(0x000000);
            g.drawString(text, getWidth() / 2, middle, Graphics.HCENTER | Graphics.TOP);
        }
    }
    
    protected void keyPressed(int keyCode) {
        dismiss();
    }
    
    protected void pointerPressed(int x, int y) {
        dismiss();
    }
    
    private void dismiss() {
        if (commandListener != null) {
            commandListener.commandAction(DISMISS_COMMAND, this);
        }
    }
}
