// Stand-in for App Inventor's CheckBox: it starts unchecked.
package com.google.appinventor.components.runtime;

public class CheckBox extends Component
{
  public CheckBox(Form form) {
    super(form);
    this.properties.put("Checked", false);
  }
}
