// Stand-in for the ExoplayerCore App Inventor extension (not served by any registry): makes a
// StandInPlayer that records sources and settings instead of playing media.
package com.dreamers.exoplayercore;

import android.util.Log;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.OnPauseListener;
import com.google.appinventor.components.runtime.OnResumeListener;
import com.google.appinventor.components.runtime.util.YailDictionary;
import com.google.appinventor.components.runtime.util.YailList;

public class ExoplayerCore extends AndroidNonvisibleComponent implements OnPauseListener, OnResumeListener {
  private static final String TAG = "ExoplayerCore";

  private StandInPlayer player;
  private boolean playWhenReady;
  private float playbackSpeed = 1f;
  private boolean paused;

  public ExoplayerCore(ComponentContainer container) {
    super(container.$form());
    form.registerForOnPause(this);
    form.registerForOnResume(this);
  }

  /** Makes a new player that starts with the PlayWhenReady and PlaybackSpeed set so far. */
  public void CreatePlayer() {
    player = new StandInPlayer();
    player.setPlayWhenReady(playWhenReady);
    player.setPlaybackSpeed(playbackSpeed);
  }

  /** The player, or null before CreatePlayer. */
  public Object Player() {
    return player;
  }

  public Object CreateMedia(String url, YailList subtitles) {
    return new StandInPlayer.Media(url);
  }

  /** The two flags change nothing in the stand-in. */
  public Object HlsSource(Object media, String userAgent, YailDictionary headers, boolean flag1, boolean flag2) {
    return new StandInPlayer.Source(((StandInPlayer.Media) media).url(), userAgent, headers);
  }

  public void AddMediaSource(Object source) {
    if (player == null) {
      Log.w(TAG, "AddMediaSource before CreatePlayer, source dropped: " + source);
      return;
    }
    player.addSource((StandInPlayer.Source) source);
  }

  public void PlayWhenReady(boolean playWhenReady) {
    this.playWhenReady = playWhenReady;
    if (player != null) {
      player.setPlayWhenReady(playWhenReady);
    }
  }

  public void PlaybackSpeed(float speed) {
    playbackSpeed = speed;
    if (player != null) {
      player.setPlaybackSpeed(speed);
    }
  }

  public void Stop() {
    if (player != null) {
      player.stop();
    }
  }

  /** Fired when the form comes back after a pause. */
  public void OnAppResume() {
    EventDispatcher.dispatchEvent(this, "OnAppResume");
  }

  @Override
  public void onPause() {
    paused = true;
  }

  @Override
  public void onResume() {
    if (paused) {
      paused = false;
      OnAppResume();
    }
  }
}
