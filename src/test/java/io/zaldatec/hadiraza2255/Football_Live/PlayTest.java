/*
 * Tests Play end to end under Robolectric and provides helpers that other tests reuse. open builds
 * Play from an Intent carrying the start value, optionally seeds TinyDB's "ads" entry first, and
 * idles the main looper. bind puts a Recorder into Play's form environment under a handler name,
 * so a test sees which handler an event reaches and with which arguments. button searches the
 * player arrangement's view tree. Before every test LicenceServers is installed, reset and set
 * offline, so the licence check shows nothing. The tests cover layout, window flags, the player's
 * source, ads chosen from TinyDB, full screen, the quality dialog, and how events and handler
 * errors are routed.
 */
package io.zaldatec.hadiraza2255.Football_Live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dreamers.exoplayercore.ExoplayerCore;
import com.dreamers.exoplayercore.StandInPlayer;
import com.dreamers.exoplayerui.ExoplayerUi;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.KodularAdManagerInterstitial;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import licenceservers.LicenceServers;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Play as the app opens it: an Intent carrying the start value. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
  public static final String STREAM = "https://stream.example/live/index.m3u8";
  /**
   * A three-item list of stream URL, user agent and referer; the "{}" in the user agent is
   * expected to reach the player as ",", giving "Mozilla/5.0 (X11, Linux)".
   */
  public static final String START = "[\"" + STREAM + "\",\"Mozilla/5.0 (X11{} Linux)\",\"https://ref.example/\"]";

  /** The licence check runs in every test; with its list host unknown it shows nothing. */
  @Before
  public void licenceListUnreachable() {
    LicenceServers.install();
    LicenceServers.reset();
    // With the list offline, the check saves Requested=false and shows no dialog, so the licence
    // dialog never gets in the way of these tests.
    LicenceServers.setListOffline(true);
  }

  /**
   * Opens Play with the start value as the app's first screen does, after storing {@code ads} in
   * TinyDB when it is not null, and runs the main looper.
   */
  public static ActivityController<Play> open(String startValue, String ads) {
    Context context = RuntimeEnvironment.getApplication();
    if (ads != null) {
      // JSONObject.quote stores the text in JSON form, so "true" is saved as "\"true\"", the form
      // in which TinyDB keeps a text value.
      context.getSharedPreferences(TinyDB.DEFAULT_NAMESPACE, Context.MODE_PRIVATE).edit()
          .putString("ads", JSONObject.quote(ads)).commit();
    }
    Intent intent = new Intent(context, Play.class).putExtra(Form.START_VALUE_EXTRA, startValue);
    // setup drives the activity through create, start and resume; the idle that follows runs
    // whatever the screen posted during startup.
    ActivityController<Play> controller = Robolectric.buildActivity(Play.class, intent).setup();
    idle();
    return controller;
  }

  @Test
  public void opensWithItsComponentsAndProperties() {
    Play play = open(START, null).get();
    ViewGroup screen = (ViewGroup) play.Space1.getView().getParent();
    // Exactly these four views, in this order, are on the screen; the non-visible components have
    // no view there but must still exist as fields.
    assertEquals(Arrays.asList(play.Space1.getView(), play.Playe_arrang.getView(), play.Banner_Ad1.getView(),
        play.Space2.getView()), children(screen));
    for (Object offScreen : new Object[] {play.ExoplayerUi1, play.ExoplayerCore1, play.Screenshot1,
        play.Interstitial_Ad1, play.Tiny_DB1, play.StartappAds1}) {
      assertNotNull(offScreen);
    }
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, play.getRequestedOrientation());
    assertEquals(Color.BLACK, ((ColorDrawable) screen.getBackground()).getColor());
    assertEquals("Play", play.getTitle().toString());
    // The action bar must be either absent or hidden.
    assertFalse(play.getActionBar() != null && play.getActionBar().isShowing());
    int flags = play.getWindow().getAttributes().flags;
    assertTrue("status bar hidden", (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    assertTrue("screenshots not allowed", (flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    // Fill parent: the two spacers and the player's arrangement share the screen's height.
    assertEquals(1f, ((LinearLayout.LayoutParams) play.Space1.getView().getLayoutParams()).weight, 0f);
    assertEquals(1f, ((LinearLayout.LayoutParams) play.Playe_arrang.getView().getLayoutParams()).weight, 0f);
    assertEquals(View.VISIBLE, button(play, "Settings").getVisibility());
    assertEquals(View.VISIBLE, button(play, "Full screen").getVisibility());
    // A speed of 1 is normal playback.
    assertEquals(1f, player(play).playbackSpeed(), 0f);
  }

  @Test
  public void playsTheStreamWithItsUserAgentAndReferer() {
    Play play = open(START, null).get();
    StandInPlayer player = player(play);
    assertEquals(1, player.sources().size());
    StandInPlayer.Source source = player.sources().get(0);
    assertEquals(STREAM, source.url());
    assertEquals("Mozilla/5.0 (X11, Linux)", source.userAgent());
    // The referer is sent as a single "referer" header.
    assertEquals(Collections.singletonMap("referer", "https://ref.example/"), source.headers());
    assertTrue(player.playWhenReady());
    View playerView = ((ViewGroup) play.Playe_arrang.getView()).getChildAt(0);
    assertTrue(playerView.getKeepScreenOn());
    assertSame(play.ExoplayerCore1.Player(), play.ExoplayerUi1.Player());
  }

  @Test
  public void userAgentTextWithNoIsEmptyElseUnchangedAndRefererNeedsHttp() {
    // A user agent of "NONE" becomes an empty string, and a referer without an http prefix
    // ("ref.example") adds no header.
    StandInPlayer.Source none = player(open("[\"a.m3u8\",\"NONE\",\"ref.example\"]", null).get()).sources().get(0);
    assertEquals("", none.userAgent());
    assertEquals(Collections.emptyMap(), none.headers());
    StandInPlayer.Source plain = player(open("[\"b.m3u8\",\"Agent/1.0\",\"\"]", null).get()).sources().get(0);
    assertEquals("Agent/1.0", plain.userAgent());
  }

  @Test
  public void fewerThanThreeItemsShowTheErrorAlert() {
    Play play = open("[\"" + STREAM + "\",\"Agent/1.0\"]", null).get();
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(alert.isShowing());
    // With only two items, reading item 3 fails, and its message is shown in the error alert.
    assertEquals("Select list item: Attempt to get item number 3 of a list of length 2",
        shadowOf(alert).getMessage().toString());
    assertFalse(play.isFinishing());
    // The screen stays open until the alert's button is pressed.
    alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
    assertTrue("the alert's button ends the screen", play.isFinishing());
  }

  @Test
  public void adsLoadOnlyWhenTinyDbHoldsTrue() {
    Play without = open(START, "false").get();
    assertEquals(0, ((ViewGroup) without.Banner_Ad1.getView()).getChildCount());
    assertTrue(ShadowDialog.getShownDialogs().isEmpty());

    // The stored text does not have to equal "true": "ads: true" also loads the banner and shows
    // the interstitial.
    Play with = open(START, "ads: true").get();
    assertEquals(1, ((ViewGroup) with.Banner_Ad1.getView()).getChildCount());
    Dialog interstitial = ShadowDialog.getLatestDialog();
    assertTrue("the loaded interstitial is shown", interstitial.isShowing());
  }

  @Test
  public void aFailedInterstitialFallsBackToStartappAds() {
    // The next KodularAdManagerInterstitial load fails, so the screen falls back to StartappAds'
    // automatic interstitial, which the log line below confirms.
    KodularAdManagerInterstitial.failNextLoad("no fill");
    open(START, "true");
    assertTrue(ShadowLog.getLogsForTag("StartAppSDK").stream()
        .anyMatch(log -> log.msg.equals("showAd: AUTOMATIC interstitial shown")));
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void backStopsThePlayerAndClosesTheScreen() {
    Play play = open(START, null).get();
    play.onBackPressed();
    assertTrue(player(play).stopped());
    assertTrue(play.isFinishing());
  }

  @Test
  public void fullScreenHidesTheBarsSpacersAndBannerInLandscapeAndBack() {
    Play play = open(START, null).get();
    View decor = play.getWindow().getDecorView();
    button(play, "Full screen").performClick();
    // Full screen sets the banner and both spacers to GONE, sets the fullscreen UI flag and
    // switches to landscape; the second click undoes all three.
    for (View view : new View[] {play.Banner_Ad1.getView(), play.Space1.getView(), play.Space2.getView()}) {
      assertEquals(View.GONE, view.getVisibility());
    }
    assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, play.getRequestedOrientation());

    button(play, "Full screen").performClick();
    for (View view : new View[] {play.Banner_Ad1.getView(), play.Space1.getView(), play.Space2.getView()}) {
      assertEquals(View.VISIBLE, view.getVisibility());
    }
    assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, play.getRequestedOrientation());
  }

  @Test
  public void settingsOpensTheQualityDialogAndClosingItInFullScreenHidesTheBarsAgain() {
    Play play = open(START, null).get();
    View decor = play.getWindow().getDecorView();
    button(play, "Settings").performClick();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Select Video Quality", shadowOf(dialog).getTitle().toString());
    assertEquals("Auto", dialog.getListView().getAdapter().getItem(0));
    dialog.dismiss();
    idle();
    // Outside full screen, dismissing the dialog leaves every system UI flag at 0.
    assertEquals("out of full screen the bars stay", 0, decor.getSystemUiVisibility());

    button(play, "Full screen").performClick();
    button(play, "Settings").performClick();
    // This simulates the bars coming back while the dialog is open; dismissing it in full screen
    // must hide them again.
    play.ExoplayerUi1.ShowSystemUI(); // the bars came back while the dialog was open
    ShadowAlertDialog.getLatestAlertDialog().dismiss();
    idle();
    assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
  }

  @Test
  public void resumeGivesThePlayerViewTheCurrentPlayer() {
    ActivityController<Play> controller = open(START, null);
    Play play = controller.get();
    // The UI's player is cleared so the test can tell that pause followed by resume hands the
    // core's player back.
    play.ExoplayerUi1.Player(null);
    controller.pause().resume();
    idle();
    assertSame(play.ExoplayerCore1.Player(), play.ExoplayerUi1.Player());
  }

  @Test
  public void eventsReachHandlersOnlyFromTheComponentBoundUnderTheirName() {
    Play play = open(START, null).get();
    // A new ExoplayerUi has no name in the form environment, so its event never reaches
    // ExoplayerUi1's handler and the banner stays visible.
    new ExoplayerUi(play).OnFullscreenChanged(true);
    assertEquals(View.VISIBLE, play.Banner_Ad1.getView().getVisibility());
    play.ExoplayerUi1.OnFullscreenChanged(true);
    assertEquals(View.GONE, play.Banner_Ad1.getView().getVisibility());
  }

  @Test
  public void aNameThatIsNotBoundIsUnregistered() {
    Play play = open(START, null).get();
    // "Ghost" is registered while nothing is bound under it; the first dispatch drops that
    // registration, so binding the name later does not bring it back.
    EventDispatcher.registerEventForDelegation(play, "Ghost", "OnAppResume");
    play.ExoplayerCore1.OnAppResume();
    // Bound now, but its registration is gone, so its handler is never offered the event.
    play.addToFormEnvironment(SimpleSymbol.valueOf("Ghost"), play.ExoplayerCore1);
    Recorder handler = bind(play, "Ghost$OnAppResume");
    play.ExoplayerCore1.OnAppResume();
    assertTrue(handler.calls.isEmpty());
  }

  @Test
  public void aHandlersErrorBecomesTheErrorAlertAndAMissingPermissionPermissionDenied() {
    Play play = open(START, null).get();
    Recorder handler = bind(play, "ExoplayerCore1$OnAppResume");
    // The Recorder records the call and then throws; a plain exception becomes a "Runtime Error"
    // alert whose message is the exception's message.
    handler.failure = new IllegalStateException("boom");
    play.ExoplayerCore1.OnAppResume();
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals("boom", shadowOf(alert).getMessage().toString());

    // For a YailRuntimeError, the alert's title is the error's second argument.
    handler.failure = new YailRuntimeError("bad value", "Bad arguments");
    play.ExoplayerCore1.OnAppResume();
    assertEquals("Bad arguments", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

    Recorder denied = bind(play, "any$Play$PermissionDenied");
    // A PermissionException shows no alert; it goes to the generic PermissionDenied handler with
    // Play, TRUE, the component, the event name and the permission.
    handler.failure = new PermissionException("android.permission.CAMERA");
    play.ExoplayerCore1.OnAppResume();
    assertEquals(1, denied.calls.size());
    assertEquals(Arrays.asList(play, Boolean.TRUE, play.ExoplayerCore1, "OnAppResume", "android.permission.CAMERA"),
        Arrays.asList(denied.calls.get(0)));
  }

  @Test
  public void genericHandlersGetTheComponentAndTheNotHandledFlagFirst() {
    Play play = open(START, null).get();
    Recorder any = bind(play, "any$ExoplayerCore$OnAppResume");
    play.ExoplayerCore1.OnAppResume();
    ExoplayerCore unbound = new ExoplayerCore(play);
    unbound.OnAppResume();
    // Generic handlers receive the component first and then a not-handled flag: FALSE for the
    // bound ExoplayerCore1, TRUE for an instance bound under no name.
    assertEquals(Arrays.asList(play.ExoplayerCore1, Boolean.FALSE), Arrays.asList(any.calls.get(0)));
    assertEquals(Arrays.asList(unbound, Boolean.TRUE), Arrays.asList(any.calls.get(1)));
  }

  @Test
  public void framesEventAndErrorProceduresTakeTheArgumentsTheyRunWith() throws Throwable {
    Play play = open(START, null).get();
    Recorder handler = bind(play, "ExoplayerCore1$OnAppResume");
    Recorder any = bind(play, "any$ExoplayerCore$OnAppResume");
    assertEquals(Boolean.TRUE,
        play.dispatchEvent.apply4(play.ExoplayerCore1, "ExoplayerCore1", "OnAppResume", new Object[0]));
    assertEquals(1, handler.calls.size());
    // The arguments are the component, the event name, the not-handled flag and the event
    // arguments; the generic handler receives only the component and the flag, since there are no
    // event arguments.
    play.dispatchGenericEvent.apply4(play.ExoplayerCore1, "OnAppResume", Boolean.FALSE, new Object[0]);
    assertEquals(Arrays.asList(play.ExoplayerCore1, Boolean.FALSE), Arrays.asList(any.calls.get(0)));
    // Passing an exception to process$Mnexception shows the same alert that a handler's error
    // produces.
    play.process$Mnexception.apply1(new IllegalStateException("boom"));
    assertEquals("boom", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
  }

  @Test
  public void framesArgumentChecksRejectAWrongArgument() throws Throwable {
    Play play = open(START, null).get();
    assertSame(play.Space1, play.lookup$Mnin$Mnform$Mnenvironment.apply1(SimpleSymbol.valueOf("Space1")));
    // With two arguments, the lookup returns the second one when the symbol is unbound.
    assertEquals("default", play.lookup$Mnin$Mnform$Mnenvironment.apply2(SimpleSymbol.valueOf("None"), "default"));
    try {
      // A text in place of a symbol throws WrongType, and its message names argument #1.
      play.lookup$Mnin$Mnform$Mnenvironment.apply1("Space1");
      throw new AssertionError("a text is not a symbol");
    } catch (WrongType expected) {
      assertTrue(expected.getMessage(), expected.getMessage().contains("#1"));
    }
    try {
      play.add$Mnto$Mnform$Mnenvironment.apply2("Space1", play.Space2);
      throw new AssertionError("a text is not a symbol");
    } catch (WrongType expected) {
      // The rejected add leaves the existing binding unchanged.
      assertSame(play.Space1, play.lookupInFormEnvironment(SimpleSymbol.valueOf("Space1")));
    }
  }

  static StandInPlayer player(Play play) {
    return (StandInPlayer) play.ExoplayerCore1.Player();
  }

  static List<View> children(ViewGroup group) {
    List<View> children = new ArrayList<>();
    for (int i = 0; i < group.getChildCount(); i++) {
      children.add(group.getChildAt(i));
    }
    return children;
  }

  /** The player view's button with that text. */
  static Button button(Play play, String text) {
    // The list grows as groups are found, so the loop walks the tree breadth-first, and the first
    // matching button in that order is returned.
    List<View> views = children((ViewGroup) play.Playe_arrang.getView());
    for (int i = 0; i < views.size(); i++) {
      View view = views.get(i);
      if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
        return (Button) view;
      }
      if (view instanceof ViewGroup) {
        views.addAll(children((ViewGroup) view));
      }
    }
    throw new AssertionError("no button " + text);
  }

  public static void idle() {
    // Runs the main looper's tasks that are due now, including those posted by the screen or its
    // components.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** A handler bound in Play's form environment that records each call's arguments. */
  public static final class Recorder extends Procedure {
    /**
     * Each entry is the raw argument array of one call, kept in call order.
     */
    public final List<Object[]> calls = new ArrayList<>();
    /**
     * When it is set, every later call is still recorded and then throws this failure.
     */
    Throwable failure;

    @Override
    public Object applyN(Object[] args) throws Throwable {
      calls.add(args);
      if (failure != null) {
        throw failure;
      }
      // Values.empty is returned as the handler's "no value" result.
      return Values.empty;
    }
  }

  public static Recorder bind(Play play, String name) {
    Recorder recorder = new Recorder();
    // The name follows the dispatch pattern: "componentName$Event" for a specific handler, or
    // "any$Type$Event" for a generic one.
    play.addToFormEnvironment(SimpleSymbol.valueOf(name), recorder);
    return recorder;
  }
}
