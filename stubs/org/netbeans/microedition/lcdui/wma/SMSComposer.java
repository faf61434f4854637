/*
 * Stand-in for SMSComposer of NetBeans' MIDP components library, which no registry serves.
 * Own code, written from how Vallania_2 calls it: it shows the number and the message, and
 * hands each message to the phone's SMS sending (device.PhoneSms).
 */
package org.netbeans.microedition.lcdui.wma;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import device.PhoneSms;

public class SMSComposer extends Canvas {
    
    /** The command that sends the message. */
    public static final Command SEND_COMMAND = new Command("Send", Command.OK, 0);
    
    private String phoneNumber;
    private int port;
    private String message;
    private String phoneNumberLabel;
    private String messageLabel;
    private int bgColor;
    private int fgColor;
    private boolean sendAutomatically;
    
    public SMSComposer(Display display) {
    }
    
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        repaint();
    }
    
    public void setPort(int port) {
        this.port = port;
    }
    
    public void setMessage(String message) {
        this.message = message;
        repaint();
    }
    
    public void setPhoneNumberLabel(String phoneNumberLabel) {
        this.phoneNumberLabel = phoneNumberLabel;
        repaint();
    }
    
    public void setMessageLabel(String messageLabel) {
        this.messageLabel = messageLabel;
        repaint();
    }
    
    public void setBGColor(int bgColor) {
        this.bgColor = bgColor;
        repaint();
    }
    
    public void setFGColor(int fgColor) {
        this.fgColor = fgColor;
        repaint();
    }
    
    public void setSendAutomatically(boolean sendAutomatically) {
        this.sendAutomatically = sendAutomatically;
    }
    
    /** SEND_COMMAND sends the message first where sending automatically is on, then reaches the listener. */
    public void setCommandListener(final CommandListener commandListener) {
        super.setCommandListener(new CommandListener() {
            public void commandAction(Command command, Displayable displayable) {
                if (command == SEND_COMMAND && sendAutomatically) {
                    try {
                        sendSMS();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
                commandListener.commandAction(command, displayable);
            }
        });
    }
    
    /** Sends the current message to sms://<phone number>:<port>. */
    public void sendSMS() throws IOException {
        PhoneSms.send("sms://" + phoneNumber + ":" + port, message);
    }
    
    protected void paint(Graphics g) {
        g.setColor(bgColor);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(fgColor);
        int line = g.getFont().getHeight();
        g.drawString(phoneNumberLabel + ": " + phoneNumber, 0, 0, Graphics.LEFT | Graphics.TOP);
        g.drawString(messageLabel + ": " + message, 0, line, Graphics.LEFT | Graphics.TOP);
    }
}
