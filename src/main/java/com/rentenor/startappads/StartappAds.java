/*
 * Wraps the StartApp SDK as a non-visible App Inventor component. The constructor starts a licence
 * check through LicenseManager, initialises the SDK and creates one interstitial ad object. The
 * designer properties pass their switches straight to static SDK setters. The functions load or
 * show ads, and the results come back as component events. An interstitial load reports success
 * through AdLoaded and only logs a failure. A native load hands over a listener that holds this
 * component, and that listener fires NativeAdLoaded or NativeAdFailedToLoad. Blocks must call
 * LoadAd before ShowAd, because ShowAd shows whatever the single interstitial object holds.
 */
package com.rentenor.startappads;

import android.util.Log;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.util.YailList;
import com.rentenor.startappads.repack.AdLoadListener;
import com.rentenor.startappads.repack.LicenseManager;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

@DesignerComponent(version = 1, description = "StartApp interstitial and native ads.", category = ComponentCategory.EXTENSION, nonVisible = true)
@SimpleObject(external = true)
@UsesPermissions(permissionNames = "android.permission.INTERNET")
public class StartappAds extends AndroidNonvisibleComponent {
    /**
     * Tag for interstitial load failures; PlayLauncher prints log lines under this tag.
     */
    private static final String LOG_TAG = "StartappAds";

    /**
     * Built first in the constructor, so the licence check starts before the SDK is touched; the
     * tests read a preference file with the same name as the string passed here.
     */
    private final LicenseManager license;
    /**
     * One interstitial shared by every LoadAd and ShowAd call; it is built only after
     * StartAppSDK.init has run.
     */
    private final StartAppAd interstitialAd;
    /** The SDK's native ad object; AdLoadListener reads the loaded ads from it. */
    public final StartAppNativeAd nativeAd = new StartAppNativeAd();

    public StartappAds(ComponentContainer container) {
        super(container.$form());
        license = new LicenseManager(container, "StartappAds");
        // The SDK is initialised before any ad object is created from the same context on the next
        // line.
        StartAppSDK.init(container.$context());
        interstitialAd = new StartAppAd(container.$context());
    }

    @DesignerProperty(defaultValue = "True", editorType = "boolean")
    @SimpleProperty(description = "Shows an ad when the user returns to the app.")
    public void ReturnAds(boolean enabled) {
        // A static, SDK-wide setting, so it applies to the whole app rather than to this component
        // instance.
        StartAppSDK.setReturnAds(enabled);
    }

    @DesignerProperty(defaultValue = "True", editorType = "boolean")
    @SimpleProperty(description = "Shows a splash ad when the app starts.")
    public void SplashAds(boolean enabled) {
        StartAppSDK.setSplashAds(enabled);
    }

    @DesignerProperty(defaultValue = "True", editorType = "boolean")
    @SimpleProperty(description = "Asks for test ads.")
    public void TestMode(boolean enabled) {
        StartAppSDK.setTestMode(enabled);
    }

    @DesignerProperty(defaultValue = "True", editorType = "boolean")
    @SimpleProperty(description = "Whether the user consented to personalised ads.")
    public void UserConsent(boolean granted) {
        StartAppSDK.setUserConsent(granted);
    }

    @SimpleProperty(description = "The automatic ad mode, for LoadAd.")
    public Object AutomaticAd() {
        // The SDK enum itself is handed out as an opaque Object, so blocks can pass it back to
        // LoadAd unchanged.
        return StartAppAd.AdMode.AUTOMATIC;
    }

    @SimpleFunction(description = "Loads an interstitial ad in the given mode (such as AutomaticAd). AdLoaded fires when it arrives.")
    public void LoadAd(Object mode) {
        // Any mode that is not a StartAppAd.AdMode, such as a text from blocks, throws
        // ClassCastException here before any load starts.
        interstitialAd.loadAd((StartAppAd.AdMode) mode, new AdEventListener() {
            @Override public void onReceiveAd(Ad ad) {
                AdLoaded();
            }
            @Override public void onFailedToReceiveAd(Ad ad) {
                // A failure is only logged, so blocks waiting for AdLoaded never hear about it.
                Log.e(LOG_TAG, "Ad failed to load: " + ad.getErrorMessage());
            }
        });
    }

    @SimpleFunction(description = "Shows the loaded interstitial ad.")
    public void ShowAd() {
        interstitialAd.showAd();
    }

    @SimpleFunction(description = "Loads native ads. NativeAdLoaded or NativeAdFailedToLoad fires when done.")
    public void LoadNativeAd() {
        // Each call gets a new listener that holds this component; nativeAd is public so the
        // listener can read the loaded ads from it.
        nativeAd.loadAd(new AdLoadListener(this));
    }

    @SimpleEvent(description = "An interstitial ad has loaded.")
    public void AdLoaded() {
        // EventDispatcher passes the event to the handler bound under this component's name, or to
        // a generic handler with the not-handled flag set.
        EventDispatcher.dispatchEvent(this, "AdLoaded");
    }

    @SimpleEvent(description = "Native ads have loaded.")
    public void NativeAdLoaded(YailList ads) {
        EventDispatcher.dispatchEvent(this, "NativeAdLoaded", ads);
    }

    @SimpleEvent(description = "Native ads failed to load.")
    public void NativeAdFailedToLoad(String message) {
        EventDispatcher.dispatchEvent(this, "NativeAdFailedToLoad", message);
    }
}
