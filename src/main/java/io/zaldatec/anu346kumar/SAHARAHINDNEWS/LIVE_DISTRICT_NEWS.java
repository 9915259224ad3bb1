/*
 * Builds and runs an App Inventor screen that holds a label, a web viewer, a button and a clock,
 * driving it through the Kawa Scheme runtime. The constructor builds ModuleMethods bound to one
 * frame. $define then calls run(), which either applies properties and components straight to the
 * REPL or queues events, components, globals and deferred property setters in the form's lists.
 * $define drains those queues in a fixed order: register events, create the components and bind
 * them by name, create globals, force the deferred setup, run each component's setup thunk, then
 * call Initialize on each component. At run time dispatchEvent and dispatchGenericEvent look
 * handlers up by symbol in the form environment and send failures to the error alert or to
 * PermissionDenied.
 */
package io.zaldatec.anu346kumar.SAHARAHINDNEWS;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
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

/**
 * The first screen, the app's launcher activity, run on Kawa Scheme. Each Scheme-callable
 * operation is a ModuleMethod whose selector number is dispatched by LIVE_DISTRICT_NEWS$frame; a
 * selector changed here must change there too.
 */
public class LIVE_DISTRICT_NEWS extends Form implements Runnable {

  /**
   * Holds the live form once $define has called run(); run() resets it to null.
   */
  public static LIVE_DISTRICT_NEWS LIVE_DISTRICT_NEWS;
  /**
   * These symbols are the keys for properties, components, events and handlers, so each string
   * must match exactly the name used by the runtime or by the environment lookups.
   */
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
  static final SimpleSymbol CLICK_EVENT;
  static final SimpleSymbol BUTTON1_CLICK;
  static final FString BUTTON_CLASS;
  static final SimpleSymbol BUTTON1;
  static final FString BUTTON_CLASS_REPL;
  static final FString WEB_VIEWER_CLASS;
  static final SimpleSymbol HOME_URL;
  static final SimpleSymbol WEB_VIEWER1;
  static final FString WEB_VIEWER_CLASS_REPL;
  static final FString LABEL_CLASS;
  static final SimpleSymbol TEXT;
  static final SimpleSymbol LABEL1;
  static final FString LABEL_CLASS_REPL;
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
  static final SimpleSymbol NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol FORM_NAME_SYMBOL;

  static
  {
    try
    {
      // readResolve returns the interned symbol, the same object the runtime and the form
      // environment look up by name.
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
      // Class name that $define passes to Invoke.make; CLOCK_CLASS_REPL holds the same text for
      // the REPL path, so change both together.
      CLOCK_CLASS = new FString("com.google.appinventor.components.runtime.Clock");
      // TimerInterval is in milliseconds: one Timer event every 45 seconds.
      TIMER_INTERVAL_VALUE = IntNum.make(45000);
      TIMER_INTERVAL = (SimpleSymbol)new SimpleSymbol("TimerInterval").readResolve();
      TIMER_ALWAYS_FIRES = (SimpleSymbol)new SimpleSymbol("TimerAlwaysFires").readResolve();
      CLOCK1 = (SimpleSymbol)new SimpleSymbol("Clock1").readResolve();
      CLOCK_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Clock");
      CLICK_EVENT = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
      BUTTON1_CLICK = (SimpleSymbol)new SimpleSymbol("Button1$Click").readResolve();
      BUTTON_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      BUTTON1 = (SimpleSymbol)new SimpleSymbol("Button1").readResolve();
      BUTTON_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
      WEB_VIEWER_CLASS = new FString("com.google.appinventor.components.runtime.WebViewer");
      HOME_URL = (SimpleSymbol)new SimpleSymbol("HomeUrl").readResolve();
      WEB_VIEWER1 = (SimpleSymbol)new SimpleSymbol("Web_Viewer1").readResolve();
      WEB_VIEWER_CLASS_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
      LABEL_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      TEXT = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
      LABEL1 = (SimpleSymbol)new SimpleSymbol("Label1").readResolve();
      LABEL_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
      INITIALIZE_EVENT = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
      INITIALIZE_HANDLER = (SimpleSymbol)new SimpleSymbol("LIVE_DISTRICT_NEWS$Initialize").readResolve();
      TITLE = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      SPLASH_ENABLED = (SimpleSymbol)new SimpleSymbol("SplashEnabled").readResolve();
      BOOLEAN_TYPE = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      SHOW_OPTIONS_MENU = (SimpleSymbol)new SimpleSymbol("ShowOptionsMenu").readResolve();
      RECEIVE_SHARED_TEXT = (SimpleSymbol)new SimpleSymbol("ReceiveSharedText").readResolve();
      // Two words, the upper one 0, make the positive IntNum 0xFF000000 = 4278190080.
      final int[] primaryColorDarkArray = new int[2];
      primaryColorDarkArray[0] = -16777216;
      PRIMARY_COLOR_DARK_VALUE = IntNum.make(primaryColorDarkArray);
      PRIMARY_COLOR_DARK = (SimpleSymbol)new SimpleSymbol("PrimaryColorDark").readResolve();
      NUMBER_TYPE = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      // Built the same way as the dark color, so PrimaryColor and PrimaryColorDark receive the
      // same number.
      final int[] primaryColorArray = new int[2];
      primaryColorArray[0] = -16777216;
      PRIMARY_COLOR_VALUE = IntNum.make(primaryColorArray);
      PRIMARY_COLOR = (SimpleSymbol)new SimpleSymbol("PrimaryColor").readResolve();
      APP_NAME = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      TEXT_TYPE = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      APP_ID = (SimpleSymbol)new SimpleSymbol("AppId").readResolve();
      // Name of the global that $define binds, through nullValueThunk, to Java null; the
      // Initialize and Timer handlers read it back.
      NULL_VALUE = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      FORM_NAME_SYMBOL = (SimpleSymbol)new SimpleSymbol("LIVE_DISTRICT_NEWS").readResolve();
    }
    catch (Throwable t)
    {
      // Any failure while interning the symbols leaves class initialization through rethrow,
      // unchecked.
      throw rethrow(t);
    }
  }

