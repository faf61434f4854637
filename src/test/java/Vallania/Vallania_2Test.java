/*
 * Boots the MIDlet in MicroEmulator's Headless host and drives its screens by calling its command
 * handler directly, polling the display until the expected screen is current. Sent messages are
 * observed by pointing System.out at a buffer, because device.PhoneSms prints one "SMS <address>
 * <message>" line per send. sent() extracts those lines and clears the buffer. Each test starts at
 * the splash screen, dismisses it to reach the main list, and picks an entry by index. It then
 * fills fields and checks the printed line, the confirmation form or the error alert.
 */
package Vallania;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.netbeans.microedition.lcdui.SplashScreen;
import org.netbeans.microedition.lcdui.wma.SMSComposer;

/** Runs the MIDlet in MicroEmulator's Headless host and drives it through its own screens. */
public class Vallania_2Test {
    
    /**
     * Collects everything printed after setUp. sent() resets it, so each call only sees lines
     * printed after the previous call.
     */
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private Vallania_2 midlet;
    
    @Before
    public void start() throws Exception {
        // Autoflush pushes each println into the buffer at once. A ByteArrayOutputStream never
        // fails, so PhoneSms's checkError stays false and sends succeed here.
        System.setOut(new PrintStream(output, true));
        Headless.main(new String[]{"--usesystemclassloader", "Vallania.Vallania_2"});
        // The cast only works if the emulator loaded the MIDlet with the test's own class loader,
        // which the option passed to Headless.main asks for.
        midlet = (Vallania_2) MIDletBridge.getCurrentMIDlet();
        // Tests dismiss the splash screen first, so it must be on display before any test runs.
        waitFor(midlet.getSplashScreen());
        // Built here, not first by a send thread while the test's own call builds it too.
        midlet.getSentForm();
    }
    
    /**
     * Tries 100 times with 20 ms sleeps, about two seconds, then asserts identity. A timeout fails
     * and reports the screen actually shown.
     */
    private void waitFor(Displayable expected) throws InterruptedException {
        for (int i = 0; i < 100 && midlet.getDisplay().getCurrent() != expected; i++) {
            Thread.sleep(20);
        }
        assertSame(expected, midlet.getDisplay().getCurrent());
    }
    
    /**
     * Calls the listener on the test thread, not through the emulator's key events, so the handler
     * runs before this returns.
     */
    private void command(Command command, Displayable screen) {
        midlet.commandAction(command, screen);
    }
    
    /** Dismisses the splash screen and picks a main menu entry. */
    private void menu(int entry) throws InterruptedException {
        // The same static command the splash screen passes when a key or pointer dismisses it.
        command(SplashScreen.DISMISS_COMMAND, midlet.getSplashScreen());
        select(entry);
    }
    
    private void select(int entry) throws InterruptedException {
        waitFor(midlet.getList());
        // The selection is set before SELECT_COMMAND so the handler sees the chosen entry.
        midlet.getList().setSelectedIndex(entry, true);
        command(List.SELECT_COMMAND, midlet.getList());
    }
    
    /** The SMS lines printed since the last call, once one is printed: the MIDlet sends off the UI thread. */
    private String[] sent() throws InterruptedException {
        // Waits up to about two seconds for a first send. If nothing arrives, the result is an
        // empty array.
        for (int i = 0; i < 100 && !output.toString().contains("SMS "); i++) {
            Thread.sleep(20);
        }
        ArrayList<String> lines = new ArrayList<String>();
        // \R matches both \n and \r\n, so the split works whatever line separator println uses.
        for (String line : output.toString().split("\\R")) {
            if (line.startsWith("SMS ")) {
                lines.add(line);
            }
        }
        output.reset();
        return lines.toArray(new String[0]);
    }
    
    private void assertSent(String line) throws InterruptedException {
        // The confirmation form is waited for first, so the send has run before the output is
        // read.
        waitFor(midlet.getSentForm());
        assertArrayEquals(new String[]{line}, sent());
    }
    
    @Test
    public void splashScreenLeadsToTheMainMenu() throws Exception {
        command(SplashScreen.DISMISS_COMMAND, midlet.getSplashScreen());
        waitFor(midlet.getList());
        String[] entries = new String[midlet.getList().size()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = midlet.getList().getString(i);
        }
        // This order fixes the indices that menu() takes: 0 is Isi Pulsa, through 6, which is
        // Exit.
        assertArrayEquals(new String[]{"Isi Pulsa", "Cek Isi Pulsa", "Cek Saldo", "Konfirmasi Deposit", "Bantuan CS", "Informasi", "Exit"}, entries);
    }
    
