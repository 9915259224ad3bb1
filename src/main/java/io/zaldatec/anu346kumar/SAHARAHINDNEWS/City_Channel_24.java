/*
 * Defines one App Inventor screen holding a WebViewer and a Clock, assembled at runtime through
 * Kawa Scheme procedures. The constructor only creates the ModuleMethod handles that
 * City_Channel_24$frame dispatches by selector. $define then calls run, which creates the form and
 * global-variable environments. In the REPL run applies properties and components at once;
 * otherwise it queues events, components and deferred setup on lists. $define then registers the
 * queued events, creates each component, binds global variables, forces deferred setup, runs
 * component setup thunks and calls each component's Initialize. Event dispatch finds handlers by
 * symbol in the form environment and sends failures to processException.
 */
package io.zaldatec.anu346kumar.SAHARAHINDNEWS;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

public class City_Channel_24 extends Form implements Runnable
{
  /**
   * Holds the current screen instance. run clears it, and $define sets it to this after run
   * returns, so it is null while run executes.
   */
  public static City_Channel_24 City_Channel_24;
  static final SimpleSymbol LOOKUP_HANDLER;
  static final SimpleSymbol DISPATCH_GENERIC_EVENT;
  static final SimpleSymbol DISPATCH_EVENT;
  static final SimpleSymbol SEND_ERROR;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol ADD_TO_COMPONENTS;
  static final SimpleSymbol ADD_TO_EVENTS;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol ANDROID_LOG_FORM;
  static final SimpleSymbol GET_SIMPLE_NAME;
  static final SimpleSymbol TIMER_EVENT;
  static final SimpleSymbol CLOCK1_TIMER;
  static final FString CLOCK_CLASS;
  static final IntNum TIMER_INTERVAL_VALUE;
  static final SimpleSymbol TIMER_INTERVAL;
  static final SimpleSymbol TIMER_ALWAYS_FIRES;
  static final SimpleSymbol CLOCK1;
  static final FString CLOCK_CLASS_REPL;
  static final FString WEB_VIEWER_CLASS;
  static final SimpleSymbol HOME_URL;
  static final SimpleSymbol WEB_VIEWER1;
  static final FString WEB_VIEWER_CLASS_REPL;
  static final SimpleSymbol INITIALIZE_EVENT;
  static final SimpleSymbol INITIALIZE_HANDLER;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol SPLASH_ENABLED;
  static final SimpleSymbol BOOLEAN_TYPE;
  static final SimpleSymbol SHOW_OPTIONS_MENU;
  static final SimpleSymbol RECEIVE_SHARED_TEXT;
  static final IntNum PRIMARY_COLOR_DARK_VALUE;
  static final SimpleSymbol PRIMARY_COLOR_DARK;
  static final SimpleSymbol NUMBER_TYPE;
  static final IntNum PRIMARY_COLOR_VALUE;
  static final SimpleSymbol PRIMARY_COLOR;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol TEXT_TYPE;
  static final SimpleSymbol APP_ID;
  
