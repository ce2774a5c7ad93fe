// Stand-in for App Inventor's Form, the screen base, and for the phone: main does the host's part.
package com.google.appinventor.components.runtime;

import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public abstract class Form extends Component
{
  public static Form activeForm;
  public Object startValue = "";
  public Object closedWith;
  final List<Component> components = new ArrayList<>();

  public Form() { activeForm = this; }

  public abstract void $define();
  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) throws Throwable;
  public Object lookupInFormEnvironment(Symbol name) { return Boolean.FALSE; }
  public void alert(Object message) { System.out.println("Alert: " + message); }

  // The phone: main SCREEN-CLASS [START-VALUE], then one user action a line.
  public static void main(String[] args) throws Throwable {
    // Screens here are built by reflection through a public no-argument constructor and fed
    // actions from standard input; App Inventor's Form is an Android activity, which the system
    // creates and starts.
    Form form = (Form) Class.forName(args[0]).getConstructor().newInstance();
    String name = form.getClass().getSimpleName();
    if (args.length > 1) form.startValue = args[1];
    form.$define();
    form.raise(name, "Initialize");
    form.print();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; form.closedWith == null && (line = in.readLine()) != null; form.print()) {
      String[] words = line.split(" ", 3);
      if (words[0].equals("set")) {
        String[] property = words[2].split(" ", 2);
        form.find(words[1]).properties.put(property[0], property[1]);
      } else form.raise(words[0], words[1], words.length > 2 ? words[2].split("\\|") : new Object[0]);
    }
    if (form.closedWith != null) System.out.println(name + " closed" + (form.closedWith == Values.empty ? "" : ": " + form.closedWith));
  }

  // The component bound under name, or the screen.
  Component find(String name) {
    Object component = lookupInFormEnvironment(new Symbol(name));
    return component instanceof Component ? (Component) component : this;
  }

  void raise(String componentName, String eventName, Object... args) throws Throwable {
    if (!dispatchEvent(find(componentName), componentName, eventName, args)) System.out.println("no handler for " + componentName + " " + eventName);
  }

  void print() {
    System.out.println(getClass().getSimpleName() + " " + this.properties);
    for (Component component : this.components) System.out.println("  " + component.getClass().getSimpleName() + " " + component.properties);
  }
}
