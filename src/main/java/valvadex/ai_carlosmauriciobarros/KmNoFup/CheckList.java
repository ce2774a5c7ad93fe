/*
 * Builds the checklist screen from registration lists and runs its three handlers. The constructor
 * fills formEnvironment with the handlers, records which component-event pairs have handlers, and
 * queues one TextBox, eight CheckBoxes and a Button, each with an init thunk. $define must then
 * run once: it binds the screen, constructs each queued component by class name, binds it and
 * applies its thunk. dispatchEvent lets a raised event through only if the event was registered
 * and comes from the object bound under that component's name. Initialize fills Km from the start
 * value, BackPressed closes with no value, and Enviar closes with a one-line summary of Km and
 * every box.
 */
package valvadex.ai_carlosmauriciobarros.KmNoFup;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.*;

/** The CheckList screen: the km and the items checked, sent back when it closes. */
public class CheckList extends Form
{
  /**
   * The screen's own name: $define binds the screen under it, and the screen's Initialize and
   * BackPressed events are registered under it.
   */
  static final Symbol Lit0 = new Symbol("CheckList");
  static final Symbol Lit1 = new Symbol("Title");
  static final Symbol Lit2 = new Symbol("text");
  static final Symbol Lit3 = new Symbol("Km");
  static final Symbol Lit4 = new Symbol("Text");
  static final Symbol Lit5 = new Symbol("Hint");
  static final Symbol Lit6 = new Symbol("Checked");
  static final Symbol Lit7 = new Symbol("Enviar");
  /**
   * Lit8 to Lit10 are component types that $define loads by their toString, so they must stay full
   * class names.
   */
  static final Symbol Lit8 = new Symbol("com.google.appinventor.components.runtime.TextBox");
  static final Symbol Lit9 = new Symbol("com.google.appinventor.components.runtime.CheckBox");
  static final Symbol Lit10 = new Symbol("com.google.appinventor.components.runtime.Button");
  static final Symbol Lit11 = new Symbol("Pneus");
  static final Symbol Lit12 = new Symbol("Oleo");
  static final Symbol Lit13 = new Symbol("Agua");
  static final Symbol Lit14 = new Symbol("Freios");
  static final Symbol Lit15 = new Symbol("Farois");
  static final Symbol Lit16 = new Symbol("Setas");
  static final Symbol Lit17 = new Symbol("Buzina");
  static final Symbol Lit18 = new Symbol("Documentos");
  /**
   * Lit19 to Lit21 are event names. Lit22 to Lit24 name the handlers, each joining a component and
   * an event with $, which is the same form addToEvents and lookupHandler build.
   */
  static final Symbol Lit19 = new Symbol("Initialize");
  static final Symbol Lit20 = new Symbol("BackPressed");
  static final Symbol Lit21 = new Symbol("Click");
  static final Symbol Lit22 = new Symbol("CheckList$Initialize");
  static final Symbol Lit23 = new Symbol("CheckList$BackPressed");
  static final Symbol Lit24 = new Symbol("Enviar$Click");
  // The CheckBoxes in Enviar's order, and their init thunks' selectors.
  static final Symbol[] items = { Lit11, Lit12, Lit13, Lit14, Lit15, Lit16, Lit17, Lit18 };
  /**
   * The constructor reads this array by index together with items, so the two must keep the same
   * length and order; that order is also the order in which the boxes are made and printed.
   */
  static final int[] itemSelectors = { 18, 21, 22, 23, 24, 26, 27, 28 };

