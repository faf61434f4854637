/*
 * Stand-in for the phone's SMS sending, a device that is not rebuilt here: each message is
 * written to standard output as one line, "SMS <address> <message>". Where that line cannot be
 * written the send fails, as a phone's does without a network.
 */
package device;

import java.io.IOException;

public class PhoneSms {
    
    public static void send(String address, String message) throws IOException {
        System.out.println("SMS " + address + " " + message);
        if (System.out.checkError()) {
            throw new IOException("SMS to " + address + " not sent");
        }
    }
}
