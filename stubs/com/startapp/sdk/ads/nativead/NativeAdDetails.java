// Stand-in for the StartApp SDK (not served by any registry): one loaded native ad.
package com.startapp.sdk.ads.nativead;

/**
 * This stub holds only a title, while StartApp's NativeAdDetails also carries a description, image
 * URLs and a rating.
 */
public final class NativeAdDetails {
  private final String title;

  NativeAdDetails(String title) {
    this.title = title;
  }

  public String getTitle() {
    return title;
  }

  @Override
  public String toString() {
    return title;
  }
}