  /**
   * Every symbol goes through readResolve so that the interned instance is stored. The last three
   * fields are declared below this block; Java allows a static block to assign a later-declared
   * field and only restricts reading it by simple name.
   */
  static 
  {
    try 
    {
      LOOKUP_HANDLER = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_GENERIC_EVENT = (SimpleSymbol)new SimpleSymbol("dispatchGenericEvent").readResolve();
      DISPATCH_EVENT = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
      GET_SIMPLE_NAME = (SimpleSymbol)new SimpleSymbol("get-simple-name").readResolve();
      TIMER_EVENT = (SimpleSymbol)new SimpleSymbol("Timer").readResolve();
      CLOCK1_TIMER = (SimpleSymbol)new SimpleSymbol("Clock1$Timer").readResolve();
      CLOCK_CLASS = new FString("com.google.appinventor.components.runtime.Clock");
      // Value given to Clock1's TimerInterval property by both clock setup thunks.
      TIMER_INTERVAL_VALUE = IntNum.make(45000);
      TIMER_INTERVAL = (SimpleSymbol)new SimpleSymbol("TimerInterval").readResolve();
      TIMER_ALWAYS_FIRES = (SimpleSymbol)new SimpleSymbol("TimerAlwaysFires").readResolve();
      CLOCK1 = (SimpleSymbol)new SimpleSymbol("Clock1").readResolve();
      CLOCK_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Clock");
      WEB_VIEWER_CLASS = new FString("com.google.appinventor.components.runtime.WebViewer");
      HOME_URL = (SimpleSymbol)new SimpleSymbol("HomeUrl").readResolve();
      WEB_VIEWER1 = (SimpleSymbol)new SimpleSymbol("Web_Viewer1").readResolve();
      WEB_VIEWER_CLASS_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
      INITIALIZE_EVENT = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
      INITIALIZE_HANDLER = (SimpleSymbol)new SimpleSymbol("City_Channel_24$Initialize").readResolve();
      TITLE = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      SPLASH_ENABLED = (SimpleSymbol)new SimpleSymbol("SplashEnabled").readResolve();
      BOOLEAN_TYPE = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      SHOW_OPTIONS_MENU = (SimpleSymbol)new SimpleSymbol("ShowOptionsMenu").readResolve();
      RECEIVE_SHARED_TEXT = (SimpleSymbol)new SimpleSymbol("ReceiveSharedText").readResolve();
      final int[] primaryColorDarkArray = new int[2];
      primaryColorDarkArray[0] = -16777216;
      PRIMARY_COLOR_DARK_VALUE = IntNum.make(primaryColorDarkArray);
      PRIMARY_COLOR_DARK = (SimpleSymbol)new SimpleSymbol("PrimaryColorDark").readResolve();
      NUMBER_TYPE = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      final int[] primaryColorArray = new int[2];
      primaryColorArray[0] = -16777216;
      PRIMARY_COLOR_VALUE = IntNum.make(primaryColorArray);
      PRIMARY_COLOR = (SimpleSymbol)new SimpleSymbol("PrimaryColor").readResolve();
      APP_NAME = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      TEXT_TYPE = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      APP_ID = (SimpleSymbol)new SimpleSymbol("AppId").readResolve();
      NULL_VALUE = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      FORM_NAME_SYMBOL = (SimpleSymbol)new SimpleSymbol("City_Channel_24").readResolve();
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }
  static final SimpleSymbol NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  /**
   * $define fills these fields through SlotSet using the component name symbol, so each field name
   * must equal its WEB_VIEWER1 or CLOCK1 symbol name exactly.
   */
  public Clock Clock1;
  public WebViewer Web_Viewer1;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Queues filled by run and consumed by $define. Each add method conses onto the front, so every
   * list holds its newest entry first until $define reverses it.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to the form itself, its components and its event handlers. dispatchEvent,
   * dispatchGenericEvent and lookupHandler all read from it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod City_Channel_24$Initialize;
  public final ModuleMethod Clock1$Timer;
  static final SimpleSymbol FORM_NAME_SYMBOL;
  /**
   * Static handles shared by all instances. Each constructor call replaces them with methods bound
   * to the newest frame.
   */
  static ModuleMethod nullValueThunk;
  static ModuleMethod formSetupThunk;
  static ModuleMethod webViewerSetupRepl;
  static ModuleMethod webViewerSetup;
  static ModuleMethod clockSetupRepl;
  static ModuleMethod clockSetup;
  
  // In the REPL properties and components are applied at once; otherwise they are queued for $define.
  public final void run(final CallContext callContext) {
    // When entered from the no-argument run, this consumer is VoidConsumer, so values written to
    // it in the REPL branches are discarded.
    final Consumer consumer = callContext.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Both environment names come from the form symbol, and the global one gets a suffix:
    // City_Channel_24 gives City_Channel_24-global-vars.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(City_Channel_24.FORM_NAME_SYMBOL));
    final Object[] array = new Object[2];
    array[0] = misc.symbol$To$String(City_Channel_24.FORM_NAME_SYMBOL);
    array[1] = "-global-vars";
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(array).toString());
    City_Channel_24.City_Channel_24 = null;
    this.form$Mnname$Mnsymbol = City_Channel_24.FORM_NAME_SYMBOL;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(City_Channel_24.FORM_NAME_SYMBOL, City_Channel_24.APP_ID, "0000000000000000", City_Channel_24.TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(City_Channel_24.FORM_NAME_SYMBOL, City_Channel_24.APP_NAME, "livedistrictnews", City_Channel_24.TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(City_Channel_24.FORM_NAME_SYMBOL, City_Channel_24.PRIMARY_COLOR, City_Channel_24.PRIMARY_COLOR_VALUE, City_Channel_24.NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(City_Channel_24.FORM_NAME_SYMBOL, City_Channel_24.PRIMARY_COLOR_DARK, City_Channel_24.PRIMARY_COLOR_DARK_VALUE, City_Channel_24.NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(City_Channel_24.FORM_NAME_SYMBOL, City_Channel_24.RECEIVE_SHARED_TEXT, "none", City_Channel_24.TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(City_Channel_24.FORM_NAME_SYMBOL, City_Channel_24.SHOW_OPTIONS_MENU, Boolean.FALSE, City_Channel_24.BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(City_Channel_24.FORM_NAME_SYMBOL, City_Channel_24.SPLASH_ENABLED, Boolean.FALSE, City_Channel_24.BOOLEAN_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(City_Channel_24.FORM_NAME_SYMBOL, City_Channel_24.TITLE, "City_Channel_24", City_Channel_24.TEXT_TYPE), consumer);
    }
    else {
      // Wrapping the thunk in a Promise delays setFormProperties until $define forces it, which
      // happens after the components have been created.
      this.addToFormDoAfterCreation(new Promise(City_Channel_24.formSetupThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(City_Channel_24.INITIALIZE_HANDLER, this.City_Channel_24$Initialize);
    }
    else {
      // Binds the Initialize handler under City_Channel_24$Initialize. lookupHandler must produce
      // this exact symbol for dispatch to reach the handler.
      this.addToFormEnvironment(City_Channel_24.INITIALIZE_HANDLER, this.City_Channel_24$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "City_Channel_24", "Initialize");
    }
    else {
      // Queued as a (component . event) pair. $define registers it with EventDispatcher once the
      // form has been bound.
      this.addToEvents(City_Channel_24.FORM_NAME_SYMBOL, City_Channel_24.INITIALIZE_EVENT);
    }
    // The field stays null until $define creates the component and stores it by name.
    this.Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(City_Channel_24.FORM_NAME_SYMBOL, City_Channel_24.WEB_VIEWER_CLASS_REPL, City_Channel_24.WEB_VIEWER1, City_Channel_24.webViewerSetupRepl), consumer);
    }
    else {
      // Queues container, class name, component name and setup thunk. The container is the form
      // symbol, which $define resolves to this form because it binds the form under that symbol
      // before creating components.
      this.addToComponents(City_Channel_24.FORM_NAME_SYMBOL, City_Channel_24.WEB_VIEWER_CLASS, City_Channel_24.WEB_VIEWER1, City_Channel_24.webViewerSetup);
    }
    this.Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(City_Channel_24.FORM_NAME_SYMBOL, City_Channel_24.CLOCK_CLASS_REPL, City_Channel_24.CLOCK1, City_Channel_24.clockSetupRepl), consumer);
    }
    else {
      this.addToComponents(City_Channel_24.FORM_NAME_SYMBOL, City_Channel_24.CLOCK_CLASS, City_Channel_24.CLOCK1, City_Channel_24.clockSetup);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(City_Channel_24.CLOCK1_TIMER, this.Clock1$Timer);
    }
    else {
      this.addToFormEnvironment(City_Channel_24.CLOCK1_TIMER, this.Clock1$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Clock1", "Timer");
    }
    else {
      // $define walks the events list without reversing it, so Clock1's Timer is registered before
      // the form's Initialize.
      this.addToEvents(City_Channel_24.CLOCK1, City_Channel_24.TIMER_EVENT);
    }
    runtime.initRuntime();
  }
  
  /**
   * Sets each form property through setAndCoerceProperty$Ex, which takes the value and a type
   * symbol (text, number or boolean) for coercion. It returns the result of the last setting,
   * Title.
   */
  static Object setFormProperties() {
    runtime.setAndCoerceProperty$Ex(City_Channel_24.FORM_NAME_SYMBOL, City_Channel_24.APP_ID, "0000000000000000", City_Channel_24.TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(City_Channel_24.FORM_NAME_SYMBOL, City_Channel_24.APP_NAME, "livedistrictnews", City_Channel_24.TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(City_Channel_24.FORM_NAME_SYMBOL, City_Channel_24.PRIMARY_COLOR, City_Channel_24.PRIMARY_COLOR_VALUE, City_Channel_24.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(City_Channel_24.FORM_NAME_SYMBOL, City_Channel_24.PRIMARY_COLOR_DARK, City_Channel_24.PRIMARY_COLOR_DARK_VALUE, City_Channel_24.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(City_Channel_24.FORM_NAME_SYMBOL, City_Channel_24.RECEIVE_SHARED_TEXT, "none", City_Channel_24.TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(City_Channel_24.FORM_NAME_SYMBOL, City_Channel_24.SHOW_OPTIONS_MENU, Boolean.FALSE, City_Channel_24.BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(City_Channel_24.FORM_NAME_SYMBOL, City_Channel_24.SPLASH_ENABLED, Boolean.FALSE, City_Channel_24.BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(City_Channel_24.FORM_NAME_SYMBOL, City_Channel_24.TITLE, "City_Channel_24", City_Channel_24.TEXT_TYPE);
  }
  
  /**
   * Makes this the current form, then returns the value bound to *the-null-value*, or the
   * runtime's null value if that name is unbound. The handler does nothing else.
   */
  public Object City_Channel_24$Initialize() {
    runtime.setThisForm();
    return runtime.lookupGlobalVarInCurrentFormEnvironment(City_Channel_24.NULL_VALUE, runtime.$Stthe$Mnnull$Mnvalue$St);
  }
  
  static Object setWebViewerHomeUrlRepl() {
    return runtime.setAndCoerceProperty$Ex(City_Channel_24.WEB_VIEWER1, City_Channel_24.HOME_URL, "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID/videos", City_Channel_24.TEXT_TYPE);
  }
  
  static Object setWebViewerHomeUrl() {
    return runtime.setAndCoerceProperty$Ex(City_Channel_24.WEB_VIEWER1, City_Channel_24.HOME_URL, "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID/videos", City_Channel_24.TEXT_TYPE);
  }
  
  /**
   * Sets TimerAlwaysFires to false and TimerInterval to TIMER_INTERVAL_VALUE on Clock1. The REPL
   * variant and setClockProperties below perform the same two settings.
   */
  static Object setClockPropertiesRepl() {
    runtime.setAndCoerceProperty$Ex(City_Channel_24.CLOCK1, City_Channel_24.TIMER_ALWAYS_FIRES, Boolean.FALSE, City_Channel_24.BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(City_Channel_24.CLOCK1, City_Channel_24.TIMER_INTERVAL, City_Channel_24.TIMER_INTERVAL_VALUE, City_Channel_24.NUMBER_TYPE);
  }
  
  static Object setClockProperties() {
    runtime.setAndCoerceProperty$Ex(City_Channel_24.CLOCK1, City_Channel_24.TIMER_ALWAYS_FIRES, Boolean.FALSE, City_Channel_24.BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(City_Channel_24.CLOCK1, City_Channel_24.TIMER_INTERVAL, City_Channel_24.TIMER_INTERVAL_VALUE, City_Channel_24.NUMBER_TYPE);
  }
  
  public Object Clock1$Timer() {
    runtime.setThisForm();
    return runtime.lookupGlobalVarInCurrentFormEnvironment(City_Channel_24.NULL_VALUE, runtime.$Stthe$Mnnull$Mnvalue$St);
  }
  
  /**
   * dispatchGenericEvent uses this to build handler names from the component's class, for example
   * Clock for a Clock component.
   */
  public String getSimpleName(final Object object) {
    return object.getClass().getSimpleName();
  }
  
  public void androidLogForm(final Object message) {
  }
  
  /**
   * Logs the binding through androidLogForm, with each ~A in the format string filled from the
   * next array entry, then binds the name in the form environment.
   */
  public void addToFormEnvironment(final Symbol name, final Object object) {
    final Object[] array = new Object[4];
    array[0] = "Adding ~A to env ~A with value ~A";
    array[1] = name;
    array[2] = this.form$Mnenvironment;
    array[3] = object;
    this.androidLogForm(Format.formatToString(0, array));
    this.form$Mnenvironment.put(name, object);
  }
  
  public Object lookupInFormEnvironment(final Symbol name, final Object defaultValue) {
    // Looks the name up only when the form environment exists.
    if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)) {
      return this.form$Mnenvironment.get(name);
    }
    return defaultValue;
  }
  
  public Object lookupInFormEnvironment(final Symbol name) {
    return this.lookupInFormEnvironment(name, Boolean.FALSE);
  }
  
  public boolean isBoundInFormEnvironment(final Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }
  
  public void addToGlobalVarEnvironment(final Symbol name, final Object object) {
    final Object[] array = new Object[4];
    array[0] = "Adding ~A to env ~A with value ~A";
    array[1] = name;
    array[2] = this.global$Mnvar$Mnenvironment;
    array[3] = object;
    this.androidLogForm(Format.formatToString(0, array));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }
  
  /**
   * Each entry is consed as (componentName . eventName), which is why $define reads it back with
   * car and cdr.
   */
  public void addToEvents(final Object componentName, final Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }
  
  /**
   * Each entry has the layout (container type name thunk), and $define reads it with car, cadr,
   * caddr and cadddr, so that order must not change.
   */
  public void addToComponents(final Object containerName, final Object componentType, final Object componentName, final Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }
  
  /**
   * Each entry is (var thunk). $define calls the thunk and binds its result in the global-variable
   * environment.
   */
  public void addToGlobalVars(final Object var, final Object valueThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }
  
  public void addToFormDoAfterCreation(final Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }
  
  /**
   * Forwards the error text to RetValManager. A null error is passed on as null, not as the string
   * "null".
   */
  public void sendError(final Object error) {
    RetValManager.sendError((error == null) ? null : error.toString());
  }
  
  public void processException(final Object ex) {
    try {
      // Calls getMessage on the exception through Kawa's named-part lookup and Scheme application
      // instead of a direct Java call.
      final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, City_Channel_24.GET_MESSAGE));
      final String errorType;
      if (ex instanceof YailRuntimeError) {
        errorType = ((YailRuntimeError)ex).getErrorType();
      }
      else {
        errorType = "Runtime Error";
      }
      // The alert uses the error type from a YailRuntimeError, or "Runtime Error" for anything
      // else, plus the button label "End Application".
      RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(), errorType, "End Application");
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }
  
  @Override
  public boolean dispatchEvent(final Component component, final String registeredComponentName, final String eventName, final Object[] args) {
    final SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    if (this.isBoundInFormEnvironment(registeredSymbol)) {
      if (this.lookupInFormEnvironment(registeredSymbol) == component) {
        final Object handler = this.lookupHandler(registeredComponentName, eventName);
        try {
          // The Java args array becomes a Scheme list starting at index 0, and the handler is
          // applied to that list.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          return true;
        }
        catch (PermissionException exception) {
          exception.printStackTrace();
          boolean permissionNeeded;
          // A permission failure in the form's own PermissionNeeded event goes to
          // processException. Any other permission failure raises PermissionDenied with the
          // component, the event name and the permission reported by the exception.
          if (this == component) {
            permissionNeeded = IsEqual.apply(eventName, "PermissionNeeded");
          }
          else {
            permissionNeeded = false;
          }
          if (permissionNeeded) {
            this.processException(exception);
          }
          else {
            this.PermissionDenied(component, eventName, exception.getPermissionNeeded());
          }
          return false;
        }
        catch (Throwable exception) {
          // Any other failure is logged, printed and reported through processException, and the
          // event counts as not handled.
          this.androidLogForm(exception.getMessage());
          exception.printStackTrace();
          this.processException(exception);
          return false;
        }
      }
    }
    else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return false;
  }
  
  @Override
  public void dispatchGenericEvent(final Component component, final String eventName, final boolean notAlreadyHandled, final Object[] args) {
    // Generic handler names take the form any$<class>$<event>, so a Clock firing Timer looks up
    // any$Clock$Timer.
    final Object[] nameParts = new Object[4];
    nameParts[0] = "any$";
    nameParts[1] = this.getSimpleName(component);
    nameParts[2] = "$";
    nameParts[3] = eventName;
    final SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(nameParts));
    final Object handler = this.lookupInFormEnvironment(handlerSymbol);
    // lookupInFormEnvironment returns Boolean.FALSE for an unbound name, so when no generic
    // handler exists nothing runs.
    if (handler != Boolean.FALSE) {
      try {
        // The handler receives the component, then notAlreadyHandled as a Scheme boolean, then the
        // event arguments.
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      }
      catch (PermissionException exception) {
        exception.printStackTrace();
        boolean permissionNeeded;
        if (this == component) {
          permissionNeeded = IsEqual.apply(eventName, "PermissionNeeded");
        }
        else {
          permissionNeeded = false;
        }
        if (permissionNeeded) {
          this.processException(exception);
        }
        else {
          this.PermissionDenied(component, eventName, exception.getPermissionNeeded());
        }
      }
      catch (Throwable exception) {
        this.androidLogForm(exception.getMessage());
        exception.printStackTrace();
        this.processException(exception);
      }
    }
  }
  
  /**
   * Builds the full event name with EventDispatcher.makeFullEventName, turning null parts into
   * null, and looks up that symbol. It returns Boolean.FALSE when the symbol is unbound.
   */
  public Object lookupHandler(final Object componentName, final Object eventName) {
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null : componentName.toString(), (eventName == null) ? null : eventName.toString())));
  }
  
  // Builds the form: registers events, creates components, sets globals, then runs the init thunks.
  @Override
  public void $define() {
    try {
      // Makes Scheme the current Kawa language before any of the form's Scheme code runs.
      Language.setDefaults(Scheme.getInstance());
      try {
        this.run();
      }
      catch (Exception exception) {
        this.androidLogForm(exception.getMessage());
        this.processException(exception);
      }
      City_Channel_24.City_Channel_24 = this;
      // Binding the form under its own name must come before component creation, because every
      // queued component names this symbol as its container.
      this.addToFormEnvironment(City_Channel_24.FORM_NAME_SYMBOL, this);
      Pair eventPair;
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
        try {
          eventPair = (Pair)rest;
        }
        catch (ClassCastException ex) {
          throw new WrongType(ex, "arg0", -2, rest);
        }
        final Object eventInfo = eventPair.getCar();
        final Object componentName = lists.car.apply1(eventInfo);
        final Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, (componentName == null) ? null : componentName.toString(), (eventName == null) ? null : eventName.toString());
      }
      try {
        // Reversing restores the order in which run queued the components, Web_Viewer1 then
        // Clock1. The same reversed list is walked three times below.
        final LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Queued after run and bound in the global-variable loop below, so *the-null-value* is set
        // before any deferred setup or component thunk runs.
        this.addToGlobalVars(City_Channel_24.NULL_VALUE, City_Channel_24.nullValueThunk);
        Pair componentPair;
        for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
          try {
            componentPair = (Pair)rest;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "arg0", -2, rest);
          }
          final Object componentInfo = componentPair.getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          final Object componentType = lists.cadr.apply1(componentInfo);
          final Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol)containerName;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "lookup-in-form-environment", 0, containerName);
          }
          final Object container = this.lookupInFormEnvironment(containerSymbol);
          // Invoke.make constructs the class named by the type string and passes the container
          // form to its constructor.
          final Object componentObject = Invoke.make.apply2(componentType, container);
          // Stores the new component in the public field of the same name, which the final loop
          // reads back with SlotGet.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol)componentName;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "add-to-form-environment", 0, componentName);
          }
          this.addToFormEnvironment(componentSymbol, componentObject);
        }
        final LList globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object rest = globalVars; rest != LList.Empty; rest = varPair.getCdr()) {
          try {
            varPair = (Pair)rest;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "arg0", -2, rest);
          }
          final Object varInfo = varPair.getCar();
          final Object var = lists.car.apply1(varInfo);
          final Object valueThunk = lists.cadr.apply1(varInfo);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol)var;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "add-to-global-var-environment", 0, var);
          }
          // The value thunk is called now and its result is bound. For *the-null-value*,
          // nullValueThunk yields null.
          this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
        }
        Pair thunkPair;
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair)rest;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "arg0", -2, rest);
          }
          // Forcing each Promise runs its thunk. For the entry queued by run, this applies the
          // form properties through setFormProperties.
          misc.force(thunkPair.getCar());
        }
        Pair initPair;
        for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
          try {
            initPair = (Pair)rest;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "arg0", -2, rest);
          }
          final Object componentInfo = initPair.getCar();
          lists.caddr.apply1(componentInfo);
          final Object initThunk = lists.cadddr.apply1(componentInfo);
          // Boolean.FALSE marks a component with no setup thunk. The thunks queued by run set the
          // web viewer's HomeUrl and the clock's timer properties.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair callPair;
        for (Object rest = components; rest != LList.Empty; rest = callPair.getCdr()) {
          try {
            callPair = (Pair)rest;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "arg0", -2, rest);
          }
          final Object componentInfo = callPair.getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // callInitialize runs last, once per component in creation order, after every property
          // has been set.
          this.callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      }
      catch (YailRuntimeError yailRuntimeError) {
        this.processException(yailRuntimeError);
      }
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }
  
  /**
   * Joins the names of the given symbols into one interned symbol; for example, symbols Clock1 and
   * Timer give Clock1Timer. Names are gathered in reverse and put back in order with
   * reverseInPlace before string-append. A non-Symbol element throws WrongType naming
   * symbol->string.
   */
  public static SimpleSymbol symbolAppend(final Object[] symbols) {
    try {
      final LList symbolList = LList.makeList(symbols, 0);
      LList names = LList.Empty;
      Object rest = symbolList;
      while (rest != LList.Empty) {
        Pair pair;
        try {
          pair = (Pair)rest;
        }
        catch (ClassCastException ex) {
          throw new WrongType(ex, "arg0", -2, rest);
        }
        rest = pair.getCdr();
        final Object car = pair.getCar();
        Symbol symbol;
        try {
          symbol = (Symbol)car;
        }
        catch (ClassCastException ex) {
          throw new WrongType(ex, "symbol->string", 1, car);
        }
        names = Pair.make(misc.symbol$To$String(symbol), names);
      }
      final Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
      CharSequence sequence;
      try {
        sequence = (CharSequence)joined;
      }
      catch (ClassCastException ex) {
        throw new WrongType(ex, "string->symbol", 1, joined);
      }
      return misc.string$To$Symbol(sequence);
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }
  
  /**
   * Body of nullValueThunk, which supplies the value bound to *the-null-value*.
   */
  static Object nullValue() {
    return null;
  }
  
  /**
   * Registers the module with Kawa and creates one frame that points back at this form. Each
   * ModuleMethod gets a selector that City_Channel_24$frame switches on, so the numbers here and
   * in that class must match. No screen building happens until $define is called.
   */
  public City_Channel_24() {
    ModuleInfo.register(this);
    final City_Channel_24$frame frame = new City_Channel_24$frame();
    frame.form = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, City_Channel_24.GET_SIMPLE_NAME, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, City_Channel_24.ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, City_Channel_24.ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, City_Channel_24.LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, City_Channel_24.IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, City_Channel_24.ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, City_Channel_24.ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, City_Channel_24.ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, City_Channel_24.ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, City_Channel_24.ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 12, City_Channel_24.SEND_ERROR, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 14, City_Channel_24.DISPATCH_EVENT, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 15, City_Channel_24.DISPATCH_GENERIC_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 16, City_Channel_24.LOOKUP_HANDLER, 8194);
    final ModuleMethod nullValueThunk = new ModuleMethod(frame, 17, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime7522387041397852836.scm:615");
    City_Channel_24.nullValueThunk = nullValueThunk;
    this.$define = new ModuleMethod(frame, 18, "$define", 0);
    // The setup thunks have no name because they are only passed around as values, to a Promise or
    // to a queued component entry.
    City_Channel_24.formSetupThunk = new ModuleMethod(frame, 19, null, 0);
    this.City_Channel_24$Initialize = new ModuleMethod(frame, 20, City_Channel_24.INITIALIZE_HANDLER, 0);
    City_Channel_24.webViewerSetupRepl = new ModuleMethod(frame, 21, null, 0);
    City_Channel_24.webViewerSetup = new ModuleMethod(frame, 22, null, 0);
    City_Channel_24.clockSetupRepl = new ModuleMethod(frame, 23, null, 0);
    City_Channel_24.clockSetup = new ModuleMethod(frame, 24, null, 0);
    this.Clock1$Timer = new ModuleMethod(frame, 25, City_Channel_24.CLOCK1_TIMER, 0);
  }
  
  @Override
  public void run() {
    // Swaps the thread's consumer for VoidConsumer so output written by run(CallContext) is
    // discarded. It captures any failure instead of throwing, then passes the saved consumer and
    // the failure to ModuleBody.runCleanup.
    final CallContext instance = CallContext.getInstance();
    final Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      this.run(instance);
      failure = null;
    }
    catch (Throwable t) {
      failure = t;
    }
    ModuleBody.runCleanup(instance, failure, consumer);
  }
  
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
    throw (T)t;
  }
}
