// Stand-in for App Inventor's Button.
package com.google.appinventor.components.runtime;

public class Button extends Component
{
  public Button(Form form) { super(form); }
}
