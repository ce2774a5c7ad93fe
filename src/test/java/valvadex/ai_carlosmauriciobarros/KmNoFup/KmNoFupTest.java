/*
 * Runs the screens on the stub phone and checks what they print. phone feeds lines of user actions
 * to Form.main on standard input and returns everything printed so far. capture and restore swap
 * standard output and standard error around each test. Other tests build a CheckList directly and
 * call its procedures and $define.
 */
package valvadex.ai_carlosmauriciobarros.KmNoFup;

import static org.junit.Assert.*;

import com.google.appinventor.components.runtime.Form;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class KmNoFupTest
{
  static final String CHECKLIST = CheckList.class.getName();
  final ByteArrayOutputStream out = new ByteArrayOutputStream(), err = new ByteArrayOutputStream();
  final PrintStream stdout = System.out, stderr = System.err;

  @Before public void capture() { System.setOut(new PrintStream(this.out, true)); System.setErr(new PrintStream(this.err, true)); }
  @After public void restore() { System.setOut(this.stdout); System.setErr(this.stderr); }

  // What the phone prints for these user actions.
  String phone(String actions, String... args) throws Throwable {
    System.setIn(new ByteArrayInputStream(actions.getBytes()));
    Form.main(args);
    return this.out.toString();
  }

  @Test public void checkListOpens() throws Throwable {
    // Turns each name into a CheckBox line in print's format.
    String checkBoxes = "Pneus Oleo Agua Freios Farois Setas Buzina Documentos ".replaceAll("(\\w+) ", "  CheckBox {Checked=false, Text=$1}\n");
    // Text comes before Hint because the TextBox puts Text when it is made, and the LinkedHashMap
    // keeps that place when Initialize later writes 1234 over it.
    assertEquals("CheckList {Title=CheckList}\n  TextBox {Text=1234, Hint=Km}\n" + checkBoxes + "  Button {Text=Enviar}\n", phone("", CHECKLIST, "1234"));
  }

  @Test public void enviarSendsTheChecklist() throws Throwable {
    assertTrue(phone("set Pneus Checked true\nset Km Text 1300\nEnviar Click\n", CHECKLIST).endsWith("CheckList closed: Km 1300, Pneus true,"
      + " Oleo false, Agua false, Freios false, Farois false, Setas false, Buzina false, Documentos false\n"));
  }

  @Test public void backLeavesTheChecklist() throws Throwable {
    // BackPressed sets closedWith, so main stops reading and the Enviar Click line never runs.
    assertTrue(phone("CheckList BackPressed\nEnviar Click\n", CHECKLIST).endsWith("Button {Text=Enviar}\nCheckList closed\n"));
  }

  @Test public void eventsReachOnlyTheirRegisteredHandlers() throws Throwable {
    // Foo is unbound, so find gives the screen, and Foo$Click is not registered. The extra word
    // becomes one argument to a handler that takes none.
    String screen = phone("Foo Click\nCheckList Initialize extra\n", CHECKLIST);
    assertTrue(screen.contains("no handler for Foo Click\n"));
    // A handler's error reaches processException.
    assertTrue(screen.contains("Alert: no match for CheckList$Initialize with 1 arguments\n"));
    // This is the last form Form.main made, since every Form constructor sets activeForm.
    CheckList form = (CheckList) Form.activeForm;
    assertFalse(form.dispatchEvent(form, "Enviar", "Click", new Object[0]));
    assertNull(form.closedWith);
  }

  @Test public void formProceduresGoThroughTheFrame() throws Throwable {
    CheckList form = new CheckList();
    Symbol unbound = new Symbol("Nada");
    assertEquals(Boolean.FALSE, form.lookup$Mnin$Mnform$Mnenvironment.apply(unbound));
    assertEquals("none", form.lookup$Mnin$Mnform$Mnenvironment.apply(unbound, "none"));
    form.add$Mnto$Mnform$Mnenvironment.apply(unbound, 1);
    assertEquals(Boolean.TRUE, form.is$Mnbound$Mnin$Mnform$Mnenvironment.apply(unbound));
    // A String given where a Symbol is expected is refused as argument 1.
    WrongType e = assertThrows(WrongType.class, () -> form.is$Mnbound$Mnin$Mnform$Mnenvironment.apply("Km"));
    assertTrue(e.getMessage().startsWith("Argument #1 (Km) to 'is-bound-in-form-environment'"));
  }

  @Test public void errorsReachTheUser() throws Throwable {
    CheckList form = new CheckList();
    form.send$Mnerror.apply("bad");
    form.addToComponents(CheckList.Lit0, new Symbol("NoSuchComponent"), new Symbol("X"), null);
    form.$define();
    form.android$Mnlog$Mnform.apply("logged");
    // The missing NoSuchComponent class reaches the user through processException, with the class
    // name as its message, while android-log-form writes to standard error.
    assertEquals("Alert: bad\nAlert: NoSuchComponent\n", this.out.toString());
    assertEquals("logged\n", this.err.toString());
  }

  @Test public void screen1LetsTheMissingFileErrorPassAndShowsTheOthers() throws Throwable {
    String screen = phone("Screen1 ErrorOccurred File1|ReadFrom|2101|Cannot find the file /x.txt\n"
      + "Screen1 ErrorOccurred File1|ReadFrom|1103|No KmNoFup.txt here\nScreen1 ErrorOccurred File1|SaveFile|1101|Unable to save\n"
      + "Screen1 ErrorOccurred File1|1101\n", Screen1.class.getName());
    // Screen1's $define binds nothing, so Initialize finds no handler. The screen prints after
    // every line, and the last line carries two arguments, not four, so it also goes unhandled.
    assertEquals("no handler for Screen1 Initialize\nScreen1 {}\nScreen1 {}\nScreen1 {}\nAlert: Error 1101: Unable to save\nScreen1 {}\n"
      + "no handler for Screen1 ErrorOccurred\nScreen1 {}\n", screen);
  }
}
