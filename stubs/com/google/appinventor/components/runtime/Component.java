// Stand-in for App Inventor's Component: keeps its properties by name; the screen it is made with lists it.
package com.google.appinventor.components.runtime;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Here this is an abstract class holding a property map; in App Inventor, Component is an
 * interface.
 */
public abstract class Component
{
  public final Map<String, Object> properties = new LinkedHashMap<>();

  Component() {}
  Component(Form form) { form.components.add(this); }
}