    @Test
    public void isiPulsaSendsTheTopUpAndClearsTheInputs() throws Exception {
        menu(0);
        waitFor(midlet.getTopUpOperatorForm());
        midlet.getChoiceGroup().setSelectedIndex(2, true);
        command(midlet.getOkCommand(), midlet.getTopUpOperatorForm());
        waitFor(midlet.getTopUpForm());
        midlet.getChoiceGroup1().setSelectedIndex(1, true);
        midlet.getTextField().setString("0811");
        midlet.getTextField1().setString("1234");
        midlet.getChoiceGroup2().setSelectedIndex(1, true);
        command(midlet.getOkCommand1(), midlet.getTopUpForm());
        // The expected message is dot-separated fields in the order the form builds them, sent to
        // the number picked by the payment choice.
        assertSent("SMS sms://080000000002:0 iSI.M5G.0811.1234");
        // After a successful send both inputs are emptied, so the next top-up starts blank.
        assertEquals("", midlet.getTextField().getString());
        assertEquals("", midlet.getTextField1().getString());
        command(midlet.getOkCommand2(), midlet.getSentForm());
        waitFor(midlet.getList());
    }
    
    @Test
    public void cekIsiPulsaSendsTheCheck() throws Exception {
        menu(1);
        waitFor(midlet.getCheckOperatorForm());
        midlet.getChoiceGroup3().setSelectedIndex(3, true);
        command(midlet.getOkCommand3(), midlet.getCheckOperatorForm());
        waitFor(midlet.getCheckForm());
        midlet.getChoiceGroup4().setSelectedIndex(2, true);
        midlet.getTextField2().setString("0811");
        midlet.getTextField3().setString("1234");
        command(midlet.getOkCommand4(), midlet.getCheckForm());
        assertSent("SMS sms://080000000001:0 CEK.0811.I5S.1234");
    }
    
    @Test
    public void cekSaldoSendsTheBalanceRequest() throws Exception {
        menu(2);
        waitFor(midlet.getBalanceForm());
        midlet.getTextField4().setString("1234");
        midlet.getChoiceGroup6().setSelectedIndex(2, true);
        command(midlet.getOkCommand5(), midlet.getBalanceForm());
        assertSent("SMS sms://080000000003:0 SALDO.1234");
    }
    
    @Test
    public void konfirmasiDepositSendsTheDeposit() throws Exception {
        menu(3);
        waitFor(midlet.getDepositForm());
        midlet.getChoiceGroup8().setSelectedIndex(2, true);
        midlet.getTextField6().setString("0811");
        midlet.getTextField7().setString("50000");
        command(midlet.getOkCommand7(), midlet.getDepositForm());
        assertSent("SMS sms://080000000001:0 K.BRI.0811.50000");
    }
    
    @Test
    public void bantuanCsSendsTheHelpText() throws Exception {
        menu(4);
        waitFor(midlet.getHelpForm());
        midlet.getTextField5().setString("pulsa belum masuk");
        command(midlet.getOkCommand6(), midlet.getHelpForm());
        assertSent("SMS sms://080000000001:0 HELP.pulsa belum masuk");
    }
    
    @Test
    public void aFailedSendIsShownAndKeepsTheForm() throws Exception {
        // Every write throws. PrintStream swallows the IOException and sets its error flag, so
        // PhoneSms.checkError returns true and send throws.
        System.setOut(new PrintStream(new OutputStream() {
            public void write(int b) throws IOException {
                throw new IOException("no network");
            }
        }, true));
        menu(0);
        command(midlet.getOkCommand(), midlet.getTopUpOperatorForm());
        midlet.getTextField().setString("0811");
        command(midlet.getOkCommand1(), midlet.getTopUpForm());
        // A failed send shows the alert, and dismissing it returns to the form that was being sent
        // rather than to the confirmation.
        assertFailureShownBefore(midlet.getTopUpForm());
        assertEquals("0811", midlet.getTextField().getString());
        command(midlet.getBackCommand(), midlet.getTopUpForm());
        command(midlet.getBackCommand1(), midlet.getTopUpOperatorForm());
        // Two back commands lead to the main list; index 3 is Konfirmasi Deposit.
        select(3);
        midlet.getTextField7().setString("50000");
        command(midlet.getOkCommand7(), midlet.getDepositForm());
        assertFailureShownBefore(midlet.getDepositForm());
        assertEquals("50000", midlet.getTextField7().getString());
    }
    
    /** Waits for the error alert, then dismisses it and expects the topUpOperatorForm back, not the confirmation. */
    private void assertFailureShownBefore(Displayable topUpOperatorForm) throws InterruptedException {
        // Waits for any Alert, since the failure is reported on another thread.
        for (int i = 0; i < 100 && !(midlet.getDisplay().getCurrent() instanceof Alert); i++) {
            Thread.sleep(20);
        }
        Alert alert = (Alert) midlet.getDisplay().getCurrent();
        assertEquals("SMS Anda Gagal Terkirim", alert.getString());
        // Dismissal goes through the emulator's display access, so the alert's own listener
        // decides which screen follows.
        MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().commandAction(Alert.DISMISS_COMMAND, alert);
        waitFor(topUpOperatorForm);
    }
    
