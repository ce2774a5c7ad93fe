// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that its module body runs by selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod
{
  public final ModuleBody module;
  public final int selector;
  public final Object name;

  /**
   * numArgs is ignored here, so only the module's match decides which argument counts fit; in Kawa
   * it sets the arity.
   */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public Object apply(Object... args) throws Throwable {
    CallContext ctx = new CallContext();
    int n = args.length;
    int code = n == 0 ? this.module.match0(this, ctx) : n == 1 ? this.module.match1(this, args[0], ctx)
      : n == 2 ? this.module.match2(this, args[0], args[1], ctx)
      : n == 4 ? this.module.match4(this, args[0], args[1], args[2], args[3], ctx) : -1;
    // -786432 + k flags argument k.
    int wrong = code + 786432;
    if (wrong > 0 && wrong <= n) throw new WrongType(null, String.valueOf(this.name), wrong, args[wrong - 1]);
    if (code != 0) throw new IllegalArgumentException("no match for " + this.name + " with " + n + " arguments");
    switch (ctx.pc) {
    case 0: return this.module.apply0(this);
    case 1: return this.module.apply1(this, ctx.value1);
    case 2: return this.module.apply2(this, ctx.value1, ctx.value2);
    default: return this.module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }
  }
}
