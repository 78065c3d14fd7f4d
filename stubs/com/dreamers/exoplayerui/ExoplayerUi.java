// Stand-in for the ExoplayerUi App Inventor extension (not served by any registry): instead of a
// styled player view it puts a dark placeholder with "Full screen" and "Settings" buttons.
package com.dreamers.exoplayerui;

import android.app.AlertDialog;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings made before CreateStyledPlayer are kept and applied once the view exists: KeepScreenOn
 * goes into a field and the two button-visibility values go into the properties map, which
 * showButtons reads as soon as playerView is set. The fullScreen flag flips only when the
 * placeholder's button is clicked; HideSystemUI and ShowSystemUI leave it as it is. Its current
 * value is passed to OnFullscreenChanged and, when the track dialog is dismissed, to
 * OnSettingsWindowDismiss.
 */
public class ExoplayerUi extends AndroidNonvisibleComponent {
  private static final String TAG = "ExoplayerUi";
  private static final int TRACK_TYPE_VIDEO = 2;

  /** Designer property values by property name. */
  private final Map<String, Object> properties = new HashMap<>();
  private Object player;
  private boolean keepScreenOn;
  private boolean fullScreen;
  private FrameLayout playerView;
  private Button fullscreenButton;
  private Button settingsButton;

  public ExoplayerUi(ComponentContainer container) {
    super(container.$form());
  }