  /**
   * SlotSet fills these fields and SlotGet reads them using the component symbol's text, so each
   * field name must equal its symbol, such as Label1.
   */
  public Clock Clock1;
  public Button Button1;
  public WebViewer Web_Viewer1;
  public Label Label1;
  /**
   * Set to Boolean.FALSE at the start of run(CallContext).
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Lists of (container type name thunk) from addToComponents; $define reverses it once and then
   * walks the result three times: to create, to set up and to initialize.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Pairs of (component . event) from addToEvents; $define walks this queue without reversing it,
   * so events register newest first.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Promises from addToFormDoAfterCreation; $define forces them after the components and globals
   * exist.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Created by run(CallContext); holds handlers, components and the form itself, keyed by symbol.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Lists of (var thunk); $define adds the *the-null-value* entry itself.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Each is assigned once in the constructor and pairs a selector with a Scheme name; run() passes
   * the handler ones as values to the form environment.
   */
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
  public final ModuleMethod LIVE_DISTRICT_NEWS$Initialize;
  public final ModuleMethod Button1$Click;
  public final ModuleMethod Clock1$Timer;

  /**
   * These static thunks are replaced by every constructor call, bound to the newest frame.
   */
  static ModuleMethod nullValueThunk;
  static ModuleMethod formSetupThunk;
  static ModuleMethod labelSetupRepl;
  static ModuleMethod labelSetup;
  static ModuleMethod webViewerSetupRepl;
  static ModuleMethod webViewerSetup;
  static ModuleMethod buttonSetupRepl;
  static ModuleMethod buttonSetup;
  static ModuleMethod clockSetupRepl;
  static ModuleMethod clockSetup;

