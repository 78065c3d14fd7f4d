/*
 * Tests LicenseManager's check as StartappAds runs it inside Play, and also the native-ad events.
 * Every test installs and resets LicenceServers, clears any queued ad failure and opens Play
 * through PlayTest.open. The check keeps its state in the "StartappAds" shared preferences under
 * the keys Requested, Registered, UserName, ExpireDate and ContactLink. Tests preset these keys to
 * choose a branch. The check fetches on background threads that post back to the main looper.
 * Tests therefore poll with await, which idles the looper between checks, until the expected
 * dialog, report count or saved state appears.
 */
package com.rentenor.startappads;

import static io.zaldatec.hadiraza2255.Football_Live.PlayTest.START;
import static io.zaldatec.hadiraza2255.Football_Live.PlayTest.bind;
import static io.zaldatec.hadiraza2255.Football_Live.PlayTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.appinventor.components.runtime.ReplForm;
import com.google.appinventor.components.runtime.util.YailList;
import com.startapp.sdk.adsbase.Ad;

import io.zaldatec.hadiraza2255.Football_Live.Play;
import io.zaldatec.hadiraza2255.Football_Live.PlayTest;
import io.zaldatec.hadiraza2255.Football_Live.PlayTest.Recorder;

import java.util.function.BooleanSupplier;

import licenceservers.LicenceServers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** StartappAds as Play creates it (component StartappAds1): its licence check and its ads. */
@RunWith(RobolectricTestRunner.class)
public class StartappAdsTest {
  /**
   * The user name the not-registered dialog must contain; it is the name that appears in Play's
   * package.
   */
  private static final String USER = "hadiraza2255"; // from Play's package io.zaldatec.hadiraza2255...
  /**
   * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
   */
  private static final long DAY = 24L * 60 * 60 * 1000;

  @Before
  public void licenceServers() {
    LicenceServers.install();
    LicenceServers.reset();
    // Passing null clears any failure an earlier test queued, so native loads succeed unless a
    // test asks otherwise.
    Ad.failNextLoad(null);
  }

