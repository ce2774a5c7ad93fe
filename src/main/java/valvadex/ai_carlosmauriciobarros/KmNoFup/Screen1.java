/*
 * Handles the first screen's ErrorOccurred event: each error either passes silently or is shown as
 * an alert with its number and message. $define builds nothing, and dispatchEvent accepts only
 * ErrorOccurred on Screen1 with exactly four arguments.
 */
package valvadex.ai_carlosmauriciobarros.KmNoFup;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;

import gnu.lists.LList;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/** The app's first screen: only its ErrorOccurred handler is in the sources. */
public class Screen1 extends Form
{
  static final Symbol Lit102 = new Symbol("errorNumber");
  // App Inventor's "cannot find the file" error.
  static final Integer Lit103 = 2101;
  static final LList Lit104 = LList.list2(new Symbol("any"), new Symbol("any"));
  static final Symbol Lit105 = new Symbol("message");
  static final LList Lit106 = LList.list2(new Symbol("text"), new Symbol("text"));

  public void $define() {}

  // The missing KmNoFup.txt of a first run passes unseen; other errors are shown.
  public Object Screen1$ErrorOccurred(Object component, Object functionName, Object errorNumber, Object message) throws Throwable {
    Screen1$frame2 frame = new Screen1$frame2();
    frame.$errorNumber = errorNumber;
    frame.$message = message;
    // The two thunks are tried in order against the error number and message held in frame, and
    // the alert is shown only if both answer false. In the test, 2101 and a 1103 naming
    // KmNoFup.txt pass silently, while 1101 "Unable to save" is shown.
    if (runtime.orDelayed(frame.lambda$Fn29, frame.lambda$Fn30) == Boolean.FALSE) alert("Error " + errorNumber + ": " + message);
    return Values.empty;
  }

  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) throws Throwable {
    if (!componentName.equals("Screen1") || !eventName.equals("ErrorOccurred") || args.length != 4) return false;
    Screen1$ErrorOccurred(args[0], args[1], args[2], args[3]);
    return true;
  }
}
