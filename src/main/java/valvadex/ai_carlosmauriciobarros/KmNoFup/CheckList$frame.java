/*
 * Routes calls on the CheckList form's procedure objects, by the selector number each ModuleMethod
 * carries, either to a method of the CheckList instance held in $main or to a static lambda method
 * of CheckList. A call takes two steps. A matchN method, chosen by argument count, checks the
 * argument types, stores the procedure, the arguments and their count in the CallContext, and
 * returns 0 to accept. The applyN method for the same count then casts the arguments and makes the
 * call. Any selector not listed here is passed on to ModuleBody.
 */
package valvadex.ai_carlosmauriciobarros.KmNoFup;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatches the CheckList form's compiled procedures by their selector number.
 * A non-zero match result reports which argument had the wrong type.
 */
public class CheckList$frame extends ModuleBody
{
  /**
   * Every instance-method case calls into $main, so it must be set before any such applyN case
   * runs, or that call fails with a NullPointerException.
   */
  CheckList $main;

  /**
   * Accepts the zero-argument procedures: each listed selector records only the procedure and sets
   * pc to 0, since there is nothing to check or store.
   */
  public int match0(ModuleMethod moduleMethod, CallContext context) {
    switch (moduleMethod.selector) {
    case 19:
      context.proc = moduleMethod;
      context.pc = 0;
      return 0;
    case 20:
      context.proc = moduleMethod;
      context.pc = 0;
      return 0;
    case 25:
      context.proc = moduleMethod;
      context.pc = 0;
      return 0;
    case 16:
      context.proc = moduleMethod;
      context.pc = 0;
      return 0;
    case 21:
      context.proc = moduleMethod;
      context.pc = 0;
      return 0;
    case 18:
      context.proc = moduleMethod;
      context.pc = 0;
      return 0;
    case 15:
      context.proc = moduleMethod;
      context.pc = 0;
      return 0;
    case 17:
      context.proc = moduleMethod;
      context.pc = 0;
      return 0;
    case 23:
      context.proc = moduleMethod;
      context.pc = 0;
      return 0;
    case 22:
      context.proc = moduleMethod;
      context.pc = 0;
      return 0;
    case 29:
      context.proc = moduleMethod;
      context.pc = 0;
      return 0;
    case 28:
      context.proc = moduleMethod;
      context.pc = 0;
      return 0;
    case 27:
      context.proc = moduleMethod;
      context.pc = 0;
      return 0;
    case 26:
      context.proc = moduleMethod;
      context.pc = 0;
      return 0;
    case 24:
      context.proc = moduleMethod;
      context.pc = 0;
      return 0;
    }return super.match0(moduleMethod, context);
  }

  /**
   * Accepts one-argument procedures: selectors 5, 12 and 3 check the argument's type first, while
   * 1, 10 and 11 accept any value.
   */
  public int match1(ModuleMethod moduleMethod, Object arg, CallContext context) {
    switch (moduleMethod.selector) {
    case 5:
      if ((arg instanceof Symbol)) {
        context.value1 = arg;
        context.proc = moduleMethod;
        context.pc = 1;
        return 0;
      }
      // A non-Symbol argument is rejected with the code for the first argument position, and the
      // context's procedure is left unset.
      return -786431;
    case 1:
      context.value1 = arg;
      context.proc = moduleMethod;
      context.pc = 1;
      return 0;
    case 12:
      if ((arg instanceof CheckList)) {
        context.value1 = arg;
        context.proc = moduleMethod;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 10:
      context.value1 = arg;
      context.proc = moduleMethod;
      context.pc = 1;
      return 0;
    case 3:
      if ((arg instanceof Symbol)) {
        context.value1 = arg;
        context.proc = moduleMethod;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 11:
      context.value1 = arg;
      context.proc = moduleMethod;
      context.pc = 1;
      return 0;
    }return super.match1(moduleMethod, arg, context);
  }

  /**
   * Selector 3 also appears in match1, so the same procedure can take one or two arguments; here
   * only the first must be a Symbol, and the second is stored unchecked.
   */
  public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext context) {
    switch (moduleMethod.selector) {
    case 3:
      if ((arg1 instanceof Symbol)) {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = moduleMethod;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 7:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = moduleMethod;
      context.pc = 2;
      return 0;
    case 9:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = moduleMethod;
      context.pc = 2;
      return 0;
    case 2:
      if ((arg1 instanceof Symbol)) {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = moduleMethod;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 14:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = moduleMethod;
      context.pc = 2;
      return 0;
    case 6:
      if ((arg1 instanceof Symbol)) {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = moduleMethod;
        context.pc = 2;
        return 0;
      }
      return -786431;
    }return super.match2(moduleMethod, arg1, arg2, context);
  }

  /**
   * Selector 8 stores all four arguments unchecked, while selector 13 checks them one at a time
   * and stops at the first mismatch.
   */
  public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
    switch (moduleMethod.selector) {
    case 8:
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = moduleMethod;
      context.pc = 4;
      return 0;
    case 13:
      // The failure codes rise by one per argument position, from -786431 for the first to -786428
      // for the fourth. For example, a String first argument gives -786431, and a CheckList first
      // with a String second gives -786430.
      if (!(arg1 instanceof CheckList))
        return -786431;
      // Each value is stored only after its check passes, so after a failure the context holds
      // just the earlier, accepted values.
      context.value1 = arg1;
      if (!(arg2 instanceof Component))
        return -786430;
      context.value2 = arg2;
      if (!(arg3 instanceof String))
        return -786429;
      context.value3 = arg3;
      if (!(arg4 instanceof String))
        return -786428;
      context.value4 = arg4;
      context.proc = moduleMethod;
      context.pc = 4;
      return 0;
    }
    return super.match4(moduleMethod, arg1, arg2, arg3, arg4, context);
  }

  /**
   * Runs zero-argument procedures: selectors 19, 20 and 25 return the result of a method on $main,
   * 16 calls $define, and the rest call static lambda methods of CheckList that need no instance.
   */
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
    case 19:
      return this.$main.CheckList$BackPressed();
    case 20:
      return this.$main.CheckList$Initialize();
    case 25:
      return this.$main.Enviar$Click();
    case 16:
      // $define returns nothing, so Values.empty is returned to give the procedure zero result
      // values.
      this.$main.$define();
      return Values.empty;
    case 21:
      return CheckList.lambda5();
    case 18:
      return CheckList.lambda4();
    case 15:
      return CheckList.lambda2();
    case 17:
      return CheckList.lambda3();
    case 23:
      return CheckList.lambda7();
    case 22:
      return CheckList.lambda6();
    case 29:
      return CheckList.lambda12();
    case 28:
      return CheckList.lambda11();
    case 27:
      return CheckList.lambda10();
    case 26:
      return CheckList.lambda9();
    case 24:
      return CheckList.lambda8();
    }return super.apply0(moduleMethod);
  }