  @Test
  public void firstRunFetchesListOnceAndShowsNotRegisteredDialog() {
    PlayTest.open(START, null);

    AlertDialog dialog = awaitAlertDialog();
    assertEquals("StartappAds Extension", shadowOf(dialog).getTitle().toString());
    assertTrue(shadowOf(dialog).getMessage().toString().contains(USER));
    assertEquals("Buy", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    assertEquals("Exit", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    assertFalse(shadowOf(dialog).isCancelable());
    // Each default passed to getBoolean is the opposite of the expected value, so a key the check
    // never wrote fails the assertion.
    assertTrue(prefs().getBoolean("Requested", false));
    assertFalse(prefs().getBoolean("Registered", true));
    // The usage report is sent on its own thread after the dialog; waiting for it keeps the
    // request count below from racing that thread.
    await("usage report", () -> LicenceServers.usageReports() == 1);
    assertEquals(1, LicenceServers.listRequests());
  }

  @Test
  public void laterRunOfUnregisteredUserShowsDialogWithoutFetching() {
    // With Requested already stored, the check uses the saved result, so the dialog appears during
    // open with no await and no list fetch.
    prefs().edit().putBoolean("Requested", true).putBoolean("Registered", false).putString("UserName", USER).commit();

    PlayTest.open(START, null);

    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertNotNull("dialog shown at once", dialog);
    assertTrue(shadowOf(dialog).getMessage().toString().contains(USER));
    assertFalse(shadowOf(dialog).isCancelable());
    assertEquals(0, LicenceServers.listRequests());
  }

  @Test
  public void expiredRegistrationShowsRenewDialogThatOpensContactLink() {
    String contact = "https://contact.example/" + USER;
    // An ExpireDate three days in the past (now minus 259,200,000 ms) makes the stored
    // registration count as expired.
    prefs().edit().putBoolean("Requested", true).putBoolean("Registered", true).putString("UserName", USER)
        .putLong("ExpireDate", System.currentTimeMillis() - 3 * DAY).putString("ContactLink", contact).commit();
    Play play = PlayTest.open(START, null).get();

    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertNotNull(dialog);
    // Unlike the not-registered dialog, the renew dialog can be cancelled, and its positive button
    // opens ContactLink as an ACTION_VIEW intent without finishing Play.
    assertTrue(shadowOf(dialog).isCancelable());
    assertTrue(shadowOf(dialog).getMessage().toString().contains("expired"));
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();

    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertNotNull(started);
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertEquals(Uri.parse(contact), started.getData());
    assertFalse(play.isFinishing());
  }

  @Test
  public void unreachableListShowsNothingAndNextRunFetchesAgain() {
    openPlayWithListOffline();

    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    // The default here is true, so the assertion passes only if the check wrote Requested=false
    // after the failed fetch, which makes the next run fetch again.
    assertFalse(prefs().getBoolean("Requested", true));

    LicenceServers.setListOffline(false);
    PlayTest.open(START, null);
    // Wait for the whole second check (dialog and report) so no thread outlives this test.
    await("second fetch and report", () -> LicenceServers.usageReports() == 1);
    // Two requests: the offline one from the first open and the one from this open.
    assertEquals(2, LicenceServers.listRequests());
  }

  @Test
  public void companionAppIsNeverChecked() throws InterruptedException {
    // ReplForm is the companion's form; constructing StartappAds on it must start no check.
    ReplForm replForm = Robolectric.buildActivity(ReplForm.class).setup().get();

    new StartappAds(replForm);
    // The sleep gives any background fetch time to reach LicenceServers before the counts are
    // read.
    Thread.sleep(300); // time for a wrongly started fetch to show up
    idle();

    assertEquals(0, LicenceServers.listRequests());
    assertNull(ShadowDialog.getLatestDialog());
  }

  @Test
  public void nativeAdsReachTheFormOnLoadAndOnFailure() {
    Play play = openPlayWithListOffline();
    Recorder loaded = bind(play, "any$StartappAds$NativeAdLoaded");
    Recorder failed = bind(play, "any$StartappAds$NativeAdFailedToLoad");

    play.StartappAds1.LoadNativeAd();
    idle();
    assertEquals(1, loaded.calls.size());
    Object[] args = loaded.calls.get(0);
    assertSame(play.StartappAds1, args[0]);
    // The arguments are the component, TRUE as the not-handled flag passed to a generic handler,
    // and then the list of three loaded ads.
    assertEquals(Boolean.TRUE, args[1]);
    assertEquals(3, ((YailList) args[2]).size());

    // Only the next load fails, and its text becomes the event's message at argument index 2.
    Ad.failNextLoad("no native fill");
    play.StartappAds1.LoadNativeAd();
    idle();
    // The loaded count stays at 1, so a failed load fires only the failure event.
    assertEquals(1, loaded.calls.size());
    assertEquals(1, failed.calls.size());
    assertEquals("no native fill", failed.calls.get(0)[2]);
  }

  /** Opens Play with the licence list unreachable and waits until the check has saved its state. */
  private static Play openPlayWithListOffline() {
    LicenceServers.setListOffline(true);
    Play play = PlayTest.open(START, null).get();
    // Both conditions are needed: the request must have been made and its result saved, or the
    // caller's assertions would race the background thread.
    await("offline check done", () -> LicenceServers.listRequests() == 1 && prefs().contains("Requested"));
    return play;
  }

  private static SharedPreferences prefs() {
    return RuntimeEnvironment.getApplication().getSharedPreferences("StartappAds", Context.MODE_PRIVATE);
  }

  private static AlertDialog awaitAlertDialog() {
    await("licence dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  /** The licence check runs on background threads that post to the main looper. */
  private static void await(String what, BooleanSupplier condition) {
    // A 5000 ms deadline polled every 20 ms gives about 250 rounds.
    long deadline = System.currentTimeMillis() + 5000;
    while (true) {
      // Idling first lets callbacks posted to the main looper run before the condition is read;
      // the condition is checked before the deadline, so a condition met at the last moment still
      // passes.
      idle();
      if (condition.getAsBoolean()) {
        return;
      }
      if (System.currentTimeMillis() > deadline) {
        throw new AssertionError("timed out waiting for " + what);
      }
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        // An interrupt turns into a test failure instead of being swallowed.
        throw new AssertionError(e);
      }
    }
  }
}
