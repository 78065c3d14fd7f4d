// Stand-in for the media player objects of the ExoplayerCore extension (not served by any registry):
// a player that plays nothing and only records what it was asked to do.
package com.dreamers.exoplayercore;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandInPlayer {
  private static final String TAG = "ExoplayerCore";

  private final List<Source> sources = new ArrayList<>();
  private boolean playWhenReady;
  private float playbackSpeed = 1f;
  private boolean stopped;

  StandInPlayer() {
    Log.i(TAG, "player created");
  }

  public List<Source> sources() {
    return Collections.unmodifiableList(sources);
  }

  public boolean playWhenReady() {
    return playWhenReady;
  }

  public float playbackSpeed() {
    return playbackSpeed;
  }

  public boolean stopped() {
    return stopped;
  }

  void addSource(Source source) {
    sources.add(source);
    Log.i(TAG, "source added: " + source);
  }

  void setPlayWhenReady(boolean playWhenReady) {
    this.playWhenReady = playWhenReady;
    Log.i(TAG, "play when ready: " + playWhenReady);
  }

  void setPlaybackSpeed(float playbackSpeed) {
    this.playbackSpeed = playbackSpeed;
    Log.i(TAG, "playback speed: " + playbackSpeed);
  }

  void stop() {
    stopped = true;
    Log.i(TAG, "stopped");
  }

  @Override
  public String toString() {
    return "StandInPlayer{sources=" + sources + ", playWhenReady=" + playWhenReady + ", playbackSpeed="
        + playbackSpeed + ", stopped=" + stopped + "}";
  }

  /** A media item: the url to play. */
  public static final class Media {
    private final String url;

    Media(String url) {
      this.url = url;
    }

    public String url() {
      return url;
    }

    @Override
    public String toString() {
      return "Media{url=" + url + "}";
    }
  }

  /** An HLS source: the media's url with the user agent and the request headers to fetch it with. */
  public static final class Source {
    private final String url;
    private final String userAgent;
    private final Map<Object, Object> headers;

    Source(String url, String userAgent, Map<Object, Object> headers) {
      this.url = url;
      this.userAgent = userAgent;
      this.headers = Collections.unmodifiableMap(new LinkedHashMap<>(headers));
    }

    public String url() {
      return url;
    }

    public String userAgent() {
      return userAgent;
    }

    public Map<Object, Object> headers() {
      return headers;
    }

    @Override
    public String toString() {
      return "HlsSource{url=" + url + ", userAgent=" + userAgent + ", headers=" + headers + "}";
    }
  }
}
