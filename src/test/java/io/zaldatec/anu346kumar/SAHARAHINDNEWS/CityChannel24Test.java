/*
 * Robolectric tests of the City_Channel_24 screen running on the component runtime's Form, Clock
 * and EventDispatcher. Each test builds the screen with the controller and binds recording Handler
 * procedures into its form environment under handler names such as Clock1$Timer. It then moves the
 * main looper's clock so Clock1's 45-second ticks fire, and checks what the handlers got or which
 * alert appeared. The @After hook resets the static runtime flag that
 * liveTestingBuildsTheSameScreens sets, so screens built in later tests queue their components as
 * usual.
 */
package io.zaldatec.anu346kumar.SAHARAHINDNEWS;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kawa.lib.misc;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CityChannel24Test {
  /**
   * JUnit makes a new instance for each test, so every test gets its own unbuilt controller;
   * setup() takes the activity through create, start and resume.
   */
  private final ActivityController<City_Channel_24> controller = Robolectric.buildActivity(City_Channel_24.class);

  /** A handler that records the arguments of each call, or throws the given failure. */
  static final class Handler extends Procedure {
    /**
     * One entry per call, in call order, holding the argument array exactly as passed; tests
     * compare entries with assertArrayEquals.
     */
    final List<Object[]> calls = new ArrayList<>();
    private final RuntimeException failure;

    Handler(RuntimeException failure) {
      this.failure = failure;
    }

    @Override
    public Object applyN(Object[] args) {
      // Recorded before the failure is thrown, so a failing call still counts.
      calls.add(args);
      if (failure != null) {
        throw failure;
      }
      return null;
    }
  }

  /**
   * Binds a new Handler under the symbol of that name and returns it. Binding a name again
   * replaces the earlier value: in the alert test, the second Clock1$Timer binding is the one
   * whose YailRuntimeError appears.
   */
  private static Handler bind(City_Channel_24 screen, String name, RuntimeException failure) {
    Handler handler = new Handler(failure);
    screen.addToFormEnvironment(misc.string$To$Symbol(name), handler);
    return handler;
  }

  private static void waitSeconds(int seconds) {
    // Moves the main looper's simulated clock forward and runs every delayed post that falls due
    // meanwhile, such as Clock ticks, so nothing waits in real time.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }

  /**
   * Rebinds Clock1$Timer and waits one 45-second interval so Clock1 ticks once. It returns the
   * newest alert dialog, or null when none has been shown.
   */
  private static AlertDialog alertAfterTick(City_Channel_24 screen, RuntimeException failure) {
    bind(screen, "Clock1$Timer", failure);
    waitSeconds(45);
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  @After
  public void leaveLiveTesting() {
    // Unset, as at the app's start: the runtime's module body makes it false.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = null;
  }

  @Test
  public void screenShowsItsTitleAndTheChannelVideosPage() {
    City_Channel_24 screen = controller.setup().get();

    // One title line, then one line per component view in screen order; this screen has only its
    // web viewer.
    assertEquals("Screen City_Channel_24\n"
        + "  web viewer: https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID/videos\n", Start.describe(screen));
    // The class's static field of the same name holds this instance after setup.
    assertSame(screen, City_Channel_24.City_Channel_24);
    // True only when a registered form ran a handler, so Initialize is both bound and delegated to
    // this form.
    assertTrue(EventDispatcher.dispatchEvent(screen, "Initialize"));
  }

  @Test
  public void clock1FiresEvery45SecondsOnlyWhileTheScreenIsInFront() {
    City_Channel_24 screen = controller.setup().get();
    // A generic handler receives the component and whether no specific handler already took the
    // event.
    Handler generic = bind(screen, "any$Clock$Timer", null);

    // Ticks fall at 45, 90, 135 s and so on after setup, so at 44 s none has fired yet.
    waitSeconds(44);
    assertEquals(0, generic.calls.size());
    waitSeconds(1);
    // Clock1$Timer handled the event, so the generic handler is told it is already handled.
    assertEquals(1, generic.calls.size());
    assertArrayEquals(new Object[] {screen.Clock1, Boolean.FALSE}, generic.calls.get(0));

    // Pausing clears the form's inFront flag, but the ticks keep their schedule. The ticks at 90
    // and 135 s fall during the pause and reach no handler; the tick at 180 s, after resume, is
    // the second call.
    controller.pause();
    waitSeconds(90);
    assertEquals(1, generic.calls.size());
    controller.resume();
    waitSeconds(45);
    assertEquals(2, generic.calls.size());
  }

  @Test
  public void failingHandlerShowsTheRuntimeErrorAlertWhoseButtonClosesTheScreen() {
    City_Channel_24 screen = controller.setup().get();

    // The IllegalStateException's message becomes the alert's text, under the title Runtime Error.
    AlertDialog alert = alertAfterTick(screen, new IllegalStateException("stream lost"));
    assertEquals("Runtime Error", shadowOf(alert).getTitle());
    assertEquals("stream lost", shadowOf(alert).getMessage());
    // The neutral button ends the screen; idle() runs whatever the click queued on the main looper
    // before isFinishing is checked.
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());

    // The controller never paused the screen, so its clock still ticks at 90 s. This time it
    // throws a YailRuntimeError, whose error type becomes the title.
    alert = alertAfterTick(screen, new YailRuntimeError("bad index", "Bad Index"));
    assertEquals("Bad Index", shadowOf(alert).getTitle());
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
  }

  @Test
  public void sendErrorHandsTheErrorToTheRuntime() throws Throwable {
    City_Channel_24 screen = controller.setup().get();

    // send$Mnerror logs its argument under the RetValManager tag with the prefix "error: ", which
    // ShadowLog captures.
    screen.send$Mnerror.apply1("no network");

    assertEquals("error: no network", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
  }

  @Test
  public void permissionFailureFiresPermissionDenied() {
    City_Channel_24 screen = controller.setup().get();
    // Binding alone is not enough: the dispatcher only asks forms registered for the event name,
    // and the form decides by what is bound as City_Channel_24.
    Handler denied = bind(screen, "City_Channel_24$PermissionDenied", null);
    EventDispatcher.registerEventForDelegation(screen, "City_Channel_24", "PermissionDenied");

    // A PermissionException from the Timer handler shows no alert. PermissionDenied gets the
    // ticking component, the event name and the permission instead.
    assertNull(alertAfterTick(screen, new PermissionException("android.permission.CAMERA")));
    assertEquals(1, denied.calls.size());
    assertArrayEquals(new Object[] {screen.Clock1, "Timer", "android.permission.CAMERA"}, denied.calls.get(0));
  }

  @Test
  public void formsOwnPermissionNeededEventGoesToTheErrorAlert() {
    City_Channel_24 screen = controller.setup().get();
    // Here the failing handler belongs to the form's own event, and the alert shows the
    // exception's message.
    bind(screen, "City_Channel_24$PermissionNeeded", new PermissionException("android.permission.CAMERA"));
    EventDispatcher.registerEventForDelegation(screen, "City_Channel_24", "PermissionNeeded");

    EventDispatcher.dispatchEvent(screen, "PermissionNeeded");

    assertEquals("Permission android.permission.CAMERA is needed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
  }

  @Test
  public void eventForANameNoLongerBoundIsNoLongerDelegated() {
    City_Channel_24 screen = controller.setup().get();
    // Registers Clock2 for Timer while nothing is bound under that name, so the tick at 45 s finds
    // it unbound.
    EventDispatcher.registerEventForDelegation(screen, "Clock2", "Timer");
    waitSeconds(45);

    // Binding Clock1 as Clock2 and adding a Clock2$Timer handler afterwards doesn't bring the
    // delegation back: the tick at 90 s never calls that handler.
    screen.addToFormEnvironment(misc.string$To$Symbol("Clock2"), screen.Clock1);
    Handler clock2 = bind(screen, "Clock2$Timer", null);
    waitSeconds(45);

    assertEquals(0, clock2.calls.size());
  }

  @Test
  public void liveTestingBuildsTheSameScreens() throws Exception {
    City_Channel_24 queued = controller.setup().get();
    // With the flag unset, the screen's components are queued in components$Mnto$Mncreate, which
    // is still non-empty after setup.
    assertNotSame(LList.Empty, queued.components$Mnto$Mncreate);
    String city = Start.describe(queued);
    // Both descriptions are taken before the flag is set, as the reference for the screens built
    // with it.
    String first = Start.describe(Start.launch().get());
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;

    City_Channel_24 screen = Robolectric.buildActivity(City_Channel_24.class).setup().get();

    // Live testing adds the components at once instead of queueing them.
    assertSame(LList.Empty, screen.components$Mnto$Mncreate);
    assertEquals(city, Start.describe(screen));
    assertEquals(first, Start.describe(Start.launch().get()));
    Handler generic = bind(screen, "any$Clock$Timer", null);
    waitSeconds(45);
    // Clock1 still ticks at 45 s on the screen built this way, and its own handler still marks the
    // event as handled.
    assertArrayEquals(new Object[] {screen.Clock1, Boolean.FALSE}, generic.calls.get(0));
  }

  @Test
  public void formProceduresAreCalledBySelectorAndRejectWrongTypes() throws Throwable {
    City_Channel_24 screen = controller.setup().get();
    // Form-environment keys are symbols; the same name as a String is rejected further down.
    Object clock1 = misc.string$To$Symbol("Clock1");

    assertSame(screen.Clock1, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(clock1));
    // With a second argument, the lookup returns that argument for a name with nothing bound
    // instead of failing.
    assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(misc.string$To$Symbol("Clock9"), "none"));
    // symbolAppend joins symbol names into one symbol, the same object as interning Clock1$Timer
    // directly.
    assertSame(misc.string$To$Symbol("Clock1$Timer"), City_Channel_24.symbolAppend(new Object[] {clock1, misc.string$To$Symbol("$Timer")}));
    // The dispatch procedures take the component first, then the names, then the event's arguments.
    assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.Clock1, "Clock1", "Timer", new Object[0]));
    Handler generic = bind(screen, "any$Clock$Timer", null);
    // notAlreadyHandled passes through unchanged: TRUE here reaches the generic handler as TRUE.
    screen.dispatchGenericEvent.apply4(screen.Clock1, "Timer", Boolean.TRUE, new Object[0]);
    assertArrayEquals(new Object[] {screen.Clock1, Boolean.TRUE}, generic.calls.get(0));
    // process$Mnexception shows the same alert as a failing handler does.
    screen.process$Mnexception.apply1(new IllegalStateException("stream lost"));
    assertEquals("stream lost", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    try {
      // The fourth argument must be an Object array; a String fails the type check rather than
      // being taken as a single argument.
      screen.dispatchEvent.apply4(screen.Clock1, "Clock1", "Timer", "no arguments");
      fail();
    } catch (WrongType expected) {
      assertTrue(expected.getMessage().startsWith("Argument #4"));
    }
    try {
      // is$Mnbound$Mnin$Mnform$Mnenvironment takes a symbol, so a String name gives WrongType
      // naming it as argument 1.
      screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1("Clock1");
      fail();
    } catch (WrongType expected) {
      assertTrue(expected.getMessage().startsWith("Argument #1 (Clock1)"));
    }
    try {
      // Every element must be a symbol: the String "$Timer" fails inside symbol->string.
      City_Channel_24.symbolAppend(new Object[] {clock1, "$Timer"});
      fail();
    } catch (WrongType expected) {
      assertTrue(expected.getMessage().contains("'symbol->string'"));
    }
  }
}