    @Test
    public void informasiShowsTheContactsAndAccounts() throws Exception {
        menu(5);
        waitFor(midlet.getInfoForm());
        assertEquals("Telepon Customer Service :", midlet.getInfoForm().get(0).getLabel());
        // Index 14 is the fifteenth item of the info form.
        assertEquals("No Rekening utk Deposit via BNI", midlet.getInfoForm().get(14).getLabel());
        command(midlet.getBackCommand8(), midlet.getInfoForm());
        waitFor(midlet.getList());
    }
    
    @Test
    public void exitDestroysTheMidlet() throws Exception {
        menu(6);
        // Exit is done once MIDletBridge no longer reports this instance as current.
        for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() == midlet; i++) {
            Thread.sleep(20);
        }
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
    
    @Test
    public void resumeKeepsTheCurrentScreen() throws Exception {
        menu(2);
        waitFor(midlet.getBalanceForm());
        // Pausing and restarting is what an incoming call does. startApp must not reset the
        // display to the splash screen or main list.
        MIDletBridge.getMIDletAccess(midlet).pauseApp();
        MIDletBridge.getMIDletAccess(midlet).startApp();
        // Gives startApp time to change the screen, so the check that follows cannot pass before
        // any change could show.
        Thread.sleep(300);
        waitFor(midlet.getBalanceForm());
    }
    
    @Test
    public void backCommandsReturnToTheScreenBefore() throws Exception {
        menu(0);
        command(midlet.getOkCommand(), midlet.getTopUpOperatorForm());
        waitFor(midlet.getTopUpForm());
        command(midlet.getBackCommand(), midlet.getTopUpForm());
        waitFor(midlet.getTopUpOperatorForm());
        command(midlet.getBackCommand1(), midlet.getTopUpOperatorForm());
        select(1);
        command(midlet.getOkCommand3(), midlet.getCheckOperatorForm());
        waitFor(midlet.getCheckForm());
        command(midlet.getBackCommand4(), midlet.getCheckForm());
        waitFor(midlet.getCheckOperatorForm());
        command(midlet.getBackCommand3(), midlet.getCheckOperatorForm());
        // Each row holds the main list index, that form's back command, and the form. The index
        // autoboxes to Integer and is unboxed in the loop.
        Object[][] backs = {{2, midlet.getBackCommand5(), midlet.getBalanceForm()},
            {3, midlet.getBackCommand7(), midlet.getDepositForm()}, {4, midlet.getBackCommand6(), midlet.getHelpForm()}};
        for (Object[] back : backs) {
            select((Integer) back[0]);
            waitFor((Displayable) back[2]);
            command((Command) back[1], (Displayable) back[2]);
        }
        waitFor(midlet.getList());
    }
    
    @Test
    public void everyNominalMapsToTheCodeOfItsAmount() throws Exception {
        menu(0);
        // Both operator lists have 16 entries, and the loop picks the same index in each before
        // checking every nominal.
        for (int operator = 0; operator < 16; operator++) {
            midlet.getChoiceGroup().setSelectedIndex(operator, true);
            command(midlet.getOkCommand(), midlet.getTopUpOperatorForm());
            // In a top-up message the amount code is the second dot field, as in
            // iSI.M5G.0811.1234. In a check it is the third, as in CEK.0811.I5S.1234.
            assertCodes(midlet.getChoiceGroup1(), midlet.getOkCommand1(), midlet.getTopUpForm(), 1);
            midlet.getChoiceGroup3().setSelectedIndex(operator, true);
            command(midlet.getOkCommand3(), midlet.getCheckOperatorForm());
            assertCodes(midlet.getChoiceGroup4(), midlet.getOkCommand4(), midlet.getCheckForm(), 2);
        }
    }
    
    /** Sends each nominal of the list and checks that the code in the message names the same amount. */
    private void assertCodes(Choice nominals, Command ok, Displayable topUpOperatorForm, int codeField) throws Exception {
        for (int i = 0; i < nominals.size(); i++) {
            nominals.setSelectedIndex(i, true);
            command(ok, topUpOperatorForm);
            String[] sms = sent();
            assertEquals(1, sms.length);
            // The line splits on spaces into "SMS", the address and the message. For
            // iSI.M5G.0811.1234 with field 1, the code is M5G.
            String code = sms[0].split(" ")[2].split("\\.")[codeField];
            // Takes the label's first word without dots. A label such as "5.000 ..." gives "5000",
            // and dropping the last three digits gives "5".
            String amount = nominals.getString(i).split(" ")[0].replace(".", "");
            // The code's digits must equal the amount in thousands: M5G keeps "5", which matches
            // "5". The message names the label and code when they differ.
            assertEquals(nominals.getString(i) + " " + code, amount.substring(0, amount.length() - 3), code.replaceAll("[^0-9]", ""));
        }
    }
    
    @Test
    public void composerSendCommandShowsTheConfirmation() throws Exception {
        menu(2);
        // Sends through the composer's own command rather than a form's OK command. The MIDlet's
        // listener must still bring up the confirmation.
        command(SMSComposer.SEND_COMMAND, midlet.getSmsComposer());
        waitFor(midlet.getSentForm());
    }
}
