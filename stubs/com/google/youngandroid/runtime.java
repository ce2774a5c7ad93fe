// Stand-in for App Inventor's YAIL runtime: the procedures the screens call, on the open screen.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.math.BigDecimal;
import java.util.function.Function;

public class runtime
{
  public static final Function<LList, Object> yail$Mnequal$Qu = args -> isYailEqual(args.get(0), args.get(1));
  public static final Function<LList, Object> string$Mncontains = args -> args.get(0).toString().contains(args.get(1).toString());

  // Numbers, and text that reads as one, are equal by value; anything else by its text.
  static boolean isYailEqual(Object first, Object second) {
    try { return new BigDecimal(String.valueOf(first)).compareTo(new BigDecimal(String.valueOf(second))) == 0; }
    catch (NumberFormatException e) { return String.valueOf(first).equals(String.valueOf(second)); }
  }

  /**
   * Ignores argTypes and name and applies the primitive to the raw arguments; App Inventor coerces
   * the arguments to argTypes first.
   */
  public static Object callYailPrimitive(Function<LList, Object> primitive, LList args, Object argTypes, String name) { return primitive.apply(args); }

  public static Object signalRuntimeError(Object message, String errorType) { throw new RuntimeException(errorType + ": " + message); }

  public static Object getDisplayRepresentation(Object value) { return String.valueOf(value); }

  // Runs the thunks in order until one answers other than false.
  public static Object orDelayed(Object... thunks) throws Throwable {
    for (Object thunk : thunks) {
      Object value = ((ModuleMethod) thunk).apply();
      if (value != Boolean.FALSE) return value;
    }
    return Boolean.FALSE;
  }

  /**
   * The type is ignored, so the value is stored as given; App Inventor coerces it to that type
   * first.
   */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
    component(component).properties.put(property.toString(), value);
    return Values.empty;
  }

  public static Object getProperty(Object component, Object property) { return component(component).properties.get(property.toString()); }

  public static Object getStartValue() { return Form.activeForm.startValue; }

  public static Object closeScreenWithValue(Object value) { Form.activeForm.closedWith = value; return Values.empty; }

  static Component component(Object name) { return (Component) Form.activeForm.lookupInFormEnvironment((Symbol) name); }
}