  /** Fills the arrangement's view with the placeholder player view for the given player. */
  public void CreateStyledPlayer(AndroidViewComponent arrangement, Object player) {
    Player(player);
    playerView = new FrameLayout(form);
    playerView.setBackgroundColor(Color.parseColor("#202020"));
    playerView.setKeepScreenOn(keepScreenOn);
    fullscreenButton = button("Full screen", Color.parseColor("#1565C0"));
    fullscreenButton.setOnClickListener(v -> {
      fullScreen = !fullScreen;
      OnFullscreenChanged(fullScreen);
    });
    settingsButton = button("Settings", Color.parseColor("#2E7D32"));
    settingsButton.setOnClickListener(v -> OnVideoSettingsButtonClick());
    LinearLayout buttons = new LinearLayout(form);
    buttons.addView(fullscreenButton);
    buttons.addView(settingsButton);
    playerView.addView(buttons, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    showButtons();
    ((ViewGroup) arrangement.getView()).addView(playerView,
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    Log.i(TAG, "player view created for " + player);
  }

  private Button button(String text, int color) {
    Button button = new Button(form);
    button.setText(text);
    button.setTextColor(Color.WHITE);
    button.setBackgroundColor(color);
    return button;
  }

  /** Applies FullscreenButtonVisible and VideoSettingsButtonVisible (default shown) to the buttons. */
  private void showButtons() {
    if (playerView != null) {
      fullscreenButton.setVisibility(shown("FullscreenButtonVisible") ? View.VISIBLE : View.GONE);
      settingsButton.setVisibility(shown("VideoSettingsButtonVisible") ? View.VISIBLE : View.GONE);
    }
  }

  private boolean shown(String property) {
    return !Boolean.FALSE.equals(properties.get(property));
  }

  public Object Player() {
    return player;
  }

  public void Player(Object player) {
    this.player = player;
    Log.i(TAG, "player set: " + player);
  }

  public void KeepScreenOn(boolean keepScreenOn) {
    this.keepScreenOn = keepScreenOn;
    if (playerView != null) {
      playerView.setKeepScreenOn(keepScreenOn);
    }
  }

  public void KeepContentOnPlayerReset(boolean keep) {
    set("KeepContentOnPlayerReset", keep);
  }

  public int TrackTypeVideo() {
    return TRACK_TYPE_VIDEO;
  }

  /**
   * Shows a dialog with the given title listing the player's tracks of the given type. The stand-in
   * player has no tracks, so only "Auto" is listed. The flags change nothing here.
   */
  public void ShowSelectionDialog(String title, int trackType, boolean flag1, boolean flag2, boolean flag3) {
    String[] items = {"Auto"};
    AlertDialog dialog = new AlertDialog.Builder(form)
        .setTitle(title)
        .setItems(items, (d, which) -> Log.i(TAG, "track chosen: " + items[which]))
        .create();
    dialog.setOnDismissListener(d -> OnSettingsWindowDismiss(fullScreen));
    dialog.show();
    Log.i(TAG, "selection dialog shown: " + title + ", track type " + trackType);
  }

  @SuppressWarnings("deprecation")
  public void HideSystemUI() {
    form.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
  }

  @SuppressWarnings("deprecation")
  public void ShowSystemUI() {
    form.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
  }

  // Events.

  public void OnVideoSettingsButtonClick() {
    EventDispatcher.dispatchEvent(this, "OnVideoSettingsButtonClick");
  }

  public void OnFullscreenChanged(boolean isFullScreen) {
    EventDispatcher.dispatchEvent(this, "OnFullscreenChanged", isFullScreen);
  }

  public void OnSettingsWindowDismiss(boolean isFullScreen) {
    EventDispatcher.dispatchEvent(this, "OnSettingsWindowDismiss", isFullScreen);
  }

  // Designer properties: kept, and only the two button ones change the placeholder.

  private void set(String name, Object value) {
    properties.put(name, value);
  }

  public void ActiveThumbSize(int size) { set("ActiveThumbSize", size); }
  public void AnimationEnabled(boolean enabled) { set("AnimationEnabled", enabled); }
  public void AutoShowController(boolean show) { set("AutoShowController", show); }
  public void BufferedColor(int color) { set("BufferedColor", color); }
  public void ControllerTimeout(int ms) { set("ControllerTimeout", ms); }
  public void DefaultThumbnail(String path) { set("DefaultThumbnail", path); }
  public void DisabledThumbSize(int size) { set("DisabledThumbSize", size); }
  public void FastForwardButtonVisible(boolean visible) { set("FastForwardButtonVisible", visible); }
  public void FastForwardMs(int ms) { set("FastForwardMs", ms); }
  public void FullscreenButtonVisible(boolean visible) { set("FullscreenButtonVisible", visible); showButtons(); }
  public void HideOnTouch(boolean hide) { set("HideOnTouch", hide); }
  public void IgnorePadding(boolean ignore) { set("IgnorePadding", ignore); }
  public void NextButtonVisible(boolean visible) { set("NextButtonVisible", visible); }
  public void PreviousButtonVisible(boolean visible) { set("PreviousButtonVisible", visible); }
  public void ProgressColor(int color) { set("ProgressColor", color); }
  public void RepeatMode(String mode) { set("RepeatMode", mode); }
  public void ResizeMode(String mode) { set("ResizeMode", mode); }
  public void RewindButtonVisible(boolean visible) { set("RewindButtonVisible", visible); }
  public void RewindMs(int ms) { set("RewindMs", ms); }
  public void ShowLoading(String mode) { set("ShowLoading", mode); }
  public void ShuffleButtonVisible(boolean visible) { set("ShuffleButtonVisible", visible); }
  public void SubtitleBackgroundColor(int color) { set("SubtitleBackgroundColor", color); }
  public void SubtitleBottomPadding(int padding) { set("SubtitleBottomPadding", padding); }
  public void SubtitleButtonVisible(boolean visible) { set("SubtitleButtonVisible", visible); }
  public void SubtitleEdgeColor(int color) { set("SubtitleEdgeColor", color); }
  public void SubtitleEdgeType(String type) { set("SubtitleEdgeType", type); }
  public void SubtitleForegroundColor(int color) { set("SubtitleForegroundColor", color); }
  public void SubtitleRenderViewType(String type) { set("SubtitleRenderViewType", type); }
  public void SubtitleTextSizeAbsolute(int size) { set("SubtitleTextSizeAbsolute", size); }
  public void SubtitleTextSizeFraction(float fraction) { set("SubtitleTextSizeFraction", fraction); }
  public void SubtitleTextSizeType(String type) { set("SubtitleTextSizeType", type); }
  public void SubtitleTypeface(String typeface) { set("SubtitleTypeface", typeface); }
  public void SubtitleWindowColor(int color) { set("SubtitleWindowColor", color); }
  public void SurfaceType(String type) { set("SurfaceType", type); }
  public void ThumbColor(int color) { set("ThumbColor", color); }
  public void ThumbSize(int size) { set("ThumbSize", size); }
  public void TrackColor(int color) { set("TrackColor", color); }
  public void TrackHeight(int height) { set("TrackHeight", height); }
  public void UseArtwork(boolean use) { set("UseArtwork", use); }
  public void UseController(boolean use) { set("UseController", use); }
  public void VideoSettingsButtonVisible(boolean visible) { set("VideoSettingsButtonVisible", visible); showButtons(); }
}
