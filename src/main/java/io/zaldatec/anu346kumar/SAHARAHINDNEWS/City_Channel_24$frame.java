/*
 * Routes calls made through the form's ModuleMethod objects to the matching City_Channel_24
 * methods, choosing the target by each method's selector number. For an N-argument call, matchN
 * runs first: it type-checks the arguments, stores them and the method in the CallContext, and
 * returns 0 to accept or a negative code to reject. applyN then casts the arguments and invokes
 * the form. Selector numbers here must stay in step with those passed to the ModuleMethod
 * constructors in City_Channel_24, and any selector not handled here falls through to ModuleBody.
 * The form field is the only state and must be set before any call.
 */
package io.zaldatec.anu346kumar.SAHARAHINDNEWS;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class City_Channel_24$frame extends ModuleBody
{
  /**
   * Set by the City_Channel_24 constructor right after this frame is created, and every case below
   * dereferences it, so the frame must not be called before that assignment.
   */
  City_Channel_24 form;
  
  @Override
  public Object apply1(final ModuleMethod moduleMethod, final Object arg) {
    try {
      Object result;
      switch (moduleMethod.selector) {
        case 1: {
          result = this.form.getSimpleName(arg);
          break;
        }
        case 2: {
          this.form.androidLogForm(arg);
          result = Values.empty;
          break;
        }
        // Selector 4 with one argument is the lookup with no default, so an unbound name yields
        // Boolean.FALSE. The two-argument form, with an explicit default, is handled in apply2.
        case 4: {
          Symbol symbol;
          try {
            symbol = (Symbol)arg;
          }
          catch (ClassCastException ex) {
            // A non-Symbol argument becomes a Kawa WrongType error that names the Scheme procedure
            // and the 1-based argument position, instead of surfacing as a bare
            // ClassCastException.
            throw new WrongType(ex, "lookup-in-form-environment", 1, arg);
          }
          result = this.form.lookupInFormEnvironment(symbol);
          break;
        }
        case 6: {
          Symbol symbol;
          try {
            symbol = (Symbol)arg;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "is-bound-in-form-environment", 1, arg);
          }
          // The Java boolean is mapped to the shared Boolean constants because the shown callers
          // test falsity by identity, with != Boolean.FALSE.
          result = this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
          break;
        }
        case 11: {
          this.form.addToFormDoAfterCreation(arg);
          result = Values.empty;
          break;
        }
        case 12: {
          this.form.sendError(arg);
          result = Values.empty;
          break;
        }
        // match1 lets only a Throwable reach this case, although processException itself accepts
        // any Object.
        case 13: {
          this.form.processException(arg);
          result = Values.empty;
          break;
        }
        default: {
          result = super.apply1(moduleMethod, arg);
          break;
        }
      }
      return result;
    }
    catch (Throwable t) {
      // rethrow passes checked exceptions on unchanged and unwrapped, so callers see the original
      // exception type.
      throw rethrow(t);
    }
  }
  
  @Override
  public int match1(final ModuleMethod proc, final Object value1, final CallContext callContext) {
    int n;
    switch (proc.selector) {
      case 1: {
        callContext.value1 = value1;
        callContext.proc = proc;
        callContext.pc = 1;
        n = 0;
        break;
      }
      case 2: {
        callContext.value1 = value1;
        callContext.proc = proc;
        callContext.pc = 1;
        n = 0;
        break;
      }
      case 4: {
        if (!(value1 instanceof Symbol)) {
          n = -786431;
          break;
        }
        callContext.value1 = value1;
        callContext.proc = proc;
        callContext.pc = 1;
        n = 0;
        break;
      }
      case 6: {
        if (!(value1 instanceof Symbol)) {
          n = -786431;
          break;
        }
        callContext.value1 = value1;
        callContext.proc = proc;
        callContext.pc = 1;
        n = 0;
        break;
      }
      case 11: {
        callContext.value1 = value1;
        callContext.proc = proc;
        callContext.pc = 1;
        n = 0;
        break;
      }
      case 12: {
        callContext.value1 = value1;
        callContext.proc = proc;
        callContext.pc = 1;
        n = 0;
        break;
      }
      case 13: {
        if (!(value1 instanceof Throwable)) {
          n = -786431;
          break;
        }
        callContext.value1 = value1;
        callContext.proc = proc;
        callContext.pc = 1;
        n = 0;
        break;
      }
      default: {
        n = super.match1(proc, value1, callContext);
        break;
      }
    }
    return n;
  }
  
  @Override
  public Object apply2(final ModuleMethod moduleMethod, final Object arg1, final Object arg2) {
    try {
      Object result;
      switch (moduleMethod.selector) {
        case 3: {
          Symbol symbol;
          try {
            symbol = (Symbol)arg1;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "add-to-form-environment", 1, arg1);
          }
          this.form.addToFormEnvironment(symbol, arg2);
          result = Values.empty;
          break;
        }
        case 4: {
          Symbol symbol;
          try {
            symbol = (Symbol)arg1;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "lookup-in-form-environment", 1, arg1);
          }
          result = this.form.lookupInFormEnvironment(symbol, arg2);
          break;
        }
        case 7: {
          Symbol symbol;
          try {
            symbol = (Symbol)arg1;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "add-to-global-var-environment", 1, arg1);
          }
          this.form.addToGlobalVarEnvironment(symbol, arg2);
          result = Values.empty;
          break;
        }
        // Selectors 8 and 10 accept arguments of any type, so entries are queued as given. Global
        // variable names are only checked as Symbols later, when $define binds them.
        case 8: {
          this.form.addToEvents(arg1, arg2);
          result = Values.empty;
          break;
        }
        case 10: {
          this.form.addToGlobalVars(arg1, arg2);
          result = Values.empty;
          break;
        }
        case 16: {
          result = this.form.lookupHandler(arg1, arg2);
          break;
        }
        default: {
          result = super.apply2(moduleMethod, arg1, arg2);
          break;
        }
      }
      return result;
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }
  
  @Override
  public int match2(final ModuleMethod proc, final Object value1, final Object value2, final CallContext callContext) {
    int n;
    switch (proc.selector) {
      case 3: {
        if (!(value1 instanceof Symbol)) {
          n = -786431;
          break;
        }
        callContext.value1 = value1;
        callContext.value2 = value2;
        callContext.proc = proc;
        callContext.pc = 2;
        n = 0;
        break;
      }
      case 4: {
        if (!(value1 instanceof Symbol)) {
          n = -786431;
          break;
        }
        callContext.value1 = value1;
        callContext.value2 = value2;
        callContext.proc = proc;
        callContext.pc = 2;
        n = 0;
        break;
      }
      case 7: {
        if (!(value1 instanceof Symbol)) {
          n = -786431;
          break;
        }
        callContext.value1 = value1;
        callContext.value2 = value2;
        callContext.proc = proc;
        callContext.pc = 2;
        n = 0;
        break;
      }
      case 8: {
        callContext.value1 = value1;
        callContext.value2 = value2;
        callContext.proc = proc;
        callContext.pc = 2;
        n = 0;
        break;
      }
      case 10: {
        callContext.value1 = value1;
        callContext.value2 = value2;
        callContext.proc = proc;
        callContext.pc = 2;
        n = 0;
        break;
      }
      case 16: {
        callContext.value1 = value1;
        callContext.value2 = value2;
        callContext.proc = proc;
        callContext.pc = 2;
        n = 0;
        break;
      }
      default: {
        n = super.match2(proc, value1, value2, callContext);
        break;
      }
    }
    return n;
  }
  
  @Override
  public Object apply4(final ModuleMethod moduleMethod, final Object arg1, final Object arg2, final Object arg3, final Object arg4) {
    try {
      Object result;
      switch (moduleMethod.selector) {
        case 9: {
          this.form.addToComponents(arg1, arg2, arg3, arg4);
          result = Values.empty;
          break;
        }
        case 14: {
          Component component;
          try {
            component = (Component)arg1;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "dispatchEvent", 1, arg1);
          }
          String componentName;
          try {
            componentName = (String)arg2;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "dispatchEvent", 2, arg2);
          }
          String eventName;
          try {
            eventName = (String)arg3;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "dispatchEvent", 3, arg3);
          }
          Object[] args;
          try {
            args = (Object[])arg4;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "dispatchEvent", 4, arg4);
          }
          result = this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
          break;
        }
        case 15: {
          Component component;
          try {
            component = (Component)arg1;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "dispatchGenericEvent", 1, arg1);
          }
          String eventName;
          try {
            eventName = (String)arg2;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "dispatchGenericEvent", 2, arg2);
          }
          // Follows the Scheme truth rule: only Boolean.FALSE counts as false, so Boolean.TRUE,
          // null or any other object all give true.
          final boolean notAlreadyHandled = arg3 != Boolean.FALSE;
          Object[] args;
          try {
            args = (Object[])arg4;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "dispatchGenericEvent", 4, arg4);
          }
          this.form.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
          result = Values.empty;
          break;
        }
        default: {
          result = super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
          break;
        }
      }
      return result;
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }
  
  @Override
  public int match4(final ModuleMethod proc, final Object value1, final Object value2, final Object value3, final Object value4, final CallContext callContext) {
    int n;
    switch (proc.selector) {
      case 9: {
        callContext.value1 = value1;
        callContext.value2 = value2;
        callContext.value3 = value3;
        callContext.value4 = value4;
        callContext.proc = proc;
        callContext.pc = 4;
        n = 0;
        break;
      }
      case 14: {
        if (!(value1 instanceof Component)) {
          n = -786431;
          break;
        }
        callContext.value1 = value1;
        if (!(value2 instanceof String)) {
          n = -786430;
          break;
        }
        callContext.value2 = value2;
        if (!(value3 instanceof String)) {
          n = -786429;
          break;
        }
        callContext.value3 = value3;
        if (!(value4 instanceof Object[])) {
          n = -786428;
          break;
        }
        callContext.value4 = value4;
        callContext.proc = proc;
        callContext.pc = 4;
        n = 0;
        break;
      }
      case 15: {
        if (!(value1 instanceof Component)) {
          n = -786431;
          break;
        }
        callContext.value1 = value1;
        if (!(value2 instanceof String)) {
          n = -786430;
          break;
        }
        callContext.value2 = value2;
        // Any value is accepted as the boolean argument.
        callContext.value3 = value3;
        if (!(value4 instanceof Object[])) {
          n = -786428;
          break;
        }
        callContext.value4 = value4;
        callContext.proc = proc;
        callContext.pc = 4;
        n = 0;
        break;
      }
      default: {
        n = super.match4(proc, value1, value2, value3, value4, callContext);
        break;
      }
    }
    return n;
  }
  
  @Override
  public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 17: {
        return City_Channel_24.nullValue();
      }
      case 18: {
        this.form.$define();
        return Values.empty;
      }
      case 19: {
        return City_Channel_24.setFormProperties();
      }
      case 20: {
        return this.form.City_Channel_24$Initialize();
      }
      case 21: {
        return City_Channel_24.setWebViewerHomeUrlRepl();
      }
      case 22: {
        return City_Channel_24.setWebViewerHomeUrl();
      }
      case 23: {
        return City_Channel_24.setClockPropertiesRepl();
      }
      case 24: {
        return City_Channel_24.setClockProperties();
      }
      case 25: {
        return this.form.Clock1$Timer();
      }
      default: {
        return super.apply0(moduleMethod);
      }
    }
  }
  
  @Override
  public int match0(final ModuleMethod proc, final CallContext callContext) {
    int n;
    switch (proc.selector) {
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25: {
        callContext.proc = proc;
        callContext.pc = 0;
        n = 0;
        break;
      }
      default: {
        n = super.match0(proc, callContext);
        break;
      }
    }
    return n;
  }
  
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
    throw (T)t;
  }
}
