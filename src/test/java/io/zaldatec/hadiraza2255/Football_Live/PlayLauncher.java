/*
 * A single JUnit test used as a launcher that asserts nothing. It opens Play through PlayTest.open
 * with the start.value system property, and stores "true" for ads when the ads property is set. It
 * then alternates a main-looper idle with a 50 ms sleep 40 times, about two seconds, so the
 * licence check's background fetch can post its answer. Next it prints what the screen shows: each
 * top-level view's component name and visibility, the orientation, window flags, the player,
 * whether the screen is finishing, every showing dialog, and log lines under the listed tags. It
 * can also save a PNG of the decor view.
 */
package io.zaldatec.hadiraza2255.Football_Live;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import com.google.appinventor.components.runtime.AndroidViewComponent;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import licenceservers.LicenceServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: opens Play with the start value as the app's first screen would, and prints what the
 * screen shows and did. Run as
 * {@code mvn -B test -Dtest=PlayLauncher -Dstart.value='["<url>","<user agent>","<referer>"]'}, with
 * optional {@code -Dads=true} and {@code -Dscreenshot=FILE.png}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayLauncher {
  /**
   * Only log messages under these tags are printed at the end; all other tags are ignored.
   */
  private static final List<String> STAND_IN_TAGS = Arrays.asList("ExoplayerCore", "ExoplayerUi",
      "KodularAdManagerBanner", "KodularAdManagerInterstitial", "StartAppSDK", "StartappAds");

  @Test
  public void start() throws Exception {
    LicenceServers.install();
    // Boolean.getBoolean is true only when the "ads" system property is the text "true" in any
    // letter case; otherwise null is passed and TinyDB is left untouched.
    Play play = PlayTest.open(System.getProperty("start.value", ""), Boolean.getBoolean("ads") ? "true" : null).get();
    // The licence check fetches its list on a thread of its own and answers on the main looper.
    for (int i = 0; i < 40; i++) {
      PlayTest.idle();
      Thread.sleep(50);
    }
    // A final idle runs anything that was posted during the last sleep.
    PlayTest.idle();

    System.out.println("== Play ==");
    ViewGroup content = (ViewGroup) play.findViewById(android.R.id.content);
    // The form's layout is the first child of android.R.id.content, and its children are the
    // screen's top-level components.
    ViewGroup layout = (ViewGroup) content.getChildAt(0);
    for (int i = 0; i < layout.getChildCount(); i++) {
      View view = layout.getChildAt(i);
      System.out.println("on screen: " + componentName(play, view) + ", "
          + (view.getVisibility() == View.VISIBLE ? "visible" : "hidden"));
    }
    int orientation = play.getRequestedOrientation();
    System.out.println("orientation: " + (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? "portrait"
        : orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? "landscape" : "unspecified"));
    int flags = play.getWindow().getAttributes().flags;
    System.out.println("window: secure=" + ((flags & WindowManager.LayoutParams.FLAG_SECURE) != 0)
        + ", full screen=" + ((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0)
        + ", system UI visibility=0x" + Integer.toHexString(play.getWindow().getDecorView().getSystemUiVisibility()));
    System.out.println("player: " + (play.ExoplayerCore1 == null ? "none" : play.ExoplayerCore1.Player()));
    System.out.println("screen finishing: " + play.isFinishing());
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (dialog.isShowing()) {
        System.out.println("dialog: " + describe(dialog));
      }
    }
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
      if (STAND_IN_TAGS.contains(item.tag)) {
        System.out.println("log " + item.tag + ": " + item.msg);
      }
    }

    String screenshot = System.getProperty("screenshot");
    if (screenshot != null && !screenshot.isEmpty()) {
      View root = play.getWindow().getDecorView();
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      try (FileOutputStream out = new FileOutputStream(screenshot)) {
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("screenshot: " + screenshot);
    }
  }

  private static String componentName(Play play, View view) throws IllegalAccessException {
    // A view is matched by identity against each public field of Play that holds an
    // AndroidViewComponent; the first match wins, and otherwise the view's class name is used,
    // such as "LinearLayout".
    for (Field field : Play.class.getFields()) {
      Object value = field.get(play);
      if (value instanceof AndroidViewComponent && ((AndroidViewComponent) value).getView() == view) {
        return field.getName() + " (" + value.getClass().getSimpleName() + ")";
      }
    }
    return view.getClass().getSimpleName();
  }

  private static String describe(Dialog dialog) {
    if (!(dialog instanceof AlertDialog)) {
      // Any showing dialog that is not an AlertDialog is labelled as an ad placeholder.
      return dialog.getClass().getSimpleName() + " (ad placeholder)";
    }
    AlertDialog alert = (AlertDialog) dialog;
    StringBuilder text = new StringBuilder("title \"").append(shadowOf(alert).getTitle()).append("\"");
    if (shadowOf(alert).getMessage() != null) {
      text.append(", message \"").append(shadowOf(alert).getMessage()).append("\"");
    }
    for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
      Button button = alert.getButton(which);
      // Absent or hidden buttons are skipped, so only the choices a user could press are printed.
      if (button != null && button.getVisibility() == View.VISIBLE) {
        text.append(", button \"").append(button.getText()).append("\"");
      }
    }
    // List items, such as the quality choices, are appended in adapter order.
    if (alert.getListView() != null) {
      for (int i = 0; i < alert.getListView().getAdapter().getCount(); i++) {
        text.append(", item \"").append(alert.getListView().getAdapter().getItem(i)).append("\"");
      }
    }
    return text.toString();
  }
}
