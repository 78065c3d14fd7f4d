/*
 * Runs a video player screen that builds an HLS stream from the list passed in as the screen's
 * start value, switches layout on full-screen changes and shows ads only when a stored flag allows
 * it. run(CallContext) records each component, event name and property thunk in cons lists, or
 * applies them at once when the runtime's REPL flag is set. $define then replays those lists: it
 * creates each component in its same-named field, runs the deferred form and component property
 * thunks, and calls Initialize on every component. Events come in through dispatchEvent, which
 * finds the handler bound under the joined component and event name in form$Mnenvironment and
 * sends any failure to processException. Play$Initialize connects the core player to the styled
 * UI, loads the media and loads ads when TinyDB tag "ads" contains "true"; the ad handlers then
 * chain show and fallback calls.
 */
package io.zaldatec.hadiraza2255.Football_Live;

import com.dreamers.exoplayercore.ExoplayerCore;
import com.dreamers.exoplayerui.ExoplayerUi;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.KodularAdManagerBanner;
import com.google.appinventor.components.runtime.KodularAdManagerInterstitial;
import com.google.appinventor.components.runtime.Screenshot;
import com.google.appinventor.components.runtime.SpaceView;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.rentenor.startappads.StartappAds;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The class is a Form and also a Runnable, so run() can start the module body; $define calls it
 * before building the components that run has queued.
 */
public class Play extends Form implements Runnable {
  /**
   * Holds the screen instance. run sets it to null, and $define assigns this only after run has
   * returned and before any component is created, so code that reads it during run sees null.
   */
  public static Play Play;
  /**
   * The thunk fields are static but are assigned in the constructor, so each new Play replaces
   * them. The non-REPL thunks are stored as the fourth item of a components entry and applied in
   * $define. The REPL variants are passed to addComponentWithinRepl, and formPropertiesThunk is
   * wrapped in a Promise for the after-creation list.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod playerUiPropertiesThunk = null;
  static ModuleMethod playerCorePropertiesReplThunk = null;
  static ModuleMethod playerCorePropertiesThunk = null;
  static ModuleMethod screenshotPropertiesReplThunk = null;
  static ModuleMethod screenshotPropertiesThunk = null;
  static ModuleMethod startappAdsPropertiesReplThunk = null;
  static ModuleMethod startappAdsPropertiesThunk = null;
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod space1PropertiesReplThunk = null;
  static ModuleMethod space1PropertiesThunk = null;
  static ModuleMethod arrangementPropertiesReplThunk = null;
  static ModuleMethod arrangementPropertiesThunk = null;
  static ModuleMethod space2PropertiesReplThunk = null;
  static ModuleMethod space2PropertiesThunk = null;
  static ModuleMethod playerUiPropertiesReplThunk = null;
  /**
   * Symbols for component names, property names, event names and YAIL type names. The runtime
   * matches them by identity, so each one is built through readResolve to share the interned
   * instance.
   */
  static final SimpleSymbol SYM_LIST;
  static final SimpleSymbol SYM_LOOKUP_HANDLER;
  static final SimpleSymbol SYM_DISPATCH_GENERIC_EVENT;
  static final SimpleSymbol SYM_DISPATCH_EVENT;
  static final SimpleSymbol SYM_SEND_ERROR;
  static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
  static final SimpleSymbol SYM_ADD_TO_EVENTS;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ANDROID_LOG_FORM;
  static final SimpleSymbol SYM_GET_SIMPLE_NAME;
  static final SimpleSymbol SYM_AD_LOADED;
  static final SimpleSymbol SYM_STARTAPP_ADS1_AD_LOADED;
  static final SimpleSymbol SYM_SHOW_AD;
  /**
   * Fully qualified class names that $define hands to Invoke.make to create the component; each
   * *_REPL twin holds the same text and goes to addComponentWithinRepl instead.
   */
  static final FString STARTAPP_ADS_CLASS_NAME;
  static final SimpleSymbol SYM_USER_CONSENT;
  static final SimpleSymbol SYM_TEST_MODE;
  static final SimpleSymbol SYM_SPLASH_ADS;
  static final SimpleSymbol SYM_RETURN_ADS;
  static final FString STARTAPP_ADS_CLASS_NAME_REPL;
  static final FString TINYDB_CLASS_NAME;
  static final FString TINYDB_CLASS_NAME_REPL;
  static final SimpleSymbol SYM_LOADED;
  static final SimpleSymbol SYM_INTERSTITIAL_AD1_LOADED;
  static final SimpleSymbol SYM_SHOW;
  static final SimpleSymbol SYM_FAILED_TO_LOAD;
  static final SimpleSymbol SYM_INTERSTITIAL_AD1_FAILED_TO_LOAD;
  static final SimpleSymbol SYM_ANY;
  /**
   * Each *_TYPES list names one YAIL coercion type per argument of a call, in order. Here, (any)
   * describes the single AutomaticAd value that Interstitial_Ad1$FailedToLoad passes to LoadAd.
   */
  static final PairWithPosition LOAD_AD_TYPES;
  static final SimpleSymbol SYM_AUTOMATIC_AD;
  static final SimpleSymbol SYM_LOAD_AD;
  static final SimpleSymbol SYM_STARTAPP_ADS1;
  static final FString ZALDATEC_AD_INTERSTITIAL_CLASS_NAME;
  static final FString ZALDATEC_AD_INTERSTITIAL_CLASS_NAME_REPL;
  static final FString SCREENSHOT_CLASS_NAME;
  static final SimpleSymbol SYM_ALLOW_SCREENSHOTS;
  static final SimpleSymbol SYM_SCREENSHOT1;
  static final FString SCREENSHOT_CLASS_NAME_REPL;
  static final SimpleSymbol SYM_ON_APP_RESUME;
  static final SimpleSymbol SYM_EXOPLAYER_CORE1_ON_APP_RESUME;
  static final FString EXOPLAYER_CORE_CLASS_NAME;
  static final SimpleSymbol SYM_PLAYBACK_SPEED;
  static final FString EXOPLAYER_CORE_CLASS_NAME_REPL;
  static final SimpleSymbol SYM_ON_FULLSCREEN_CHANGED;
  static final SimpleSymbol SYM_EXOPLAYER_UI1_ON_FULLSCREEN_CHANGED;
  static final SimpleSymbol SYM_SHOW_SYSTEM_UI;
  static final SimpleSymbol SYM_VISIBLE;
  static final SimpleSymbol SYM_ON_SETTINGS_WINDOW_DISMISS;
  static final SimpleSymbol SYM_EXOPLAYER_UI1_ON_SETTINGS_WINDOW_DISMISS;
  static final SimpleSymbol SYM_HIDE_SYSTEM_UI;
  static final SimpleSymbol SYM_IS_FULL_SCREEN;
  static final SimpleSymbol SYM_ON_VIDEO_SETTINGS_BUTTON_CLICK;
  static final SimpleSymbol SYM_EXOPLAYER_UI1_ON_VIDEO_SETTINGS_BUTTON_CLICK;
  static final SimpleSymbol SYM_TYPE_TEXT;
  static final SimpleSymbol SYM_TYPE_NUMBER;
  static final SimpleSymbol SYM_TYPE_BOOLEAN;
  /**
   * (text number boolean boolean boolean): five types for the five ShowSelectionDialog arguments
   * that ExoplayerUi1$OnVideoSettingsButtonClick builds, that is the title, the video track type
   * and three true flags.
   */
  static final PairWithPosition SHOW_SELECTION_DIALOG_TYPES;
  static final SimpleSymbol SYM_TRACK_TYPE_VIDEO;
  static final SimpleSymbol SYM_SHOW_SELECTION_DIALOG;
  static final FString EXOPLAYER_UI_CLASS_NAME;
  static final SimpleSymbol SYM_VIDEO_SETTINGS_BUTTON_VISIBLE;
  static final SimpleSymbol SYM_USE_CONTROLLER;
  static final SimpleSymbol SYM_USE_ARTWORK;
  /**
   * Numeric property values are held as Kawa IntNum or DFloNum objects because
   * setAndCoerceProperty$Ex takes Scheme numbers and coerces them with the type symbol given
   * alongside.
   */
  static final IntNum INT_4;
  static final SimpleSymbol SYM_TRACK_HEIGHT;
  static final IntNum TRACK_COLOR_VALUE;
  static final SimpleSymbol SYM_TRACK_COLOR;
  static final IntNum INT_12;
  static final SimpleSymbol SYM_THUMB_SIZE;
  static final IntNum THUMB_COLOR_VALUE;
  static final SimpleSymbol SYM_THUMB_COLOR;
  static final SimpleSymbol SYM_SURFACE_TYPE;
  static final IntNum SUBTITLE_WINDOW_COLOR_VALUE;
  static final SimpleSymbol SYM_SUBTITLE_WINDOW_COLOR;
  static final SimpleSymbol SYM_SUBTITLE_TYPEFACE;
  static final SimpleSymbol SYM_SUBTITLE_TEXT_SIZE_TYPE;
  static final DFloNum SUBTITLE_TEXT_SIZE_FRACTION_VALUE;
  static final SimpleSymbol SYM_SUBTITLE_TEXT_SIZE_FRACTION;
  static final SimpleSymbol SYM_SUBTITLE_TEXT_SIZE_ABSOLUTE;
  static final SimpleSymbol SYM_SUBTITLE_RENDER_VIEW_TYPE;
  static final IntNum SUBTITLE_FOREGROUND_COLOR_VALUE;
  static final SimpleSymbol SYM_SUBTITLE_FOREGROUND_COLOR;
  static final SimpleSymbol SYM_SUBTITLE_EDGE_TYPE;
  static final IntNum SUBTITLE_EDGE_COLOR_VALUE;
  static final SimpleSymbol SYM_SUBTITLE_EDGE_COLOR;
  static final SimpleSymbol SYM_SUBTITLE_BUTTON_VISIBLE;
  static final IntNum INT_14;
  static final SimpleSymbol SYM_SUBTITLE_BOTTOM_PADDING;
  static final IntNum SUBTITLE_BACKGROUND_COLOR_VALUE;
  static final SimpleSymbol SYM_SUBTITLE_BACKGROUND_COLOR;
  static final SimpleSymbol SYM_SHUFFLE_BUTTON_VISIBLE;
  static final SimpleSymbol SYM_SHOW_LOADING;
  static final IntNum REWIND_MS_VALUE;
  static final SimpleSymbol SYM_REWIND_MS;
  static final SimpleSymbol SYM_REWIND_BUTTON_VISIBLE;
  static final SimpleSymbol SYM_RESIZE_MODE;
  static final SimpleSymbol SYM_REPEAT_MODE;
  static final IntNum PROGRESS_COLOR_VALUE;
  static final SimpleSymbol SYM_PROGRESS_COLOR;
  static final SimpleSymbol SYM_PREVIOUS_BUTTON_VISIBLE;
  static final SimpleSymbol SYM_NEXT_BUTTON_VISIBLE;
  static final SimpleSymbol SYM_IGNORE_PADDING;
  static final SimpleSymbol SYM_HIDE_ON_TOUCH;
  static final SimpleSymbol SYM_FULLSCREEN_BUTTON_VISIBLE;
  static final IntNum INT_15000;
  static final SimpleSymbol SYM_FAST_FORWARD_MS;
  static final SimpleSymbol SYM_FAST_FORWARD_BUTTON_VISIBLE;
  static final IntNum INT_0;
  static final SimpleSymbol SYM_DISABLED_THUMB_SIZE;
  static final SimpleSymbol SYM_DEFAULT_THUMBNAIL;
  static final IntNum CONTROLLER_TIMEOUT_VALUE;
  static final SimpleSymbol SYM_CONTROLLER_TIMEOUT;
  static final IntNum BUFFERED_COLOR_VALUE;
  static final SimpleSymbol SYM_BUFFERED_COLOR;
  static final SimpleSymbol SYM_AUTO_SHOW_CONTROLLER;
  static final SimpleSymbol SYM_ANIMATION_ENABLED;
  static final IntNum INT_16;
  static final SimpleSymbol SYM_ACTIVE_THUMB_SIZE;
  static final FString EXOPLAYER_UI_CLASS_NAME_REPL;
  static final FString SPACE2_VIEW_CLASS_NAME;
  static final SimpleSymbol SYM_SPACE2;
  static final FString SPACE2_VIEW_CLASS_NAME_REPL;
  static final FString ZALDATEC_AD_BANNER_CLASS_NAME;
  static final FString ZALDATEC_AD_BANNER_CLASS_NAME_REPL;
  static final FString VERTICAL_ARRANGEMENT_CLASS_NAME;
  static final FString VERTICAL_ARRANGEMENT_CLASS_NAME_REPL;
  static final FString SPACE1_VIEW_CLASS_NAME;
  static final SimpleSymbol SYM_WIDTH;
  static final IntNum INT_MINUS_2;
  static final SimpleSymbol SYM_HEIGHT;
  static final SimpleSymbol SYM_SPACE1;
  static final FString SPACE1_VIEW_CLASS_NAME_REPL;
  static final SimpleSymbol SYM_INITIALIZE;
  static final SimpleSymbol SYM_PLAY_INITIALIZE;
  static final SimpleSymbol SYM_BANNER_AD1;
  static final SimpleSymbol SYM_LOAD;
  static final SimpleSymbol SYM_INTERSTITIAL_AD1;
  /**
   * (text text) for the "contains" test in Play$Initialize: the TinyDB value first, then the
   * "true" piece searched for in it.
   */
  static final PairWithPosition ADS_CONTAINS_TYPES;
  static final PairWithPosition GET_VALUE_TYPES;
  static final SimpleSymbol SYM_GET_VALUE;
  static final SimpleSymbol SYM_TINY_DB1;
  static final SimpleSymbol SYM_KEEP_CONTENT_ON_PLAYER_RESET;
  static final SimpleSymbol SYM_KEEP_SCREEN_ON;
  static final SimpleSymbol SYM_PLAY_WHEN_READY;
  static final PairWithPosition ADD_MEDIA_SOURCE_TYPES;
  /**
   * (any text dictionary boolean boolean) matches, position by position, the five arguments that
   * Play$Initialize assembles in hlsSourceArgs for HlsSource.
   */
  static final PairWithPosition HLS_SOURCE_TYPES;
  static final PairWithPosition MAKE_DICTIONARY_TYPES;
  static final PairWithPosition MAKE_PAIR_TYPES;
  static final PairWithPosition THIRD_ITEM_TYPES;
  static final PairWithPosition HTTP_CONTAINS_TYPES;
  static final PairWithPosition THIRD_ITEM_HTTP_CHECK_TYPES;
  static final PairWithPosition SECOND_ITEM_TYPES;
  static final PairWithPosition NO_CONTAINS_TYPES;
  static final PairWithPosition SECOND_ITEM_NO_CHECK_TYPES;
  static final PairWithPosition REPLACE_ALL_TYPES;
  static final PairWithPosition SECOND_ITEM_REPLACE_TYPES;
  static final PairWithPosition BRACES_CONTAINS_TYPES;
  static final PairWithPosition SECOND_ITEM_BRACES_CHECK_TYPES;
  static final PairWithPosition CREATE_MEDIA_TYPES;
  static final PairWithPosition MEDIA_URL_ITEM_TYPES;
  static final IntNum INT_1;
  static final SimpleSymbol SYM_CREATE_MEDIA;
  static final SimpleSymbol SYM_HLS_SOURCE;
  static final SimpleSymbol SYM_ADD_MEDIA_SOURCE;
  static final PairWithPosition CREATE_STYLED_PLAYER_TYPES;
  static final SimpleSymbol SYM_PLAYER;
  static final SimpleSymbol SYM_PLAYE_ARRANG;
  static final SimpleSymbol SYM_CREATE_STYLED_PLAYER;
  static final SimpleSymbol SYM_EXOPLAYER_UI1;
  static final SimpleSymbol SYM_CREATE_PLAYER;
  static final SimpleSymbol SYM_BACK_PRESSED;
  static final SimpleSymbol SYM_PLAY_BACK_PRESSED;
  static final SimpleSymbol SYM_STOP;
  static final SimpleSymbol SYM_EXOPLAYER_CORE1;
  static final SimpleSymbol SYM_TITLE_VISIBLE;
  static final SimpleSymbol SYM_TITLE;
  static final SimpleSymbol SYM_SHOW_STATUS_BAR;
  static final SimpleSymbol SYM_SHOW_OPTIONS_MENU;
  static final SimpleSymbol SYM_SCREEN_ORIENTATION;
  static final SimpleSymbol SYM_RECEIVE_SHARED_TEXT;
  static final IntNum BACKGROUND_COLOR_VALUE;
  static final SimpleSymbol SYM_BACKGROUND_COLOR;
  static final SimpleSymbol SYM_APP_NAME;
  static final SimpleSymbol SYM_APP_ID;
  static final IntNum INT_2;
  static final SimpleSymbol SYM_ALIGN_VERTICAL;
  static final IntNum INT_3;
  static final SimpleSymbol SYM_ALIGN_HORIZONTAL;
  static final SimpleSymbol SYM_NULL_VALUE;
  static final SimpleSymbol SYM_GET_MESSAGE;
  static final SimpleSymbol SYM_PLAY;
  /**
   * Debug flag for the form; run sets it to false each time.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields. $define fills them through SlotSet using the component's symbol name, so
   * each field name must match its symbol exactly (Banner_Ad1 with SYM_BANNER_AD1, and so on),
   * otherwise creation fails for that component.
   */
  public KodularAdManagerBanner Banner_Ad1;
  public ExoplayerCore ExoplayerCore1;
  public ExoplayerUi ExoplayerUi1;
  public KodularAdManagerInterstitial Interstitial_Ad1;
  public VerticalArrangement Playe_arrang;
  public Screenshot Screenshot1;
  public SpaceView Space1;
  public SpaceView Space2;
  public StartappAds StartappAds1;
  public TinyDB Tiny_DB1;
  /**
   * Four cons lists built by run. Each add-to method puts new entries at the front, so the lists
   * are newest first, and $define reverses the component, global-variable and after-creation lists
   * to restore declaration order.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to component objects, event handler ModuleMethods and the form itself.
   * dispatchEvent and lookupHandler read it, and a symbol that is missing here makes dispatchEvent
   * drop the event.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Global variables for the screen. $define fills it from global$Mnvars$Mnto$Mncreate by applying
   * each thunk once.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Runtime helpers exposed as ModuleMethods. The constructor builds each one on a shared frame
   * with its own selector number and an argument-count code.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  /**
   * Event handlers as ModuleMethods. run binds each one in form$Mnenvironment under a
   * Component$Event symbol, and lookupHandler later finds it under the same name.
   */
  public final ModuleMethod Play$BackPressed;
  public final ModuleMethod Play$Initialize;
  public final ModuleMethod ExoplayerUi1$OnVideoSettingsButtonClick;
  public final ModuleMethod ExoplayerUi1$OnSettingsWindowDismiss;
  public final ModuleMethod ExoplayerUi1$OnFullscreenChanged;
  public final ModuleMethod ExoplayerCore1$OnAppResume;
  public final ModuleMethod Interstitial_Ad1$FailedToLoad;
  public final ModuleMethod Interstitial_Ad1$Loaded;
  public final ModuleMethod StartappAds1$AdLoaded;