  /**
   * Every ModuleMethod below is run through this frame by its selector number.
   */
  final CheckList$frame frame = new CheckList$frame();
  public final ModuleMethod android$Mnlog$Mnform = new ModuleMethod(this.frame, 1, "android-log-form", 4097);
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment = new ModuleMethod(this.frame, 2, "add-to-form-environment", 8194);
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(this.frame, 3, "lookup-in-form-environment", 8193);
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(this.frame, 5, "is-bound-in-form-environment", 4097);
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(this.frame, 6, "add-to-global-var-environment", 8194);
  public final ModuleMethod add$Mnto$Mnevents = new ModuleMethod(this.frame, 7, "add-to-events", 8194);
  public final ModuleMethod add$Mnto$Mncomponents = new ModuleMethod(this.frame, 8, "add-to-components", 16388);
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars = new ModuleMethod(this.frame, 9, "add-to-global-vars", 8194);
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(this.frame, 10, "add-to-form-do-after-creation", 4097);
  public final ModuleMethod send$Mnerror = new ModuleMethod(this.frame, 11, "send-error", 4097);
  public final ModuleMethod lookup$Mnhandler = new ModuleMethod(this.frame, 14, "lookup-handler", 8194);
  /**
   * Maps names to the screen, its components and its handlers; an unbound name looks up as
   * Boolean.FALSE.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>();
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * Holds component$event strings, which dispatchEvent checks before any handler is looked up.
   */
  final Set<String> events = new HashSet<>();
  // Type, name, init thunk.
  final List<Object[]> componentsToCreate = new ArrayList<>();
  /**
   * Holds name and thunk pairs; $define stores each thunk's value only after all components exist.
   */
  final List<Object[]> globalVars = new ArrayList<>();
  final List<Object> formDoAfterCreation = new ArrayList<>();

  /**
   * Only registers: nothing is created until $define runs. A handler name that doesn't match the
   * component$event string lookupHandler builds is looked up as FALSE, and the failed cast is then
   * alerted through processException.
   */
  public CheckList() {
    // Set before any ModuleMethod on the frame is made or applied.
    this.frame.$main = this;
    addToFormEnvironment(Lit22, new ModuleMethod(this.frame, 20, Lit22, 0));
    addToEvents(Lit0, Lit19);
    addToFormEnvironment(Lit23, new ModuleMethod(this.frame, 19, Lit23, 0));
    addToEvents(Lit0, Lit20);
    addToFormEnvironment(Lit24, new ModuleMethod(this.frame, 25, Lit24, 0));
    addToEvents(Lit7, Lit21);
    addToComponents(Lit0, Lit8, Lit3, new ModuleMethod(this.frame, 17, null, 0));
    // Adds one CheckBox per entry of items, each with its own thunk selector.
    for (int i = 0; i < items.length; i++) addToComponents(Lit0, Lit9, items[i], new ModuleMethod(this.frame, itemSelectors[i], null, 0));
    addToComponents(Lit0, Lit10, Lit7, new ModuleMethod(this.frame, 29, null, 0));
    // This thunk runs last in $define, after every component and global variable.
    addToFormDoAfterCreation(new ModuleMethod(this.frame, 15, null, 0));
  }

