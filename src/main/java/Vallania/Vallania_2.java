/*
 * Sends request messages by SMS from a form-based MIDlet: a splash screen leads to a menu list,
 * and each menu entry opens a form that composes a different dot-separated request. Every screen,
 * item and command is created lazily by its getter and cached in a field, and commandAction
 * dispatches on the current displayable and then on the command object. Send handlers build the
 * message from choice indices and text fields, set one of three destination numbers on a single
 * shared SMSComposer, and hand the send to sendInBackground. That thread shows the confirmation
 * form or an error alert. The operator lists, nominal lists and code branches are parallel index
 * tables that must stay in step.
 */
package Vallania;

import java.io.IOException;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.Spacer;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

import org.netbeans.microedition.lcdui.SplashScreen;
import org.netbeans.microedition.lcdui.wma.SMSComposer;

public class Vallania_2 extends MIDlet implements CommandListener {
    
    /**
     * Set by pauseApp and cleared at the end of every startApp. It lets startApp tell a first
     * start, which shows the splash screen, from a resume, which leaves whatever screen was
     * current in place because resumeMIDlet does nothing.
     */
    private boolean midletPaused = false;
    
    /**
     * One composer is shared by every send handler. Each handler overwrites its message and phone
     * number just before calling sendInBackground, so the composer holds whatever the most recent
     * request set. Like every UI field here, it stays null until its getter has run, and any
     * handler that touches it directly must call the getter first.
     */
    private SMSComposer smsComposer;
    /**
     * Created when startMIDlet first runs. Its dismiss command is the only path from the splash to
     * the main list.
     */
    private SplashScreen splashScreen;
    private Form topUpOperatorForm;
    /**
     * Operator choice on the top-up operator form. Its selected index is read twice: once when OK
     * fills choiceGroup1, and again in the top-up handler to pick the code prefix. The selection
     * made on the operator form therefore carries into the next screen.
     */
    private ChoiceGroup choiceGroup;
    private Spacer spacer;
    private Form topUpForm;
    /**
     * Nominal popup on the top-up form. Its contents are rebuilt on each OK from the operator
     * form, so an index in it only has meaning relative to choiceGroup's current selection.
     */
    private ChoiceGroup choiceGroup1;
    private Spacer spacer1;
    /**
     * Target number on the top-up form. Its text becomes the third dot-separated part of the
     * top-up message, and it is cleared after a successful send.
     */
    private TextField textField;
    private Spacer spacer2;
    /**
     * PIN on the top-up form, sent as the last part of the top-up message. It is cleared together
     * with textField after a successful send.
     */
    private TextField textField1;
    private Spacer spacer3;
    /**
     * SMS center popup on the top-up form. The top-up handler maps indices 0..2 to the three
     * destination numbers.
     */
    private ChoiceGroup choiceGroup2;
    /**
     * Main menu. listAction acts on the text of the selected entry, not on its index.
     */
    private List list;
    private Form sentForm;
    private StringItem stringItem;
    /**
     * Check form, built like the top-up form but with its own items. Its handler puts the number
     * before the code in the message.
     */
    private Form checkForm;
    private TextField textField3;
    private Spacer spacer6;
    private TextField textField2;
    private ChoiceGroup choiceGroup5;
    private Spacer spacer7;
    private Spacer spacer5;
    /**
     * Nominal popup on the check form. The check operator handler rebuilds it the same way the
     * top-up flow rebuilds choiceGroup1.
     */
    private ChoiceGroup choiceGroup4;
    private Form checkOperatorForm;
    /**
     * Operator choice for the check flow. It is a separate object from choiceGroup with the same
     * entry order, so each flow keeps its own selection while sharing the same index-to-code
     * table.
     */
    private ChoiceGroup choiceGroup3;
    private Form balanceForm;
    private TextField textField4;
    private Spacer spacer4;
    private ChoiceGroup choiceGroup6;
    private Form helpForm;
    private ChoiceGroup choiceGroup7;
    private Spacer spacer8;
    private TextField textField5;
    private Form depositForm;
    private ChoiceGroup choiceGroup9;
    private TextField textField7;
    private Spacer spacer11;
    private TextField textField6;
    private Spacer spacer10;
    private Spacer spacer9;
    private ChoiceGroup choiceGroup8;
    private Form infoForm;
    private StringItem stringItem6;
    private Spacer spacer16;
    private StringItem stringItem5;
    private Spacer spacer18;
    private StringItem stringItem7;
    private Spacer spacer17;
    private StringItem stringItem8;
    private StringItem stringItem2;
    private Spacer spacer13;
    private StringItem stringItem1;
    private Spacer spacer12;
    private StringItem stringItem4;
    private Spacer spacer15;
    private StringItem stringItem3;
    private Spacer spacer14;
    /**
     * Each form gets its own OK and Back Command objects, even though the labels, types and
     * priorities are the same. commandAction compares commands by reference, so a command added to
     * one form never triggers the branch of another form.
     */
    private Command okCommand;
    private Command okCommand1;
    private Command backCommand;
    private Command backCommand1;
    private Command backCommand2;
    private Command okCommand2;
    private Command okCommand4;
    private Command backCommand4;
    private Command okCommand3;
    private Command backCommand3;
    private Command okCommand5;
    private Command backCommand5;
    private Command backCommand6;
    private Command okCommand6;
    private Command backCommand7;
    private Command okCommand7;
    private Command backCommand8;
    /**
     * Cached splash image. It stays null if loading failed, and getSplashImage then tries again on
     * its next call.
     */
    private Image splashImage;
    
    /** The Vallania constructor. */
    public Vallania_2() {
    }
    
    /** Called by the Java Application Manager (AMS) when the MIDlet goes to active state. */
    public void startApp() {
        // On a resume the screens already exist and one of them is current. Skipping startMIDlet
        // avoids jumping back to the splash screen.
        if (midletPaused) {
            resumeMIDlet();
        } else {
            // First start: initialize, which is empty, and then startMIDlet, which creates the
            // splash screen through its getter and makes it current.
            initialize();
            startMIDlet();
        }
        
        // Cleared after either branch, so that only a later pauseApp makes the next startApp count
        // as a resume.
        midletPaused = false;
    }
    
    /** Initializes the application before it is started. */
    private void initialize() {
    }
    
    /** Shows the splash screen when the MIDlet is started. */
    public void startMIDlet() {
        // The null alert makes switchDisplayable set the splash directly. Only this call makes the
        // splash current, and its dismiss command leads on to the menu.
        switchDisplayable(null, getSplashScreen());
    }
    
    /** Called when the MIDlet is resumed from the paused state. */
    public void resumeMIDlet() {
    }
    
    /** This method should return an instance of the display. */
    public Display getDisplay() {
        // Display.getDisplay returns this MIDlet's unique Display. Every screen switch, and every
        // component here that takes a Display, goes through this call.
        return Display.getDisplay(this);
    }
    
    /** This method should exit the midlet. */
    public void exitMIDlet() {
        // Null is handed to Display.setCurrent as the next screen before the MIDlet tears itself
        // down.
        switchDisplayable(null, null);
        // destroyApp is called with true and then notifyDestroyed. Under the MIDlet life cycle,
        // the application manager does not call destroyApp again after notifyDestroyed, so this
        // call is the only cleanup step.
        destroyApp(true);
        notifyDestroyed();
    }
    
    /** This method should switch to another instance of a Displayable. The display instance should be obtained from the getDisplay method. For example,
     * Display.getDisplay(this).setCurrent(alert, nextDisplayable);
     * @param alert the alert which is to be displayed
     * @param nextDisplayable the Displayable to be set
     */
    public void switchDisplayable(final Alert alert, final Displayable nextDisplayable) {
        // The Display is fetched on each call. The local is final so that the anonymous Runnable
        // below can capture it.
        final Display display = getDisplay();
        // A null alert means a direct switch. Otherwise the alert is shown first and
        // nextDisplayable follows when it is dismissed. The alert is shown serially with the
        // events, after the switches already asked for, so that none of them replaces it.
        if (alert == null) {
            display.setCurrent(nextDisplayable);
        } else {
            display.callSerially(new Runnable() {
                public void run() {
                    display.setCurrent(alert, nextDisplayable);
                }
            });
        }
    }
    
    /** Sends the composer's message on a thread of its own, since a send may block, for example
     * on a permission prompt that needs the command callback to return. On success the inputs are
     * cleared, so a number or PIN is not carried over into the next request, and the confirmation
     * follows; a failure shows an error alert and returns to the form with its inputs kept.
     * @param form the form the message was composed from
     * @param inputs the form's text fields
     */
    private void sendInBackground(final Form form, final TextField[] inputs) {
        // Each call starts its own thread, and commandAction returns as soon as start is called.
        // All display changes after the send happen from this thread through switchDisplayable.
        new Thread(new Runnable() {
            public void run() {
                try {
                    // Sends whatever message and number the calling handler put into the shared
                    // composer just before it called sendInBackground. The handler's order of
                    // setMessage, setPhoneNumber and then this call is what ties the request to
                    // this send.
                    smsComposer.sendSMS();
                } catch (IOException ex) {
                    ex.printStackTrace();
                    // The return below skips both the clearing loop and the confirmation, so
                    // exactly one of the two outcomes reaches the screen for each send.
                    switchDisplayable(new Alert("ACMETOPUP", "SMS Anda Gagal Terkirim", null, AlertType.ERROR), form);
                    return;
                }
                // Only the fields passed by the handler are cleared. Choice selections such as
                // operator, nominal and SMS center keep their values for the next request on the
                // same form.
                for (int i = 0; i < inputs.length; i++) {
                    inputs[i].setString("");
                }
                // Reached only when sendSMS returned without throwing. The confirmation form's OK
                // then goes back to the menu.
                switchDisplayable(null, getSentForm());
            }
        }).start();
    }
    
