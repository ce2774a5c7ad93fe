/*
 * Holds two variables and two zero-argument procedures that test them. One compares the error
 * number with a literal through the YAIL equality primitive, and the other checks whether the
 * message contains "KmNoFup.txt". The procedures carry selectors 5 and 6, which match0 accepts and
 * apply0 routes to the right method. A field holding a Package instance is treated as unbound and
 * raises a runtime error instead of being tested.
 */
package valvadex.ai_carlosmauriciobarros.KmNoFup;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame2 extends ModuleBody
{
  Object $errorNumber;
  
  /**
   * Selector 5 ties this procedure to checkErrorNumber, so the number must agree with the cases in
   * apply0 and match0.
   */
  final ModuleMethod lambda$Fn29 = new ModuleMethod(this, 5, null, 0);
  Object $message;
  final ModuleMethod lambda$Fn30 = new ModuleMethod(this, 6, null, 0);
  
  Object checkErrorNumber() throws Throwable
  {
    // A Package value signals the unbound-variable error before any comparison; otherwise the
    // value and Screen1.Lit103 go to the "=" primitive.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(this.$errorNumber instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Screen1.Lit102), " is not bound in the current context" }), "Unbound Variable") : this.$errorNumber, Screen1.Lit103), Screen1.Lit104, "=");
  }
  
  Object messageContains() throws Throwable
  {
    // Same unbound check as checkErrorNumber, with the fixed file name as the substring to find.
    return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(this.$message instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Screen1.Lit105), " is not bound in the current context" }), "Unbound Variable") : this.$message, "KmNoFup.txt"), Screen1.Lit106, "contains");
  }
  
  @Override
  public Object apply0(ModuleMethod moduleMethod) throws Throwable
  {
    switch (moduleMethod.selector)
    {
    default: 
      return super.apply0(moduleMethod);
    case 5: 
      return checkErrorNumber();
    case 6: 
      return messageContains();
    }
  }
  
  @Override
  public int match0(ModuleMethod moduleMethod, CallContext context)
  {
    switch (moduleMethod.selector)
    {
    default: 
      return super.match0(moduleMethod, context);
    case 5: 
      // Storing the procedure with pc 0 lets the zero-argument call go on to apply0.
      context.proc = moduleMethod;
      context.pc = 0;
      return 0;
    case 6: 
      context.proc = moduleMethod;
      context.pc = 0;
      return 0;
    }
  }
}