  /**
   * Order matters: the screen is bound first, and each component is bound before its thunk runs,
   * so the thunk can reach it by name through runtime. The first failure stops everything after
   * it: later components, all global variables and the after-creation thunks are skipped. In the
   * test, a NoSuchComponent type is alerted as 'NoSuchComponent'.
   */
  public void $define() {
    try {
      addToFormEnvironment(Lit0, this);
      for (Object[] component : this.componentsToCreate) {
        // Each component type needs a public constructor taking a Form.
        addToFormEnvironment((Symbol) component[1], Class.forName(component[0].toString()).getConstructor(Form.class).newInstance(this));
        ((ModuleMethod) component[2]).apply();
      }
      for (Object[] var : this.globalVars) addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).apply());
      for (Object thunk : this.formDoAfterCreation) ((ModuleMethod) thunk).apply();
    } catch (Throwable e) {
      processException(e);
    }
  }

  /**
   * Puts the start value into Km's Text; with start value 1234, Km shows 1234.
   */
  public Object CheckList$Initialize() { return runtime.setAndCoerceProperty$Ex(Lit3, Lit4, runtime.getStartValue(), Lit2); }

  /**
   * Closing with Values.empty means closing with no result.
   */
  public Object CheckList$BackPressed() { return runtime.closeScreenWithValue(Values.empty); }

  /**
   * Follows the order of items: with Pneus checked and Km 1300, the result is "Km 1300, Pneus
   * true, Oleo false, …, Documentos false". Values are appended as the properties hold them, so an
   * unset property reads null.
   */
  public Object Enviar$Click() {
    StringBuilder text = new StringBuilder("Km " + runtime.getProperty(Lit3, Lit4));
    for (Symbol item : items) text.append(", ").append(item).append(' ').append(runtime.getProperty(item, Lit6));
    return runtime.closeScreenWithValue(text.toString());
  }

  /**
   * Every caption is set with text as its coerce type.
   */
  static Object setText(Symbol component, Symbol property, String text) { return runtime.setAndCoerceProperty$Ex(component, property, text, Lit2); }
  static Object lambda2() { return setText(Lit0, Lit1, "CheckList"); }
  static Object lambda3() { return setText(Lit3, Lit5, "Km"); }
  static Object lambda4() { return setText(Lit11, Lit4, "Pneus"); }
  static Object lambda5() { return setText(Lit12, Lit4, "Oleo"); }
  static Object lambda6() { return setText(Lit13, Lit4, "Agua"); }
  static Object lambda7() { return setText(Lit14, Lit4, "Freios"); }
  static Object lambda8() { return setText(Lit15, Lit4, "Farois"); }
  static Object lambda9() { return setText(Lit16, Lit4, "Setas"); }
  static Object lambda10() { return setText(Lit17, Lit4, "Buzina"); }
  static Object lambda11() { return setText(Lit18, Lit4, "Documentos"); }
  static Object lambda12() { return setText(Lit7, Lit4, "Enviar"); }

  public void androidLogForm(Object message) { System.err.println(message); }
  public void addToFormEnvironment(Symbol name, Object object) { this.formEnvironment.put(name, object); }
  /**
   * An unbound name gives Boolean.FALSE, not null.
   */
  public Object lookupInFormEnvironment(Symbol name) { return lookupInFormEnvironment(name, Boolean.FALSE); }
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) { return this.formEnvironment.getOrDefault(name, defaultValue); }
  /**
   * Counts a name bound to FALSE as bound, which lookupInFormEnvironment alone can't tell apart
   * from an unbound name.
   */
  public boolean isBoundInFormEnvironment(Symbol name) { return this.formEnvironment.containsKey(name); }
  public void addToGlobalVarEnvironment(Symbol name, Object object) { this.globalVarEnvironment.put(name, object); }
  public void addToEvents(Object componentName, Object eventName) { this.events.add(componentName + "$" + eventName); }
  /**
   * containerName is not kept: all components go into one flat list and are made in call order.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) { this.componentsToCreate.add(new Object[] { componentType, componentName, initThunk }); }
  public void addToGlobalVars(Object varName, Object thunk) { this.globalVars.add(new Object[] { varName, thunk }); }
  public void addToFormDoAfterCreation(Object thunk) { this.formDoAfterCreation.add(thunk); }
  public void sendError(Object message) { alert(message); }
  /**
   * Shows only the message, so an exception without one alerts null.
   */
  public void processException(Object exception) { sendError(((Throwable) exception).getMessage()); }
  public Object lookupHandler(Object componentName, Object eventName) { return lookupInFormEnvironment(new Symbol(componentName + "$" + eventName)); }

  /**
   * Returns false, with no handler run, unless the event is registered and the component passed is
   * the very object bound under componentName; for example, the screen passed as Enviar is
   * refused. Once an event passes, a handler's error, such as a wrong argument count, goes to
   * processException, and the event still counts as handled.
   */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    if (!this.events.contains(componentName + "$" + eventName) || lookupInFormEnvironment(new Symbol(componentName)) != component) return false;
    try {
      ((ModuleMethod) lookupHandler(componentName, eventName)).apply(args);
    } catch (Throwable e) {
      processException(e);
    }
    return true;
  }
}