    /** Called by a system to indicted that a command has been invoked on a particular displayable.
     * @param command the Command that ws invoked
     * @param displayable the Displayable where the command was invoked
     */
    public void commandAction(Command command, Displayable displayable) {
        // Dispatch works on two levels: first on which displayable raised the event, then on the
        // command, compared by reference. A command that has no branch under its displayable is
        // ignored.
        if (displayable == topUpOperatorForm) {
            if (command == backCommand1) {
                // Back from the operator form goes to the menu and leaves choiceGroup as it is, so
                // the operator picked last time is still selected on the next visit.
                switchDisplayable(null, getList());
            } else if (command == okCommand) {
                // getTopUpForm must run before choiceGroup1 is touched, because it lazily creates
                // choiceGroup1. Calling deleteAll first on a fresh start would hit a null field.
                switchDisplayable(null, getTopUpForm());
                
                // refill the nominal choices for the selected operator
                choiceGroup1.deleteAll();
                
                // Each branch appends nominals in the exact order that the topUpForm handler
                // expects for the same operator index. For example, operator 2 at nominal index 1
                // is "5.000 GPRS", which the topUpForm handler maps to "M5G". An entry added or
                // moved here must be matched there.
                if(choiceGroup.getSelectedIndex()==0 || choiceGroup.getSelectedIndex()==1){
                    // Operators 0 and 1 get the same seven values. The top-up handler still tells
                    // them apart through choiceGroup, and the same nominal index gives different
                    // code letters, for example S20 for operator 0 and A20 for operator 1 at index
                    // 3.
                    choiceGroup1.append("5.000", null);
                    choiceGroup1.append("10.000", null);
                    choiceGroup1.append("15.000", null);
                    choiceGroup1.append("20.000", null);
                    choiceGroup1.append("25.000", null);
                    choiceGroup1.append("50.000", null);
                    choiceGroup1.append("100.000", null);
                }
                else if(choiceGroup.getSelectedIndex()==4){
                    // Operator 4 has five values and no 15.000 or 20.000. Its index 2 is therefore
                    // 25.000, which the top-up handler maps to XR25, and index 3 is 50.000, which
                    // it maps to XR50.
                    choiceGroup1.append("5.000", null);
                    choiceGroup1.append("10.000", null);
                    choiceGroup1.append("25.000", null);
                    choiceGroup1.append("50.000", null);
                    choiceGroup1.append("100.000", null);
                }
                else if(choiceGroup.getSelectedIndex()==14){
                    // Operator 14 offers only two values. Index 0 maps to C5 and index 1 to C10.
                    choiceGroup1.append("5.000", null);
                    choiceGroup1.append("10.000", null);
                }
                else if(choiceGroup.getSelectedIndex()==13){
                    // Operator 13 starts at 1.000, so its index 0 maps to AX1 and its last index,
                    // 6 (100.000), maps to AX100.
                    choiceGroup1.append("1.000", null);
                    choiceGroup1.append("5.000", null);
                    choiceGroup1.append("10.000", null);
                    choiceGroup1.append("20.000", null);
                    choiceGroup1.append("25.000", null);
                    choiceGroup1.append("50.000", null);
                    choiceGroup1.append("100.000", null);
                }
                else if(choiceGroup.getSelectedIndex()==11){
                    // Operator 11 has ten values up to 500.000. Index 9 maps to H500, the highest
                    // index that the top-up branch for this operator reads.
                    choiceGroup1.append("5.000", null);
                    choiceGroup1.append("10.000", null);
                    choiceGroup1.append("20.000", null);
                    choiceGroup1.append("25.000", null);
                    choiceGroup1.append("50.000", null);
                    choiceGroup1.append("100.000", null);
                    choiceGroup1.append("150.000", null);
                    choiceGroup1.append("200.000", null);
                    choiceGroup1.append("300.000", null);
                    choiceGroup1.append("500.000", null);
                }
                else if(choiceGroup.getSelectedIndex()==12){
                    // Operator 12 has eight values, with 30.000 at index 5, which the top-up
                    // handler turns into T30.
                    choiceGroup1.append("1.000", null);
                    choiceGroup1.append("5.000", null);
                    choiceGroup1.append("10.000", null);
                    choiceGroup1.append("20.000", null);
                    choiceGroup1.append("25.000", null);
                    choiceGroup1.append("30.000", null);
                    choiceGroup1.append("50.000", null);
                    choiceGroup1.append("100.000", null);
                }
                else if(choiceGroup.getSelectedIndex()==5){
                    // Operator 5 has three values, so index 1 here is 50.000 and maps to XX50.
                    choiceGroup1.append("10.000", null);
                    choiceGroup1.append("50.000", null);
                    choiceGroup1.append("100.000", null);
                }
                else if(choiceGroup.getSelectedIndex()==8){
                    // Operator 8 has four values starting at 10.000. Index 3 (100.000) maps to
                    // ST100.
                    choiceGroup1.append("10.000", null);
                    choiceGroup1.append("20.000", null);
                    choiceGroup1.append("50.000", null);
                    choiceGroup1.append("100.000", null);
                }
                else if(choiceGroup.getSelectedIndex()==10){
                    // Operator 10 has seven values. Index 4 is 30.000 and maps to SM30.
                    choiceGroup1.append("5.000", null);
                    choiceGroup1.append("10.000", null);
                    choiceGroup1.append("20.000", null);
                    choiceGroup1.append("25.000", null);
                    choiceGroup1.append("30.000", null);
                    choiceGroup1.append("50.000", null);
                    choiceGroup1.append("100.000", null);
                }
                else if(choiceGroup.getSelectedIndex()==9){
                    // Operator 9 starts at 10.000 and skips 20.000, so index 0 maps to FR10, index
                    // 1 to FR25 and index 7 (500.000) to FR500.
                    choiceGroup1.append("10.000", null);
                    choiceGroup1.append("25.000", null);
                    choiceGroup1.append("50.000", null);
                    choiceGroup1.append("100.000", null);
                    choiceGroup1.append("150.000", null);
                    choiceGroup1.append("200.000", null);
                    choiceGroup1.append("300.000", null);
                    choiceGroup1.append("500.000", null);
                }
                else if(choiceGroup.getSelectedIndex()==2){
                    // Operator 2 has a second 5.000 entry at index 1, which carries the GPRS
                    // label. Every value after it sits one place later than a plain list would put
                    // it: 10.000 is index 2 here and maps to M10.
                    choiceGroup1.append("5.000", null);
                    choiceGroup1.append("5.000 GPRS", null);
                    choiceGroup1.append("10.000", null);
                    choiceGroup1.append("20.000", null);
                    choiceGroup1.append("25.000", null);
                    choiceGroup1.append("50.000", null);
                    choiceGroup1.append("75.000", null);
                    choiceGroup1.append("100.000", null);
                    choiceGroup1.append("150.000", null);
                }
                else if(choiceGroup.getSelectedIndex()==3){
                    // Operator 3 mixes plain and labelled values across ten entries. Index 1
                    // (5.000 GPRS) maps to I5G, index 2 (5.000 SMS) to I5S, index 3 (8.000 SMS) to
                    // I8 and index 7 (30.000 SMS) to I30.
                    choiceGroup1.append("5.000", null);
                    choiceGroup1.append("5.000 GPRS", null);
                    choiceGroup1.append("5.000 SMS", null);
                    choiceGroup1.append("8.000 SMS", null);
                    choiceGroup1.append("10.000", null);
                    choiceGroup1.append("20.000", null);
                    choiceGroup1.append("25.000", null);
                    choiceGroup1.append("30.000 SMS", null);
                    choiceGroup1.append("50.000", null);
                    choiceGroup1.append("100.000", null);
                }
                else if(choiceGroup.getSelectedIndex()==6){
                    // Operator 6 has eight values starting at 1.000. Index 3 (15.000) maps to E15
                    // and index 7 to E100.
                    choiceGroup1.append("1.000", null);
                    choiceGroup1.append("5.000", null);
                    choiceGroup1.append("10.000", null);
                    choiceGroup1.append("15.000", null);
                    choiceGroup1.append("20.000", null);
                    choiceGroup1.append("25.000", null);
                    choiceGroup1.append("50.000", null);
                    choiceGroup1.append("100.000", null);
                }
                else if(choiceGroup.getSelectedIndex()==7){
                    // Operator 7 has eight values up to 250.000. Index 7 maps to F250.
                    choiceGroup1.append("5.000", null);
                    choiceGroup1.append("10.000", null);
                    choiceGroup1.append("20.000", null);
                    choiceGroup1.append("50.000", null);
                    choiceGroup1.append("100.000", null);
                    choiceGroup1.append("150.000", null);
                    choiceGroup1.append("200.000", null);
                    choiceGroup1.append("250.000", null);
                }
                else if(choiceGroup.getSelectedIndex()==15){
                    // Operator 15 has nine values from 25.000 to 1.000.000. Index 8 maps to the
                    // code ending in 1000, so the code holds the amount in thousands as a plain
                    // number, with no dot grouping.
                    choiceGroup1.append("25.000", null);
                    choiceGroup1.append("50.000", null);
                    choiceGroup1.append("75.000", null);
                    choiceGroup1.append("100.000", null);
                    choiceGroup1.append("150.000", null);
                    choiceGroup1.append("200.000", null);
                    choiceGroup1.append("250.000", null);
                    choiceGroup1.append("500.000", null);
                    choiceGroup1.append("1.000.000", null);
                }
                else{
                    choiceGroup1.append("5.000", null);
                    choiceGroup1.append("10.000", null);
                    choiceGroup1.append("15.000", null);
                }
            }
        } else if (displayable == topUpForm) {
            // Back goes to the operator form, where choiceGroup still holds its selection. The
            // nominal list is rebuilt only when OK is pressed there again.
            if (command == backCommand) {
                switchDisplayable(null, getTopUpOperatorForm());
            } else if (command == okCommand1) {
                // Showing the composer goes through getSmsComposer, which creates it on first use.
                // On the very first send smsComposer is null until this call, so it must come
                // before the setMessage calls below.
                switchDisplayable(null, getSmsComposer());
                
                // The message is built as "iSI.<code>.<number>.<PIN>". For example, simPATI (0)
                // with 10.000 (1), number "0811" and PIN "1234" gives "iSI.S10.0811.1234". The
                // nominal index is interpreted through the list built for the same operator in the
                // topUpOperatorForm handler.
                if(choiceGroup.getSelectedIndex()==0){
                    // A POPUP group with entries always has one selected item, index 0 right after
                    // the refill, so for operator 0 one of these seven branches runs.
                    if(choiceGroup1.getSelectedIndex()==0){
                        smsComposer.setMessage("iSI.S5."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==1){
                        smsComposer.setMessage("iSI.S10."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==2){
                        smsComposer.setMessage("iSI.S15."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==3){
                        smsComposer.setMessage("iSI.S20."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==4){
                        smsComposer.setMessage("iSI.S25."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==5){
                        smsComposer.setMessage("iSI.S50."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==6){
                        smsComposer.setMessage("iSI.S100."+(textField.getString())+"."+(textField1.getString()));
                    }
                }
                else if(choiceGroup.getSelectedIndex()==1){
                    // Operator 1 shares operator 0's nominal list but uses the A prefix. For
                    // example, index 3 with number 0811 and PIN 1234 gives iSI.A20.0811.1234.
                    if(choiceGroup1.getSelectedIndex()==0){
                        smsComposer.setMessage("iSI.A5."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==1){
                        smsComposer.setMessage("iSI.A10."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==2){
                        smsComposer.setMessage("iSI.A15."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==3){
                        smsComposer.setMessage("iSI.A20."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==4){
                        smsComposer.setMessage("iSI.A25."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==5){
                        smsComposer.setMessage("iSI.A50."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==6){
                        smsComposer.setMessage("iSI.A100."+(textField.getString())+"."+(textField1.getString()));
                    }
                }
                else if(choiceGroup.getSelectedIndex()==4){
                    // There are five branches for operator 4's five values. Index 3 is 50.000 in
                    // that list and gives XR50.
                    if(choiceGroup1.getSelectedIndex()==0){
                        smsComposer.setMessage("iSI.XR5."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==1){
                        smsComposer.setMessage("iSI.XR10."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==2){
                        smsComposer.setMessage("iSI.XR25."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==3){
                        smsComposer.setMessage("iSI.XR50."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==4){
                        smsComposer.setMessage("iSI.XR100."+(textField.getString())+"."+(textField1.getString()));
                    }
                }
                else if(choiceGroup.getSelectedIndex()==11){
                    // There are ten branches for indices 0..9 of operator 11's list, from H5 up to
                    // H500.
                    if(choiceGroup1.getSelectedIndex()==0){
                        smsComposer.setMessage("iSI.H5."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==1){
                        smsComposer.setMessage("iSI.H10."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==2){
                        smsComposer.setMessage("iSI.H20."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==3){
                        smsComposer.setMessage("iSI.H25."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==4){
                        smsComposer.setMessage("iSI.H50."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==5){
                        smsComposer.setMessage("iSI.H100."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==6){
                        smsComposer.setMessage("iSI.H150."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==7){
                        smsComposer.setMessage("iSI.H200."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==8){
                        smsComposer.setMessage("iSI.H300."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==9){
                        smsComposer.setMessage("iSI.H500."+(textField.getString())+"."+(textField1.getString()));
                    }
                }
                else if(choiceGroup.getSelectedIndex()==13){
                    // Operator 13's list starts at 1.000, so index 0 gives AX1 and index 1 gives
                    // AX5.
                    if(choiceGroup1.getSelectedIndex()==0){
                        smsComposer.setMessage("iSI.AX1."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==1){
                        smsComposer.setMessage("iSI.AX5."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==2){
                        smsComposer.setMessage("iSI.AX10."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==3){
                        smsComposer.setMessage("iSI.AX20."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==4){
                        smsComposer.setMessage("iSI.AX25."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==5){
                        smsComposer.setMessage("iSI.AX50."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==6){
                        smsComposer.setMessage("iSI.AX100."+(textField.getString())+"."+(textField1.getString()));
                    }
                }
                else if(choiceGroup.getSelectedIndex()==12){
                    // Index 5 gives T30, matching the 30.000 entry that the operator handler put
                    // at that position for operator 12.
                    if(choiceGroup1.getSelectedIndex()==0){
                        smsComposer.setMessage("iSI.T1."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==1){
                        smsComposer.setMessage("iSI.T5."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==2){
                        smsComposer.setMessage("iSI.T10."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==3){
                        smsComposer.setMessage("iSI.T20."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==4){
                        smsComposer.setMessage("iSI.T25."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==5){
                        smsComposer.setMessage("iSI.T30."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==6){
                        smsComposer.setMessage("iSI.T50."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==7){
                        smsComposer.setMessage("iSI.T100."+(textField.getString())+"."+(textField1.getString()));
                    }
                }
                else if(choiceGroup.getSelectedIndex()==5){
                    // Only three branches exist, matching the three values appended for operator
                    // 5: XX10, XX50 and XX100.
                    if(choiceGroup1.getSelectedIndex()==0){
                        smsComposer.setMessage("iSI.XX10."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==1){
                        smsComposer.setMessage("iSI.XX50."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==2){
                        smsComposer.setMessage("iSI.XX100."+(textField.getString())+"."+(textField1.getString()));
                    }
                }
                else if(choiceGroup.getSelectedIndex()==14){
                    // Two branches match operator 14's two values.
                    if(choiceGroup1.getSelectedIndex()==0){
                        smsComposer.setMessage("iSI.C5."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==1){
                        smsComposer.setMessage("iSI.C10."+(textField.getString())+"."+(textField1.getString()));
                    }
                }
                else if(choiceGroup.getSelectedIndex()==8){
                    // Operator 8 starts at 10.000, so index 0 gives ST10 rather than a 5.000 code.
                    if(choiceGroup1.getSelectedIndex()==0){
                        smsComposer.setMessage("iSI.ST10."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==1){
                        smsComposer.setMessage("iSI.ST20."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==2){
                        smsComposer.setMessage("iSI.ST50."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==3){
                        smsComposer.setMessage("iSI.ST100."+(textField.getString())+"."+(textField1.getString()));
                    }
                }
                else if(choiceGroup.getSelectedIndex()==10){
                    // Operator 10's seven branches follow its list, including SM30 at index 4.
                    if(choiceGroup1.getSelectedIndex()==0){
                        smsComposer.setMessage("iSI.SM5."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==1){
                        smsComposer.setMessage("iSI.SM10."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==2){
                        smsComposer.setMessage("iSI.SM20."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==3){
                        smsComposer.setMessage("iSI.SM25."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==4){
                        smsComposer.setMessage("iSI.SM30."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==5){
                        smsComposer.setMessage("iSI.SM50."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==6){
                        smsComposer.setMessage("iSI.SM100."+(textField.getString())+"."+(textField1.getString()));
                    }
                }
                else if(choiceGroup.getSelectedIndex()==9){
                    // Operator 9's eight branches follow its list from FR10 to FR500.
                    if(choiceGroup1.getSelectedIndex()==0){
                        smsComposer.setMessage("iSI.FR10."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==1){
                        smsComposer.setMessage("iSI.FR25."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==2){
                        smsComposer.setMessage("iSI.FR50."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==3){
                        smsComposer.setMessage("iSI.FR100."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==4){
                        smsComposer.setMessage("iSI.FR150."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==5){
                        smsComposer.setMessage("iSI.FR200."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==6){
                        smsComposer.setMessage("iSI.FR300."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==7){
                        smsComposer.setMessage("iSI.FR500."+(textField.getString())+"."+(textField1.getString()));
                    }
                }
                else if(choiceGroup.getSelectedIndex()==2){
                    // Index 1 gives M5G for the GPRS entry. From index 2 on, each code matches the
                    // value one position later than in the operator 0 table, for example index 6
                    // gives M75.
                    if(choiceGroup1.getSelectedIndex()==0){
                        smsComposer.setMessage("iSI.M5."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==1){
                        smsComposer.setMessage("iSI.M5G."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==2){
                        smsComposer.setMessage("iSI.M10."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==3){
                        smsComposer.setMessage("iSI.M20."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==4){
                        smsComposer.setMessage("iSI.M25."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==5){
                        smsComposer.setMessage("iSI.M50."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==6){
                        smsComposer.setMessage("iSI.M75."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==7){
                        smsComposer.setMessage("iSI.M100."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==8){
                        smsComposer.setMessage("iSI.M150."+(textField.getString())+"."+(textField1.getString()));
                    }
                }
                else if(choiceGroup.getSelectedIndex()==3){
                    // Indices 1, 2, 3 and 7 carry the labelled values and give I5G, I5S, I8 and
                    // I30. The other indices give plain amounts.
                    if(choiceGroup1.getSelectedIndex()==0){
                        smsComposer.setMessage("iSI.I5."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==1){
                        smsComposer.setMessage("iSI.I5G."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==2){
                        smsComposer.setMessage("iSI.I5S."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==3){
                        smsComposer.setMessage("iSI.I8."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==4){
                        smsComposer.setMessage("iSI.I10."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==5){
                        smsComposer.setMessage("iSI.I20."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==6){
                        smsComposer.setMessage("iSI.I25."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==7){
                        smsComposer.setMessage("iSI.I30."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==8){
                        smsComposer.setMessage("iSI.I50."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==9){
                        smsComposer.setMessage("iSI.I100."+(textField.getString())+"."+(textField1.getString()));
                    }
                }
                else if(choiceGroup.getSelectedIndex()==6){
                    // Operator 6 starts at 1.000, so index 0 gives E1, and index 3 gives E15 for
                    // the 15.000 entry.
                    if(choiceGroup1.getSelectedIndex()==0){
                        smsComposer.setMessage("iSI.E1."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==1){
                        smsComposer.setMessage("iSI.E5."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==2){
                        smsComposer.setMessage("iSI.E10."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==3){
                        smsComposer.setMessage("iSI.E15."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==4){
                        smsComposer.setMessage("iSI.E20."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==5){
                        smsComposer.setMessage("iSI.E25."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==6){
                        smsComposer.setMessage("iSI.E50."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==7){
                        smsComposer.setMessage("iSI.E100."+(textField.getString())+"."+(textField1.getString()));
                    }
                }
                else if(choiceGroup.getSelectedIndex()==15){
                    // There are nine branches. Index 0 is 25.000, the smallest value this operator
                    // offers, and index 8 gives the 1000 code.
                    if(choiceGroup1.getSelectedIndex()==0){
                        smsComposer.setMessage("iSI.PLN25."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==1){
                        smsComposer.setMessage("iSI.PLN50."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==2){
                        smsComposer.setMessage("iSI.PLN75."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==3){
                        smsComposer.setMessage("iSI.PLN100."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==4){
                        smsComposer.setMessage("iSI.PLN150."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==5){
                        smsComposer.setMessage("iSI.PLN200."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==6){
                        smsComposer.setMessage("iSI.PLN250."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==7){
                        smsComposer.setMessage("iSI.PLN500."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==8){
                        smsComposer.setMessage("iSI.PLN1000."+(textField.getString())+"."+(textField1.getString()));
                    }
                }
                else if(choiceGroup.getSelectedIndex()==7){
                    // Operator 7's eight branches run from F5 to F250.
                    if(choiceGroup1.getSelectedIndex()==0){
                        smsComposer.setMessage("iSI.F5."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==1){
                        smsComposer.setMessage("iSI.F10."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==2){
                        smsComposer.setMessage("iSI.F20."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==3){
                        smsComposer.setMessage("iSI.F50."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==4){
                        smsComposer.setMessage("iSI.F100."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==5){
                        smsComposer.setMessage("iSI.F150."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==6){
                        smsComposer.setMessage("iSI.F200."+(textField.getString())+"."+(textField1.getString()));
                    }
                    else if(choiceGroup1.getSelectedIndex()==7){
                        smsComposer.setMessage("iSI.F250."+(textField.getString())+"."+(textField1.getString()));
                    }
                }
                
                // choiceGroup2 picks the destination number for the request. POPUP preselects
                // index 0, so the first number is used unless the user picks another entry.
                if(choiceGroup2.getSelectedIndex()==0){
                    smsComposer.setPhoneNumber("080000000001");
                }
                else if(choiceGroup2.getSelectedIndex()==1){
                    smsComposer.setPhoneNumber("080000000002");
                }
                else if(choiceGroup2.getSelectedIndex()==2){
                    smsComposer.setPhoneNumber("080000000003");
                }
                // The composer is configured with setSendAutomatically(false), so the message is
                // sent here.
                sendInBackground(getTopUpForm(), new TextField[]{textField, textField1});
                
            }
        } else if (displayable == sentForm) {
            // OK on the confirmation goes back to the menu. sentForm has no other command.
            if (command == okCommand2) {
                switchDisplayable(null, getList());
            }
        } else if (displayable == checkOperatorForm) {
            // Back goes to the menu and choiceGroup3 keeps its selection.
            if (command == backCommand3) {
                switchDisplayable(null, getList());
            } else if (command == okCommand3) {
                // getCheckForm creates choiceGroup4 and must run before choiceGroup4.deleteAll()
                // below.
                switchDisplayable(null, getCheckForm());
                
                // refill the nominal choices for the selected operator
                choiceGroup4.deleteAll();
                
                // These nominal lists must stay in step with the code branches in the checkForm
                // handler, index for index, just as the topUpOperatorForm handler's lists match
                // topUpForm.
                if(choiceGroup3.getSelectedIndex()==0 || choiceGroup3.getSelectedIndex()==1){
                    // These are the same seven values as the top-up list for operators 0 and 1.
                    // choiceGroup4 is a separate object from choiceGroup1, so refilling one leaves
                    // the other as it was.
                    choiceGroup4.append("5.000", null);
                    choiceGroup4.append("10.000", null);
                    choiceGroup4.append("15.000", null);
                    choiceGroup4.append("20.000", null);
                    choiceGroup4.append("25.000", null);
                    choiceGroup4.append("50.000", null);
                    choiceGroup4.append("100.000", null);
                }
                else if(choiceGroup3.getSelectedIndex()==4){
                    choiceGroup4.append("5.000", null);
                    choiceGroup4.append("10.000", null);
                    choiceGroup4.append("25.000", null);
                    choiceGroup4.append("50.000", null);
                    choiceGroup4.append("100.000", null);
                }
                else if(choiceGroup3.getSelectedIndex()==14){
                    choiceGroup4.append("5.000", null);
                    choiceGroup4.append("10.000", null);
                }
                else if(choiceGroup3.getSelectedIndex()==13){
                    choiceGroup4.append("1.000", null);
                    choiceGroup4.append("5.000", null);
                    choiceGroup4.append("10.000", null);
                    choiceGroup4.append("20.000", null);
                    choiceGroup4.append("25.000", null);
                    choiceGroup4.append("50.000", null);
                    choiceGroup4.append("100.000", null);
                }
                else if(choiceGroup3.getSelectedIndex()==11){
                    choiceGroup4.append("5.000", null);
                    choiceGroup4.append("10.000", null);
                    choiceGroup4.append("20.000", null);
                    choiceGroup4.append("25.000", null);
                    choiceGroup4.append("50.000", null);
                    choiceGroup4.append("100.000", null);
                    choiceGroup4.append("150.000", null);
                    choiceGroup4.append("200.000", null);
                    choiceGroup4.append("300.000", null);
                    choiceGroup4.append("500.000", null);
                }
                else if(choiceGroup3.getSelectedIndex()==12){
                    choiceGroup4.append("1.000", null);
                    choiceGroup4.append("5.000", null);
                    choiceGroup4.append("10.000", null);
                    choiceGroup4.append("20.000", null);
                    choiceGroup4.append("25.000", null);
                    choiceGroup4.append("30.000", null);
                    choiceGroup4.append("50.000", null);
                    choiceGroup4.append("100.000", null);
                }
                else if(choiceGroup3.getSelectedIndex()==5){
                    choiceGroup4.append("10.000", null);
                    choiceGroup4.append("50.000", null);
                    choiceGroup4.append("100.000", null);
                }
                else if(choiceGroup3.getSelectedIndex()==8){
                    choiceGroup4.append("10.000", null);
                    choiceGroup4.append("20.000", null);
                    choiceGroup4.append("50.000", null);
                    choiceGroup4.append("100.000", null);
                }
                else if(choiceGroup3.getSelectedIndex()==10){
                    choiceGroup4.append("5.000", null);
                    choiceGroup4.append("10.000", null);
                    choiceGroup4.append("20.000", null);
                    choiceGroup4.append("25.000", null);
                    choiceGroup4.append("30.000", null);
                    choiceGroup4.append("50.000", null);
                    choiceGroup4.append("100.000", null);
                }
                else if(choiceGroup3.getSelectedIndex()==9){
                    choiceGroup4.append("10.000", null);
                    choiceGroup4.append("25.000", null);
                    choiceGroup4.append("50.000", null);
                    choiceGroup4.append("100.000", null);
                    choiceGroup4.append("150.000", null);
                    choiceGroup4.append("200.000", null);
                    choiceGroup4.append("300.000", null);
                    choiceGroup4.append("500.000", null);
                }
                else if(choiceGroup3.getSelectedIndex()==2){
                    // Operator 2 again has the GPRS entry at index 1, which the check handler maps
                    // to M5G, just as the top-up handler does.
                    choiceGroup4.append("5.000", null);
                    choiceGroup4.append("5.000 GPRS", null);
                    choiceGroup4.append("10.000", null);
                    choiceGroup4.append("20.000", null);
                    choiceGroup4.append("25.000", null);
                    choiceGroup4.append("50.000", null);
                    choiceGroup4.append("75.000", null);
                    choiceGroup4.append("100.000", null);
                    choiceGroup4.append("150.000", null);
                }
                else if(choiceGroup3.getSelectedIndex()==3){
                    // These are operator 3's ten entries, with the labelled values at indices 1,
                    // 2, 3 and 7, in the same places as in the top-up list.
                    choiceGroup4.append("5.000", null);
                    choiceGroup4.append("5.000 GPRS", null);
                    choiceGroup4.append("5.000 SMS", null);
                    choiceGroup4.append("8.000 SMS", null);
                    choiceGroup4.append("10.000", null);
                    choiceGroup4.append("20.000", null);
                    choiceGroup4.append("25.000", null);
                    choiceGroup4.append("30.000 SMS", null);
                    choiceGroup4.append("50.000", null);
                    choiceGroup4.append("100.000", null);
                }
                else if(choiceGroup3.getSelectedIndex()==6){
                    choiceGroup4.append("1.000", null);
                    choiceGroup4.append("5.000", null);
                    choiceGroup4.append("10.000", null);
                    choiceGroup4.append("15.000", null);
                    choiceGroup4.append("20.000", null);
                    choiceGroup4.append("25.000", null);
                    choiceGroup4.append("50.000", null);
                    choiceGroup4.append("100.000", null);
                }
                else if(choiceGroup3.getSelectedIndex()==7){
                    choiceGroup4.append("5.000", null);
                    choiceGroup4.append("10.000", null);
                    choiceGroup4.append("20.000", null);
                    choiceGroup4.append("50.000", null);
                    choiceGroup4.append("100.000", null);
                    choiceGroup4.append("150.000", null);
                    choiceGroup4.append("200.000", null);
                    choiceGroup4.append("250.000", null);
                }
                else if(choiceGroup3.getSelectedIndex()==15){
                    // This is the nine-entry list for operator 15. Index 8, 1.000.000, is the
                    // largest value any list offers.
                    choiceGroup4.append("25.000", null);
                    choiceGroup4.append("50.000", null);
                    choiceGroup4.append("75.000", null);
                    choiceGroup4.append("100.000", null);
                    choiceGroup4.append("150.000", null);
                    choiceGroup4.append("200.000", null);
                    choiceGroup4.append("250.000", null);
                    choiceGroup4.append("500.000", null);
                    choiceGroup4.append("1.000.000", null);
                }
                else{
                    choiceGroup4.append("5.000", null);
                    choiceGroup4.append("10.000", null);
                    choiceGroup4.append("15.000", null);
                }
            }
        } else if (displayable == checkForm) {
            // Back goes to the check operator form. choiceGroup4 is rebuilt on the next OK there.
            if (command == backCommand4) {
                switchDisplayable(null, getCheckOperatorForm());
            } else if (command == okCommand4) {
                // As in the top-up branch, showing the composer first makes sure smsComposer
                // exists before setMessage runs.
                switchDisplayable(null, getSmsComposer());
                
                // Check messages put the number before the code: CEK.<number>.<code>.<PIN>. For
                // example, operator 11 at index 6 with number 0812 and PIN 1234 gives
                // CEK.0812.H150.1234.
                if(choiceGroup3.getSelectedIndex()==0){
                    if(choiceGroup4.getSelectedIndex()==0){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".S5."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==1){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".S10."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==2){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".S15."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==3){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".S20."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==4){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".S25."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==5){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".S50."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==6){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".S100."+(textField3.getString()));
                    }
                }
                else if(choiceGroup3.getSelectedIndex()==1){
                    if(choiceGroup4.getSelectedIndex()==0){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".A5."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==1){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".A10."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==2){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".A15."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==3){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".A20."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==4){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".A25."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==5){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".A50."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==6){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".A100."+(textField3.getString()));
                    }
                }
                else if(choiceGroup3.getSelectedIndex()==4){
                    // These are the same codes as the top-up handler uses for operator 4. Only
                    // their position in the message differs.
                    if(choiceGroup4.getSelectedIndex()==0){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".XR5."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==1){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".XR10."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==2){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".XR25."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==3){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".XR50."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==4){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".XR100."+(textField3.getString()));
                    }
                }
                else if(choiceGroup3.getSelectedIndex()==11){
                    if(choiceGroup4.getSelectedIndex()==0){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".H5."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==1){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".H10."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==2){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".H20."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==3){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".H25."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==4){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".H50."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==5){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".H100."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==6){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".H150."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==7){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".H200."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==8){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".H300."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==9){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".H500."+(textField3.getString()));
                    }
                }
                else if(choiceGroup3.getSelectedIndex()==13){
                    if(choiceGroup4.getSelectedIndex()==0){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".AX1."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==1){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".AX5."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==2){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".AX10."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==3){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".AX20."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==4){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".AX25."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==5){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".AX50."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==6){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".AX100."+(textField3.getString()));
                    }
                }
                else if(choiceGroup3.getSelectedIndex()==12){
                    if(choiceGroup4.getSelectedIndex()==0){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".T1."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==1){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".T5."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==2){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".T10."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==3){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".T20."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==4){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".T25."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==5){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".T30."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==6){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".T50."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==7){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".T100."+(textField3.getString()));
                    }
                }
                else if(choiceGroup3.getSelectedIndex()==5){
                    // Operator 5 has three branches, as in the top-up handler.
                    if(choiceGroup4.getSelectedIndex()==0){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".XX10."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==1){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".XX50."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==2){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".XX100."+(textField3.getString()));
                    }
                }
                else if(choiceGroup3.getSelectedIndex()==14){
                    // Operator 14 has two branches, for C5 and C10.
                    if(choiceGroup4.getSelectedIndex()==0){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".C5."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==1){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".C10."+(textField3.getString()));
                    }
                }
                else if(choiceGroup3.getSelectedIndex()==8){
                    if(choiceGroup4.getSelectedIndex()==0){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".ST10."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==1){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".ST20."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==2){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".ST50."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==3){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".ST100."+(textField3.getString()));
                    }
                }
                else if(choiceGroup3.getSelectedIndex()==10){
                    if(choiceGroup4.getSelectedIndex()==0){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".SM5."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==1){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".SM10."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==2){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".SM20."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==3){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".SM25."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==4){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".SM30."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==5){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".SM50."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==6){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".SM100."+(textField3.getString()));
                    }
                }
                else if(choiceGroup3.getSelectedIndex()==9){
                    // Operator 9's codes start at FR10, matching the check list that begins at
                    // 10.000.
                    if(choiceGroup4.getSelectedIndex()==0){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".FR10."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==1){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".FR25."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==2){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".FR50."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==3){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".FR100."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==4){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".FR150."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==5){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".FR200."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==6){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".FR300."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==7){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".FR500."+(textField3.getString()));
                    }
                }
                else if(choiceGroup3.getSelectedIndex()==2){
                    if(choiceGroup4.getSelectedIndex()==0){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".M5."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==1){
                        // The GPRS entry at index 1 maps to M5G here as well.
                        smsComposer.setMessage("CEK."+(textField2.getString())+".M5G."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==2){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".M10."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==3){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".M20."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==4){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".M25."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==5){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".M50."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==6){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".M75."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==7){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".M100."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==8){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".M150."+(textField3.getString()));
                    }
                }
                else if(choiceGroup3.getSelectedIndex()==3){
                    if(choiceGroup4.getSelectedIndex()==0){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".I5."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==1){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".I5G."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==2){
                        // Index 2, the 5.000 SMS entry, maps to I5S. Index 3, 8.000 SMS, maps to
                        // I8 just below.
                        smsComposer.setMessage("CEK."+(textField2.getString())+".I5S."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==3){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".I8."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==4){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".I10."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==5){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".I20."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==6){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".I25."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==7){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".I30."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==8){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".I50."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==9){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".I100."+(textField3.getString()));
                    }
                }
                else if(choiceGroup3.getSelectedIndex()==6){
                    if(choiceGroup4.getSelectedIndex()==0){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".E1."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==1){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".E5."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==2){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".E10."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==3){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".E15."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==4){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".E20."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==5){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".E25."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==6){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".E50."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==7){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".E100."+(textField3.getString()));
                    }
                }
                else if(choiceGroup3.getSelectedIndex()==15){
                    if(choiceGroup4.getSelectedIndex()==0){
                        // These are the same nine codes as operator 15's top-up branch, set in the
                        // check layout.
                        smsComposer.setMessage("CEK."+(textField2.getString())+".PLN25."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==1){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".PLN50."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==2){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".PLN75."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==3){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".PLN100."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==4){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".PLN150."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==5){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".PLN200."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==6){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".PLN250."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==7){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".PLN500."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==8){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".PLN1000."+(textField3.getString()));
                    }
                }
                else if(choiceGroup3.getSelectedIndex()==7){
                    if(choiceGroup4.getSelectedIndex()==0){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".F5."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==1){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".F10."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==2){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".F20."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==3){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".F50."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==4){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".F100."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==5){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".F150."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==6){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".F200."+(textField3.getString()));
                    }
                    else if(choiceGroup4.getSelectedIndex()==7){
                        smsComposer.setMessage("CEK."+(textField2.getString())+".F250."+(textField3.getString()));
                    }
                }
                
                // choiceGroup5 is the check form's own SMS center popup. Its selection is
                // independent of choiceGroup2 on the top-up form.
                if(choiceGroup5.getSelectedIndex()==0){
                    smsComposer.setPhoneNumber("080000000001");
                }
                else if(choiceGroup5.getSelectedIndex()==1){
                    smsComposer.setPhoneNumber("080000000002");
                }
                else if(choiceGroup5.getSelectedIndex()==2){
                    smsComposer.setPhoneNumber("080000000003");
                }
                // On success only the number and PIN fields are cleared. On failure the alert
                // returns to checkForm with both fields kept.
                sendInBackground(getCheckForm(), new TextField[]{textField2, textField3});
            }
        } else if (displayable == balanceForm) {
            if (command == backCommand5) {
                switchDisplayable(null, getList());
            } else if (command == okCommand5) {
                // The composer is shown, and created if needed, before its message is set.
                switchDisplayable(null, getSmsComposer());
                
                // The message body is just the prefix and the PIN field. For example, PIN 1234
                // gives SALDO.1234.
                smsComposer.setMessage("SALDO."+(textField4.getString()));
                
                // choiceGroup6 picks the destination, with index 0 preselected by the POPUP group.
                if(choiceGroup6.getSelectedIndex()==0){
                    smsComposer.setPhoneNumber("080000000001");
                }
                else if(choiceGroup6.getSelectedIndex()==1){
                    smsComposer.setPhoneNumber("080000000002");
                }
                else if(choiceGroup6.getSelectedIndex()==2){
                    smsComposer.setPhoneNumber("080000000003");
                }
                // Only textField4 is cleared after a successful send.
                sendInBackground(getBalanceForm(), new TextField[]{textField4});
            }
        } else if (displayable == helpForm) {
            if (command == backCommand6) {
                switchDisplayable(null, getList());
            } else if (command == okCommand6) {
                // The composer is created before setMessage, the same order every send branch
                // uses.
                switchDisplayable(null, getSmsComposer());
                
                // The free-text field follows the prefix. For example, text "no reply" gives
                // "HELP.no reply", with at most 32 characters of text.
                smsComposer.setMessage("HELP."+(textField5.getString()));
                
                if(choiceGroup7.getSelectedIndex()==0){
                    smsComposer.setPhoneNumber("080000000001");
                }
                else if(choiceGroup7.getSelectedIndex()==1){
                    smsComposer.setPhoneNumber("080000000002");
                }
                else if(choiceGroup7.getSelectedIndex()==2){
                    smsComposer.setPhoneNumber("080000000003");
                }
                // textField5 is cleared on success, and its text is kept if the send fails.
                sendInBackground(getHelpForm(), new TextField[]{textField5});
            }
        } else if (displayable == depositForm) {
            if (command == backCommand7) {
                switchDisplayable(null, getList());
            } else if (command == okCommand7) {
                // The composer is shown first so that smsComposer is non-null below.
                switchDisplayable(null, getSmsComposer());
                
                // The deposit message is K.<bank>.<member number>.<amount>, and the bank part is
                // spelled exactly like the label at the same index in choiceGroup8. For example,
                // index 2 with member number 0812 and amount 50000 gives the third label followed
                // by .0812.50000.
                if(choiceGroup8.getSelectedIndex()==0){
                    smsComposer.setMessage("K.BCA."+(textField6.getString())+"."+(textField7.getString()));
                }
                else if(choiceGroup8.getSelectedIndex()==1){
                    smsComposer.setMessage("K.Mandiri."+(textField6.getString())+"."+(textField7.getString()));
                }
                else if(choiceGroup8.getSelectedIndex()==2){
                    smsComposer.setMessage("K.BRI."+(textField6.getString())+"."+(textField7.getString()));
                }
                else if(choiceGroup8.getSelectedIndex()==3){
                    smsComposer.setMessage("K.BNI."+(textField6.getString())+"."+(textField7.getString()));
                }
                
                // choiceGroup9 picks the destination for the deposit message.
                if(choiceGroup9.getSelectedIndex()==0){
                    smsComposer.setPhoneNumber("080000000001");
                }
                else if(choiceGroup9.getSelectedIndex()==1){
                    smsComposer.setPhoneNumber("080000000002");
                }
                else if(choiceGroup9.getSelectedIndex()==2){
                    smsComposer.setPhoneNumber("080000000003");
                }
                // Both the member number and the amount are cleared on success.
                sendInBackground(getDepositForm(), new TextField[]{textField6, textField7});
            }
        } else if (displayable == infoForm) {
            // The info form has only a Back command, which leads to the menu.
            if (command == backCommand8) {
                switchDisplayable(null, getList());
            }
        } else if (displayable == list) {
            // An IMPLICIT list reports a selection as List.SELECT_COMMAND, and listAction then
            // reads which entry was chosen.
            if (command == List.SELECT_COMMAND) {
                listAction();
            }
        } else if (displayable == smsComposer) {
            // This branch only shows the confirmation form. No send call is made here.
            if (command == SMSComposer.SEND_COMMAND) {
                switchDisplayable(null, getSentForm());
            }
        } else if (displayable == splashScreen) {
            // Dismissing the splash leads to the main menu, the hub that every form's Back returns
            // to.
            if (command == SplashScreen.DISMISS_COMMAND) {
                switchDisplayable(null, getList());
            }
        }
    }
    
    /**
     * Returns an initiliazed instance of smsComposer component.
     * @return the initialized component instance
     */
    public SMSComposer getSmsComposer() {
        // The composer is built once and reused for every request. Later code changes only its
        // message and phone number.
        if (smsComposer == null) {
            smsComposer = new SMSComposer(getDisplay());
            smsComposer.setTitle("smsComposer");
            // SEND_COMMAND is added and this MIDlet is the listener, so that command arrives in
            // commandAction's composer branch.
            smsComposer.addCommand(SMSComposer.SEND_COMMAND);
            smsComposer.setCommandListener(this);
            smsComposer.setBGColor(-3355444);
            smsComposer.setFGColor(-16777216);
            // This is the starting number only. Each send handler replaces it with one of the
            // three numbers chosen on its form.
            smsComposer.setPhoneNumber("080000000000");
            smsComposer.setPort(0);
            smsComposer.setSendAutomatically(false);
            smsComposer.setPhoneNumberLabel("Phone Number Label");
            smsComposer.setMessageLabel("Message Label");
        }
        return smsComposer;
    }
    
    /**
     * Returns an initiliazed instance of splashScreen component.
     * @return the initialized component instance
     */
    public SplashScreen getSplashScreen() {
        if (splashScreen == null) {
            splashScreen = new SplashScreen(getDisplay());
            splashScreen.setTitle("ACMETOPUP");
            // With this MIDlet as listener, DISMISS_COMMAND reaches commandAction, which switches
            // to the menu.
            splashScreen.setCommandListener(this);
            // If the image failed to load, getSplashImage returns null and the splash screen gets a
            // null image.
            splashScreen.setImage(getSplashImage());
            splashScreen.setText("www.acmetopup.example");
        }
        return splashScreen;
    }
    
    /**
     * Returns an initiliazed instance of topUpOperatorForm component.
     * @return the initialized component instance
     */
    public Form getTopUpOperatorForm() {
        if (topUpOperatorForm == null) {
            // The form holds the operator group and a spacer. OK fills the nominal list and opens
            // the top-up form, and Back returns to the menu.
            topUpOperatorForm = new Form("ACMETOPUP - Isi Pulsa", new Item[]{getChoiceGroup(), getSpacer()});
            topUpOperatorForm.addCommand(getOkCommand());
            topUpOperatorForm.addCommand(getBackCommand1());
            topUpOperatorForm.setCommandListener(this);
        }
        return topUpOperatorForm;
    }
    
    /**
     * Returns an initialized instance of choiceGroup component.
     * @return the initialized component instance
     */
    public ChoiceGroup getChoiceGroup() {
        if (choiceGroup == null) {
            // Indices 0..15 are read in the topUpOperatorForm and topUpForm handlers to pick the
            // nominal list and the message code. Reordering, inserting or removing an operator here
            // moves every branch below it onto the wrong operator, so getChoiceGroup3 and both
            // handlers must change with it.
            choiceGroup = new ChoiceGroup("Pilih Salah Satu Operator", Choice.EXCLUSIVE);
            choiceGroup.append("simPATI", null);
            choiceGroup.append("Kartu As", null);
            choiceGroup.append("Mentari", null);
            choiceGroup.append("IM3", null);
            choiceGroup.append("XL", null);
            choiceGroup.append("XL Xtra", null);
            choiceGroup.append("Esia", null);
            choiceGroup.append("Flexi", null);
            choiceGroup.append("Star One", null);
            choiceGroup.append("Fren", null);
            choiceGroup.append("Smart", null);
            choiceGroup.append("Hepi", null);
            choiceGroup.append("Three", null);
            choiceGroup.append("Axis", null);
            choiceGroup.append("Ceria", null);
            choiceGroup.append("PLN", null);
            // Long operator names wrap instead of being cut off.
            choiceGroup.setFitPolicy(Choice.TEXT_WRAP_ON);
            // Under the MIDP Choice rules, all flags false on an EXCLUSIVE group still selects
            // index 0, so getSelectedIndex returns a value in 0..15 from the start.
            choiceGroup.setSelectedFlags(new boolean[]{false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false});
        }
        return choiceGroup;
    }
    
    /**
     * Returns an initialized instance of spacer component.
     * @return the initialized component instance
     */
    public Spacer getSpacer() {
        if (spacer == null) {
            // The spacer has a minimum width of 16 and a minimum height of 1. Every spacer in this
            // class uses the same size and only separates items.
            spacer = new Spacer(16, 1);
        }
        return spacer;
    }
    
    /**
     * Returns an initialized instance of okCommand component.
     * @return the initialized component instance
     */
    public Command getOkCommand() {
        if (okCommand == null) {
            // This is an OK-type command with priority 0. It is added only to the operator form,
            // and commandAction recognises it by reference.
            okCommand = new Command("Ok", Command.OK, 0);
        }
        return okCommand;
    }
    
    /**
     * Returns an initiliazed instance of topUpForm component.
     * @return the initialized component instance
     */
    public Form getTopUpForm() {
        if (topUpForm == null) {
            // Item order is: nominal popup, number field, PIN field and SMS center popup, with
            // spacers between them. The operator handler calls this getter before it touches
            // choiceGroup1.
            topUpForm = new Form("ACMETOPUP - Isi Pulsa", new Item[]{getChoiceGroup1(), getSpacer1(), getTextField(), getSpacer2(), getTextField1(), getSpacer3(), getChoiceGroup2()});
            topUpForm.addCommand(getOkCommand1());
            topUpForm.addCommand(getBackCommand());
            topUpForm.setCommandListener(this);
        }
        return topUpForm;
    }
    
    /**
     * Returns an initialized instance of choiceGroup1 component.
     * @return the initialized component instance
     */
    public ChoiceGroup getChoiceGroup1() {
        if (choiceGroup1 == null) {
            choiceGroup1 = new ChoiceGroup("Pilih Nominal", Choice.POPUP);
            choiceGroup1.append("100", null);
            // This placeholder entry is removed by deleteAll in the topUpOperatorForm handler
            // before topUpForm is first shown, so it is never offered to the user.
            choiceGroup1.setSelectedFlags(new boolean[]{false});
        }
        return choiceGroup1;
    }
    
    /**
     * Returns an initialized instance of okCommand1 component.
     * @return the initialized component instance
     */
    public Command getOkCommand1() {
        if (okCommand1 == null) {
            // This command is separate from okCommand so that a press on the top-up form is not
            // taken for the operator form's OK.
            okCommand1 = new Command("Ok", Command.OK, 0);
        }
        return okCommand1;
    }
    
    /**
     * Returns an initialized instance of backCommand component.
     * @return the initialized component instance
     */
    public Command getBackCommand() {
        if (backCommand == null) {
            // Back on the top-up form goes to the operator form, not to the menu.
            backCommand = new Command("Back", Command.BACK, 0);
        }
        return backCommand;
    }
    
    /**
     * Returns an initialized instance of spacer1 component.
     * @return the initialized component instance
     */
    public Spacer getSpacer1() {
        if (spacer1 == null) {
            // This spacer separates the nominal popup from the number field.
            spacer1 = new Spacer(16, 1);
        }
        return spacer1;
    }
    
    /**
     * Returns an initiliazed instance of splashImage component.
     * @return the initialized component instance
     */
    public Image getSplashImage() {
        if (splashImage == null) {
            try {
                // The resource is loaded once from the JAR root. On IOException, splashImage stays
                // null and the next call tries again.
                splashImage = Image.createImage("/waypulsa_persegi.jpg");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return splashImage;
    }
    
    /**
     * Returns an initialized instance of textField component.
     * @return the initialized component instance
     */
    public TextField getTextField() {
        if (textField == null) {
            // NUMERIC admits only digits, up to 32 characters. The text goes into the message
            // exactly as typed.
            textField = new TextField("Masukan Nomor HP", null, 32, TextField.NUMERIC);
        }
        return textField;
    }
    
    /**
     * Returns an initialized instance of spacer2 component.
     * @return the initialized component instance
     */
    public Spacer getSpacer2() {
        if (spacer2 == null) {
            spacer2 = new Spacer(16, 1);
        }
        return spacer2;
    }
    
    /**
     * Returns an initialized instance of textField1 component.
     * @return the initialized component instance
     */
    public TextField getTextField1() {
        if (textField1 == null) {
            // NUMERIC, up to 32 characters. Its value goes last in the top-up message.
            textField1 = new TextField("Masukan PIN Anda", null, 32, TextField.NUMERIC);
        }
        return textField1;
    }
    
    /**
     * Returns an initialized instance of spacer3 component.
     * @return the initialized component instance
     */
    public Spacer getSpacer3() {
        if (spacer3 == null) {
            spacer3 = new Spacer(16, 1);
        }
        return spacer3;
    }
    
    /**
     * Returns an initialized instance of choiceGroup2 component.
     * @return the initialized component instance
     */
    public ChoiceGroup getChoiceGroup2() {
        if (choiceGroup2 == null) {
            // The top-up handler maps indices 0..2 to destination numbers. A new entry here needs
            // a matching branch there.
            choiceGroup2 = new ChoiceGroup("SMS Center ACMETOPUP", Choice.POPUP);
            choiceGroup2.append("Telkomsel", null);
            choiceGroup2.append("Indosat", null);
            choiceGroup2.append("XL", null);
            choiceGroup2.setSelectedFlags(new boolean[]{false, false, false});
        }
        return choiceGroup2;
    }
    
    /**
     * Returns an initiliazed instance of list component.
     * @return the initialized component instance
     */
    public List getList() {
        if (list == null) {
            // Selecting an entry in an IMPLICIT list fires SELECT_COMMAND straight away, with no
            // separate OK command.
            list = new List("ACMETOPUP - Menu Utama", Choice.IMPLICIT);
            list.append("Isi Pulsa", null);
            list.append("Cek Isi Pulsa", null);
            list.append("Cek Saldo", null);
            list.append("Konfirmasi Deposit", null);
            list.append("Bantuan CS", null);
            list.append("Informasi", null);
            list.append("Exit", null);
            list.setCommandListener(this);
            // With all flags false, index 0 is selected, as for the other single-choice groups.
            list.setSelectedFlags(new boolean[]{false, false, false, false, false, false, false});
        }
        return list;
    }
    
    /**
     * Performs an action assigned to the selected list element in the list component.
     */
    public void listAction() {
        // Reads the label of the selected row. The branches compare labels, so renaming an entry
        // in getList needs the same change here, while reordering entries does not.
        String selectedString = getList().getString(getList().getSelectedIndex());
        if (selectedString != null) {
            // Each branch only switches screens. The target forms keep the values left from
            // earlier visits, except for fields cleared by a successful send.
            if (selectedString.equals("Isi Pulsa")) {
                switchDisplayable(null, getTopUpOperatorForm());
            } else if (selectedString.equals("Cek Isi Pulsa")) {
                switchDisplayable(null, getCheckOperatorForm());
            } else if (selectedString.equals("Cek Saldo")) {
                switchDisplayable(null, getBalanceForm());
            } else if (selectedString.equals("Konfirmasi Deposit")) {
                switchDisplayable(null, getDepositForm());
            } else if (selectedString.equals("Bantuan CS")) {
                switchDisplayable(null, getHelpForm());
            } else if (selectedString.equals("Informasi")) {
                switchDisplayable(null, getInfoForm());
            } else if (selectedString.equals("Exit")) {
                // Exit ends the MIDlet through exitMIDlet, which calls destroyApp and
                // notifyDestroyed.
                exitMIDlet();
            }
        }
    }
    
    /**
     * Returns an initialized instance of backCommand1 component.
     * @return the initialized component instance
     */
    public Command getBackCommand1() {
        if (backCommand1 == null) {
            // Back on the top-up operator form leads to the menu.
            backCommand1 = new Command("Back", Command.BACK, 0);
        }
        return backCommand1;
    }
    
    /**
     * Returns an initialized instance of backCommand2 component.
     * @return the initialized component instance
     */
    public Command getBackCommand2() {
        if (backCommand2 == null) {
            backCommand2 = new Command("Back", Command.BACK, 0);
        }
        return backCommand2;
    }
    
    /**
     * Returns an initialized instance of okCommand2 component.
     * @return the initialized component instance
     */
    public Command getOkCommand2() {
        if (okCommand2 == null) {
            // This is the confirmation form's only command, and it leads back to the menu.
            okCommand2 = new Command("Ok", Command.OK, 0);
        }
        return okCommand2;
    }
    
    /**
     * Returns an initiliazed instance of sentForm component.
     * @return the initialized component instance
     */
    public Form getSentForm() {
        if (sentForm == null) {
            // The form holds one read-only item and an OK command. It is shown by sendInBackground
            // after a successful send and by the composer's SEND_COMMAND branch.
            sentForm = new Form("ACMETOPUP", new Item[]{getStringItem()});
            sentForm.addCommand(getOkCommand2());
            sentForm.setCommandListener(this);
        }
        return sentForm;
    }
    
    /**
     * Returns an initiliazed instance of stringItem component.
     * @return the initialized component instance
     */
    public StringItem getStringItem() {
        if (stringItem == null) {
            // Fixed label and text. The confirmation shows no details of the request that was
            // sent.
            stringItem = new StringItem("SMS Anda Telah Terkirim", "www.acmetopup.example");
        }
        return stringItem;
    }
    
    /**
     * Returns an initialized instance of okCommand4 component.
     * @return the initialized component instance
     */
    public Command getOkCommand4() {
        if (okCommand4 == null) {
            // The check form's OK builds the CEK message and starts the send.
            okCommand4 = new Command("Ok", Command.OK, 0);
        }
        return okCommand4;
    }
    
    /**
     * Returns an initiliazed instance of checkForm component.
     * @return the initialized component instance
     */
    public Form getCheckForm() {
        if (checkForm == null) {
            // The layout matches the top-up form: nominal popup, number, PIN and SMS center. The
            // handler reads each item through its field, so moving items changes only the screen.
            checkForm = new Form("ACMETOPUP - Cek Pulsa", new Item[]{getChoiceGroup4(), getSpacer5(), getTextField2(), getSpacer6(), getTextField3(), getSpacer7(), getChoiceGroup5()});
            checkForm.addCommand(getOkCommand4());
            checkForm.addCommand(getBackCommand4());
            checkForm.setCommandListener(this);
        }
        return checkForm;
    }
    
    /**
     * Returns an initialized instance of choiceGroup4 component.
     * @return the initialized component instance
     */
    public ChoiceGroup getChoiceGroup4() {
        if (choiceGroup4 == null) {
            choiceGroup4 = new ChoiceGroup("Pilih Nominal", Choice.POPUP);
            // These entries are placeholders. The checkOperatorForm handler replaces them with
            // deleteAll before checkForm is shown.
            choiceGroup4.append("1000", null);
            choiceGroup4.append("2000", null);
            choiceGroup4.setSelectedFlags(new boolean[]{false, false});
        }
        return choiceGroup4;
    }
    
    /**
     * Returns an initialized instance of spacer5 component.
     * @return the initialized component instance
     */
    public Spacer getSpacer5() {
        if (spacer5 == null) {
            spacer5 = new Spacer(16, 1);
        }
        return spacer5;
    }
    
    /**
     * Returns an initialized instance of textField2 component.
     * @return the initialized component instance
     */
    public TextField getTextField2() {
        if (textField2 == null) {
            // The number to check. It becomes the second dot-separated part of the check message,
            // before the code.
            textField2 = new TextField("Nomor HP yg diCek", null, 32, TextField.NUMERIC);
        }
        return textField2;
    }
    
    /**
     * Returns an initialized instance of spacer6 component.
     * @return the initialized component instance
     */
    public Spacer getSpacer6() {
        if (spacer6 == null) {
            spacer6 = new Spacer(16, 1);
        }
        return spacer6;
    }
    
    /**
     * Returns an initialized instance of textField3 component.
     * @return the initialized component instance
     */
    public TextField getTextField3() {
        if (textField3 == null) {
            // PIN for the check request, sent as the last part of the message.
            textField3 = new TextField("Masukan PIN Anda", null, 32, TextField.NUMERIC);
        }
        return textField3;
    }
    
    /**
     * Returns an initialized instance of spacer7 component.
     * @return the initialized component instance
     */
    public Spacer getSpacer7() {
        if (spacer7 == null) {
            spacer7 = new Spacer(16, 1);
        }
        return spacer7;
    }
    
    /**
     * Returns an initialized instance of choiceGroup5 component.
     * @return the initialized component instance
     */
    public ChoiceGroup getChoiceGroup5() {
        if (choiceGroup5 == null) {
            // The check form's own SMS center popup, with index 0 preselected.
            choiceGroup5 = new ChoiceGroup("SMS Center ACMETOPUP", Choice.POPUP);
            choiceGroup5.append("Telkomsel", null);
            choiceGroup5.append("Indosat", null);
            choiceGroup5.append("XL", null);
            choiceGroup5.setSelectedFlags(new boolean[]{false, false, false});
        }
        return choiceGroup5;
    }
    
    /**
     * Returns an initialized instance of backCommand4 component.
     * @return the initialized component instance
     */
    public Command getBackCommand4() {
        if (backCommand4 == null) {
            // Back on the check form returns to the check operator form.
            backCommand4 = new Command("Back", Command.BACK, 0);
        }
        return backCommand4;
    }
    
    /**
     * Returns an initiliazed instance of checkOperatorForm component.
     * @return the initialized component instance
     */
    public Form getCheckOperatorForm() {
        if (checkOperatorForm == null) {
            // Only the operator group, with no spacer. OK rebuilds choiceGroup4 and opens
            // checkForm.
            checkOperatorForm = new Form("ACMETOPUP - Cek Pulsa", new Item[]{getChoiceGroup3()});
            checkOperatorForm.addCommand(getOkCommand3());
            checkOperatorForm.addCommand(getBackCommand3());
            checkOperatorForm.setCommandListener(this);
        }
        return checkOperatorForm;
    }
    
    /**
     * Returns an initialized instance of choiceGroup3 component.
     * @return the initialized component instance
     */
    public ChoiceGroup getChoiceGroup3() {
        if (choiceGroup3 == null) {
            // Entries must keep the same order as getChoiceGroup, because both check handlers use
            // the same index-to-code table as the top-up flow.
            choiceGroup3 = new ChoiceGroup("Pilih Salah Satu Operator", Choice.EXCLUSIVE);
            choiceGroup3.append("simPATI", null);
            choiceGroup3.append("Kartu AS", null);
            choiceGroup3.append("Mentari", null);
            choiceGroup3.append("IM3", null);
            choiceGroup3.append("XL", null);
            choiceGroup3.append("XL Xtra", null);
            choiceGroup3.append("Esia", null);
            choiceGroup3.append("Flexi", null);
            choiceGroup3.append("Star One", null);
            choiceGroup3.append("Fren", null);
            choiceGroup3.append("Smart", null);
            choiceGroup3.append("Hepi", null);
            choiceGroup3.append("Three", null);
            choiceGroup3.append("Axis", null);
            choiceGroup3.append("Ceria", null);
            choiceGroup3.append("PLN", null);
            // All flags false still leaves index 0 selected on this EXCLUSIVE group.
            choiceGroup3.setSelectedFlags(new boolean[]{false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false});
        }
        return choiceGroup3;
    }
    
    /**
     * Returns an initialized instance of okCommand3 component.
     * @return the initialized component instance
     */
    public Command getOkCommand3() {
        if (okCommand3 == null) {
            // OK on the check operator form. It is matched by reference in commandAction.
            okCommand3 = new Command("Ok", Command.OK, 0);
        }
        return okCommand3;
    }
    
    /**
     * Returns an initialized instance of backCommand3 component.
     * @return the initialized component instance
     */
    public Command getBackCommand3() {
        if (backCommand3 == null) {
            // Back on the check operator form leads to the menu.
            backCommand3 = new Command("Back", Command.BACK, 0);
        }
        return backCommand3;
    }
    
    /**
     * Returns an initiliazed instance of balanceForm component.
     * @return the initialized component instance
     */
    public Form getBalanceForm() {
        if (balanceForm == null) {
            // The form holds the PIN field, a spacer and the SMS center popup. OK sends SALDO plus
            // the PIN.
            balanceForm = new Form("ACMETOPUP - Cek Saldo", new Item[]{getTextField4(), getSpacer4(), getChoiceGroup6()});
            balanceForm.addCommand(getOkCommand5());
            balanceForm.addCommand(getBackCommand5());
            balanceForm.setCommandListener(this);
        }
        return balanceForm;
    }
    
    /**
     * Returns an initialized instance of textField4 component.
     * @return the initialized component instance
     */
    public TextField getTextField4() {
        if (textField4 == null) {
            // NUMERIC PIN field, cleared after a successful balance send.
            textField4 = new TextField("Masukan PIN Anda", null, 32, TextField.NUMERIC);
        }
        return textField4;
    }
    
    /**
     * Returns an initialized instance of spacer4 component.
     * @return the initialized component instance
     */
    public Spacer getSpacer4() {
        if (spacer4 == null) {
            spacer4 = new Spacer(16, 1);
        }
        return spacer4;
    }
    
    /**
     * Returns an initialized instance of choiceGroup6 component.
     * @return the initialized component instance
     */
    public ChoiceGroup getChoiceGroup6() {
        if (choiceGroup6 == null) {
            // The balance form's destination popup.
            choiceGroup6 = new ChoiceGroup("SMS Center ACMETOPUP", Choice.POPUP);
            choiceGroup6.append("Telkomsel", null);
            choiceGroup6.append("Indosat", null);
            choiceGroup6.append("XL", null);
            choiceGroup6.setSelectedFlags(new boolean[]{false, false, false});
        }
        return choiceGroup6;
    }
    
    /**
     * Returns an initialized instance of okCommand5 component.
     * @return the initialized component instance
     */
    public Command getOkCommand5() {
        if (okCommand5 == null) {
            // OK on the balance form starts the SALDO send.
            okCommand5 = new Command("Ok", Command.OK, 0);
        }
        return okCommand5;
    }
    
    /**
     * Returns an initialized instance of backCommand5 component.
     * @return the initialized component instance
     */
    public Command getBackCommand5() {
        if (backCommand5 == null) {
            // Back on the balance form leads to the menu.
            backCommand5 = new Command("Back", Command.BACK, 0);
        }
        return backCommand5;
    }
    
    /**
     * Returns an initialized instance of backCommand6 component.
     * @return the initialized component instance
     */
    public Command getBackCommand6() {
        if (backCommand6 == null) {
            // Back on the help form leads to the menu.
            backCommand6 = new Command("Back", Command.BACK, 0);
        }
        return backCommand6;
    }
    
    /**
     * Returns an initiliazed instance of helpForm component.
     * @return the initialized component instance
     */
    public Form getHelpForm() {
        if (helpForm == null) {
            // The form holds the free-text field, a spacer and the SMS center popup.
            helpForm = new Form("ACMETOPUP - Bantuan", new Item[]{getTextField5(), getSpacer8(), getChoiceGroup7()});
            helpForm.addCommand(getOkCommand6());
            helpForm.addCommand(getBackCommand6());
            helpForm.setCommandListener(this);
        }
        return helpForm;
    }
    
    /**
     * Returns an initialized instance of textField5 component.
     * @return the initialized component instance
     */
    public TextField getTextField5() {
        if (textField5 == null) {
            // The ANY constraint allows letters and punctuation, unlike the NUMERIC fields, with
            // at most 32 characters.
            textField5 = new TextField("Isi Bantuan", null, 32, TextField.ANY);
        }
        return textField5;
    }
    
    /**
     * Returns an initialized instance of spacer8 component.
     * @return the initialized component instance
     */
    public Spacer getSpacer8() {
        if (spacer8 == null) {
            spacer8 = new Spacer(16, 1);
        }
        return spacer8;
    }
    
    /**
     * Returns an initialized instance of okCommand6 component.
     * @return the initialized component instance
     */
    public Command getOkCommand6() {
        if (okCommand6 == null) {
            // OK on the help form starts the HELP send.
            okCommand6 = new Command("Ok", Command.OK, 0);
        }
        return okCommand6;
    }
    
    /**
     * Returns an initialized instance of choiceGroup7 component.
     * @return the initialized component instance
     */
    public ChoiceGroup getChoiceGroup7() {
        if (choiceGroup7 == null) {
            // The help form's destination popup, with index 0 preselected.
            choiceGroup7 = new ChoiceGroup("SMS Center ACMETOPUP", Choice.POPUP);
            choiceGroup7.append("Telkomsel", null);
            choiceGroup7.append("Indosat", null);
            choiceGroup7.append("XL", null);
            choiceGroup7.setSelectedFlags(new boolean[]{false, false, false});
        }
        return choiceGroup7;
    }
    
    /**
     * Returns an initiliazed instance of depositForm component.
     * @return the initialized component instance
     */
    public Form getDepositForm() {
        if (depositForm == null) {
            // Item order is: bank popup, member number, amount and SMS center, with spacers
            // between them.
            depositForm = new Form("ACMETOPUP - Deposit", new Item[]{getChoiceGroup8(), getSpacer9(), getTextField6(), getSpacer10(), getTextField7(), getSpacer11(), getChoiceGroup9()});
            depositForm.addCommand(getOkCommand7());
            depositForm.addCommand(getBackCommand7());
            depositForm.setCommandListener(this);
        }
        return depositForm;
    }
    
    /**
     * Returns an initialized instance of choiceGroup8 component.
     * @return the initialized component instance
     */
    public ChoiceGroup getChoiceGroup8() {
        if (choiceGroup8 == null) {
            // The labels here are also the bank part of the deposit message, so renaming an entry
            // changes the text that is sent.
            choiceGroup8 = new ChoiceGroup("Pilih BANK", Choice.POPUP);
            choiceGroup8.append("BCA", null);
            choiceGroup8.append("Mandiri", null);
            choiceGroup8.append("BRI", null);
            choiceGroup8.append("BNI", null);
            // With all flags false on a POPUP group, BCA (index 0) ends up selected, so the
            // depositForm handler always finds a bank branch.
            choiceGroup8.setSelectedFlags(new boolean[]{false, false, false, false});
        }
        return choiceGroup8;
    }
    
    /**
     * Returns an initialized instance of spacer9 component.
     * @return the initialized component instance
     */
    public Spacer getSpacer9() {
        if (spacer9 == null) {
            spacer9 = new Spacer(16, 1);
        }
        return spacer9;
    }
    
    /**
     * Returns an initialized instance of textField6 component.
     * @return the initialized component instance
     */
    public TextField getTextField6() {
        if (textField6 == null) {
            // The member number is the third part of the deposit message.
            textField6 = new TextField("Nomor HP Member", null, 32, TextField.NUMERIC);
        }
        return textField6;
    }
    
    /**
     * Returns an initialized instance of spacer10 component.
     * @return the initialized component instance
     */
    public Spacer getSpacer10() {
        if (spacer10 == null) {
            spacer10 = new Spacer(16, 1);
        }
        return spacer10;
    }
    
    /**
     * Returns an initialized instance of textField7 component.
     * @return the initialized component instance
     */
    public TextField getTextField7() {
        if (textField7 == null) {
            // Digits only. The amount goes into the message as typed, for example 50000, without
            // the dot grouping the nominal labels use.
            textField7 = new TextField("Jumlah Deposit", null, 32, TextField.NUMERIC);
        }
        return textField7;
    }
    
    /**
     * Returns an initialized instance of spacer11 component.
     * @return the initialized component instance
     */
    public Spacer getSpacer11() {
        if (spacer11 == null) {
            spacer11 = new Spacer(16, 1);
        }
        return spacer11;
    }
    
    /**
     * Returns an initialized instance of choiceGroup9 component.
     * @return the initialized component instance
     */
    public ChoiceGroup getChoiceGroup9() {
        if (choiceGroup9 == null) {
            // The deposit form's destination popup.
            choiceGroup9 = new ChoiceGroup("SMS Center ACMETOPUP", Choice.POPUP);
            choiceGroup9.append("Telkomsel", null);
            choiceGroup9.append("Indosat", null);
            choiceGroup9.append("XL", null);
            choiceGroup9.setSelectedFlags(new boolean[]{false, false, false});
        }
        return choiceGroup9;
    }
    
    /**
     * Returns an initialized instance of okCommand7 component.
     * @return the initialized component instance
     */
    public Command getOkCommand7() {
        if (okCommand7 == null) {
            // OK on the deposit form starts the K send.
            okCommand7 = new Command("Ok", Command.OK, 0);
        }
        return okCommand7;
    }
    
    /**
     * Returns an initialized instance of backCommand7 component.
     * @return the initialized component instance
     */
    public Command getBackCommand7() {
        if (backCommand7 == null) {
            // Back on the deposit form leads to the menu.
            backCommand7 = new Command("Back", Command.BACK, 0);
        }
        return backCommand7;
    }
    
    /**
     * Returns an initiliazed instance of infoForm component.
     * @return the initialized component instance
     */
    public Form getInfoForm() {
        if (infoForm == null) {
            // The form holds fifteen items, eight string items alternating with seven spacers, and
            // only displays them. Back is its only command.
            infoForm = new Form("ACMETOPUP - Informasi", new Item[]{getStringItem1(), getSpacer12(), getStringItem2(), getSpacer13(), getStringItem3(), getSpacer14(), getStringItem4(), getSpacer15(), getStringItem5(), getSpacer16(), getStringItem6(), getSpacer17(), getStringItem7(), getSpacer18(), getStringItem8()});
            infoForm.addCommand(getBackCommand8());
            infoForm.setCommandListener(this);
        }
        return infoForm;
    }
    
    /**
     * Returns an initialized instance of backCommand8 component.
     * @return the initialized component instance
     */
    public Command getBackCommand8() {
        if (backCommand8 == null) {
            // Back on the info form leads to the menu.
            backCommand8 = new Command("Back", Command.BACK, 0);
        }
        return backCommand8;
    }
    
    /**
     * Returns an initialized instance of stringItem1 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem1() {
        if (stringItem1 == null) {
            // A fixed label and text pair on the info form. No handler reads it.
            stringItem1 = new StringItem("Telepon Customer Service :", "021 - 000 00 0 00");
        }
        return stringItem1;
    }
    
    /**
     * Returns an initialized instance of spacer12 component.
     * @return the initialized component instance
     */
    public Spacer getSpacer12() {
        if (spacer12 == null) {
            // A spacer between the first two info entries.
            spacer12 = new Spacer(16, 1);
        }
        return spacer12;
    }
    
    /**
     * Returns an initialized instance of stringItem2 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem2() {
        if (stringItem2 == null) {
            // A fixed info entry that is only displayed.
            stringItem2 = new StringItem("YM Customer Service :", "acme_topup@yahoo.com");
        }
        return stringItem2;
    }
    
    /**
     * Returns an initialized instance of spacer13 component.
     * @return the initialized component instance
     */
    public Spacer getSpacer13() {
        if (spacer13 == null) {
            spacer13 = new Spacer(16, 1);
        }
        return spacer13;
    }
    
    /**
     * Returns an initialized instance of stringItem3 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem3() {
        if (stringItem3 == null) {
            // A fixed info entry that is only displayed.
            stringItem3 = new StringItem("Email Customer Service :", "customers@acmetopup.example");
        }
        return stringItem3;
    }
    
    /**
     * Returns an initialized instance of spacer14 component.
     * @return the initialized component instance
     */
    public Spacer getSpacer14() {
        if (spacer14 == null) {
            spacer14 = new Spacer(16, 1);
        }
        return spacer14;
    }
    
    /**
     * Returns an initialized instance of stringItem4 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem4() {
        if (stringItem4 == null) {
            // A fixed info entry, shown only on the info form.
            stringItem4 = new StringItem("Website :", "www.acmetopup.example");
        }
        return stringItem4;
    }
    
    /**
     * Returns an initialized instance of spacer15 component.
     * @return the initialized component instance
     */
    public Spacer getSpacer15() {
        if (spacer15 == null) {
            spacer15 = new Spacer(16, 1);
        }
        return spacer15;
    }
    
    /**
     * Returns an initialized instance of stringItem5 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem5() {
        if (stringItem5 == null) {
            // A fixed info entry. The deposit handler does not use it, and its text is only shown.
            stringItem5 = new StringItem("No Rekening utk Deposit via BCA", "Acc: 0000 00 00 01, An. Budi Contoh");
        }
        return stringItem5;
    }
    
    /**
     * Returns an initialized instance of spacer16 component.
     * @return the initialized component instance
     */
    public Spacer getSpacer16() {
        if (spacer16 == null) {
            spacer16 = new Spacer(16, 1);
        }
        return spacer16;
    }
    
    /**
     * Returns an initialized instance of stringItem6 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem6() {
        if (stringItem6 == null) {
            // A fixed info entry, shown only on the info form.
            stringItem6 = new StringItem("No Rekening utk Deposit via Mandiri", "Acc: 00000 0000 0002, An. Budi Contoh");
        }
        return stringItem6;
    }
    
    /**
     * Returns an initialized instance of spacer17 component.
     * @return the initialized component instance
     */
    public Spacer getSpacer17() {
        if (spacer17 == null) {
            spacer17 = new Spacer(16, 1);
        }
        return spacer17;
    }
    
    /**
     * Returns an initialized instance of stringItem7 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem7() {
        if (stringItem7 == null) {
            // A fixed info entry, shown only on the info form.
            stringItem7 = new StringItem("No Rekening utk Deposit via BRI", "Acc: 0000 000000 00003, An. Budi Contoh");
        }
        return stringItem7;
    }
    
    /**
     * Returns an initialized instance of spacer18 component.
     * @return the initialized component instance
     */
    public Spacer getSpacer18() {
        if (spacer18 == null) {
            spacer18 = new Spacer(16, 1);
        }
        return spacer18;
    }
    
    /**
     * Returns an initialized instance of stringItem8 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem8() {
        if (stringItem8 == null) {
            // The last info entry, after the final spacer.
            stringItem8 = new StringItem("No Rekening utk Deposit via BNI", "Acc: 000 0000 004, An. Budi Contoh");
        }
        return stringItem8;
    }
    
    /**
     * Called by the system to indicate to a suite that the runtime is about to enter the Paused state.
     * At this point, resources can be released.
     */
    public void pauseApp() {
        // Only the flag changes. No screen or resource is released, so the next startApp resumes
        // on the current screen without rebuilding anything.
        midletPaused = true;
    }
    
    /**
     * Called by the system to indicate to a suite that the runtime is about to enter the Destroyed state.
     * @param unconditional if true, then the MIDlet has to be unconditionally ready to be destroyed.
     */
    public void destroyApp(boolean unconditional) {
    }
}
