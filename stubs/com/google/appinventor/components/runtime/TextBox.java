// Stand-in for App Inventor's TextBox: its Text starts empty.
package com.google.appinventor.components.runtime;

public class TextBox extends Component
{
  public TextBox(Form form) {
    super(form);
    this.properties.put("Text", "");
  }
}
