// Stand-in for Kawa's gnu.mapping.WrongType: a procedure's argument of the wrong type, numbered from 1.
package gnu.mapping;

public class WrongType extends RuntimeException
{
  public WrongType(ClassCastException cause, String procedure, int number, Object argument) {
    super("Argument #" + number + " (" + argument + ") to '" + procedure + "' has the wrong type", cause);
  }
}
