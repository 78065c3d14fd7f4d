/*
 * Plays an HLS video stream inside an App Inventor arrangement, forwards playback blocks to an
 * IMediaPlayer, and turns touch gestures into seeking, screen brightness and music volume changes.
 * InitPlayer must run first: it releases any earlier player, runs a network check and the key
 * check in Validate, then stacks a surface, poster image, progress donut and subtitle view in a
 * RelativeLayout and lays the controller view over them. The playback methods do nothing until
 * mMediaPlayer exists. The gesture callbacks record a starting value when a gesture begins,
 * preview or apply changes while it moves, and commit or hide on end. A static Timer hides the
 * controller after hideControlerTime, and the lifecycle listeners pause, resume and release the
 * player.
 */
package co.com.Ralnonia.HLSPlayer;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.AssetManager;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Base64;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.HVArrangement;
import com.google.appinventor.components.runtime.OnDestroyListener;
import com.google.appinventor.components.runtime.OnPauseListener;
import com.google.appinventor.components.runtime.OnResumeListener;
import com.google.appinventor.components.runtime.ReplForm;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * nonVisible keeps the component out of the designer canvas. UsesLibraries bundles the two
 * ExoPlayer jars into the built app. The storage permissions cover the player cache that
 * InitPlayer places under external storage.
 */
@DesignerComponent(version = 2, description = "Created by Example Author", category = ComponentCategory.EXTENSION, nonVisible = true, iconName = "http://www.extensions.example/logo/logo_16x16.png")
@SimpleObject(external = true)
@UsesLibraries(libraries = "exoplayer-core-2.7.0.jar,exoplayer-hls-2.7.0.jar")
@UsesPermissions(permissionNames = "android.permission.INTERNET,android.permission.WRITE_EXTERNAL_STORAGE,android.permission.READ_EXTERNAL_STORAGE,android.permission.ACCESS_NETWORK_STATE,android.permission.ACCESS_WIFI_STATE")


