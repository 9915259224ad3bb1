/*
 * Routes calls of the form's procedures by selector number. Each matchN checks a call's argument
 * types and, when they fit, stores the arguments, the procedure and the argument count in the
 * CallContext. Each applyN casts the arguments and runs the chosen method, either on $main or as a
 * static method of LIVE_DISTRICT_NEWS. Selectors with no case here fall through to ModuleBody's
 * own matchN or applyN. A type failure in a match method returns a negative code instead of
 * throwing, while the same failure in an apply method becomes a WrongType naming the procedure and
 * the argument position.
 */
package io.zaldatec.anu346kumar.SAHARAHINDNEWS;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatch table for the form's procedures: each selector number maps one procedure to a method of
 * $main or to a static method. A selector must mean the same procedure in every matchN and applyN,
 * or a call that matches will run the wrong code.
 */
public class LIVE_DISTRICT_NEWS$frame extends ModuleBody {

  /**
   * The form instance that every instance-level case forwards to. It must be set before such a
   * call, or the call fails with a NullPointerException; the static method cases do not read it.
   */
  LIVE_DISTRICT_NEWS $main;

  /**
   * Runs the one-argument procedures. Cases that produce no value return Values.empty, and boolean
   * results are boxed as Boolean.TRUE or Boolean.FALSE. For example, selector 6 with a Symbol
   * returns the boxed result of isBoundInFormEnvironment, while selector 6 with a String ends in a
   * WrongType for argument 1 of is-bound-in-form-environment.
   */
  public Object apply1(ModuleMethod method, Object value)
  {
    try
    {
      Object result;
      switch (method.selector)
      {
        case 1:
          result = this.$main.getSimpleName(value);
          break;
        case 2:
          this.$main.androidLogForm(value);
          result = Values.empty;
          break;
        case 4:
        {
          Symbol symbol;
          // The cast is what checks the type here: a ClassCastException is wrapped in WrongType so
          // that the error names the procedure and reports the bad value as argument 1.
          try
          {
            symbol = (Symbol)value;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "lookup-in-form-environment", 1, value);
          }
          result = this.$main.lookupInFormEnvironment(symbol);
          break;
        }
        case 6:
        {
          Symbol symbol;
          try
          {
            symbol = (Symbol)value;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "is-bound-in-form-environment", 1, value);
          }
          result = this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
          break;
        }
        case 11:
          this.$main.addToFormDoAfterCreation(value);
          result = Values.empty;
          break;
        case 12:
          this.$main.sendError(value);
          result = Values.empty;
          break;
        // match1 accepts only a Throwable for this selector, but apply1 passes the value on
        // without any cast.
        case 13:
          this.$main.processException(value);
          result = Values.empty;
          break;
        // Selectors not listed here are handed to ModuleBody.
        default:
          result = super.apply1(method, value);
          break;
      }
      return result;
    }
    catch (Throwable thrown)
    {
      // Any throwable, checked or not, leaves apply1 unchanged, because rethrow only casts it.
      throw rethrow(thrown);
    }
  }

  /**
   * Returns 0 when the call fits and records the argument in context.value1, the procedure in
   * context.proc and the argument count 1 in context.pc. On a type mismatch it returns a negative
   * code and leaves proc unset. Selectors 1, 2, 11 and 12 accept any value, 4 and 6 need a Symbol,
   * and 13 needs a Throwable.
   */
  public int match1(ModuleMethod method, Object value, CallContext context)
  {
    int result;
    switch (method.selector)
    {
      case 1:
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        result = 0;
        break;
      case 2:
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        result = 0;
        break;
      case 4:
        // Testing the type here reports a wrong argument as a non-match before apply1 is reached,
        // where the same value would fail in the cast.
        if (!(value instanceof Symbol))
        {
          // Every first-argument mismatch in this class uses this code, and match4 uses a code one
          // higher for each later argument position.
          result = -786431;
          break;
        }
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        result = 0;
        break;
      case 6:
        if (!(value instanceof Symbol))
        {
          result = -786431;
          break;
        }
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        result = 0;
        break;
      case 11:
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        result = 0;
        break;
      case 12:
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        result = 0;
        break;
      case 13:
        if (!(value instanceof Throwable))
        {
          result = -786431;
          break;
        }
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        result = 0;
        break;
      default:
        result = super.match1(method, value, context);
        break;
    }
    return result;
  }

  /**
   * Runs the two-argument procedures. Selector 4 also appears in apply1, so
   * lookup-in-form-environment can be called with one or two arguments, and the second is passed
   * straight to lookupInFormEnvironment. Only the first argument of selectors 3, 4 and 7 is cast
   * to Symbol; the second argument of each case is passed on without a check.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
  {
    try
    {
      Object result;
      switch (method.selector)
      {
        case 3:
        {
          Symbol symbol;
          try
          {
            symbol = (Symbol)arg1;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-form-environment", 1, arg1);
          }
          this.$main.addToFormEnvironment(symbol, arg2);
          result = Values.empty;
          break;
        }
        case 4:
        {
          Symbol symbol;
          try
          {
            symbol = (Symbol)arg1;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
          }
          result = this.$main.lookupInFormEnvironment(symbol, arg2);
          break;
        }
        case 7:
        {
          Symbol symbol;
          try
          {
            symbol = (Symbol)arg1;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
          }
          this.$main.addToGlobalVarEnvironment(symbol, arg2);
          result = Values.empty;
          break;
        }
        // Both arguments of selectors 8, 10 and 16 go through unchecked, just as match2 accepts
        // any values for them.
        case 8:
          this.$main.addToEvents(arg1, arg2);
          result = Values.empty;
          break;
        case 10:
          this.$main.addToGlobalVars(arg1, arg2);
          result = Values.empty;
          break;
        case 16:
          result = this.$main.lookupHandler(arg1, arg2);
          break;
        default:
          result = super.apply2(method, arg1, arg2);
          break;
      }
      return result;
    }
    catch (Throwable thrown)
    {
      // Passes the throwable on unchanged, as in apply1.
      throw rethrow(thrown);
    }
  }

  /**
   * Works like match1 but fills value1 and value2 and sets pc to 2. Only selectors 3, 4 and 7 test
   * a type, and only on the first argument.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    int result;
    switch (method.selector)
    {
      case 3:
        if (!(arg1 instanceof Symbol))
        {
          result = -786431;
          break;
        }
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        result = 0;
        break;
      case 4:
        if (!(arg1 instanceof Symbol))
        {
          result = -786431;
          break;
        }
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        result = 0;
        break;
      case 7:
        if (!(arg1 instanceof Symbol))
        {
          result = -786431;
          break;
        }
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        result = 0;
        break;
      case 8:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        result = 0;
        break;
      case 10:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        result = 0;
        break;
      case 16:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        result = 0;
        break;
      default:
        result = super.match2(method, arg1, arg2, context);
        break;
    }
    return result;
  }

  /**
   * Runs the four-argument procedures. Selector 14 casts its arguments in order, so the first bad
   * one decides which position the WrongType reports. For example, a Component, a String, an
   * Integer and an array fail at argument 3. Its boolean result is boxed, while selectors 9 and 15
   * return Values.empty.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    try
    {
      Object result;
      switch (method.selector)
      {
        // All four arguments go to addToComponents unchecked, and match4 accepts any values for
        // this selector.
        case 9:
          this.$main.addToComponents(arg1, arg2, arg3, arg4);
          result = Values.empty;
          break;
        case 14:
        {
          Component component;
          try
          {
            component = (Component)arg1;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "dispatchEvent", 1, arg1);
          }
          String componentName;
          try
          {
            componentName = (String)arg2;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "dispatchEvent", 2, arg2);
          }
          String eventName;
          try
          {
            eventName = (String)arg3;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "dispatchEvent", 3, arg3);
          }
          Object[] args;
          try
          {
            // The fourth argument must already be an Object[]; only a cast is done here, so no
            // other sequence type is converted.
            args = (Object[])arg4;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "dispatchEvent", 4, arg4);
          }
          result = this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
          break;
        }
        case 15:
        {
          Component component;
          try
          {
            component = (Component)arg1;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
          }
          String eventName;
          try
          {
            eventName = (String)arg2;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
          }
          // Anything other than #f counts as true. This is an identity test: only the shared
          // Boolean.FALSE instance counts as false.
          boolean notAlreadyHandled = arg3 != Boolean.FALSE;
          Object[] args;
          try
          {
            args = (Object[])arg4;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
          }
          this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
          result = Values.empty;
          break;
        }
        default:
          result = super.apply4(method, arg1, arg2, arg3, arg4);
          break;
      }
      return result;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Checks arguments from left to right and stores each one in the context as soon as it passes.
   * On a mismatch the earlier values stay in the context, but proc and pc are not set. The
   * returned code names the failing position: for selector 14 with a bad third argument the result
   * is -786429, one above the code for argument 2.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    int result;
    switch (method.selector)
    {
      case 9:
        context.value1 = arg1;
        context.value2 = arg2;
        context.value3 = arg3;
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        result = 0;
        break;
      case 14:
        if (!(arg1 instanceof Component))
        {
          result = -786431;
          break;
        }
        context.value1 = arg1;
        if (!(arg2 instanceof String))
        {
          result = -786430;
          break;
        }
        context.value2 = arg2;
        if (!(arg3 instanceof String))
        {
          result = -786429;
          break;
        }
        context.value3 = arg3;
        // Any Object[] passes, whatever the types of its elements.
        if (!(arg4 instanceof Object[]))
        {
          result = -786428;
          break;
        }
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        result = 0;
        break;
      case 15:
        if (!(arg1 instanceof Component))
        {
          result = -786431;
          break;
        }
        context.value1 = arg1;
        if (!(arg2 instanceof String))
        {
          result = -786430;
          break;
        }
        context.value2 = arg2;
        // Any value is accepted as the boolean argument.
        context.value3 = arg3;
        // Selector 15 tests only arguments 1, 2 and 4, and a bad array still returns the
        // position-4 code even though argument 3 is never tested.
        if (arg4 instanceof Object[])
        {
          context.value4 = arg4;
          context.proc = method;
          context.pc = 4;
          result = 0;
          break;
        }
        result = -786428;
        break;
      default:
        result = super.match4(method, arg1, arg2, arg3, arg4, context);
        break;
    }
    return result;
  }

  /**
   * Runs the procedures that take no arguments. Unlike the other applyN methods, it declares
   * throws Throwable instead of catching and rethrowing. Selectors 17, 19, 21 to 26, 28 and 29
   * call static methods of LIVE_DISTRICT_NEWS and do not read $main, while selectors 18, 20, 27
   * and 30 call methods on $main.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    case 17:
      result = LIVE_DISTRICT_NEWS.nullValue();
      break;
    case 18:
      // $define returns nothing to the caller, so the call yields Values.empty.
      this.$main.$define();
      result = Values.empty;
      break;
    case 19:
      result = LIVE_DISTRICT_NEWS.setFormProperties();
      break;
    case 20:
      result = this.$main.LIVE_DISTRICT_NEWS$Initialize();
      break;
    case 21:
      result = LIVE_DISTRICT_NEWS.setLabelTextRepl();
      break;
    case 22:
      result = LIVE_DISTRICT_NEWS.setLabelText();
      break;
    case 23:
      result = LIVE_DISTRICT_NEWS.setWebViewerHomeUrlRepl();
      break;
    case 24:
      result = LIVE_DISTRICT_NEWS.setWebViewerHomeUrl();
      break;
    case 25:
      result = LIVE_DISTRICT_NEWS.setButtonTextRepl();
      break;
    case 26:
      result = LIVE_DISTRICT_NEWS.setButtonText();
      break;
    case 27:
      result = this.$main.Button1$Click();
      break;
    case 28:
      result = LIVE_DISTRICT_NEWS.setClockPropertiesRepl();
      break;
    case 29:
      result = LIVE_DISTRICT_NEWS.setClockProperties();
      break;
    case 30:
      result = this.$main.Clock1$Timer();
      break;
    default:
      result = super.apply0(method);
      break;
    }
    return result;
  }

  /**
   * With no arguments to check, each selector from 17 to 30 matches unconditionally and sets only
   * proc and pc 0. Other selectors are handed to ModuleBody.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    int result;
    switch (method.selector)
    {
    case 17:
      context.proc = method;
      context.pc = 0;
      result = 0;
      break;
    case 18:
      context.proc = method;
      context.pc = 0;
      result = 0;
      break;
    case 19:
      context.proc = method;
      context.pc = 0;
      result = 0;
      break;
    case 20:
      context.proc = method;
      context.pc = 0;
      result = 0;
      break;
    case 21:
      context.proc = method;
      context.pc = 0;
      result = 0;
      break;
    case 22:
      context.proc = method;
      context.pc = 0;
      result = 0;
      break;
    case 23:
      context.proc = method;
      context.pc = 0;
      result = 0;
      break;
    case 24:
      context.proc = method;
      context.pc = 0;
      result = 0;
      break;
    case 25:
      context.proc = method;
      context.pc = 0;
      result = 0;
      break;
    case 26:
      context.proc = method;
      context.pc = 0;
      result = 0;
      break;
    case 27:
      context.proc = method;
      context.pc = 0;
      result = 0;
      break;
    case 28:
      context.proc = method;
      context.pc = 0;
      result = 0;
      break;
    case 29:
      context.proc = method;
      context.pc = 0;
      result = 0;
      break;
    case 30:
      context.proc = method;
      context.pc = 0;
      result = 0;
      break;
    default:
      result = super.match0(method, context);
      break;
    }
    return result;
  }

  // Rethrows any throwable without having to declare it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // Generics erase the cast to T, so no check happens at run time and the original throwable is
    // thrown as it is. The RuntimeException return type only lets callers write throw
    // rethrow(...), and the method never returns normally.
    throw (T) thrown;
  }
}
