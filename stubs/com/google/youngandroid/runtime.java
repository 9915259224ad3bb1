// Stand-in for the component runtime's Scheme runtime module: the current form, property setting
// and live-testing (REPL) support that the screens call.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.mapping.Environment;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.lang.reflect.Method;
import kawa.standard.Scheme;

public class runtime implements Runnable {
  public static final runtime $instance = new runtime();
  /** Set to true by live testing, before a screen is created. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;
  public static Object $Stthis$Mnform$St;
  public static final Object $Stthe$Mnnull$Mnvalue$St = null;

  /** The module's body: outside live testing the REPL flag is false. */
  @Override
  public void run() {
    if ($Stthis$Mnis$Mnthe$Mnrepl$St == null) {
      $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /** Sets a property of the current form's component of that name, the value coerced to type. */
  public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value, Object type) {
    try {
      Object component = lookupComponent(componentName);
      for (Method setter : component.getClass().getMethods()) {
        if (setter.getName().equals(propertyName.toString()) && setter.getParameterCount() == 1) {
          // Every type other than text and number is taken as boolean here, so any value but
          // Boolean.FALSE arrives as true, even a list or a component; the App Inventor runtime
          // coerces each declared type, such as list and component, and reports a value it cannot
          // coerce.
          return setter.invoke(component, coerce(value, type.toString(), setter.getParameterTypes()[0]));
        }
      }
      throw new NoSuchMethodException(componentName + " has no property " + propertyName);
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    formEnvironment("form$Mnenvironment").put(name, value);
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
    Environment globals = formEnvironment("global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  /** Live testing: creates the component in its container, stores and binds it, sets it up and initializes it. */
  public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName, Object setupThunk) {
    try {
      Form form = (Form) $Stthis$Mnform$St;
      Object component = Invoke.make.apply2(componentType, lookupComponent(containerName));
      SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
      addToCurrentFormEnvironment((Symbol) componentName, component);
      Scheme.applyToArgs.apply1(setupThunk);
      form.callInitialize(component);
      return component;
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public static Object openAnotherScreen(Object screenName) {
    ((Form) $Stthis$Mnform$St).switchForm(screenName.toString());
    return Values.empty;
  }

  /** The form's own name gives the form; any other name, the component bound under it. */
  private static Object lookupComponent(Object name) throws Throwable {
    if (name == SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnname$Mnsymbol")) {
      return $Stthis$Mnform$St;
    }
    return formEnvironment("form$Mnenvironment").get((Symbol) name);
  }

  private static Environment formEnvironment(String field) {
    try {
      return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  private static Object coerce(Object value, String type, Class<?> parameterType) {
    switch (type) {
      case "text":
        return value.toString();
      case "number":
        return parameterType == int.class ? (Object) ((Number) value).intValue() : value;
      default:
        return value != Boolean.FALSE;
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