  // In the REPL properties and components are applied at once; otherwise they are queued for $define.
  public final void run(CallContext callContext)
  {
    // Only the REPL branches write values to this consumer.
    Consumer consumer = callContext.consumer;
    // Runs the runtime module's body before its globals, such as the REPL flag, are read below.
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The environment is named after the form, here LIVE_DISTRICT_NEWS.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(LIVE_DISTRICT_NEWS.FORM_NAME_SYMBOL));
    Object[] array = new Object[2];
    array[0] = misc.symbol$To$String(LIVE_DISTRICT_NEWS.FORM_NAME_SYMBOL);
    array[1] = "-global-vars";
    // The globals environment is "LIVE_DISTRICT_NEWS-global-vars", apart from the components'.
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(array).toString());
    // $define sets this back to the form after run returns, so code that runs inside run() sees
    // null.
    LIVE_DISTRICT_NEWS.LIVE_DISTRICT_NEWS = null;
    this.form$Mnname$Mnsymbol = LIVE_DISTRICT_NEWS.FORM_NAME_SYMBOL;
    // The queues are built by prepending, newest first, until $define reverses them.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Any value other than Boolean.FALSE means REPL mode; the same test repeats for every step
    // below.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(LIVE_DISTRICT_NEWS.FORM_NAME_SYMBOL, LIVE_DISTRICT_NEWS.APP_ID, "0000000000000000", LIVE_DISTRICT_NEWS.TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(LIVE_DISTRICT_NEWS.FORM_NAME_SYMBOL, LIVE_DISTRICT_NEWS.APP_NAME, "livedistrictnews", LIVE_DISTRICT_NEWS.TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(LIVE_DISTRICT_NEWS.FORM_NAME_SYMBOL, LIVE_DISTRICT_NEWS.PRIMARY_COLOR, LIVE_DISTRICT_NEWS.PRIMARY_COLOR_VALUE, LIVE_DISTRICT_NEWS.NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(LIVE_DISTRICT_NEWS.FORM_NAME_SYMBOL, LIVE_DISTRICT_NEWS.PRIMARY_COLOR_DARK, LIVE_DISTRICT_NEWS.PRIMARY_COLOR_DARK_VALUE, LIVE_DISTRICT_NEWS.NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(LIVE_DISTRICT_NEWS.FORM_NAME_SYMBOL, LIVE_DISTRICT_NEWS.RECEIVE_SHARED_TEXT, "none", LIVE_DISTRICT_NEWS.TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(LIVE_DISTRICT_NEWS.FORM_NAME_SYMBOL, LIVE_DISTRICT_NEWS.SHOW_OPTIONS_MENU, Boolean.FALSE, LIVE_DISTRICT_NEWS.BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(LIVE_DISTRICT_NEWS.FORM_NAME_SYMBOL, LIVE_DISTRICT_NEWS.SPLASH_ENABLED, Boolean.FALSE, LIVE_DISTRICT_NEWS.BOOLEAN_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(LIVE_DISTRICT_NEWS.FORM_NAME_SYMBOL, LIVE_DISTRICT_NEWS.TITLE, "LIVE_DISTRICT_NEWS", LIVE_DISTRICT_NEWS.TEXT_TYPE), consumer);
    }
    else
    {
      // Deferred, so the properties are applied only when $define forces this Promise, after the
      // components exist.
      this.addToFormDoAfterCreation(new Promise(LIVE_DISTRICT_NEWS.formSetupThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // LIVE_DISTRICT_NEWS$Initialize is the full event name that lookupHandler builds from the
      // form's name and Initialize, so dispatchEvent finds this handler.
      runtime.addToCurrentFormEnvironment(LIVE_DISTRICT_NEWS.INITIALIZE_HANDLER, this.LIVE_DISTRICT_NEWS$Initialize);
    }
    else
    {
      this.addToFormEnvironment(LIVE_DISTRICT_NEWS.INITIALIZE_HANDLER, this.LIVE_DISTRICT_NEWS$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // In the REPL, registration goes against the runtime's current form rather than this
      // instance.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "LIVE_DISTRICT_NEWS", "Initialize");
    }
    else
    {
      // Queued as (LIVE_DISTRICT_NEWS . Initialize); $define registers it for delegation.
      this.addToEvents(LIVE_DISTRICT_NEWS.FORM_NAME_SYMBOL, LIVE_DISTRICT_NEWS.INITIALIZE_EVENT);
    }
    // Each component field stays null until $define sets it through SlotSet by the symbol of the
    // same name. The components are queued in screen order.
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // In the REPL the runtime receives the component and its REPL setup thunk at once, and the
      // result is written to the consumer.
      Values.writeValues(runtime.addComponentWithinRepl(LIVE_DISTRICT_NEWS.FORM_NAME_SYMBOL, LIVE_DISTRICT_NEWS.LABEL_CLASS_REPL, LIVE_DISTRICT_NEWS.LABEL1, LIVE_DISTRICT_NEWS.labelSetupRepl), consumer);
    }
    else
    {
      // The queued entry is (LIVE_DISTRICT_NEWS, Label class, Label1, labelSetup); the form symbol
      // names the container.
      this.addToComponents(LIVE_DISTRICT_NEWS.FORM_NAME_SYMBOL, LIVE_DISTRICT_NEWS.LABEL_CLASS, LIVE_DISTRICT_NEWS.LABEL1, LIVE_DISTRICT_NEWS.labelSetup);
    }
    this.Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(LIVE_DISTRICT_NEWS.FORM_NAME_SYMBOL, LIVE_DISTRICT_NEWS.WEB_VIEWER_CLASS_REPL, LIVE_DISTRICT_NEWS.WEB_VIEWER1, LIVE_DISTRICT_NEWS.webViewerSetupRepl), consumer);
    }
    else
    {
      this.addToComponents(LIVE_DISTRICT_NEWS.FORM_NAME_SYMBOL, LIVE_DISTRICT_NEWS.WEB_VIEWER_CLASS, LIVE_DISTRICT_NEWS.WEB_VIEWER1, LIVE_DISTRICT_NEWS.webViewerSetup);
    }
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(LIVE_DISTRICT_NEWS.FORM_NAME_SYMBOL, LIVE_DISTRICT_NEWS.BUTTON_CLASS_REPL, LIVE_DISTRICT_NEWS.BUTTON1, LIVE_DISTRICT_NEWS.buttonSetupRepl), consumer);
    }
    else
    {
      this.addToComponents(LIVE_DISTRICT_NEWS.FORM_NAME_SYMBOL, LIVE_DISTRICT_NEWS.BUTTON_CLASS, LIVE_DISTRICT_NEWS.BUTTON1, LIVE_DISTRICT_NEWS.buttonSetup);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(LIVE_DISTRICT_NEWS.BUTTON1_CLICK, this.Button1$Click);
    }
    else
    {
      // Bound under Button1$Click, the name lookupHandler derives from Button1 and Click.
      this.addToFormEnvironment(LIVE_DISTRICT_NEWS.BUTTON1_CLICK, this.Button1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1", "Click");
    }
    else
    {
      // Queued as (Button1 . Click).
      this.addToEvents(LIVE_DISTRICT_NEWS.BUTTON1, LIVE_DISTRICT_NEWS.CLICK_EVENT);
    }
    this.Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(LIVE_DISTRICT_NEWS.FORM_NAME_SYMBOL, LIVE_DISTRICT_NEWS.CLOCK_CLASS_REPL, LIVE_DISTRICT_NEWS.CLOCK1, LIVE_DISTRICT_NEWS.clockSetupRepl), consumer);
    }
    else
    {
      this.addToComponents(LIVE_DISTRICT_NEWS.FORM_NAME_SYMBOL, LIVE_DISTRICT_NEWS.CLOCK_CLASS, LIVE_DISTRICT_NEWS.CLOCK1, LIVE_DISTRICT_NEWS.clockSetup);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(LIVE_DISTRICT_NEWS.CLOCK1_TIMER, this.Clock1$Timer);
    }
    else
    {
      // Bound under Clock1$Timer so that lookupHandler finds it for Clock1 and Timer.
      this.addToFormEnvironment(LIVE_DISTRICT_NEWS.CLOCK1_TIMER, this.Clock1$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Clock1", "Timer");
    }
    else
    {
      this.addToEvents(LIVE_DISTRICT_NEWS.CLOCK1, LIVE_DISTRICT_NEWS.TIMER_EVENT);
    }
    // Called last, after every event, component and handler has been registered or queued.
    runtime.initRuntime();
  }

  /**
   * Value thunk for *the-null-value*, whose global value is Java null.
   */
  static Object nullValue()
  {
    // Returning null makes the global hold Java null when $define applies this thunk.
    return null;
  }

  /**
   * Applies the form's designer properties outside the REPL, when $define forces the Promise
   * queued in run(); returns the Title setter's result.
   */
  static Object setFormProperties()
  {
    // These are the same values as the REPL branch of run(CallContext); change both together.
    runtime.setAndCoerceProperty$Ex(LIVE_DISTRICT_NEWS.FORM_NAME_SYMBOL, LIVE_DISTRICT_NEWS.APP_ID, "0000000000000000", LIVE_DISTRICT_NEWS.TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(LIVE_DISTRICT_NEWS.FORM_NAME_SYMBOL, LIVE_DISTRICT_NEWS.APP_NAME, "livedistrictnews", LIVE_DISTRICT_NEWS.TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(LIVE_DISTRICT_NEWS.FORM_NAME_SYMBOL, LIVE_DISTRICT_NEWS.PRIMARY_COLOR, LIVE_DISTRICT_NEWS.PRIMARY_COLOR_VALUE, LIVE_DISTRICT_NEWS.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LIVE_DISTRICT_NEWS.FORM_NAME_SYMBOL, LIVE_DISTRICT_NEWS.PRIMARY_COLOR_DARK, LIVE_DISTRICT_NEWS.PRIMARY_COLOR_DARK_VALUE, LIVE_DISTRICT_NEWS.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LIVE_DISTRICT_NEWS.FORM_NAME_SYMBOL, LIVE_DISTRICT_NEWS.RECEIVE_SHARED_TEXT, "none", LIVE_DISTRICT_NEWS.TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(LIVE_DISTRICT_NEWS.FORM_NAME_SYMBOL, LIVE_DISTRICT_NEWS.SHOW_OPTIONS_MENU, Boolean.FALSE, LIVE_DISTRICT_NEWS.BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LIVE_DISTRICT_NEWS.FORM_NAME_SYMBOL, LIVE_DISTRICT_NEWS.SPLASH_ENABLED, Boolean.FALSE, LIVE_DISTRICT_NEWS.BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(LIVE_DISTRICT_NEWS.FORM_NAME_SYMBOL, LIVE_DISTRICT_NEWS.TITLE, "LIVE_DISTRICT_NEWS", LIVE_DISTRICT_NEWS.TEXT_TYPE);
  }

  /**
   * Handler for the form's Initialize event: makes this the current form and gives the global
   * *the-null-value*, or the runtime's null value when that global is unbound.
   */
  public Object LIVE_DISTRICT_NEWS$Initialize()
  {
    runtime.setThisForm();
    // The second argument is the default returned when the global is unbound, and the lookup's
    // result is the handler's return value.
    return runtime.lookupGlobalVarInCurrentFormEnvironment(LIVE_DISTRICT_NEWS.NULL_VALUE, runtime.$Stthe$Mnnull$Mnvalue$St);
  }

  /**
   * The REPL (odd selector) and non-REPL (even selector) setup thunks of each component apply the
   * same values; keep each pair in step.
   */
  static Object setLabelTextRepl()
  {
    // Sets Label1's Text property, coerced as text.
    return runtime.setAndCoerceProperty$Ex(LIVE_DISTRICT_NEWS.LABEL1, LIVE_DISTRICT_NEWS.TEXT, "LIVE DISTRICT NEWS", LIVE_DISTRICT_NEWS.TEXT_TYPE);
  }

  static Object setLabelText()
  {
    return runtime.setAndCoerceProperty$Ex(LIVE_DISTRICT_NEWS.LABEL1, LIVE_DISTRICT_NEWS.TEXT, "LIVE DISTRICT NEWS", LIVE_DISTRICT_NEWS.TEXT_TYPE);
  }

  static Object setWebViewerHomeUrlRepl()
  {
    // Sets the page that Web_Viewer1 treats as its home URL.
    return runtime.setAndCoerceProperty$Ex(LIVE_DISTRICT_NEWS.WEB_VIEWER1, LIVE_DISTRICT_NEWS.HOME_URL, "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID/live", LIVE_DISTRICT_NEWS.TEXT_TYPE);
  }

  static Object setWebViewerHomeUrl()
  {
    return runtime.setAndCoerceProperty$Ex(LIVE_DISTRICT_NEWS.WEB_VIEWER1, LIVE_DISTRICT_NEWS.HOME_URL, "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID/live", LIVE_DISTRICT_NEWS.TEXT_TYPE);
  }

  static Object setButtonTextRepl()
  {
    // Sets Button1's caption, coerced as text.
    return runtime.setAndCoerceProperty$Ex(LIVE_DISTRICT_NEWS.BUTTON1, LIVE_DISTRICT_NEWS.TEXT, "CITY CHANNEL 24", LIVE_DISTRICT_NEWS.TEXT_TYPE);
  }

  static Object setButtonText()
  {
    return runtime.setAndCoerceProperty$Ex(LIVE_DISTRICT_NEWS.BUTTON1, LIVE_DISTRICT_NEWS.TEXT, "CITY CHANNEL 24", LIVE_DISTRICT_NEWS.TEXT_TYPE);
  }

  /**
   * Handler for Button1's Click event: makes this the current form and opens City_Channel_24.
   */
  public Object Button1$Click()
  {
    runtime.setThisForm();
    // The string must match another screen's name; that screen is what this button opens.
    return runtime.openAnotherScreen("City_Channel_24");
  }

  static Object setClockPropertiesRepl()
  {
    runtime.setAndCoerceProperty$Ex(LIVE_DISTRICT_NEWS.CLOCK1, LIVE_DISTRICT_NEWS.TIMER_ALWAYS_FIRES, Boolean.FALSE, LIVE_DISTRICT_NEWS.BOOLEAN_TYPE);
    // TimerAlwaysFires is set first, then TimerInterval from TIMER_INTERVAL_VALUE, which is 45000
    // ms.
    return runtime.setAndCoerceProperty$Ex(LIVE_DISTRICT_NEWS.CLOCK1, LIVE_DISTRICT_NEWS.TIMER_INTERVAL, LIVE_DISTRICT_NEWS.TIMER_INTERVAL_VALUE, LIVE_DISTRICT_NEWS.NUMBER_TYPE);
  }

  static Object setClockProperties()
  {
    runtime.setAndCoerceProperty$Ex(LIVE_DISTRICT_NEWS.CLOCK1, LIVE_DISTRICT_NEWS.TIMER_ALWAYS_FIRES, Boolean.FALSE, LIVE_DISTRICT_NEWS.BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(LIVE_DISTRICT_NEWS.CLOCK1, LIVE_DISTRICT_NEWS.TIMER_INTERVAL, LIVE_DISTRICT_NEWS.TIMER_INTERVAL_VALUE, LIVE_DISTRICT_NEWS.NUMBER_TYPE);
  }

  /**
   * Handler for Clock1's Timer event, with the same body as the Initialize handler.
   */
  public Object Clock1$Timer()
  {
    runtime.setThisForm();
    // Because $define binds *the-null-value* to null, each tick returns null unless that global is
    // rebound.
    return runtime.lookupGlobalVarInCurrentFormEnvironment(LIVE_DISTRICT_NEWS.NULL_VALUE, runtime.$Stthe$Mnnull$Mnvalue$St);
  }

  /**
   * For a Clock component this gives "Clock", which dispatchGenericEvent builds handler names from.
   */
  public String getSimpleName(Object object)
  {
    // A null object throws NullPointerException here.
    return object.getClass().getSimpleName();
  }

  /**
   * The body is empty, so messages passed here, including the formatted ones below, produce no
   * output.
   */
  public void androidLogForm(Object message)
  {
  }

  /**
   * Logs, then binds; a later call with the same name replaces the value.
   */
  public void addToFormEnvironment(Symbol name, Object object)
  {
    Object[] array = new Object[4];
    array[0] = "Adding ~A to env ~A with value ~A";
    array[1] = name;
    array[2] = this.form$Mnenvironment;
    array[3] = object;
    // Each ~A is replaced by the display form of the matching argument, in order: name,
    // environment, value.
    this.androidLogForm(Format.formatToString(0, array));
    // put replaces any earlier binding for the same symbol, so rebinding a component's name also
    // changes what dispatchEvent accepts as that component.
    this.form$Mnenvironment.put(name, object);
  }

  /**
   * Gives the default when the form environment does not exist yet or the name is unbound.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // The null check lets lookups made before run(CallContext) return the default instead of
    // failing.
    if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name))
    {
      return this.form$Mnenvironment.get(name);
    }
    return defaultValue;
  }

  /**
   * Boolean.FALSE, the default here, means "not bound" to callers such as dispatchGenericEvent.
   */
  public Object lookupInFormEnvironment(Symbol name)
  {
    return this.lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    // Unlike lookupInFormEnvironment there is no null check here, so run(CallContext) must already
    // have created the environment.
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    Object[] array = new Object[4];
    array[0] = "Adding ~A to env ~A with value ~A";
    array[1] = name;
    array[2] = this.global$Mnvar$Mnenvironment;
    array[3] = object;
    this.androidLogForm(Format.formatToString(0, array));
    // Binds into the separate global-vars environment, so globals and components never share a
    // key.
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Each entry is a pair (component . event).
   */
  public void addToEvents(Object componentName, Object eventName)
  {
    // For example, addToEvents(Button1, Click) puts (Button1 . Click) at the head of the queue.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Each entry is (container type name thunk), read by $define with car, cadr, caddr and cadddr.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    // For Label1 the entry is (LIVE_DISTRICT_NEWS, Label class, Label1, labelSetup).
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Each entry is (var thunk); the thunk's result becomes the variable's value.
   */
  public void addToGlobalVars(Object var, Object valueThunk)
  {
    // $define adds (*the-null-value* nullValueThunk) here, which is the only global this form
    // creates.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Entries are Promises, which $define forces oldest first.
   */
  public void addToFormDoAfterCreation(Object thunk)
  {
    // Each call prepends, so $define must reverse the queue to force the Promises in the order
    // they were added.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error)
  {
    // A null error sends null instead of calling toString.
    RetValManager.sendError((error == null) ? null : error.toString());
  }

  /**
   * Shows the error alert: the message read through getMessage, and the type of a
   * YailRuntimeError or "Runtime Error".
   */
  public void processException(Object ex)
  {
    try
    {
      // Resolves getMessage on the exception as a named part and calls it with no arguments; the
      // result may be null, which is passed on as null.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, LIVE_DISTRICT_NEWS.GET_MESSAGE));
      String errorType;
      if (ex instanceof YailRuntimeError)
      {
        errorType = ((YailRuntimeError)ex).getErrorType();
      }
      else
      {
        errorType = "Runtime Error";
      }
      // The last argument is the label of the alert's button, and this form is the one the alert
      // belongs to.
      RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(), errorType, "End Application");
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }

  /**
   * Runs the handler for a delegated event. Returns true only when the name is bound to this exact
   * component and the handler completes; handler failures are reported, not rethrown.
   */
  @Override
  public boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args)
  {
    // string$To$Symbol interns, so this symbol is the same one addToFormEnvironment bound for that
    // name.
    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    if (this.isBoundInFormEnvironment(registeredSymbol))
    {
      // The test is identity: if the name now refers to a different object, no handler runs and
      // false is returned.
      if (this.lookupInFormEnvironment(registeredSymbol) == component)
      {
        Object handler = this.lookupHandler(registeredComponentName, eventName);
        try
        {
          // args becomes a Scheme list starting at index 0, applied as the handler's arguments; a
          // handler with no parameters needs an empty array.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          return true;
        }
        catch (PermissionException exception)
        {
          exception.printStackTrace();
          // Only the form's own PermissionNeeded event goes to the error alert.
          boolean permissionNeeded;
          if (this == component)
          {
            permissionNeeded = IsEqual.apply(eventName, "PermissionNeeded");
          }
          else
          {
            permissionNeeded = false;
          }
          if (permissionNeeded)
          {
            this.processException(exception);
          }
          else
          {
            // Other permission failures go to Form's PermissionDenied, together with the
            // permission the exception names.
            this.PermissionDenied(component, eventName, exception.getPermissionNeeded());
          }
          return false;
        }
        catch (Throwable exception)
        {
          // Any other failure is logged, printed and shown in the error alert, and the event
          // counts as not handled.
          this.androidLogForm(exception.getMessage());
          exception.printStackTrace();
          this.processException(exception);
          return false;
        }
      }
    }
    else
    {
      // A name no longer bound stops the delegation of this event.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    // Also reached when the name is bound to a different object.
    return false;
  }

  /**
   * Calls an optional handler named any$<class>$<event> with the component, the
   * not-already-handled flag, then the event's own arguments.
   */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    // For a Clock firing Timer, the parts join to any$Clock$Timer.
    Object[] nameParts = new Object[4];
    nameParts[0] = "any$";
    nameParts[1] = this.getSimpleName(component);
    nameParts[2] = "$";
    nameParts[3] = eventName;
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(nameParts));
    Object handler = this.lookupInFormEnvironment(handlerSymbol);
    // Boolean.FALSE from the one-argument lookup means no such handler exists, so nothing is
    // called.
    if (handler != Boolean.FALSE)
    {
      try
      {
        // The argument list is (component flag arg0 arg1 ...), with the flag given as Boolean.TRUE
        // or Boolean.FALSE.
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      }
      catch (PermissionException exception)
      {
        // Failures are handled as in dispatchEvent, except that nothing is returned.
        exception.printStackTrace();
        boolean permissionNeeded;
        if (this == component)
        {
          permissionNeeded = IsEqual.apply(eventName, "PermissionNeeded");
        }
        else
        {
          permissionNeeded = false;
        }
        if (permissionNeeded)
        {
          this.processException(exception);
        }
        else
        {
          this.PermissionDenied(component, eventName, exception.getPermissionNeeded());
        }
      }
      catch (Throwable exception)
      {
        this.androidLogForm(exception.getMessage());
        exception.printStackTrace();
        this.processException(exception);
      }
    }
  }

  /**
   * Handlers are bound under full event names such as Clock1$Timer; a missing one gives
   * Boolean.FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    // For Clock1 and Timer this looks up Clock1$Timer; null names are passed on as null.
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null : componentName.toString(), (eventName == null) ? null : eventName.toString())));
  }

  // Builds the form: registers events, creates components, sets globals, then runs the init thunks.
  @Override
  public void $define()
  {
    try
    {
      // Makes Scheme the default language before run() evaluates any Scheme procedure.
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // A failure here is logged and alerted, and then $define goes on with whatever the queues
        // hold.
        this.run();
      }
      catch (Exception exception)
      {
        this.androidLogForm(exception.getMessage());
        this.processException(exception);
      }
      // Each component finds its container, this form, by the form's name.
      LIVE_DISTRICT_NEWS.LIVE_DISTRICT_NEWS = this;
      // Binding the form under its own name also lets dispatchEvent's identity check pass for the
      // form's own Initialize event.
      this.addToFormEnvironment(LIVE_DISTRICT_NEWS.FORM_NAME_SYMBOL, this);
      Pair eventPair;
      // The event queue is not reversed, so Clock1's Timer registers first and the form's
      // Initialize last.
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr())
      {
        try
        {
          eventPair = (Pair)rest;
        }
        catch (ClassCastException ex)
        {
          // A queue that is not a proper list fails here with WrongType.
          throw new WrongType(ex, "arg0", -2, rest);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, (componentName == null) ? null : componentName.toString(), (eventName == null) ? null : eventName.toString());
      }
      try
      {
        // Reversed once, so creation, setup and the Initialize calls follow screen order.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Added after the component queue was reversed; it goes into the globals queue, which is
        // reversed separately below.
        this.addToGlobalVars(LIVE_DISTRICT_NEWS.NULL_VALUE, LIVE_DISTRICT_NEWS.nullValueThunk);
        Pair componentPair;
        for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr())
        {
          try
          {
            componentPair = (Pair)rest;
          }
          catch (ClassCastException ex)
          {
            throw new WrongType(ex, "arg0", -2, rest);
          }
          Object componentInfo = componentPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // The setup thunk is read here but used only by the later setup loop.
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try
          {
            containerSymbol = (Symbol)containerName;
          }
          catch (ClassCastException ex)
          {
            throw new WrongType(ex, "lookup-in-form-environment", 0, containerName);
          }
          // Every container here is LIVE_DISTRICT_NEWS, which the binding above resolves to this
          // form.
          Object container = this.lookupInFormEnvironment(containerSymbol);
          // Constructs the component class that componentType names, passing the container as the
          // constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, container);
          // Stored into the public field named by the component symbol, such as Label1.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try
          {
            componentSymbol = (Symbol)componentName;
          }
          catch (ClassCastException ex)
          {
            throw new WrongType(ex, "add-to-form-environment", 0, componentName);
          }
          // This name binding is what dispatchEvent compares against the component that fires an
          // event.
          this.addToFormEnvironment(componentSymbol, componentObject);
        }
        LList globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object rest = globalVars; rest != LList.Empty; rest = varPair.getCdr())
        {
          try
          {
            varPair = (Pair)rest;
          }
          catch (ClassCastException ex)
          {
            throw new WrongType(ex, "arg0", -2, rest);
          }
          Object varInfo = varPair.getCar();
          Object var = lists.car.apply1(varInfo);
          Object valueThunk = lists.cadr.apply1(varInfo);
          Symbol varSymbol;
          try
          {
            varSymbol = (Symbol)var;
          }
          catch (ClassCastException ex)
          {
            throw new WrongType(ex, "add-to-global-var-environment", 0, var);
          }
          // The thunk is called with no arguments; for *the-null-value* it yields null.
          this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
        }
        Pair thunkPair;
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr())
        {
          try
          {
            thunkPair = (Pair)rest;
          }
          catch (ClassCastException ex)
          {
            throw new WrongType(ex, "arg0", -2, rest);
          }
          // For this form that applies setFormProperties, the form's properties.
          misc.force(thunkPair.getCar());
        }
        Pair initPair;
        for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr())
        {
          try
          {
            initPair = (Pair)rest;
          }
          catch (ClassCastException ex)
          {
            throw new WrongType(ex, "arg0", -2, rest);
          }
          Object componentInfo = initPair.getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // A Boolean.FALSE thunk means no setup is needed; every component here has one.
          if (initThunk != Boolean.FALSE)
          {
            // For Clock1 this applies clockSetup, which sets TimerAlwaysFires and then
            // TimerInterval.
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair callPair;
        for (Object rest = components; rest != LList.Empty; rest = callPair.getCdr())
        {
          try
          {
            callPair = (Pair)rest;
          }
          catch (ClassCastException ex)
          {
            throw new WrongType(ex, "arg0", -2, rest);
          }
          Object componentInfo = callPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // Called only after every component's setup thunk has run.
          this.callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      }
      catch (YailRuntimeError yailRuntimeError)
      {
        // Only a YailRuntimeError from the component steps is shown in an alert; any other
        // Throwable reaches the outer catch.
        this.processException(yailRuntimeError);
      }
    }
    catch (Throwable t)
    {
      // Rethrown unchecked, since $define declares no checked exceptions.
      throw rethrow(t);
    }
  }

  public LIVE_DISTRICT_NEWS()
  {
    // Registers this module instance with Kawa's module registry before any method is built.
    ModuleInfo.register(this);
    // One frame serves every ModuleMethod below and maps each selector to the matching method
    // here.
    LIVE_DISTRICT_NEWS$frame frame = new LIVE_DISTRICT_NEWS$frame();
    // Every instance-level call of a ModuleMethod goes through frame.$main, so it is set first.
    frame.$main = this;
    // The last argument packs arity as min + 4096 * max: 4097 takes one argument, 8194 two, 8193
    // one or two, 16388 four and 0 none.
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, LIVE_DISTRICT_NEWS.GET_SIMPLE_NAME, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, LIVE_DISTRICT_NEWS.ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LIVE_DISTRICT_NEWS.ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, LIVE_DISTRICT_NEWS.LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, LIVE_DISTRICT_NEWS.IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, LIVE_DISTRICT_NEWS.ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, LIVE_DISTRICT_NEWS.ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, LIVE_DISTRICT_NEWS.ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, LIVE_DISTRICT_NEWS.ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, LIVE_DISTRICT_NEWS.ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 12, LIVE_DISTRICT_NEWS.SEND_ERROR, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 14, LIVE_DISTRICT_NEWS.DISPATCH_EVENT, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 15, LIVE_DISTRICT_NEWS.DISPATCH_GENERIC_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 16, LIVE_DISTRICT_NEWS.LOOKUP_HANDLER, 8194);
    // A null name marks an anonymous thunk; run(CallContext) queues these static fields or hands
    // them to the REPL.
    LIVE_DISTRICT_NEWS.nullValueThunk = new ModuleMethod(frame, 17, null, 0);
    this.$define = new ModuleMethod(frame, 18, "$define", 0);
    LIVE_DISTRICT_NEWS.formSetupThunk = new ModuleMethod(frame, 19, null, 0);
    // The handler methods are created here, before run(CallContext) binds them in the form
    // environment.
    this.LIVE_DISTRICT_NEWS$Initialize = new ModuleMethod(frame, 20, LIVE_DISTRICT_NEWS.INITIALIZE_HANDLER, 0);
    LIVE_DISTRICT_NEWS.labelSetupRepl = new ModuleMethod(frame, 21, null, 0);
    LIVE_DISTRICT_NEWS.labelSetup = new ModuleMethod(frame, 22, null, 0);
    LIVE_DISTRICT_NEWS.webViewerSetupRepl = new ModuleMethod(frame, 23, null, 0);
    LIVE_DISTRICT_NEWS.webViewerSetup = new ModuleMethod(frame, 24, null, 0);
    LIVE_DISTRICT_NEWS.buttonSetupRepl = new ModuleMethod(frame, 25, null, 0);
    LIVE_DISTRICT_NEWS.buttonSetup = new ModuleMethod(frame, 26, null, 0);
    this.Button1$Click = new ModuleMethod(frame, 27, LIVE_DISTRICT_NEWS.BUTTON1_CLICK, 0);
    LIVE_DISTRICT_NEWS.clockSetupRepl = new ModuleMethod(frame, 28, null, 0);
    LIVE_DISTRICT_NEWS.clockSetup = new ModuleMethod(frame, 29, null, 0);
    this.Clock1$Timer = new ModuleMethod(frame, 30, LIVE_DISTRICT_NEWS.CLOCK1_TIMER, 0);
  }

  /**
   * Runnable entry point: values written by run(CallContext) are dropped, and ModuleBody.runCleanup
   * restores the consumer and rethrows any failure.
   */
  @Override
  public void run()
  {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    // Swapped for VoidConsumer so that the REPL writes inside run(CallContext) are discarded.
    instance.consumer = VoidConsumer.instance;
    Throwable failure;
    try
    {
      this.run(instance);
      failure = null;
    }
    catch (Throwable t)
    {
      failure = t;
    }
    // Reached whether or not run(CallContext) failed; failure is null on success.
    ModuleBody.runCleanup(instance, failure, consumer);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable t)
    throws T
  {
    // The unchecked cast lets a checked Throwable leave without a throws clause; the
    // RuntimeException return type only lets callers write throw rethrow(t), since the method
    // never returns.
    throw (T) t;
  }
}