public class HLSPlayer  extends AndroidNonvisibleComponent
        implements OnDestroyListener, OnPauseListener, OnResumeListener,
        HandleTouchEvent.GestureEvent, Component {
    // tag
    private static final String LOG_TAG = Tachfir$Media.G("");
    /**
     * Static because the static isconnet passes it to Cipher.getInstance as the transformation
     * name.
     */
    private static String logo = Tachfir$Media.G("");
    private int check = 1;
    private String url = "";
    /**
     * Caption shown under the donut during a brightness gesture; the TextBrightness property
     * replaces it, and TextVolume does the same for the volume caption below.
     */
    private String textBrightness = Media$Tachfir.K("");
    private String textVolume = Media$Tachfir.K("");
    // timer dismiss control view
    private static Timer DISSMISS_CONTROL_VIEW_TIMER;
    /**
     * These colours are copied into the donut only when InitPlayer builds it. The colour setters
     * change only these fields, so a new colour reaches an existing donut at the next InitPlayer.
     * The one exception is textColorProgress, which onGestureChange reapplies on every brightness
     * or volume move.
     */
    private int innerBottomTextColor = 0xFF0000FF;
    private int innerBackgroundColor = 0x00FFFFFF;
    private int unfinishedStrokeColor = 0xFFFFFFFF;
    private int finishedStrokeColor = 0xFF0000FF;
    private int textColorProgress = 0xFFFFFFFF;
    /**
     * Delay in milliseconds that startDismissControlViewTimer passes to Timer.schedule before the
     * controller is hidden.
     */
    private int hideControlerTime = 2500;
    /**
     * Fragments that tempSys and tempSys2 join, in a fixed order, with an identifier, the package
     * name and userid to form the request URL.
     */
    private String web = Media$Tachfir.K("");
    private String vartese = Media$Tachfir.K("");
    private String megatere = Media$Tachfir.K("");
    private String adweree = Media$Tachfir.K("");
    private String metokere = Media$Tachfir.K("");
    private String hotmele = Media$Tachfir.K("");
    private String chadate = Media$Tachfir.K("");
    private String mehadate = Media$Tachfir.K("");
    private String idweb = Media$Tachfir.K("");
    /**
     * Lowercased result of decrypting the key in Validate; its first part, split on a separator,
     * builds the names compared against xmlid and xmlid2.
     */
    private String user = "";
    /**
     * Both are filled once in the constructor, lowercased, from privacyFinal and privacyFinal2.
     * Validate cuts each back to its text up to the last dot before comparing.
     */
    private String xmlid = "";
    private String xmlid2 = "";
    private boolean showNavBar = true;
    /**
     * Set to true by InitPlayer and PlayUrl when the device is offline, in the companion, or when
     * the remote reply passes the check.
     */
    private boolean Conntext = false;
    private String poster = "";
    /**
     * When true, onPause leaves the player running.
     */
    private boolean playInBackground = false;
    boolean manageStatusBar = false;
    /**
     * Tracks whether the controller is shown. It starts true because InitPlayer makes the
     * controller visible; toggleMediaControls flips it.
     */
    private boolean bControlsActive = true;
    /**
     * Read through IsFullScreen to choose a 150 dp or 100 dp donut.
     */
    boolean fScreen = false;
    private float heightVideo = 210f;
    private String userid = Media$Tachfir.K("");
    private String PassWord = Media$Tachfir.K("");
    /**
     * True when running inside the companion (ReplForm). It skips the network check, and Validate
     * returns true without decrypting.
     */
    private boolean isRepl = false;
    /**
     * a_Key writes the same value to license and stringtext; Validate decrypts stringtext.
     */
    public String license = Media$Tachfir.K("");
    public String stringtext = "";
    /**
     * Passphrase for isconnet, rebuilt in Validate by joining ValfilterList in index order.
     */
    private String filterval = "";
    /**
     * Working lists that colorfilterval rebuilds on each Validate call: ListfilterList,
     * filterListVal and ValfilterList are the outputs of its three reordering passes.
     */
    private ArrayList<String> filterListVal;
    private ArrayList<String> ValfilterList;
    private ArrayList<String> ListfilterList;
    /**
     * The 28 fragments, in the order the constructor stores them; colorfilterval reads but never
     * changes them.
     */
    private ArrayList<String> listfilterval;
    /**
     * The three index permutations used by colorfilterval. FilterValFilter drives pass one,
     * VallistFilter pass two and listValFilter pass three.
     */
    private ArrayList<Integer> listValFilter;
    private ArrayList<Integer> FilterValFilter;
    private ArrayList<Integer> VallistFilter;
    /**
     * Same object as context, cast to Activity; used to finish the app, post work to the UI thread
     * and look up the running activity's name.
     */
    Activity activity;
    private ComponentContainer container;
    private Context context;
    protected AudioManager audioManager;
    /**
     * Recreated on every stringForTime call rather than reused.
     */
    private StringBuilder mFormatBuilder;
    private Formatter mFormatter;
    /**
     * Null until InitPlayer passes Validate, and null again after onDestroy; every forwarding
     * method checks for null first.
     */
    private IMediaPlayer mMediaPlayer;
    SurfaceView mSurfaceView;
    private TextView mTextView;
    /**
     * componentExterieur, containerVideo and containerView are captured in InitPlayer.
     * containerView is the arrangement's ViewGroup that receives the video layout and the
     * controller.
     */
    AndroidViewComponent componentExterieur;
    AndroidViewComponent containerVideo;
    ViewGroup containerView;
    RelativeLayout layoutVideo;
    SubtitleView subtitles;
    private boolean hideSubtitles;
    DonutProgress donutProgress;
    private Typeface font;
    private ImageView myImgView;
    /**
     * Created in InitPlayer with this component as the GestureEvent target, so the onGesture
     * callbacks below run from it.
     */
    HandleTouchEvent handleTouchEvent;
    /**
     * The user's controller component, moved out of its own parent into the video container.
     */
    private AndroidViewComponent viewComponent;
    private ViewGroup tempView;
    private DismissControlViewTimerTask mDismissControlViewTimerTask;
    /**
     * Baselines captured in onGestureBegin: playback position in ms, brightness on a 0 to 255
     * scale, and stream volume. The change and end callbacks measure their offsets from these.
     */
    private int tempPosition;
    private int tempBrightness;
    private int tempVolume;
    /**
     * Builds the three index permutations and the fragment list, detects the companion, registers
     * the lifecycle callbacks, lifts StrictMode thread limits and reads the two identifiers used
     * by Validate.
     */
    public HLSPlayer(ComponentContainer container) {
        super(container.$form());
        // constructor
        final Integer[] filterValIdx = new Integer[28];
        filterValIdx[0] = 20;
        filterValIdx[1] = 4;
        filterValIdx[2] = 14;
        filterValIdx[3] = 2;
        filterValIdx[4] = 9;
        filterValIdx[5] = 7;
        filterValIdx[6] = 12;
        filterValIdx[7] = 10;
        filterValIdx[8] = 18;
        filterValIdx[9] = 11;
        filterValIdx[10] = 24;
        filterValIdx[11] = 23;
        filterValIdx[12] = 16;
        filterValIdx[13] = 25;
        filterValIdx[14] = 26;
        filterValIdx[15] = 27;
        filterValIdx[16] = 19;
        filterValIdx[17] = 15;
        filterValIdx[18] = 0;
        filterValIdx[19] = 6;
        filterValIdx[20] = 21;
        filterValIdx[21] = 3;
        filterValIdx[22] = 13;
        filterValIdx[23] = 22;
        filterValIdx[24] = 8;
        filterValIdx[25] = 17;
        filterValIdx[26] = 1;
        filterValIdx[27] = 5;
        // Arrays.asList returns a fixed-size view backed by the array; copying it into an
        // ArrayList gives a separate list.
        final List<Integer> filterValIdxList = Arrays.asList(filterValIdx);
        FilterValFilter = new ArrayList<Integer>(filterValIdxList);
        final Integer[] listValIdx = new Integer[28];
        listValIdx[0] = 26;
        listValIdx[1] = 21;
        listValIdx[2] = 12;
        listValIdx[3] = 8;
        listValIdx[4] = 3;
        listValIdx[5] = 5;
        listValIdx[6] = 25;
        listValIdx[7] = 15;
        listValIdx[8] = 13;
        listValIdx[9] = 17;
        listValIdx[10] = 18;
        listValIdx[11] = 0;
        listValIdx[12] = 11;
        listValIdx[13] = 2;
        listValIdx[14] = 16;
        listValIdx[15] = 19;
        listValIdx[16] = 6;
        listValIdx[17] = 1;
        listValIdx[18] = 7;
        listValIdx[19] = 22;
        listValIdx[20] = 9;
        listValIdx[21] = 10;
        listValIdx[22] = 24;
        listValIdx[23] = 23;
        listValIdx[24] = 20;
        listValIdx[25] = 27;
        listValIdx[26] = 4;
        listValIdx[27] = 14;
        final List<Integer> listValIdxList = Arrays.asList(listValIdx);
        listValFilter = new ArrayList<Integer>(listValIdxList);
        // Fragments stored in scrambled order; only the reordering in colorfilterval puts them
        // into the order Validate joins.
        final String[] listFilterName = new String[28];
        listFilterName[0] = Media$Tachfir.K("");
        listFilterName[1] = Media$Tachfir.K("");
        listFilterName[2] = Media$Tachfir.K("");
        listFilterName[3] = Media$Tachfir.K("");
        listFilterName[4] = Media$Tachfir.K("");
        listFilterName[5] = Media$Tachfir.K("");
        listFilterName[6] = Media$Tachfir.K("");
        listFilterName[7] = Media$Tachfir.K("");
        listFilterName[8] = Media$Tachfir.K("");
        listFilterName[9] = Media$Tachfir.K("");
        listFilterName[10] = Media$Tachfir.K("");
        listFilterName[11] = Media$Tachfir.K("");
        listFilterName[12] = Media$Tachfir.K("");
        listFilterName[13] = Media$Tachfir.K("");
        listFilterName[14] = Media$Tachfir.K("");
        listFilterName[15] = Media$Tachfir.K("");
        listFilterName[16] = Media$Tachfir.K("");
        listFilterName[17] = Media$Tachfir.K("");
        listFilterName[18] = Media$Tachfir.K("");
        listFilterName[19] = Media$Tachfir.K("");
        listFilterName[20] = Media$Tachfir.K("");
        listFilterName[21] = Media$Tachfir.K("");
        listFilterName[22] = Media$Tachfir.K("");
        listFilterName[23] = Media$Tachfir.K("");
        listFilterName[24] = Media$Tachfir.K("");
        listFilterName[25] = Media$Tachfir.K("");
        listFilterName[26] = Media$Tachfir.K("");
        listFilterName[27] = Media$Tachfir.K("");
        final List<String> listFilterNameList = Arrays.asList(listFilterName);
        listfilterval = new ArrayList<String>(listFilterNameList);
        final Integer[] valListIdx = new Integer[28];
        valListIdx[0] = 27;
        valListIdx[1] = 11;
        valListIdx[2] = 21;
        valListIdx[3] = 22;
        valListIdx[4] = 9;
        valListIdx[5] = 3;
        valListIdx[6] = 1;
        valListIdx[7] = 14;
        valListIdx[8] = 0;
        valListIdx[9] = 6;
        valListIdx[10] = 5;
        valListIdx[11] = 4;
        valListIdx[12] = 19;
        valListIdx[13] = 16;
        valListIdx[14] = 8;
        valListIdx[15] = 18;
        valListIdx[16] = 7;
        valListIdx[17] = 26;
        valListIdx[18] = 20;
        valListIdx[19] = 13;
        valListIdx[20] = 17;
        valListIdx[21] = 12;
        valListIdx[22] = 24;
        valListIdx[23] = 23;
        valListIdx[24] = 10;
        valListIdx[25] = 15;
        valListIdx[26] = 2;
        valListIdx[27] = 25;
        final List<Integer> valListIdxList = Arrays.asList(valListIdx);
        VallistFilter = new ArrayList<Integer>(valListIdxList);
        // Left empty here; colorfilterval replaces all three before any use.
        filterListVal = new ArrayList<String>();
        ValfilterList = new ArrayList<String>();
        ListfilterList = new ArrayList<String>();

        // The companion uses ReplForm, so this flag relaxes the checks during live testing.
        if (form instanceof ReplForm) {
            isRepl = true;
        }

        this.container = container;
        // Both casts require the container's context to be an Activity; any other context throws
        // ClassCastException here.
        context = (Context) container.$context();
        activity = (Activity)container.$context();
        // Registration ties onResume, onDestroy and onPause below to the form's lifecycle.
        form.registerForOnResume(this);
        form.registerForOnDestroy(this);
        form.registerForOnPause(this);
        // permitAll lets tempSys2 and the poster download do network I/O synchronously on the
        // thread that calls the blocks, without StrictMode stopping them.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll()
                .build();
        StrictMode.setThreadPolicy(policy);
        // Runs in the constructor, so the package lookups happen once, before any block call.
        xmlid = privacyFinal().toLowerCase();
        xmlid2 = privacyFinal2().toLowerCase();
    }

    /**
     * Call before any other block. It rebuilds the player from scratch on each call, so calling it
     * again replaces the current video and views.
     */
    @SimpleFunction(description = "")
    public void InitPlayer(HVArrangement inputVideo, AndroidViewComponent inputController, AndroidViewComponent inputOutside, String urlVideo, String srtUrl) {

        //handle touch event
        handleTouchEvent = new HandleTouchEvent(this);
        // Cast to AudioManager; the volume gesture reads and writes STREAM_MUSIC through it.
        audioManager = (AudioManager) this.context.getSystemService(Media$Tachfir.K(""));
        // clean media player
        if (containerView != null) {
            containerView.removeAllViews();
        }
        // Same teardown order as onDestroy: stop playback, detach the surface, then free the
        // player.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.clearSurface();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        containerView = (ViewGroup) inputVideo.getView();
        componentExterieur = inputOutside;
        containerVideo = inputVideo;
        viewComponent=inputController;
        viewComponent.getView().setVisibility(View.VISIBLE);
        // A View can have only one parent; without this removal, addView below would throw
        // IllegalStateException.
        tempView = (ViewGroup) viewComponent.getView().getParent();
        if (tempView != null) {
            tempView.removeView(viewComponent.getView());
        }
        // MATCH_PARENT in the RelativeLayout sense, so the controller covers the whole video area.
        viewComponent.getView().setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        {
            // Because && binds tighter than ||, this reads (offline on both checks) || isRepl. In
            // that case the remote check is skipped. When online, the tempSys2 reply must contain
            // a marker, or the activity is finished and the process exits, and so does any
            // exception.
            if (!network() && !isInternetConnected() || isRepl) {
                Conntext = true;
            } else {
                try {
                    String tpm1 = tempSys2();
                    if (tpm1.contains(Media$Tachfir.K(""))) {
                        Conntext = true;

                    } else {

                            activity.finish();
                        System.exit(0);
                    }

                } catch (Exception e) {

                        activity.finish();
                    System.exit(0);
                }

            }
            // When Validate fails nothing is built, and mMediaPlayer stays null, so every playback
            // block becomes a no-op.
            if (!Validate()) {
            } else {
                // new container
                layoutVideo = new RelativeLayout(context);
                RelativeLayout.LayoutParams layoutParamsVideo = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                layoutVideo.setLayoutParams(layoutParamsVideo);
                // donut progress
                donutProgress = new DonutProgress(context);
                // The donut is a square: 150 dp in full screen, otherwise 100 dp, converted by
                // dp2px. onGestureBegin repeats this sizing so it follows full-screen changes.
                RelativeLayout.LayoutParams layout_donutProgress = new RelativeLayout.LayoutParams(
                        dp2px(context, (IsFullScreen() ? 150 : 100)),
                        dp2px(context, (IsFullScreen() ? 150 : 100)));
                layout_donutProgress.addRule(RelativeLayout.CENTER_IN_PARENT);
                donutProgress.setLayoutParams(layout_donutProgress);
                donutProgress.setVisibility(View.INVISIBLE);

                // subtiltle
                subtitles = new SubtitleView(context);
                RelativeLayout.LayoutParams layout_subtitles = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                layout_subtitles.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                subtitles.setLayoutParams(layout_subtitles);
                // Applies any HideSubtitles value set before InitPlayer, since that setter only
                // touches the view once a player exists.
                subtitles.setVisibility(hideSubtitles ? View.INVISIBLE : View.VISIBLE);

                donutProgress.setInnerBottomTextColor(innerBottomTextColor);
                donutProgress.setInnerBackgroundColor(innerBackgroundColor);
                donutProgress.setUnfinishedStrokeColor(unfinishedStrokeColor);
                donutProgress.setFinishedStrokeColor(finishedStrokeColor);
                donutProgress.setTextColor(textColorProgress);

                // new surface view
                mSurfaceView = new SurfaceView(context);

                // The surface reuses the MATCH_PARENT params object given to layoutVideo.
                mSurfaceView.setLayoutParams(layoutParamsVideo);
                // Click and touch listeners receive this component, so surface taps and drags
                // reach its gesture handling.
                mSurfaceView.setOnClickListener(new SurfaceClickListener(this));
                mSurfaceView.setOnTouchListener(new SurfaceTouchListener(this));
                // request video
                mMediaPlayer = IMediaPlayer.Factory.createMediaPlayer(this.context);
                mMediaPlayer.setSurface(mSurfaceView);
                Config config = new Config();
                config.setApplicationId(Media$Tachfir.K(""));
                config.setErrorReporter(new PlayerErrorReporter(this));
                // Caching is enabled, with the cache folder under the external storage root; this
                // needs the storage permissions declared above.
                config.setCache(true);
                config.setCachePath(Environment.getExternalStorageDirectory().getAbsolutePath() + Media$Tachfir.K(""));
                mMediaPlayer.setConfig(config);
                mMediaPlayer.setMediaEventListener(new PlayerMediaEventHandler(this));
                // An empty subtitle URL is swapped for a fixed value before the Media is built;
                // PlayUrl does the same.
                if("".equals(srtUrl))
                {srtUrl = Media$Tachfir.K("");}
                mMediaPlayer.setMedia(new Media(urlVideo, srtUrl));

                // image view
                final Context context = (Context) this.context;
                myImgView = new ImageView(context);
                myImgView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                myImgView.setScaleType(ImageView.ScaleType.FIT_XY);
                //add to container
                layoutVideo.addView(mSurfaceView);
                if(!"".equals(poster))
                {myImgView.setImageDrawable(getDrawable(poster));}
                layoutVideo.addView(myImgView);
                layoutVideo.addView(donutProgress);
                layoutVideo.addView(subtitles);
                containerView.addView(layoutVideo);
                containerView.addView(viewComponent.getView());
                //invalidate views
                layoutVideo.invalidate();
                mSurfaceView.invalidate();
                containerView.invalidate();
            }
        }
    }


    /**
     * The toggle runs on the UI thread because it changes views; before InitPlayer nothing
     * happens.
     */
    @SimpleFunction(description = "")
    public void FullScreenClick(){
        if(mMediaPlayer != null){
            activity.runOnUiThread(new FullScreenToggleRunnable(this));
        }
    }
    /**
     * Hiding does not restart the timer. Showing does, so the controller hides again after
     * hideControlerTime.
     */
    final void toggleMediaControls() {
        if (bControlsActive) {
            hideMediaController();
            bControlsActive = false;
        } else {

            showController();
            bControlsActive = true;
            startDismissControlViewTimer();
        }
    }
    final void showController() {viewComponent.getView().setVisibility(View.VISIBLE);}
    final void hideMediaController() {viewComponent.getView().setVisibility(View.GONE);}


    /**
     * Builds the request URL from the fragments, xmlid, the package name and userid, then reads
     * the whole body as text. Any exception is caught, and the method returns whatever was read,
     * or an empty string.
     */
    private String tempSys() throws IOException {
        // connect to the web page and retrieve it
        URL mUrl = null;
        HttpURLConnection mUrlConnection = null;
        InputStream is = null;
        String result = "";

        try {
            mUrl = new URL(vartese + megatere + adweree + metokere + hotmele + chadate + xmlid + mehadate + UserName() + idweb + userid);
            mUrlConnection = (HttpURLConnection) mUrl.openConnection();
            mUrlConnection.setDoInput(true);
            is = new BufferedInputStream(mUrlConnection.getInputStream());
            result = getStringFromInputStream(is);
            is.close();
            mUrlConnection.disconnect();
        } catch (Exception e) {
        }

        return result;
    }
    /**
     * Same as tempSys except that it uses xmlid2; InitPlayer and PlayUrl call this one.
     */
    private String tempSys2() throws IOException {
        // connect to the web page and retrieve it
        URL mUrl = null;
        HttpURLConnection mUrlConnection = null;
        InputStream is = null;
        String result = "";

        try {
            mUrl = new URL(vartese + megatere + adweree + metokere + hotmele + chadate + xmlid2 + mehadate + UserName() + idweb + userid);
            mUrlConnection = (HttpURLConnection) mUrl.openConnection();
            mUrlConnection.setDoInput(true);
            is = new BufferedInputStream(mUrlConnection.getInputStream());
            result = getStringFromInputStream(is);
            is.close();
            mUrlConnection.disconnect();
        } catch (Exception e) {
        }

        return result;
    }
    /**
     * Cancels first so at most one hide is pending. A new Timer is made each time because a
     * cancelled java.util.Timer throws IllegalStateException on schedule. The Timer is static, so
     * every instance shares it.
     */
    public void startDismissControlViewTimer() {
        cancelDismissControlViewTimer();
        DISSMISS_CONTROL_VIEW_TIMER = new Timer();
        mDismissControlViewTimerTask = new DismissControlViewTimerTask();
        DISSMISS_CONTROL_VIEW_TIMER.schedule(mDismissControlViewTimerTask, hideControlerTime);
    }

    /**
     * Timer.cancel drops all scheduled tasks, and cancelling the task also stops a task object
     * that is still pending; either may be null before the first start.
     */
    public void cancelDismissControlViewTimer() {

        if (DISSMISS_CONTROL_VIEW_TIMER != null) {
            DISSMISS_CONTROL_VIEW_TIMER.cancel();

        }
        if (mDismissControlViewTimerTask != null) {
            mDismissControlViewTimerTask.cancel();

        }
    }
    /**
     * Walks a compiled XML asset tag by tag. For each start tag with a matching name whose
     * attribute, lowercased, lacks a given substring, it keeps that value with another substring
     * removed. The last match wins, and any failure yields an empty string.
     */
    private String privacy() {
        String xmlactivity = "";
        try {
            final XmlResourceParser xrp = context.getAssets().openXmlResourceParser(Tachfir$Media.G(""));
            int tpm = xrp.next();
            while (tpm != XmlResourceParser.END_DOCUMENT) {
                if (tpm == XmlResourceParser.START_TAG && xrp.getName().
                        equalsIgnoreCase(Tachfir$Media.G(""))) {
                    if ((xrp.getAttributeValue(Tachfir$Media.G(""),
                            Tachfir$Media.G("")).toLowerCase()).
                            contains(Tachfir$Media.G("")) == false) {
                        xmlactivity = xrp.getAttributeValue(Tachfir$Media.G(""), Tachfir$Media.G("")).toLowerCase();
                        xmlactivity = xmlactivity.replace(Tachfir$Media.G(""), "");
                    }
                }
                tpm = xrp.next();
            }
            xrp.close();
        } catch (Exception e) {
        }
        return xmlactivity;
    }
    /**
     * Looks up a content provider by a fixed component class in this package and returns its
     * authority with a substring removed. If the provider is not declared, NameNotFoundException
     * gives an empty string.
     */
    private String privacyFinal() {

        String xmlactivity = "";
        ComponentName cn = new ComponentName(context, Media$Media.o(""));
        PackageManager pm = context.getPackageManager();
        ProviderInfo info = null;
        try {
            info = pm.getProviderInfo(cn, PackageManager.GET_META_DATA);
            xmlactivity = info.authority;
            xmlactivity = xmlactivity.replace(Media$Media.o(""), "");
        } catch (PackageManager.NameNotFoundException e) {
            xmlactivity = "";
        }
        return xmlactivity;
    }
    /**
     * Returns the running activity's class name without its last segment. For example,
     * "com.x.y.Screen1" gives the substring ".Screen1", which is removed to leave "com.x.y".
     * replace removes every occurrence of that segment, not only the last.
     */
    public String privacyFinal2() {
        String packageName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            ActivityInfo activityInfo = packageManager.getActivityInfo(activity.getComponentName(), 0);
            packageName = activityInfo.name;
            String s = packageName.substring(packageName.lastIndexOf('.'));
            packageName = packageName.replace(s, "");
        } catch (PackageManager.NameNotFoundException e) {
        }
        return packageName;
    }
    /**
     * Block wrapper around stringForTime.
     */
    @SimpleFunction(description = "")
    public String StringForTime(int value){
        return stringForTime(value);
    }

    @SimpleFunction(description = "")
    public boolean IsFullScreen(){
        return fScreen;
    }

    /**
     * Base64-decodes the ciphertext and hashes the key string. Arrays.copyOf fits the digest to 24
     * bytes, cutting a longer digest and zero-padding a shorter one. It then decrypts and decodes
     * the result as text. A wrong key, bad padding or bad Base64 throws; Validate catches it.
     */
    public static String isconnet(String stringcode, String key) throws Exception {
        byte[] message = Base64.decode(stringcode.getBytes(), Base64.DEFAULT);
        Cipher decipher = Cipher.getInstance(logo);
        MessageDigest md = MessageDigest.getInstance(Media$SubtitlePainter.s(""));
        byte[] digestOfPassword = md.digest(key.getBytes(Media$SubtitlePainter.s("")));
        byte[] keyBytes = Arrays.copyOf(digestOfPassword, 24);
        SecretKey key2 = new SecretKeySpec(keyBytes,
                Media$SubtitlePainter.s(""));
        decipher.init(Cipher.DECRYPT_MODE, key2);
        byte[] plainText = decipher.doFinal(message);
        return new String(plainText,
                Media$SubtitlePainter.s(""));
    }
    /**
     * Repeats the network check and Validate on every call, then swaps the media on the existing
     * player. Before InitPlayer has built a player, a passing check still changes nothing.
     */
    @SimpleFunction(description = "")
    public void PlayUrl(String urlVideo,String srtUrl) {
        {

            if (!network() && !isInternetConnected() || isRepl) {
                Conntext = true;
            } else {


                try {
                    String tpm1 = tempSys2();
                    if (tpm1.contains(Media$Tachfir.K(""))) {
                        Conntext = true;

                    } else {

                            activity.finish();
                        System.exit(0);
                    }

                } catch (Exception e) {

                        activity.finish();
                    System.exit(0);
                }

            }
            if (!Validate()) {
            } else {
                if(mMediaPlayer != null) {

                    if("".equals(srtUrl))
                    {srtUrl = Media$Tachfir.K("");}
                    // The surface is hidden before the new media is set.
                    mSurfaceView.setVisibility(View.INVISIBLE);
                    mMediaPlayer.setMedia(new Media(urlVideo,srtUrl));
                    // The poster is reloaded for each new URL, or cleared when SetPoster is empty,
                    // so a previous poster does not stay on screen.
                    if(!"".equals(poster))
                    {myImgView.setImageDrawable(getDrawable(poster));}
                    else
                    {myImgView.setImageDrawable(null);}

                }

            }
        }
    }

    /**
     * From here on, each block forwards to the player only when it exists and is otherwise
     * silently ignored.
     */
    @SimpleFunction(description = "")
    public void SetSubtitle(String subtitle) {
        if(mMediaPlayer != null) {
            mMediaPlayer.setSubtitle(subtitle);
        }
    }
    @SimpleFunction(description = "")
    public void Resume() {
        if(mMediaPlayer != null) {
            mMediaPlayer.resume();
        }
    }
    @SimpleFunction(description = "")
    public void Pause() {
        // Pausing only while playing avoids calling pause on a stopped or already paused player.
        if(mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }
    @SimpleFunction(description = "")
    public void Stop() {
        if(mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
    }
    @SimpleFunction(description = "")
    public void SetSpeed(final float speed) {
        if(mMediaPlayer != null) {
            mMediaPlayer.setSpeed(speed);
        }
    }
    @SimpleFunction(description = "")
    public void SetVolume(final float volume) {
        if(mMediaPlayer != null) {
            mMediaPlayer.setVolume(volume);
        }
    }
    @SimpleFunction(description = "")
    public void SeekTo(final long position) {
        if(mMediaPlayer != null) {
            mMediaPlayer.seekTo(position);
        }
    }
    @SimpleFunction(description = "")
    public void Mute(final boolean mute) {
        if(mMediaPlayer != null) {
            mMediaPlayer.setMute(mute);
        }
    }
    @SimpleFunction(description = "")
    public void VideoScaleMode(final int mode) {
        if(mMediaPlayer != null) {
            mMediaPlayer.setVideoScaleMode(mode);
        }
    }
    @SimpleFunction(description = "")
    public boolean IsPlaying(){
        // The getters return fixed values when there is no player: false, 0 for position and
        // duration, 0.0 for speed, and 1.0 for volume.
        return mMediaPlayer != null ? mMediaPlayer.isPlaying() : false;
    }
    @SimpleFunction(description = "")
    public long GetCurrentPosition(){
        return mMediaPlayer != null ? mMediaPlayer.getCurrentPosition() : 0L;
    }
    @SimpleFunction(description = "")
    public long GetDuration(){
        return mMediaPlayer != null ? mMediaPlayer.getDuration() : 0L;
    }
    @SimpleFunction(description = "")
    public float GetSpeed(){
        return mMediaPlayer != null ? mMediaPlayer.getSpeed() : 0.0f;
    }
    @SimpleFunction(description = "")
    public float GetVolume(){
        return mMediaPlayer != null ? mMediaPlayer.getVolume() : 1.0f;
    }
    /**
     * Reads in 4096-char chunks until read returns -1. An exception ends the loop and returns the
     * text read so far. The charset name comes from a helper, and the caller closes the stream.
     */
    private static String getStringFromInputStream(InputStream is) throws IOException {

        int n = 0;
        char[] buffer = new char[4096];
        StringWriter sw = new StringWriter();
        try {
            InputStreamReader reader = new InputStreamReader(is, Tachfir$Media.G(""));
            while (-1 != (n = reader.read(buffer))) {
                sw.write(buffer, 0, n);
            }
        } catch (Exception e) {
        }
        return sw.toString();
    }
    /**
     * Each event raises the block named by the helper's string, passing the parameters in declared
     * order; the player's event handler calls these.
     */
    @SimpleEvent
    public void OnBuffering() {
        EventDispatcher.dispatchEvent(this, Tachfir$Media.G(""));
    }
    @SimpleEvent
    public void OnReady(int position, int duration) {
        // Position and duration are passed as ints, in that order.
        EventDispatcher.dispatchEvent(this, Media$Tachfir.K(""), position, duration);
    }
    @SimpleEvent
    public void OnPlay() {
        EventDispatcher.dispatchEvent(this, Media$SubtitlePainter.s(""));
    }
    @SimpleEvent
    public void OnPause() {
        EventDispatcher.dispatchEvent(this, Media$SubtitlePainter.s(""));
    }
    @SimpleEvent
    public void OnError(String error) {
        EventDispatcher.dispatchEvent(this, Media$Tachfir.K(""),error);
    }
    @SimpleEvent
    public void OnComplete() {
        EventDispatcher.dispatchEvent(this, Media$Tachfir.K(""));
    }
    @SimpleEvent
    public void OnPositionChanged(int position,int buffered,int duration) {
        EventDispatcher.dispatchEvent(this, Media$SubtitlePainter.s(""),position, buffered, duration);
    }
    @SimpleEvent
    public void OnNetWorse() {
        EventDispatcher.dispatchEvent(this, Media$Media.o(""));
    }
    @SimpleEvent
    public void FullScreen(){
        EventDispatcher.dispatchEvent(this, Tachfir$Media.G(""));
    }
    /**
     * Reorders the 28 fragments in three passes. Each pass first copies the earlier list to size
     * the new one. It then scatters entry i to the slot named by that pass's permutation, so pass
     * one writes fragment 0 to slot 20. As each permutation covers 0 to 27, every slot is
     * overwritten once. The loops use VallistFilter.size() as their bound, which relies on all
     * lists having 28 entries.
     */
    private void colorfilterval() {
        filterListVal = new ArrayList<String>();
        ValfilterList = new ArrayList<String>();
        ListfilterList = new ArrayList<String>();
        for (int i = 0; i < VallistFilter.size(); i++) {
            ListfilterList.add( listfilterval.get(i));
        }
        for (int i = 0; i < VallistFilter.size(); i++) {
            ListfilterList.set(FilterValFilter.get(i), listfilterval.get(i));
        }
        for (int i = 0; i < VallistFilter.size(); i++) {
            filterListVal.add( ListfilterList.get(i));
        }
        for (int i = 0; i < VallistFilter.size(); i++) {
            filterListVal.set(VallistFilter.get(i), ListfilterList.get(i));
        }
        for (int i = 0; i < VallistFilter.size(); i++) {
            ValfilterList.add( filterListVal.get(i));
        }
        for (int i = 0; i < listValFilter.size(); i++) {
            ValfilterList.set(listValFilter.get(i), filterListVal.get(i));
        }
    }
    /**
     * Checks every network the ConnectivityManager reports and returns true when one of two named
     * network types is connected.
     */
    private boolean network() {
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;


        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Tachfir$Media.G(""));
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase(Tachfir$Media.G("")))
                if (ni.isConnected())
                    haveConnectedWifi = true;
            if (ni.getTypeName().equalsIgnoreCase(Tachfir$Media.G("")))
                if (ni.isConnected())
                    haveConnectedMobile = true;
        }
        return haveConnectedWifi || haveConnectedMobile;
    }
    /**
     * Second connectivity test, on the Wi-Fi and mobile types; each is null-checked because a
     * device may lack that network type.
     */
    public boolean isInternetConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Media$Tachfir.K(""));
        NetworkInfo mWifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mMobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return mWifi != null && mWifi.isConnected() || mMobile != null && mMobile.isConnected();
    }
    /**
     * Splits milliseconds into hours, minutes and seconds using integer division. For 3,725,000
     * ms: 3725 s, 5 s, 62 % 60 = 2 min, 1 h, so the three-field format is used. For 125,000 ms the
     * hours are 0, so the two-field format gets 2 and 5.
     */
    private String stringForTime(int timeMs) {
        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60 % 60;
        int hours = totalSeconds / 3600;

        mFormatBuilder.setLength(0);
        return hours > 0 ? mFormatter.format(Tachfir$Media.G(""), hours, minutes, seconds).toString()
                : mFormatter.format(Tachfir$Media.G(""), minutes, seconds).toString();
    }
    /**
     * video height
     */
    @DesignerProperty(defaultValue = "210", editorType = "non_negative_float")
    @SimpleProperty(description = "")
    public void HeightVideo(float height) {
        heightVideo = height;
    }
    /**
     * scaledDensity includes the user's font-size setting, so the donut text follows it.
     */
    public float sp2px( float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (spValue * fontScale);
    }
    /**
     * densityDpi / 160 gives the pixels per dp, and +0.5 rounds before the int cast. For 100 dp at
     * 420 dpi: 100 × 2.625 = 262.5, plus 0.5 gives 263.
     */
    public static int dp2px(Context context, float value) {
        float scale = context.getResources().getDisplayMetrics().densityDpi;
        return (int) (value * (scale / 160) + 0.5f);
    }
    /**
     * @desc : key
     */
    @DesignerProperty(defaultValue = "Jane_Example", editorType = "String")
    @SimpleProperty()
    public void a_Key(String val) {
        // An empty key, or one equal to a fixed value, shows a long toast but is still stored.
        // Validate decrypts whatever is in stringtext.
        license = val;
        if("".equals(license) || Media$Media.o("").equals(license))
        {
            Toast.makeText(context, Media$Media.o(""), Toast.LENGTH_LONG).show();
        }
        stringtext = val;
    }
    /**
     * Returns the app's own package name, or an empty string if the lookup throws; tempSys and
     * tempSys2 put it in the URL.
     */
    public String UserName() {
        String result = "";
        try {
            result = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (Exception e) {
        }
        return result;
    }
    /**
     * Order matters. The fragments are rebuilt and joined into the passphrase before the companion
     * shortcut. Then the key is decrypted, and the first separated part, with a substitution,
     * becomes userbuilder. An empty result is rejected. Next, five candidate names are built
     * around userbuilder. It passes only when the trimmed xmlid or xmlid2 equals one of them.
     * codsp is reassigned along the way, and its latest value prefixes the failure toast.
     */
    public boolean Validate() {
        colorfilterval();

            filterval = "";
            String codsp = Tachfir$Media.G("");
            for (int i = 0; i < ValfilterList.size(); i++) {
                filterval = filterval + (String) ValfilterList.get(i);
            }
        try {
            if (isRepl){return true;}
            codsp = Tachfir$Media.G("");
            user = isconnet(stringtext, filterval).toLowerCase();
            codsp = Tachfir$Media.G("");
            String userbuilder = user.split(Tachfir$Media.G(""))[0].
                    replace(Tachfir$Media.G(""), Tachfir$Media.G(""));
            codsp = Tachfir$Media.G("");
            if ("".equals(user)) {
                Toast.makeText(context, codsp + Tachfir$Media.G(""), Toast.LENGTH_LONG).show();
                return false;
            } else {
                codsp = Tachfir$Media.G("");
                String appybuilder =Tachfir$Media.G("")
                        + userbuilder + Tachfir$Media.G("");
                String thunkable =Tachfir$Media.G("")
                        + userbuilder + Tachfir$Media.G("");
                String thunkable1 =Tachfir$Media.G("") + userbuilder
                        + Tachfir$Media.G("");
                String zaldatec = Tachfir$Media.G("")
                        + userbuilder + Tachfir$Media.G("");
                String inventor =Tachfir$Media.G("")
                        + userbuilder +Tachfir$Media.G("");
                codsp = Tachfir$Media.G("");
                // Keeps the text up to and including the last dot: "a.b.c" gives the substring
                // "c", which is removed to leave "a.b.".
                String Buyer = xmlid.replace(xmlid.substring(xmlid.lastIndexOf('.') + 1), "");
                String Buyer2 = xmlid2.replace(xmlid2.substring(xmlid2.lastIndexOf('.') + 1), "");
                codsp = Tachfir$Media.G("");
                if (Buyer.equals(thunkable) || Buyer.equals(thunkable1)
                        || Buyer.equals(inventor)
                        || Buyer.equals(appybuilder)
                        || Buyer.equals(zaldatec)

                        || Buyer2.equals(thunkable)
                        || Buyer2.equals(thunkable1)
                        || Buyer2.equals(inventor)
                        || Buyer2.equals(appybuilder)
                        || Buyer2.equals(zaldatec)
                        ) {
                    return true;
                } else {
                    Toast.makeText(context, codsp + Tachfir$Media.G(""), Toast.LENGTH_LONG).show();
                    return false;
                }
            }
        } catch (Exception e) {
            Toast.makeText(context, codsp + Tachfir$Media.G(""), Toast.LENGTH_LONG).show();
            return false;
        }
    }

    /**
     * The player keeps playing in the background only when PlayInBackground is true.
     */
    @Override
    public void onPause() {
        if(mMediaPlayer != null && !playInBackground) {
            mMediaPlayer.pause();
        }
    }
    /**
     * Resumes whenever a player exists, so a video paused before the app left the foreground also
     * starts again. The invalidate redraws the container after returning.
     */
    @Override
    public void onResume() {
        if(mMediaPlayer != null) {
            mMediaPlayer.resume();
            containerView.invalidate();
        }
    }
    /**
     * Stops the hide timer first so no task reaches for views after the player is released.
     */
    @Override
    public void onDestroy() {
        cancelDismissControlViewTimer();
        if(mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.clearSurface();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
    /**
     * Regions 1, 2 and 3 handle seeking, brightness and volume. Each begin cancels the auto-hide,
     * hides the controller and shows the donut, resized for the current full-screen state. Seek
     * only records a start position while the video is playing.
     */
    @Override
    public void onGestureBegin(int region) {

        cancelDismissControlViewTimer();
        RelativeLayout.LayoutParams layout_donutProgress = new RelativeLayout.
                LayoutParams(dp2px(context, (IsFullScreen() ? 150 : 100)),
                dp2px(context, (IsFullScreen() ? 150 : 100)));
        layout_donutProgress.addRule(RelativeLayout.CENTER_IN_PARENT);
        donutProgress.setLayoutParams(layout_donutProgress);
        hideMediaController();
        donutProgress.setVisibility(View.VISIBLE);
        if (region == 1 && IsPlaying()) {
            tempPosition = (int) GetCurrentPosition();
            donutProgress.setMax(100);
            donutProgress.setProgress(100);
            donutProgress.setTextColor(0xFFFFFF);
            donutProgress.setInnerBottomTextSize(sp2px(22));
            donutProgress.setTextSize(sp2px(18));
        }
        if (region == 2) {
            // screenBrightness is on a 0 to 1 scale and is negative when the window follows the
            // system setting. Multiplying by 255 then gives a negative number, so the system
            // brightness setting (0 to 255) is read instead, with 0 when it is missing.
            tempBrightness = (int) (scanForActivity(context).
                    getWindow().getAttributes().screenBrightness * 255.0F);
            if (tempBrightness < 0) {
                try {
                    tempBrightness = android.provider.Settings.System.getInt(
                            context.getContentResolver(),
                            Media$SubtitlePainter.s(""));
                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                    tempBrightness = 0;
                }
            }

            donutProgress.setMax(100);
            donutProgress.setInnerBottomText(textBrightness);
            donutProgress.setInnerBottomTextSize(sp2px(18));
            donutProgress.setTextSize(sp2px(22));
        }
        if (region == 3) {

            // The donut's maximum becomes the stream's maximum volume, so its progress shows raw
            // volume steps.
            int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            donutProgress.setMax(max);
            tempVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            donutProgress.setProgress(tempVolume);
            donutProgress.setInnerBottomText(textVolume);
            donutProgress.setInnerBottomTextSize(sp2px(18));
            donutProgress.setTextSize(sp2px(22));
        }

    }
    @Override
    public void onGestureChange(int region, float percent) {

        if (region == 1) {
            int duration = (int) GetDuration();
            if (duration <= 1) {
                return;
            }
            int offset = (int) (percent * Math.abs(percent) * duration);
            if (offset < -tempPosition) {
                offset = -tempPosition;
            }
            if (offset > duration - tempPosition) {
                offset = duration - tempPosition;
            }
            int seekTo = tempPosition + offset;
            donutProgress.setInnerBottomText(stringForTime(seekTo));

        }
        if (region == 2) {

            WindowManager.LayoutParams wl = scanForActivity(context).getWindow().getAttributes();
            // The offset is added to the starting brightness and clamped to 0 to 255 before
            // scaling back to 0 to 1. For example, 100 plus 0.2 × 255 = 151 gives f ≈ 0.59, and
            // progress 59. It applies live to the window.
            int offset = (int) (percent * 255.0F);
            int temp = tempBrightness + offset;
            if (temp < 0) {
                temp = 0;
            }
            if (temp > 255) {
                temp = 255;
            }
            float f = ((float) temp / 255.0F);
            wl.screenBrightness = (f);
            scanForActivity(context).getWindow().setAttributes(wl);
            donutProgress.setTextColor(textColorProgress);
            donutProgress.setProgress((int) (100 * f));
        }
        if (region == 3) {

            // The volume changes live. With a max of 15 and a percent of 0.3, the offset is (int)
            // 4.5 = 4, and the result is clamped to 0 to max. Flag 0 sets the volume without
            // showing the system volume UI.
            int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int offset = (int) (max * percent);
            int temp = tempVolume + offset;
            if (temp < 0) {
                temp = 0;
            }
            if (temp > max) {
                temp = max;
            }
            donutProgress.setProgress(temp);
            donutProgress.setTextColor(textColorProgress);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, temp, 0);
        }
    }
    /**
     * Region 4 is a tap that toggles the controller. For region 1, the end recomputes the same
     * squared offset from the final percent, clamps to 0 to duration and seeks. tempPosition is
     * then reset so the next gesture starts clean. Every end restarts the hide timer.
     */
    @Override
    public void onGestureEnd(int region, float percent) {
        if (region == 4) {
            toggleMediaControls();
        }
        if (region == 1) {
            int duration = (int) GetDuration();
            donutProgress.setVisibility(View.INVISIBLE);
            if (duration <= 0) {
                return;
            }
            int offset = (int) (percent * Math.abs(percent) * duration);
            tempPosition = tempPosition + offset;
            if (tempPosition > duration) {
                tempPosition = duration;
            }
            if (tempPosition < 0) {
                tempPosition = 0;
            }
            SeekTo(tempPosition);
            tempPosition = 0;
        }
        if (region == 2) {
            donutProgress.setVisibility(View.INVISIBLE);
        }
        if (region == 3) {
            donutProgress.setVisibility(View.INVISIBLE);
        }
        startDismissControlViewTimer();
    }
    /**
     * Unwraps ContextWrapper layers until an Activity is found. It returns the Activity's parent
     * when it is embedded, otherwise the Activity itself, and throws IllegalStateException for any
     * other context.
     */
    public static Activity scanForActivity(Context context) {
        final Activity activityContext;
        if (context instanceof Activity) {
            activityContext = (Activity) context;
            if (activityContext.getParent() != null) {
                return activityContext.getParent();
            }
        } else if (context instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        } else {
            throw new IllegalStateException(Media$Media.o(""));
        }
        return activityContext;
    }
    /**
     * The flag is always stored for the next InitPlayer. The live view changes only when a player
     * exists, because subtitles is created together with it.
     */
    @DesignerProperty(defaultValue = "False", editorType = "boolean")
    @SimpleProperty(description = "", userVisible = true)
    public void HideSubtitles(final boolean value){
        hideSubtitles = value;
        if(mMediaPlayer != null) {
            if(value) {
                subtitles.setVisibility(View.INVISIBLE);
            } else{
                subtitles.setVisibility(View.VISIBLE);
            }
        }

    }
    @DesignerProperty(defaultValue = "Brightness", editorType = "string")
    @SimpleProperty(description = "")
    public void TextBrightness(String textBrightness) {
        this.textBrightness = textBrightness;
    }
    @DesignerProperty(defaultValue = "Volume", editorType = "string")
    @SimpleProperty(description = "")
    public void TextVolume(String textVolume) {
        this.textVolume = textVolume;
    }
    /**
     * Read by the next InitPlayer or PlayUrl, which load it through getDrawable; an empty value
     * means no poster.
     */
    @DesignerProperty(defaultValue = "", editorType = "string")
    @SimpleProperty(description = "")
    public void SetPoster(String poster) {
        this.poster = poster;
    }

    @DesignerProperty(defaultValue = "False", editorType = "boolean")
    @SimpleProperty(description = "", userVisible = true)
    public void PlayInBackground(boolean playInBackground){
        this.playInBackground = playInBackground;
    }

    @DesignerProperty(defaultValue = "False", editorType = "boolean")
    @SimpleProperty(description = "", userVisible = true)
    public void ManageStatusBar(boolean status){
        manageStatusBar = status;
    }

    /**
     * inner Bottom Text color
     */
    @DesignerProperty(defaultValue = "&HFF0000FF", editorType = "color")
    @SimpleProperty()
    public void BottomTextColorProgress(int argb) {
        innerBottomTextColor = argb;
    }
    /**
     * inner Background Color
     */
    @DesignerProperty(defaultValue = "", editorType = "color")
    @SimpleProperty()
    public void ColorBackgroundProgress(int argb) {
        innerBackgroundColor = argb;
    }
    /**
     * unfinished stroke Color
     */
    @DesignerProperty(defaultValue = "&HFFFFFFFF", editorType = "color")
    @SimpleProperty()
    public void FirstColorProgress(int argb) {
        unfinishedStrokeColor = argb;
    }
    /**
     * finished stroke color
     */
    @DesignerProperty(defaultValue = "&HFF0000FF", editorType = "color")
    @SimpleProperty()
    public void SecondColorProgress(int argb) {
        finishedStrokeColor = argb;
    }
    /**
     * color text
     */
    @DesignerProperty(defaultValue = "&HFFFFFFFF", editorType = "color")
    @SimpleProperty()
    public void ColorTextProgress(int argb) {
        textColorProgress = argb;
    }
    /**
     * Only affects timers started after the change.
     */
    @DesignerProperty(defaultValue = "2500", editorType = "non_negative_integer")
    @SimpleProperty(description = "")
    public void HideControlerTime(int time) {
        hideControlerTime = time;
    }

    /**
     * First download path for a remote poster. It returns null when the request fails with an
     * IOException or the data cannot be decoded, and getDrawable then tries loadBitmap.
     */
    public Bitmap getBitmapFromURL(String src) {
        Bitmap myBitmap = null;
        try {
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            myBitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return myBitmap;
    }
    /**
     * Fallback download through a plain URLConnection with an 8192-byte buffer. Both streams are
     * closed in finally whether decoding succeeded or not, and the result is null on any failure.
     */
    public Bitmap loadBitmap(String url) {
        Bitmap bm = null;
        InputStream is = null;
        BufferedInputStream bis = null;
        try {
            URLConnection conn = new URL(url).openConnection();
            conn.connect();
            is = conn.getInputStream();
            bis = new BufferedInputStream(is, 8192);
            bm = BitmapFactory.decodeStream(bis);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bm;
    }
    /**
     * Returns null when the asset is missing or unreadable.
     */
    public static Bitmap getBitmapFromAsset(Context context, String filePath) {
        AssetManager assetManager = context.getAssets();
        Bitmap bitmap = null;
        try {
            InputStream istr = assetManager.open(filePath);
            bitmap = BitmapFactory.decodeStream(istr);
            istr.close();
        } catch (IOException e) {
        }
        return bitmap;
    }
    /**
     * Names that contain neither of two markers, compared in upper case, are loaded locally. The
     * code tries a file under one path prefix, then a second, then an app asset. Other names are
     * downloaded with the fallback above. The result is null when no bitmap was obtained, which
     * leaves the poster empty.
     */
    public Drawable getDrawable(String imageName) {
        Drawable d;
        Bitmap bitmap;
        String fname1 = Tachfir$Media.G("") + imageName;
        File fileassets = new File(fname1);
        String fname2 = Tachfir$Media.G("") + imageName;
        File fileassets2 = new File(fname2);
        if (!imageName.toUpperCase().contains(Tachfir$Media.G("")) &&
                !imageName.toUpperCase().contains(Tachfir$Media.G(""))) {

            if (fileassets.exists()) {
                bitmap = BitmapFactory.decodeFile(Tachfir$Media.G("") + imageName);
            }
            else  if (fileassets2.exists()) {
                bitmap = BitmapFactory.decodeFile(Tachfir$Media.G("") + imageName);
            }
            else {
                bitmap = getBitmapFromAsset(context, imageName);
            }
        } else {
            bitmap = getBitmapFromURL(imageName);
            if(bitmap == null)
            {

                bitmap = loadBitmap(imageName);
            }
        }

        d = bitmap == null ? null : new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false));

        return d;
    }

    /**
     * Runs on the Timer's background thread, so it posts the hide to the UI thread, since views
     * may only be changed there. Nothing happens when the context is not an Activity.
     */
    public class DismissControlViewTimerTask extends TimerTask {

        @Override
        public void run() {
            if (context != null && context instanceof Activity) {
                activity.runOnUiThread(new DismissControlViewRunnable(this));
            }
        }
    }
}
