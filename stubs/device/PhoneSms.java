/*
 * Stand-in for the phone's SMS sending, a device that is not rebuilt here: each message is
 * written to standard output as one line, "SMS <address> <message>".
 */
package device;

public class PhoneSms {
    
    public static void send(String address, String message) {
        System.out.println("SMS " + address + " " + message);
    }
}