  static {
    // Any failure while building the constants is rethrown unchecked, so class initialization
    // fails instead of leaving a constant null.
    try {
      // readResolve returns the interned symbol for this name, so the later identity comparisons
      // against runtime symbols hold.
      SYM_LIST = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      SYM_DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      SYM_GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      SYM_AD_LOADED = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
      SYM_STARTAPP_ADS1_AD_LOADED = (SimpleSymbol) new SimpleSymbol("StartappAds1$AdLoaded").readResolve();
      SYM_SHOW_AD = (SimpleSymbol) new SimpleSymbol("ShowAd").readResolve();
      STARTAPP_ADS_CLASS_NAME = new FString("com.rentenor.startappads.StartappAds");
      SYM_USER_CONSENT = (SimpleSymbol) new SimpleSymbol("UserConsent").readResolve();
      SYM_TEST_MODE = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
      SYM_SPLASH_ADS = (SimpleSymbol) new SimpleSymbol("SplashAds").readResolve();
      SYM_RETURN_ADS = (SimpleSymbol) new SimpleSymbol("ReturnAds").readResolve();
      STARTAPP_ADS_CLASS_NAME_REPL = new FString("com.rentenor.startappads.StartappAds");
      TINYDB_CLASS_NAME = new FString("com.google.appinventor.components.runtime.TinyDB");
      TINYDB_CLASS_NAME_REPL = new FString("com.google.appinventor.components.runtime.TinyDB");
      SYM_LOADED = (SimpleSymbol) new SimpleSymbol("Loaded").readResolve();
      SYM_INTERSTITIAL_AD1_LOADED = (SimpleSymbol) new SimpleSymbol("Interstitial_Ad1$Loaded").readResolve();
      SYM_SHOW = (SimpleSymbol) new SimpleSymbol("Show").readResolve();
      SYM_FAILED_TO_LOAD = (SimpleSymbol) new SimpleSymbol("FailedToLoad").readResolve();
      SYM_INTERSTITIAL_AD1_FAILED_TO_LOAD = (SimpleSymbol) new SimpleSymbol("Interstitial_Ad1$FailedToLoad").readResolve();
      SYM_ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      // PairWithPosition builds a list cell that also carries a source file and position for error
      // reports; for coercion only the symbol chain matters.
      LOAD_AD_TYPES = PairWithPosition.make(SYM_ANY, LList.Empty,
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              712818);
      SYM_AUTOMATIC_AD = (SimpleSymbol) new SimpleSymbol("AutomaticAd").readResolve();
      SYM_LOAD_AD = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
      SYM_STARTAPP_ADS1 = (SimpleSymbol) new SimpleSymbol("StartappAds1").readResolve();
      ZALDATEC_AD_INTERSTITIAL_CLASS_NAME = new FString("com.google.appinventor.components.runtime.KodularAdManagerInterstitial");
      ZALDATEC_AD_INTERSTITIAL_CLASS_NAME_REPL = new FString("com.google.appinventor.components.runtime.KodularAdManagerInterstitial");
      SCREENSHOT_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Screenshot");
      SYM_ALLOW_SCREENSHOTS = (SimpleSymbol) new SimpleSymbol("AllowScreenshots").readResolve();
      SYM_SCREENSHOT1 = (SimpleSymbol) new SimpleSymbol("Screenshot1").readResolve();
      SCREENSHOT_CLASS_NAME_REPL = new FString("com.google.appinventor.components.runtime.Screenshot");
      SYM_ON_APP_RESUME = (SimpleSymbol) new SimpleSymbol("OnAppResume").readResolve();
      SYM_EXOPLAYER_CORE1_ON_APP_RESUME = (SimpleSymbol) new SimpleSymbol("ExoplayerCore1$OnAppResume").readResolve();
      EXOPLAYER_CORE_CLASS_NAME = new FString("com.dreamers.exoplayercore.ExoplayerCore");
      SYM_PLAYBACK_SPEED = (SimpleSymbol) new SimpleSymbol("PlaybackSpeed").readResolve();
      EXOPLAYER_CORE_CLASS_NAME_REPL = new FString("com.dreamers.exoplayercore.ExoplayerCore");
      SYM_ON_FULLSCREEN_CHANGED = (SimpleSymbol) new SimpleSymbol("OnFullscreenChanged").readResolve();
      SYM_EXOPLAYER_UI1_ON_FULLSCREEN_CHANGED = (SimpleSymbol) new SimpleSymbol("ExoplayerUi1$OnFullscreenChanged").readResolve();
      SYM_SHOW_SYSTEM_UI = (SimpleSymbol) new SimpleSymbol("ShowSystemUI").readResolve();
      SYM_VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      SYM_ON_SETTINGS_WINDOW_DISMISS = (SimpleSymbol) new SimpleSymbol("OnSettingsWindowDismiss").readResolve();
      SYM_EXOPLAYER_UI1_ON_SETTINGS_WINDOW_DISMISS = (SimpleSymbol) new SimpleSymbol("ExoplayerUi1$OnSettingsWindowDismiss").readResolve();
      SYM_HIDE_SYSTEM_UI = (SimpleSymbol) new SimpleSymbol("HideSystemUI").readResolve();
      SYM_IS_FULL_SCREEN = (SimpleSymbol) new SimpleSymbol("$isFullScreen").readResolve();
      SYM_ON_VIDEO_SETTINGS_BUTTON_CLICK = (SimpleSymbol) new SimpleSymbol("OnVideoSettingsButtonClick").readResolve();
      SYM_EXOPLAYER_UI1_ON_VIDEO_SETTINGS_BUTTON_CLICK = (SimpleSymbol) new SimpleSymbol("ExoplayerUi1$OnVideoSettingsButtonClick").readResolve();
      SYM_TYPE_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      SYM_TYPE_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      SYM_TYPE_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      // The nesting builds the list from the inside out: the innermost make holds the last type,
      // and each outer make puts one more type in front.
      SHOW_SELECTION_DIALOG_TYPES = PairWithPosition.make(SYM_TYPE_TEXT,
              PairWithPosition.make(SYM_TYPE_NUMBER,
              PairWithPosition.make(SYM_TYPE_BOOLEAN,
              PairWithPosition.make(SYM_TYPE_BOOLEAN,
              PairWithPosition.make(SYM_TYPE_BOOLEAN, LList.Empty,
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              602307),
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              602299),
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              602291),
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              602284),
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              602278);
      SYM_TRACK_TYPE_VIDEO = (SimpleSymbol) new SimpleSymbol("TrackTypeVideo").readResolve();
      SYM_SHOW_SELECTION_DIALOG = (SimpleSymbol) new SimpleSymbol("ShowSelectionDialog").readResolve();
      EXOPLAYER_UI_CLASS_NAME = new FString("com.dreamers.exoplayerui.ExoplayerUi");
      SYM_VIDEO_SETTINGS_BUTTON_VISIBLE = (SimpleSymbol) new SimpleSymbol("VideoSettingsButtonVisible").readResolve();
      SYM_USE_CONTROLLER = (SimpleSymbol) new SimpleSymbol("UseController").readResolve();
      SYM_USE_ARTWORK = (SimpleSymbol) new SimpleSymbol("UseArtwork").readResolve();
      INT_4 = IntNum.make(4);
      SYM_TRACK_HEIGHT = (SimpleSymbol) new SimpleSymbol("TrackHeight").readResolve();
      TRACK_COLOR_VALUE = IntNum.make(16777215);
      SYM_TRACK_COLOR = (SimpleSymbol) new SimpleSymbol("TrackColor").readResolve();
      INT_12 = IntNum.make(12);
      SYM_THUMB_SIZE = (SimpleSymbol) new SimpleSymbol("ThumbSize").readResolve();
      THUMB_COLOR_VALUE = IntNum.make(16777215);
      SYM_THUMB_COLOR = (SimpleSymbol) new SimpleSymbol("ThumbColor").readResolve();
      SYM_SURFACE_TYPE = (SimpleSymbol) new SimpleSymbol("SurfaceType").readResolve();
      SUBTITLE_WINDOW_COLOR_VALUE = IntNum.make(16777215);
      SYM_SUBTITLE_WINDOW_COLOR = (SimpleSymbol) new SimpleSymbol("SubtitleWindowColor").readResolve();
      SYM_SUBTITLE_TYPEFACE = (SimpleSymbol) new SimpleSymbol("SubtitleTypeface").readResolve();
      SYM_SUBTITLE_TEXT_SIZE_TYPE = (SimpleSymbol) new SimpleSymbol("SubtitleTextSizeType").readResolve();
      // Kept as a double, unlike the integer constants, and sent with number type to
      // SubtitleTextSizeFraction.
      SUBTITLE_TEXT_SIZE_FRACTION_VALUE = DFloNum.make(0.0533);
      SYM_SUBTITLE_TEXT_SIZE_FRACTION = (SimpleSymbol) new SimpleSymbol("SubtitleTextSizeFraction").readResolve();
      SYM_SUBTITLE_TEXT_SIZE_ABSOLUTE = (SimpleSymbol) new SimpleSymbol("SubtitleTextSizeAbsolute").readResolve();
      SYM_SUBTITLE_RENDER_VIEW_TYPE = (SimpleSymbol) new SimpleSymbol("SubtitleRenderViewType").readResolve();
      // Two 32-bit words, low word first: the unsigned value 0xFFFFFFFF.
      SUBTITLE_FOREGROUND_COLOR_VALUE = IntNum.make(new int[] {-1, 0});
      SYM_SUBTITLE_FOREGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("SubtitleForegroundColor").readResolve();
      SYM_SUBTITLE_EDGE_TYPE = (SimpleSymbol) new SimpleSymbol("SubtitleEdgeType").readResolve();
      SUBTITLE_EDGE_COLOR_VALUE = IntNum.make(new int[] {-1, 0});
      SYM_SUBTITLE_EDGE_COLOR = (SimpleSymbol) new SimpleSymbol("SubtitleEdgeColor").readResolve();
      SYM_SUBTITLE_BUTTON_VISIBLE = (SimpleSymbol) new SimpleSymbol("SubtitleButtonVisible").readResolve();
      INT_14 = IntNum.make(14);
      SYM_SUBTITLE_BOTTOM_PADDING = (SimpleSymbol) new SimpleSymbol("SubtitleBottomPadding").readResolve();
      // Two 32-bit words, low word first: the unsigned value 0xFF000000.
      SUBTITLE_BACKGROUND_COLOR_VALUE = IntNum.make(new int[] {-16777216, 0});
      SYM_SUBTITLE_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("SubtitleBackgroundColor").readResolve();
      SYM_SHUFFLE_BUTTON_VISIBLE = (SimpleSymbol) new SimpleSymbol("ShuffleButtonVisible").readResolve();
      SYM_SHOW_LOADING = (SimpleSymbol) new SimpleSymbol("ShowLoading").readResolve();
      REWIND_MS_VALUE = IntNum.make(5000);
      SYM_REWIND_MS = (SimpleSymbol) new SimpleSymbol("RewindMs").readResolve();
      SYM_REWIND_BUTTON_VISIBLE = (SimpleSymbol) new SimpleSymbol("RewindButtonVisible").readResolve();
      SYM_RESIZE_MODE = (SimpleSymbol) new SimpleSymbol("ResizeMode").readResolve();
      SYM_REPEAT_MODE = (SimpleSymbol) new SimpleSymbol("RepeatMode").readResolve();
      PROGRESS_COLOR_VALUE = IntNum.make(16777215);
      SYM_PROGRESS_COLOR = (SimpleSymbol) new SimpleSymbol("ProgressColor").readResolve();
      SYM_PREVIOUS_BUTTON_VISIBLE = (SimpleSymbol) new SimpleSymbol("PreviousButtonVisible").readResolve();
      SYM_NEXT_BUTTON_VISIBLE = (SimpleSymbol) new SimpleSymbol("NextButtonVisible").readResolve();
      SYM_IGNORE_PADDING = (SimpleSymbol) new SimpleSymbol("IgnorePadding").readResolve();
      SYM_HIDE_ON_TOUCH = (SimpleSymbol) new SimpleSymbol("HideOnTouch").readResolve();
      SYM_FULLSCREEN_BUTTON_VISIBLE = (SimpleSymbol) new SimpleSymbol("FullscreenButtonVisible").readResolve();
      INT_15000 = IntNum.make(15000);
      SYM_FAST_FORWARD_MS = (SimpleSymbol) new SimpleSymbol("FastForwardMs").readResolve();
      SYM_FAST_FORWARD_BUTTON_VISIBLE = (SimpleSymbol) new SimpleSymbol("FastForwardButtonVisible").readResolve();
      INT_0 = IntNum.make(0);
      SYM_DISABLED_THUMB_SIZE = (SimpleSymbol) new SimpleSymbol("DisabledThumbSize").readResolve();
      SYM_DEFAULT_THUMBNAIL = (SimpleSymbol) new SimpleSymbol("DefaultThumbnail").readResolve();
      CONTROLLER_TIMEOUT_VALUE = IntNum.make(5000);
      SYM_CONTROLLER_TIMEOUT = (SimpleSymbol) new SimpleSymbol("ControllerTimeout").readResolve();
      BUFFERED_COLOR_VALUE = IntNum.make(33422331);
      SYM_BUFFERED_COLOR = (SimpleSymbol) new SimpleSymbol("BufferedColor").readResolve();
      SYM_AUTO_SHOW_CONTROLLER = (SimpleSymbol) new SimpleSymbol("AutoShowController").readResolve();
      SYM_ANIMATION_ENABLED = (SimpleSymbol) new SimpleSymbol("AnimationEnabled").readResolve();
      INT_16 = IntNum.make(16);
      SYM_ACTIVE_THUMB_SIZE = (SimpleSymbol) new SimpleSymbol("ActiveThumbSize").readResolve();
      EXOPLAYER_UI_CLASS_NAME_REPL = new FString("com.dreamers.exoplayerui.ExoplayerUi");
      SPACE2_VIEW_CLASS_NAME = new FString("com.google.appinventor.components.runtime.SpaceView");
      SYM_SPACE2 = (SimpleSymbol) new SimpleSymbol("Space2").readResolve();
      SPACE2_VIEW_CLASS_NAME_REPL = new FString("com.google.appinventor.components.runtime.SpaceView");
      ZALDATEC_AD_BANNER_CLASS_NAME = new FString("com.google.appinventor.components.runtime.KodularAdManagerBanner");
      ZALDATEC_AD_BANNER_CLASS_NAME_REPL = new FString("com.google.appinventor.components.runtime.KodularAdManagerBanner");
      VERTICAL_ARRANGEMENT_CLASS_NAME = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      VERTICAL_ARRANGEMENT_CLASS_NAME_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      SPACE1_VIEW_CLASS_NAME = new FString("com.google.appinventor.components.runtime.SpaceView");
      SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      INT_MINUS_2 = IntNum.make(-2);
      SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      SYM_SPACE1 = (SimpleSymbol) new SimpleSymbol("Space1").readResolve();
      SPACE1_VIEW_CLASS_NAME_REPL = new FString("com.google.appinventor.components.runtime.SpaceView");
      SYM_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      SYM_PLAY_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Play$Initialize").readResolve();
      SYM_BANNER_AD1 = (SimpleSymbol) new SimpleSymbol("Banner_Ad1").readResolve();
      SYM_LOAD = (SimpleSymbol) new SimpleSymbol("Load").readResolve();
      SYM_INTERSTITIAL_AD1 = (SimpleSymbol) new SimpleSymbol("Interstitial_Ad1").readResolve();
      ADS_CONTAINS_TYPES = PairWithPosition.make(SYM_TYPE_TEXT,
              PairWithPosition.make(SYM_TYPE_TEXT, LList.Empty,
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              109453),
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              109447);
      GET_VALUE_TYPES = PairWithPosition.make(SYM_TYPE_TEXT,
              PairWithPosition.make(SYM_ANY, LList.Empty,
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              109432),
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              109426);
      SYM_GET_VALUE = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
      SYM_TINY_DB1 = (SimpleSymbol) new SimpleSymbol("Tiny_DB1").readResolve();
      SYM_KEEP_CONTENT_ON_PLAYER_RESET = (SimpleSymbol) new SimpleSymbol("KeepContentOnPlayerReset").readResolve();
      SYM_KEEP_SCREEN_ON = (SimpleSymbol) new SimpleSymbol("KeepScreenOn").readResolve();
      SYM_PLAY_WHEN_READY = (SimpleSymbol) new SimpleSymbol("PlayWhenReady").readResolve();
      ADD_MEDIA_SOURCE_TYPES = PairWithPosition.make(SYM_ANY, LList.Empty,
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              109071);
      // The dictionary symbol is built inline because no other list here uses it; the type order
      // must stay in step with the argument order in Play$Initialize.
      HLS_SOURCE_TYPES = PairWithPosition.make(SYM_ANY,
              PairWithPosition.make(SYM_TYPE_TEXT,
              PairWithPosition.make((SimpleSymbol) new SimpleSymbol("dictionary").readResolve(),
              PairWithPosition.make(SYM_TYPE_BOOLEAN,
              PairWithPosition.make(SYM_TYPE_BOOLEAN, LList.Empty,
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              109059),
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              109051),
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              109040),
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              109035),
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              109030);
      // Single (pair) type: make a dictionary receives exactly one pair, the "referer" entry, when
      // item 3 of the start value contains "http".
      MAKE_DICTIONARY_TYPES = PairWithPosition.make((SimpleSymbol) new SimpleSymbol("pair").readResolve(), LList.Empty,
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              108901);
      // (key any): the "referer" text as the key and item 3 of the start value as the value.
      MAKE_PAIR_TYPES = PairWithPosition.make((SimpleSymbol) new SimpleSymbol("key").readResolve(),
              PairWithPosition.make(SYM_ANY, LList.Empty,
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              108877),
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              108872);
      THIRD_ITEM_TYPES = PairWithPosition.make(SYM_LIST,
              PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              108841),
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              108835);
      HTTP_CONTAINS_TYPES = PairWithPosition.make(SYM_TYPE_TEXT,
              PairWithPosition.make(SYM_TYPE_TEXT, LList.Empty,
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              108537),
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              108531);
      THIRD_ITEM_HTTP_CHECK_TYPES = PairWithPosition.make(SYM_LIST,
              PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              108494),
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              108488);
      SECOND_ITEM_TYPES = PairWithPosition.make(SYM_LIST,
              PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              108250),
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              108244);
      NO_CONTAINS_TYPES = PairWithPosition.make(SYM_TYPE_TEXT,
              PairWithPosition.make(SYM_TYPE_TEXT, LList.Empty,
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              108077),
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              108071);
      SECOND_ITEM_NO_CHECK_TYPES = PairWithPosition.make(SYM_LIST,
              PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              108036),
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              108030);
      REPLACE_ALL_TYPES = PairWithPosition.make(SYM_TYPE_TEXT,
              PairWithPosition.make(SYM_TYPE_TEXT,
              PairWithPosition.make(SYM_TYPE_TEXT, LList.Empty,
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              107802),
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              107797),
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              107791);
      SECOND_ITEM_REPLACE_TYPES = PairWithPosition.make(SYM_LIST,
              PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              107752),
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              107746);
      BRACES_CONTAINS_TYPES = PairWithPosition.make(SYM_TYPE_TEXT,
              PairWithPosition.make(SYM_TYPE_TEXT, LList.Empty,
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              107522),
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              107516);
      SECOND_ITEM_BRACES_CHECK_TYPES = PairWithPosition.make(SYM_LIST,
              PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              107481),
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              107475);
      // (text list): CreateMedia receives item 1 of the start value as text and a freshly made
      // empty YAIL list.
      CREATE_MEDIA_TYPES = PairWithPosition.make(SYM_TYPE_TEXT,
              PairWithPosition.make(SYM_LIST, LList.Empty,
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              107260),
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              107254);
      // (list number) for select list item: the start value list, then the 1-based index, here
      // INT_1.
      MEDIA_URL_ITEM_TYPES = PairWithPosition.make(SYM_LIST,
              PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              107146),
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              107140);
      // Serves both as the 1-based list index in Play$Initialize and as the PlaybackSpeed value in
      // the core player thunks.
      INT_1 = IntNum.make(1);
      SYM_CREATE_MEDIA = (SimpleSymbol) new SimpleSymbol("CreateMedia").readResolve();
      SYM_HLS_SOURCE = (SimpleSymbol) new SimpleSymbol("HlsSource").readResolve();
      SYM_ADD_MEDIA_SOURCE = (SimpleSymbol) new SimpleSymbol("AddMediaSource").readResolve();
      CREATE_STYLED_PLAYER_TYPES = PairWithPosition.make((SimpleSymbol) new SimpleSymbol("component").readResolve(),
              PairWithPosition.make(SYM_ANY, LList.Empty,
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              106772),
              "/tmp/1698248497177_0.1929690592201443-0/youngandroidproject/../src/io/zaldatec/exampleuser/Football_Live/Play.yail",
              106761);
      SYM_PLAYER = (SimpleSymbol) new SimpleSymbol("Player").readResolve();
      SYM_PLAYE_ARRANG = (SimpleSymbol) new SimpleSymbol("Playe_arrang").readResolve();
      SYM_CREATE_STYLED_PLAYER = (SimpleSymbol) new SimpleSymbol("CreateStyledPlayer").readResolve();
      SYM_EXOPLAYER_UI1 = (SimpleSymbol) new SimpleSymbol("ExoplayerUi1").readResolve();
      SYM_CREATE_PLAYER = (SimpleSymbol) new SimpleSymbol("CreatePlayer").readResolve();
      SYM_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      SYM_PLAY_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("Play$BackPressed").readResolve();
      SYM_STOP = (SimpleSymbol) new SimpleSymbol("Stop").readResolve();
      SYM_EXOPLAYER_CORE1 = (SimpleSymbol) new SimpleSymbol("ExoplayerCore1").readResolve();
      SYM_TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SYM_SHOW_STATUS_BAR = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      SYM_SHOW_OPTIONS_MENU = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
      SYM_SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      SYM_RECEIVE_SHARED_TEXT = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
      // Built from the same two words as SUBTITLE_BACKGROUND_COLOR_VALUE, so the form background
      // and the subtitle background get the same number.
      BACKGROUND_COLOR_VALUE = IntNum.make(new int[] {-16777216, 0});
      SYM_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      SYM_APP_ID = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      INT_2 = IntNum.make(2);
      SYM_ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      INT_3 = IntNum.make(3);
      SYM_ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      // Name of the one global variable $define always adds, with nullValueThunk as its
      // initializer.
      SYM_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SYM_PLAY = (SimpleSymbol) new SimpleSymbol("Play").readResolve();
    } catch (Throwable thrown) {
      // rethrow never returns normally; writing throw in front lets the compiler treat this path
      // as ending the initializer.
      throw rethrow(thrown);
    }
  }

  /**
   * Registers everything the screen needs without creating components. In REPL mode each step acts
   * on the live form at once; otherwise it only records entries for $define. The consumer receives
   * the results written with Values.writeValues, and run() sets it to a VoidConsumer.
   */
  public final void run(CallContext context) throws Throwable {
    Consumer consumer = context.consumer;
    runtime.$instance.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named from the form symbol: "Play" and "Play-global-vars".
    form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_PLAY));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SYM_PLAY), "-global-vars");
    // stringAppend returns an FString, and Environment.make takes a String, so the value is
    // converted; the null check only shields the toString call.
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Cleared here and set again in $define after run returns.
    Play = null;
    form$Mnname$Mnsymbol = SYM_PLAY;
    // Resetting the four lists means a second run starts from empty lists rather than adding
    // duplicate components and events to old entries.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // When the REPL flag is set, the form properties are applied now. Otherwise they are deferred
    // through a Promise so that $define forces them after every component exists.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SYM_PLAY, SYM_ALIGN_HORIZONTAL, INT_3, SYM_TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_PLAY, SYM_ALIGN_VERTICAL, INT_2, SYM_TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_PLAY, SYM_APP_ID, "YOUR_APP_ID", SYM_TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_PLAY, SYM_APP_NAME, "staraiai", SYM_TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_PLAY, SYM_BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, SYM_TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_PLAY, SYM_RECEIVE_SHARED_TEXT, "none", SYM_TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_PLAY, SYM_SCREEN_ORIENTATION, "portrait", SYM_TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_PLAY, SYM_SHOW_OPTIONS_MENU, Boolean.FALSE, SYM_TYPE_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_PLAY, SYM_SHOW_STATUS_BAR, Boolean.FALSE, SYM_TYPE_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_PLAY, SYM_TITLE, "Play", SYM_TYPE_TEXT);
      // Only the last property result is written to the consumer; the earlier calls are made just
      // for their effect.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_PLAY, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_TYPE_BOOLEAN), consumer);
    } else {
      // The Promise delays formPropertiesThunk until $define calls misc.force on it, after
      // components have been created and before their own property thunks run.
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Each handler is bound under its Component$Event symbol before its event is registered, so
      // a dispatch that follows registration can already find it.
      runtime.addToCurrentFormEnvironment(SYM_PLAY_BACK_PRESSED, Play$BackPressed);
    } else {
      addToFormEnvironment(SYM_PLAY_BACK_PRESSED, Play$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode the event is registered with the dispatcher for the current form right away;
      // otherwise it joins events$Mnto$Mnregister and $define registers it with this.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Play",
              "BackPressed");
    } else {
      addToEvents(SYM_PLAY, SYM_BACK_PRESSED);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_PLAY_INITIALIZE, Play$Initialize);
    } else {
      addToFormEnvironment(SYM_PLAY_INITIALIZE, Play$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Play",
              "Initialize");
    } else {
      addToEvents(SYM_PLAY, SYM_INITIALIZE);
    }
    // The field is cleared before its component is queued; $define later stores the newly created
    // object into it by name.
    Space1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_PLAY, SPACE1_VIEW_CLASS_NAME_REPL, SYM_SPACE1, space1PropertiesReplThunk), consumer);
    } else {
      // Entry layout is (container, class name, component name, init thunk); every component here
      // has SYM_PLAY as its container, so each is placed directly on the form.
      addToComponents(SYM_PLAY, SPACE1_VIEW_CLASS_NAME, SYM_SPACE1, space1PropertiesThunk);
    }
    Playe_arrang = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_PLAY, VERTICAL_ARRANGEMENT_CLASS_NAME_REPL, SYM_PLAYE_ARRANG, arrangementPropertiesReplThunk), consumer);
    } else {
      addToComponents(SYM_PLAY, VERTICAL_ARRANGEMENT_CLASS_NAME, SYM_PLAYE_ARRANG, arrangementPropertiesThunk);
    }
    Banner_Ad1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Boolean.FALSE in the thunk slot means no design properties; the $define loop at the
      // property step skips entries whose thunk is FALSE.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_PLAY, ZALDATEC_AD_BANNER_CLASS_NAME_REPL, SYM_BANNER_AD1, Boolean.FALSE), consumer);
    } else {
      addToComponents(SYM_PLAY, ZALDATEC_AD_BANNER_CLASS_NAME, SYM_BANNER_AD1, Boolean.FALSE);
    }
    Space2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_PLAY, SPACE2_VIEW_CLASS_NAME_REPL, SYM_SPACE2, space2PropertiesReplThunk), consumer);
    } else {
      addToComponents(SYM_PLAY, SPACE2_VIEW_CLASS_NAME, SYM_SPACE2, space2PropertiesThunk);
    }
    // Queue order is creation order after $define reverses the list, so Playe_arrang is created
    // before ExoplayerUi1 and already exists when Play$Initialize passes it to CreateStyledPlayer.
    ExoplayerUi1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_PLAY, EXOPLAYER_UI_CLASS_NAME_REPL, SYM_EXOPLAYER_UI1, playerUiPropertiesReplThunk), consumer);
    } else {
      addToComponents(SYM_PLAY, EXOPLAYER_UI_CLASS_NAME, SYM_EXOPLAYER_UI1, playerUiPropertiesThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_EXOPLAYER_UI1_ON_VIDEO_SETTINGS_BUTTON_CLICK, ExoplayerUi1$OnVideoSettingsButtonClick);
    } else {
      addToFormEnvironment(SYM_EXOPLAYER_UI1_ON_VIDEO_SETTINGS_BUTTON_CLICK, ExoplayerUi1$OnVideoSettingsButtonClick);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
              "ExoplayerUi1", "OnVideoSettingsButtonClick");
    } else {
      addToEvents(SYM_EXOPLAYER_UI1, SYM_ON_VIDEO_SETTINGS_BUTTON_CLICK);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_EXOPLAYER_UI1_ON_SETTINGS_WINDOW_DISMISS, ExoplayerUi1$OnSettingsWindowDismiss);
    } else {
      addToFormEnvironment(SYM_EXOPLAYER_UI1_ON_SETTINGS_WINDOW_DISMISS, ExoplayerUi1$OnSettingsWindowDismiss);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
              "ExoplayerUi1", "OnSettingsWindowDismiss");
    } else {
      addToEvents(SYM_EXOPLAYER_UI1, SYM_ON_SETTINGS_WINDOW_DISMISS);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_EXOPLAYER_UI1_ON_FULLSCREEN_CHANGED, ExoplayerUi1$OnFullscreenChanged);
    } else {
      addToFormEnvironment(SYM_EXOPLAYER_UI1_ON_FULLSCREEN_CHANGED, ExoplayerUi1$OnFullscreenChanged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
              "ExoplayerUi1", "OnFullscreenChanged");
    } else {
      addToEvents(SYM_EXOPLAYER_UI1, SYM_ON_FULLSCREEN_CHANGED);
    }
    // The core player component is queued after the UI; both exist before Play$Initialize runs,
    // which uses them in core-then-UI order.
    ExoplayerCore1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_PLAY, EXOPLAYER_CORE_CLASS_NAME_REPL, SYM_EXOPLAYER_CORE1, playerCorePropertiesReplThunk), consumer);
    } else {
      addToComponents(SYM_PLAY, EXOPLAYER_CORE_CLASS_NAME, SYM_EXOPLAYER_CORE1, playerCorePropertiesThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_EXOPLAYER_CORE1_ON_APP_RESUME, ExoplayerCore1$OnAppResume);
    } else {
      addToFormEnvironment(SYM_EXOPLAYER_CORE1_ON_APP_RESUME, ExoplayerCore1$OnAppResume);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
              "ExoplayerCore1", "OnAppResume");
    } else {
      addToEvents(SYM_EXOPLAYER_CORE1, SYM_ON_APP_RESUME);
    }
    Screenshot1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_PLAY, SCREENSHOT_CLASS_NAME_REPL, SYM_SCREENSHOT1, screenshotPropertiesReplThunk), consumer);
    } else {
      addToComponents(SYM_PLAY, SCREENSHOT_CLASS_NAME, SYM_SCREENSHOT1, screenshotPropertiesThunk);
    }
    Interstitial_Ad1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_PLAY, ZALDATEC_AD_INTERSTITIAL_CLASS_NAME_REPL, SYM_INTERSTITIAL_AD1, Boolean.FALSE), consumer);
    } else {
      addToComponents(SYM_PLAY, ZALDATEC_AD_INTERSTITIAL_CLASS_NAME, SYM_INTERSTITIAL_AD1, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_INTERSTITIAL_AD1_FAILED_TO_LOAD, Interstitial_Ad1$FailedToLoad);
    } else {
      addToFormEnvironment(SYM_INTERSTITIAL_AD1_FAILED_TO_LOAD, Interstitial_Ad1$FailedToLoad);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
              "Interstitial_Ad1", "FailedToLoad");
    } else {
      addToEvents(SYM_INTERSTITIAL_AD1, SYM_FAILED_TO_LOAD);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_INTERSTITIAL_AD1_LOADED, Interstitial_Ad1$Loaded);
    } else {
      addToFormEnvironment(SYM_INTERSTITIAL_AD1_LOADED, Interstitial_Ad1$Loaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
              "Interstitial_Ad1", "Loaded");
    } else {
      addToEvents(SYM_INTERSTITIAL_AD1, SYM_LOADED);
    }
    // TinyDB has no property thunk; Play$Initialize reads its "ads" tag.
    Tiny_DB1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_PLAY, TINYDB_CLASS_NAME_REPL, SYM_TINY_DB1, Boolean.FALSE), consumer);
    } else {
      addToComponents(SYM_PLAY, TINYDB_CLASS_NAME, SYM_TINY_DB1, Boolean.FALSE);
    }
    // StartappAds1 gets a property thunk that turns off return ads, splash ads, test mode and user
    // consent.
    StartappAds1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_PLAY, STARTAPP_ADS_CLASS_NAME_REPL, SYM_STARTAPP_ADS1, startappAdsPropertiesReplThunk), consumer);
    } else {
      addToComponents(SYM_PLAY, STARTAPP_ADS_CLASS_NAME, SYM_STARTAPP_ADS1, startappAdsPropertiesThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_STARTAPP_ADS1_AD_LOADED, StartappAds1$AdLoaded);
    } else {
      addToFormEnvironment(SYM_STARTAPP_ADS1_AD_LOADED, StartappAds1$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
              "StartappAds1", "AdLoaded");
    } else {
      addToEvents(SYM_STARTAPP_ADS1, SYM_AD_LOADED);
    }
    // Called last, after every component, handler and event has been recorded.
    runtime.initRuntime();
  }

  /**
   * Thunk body for formPropertiesThunk. It sets the same eleven form properties, with the same
   * values, as the REPL branch of run, and returns the result of the last one, TitleVisible.
   */
  static Object formProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_PLAY, SYM_ALIGN_HORIZONTAL, INT_3, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_PLAY, SYM_ALIGN_VERTICAL, INT_2, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_PLAY, SYM_APP_ID, "YOUR_APP_ID", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_PLAY, SYM_APP_NAME, "staraiai", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_PLAY, SYM_BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_PLAY, SYM_RECEIVE_SHARED_TEXT, "none", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_PLAY, SYM_SCREEN_ORIENTATION, "portrait", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_PLAY, SYM_SHOW_OPTIONS_MENU, Boolean.FALSE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_PLAY, SYM_SHOW_STATUS_BAR, Boolean.FALSE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_PLAY, SYM_TITLE, "Play", SYM_TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_PLAY, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_TYPE_BOOLEAN);
  }

  /**
   * Back button handler: it stops ExoplayerCore1 first and only then closes the screen, so the
   * player is halted before the form goes away.
   */
  public Object Play$BackPressed() throws Throwable {
    // Each handler first calls setThisForm so that runtime calls resolve component symbols against
    // this form.
    runtime.setThisForm();
    runtime.callComponentMethod(SYM_EXOPLAYER_CORE1, SYM_STOP, LList.Empty, LList.Empty);
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /**
   * Builds and starts playback from the start value list: item 1 is the media address, item 2 is
   * an option text cleaned as shown below, and item 3, when it contains "http", becomes a referer
   * header. The start value is fetched anew for each item read. The ads are loaded only when the
   * stored flag allows it.
   */
  public Object Play$Initialize() throws Throwable {
    runtime.setThisForm();
    // CreatePlayer must run before the Player call below; CreateStyledPlayer receives the
    // container Playe_arrang and the player object that ExoplayerCore1 has just created.
    runtime.callComponentMethod(SYM_EXOPLAYER_CORE1, SYM_CREATE_PLAYER, LList.Empty, LList.Empty);
    runtime.callComponentMethod(SYM_EXOPLAYER_UI1, SYM_CREATE_STYLED_PLAYER,
            LList.list2(runtime.lookupInCurrentFormEnvironment(SYM_PLAYE_ARRANG),
                    runtime.callComponentMethod(SYM_EXOPLAYER_CORE1, SYM_PLAYER, LList.Empty, LList.Empty)),
            CREATE_STYLED_PLAYER_TYPES);
    // HlsSource arguments, built from the items of the start value
    Pair hlsSourceArgs = LList.list1(runtime.callComponentMethod(SYM_EXOPLAYER_CORE1, SYM_CREATE_MEDIA,
            LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                    LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
                            "get start value"), INT_1), MEDIA_URL_ITEM_TYPES, "select list item"),
                    runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")),
            CREATE_MEDIA_TYPES));
    // Chooses HlsSource's second argument from start value item 2, testing "{}" first. Examples:
    // "a{}b" becomes "a,b"; "NO{}" becomes "NO," because the "{}" test wins; "NONE" becomes empty
    // text because it contains "NO"; "abc" is passed through unchanged.
    Object secondItem = runtime.callYailPrimitive(runtime.string$Mncontains,
            LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                    LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
                            "get start value"), INT_2), SECOND_ITEM_BRACES_CHECK_TYPES, "select list item"), "{}"),
            BRACES_CONTAINS_TYPES, "contains") != Boolean.FALSE
            ? runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall,
                    LList.list3(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                            LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
                                    "get start value"), INT_2), SECOND_ITEM_REPLACE_TYPES, "select list item"), "{}", ","),
                    REPLACE_ALL_TYPES, "replace all")
            : runtime.callYailPrimitive(runtime.string$Mncontains,
                    LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                            LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
                                    "get start value"), INT_2), SECOND_ITEM_NO_CHECK_TYPES, "select list item"), "NO"),
                    NO_CONTAINS_TYPES, "contains") != Boolean.FALSE
            ? ""
            : runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                    LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
                            "get start value"), INT_2), SECOND_ITEM_TYPES, "select list item");
    // The dictionary call always uses make$Mnyail$Mndictionary; only its arguments and their types
    // depend on the http test.
    ModuleMethod makeDictionary;
    LList dictionaryArgs;
    LList dictionaryArgTypes;
    // Substring test on start value item 3: any text containing "http" anywhere sends a one-pair
    // dictionary {referer: item 3}; any other text sends an empty dictionary.
    if (runtime.callYailPrimitive(runtime.string$Mncontains,
            LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                    LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
                            "get start value"), INT_3), THIRD_ITEM_HTTP_CHECK_TYPES, "select list item"), "http"),
            HTTP_CONTAINS_TYPES, "contains") != Boolean.FALSE) {
      makeDictionary = runtime.make$Mnyail$Mndictionary;
      // The referer value is the whole item 3 text, not just the part that matched "http".
      dictionaryArgs = LList.list1(runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair,
              LList.list2("referer",
                      runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                              LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
                                      "get start value"), INT_3), THIRD_ITEM_TYPES, "select list item")),
              MAKE_PAIR_TYPES, "make a pair"));
      dictionaryArgTypes = MAKE_DICTIONARY_TYPES;
    } else {
      makeDictionary = runtime.make$Mnyail$Mndictionary;
      // With no arguments and an empty type list, make a dictionary returns an empty dictionary,
      // so HlsSource still receives a dictionary in third place.
      dictionaryArgs = LList.Empty;
      dictionaryArgTypes = LList.Empty;
    }
    // chain4 appends four cells after the single CreateMedia result in hlsSourceArgs, giving the
    // five-item list (media, item-2 text, dictionary, false, false) that HLS_SOURCE_TYPES
    // describes; the value it returns is not needed.
    LList.chain4(hlsSourceArgs, secondItem,
            runtime.callYailPrimitive(makeDictionary, dictionaryArgs, dictionaryArgTypes, "make a dictionary"),
            Boolean.FALSE, Boolean.FALSE);
    // HlsSource turns the five arguments into a source, and AddMediaSource gives it to the same
    // ExoplayerCore1 instance.
    runtime.callComponentMethod(SYM_EXOPLAYER_CORE1, SYM_ADD_MEDIA_SOURCE,
            LList.list1(runtime.callComponentMethod(SYM_EXOPLAYER_CORE1, SYM_HLS_SOURCE, hlsSourceArgs, HLS_SOURCE_TYPES)),
            ADD_MEDIA_SOURCE_TYPES);
    // These settings come after the media source is added. PlayWhenReady on the core player starts
    // playback once the player is ready, and the two UI flags apply to the styled view.
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_CORE1, SYM_PLAY_WHEN_READY, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_KEEP_SCREEN_ON, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_KEEP_CONTENT_ON_PLAYER_RESET, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    // GetValue defaults to "" when the "ads" tag is missing, and "" does not contain "true", so no
    // ads load by default. The test is a substring match: a stored "true" or "untrue" both load
    // ads, while "false" does not.
    if (runtime.callYailPrimitive(runtime.string$Mncontains,
            LList.list2(runtime.callComponentMethod(SYM_TINY_DB1, SYM_GET_VALUE, LList.list2("ads", ""), GET_VALUE_TYPES), "true"),
            ADS_CONTAINS_TYPES, "contains") != Boolean.FALSE) {
      // Loading the interstitial leads, through Interstitial_Ad1$Loaded, to showing it; when it
      // fails, Interstitial_Ad1$FailedToLoad falls back to StartappAds1.
      runtime.callComponentMethod(SYM_INTERSTITIAL_AD1, SYM_LOAD, LList.Empty, LList.Empty);
      return runtime.callComponentMethod(SYM_BANNER_AD1, SYM_LOAD, LList.Empty, LList.Empty);
    } else {
      // With ads off the handler returns an empty result.
      return Values.empty;
    }
  }

  /**
   * REPL twin of space1Properties with identical settings; both set Height and Width to the same
   * value, INT_MINUS_2.
   */
  static Object space1PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_SPACE1, SYM_HEIGHT, INT_MINUS_2, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_SPACE1, SYM_WIDTH, INT_MINUS_2, SYM_TYPE_NUMBER);
  }

  static Object space1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_SPACE1, SYM_HEIGHT, INT_MINUS_2, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_SPACE1, SYM_WIDTH, INT_MINUS_2, SYM_TYPE_NUMBER);
  }

  /**
   * Sizes Playe_arrang, the container in which Play$Initialize places the styled player, with the
   * same Height and Width value as the two spacers.
   */
  static Object arrangementPropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_PLAYE_ARRANG, SYM_HEIGHT, INT_MINUS_2, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_PLAYE_ARRANG, SYM_WIDTH, INT_MINUS_2, SYM_TYPE_NUMBER);
  }

  static Object arrangementProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_PLAYE_ARRANG, SYM_HEIGHT, INT_MINUS_2, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_PLAYE_ARRANG, SYM_WIDTH, INT_MINUS_2, SYM_TYPE_NUMBER);
  }

  /**
   * Space2 gets the same sizing as Space1; OnFullscreenChanged hides and shows both together.
   */
  static Object space2PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_SPACE2, SYM_HEIGHT, INT_MINUS_2, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_SPACE2, SYM_WIDTH, INT_MINUS_2, SYM_TYPE_NUMBER);
  }

  static Object space2Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_SPACE2, SYM_HEIGHT, INT_MINUS_2, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_SPACE2, SYM_WIDTH, INT_MINUS_2, SYM_TYPE_NUMBER);
  }

  /**
   * REPL twin of playerUiProperties; the two lists set the same properties with the same values in
   * the same order, so a change to one should be made to the other.
   */
  static Object playerUiPropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_ACTIVE_THUMB_SIZE, INT_16, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_ANIMATION_ENABLED, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_AUTO_SHOW_CONTROLLER, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_BUFFERED_COLOR, BUFFERED_COLOR_VALUE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_CONTROLLER_TIMEOUT, CONTROLLER_TIMEOUT_VALUE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_DEFAULT_THUMBNAIL, "", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_DISABLED_THUMB_SIZE, INT_0, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_FAST_FORWARD_BUTTON_VISIBLE, Boolean.FALSE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_FAST_FORWARD_MS, INT_15000, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_FULLSCREEN_BUTTON_VISIBLE, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_HIDE_ON_TOUCH, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_IGNORE_PADDING, Boolean.FALSE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_NEXT_BUTTON_VISIBLE, Boolean.FALSE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_PREVIOUS_BUTTON_VISIBLE, Boolean.FALSE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_PROGRESS_COLOR, PROGRESS_COLOR_VALUE, SYM_TYPE_NUMBER);
    // Mode properties such as RepeatMode, ResizeMode and ShowLoading take display texts, sent with
    // text type.
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_REPEAT_MODE, "Off", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_RESIZE_MODE, "Resize Mode Fill", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_REWIND_BUTTON_VISIBLE, Boolean.FALSE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_REWIND_MS, REWIND_MS_VALUE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_SHOW_LOADING, "Always", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_SHUFFLE_BUTTON_VISIBLE, Boolean.FALSE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_SUBTITLE_BACKGROUND_COLOR, SUBTITLE_BACKGROUND_COLOR_VALUE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_SUBTITLE_BOTTOM_PADDING, INT_14, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_SUBTITLE_BUTTON_VISIBLE, Boolean.FALSE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_SUBTITLE_EDGE_COLOR, SUBTITLE_EDGE_COLOR_VALUE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_SUBTITLE_EDGE_TYPE, "No Edge", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_SUBTITLE_FOREGROUND_COLOR, SUBTITLE_FOREGROUND_COLOR_VALUE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_SUBTITLE_RENDER_VIEW_TYPE, "Canvas", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_SUBTITLE_TEXT_SIZE_ABSOLUTE, INT_14, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_SUBTITLE_TEXT_SIZE_FRACTION, SUBTITLE_TEXT_SIZE_FRACTION_VALUE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_SUBTITLE_TEXT_SIZE_TYPE, "Fractional Size", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_SUBTITLE_TYPEFACE, "", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_SUBTITLE_WINDOW_COLOR, SUBTITLE_WINDOW_COLOR_VALUE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_SURFACE_TYPE, "Surface View", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_THUMB_COLOR, THUMB_COLOR_VALUE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_THUMB_SIZE, INT_12, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_TRACK_COLOR, TRACK_COLOR_VALUE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_TRACK_HEIGHT, INT_4, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_USE_ARTWORK, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_USE_CONTROLLER, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_VIDEO_SETTINGS_BUTTON_VISIBLE, Boolean.TRUE, SYM_TYPE_BOOLEAN);
  }

  /**
   * Design-time settings for ExoplayerUi1, run by $define after all components exist. Color
   * properties use the IntNum constants defined above, and the last call's result,
   * VideoSettingsButtonVisible, is returned.
   */
  static Object playerUiProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_ACTIVE_THUMB_SIZE, INT_16, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_ANIMATION_ENABLED, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_AUTO_SHOW_CONTROLLER, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_BUFFERED_COLOR, BUFFERED_COLOR_VALUE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_CONTROLLER_TIMEOUT, CONTROLLER_TIMEOUT_VALUE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_DEFAULT_THUMBNAIL, "", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_DISABLED_THUMB_SIZE, INT_0, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_FAST_FORWARD_BUTTON_VISIBLE, Boolean.FALSE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_FAST_FORWARD_MS, INT_15000, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_FULLSCREEN_BUTTON_VISIBLE, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_HIDE_ON_TOUCH, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_IGNORE_PADDING, Boolean.FALSE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_NEXT_BUTTON_VISIBLE, Boolean.FALSE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_PREVIOUS_BUTTON_VISIBLE, Boolean.FALSE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_PROGRESS_COLOR, PROGRESS_COLOR_VALUE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_REPEAT_MODE, "Off", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_RESIZE_MODE, "Resize Mode Fill", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_REWIND_BUTTON_VISIBLE, Boolean.FALSE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_REWIND_MS, REWIND_MS_VALUE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_SHOW_LOADING, "Always", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_SHUFFLE_BUTTON_VISIBLE, Boolean.FALSE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_SUBTITLE_BACKGROUND_COLOR, SUBTITLE_BACKGROUND_COLOR_VALUE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_SUBTITLE_BOTTOM_PADDING, INT_14, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_SUBTITLE_BUTTON_VISIBLE, Boolean.FALSE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_SUBTITLE_EDGE_COLOR, SUBTITLE_EDGE_COLOR_VALUE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_SUBTITLE_EDGE_TYPE, "No Edge", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_SUBTITLE_FOREGROUND_COLOR, SUBTITLE_FOREGROUND_COLOR_VALUE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_SUBTITLE_RENDER_VIEW_TYPE, "Canvas", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_SUBTITLE_TEXT_SIZE_ABSOLUTE, INT_14, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_SUBTITLE_TEXT_SIZE_FRACTION, SUBTITLE_TEXT_SIZE_FRACTION_VALUE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_SUBTITLE_TEXT_SIZE_TYPE, "Fractional Size", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_SUBTITLE_TYPEFACE, "", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_SUBTITLE_WINDOW_COLOR, SUBTITLE_WINDOW_COLOR_VALUE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_SURFACE_TYPE, "Surface View", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_THUMB_COLOR, THUMB_COLOR_VALUE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_THUMB_SIZE, INT_12, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_TRACK_COLOR, TRACK_COLOR_VALUE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_TRACK_HEIGHT, INT_4, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_USE_ARTWORK, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_USE_CONTROLLER, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_VIDEO_SETTINGS_BUTTON_VISIBLE, Boolean.TRUE, SYM_TYPE_BOOLEAN);
  }

  /**
   * Runs when the video settings button is pressed: it opens a selection dialog titled "Select
   * Video Quality" for the video track type, passing three true flags.
   */
  public Object ExoplayerUi1$OnVideoSettingsButtonClick() throws Throwable {
    runtime.setThisForm();
    // list1 makes the first cell, and chain4 then adds four more to it, giving the five arguments
    // that SHOW_SELECTION_DIALOG_TYPES describes.
    Pair dialogArgs = LList.list1("Select Video Quality");
    // TrackTypeVideo is read as a property of ExoplayerUi1 each time the button is pressed and is
    // passed as the number argument.
    LList.chain4(dialogArgs, runtime.get$Mnproperty.apply2(SYM_EXOPLAYER_UI1, SYM_TRACK_TYPE_VIDEO),
            Boolean.TRUE, Boolean.TRUE, Boolean.TRUE);
    return runtime.callComponentMethod(SYM_EXOPLAYER_UI1, SYM_SHOW_SELECTION_DIALOG, dialogArgs,
            SHOW_SELECTION_DIALOG_TYPES);
  }

  /**
   * When the settings window closes while full screen is on, the system UI is hidden again;
   * otherwise the handler does nothing and returns an empty result.
   */
  public Object ExoplayerUi1$OnSettingsWindowDismiss(Object $isFullScreen) throws Throwable {
    // The event argument is converted by sanitizeComponentData before it is tested.
    $isFullScreen = runtime.sanitizeComponentData($isFullScreen);
    runtime.setThisForm();
    // When the argument is a Package object, a runtime error "Unbound Variable" is signalled for
    // $isFullScreen; for any other value, everything except Boolean.FALSE counts as true.
    if ((($isFullScreen instanceof Package)
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(SYM_IS_FULL_SCREEN), " is not bound in the current context"),
                    "Unbound Variable")
            : $isFullScreen)
            != Boolean.FALSE) {
      return runtime.callComponentMethod(SYM_EXOPLAYER_UI1, SYM_HIDE_SYSTEM_UI, LList.Empty, LList.Empty);
    } else {
      return Values.empty;
    }
  }

  /**
   * Toggles the layout for full screen. Entering it hides the banner, the system UI and both
   * spacers and sets the orientation to "Landscape"; leaving it restores them and sets "Portrait".
   */
  public Object ExoplayerUi1$OnFullscreenChanged(Object $isFullScreen) throws Throwable {
    $isFullScreen = runtime.sanitizeComponentData($isFullScreen);
    runtime.setThisForm();
    if ((($isFullScreen instanceof Package)
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(SYM_IS_FULL_SCREEN), " is not bound in the current context"),
                    "Unbound Variable")
            : $isFullScreen)
            != Boolean.FALSE) {
      // The banner is hidden before the orientation changes; the return value is that of the
      // ScreenOrientation setter.
      runtime.setAndCoerceProperty$Ex(SYM_BANNER_AD1, SYM_VISIBLE, Boolean.FALSE, SYM_TYPE_BOOLEAN);
      runtime.callComponentMethod(SYM_EXOPLAYER_UI1, SYM_HIDE_SYSTEM_UI, LList.Empty, LList.Empty);
      runtime.setAndCoerceProperty$Ex(SYM_SPACE1, SYM_VISIBLE, Boolean.FALSE, SYM_TYPE_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_SPACE2, SYM_VISIBLE, Boolean.FALSE, SYM_TYPE_BOOLEAN);
      return runtime.setAndCoerceProperty$Ex(SYM_PLAY, SYM_SCREEN_ORIENTATION, "Landscape", SYM_TYPE_TEXT);
    } else {
      // On leaving full screen the steps run in roughly reverse order, and the banner is made
      // visible last, so its setter supplies the return value.
      runtime.callComponentMethod(SYM_EXOPLAYER_UI1, SYM_SHOW_SYSTEM_UI, LList.Empty, LList.Empty);
      runtime.setAndCoerceProperty$Ex(SYM_SPACE1, SYM_VISIBLE, Boolean.TRUE, SYM_TYPE_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_SPACE2, SYM_VISIBLE, Boolean.TRUE, SYM_TYPE_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_PLAY, SYM_SCREEN_ORIENTATION, "Portrait", SYM_TYPE_TEXT);
      return runtime.setAndCoerceProperty$Ex(SYM_BANNER_AD1, SYM_VISIBLE, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    }
  }

  /**
   * Sets PlaybackSpeed to 1; the REPL twin and the non-REPL version are identical.
   */
  static Object playerCorePropertiesRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_CORE1, SYM_PLAYBACK_SPEED, INT_1, SYM_TYPE_NUMBER);
  }

  static Object playerCoreProperties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_CORE1, SYM_PLAYBACK_SPEED, INT_1, SYM_TYPE_NUMBER);
  }

  /**
   * When the app resumes, the UI's Player property is set again to the object returned by
   * ExoplayerCore1's Player, with type any, so the styled view and the core share that player.
   */
  public Object ExoplayerCore1$OnAppResume() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(SYM_EXOPLAYER_UI1, SYM_PLAYER,
            runtime.callComponentMethod(SYM_EXOPLAYER_CORE1, SYM_PLAYER, LList.Empty, LList.Empty),
            SYM_ANY);
  }

  /**
   * Sets AllowScreenshots to false on Screenshot1 during creation; both variants are identical.
   */
  static Object screenshotPropertiesRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_SCREENSHOT1, SYM_ALLOW_SCREENSHOTS, Boolean.FALSE, SYM_TYPE_BOOLEAN);
  }

  static Object screenshotProperties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_SCREENSHOT1, SYM_ALLOW_SCREENSHOTS, Boolean.FALSE, SYM_TYPE_BOOLEAN);
  }

  /**
   * When the interstitial fails to load, StartappAds1.LoadAd is called with its own AutomaticAd
   * property value, and its AdLoaded event then shows the ad.
   */
  public Object Interstitial_Ad1$FailedToLoad(Object message) throws Throwable {
    runtime.sanitizeComponentData(message);
    runtime.setThisForm();
    return runtime.callComponentMethod(SYM_STARTAPP_ADS1, SYM_LOAD_AD,
            LList.list1(runtime.get$Mnproperty.apply2(SYM_STARTAPP_ADS1, SYM_AUTOMATIC_AD)), LOAD_AD_TYPES);
  }

  /**
   * A loaded interstitial is shown at once, so showing the ad needs only the Load call made in
   * Play$Initialize.
   */
  public Object Interstitial_Ad1$Loaded() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(SYM_INTERSTITIAL_AD1, SYM_SHOW, LList.Empty, LList.Empty);
  }

  /**
   * All four StartappAds1 flags are set to false; the non-REPL version below sets the same four.
   */
  static Object startappAdsPropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_STARTAPP_ADS1, SYM_RETURN_ADS, Boolean.FALSE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_STARTAPP_ADS1, SYM_SPLASH_ADS, Boolean.FALSE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_STARTAPP_ADS1, SYM_TEST_MODE, Boolean.FALSE, SYM_TYPE_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_STARTAPP_ADS1, SYM_USER_CONSENT, Boolean.FALSE, SYM_TYPE_BOOLEAN);
  }

  static Object startappAdsProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_STARTAPP_ADS1,
            SYM_RETURN_ADS,
            Boolean.FALSE,
            SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_STARTAPP_ADS1, SYM_SPLASH_ADS, Boolean.FALSE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_STARTAPP_ADS1, SYM_TEST_MODE, Boolean.FALSE, SYM_TYPE_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_STARTAPP_ADS1, SYM_USER_CONSENT, Boolean.FALSE, SYM_TYPE_BOOLEAN);
  }

  /**
   * Ends the fallback chain: once StartappAds1 reports a loaded ad, ShowAd displays it.
   */
  public Object StartappAds1$AdLoaded() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(SYM_STARTAPP_ADS1, SYM_SHOW_AD, LList.Empty, LList.Empty);
  }

  /**
   * Returns the Java simple class name of the component, for example "ExoplayerUi" for
   * ExoplayerUi1; dispatchGenericEvent builds handler names from it.
   */
  public String getSimpleName(Object component) { return component.getClass().getSimpleName();
  }

  /**
   * Logs the binding, then stores it; put replaces an earlier value bound to the same symbol.
   */
  public void addToFormEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, form$Mnenvironment, value));
    form$Mnenvironment.put(symbol, value);
  }

  /**
   * Returns default$Mnvalue when the environment is null or the symbol is unbound, so callers can
   * tell a missing entry by the default they pass.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object default$Mnvalue) {
    Environment environment = form$Mnenvironment;
    if (environment != null && environment.isBound(symbol)) {
      return form$Mnenvironment.get(symbol);
    } else {
      return default$Mnvalue;
    }
  }

  /**
   * Reads form$Mnenvironment directly; run assigns it before any event is registered.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) { return form$Mnenvironment.isBound(symbol);
  }

  /**
   * Same as addToFormEnvironment but for global variables; $define calls it with each thunk's
   * computed value.
   */
  public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, global$Mnvar$Mnenvironment, value));
    global$Mnvar$Mnenvironment.put(symbol, value);
  }

  /**
   * Adds a (component . event) pair at the front; $define walks this list without reversing it, so
   * events are registered newest first.
   */
  public void addToEvents(Object component, Object eventName) { events$Mnto$Mnregister = lists.cons(lists.cons(component, eventName), events$Mnto$Mnregister);
  }

  /**
   * Each entry is the four-item list (container, class name, component name, init thunk); $define
   * reads the items with car, cadr, caddr and cadddr.
   */
  public void addToComponents(Object container, Object component, Object componentName, Object init$Mnthunk) { components$Mnto$Mncreate = lists.cons(LList.list4(container, component, componentName, init$Mnthunk), components$Mnto$Mncreate);
  }

  /**
   * Each entry is (name thunk); $define applies the thunk once and stores the result under the
   * name.
   */
  public void addToGlobalVars(Object name, Object thunk) { global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, thunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Stores a thunk or Promise at the front; $define reverses the list and forces each one in the
   * order it was added.
   */
  public void addToFormDoAfterCreation(Object thunk) { form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Converts the error to text, or null for a null error, before handing it to RetValManager.
   */
  public void sendError(Object error) { RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows a runtime error alert for any exception object and is used by all the dispatch and
   * creation paths.
   */
  public void processException(Object ex) {
    try {
      // The message is fetched by calling getMessage through Kawa's named-part lookup, so any
      // object with that method works, not only Throwable.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
      // A YailRuntimeError supplies its own error type as the alert title; any other exception is
      // shown as "Runtime Error" with an "End Application" button.
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Runs the handler for a named component event. It returns true only when the handler finishes
   * normally; an unknown name, a different object under that name, a StopBlocksExecution or any
   * exception all give false.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // string$To$Symbol returns the interned symbol, so it is the same key under which $define
    // bound the component.
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    // A component name that is not in the environment gets its event unregistered, so the
    // dispatcher stops sending that event to this form.
    if (!isBoundInFormEnvironment(componentSymbol)) {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    }
    // Identity check: an event from another object that has the same name, such as one on another
    // form, is ignored without unregistering.
    if (lookupInFormEnvironment(componentSymbol) != component) {
      return false;
    }
    // Finds the handler bound under the joined component and event name, for example
    // Play$BackPressed.
    Object handler = lookupHandler(componentName, eventName);
    boolean result = false;
    try {
      // The event arguments become a Scheme list that is applied to the handler, so the handler's
      // arity must match the event's argument count.
      Scheme.apply.apply2(handler, LList.makeList(args, 0));
      result = true;
    } catch (StopBlocksExecution exception) {
      // Used to leave the current block; nothing to do.
    } catch (PermissionException e) {
      e.printStackTrace();
      // When the form itself raises a PermissionNeeded event, the failure is shown as an error
      // alert; in every other case the form's PermissionDenied is called with the component, the
      // event and the permission that is needed.
      if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
        processException(e);
      } else {
        PermissionDenied(component, eventName, e.getPermissionNeeded());
      }
    } catch (Throwable thrown) {
      // Any other failure is logged, printed and shown through processException, and the method
      // still returns false.
      androidLogForm(thrown.getMessage());
      thrown.printStackTrace();
      processException(thrown);
    }
    return result;
  }

  /**
   * Handles the generic event form: the handler must be bound as any$<simple class name>$<event>,
   * for example any$ExoplayerUi$OnFullscreenChanged. run binds no such names, so here the lookup
   * returns Boolean.FALSE and nothing runs.
   */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    Object handler =
      lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName)));

    // The one-argument lookup returns Boolean.FALSE for an unbound name, which is the value tested
    // here.
    if (handler != Boolean.FALSE) {
      try {
        // Generic handlers receive the component first, then notAlreadyHandled as a Scheme
        // boolean, and then the event's own arguments.
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons((notAlreadyHandled) ? Boolean.TRUE: Boolean.FALSE, LList.makeList(args, 0))));
      } catch (StopBlocksExecution exception) {
        // Used to leave the current block; nothing to do.
      } catch (PermissionException e) {
        e.printStackTrace();
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(e);
        } else {
          PermissionDenied(component, eventName, e.getPermissionNeeded());
        }
      } catch (Throwable thrown) {
        androidLogForm(thrown.getMessage());
        thrown.printStackTrace();
        processException(thrown);
      }
    }
  }

  /**
   * Builds the handler symbol from the two names, converting each to text and passing null
   * through; the result must equal the Component$Event symbols that run binds.
   */
  public Object lookupHandler(Object componentName, Object eventName) { return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null : componentName.toString(), (eventName != null) ? eventName.toString() : null)));
  }

  /**
   * Builds the screen: it runs the module body, binds the form, registers the queued events,
   * creates the components in declaration order, sets global variables, forces the after-creation
   * thunks, applies each component's properties and finally calls Initialize on each component.
   */
  @Override
  public void $define() {
    try {
      // Scheme defaults must be in place before run executes the module body and before the Kawa
      // list helpers below are used.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from run is shown through processException, and creation continues with
        // whatever was queued; a Throwable that is not an Exception reaches the outer catch and is
        // rethrown.
        run();
      } catch (Exception ex) {
        androidLogForm(ex.getMessage());
        processException(ex);
      }
      // The form is bound under SYM_PLAY before components are created, because every component
      // entry names SYM_PLAY as its container and is looked up by that symbol.
      Play = this;
      addToFormEnvironment(SYM_PLAY, this);
      // Walks the (component . event) pairs and registers each with this form, so that the
      // dispatcher routes those events to dispatchEvent.
      Object events = events$Mnto$Mnregister;
      while (events != LList.Empty) {
        Pair eventPair;
        try {
          // A cell that is not a Pair is reported as a WrongType error rather than a bare
          // ClassCastException.
          eventPair = (Pair) events;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, events);
        }
        Object event = eventPair.getCar();
        Object componentName = lists.car.apply1(event);
        String componentNameText = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(event);
        String eventNameText = eventName == null ? null : eventName.toString();
        EventDispatcher.registerEventForDelegation(this, componentNameText, eventNameText);
        events = eventPair.getCdr();
      }
      try {
        // The reversed list is kept, because it is walked three times: for creation, for
        // properties and for Initialize.
        Object components = lists.reverse(components$Mnto$Mncreate);
        // Added here, after run, so it is the last entry pushed and becomes the first global set
        // once the list is reversed.
        addToGlobalVars(SYM_NULL_VALUE, nullValueThunk);
        Object remaining = components;
        while (remaining != LList.Empty) {
          Pair componentPair;
          try {
            componentPair = (Pair) remaining;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, remaining);
          }
          Object componentInfo = componentPair.getCar();
          // For the entry (Play, SpaceView class name, Space1, thunk): caddr is Space1, cadr is
          // the class name and car is Play.
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // If the container symbol were unbound, the one-argument lookup would return
          // Boolean.FALSE and that value would be passed to the constructor as the container.
          Object container = lookupInFormEnvironment(containerSymbol);
          // Invoke.make instantiates the class named by the text, passing the container as the
          // constructor argument.
          Object component = Invoke.make.apply2(componentType, container);
          // Stores the new object in the field whose name matches the component symbol, for
          // example this.Space1.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          // The component is also bound in the form environment, which is what dispatchEvent
          // checks both by name and by identity.
          addToFormEnvironment(componentSymbol, component);
          remaining = componentPair.getCdr();
        }
        // Globals are evaluated after all components exist, so a global thunk may refer to
        // components.
        Object globalVars = lists.reverse(global$Mnvars$Mnto$Mncreate);
        while (globalVars != LList.Empty) {
          Pair varPair;
          try {
            varPair = (Pair) globalVars;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, globalVars);
          }
          Object varInfo = varPair.getCar();
          Object varName = lists.car.apply1(varInfo);
          Object varThunk = lists.cadr.apply1(varInfo);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) varName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, varName);
          }
          // The thunk is applied exactly once; the global holds its result, not the thunk.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(varThunk));
          globalVars = varPair.getCdr();
        }
        // Forces the Promise that run queued for formPropertiesThunk outside REPL mode; this sets
        // the form properties before any component property thunk runs.
        Object afterCreation = lists.reverse(form$Mndo$Mnafter$Mncreation);
        while (afterCreation != LList.Empty) {
          Pair thunkPair;
          try {
            thunkPair = (Pair) afterCreation;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, afterCreation);
          }
          // misc.force evaluates a Promise and returns any other value unchanged, so both plain
          // values and promises are accepted here.
          misc.force(thunkPair.getCar());
          afterCreation = thunkPair.getCdr();
        }
        // The second pass applies each component's design properties after every component exists.
        remaining = components;
        while (remaining != LList.Empty) {
          Pair componentPair;
          try {
            componentPair = (Pair) remaining;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, remaining);
          }
          Object componentInfo = componentPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Entries queued with Boolean.FALSE, such as Banner_Ad1, Interstitial_Ad1 and Tiny_DB1,
          // have no thunk and are skipped.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
          remaining = componentPair.getCdr();
        }
        // The third pass reuses components itself, so this loop consumes the reversed list;
        // Initialize is called only after all components have their properties.
        while (components != LList.Empty) {
          Pair componentPair;
          try {
            componentPair = (Pair) components;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, components);
          }
          Object componentInfo = componentPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // The component is read back from its field by name and passed to the form's
          // callInitialize.
          callInitialize(SlotGet.field.apply2(this, componentName));
          components = componentPair.getCdr();
        }
      } catch (YailRuntimeError error) {
        // Only YailRuntimeError is shown as an alert here; other failures during creation reach
        // the outer catch and are rethrown unchecked.
        processException(error);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Joins the names of the given symbols into one interned symbol; for example, symbols a and b
   * give ab. Any argument that is not a Symbol raises WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable {
    Object rest = LList.makeList(symbols, 0);
    LList names = LList.Empty;
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      // Names are pushed to the front, which reverses their order; the reverseInPlace below
      // restores it before joining.
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    // Applies string-append to the whole list at once, so there is no separator between the names.
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence) joined;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    // string$To$Symbol interns the result, so equal joined names yield the same symbol.
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Creates the ModuleMethod objects that run and $define bind and apply. All of them share one
   * frame whose $main points back to this form, and each is told apart by its selector number.
   */
  public Play() {
    // Registers this module instance with Kawa's module registry before any method is built.
    ModuleInfo.register(this);
    Play$frame frame = new Play$frame();
    frame.$main = this;
    // The last argument packs the argument counts as max shifted left 12 bits, or'd with min. 4097
    // is one to one argument, 8194 is two to two, and 16388 is four to four.
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, SYM_GET_SIMPLE_NAME, 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 2, SYM_ANDROID_LOG_FORM, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
    // 8193 is two shifted left 12, or'd with 1, allowing one or two arguments, in step with the
    // two lookupInFormEnvironment overloads.
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 8, SYM_ADD_TO_EVENTS, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 9, SYM_ADD_TO_COMPONENTS, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, SYM_ADD_TO_GLOBAL_VARS, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    send$Mnerror = new ModuleMethod(frame, 12, SYM_SEND_ERROR, 4097);
    process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 14, SYM_DISPATCH_EVENT, 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 15, SYM_DISPATCH_GENERIC_EVENT, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 16, SYM_LOOKUP_HANDLER, 8194);
    // Nameless zero-argument thunks such as this one are never bound in an environment; they are
    // reached only through the static fields that run and $define pass along.
    nullValueThunk = new ModuleMethod(frame, 17, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime6331514555022461023.scm:620");
    $define = new ModuleMethod(frame, 18, "$define", 0);
    formPropertiesThunk = new ModuleMethod(frame, 19, null, 0);
    // Handler ModuleMethods take their Component$Event symbol as name; the zero-argument ones
    // match events without arguments, such as BackPressed and Initialize.
    Play$BackPressed = new ModuleMethod(frame, 20, SYM_PLAY_BACK_PRESSED, 0);
    Play$Initialize = new ModuleMethod(frame, 21, SYM_PLAY_INITIALIZE, 0);
    space1PropertiesReplThunk = new ModuleMethod(frame, 22, null, 0);
    space1PropertiesThunk = new ModuleMethod(frame, 23, null, 0);
    arrangementPropertiesReplThunk = new ModuleMethod(frame, 24, null, 0);
    arrangementPropertiesThunk = new ModuleMethod(frame, 25, null, 0);
    space2PropertiesReplThunk = new ModuleMethod(frame, 26, null, 0);
    space2PropertiesThunk = new ModuleMethod(frame, 27, null, 0);
    playerUiPropertiesReplThunk = new ModuleMethod(frame, 28, null, 0);
    playerUiPropertiesThunk = new ModuleMethod(frame, 29, null, 0);
    ExoplayerUi1$OnVideoSettingsButtonClick = new ModuleMethod(frame, 30, SYM_EXOPLAYER_UI1_ON_VIDEO_SETTINGS_BUTTON_CLICK, 0);
    // Both full-screen handlers take exactly one argument, $isFullScreen, so the code 4097 must
    // stay one-to-one.
    ExoplayerUi1$OnSettingsWindowDismiss = new ModuleMethod(frame, 31, SYM_EXOPLAYER_UI1_ON_SETTINGS_WINDOW_DISMISS, 4097);
    ExoplayerUi1$OnFullscreenChanged = new ModuleMethod(frame, 32, SYM_EXOPLAYER_UI1_ON_FULLSCREEN_CHANGED, 4097);
    playerCorePropertiesReplThunk = new ModuleMethod(frame, 33, null, 0);
    playerCorePropertiesThunk = new ModuleMethod(frame, 34, null, 0);
    ExoplayerCore1$OnAppResume = new ModuleMethod(frame, 35, SYM_EXOPLAYER_CORE1_ON_APP_RESUME, 0);
    screenshotPropertiesReplThunk = new ModuleMethod(frame, 36, null, 0);
    screenshotPropertiesThunk = new ModuleMethod(frame, 37, null, 0);
    Interstitial_Ad1$FailedToLoad = new ModuleMethod(frame, 38, SYM_INTERSTITIAL_AD1_FAILED_TO_LOAD, 4097);
    Interstitial_Ad1$Loaded = new ModuleMethod(frame, 39, SYM_INTERSTITIAL_AD1_LOADED, 0);
    startappAdsPropertiesReplThunk = new ModuleMethod(frame, 40, null, 0);
    startappAdsPropertiesThunk = new ModuleMethod(frame, 41, null, 0);
    StartappAds1$AdLoaded = new ModuleMethod(frame, 42, SYM_STARTAPP_ADS1_AD_LOADED, 0);
  }

  /**
   * Value returned for the *the-null-value* global: Java null.
   */
  static Object nullValue() { return null;
  }

  public void androidLogForm(Object message) {
  }

  /**
   * The one-argument form uses Boolean.FALSE as the default, which is why callers test for FALSE
   * to detect an unbound name; a name bound to FALSE looks the same as a missing one.
   */
  public Object lookupInFormEnvironment(Symbol symbol) { return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Runnable entry used by $define: it swaps in a VoidConsumer so that values written by
   * run(CallContext) are discarded, runs the body, and passes the saved consumer and any caught
   * exception to runCleanup.
   */
  @Override
  public void run() {
    CallContext callContext = CallContext.getInstance();
    Consumer consumer = callContext.consumer;
    // The original consumer is saved first, because runCleanup receives it afterwards.
    callContext.consumer = VoidConsumer.instance;
    Throwable exception;
    try {
      run(callContext);
      exception = null;
    } catch (Throwable thrown) {
      exception = thrown;
    }
    // Cleanup runs whether or not run(CallContext) threw, since the exception is caught and handed
    // over rather than propagated directly.
    ModuleBody.runCleanup(callContext, exception, consumer);
  }

  /**
   * Throws any Throwable, checked or not, without declaring it: the unchecked cast to T is erased
   * at run time. The RuntimeException return type lets callers write throw rethrow(x).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