  /**
   * The symbol local is shared by the cases that need a Symbol; a failed cast is rethrown as
   * WrongType with the procedure's name and argument position 1.
   */
  public Object apply1(ModuleMethod moduleMethod, Object arg) throws Throwable
  {
    Symbol symbol;
    switch (moduleMethod.selector) {
    case 5:
      // The boolean result is boxed as Boolean.TRUE or Boolean.FALSE so it can be returned as an
      // Object.
      try { symbol = (Symbol)arg; } catch (ClassCastException e) { throw new WrongType(e, "is-bound-in-form-environment", 1, arg); }  return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    case 1:
      this.$main.androidLogForm(arg);
      return Values.empty;
    case 12:
      this.$main.processException(arg);
      return Values.empty;
    case 10:
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 3:
      // The one-argument lookup passes just the symbol, while the two-argument case in apply2 also
      // passes a second value.
      try { symbol = (Symbol)arg; } catch (ClassCastException e) { throw new WrongType(e, "lookup-in-form-environment", 1, arg); }  return this.$main.lookupInFormEnvironment(symbol);
    case 11:
      this.$main.sendError(arg);
      return Values.empty;
    }return super.apply1(moduleMethod, arg);
  }

  /**
   * Runs two-argument procedures: selectors 3, 2 and 6 cast the first argument to Symbol and pass
   * the second through unchanged, while 7, 9 and 14 pass both as they are.
   */
  public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable
  {
    Symbol symbol;
    switch (moduleMethod.selector) {
    case 3:
      try { symbol = (Symbol)arg1; } catch (ClassCastException e) { throw new WrongType(e, "lookup-in-form-environment", 1, arg1); }  return this.$main.lookupInFormEnvironment(symbol, arg2);
    case 7:
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 9:
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 2:
      try { symbol = (Symbol)arg1; } catch (ClassCastException e) { throw new WrongType(e, "add-to-form-environment", 1, arg1); }  this.$main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    case 14:
      // Like selector 3, this case returns the called method's result rather than Values.empty.
      return this.$main.lookupHandler(arg1, arg2);
    case 6:
      try { symbol = (Symbol)arg1; } catch (ClassCastException e) { throw new WrongType(e, "add-to-global-var-environment", 1, arg1); }  this.$main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }return super.apply2(moduleMethod, arg1, arg2);
  }

  /**
   * Runs four-argument procedures; selector 8 forwards all four arguments unchanged and returns
   * Values.empty.
   */
  public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    Component component;
    switch (moduleMethod.selector) {
    case 8:
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 13:
      // Each argument is cast in turn, and the first failing cast throws WrongType with
      // dispatchEvent and that argument's position, 1 to 4; if all casts succeed, the boolean
      // result is boxed.
      try { component = (Component)arg1; } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 1, arg1); }  String componentName; try { componentName = (String)arg2; } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 2, arg2); }  String eventName; try { eventName = (String)arg3; } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 3, arg3); }  Object[] eventArgs; try { eventArgs = (Object[])arg4; } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 4, arg4); }  return this.$main.dispatchEvent(component, componentName, eventName, eventArgs) ? Boolean.TRUE : Boolean.FALSE;
    }return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
  }
}
