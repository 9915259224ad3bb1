/*
 * Robolectric tests of the launcher screen, LIVE_DISTRICT_NEWS, reached as Android reaches it:
 * Start.launch resolves the activity from the manifest's launch intent. The tests check its label,
 * web viewer and button in order, Clock1's first tick at 45 s, that tapping Button1 opens
 * City_Channel_24, and the form's dispatch procedures called directly. They reuse
 * CityChannel24Test's recording Handler.
 */
package io.zaldatec.anu346kumar.SAHARAHINDNEWS;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.google.appinventor.components.runtime.EventDispatcher;
import java.time.Duration;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LiveDistrictNewsTest {
  @Test
  public void startBuildsTheLauncherScreenWithItsContentInOrder() throws Exception {
    Activity screen = Start.launch().get();

    // Fails if the manifest names another launcher activity.
    assertTrue(screen instanceof LIVE_DISTRICT_NEWS);
    assertEquals("Screen LIVE_DISTRICT_NEWS\n"
        + "  label: LIVE DISTRICT NEWS\n"
        + "  web viewer: https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID/live\n"
        + "  button: CITY CHANNEL 24\n", Start.describe(screen));
    // The Initialize handler is bound and delegated to this form.
    assertTrue(EventDispatcher.dispatchEvent((LIVE_DISTRICT_NEWS) screen, "Initialize"));
  }

  @Test
  public void clock1FiresItsTimerEvery45Seconds() throws Exception {
    LIVE_DISTRICT_NEWS screen = (LIVE_DISTRICT_NEWS) Start.launch().get();
    CityChannel24Test.Handler generic = new CityChannel24Test.Handler(null);
    // Bound as the generic Clock Timer handler, so it sees every Clock's Timer event after the
    // specific handlers have run.
    screen.addToFormEnvironment(misc.string$To$Symbol("any$Clock$Timer"), generic);

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));

    // FALSE as notAlreadyHandled, because the screen's own Clock1$Timer handler ran first.
    assertArrayEquals(new Object[] {screen.Clock1, Boolean.FALSE}, generic.calls.get(0));
  }

  @Test
  public void button1OpensTheCityChannel24Screen() throws Exception {
    LIVE_DISTRICT_NEWS screen = (LIVE_DISTRICT_NEWS) Start.launch().get();

    // Child 2 is the button, after the label and the web viewer in describe's order. Its click
    // dispatches Click, and the screen's handler switches to City_Channel_24.
    Start.layout(screen).getChildAt(2).performClick();

    // Robolectric records the started intent rather than showing the activity, and
    // getNextStartedActivity takes it from that record.
    Intent started = shadowOf(screen).getNextStartedActivity();
    assertEquals(City_Channel_24.class.getName(), started.getComponent().getClassName());
    // Building from that intent checks that the screen switched to looks the same as one built
    // directly.
    Activity next = Robolectric.buildActivity(City_Channel_24.class, started).setup().get();
    assertEquals("Screen City_Channel_24\n"
        + "  web viewer: https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID/videos\n", Start.describe(next));
  }

  @Test
  public void formProceduresAreCalledBySelector() throws Throwable {
    LIVE_DISTRICT_NEWS screen = (LIVE_DISTRICT_NEWS) Start.launch().get();
    CityChannel24Test.Handler generic = new CityChannel24Test.Handler(null);
    screen.addToFormEnvironment(misc.string$To$Symbol("any$Button$Click"), generic);

    // TRUE because Button1$Click is bound and delegated; running it starts City_Channel_24, which
    // the next line checks.
    assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.Button1, "Button1", "Click", new Object[0]));
    assertEquals(City_Channel_24.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    screen.dispatchGenericEvent.apply4(screen.Button1, "Click", Boolean.FALSE, new Object[0]);
    assertArrayEquals(new Object[] {screen.Button1, Boolean.FALSE}, generic.calls.get(0));
    screen.process$Mnexception.apply1(new IllegalStateException("stream lost"));
    assertEquals("stream lost", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
  }
}
