// Stand-in for Kawa's gnu.mapping.Symbol: a name, equal to every symbol of that name.
package gnu.mapping;

public class Symbol
{
  final String name;

  public Symbol(String name) { this.name = name; }
  public boolean equals(Object other) { return other instanceof Symbol && ((Symbol) other).name.equals(this.name); }
  public int hashCode() { return this.name.hashCode(); }
  public String toString() { return this.name; }
}
