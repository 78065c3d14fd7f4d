/*
 * Holds license state for one extension title and decides at start-up whether to fetch the user
 * list or use values cached in SharedPreferences under that title. On the first run in a built app
 * it starts LicenseFetcher, which calls applyUserEntry or markUnregistered. Those set the flags
 * and dialog text, then persist Registered, Requested and UserName, plus ContactLink and
 * ExpireDate for matched users. Later runs read those keys and show the expired or unregistered
 * dialog directly.
 */
package com.rentenor.startappads.repack;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.ReplForm;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public final class LicenseManager {
    private final Context context;
    final Activity activity;
    final String title;
    /**
     * Snapshots read from preferences at construction. The fetcher's error paths pass them back to
     * saveState so the stored flags stay unchanged.
     */
    final boolean registered;
    final boolean requested;
    private final boolean isReplForm;

    /**
     * Parallel lists filled row by row by the fetcher; one index refers to one user across all
     * four lists.
     */
    ArrayList<String> userNames = new ArrayList<>();
    ArrayList<String> expireDates = new ArrayList<>();
    ArrayList<String> tags = new ArrayList<>();
    ArrayList<String> contactLinks = new ArrayList<>();

    String userName = "DEVELOPER";
    String contactLink = "https://developer.example";

    /**
     * Set only by applyUserEntry and markUnregistered, so both stay false on the cached start-up
     * path.
     */
    boolean expired, verified;
    /**
     * False keeps the dialog from being cancelled and makes the exit listeners finish the activity
     * and the process when it closes.
     */
    boolean cancelable;
    boolean listLoaded = false;
    boolean loadFailed = false;

    String dialogMessage, dialogButtonText;

    public LicenseManager(ComponentContainer container, String extension){
        this.activity = container.$context();
        this.context = container.$context();
        // In the companion app none of the branches below run, so no fetch and no dialog happen
        // there.
        this.isReplForm = container.$form() instanceof ReplForm;
        this.title = extension;

        SharedPreferences myPrefs = this.context.getSharedPreferences(extension, Context.MODE_PRIVATE);
        registered = myPrefs.getBoolean("Registered", false);
        requested = myPrefs.getBoolean("Requested", false);
        userName = myPrefs.getString("UserName", "DEVELOPER");

        // The companion (REPL) app is never checked; otherwise the user list is fetched once and cached
        if(!isReplForm && !requested){
            Log.d(extension, "Requesting user list for the first time.");
            new Thread(new LicenseFetcher(this)).start();

        }else{
            if(!isReplForm && registered){
                contactLink = myPrefs.getString("ContactLink", "https://developer.example/");
                long validity = myPrefs.getLong("ExpireDate", 0);
                // Integer division truncates toward zero. With 36 hours left this gives 1, and 12
                // hours past expiry gives 0, so it only drops below zero after a full day. A
                // missing ExpireDate reads as 0, which gives a large negative count.
                int remainDays = (int) ((validity - System.currentTimeMillis()) / (1000 * 60 * 60 * 24));

                if(remainDays < 0){
                    Log.e(extension, "User has no more validity, need to renew. User name is: " + userName);
                    cancelable = true;
                    dialogMessage = "Hi " + userName + ", extension validity expired! Please renew validity from the extension developer.";
                    dialogButtonText = "Renew";

                    showDialog();
                }else{
                    Log.d(extension, "User is verified");
                }

            }else if(!isReplForm && requested && !registered){
                Log.e(extension, "User is not in list. User name is: " + userName);
                cancelable = false;
                dialogMessage = "Hi " + userName + ", you are not registered user! Please buy this extension from the developer.";
                dialogButtonText = "Buy";

                showDialog();
            }
        }

    }

    final void applyUserEntry(int i){
        verified = true;
        cancelable = true;
        contactLink = "https://" + contactLinks.get(i);
        Log.d(title, "Got contact link is: " + contactLink);

        // The field must be a base-10 millisecond timestamp. Anything else throws
        // NumberFormatException, which reaches the fetcher's generic catch.
        Long validity = Long.valueOf(expireDates.get(i));
        int remainDays = (int) ((validity - System.currentTimeMillis()) / (1000 * 60 * 60 * 24));
        Log.d(title, "Got validity is: " + validity);
        Log.d(title, "Remain days: " + remainDays);
        // Saved before the expiry check, so an expired user is still stored as registered and
        // later launches take the cached Renew path.
        saveState(true, true, contactLink, validity);

        if(remainDays < 0){
            Log.e(title, "User has no more validity, need to renew. User name is: " + userName);
            expired = true;
            dialogMessage = "Hi " + userName + ", extension validity expired! Please renew validity from the extension developer.";
            dialogButtonText = "Renew";

        }else{
            Log.d(title, "User is verified");
            expired = false;
        }

    }

    /**
     * Saves Requested as true so later launches skip the fetch and show the Buy dialog from the
     * constructor. The empty link keeps any earlier ExpireDate and ContactLink.
     */
    final void markUnregistered(){
        saveState(false, true, "", 0L);
        verified = false;
        cancelable = false;
        dialogMessage = "Hi " + userName + ", you are not registered user! Please buy this extension from the developer.";
        dialogButtonText = "Buy";
    }

    final void saveState(boolean registered, boolean requested, String contactLink, long expireTime){
        SharedPreferences myPrefs = context.getSharedPreferences(title, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = myPrefs.edit();
        prefsEditor.putBoolean("Registered", registered);
        prefsEditor.putBoolean("Requested", requested);
        prefsEditor.putString("UserName", userName);
        // An empty link means earlier ExpireDate and ContactLink values are kept instead of
        // overwritten.
        if(!contactLink.isEmpty()) {
            prefsEditor.putLong("ExpireDate", expireTime);
            prefsEditor.putString("ContactLink", contactLink);
        }
        // commit writes synchronously, and the fetcher calls this off the UI thread.
        prefsEditor.commit();
    }

    final void showDialog(){
        AlertDialog dialog = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).create();
        dialog.setTitle(title + " Extension");
        dialog.setMessage(dialogMessage);
        // When false, back-press and outside touches cannot cancel the dialog; it closes only
        // through a button, which triggers the dismiss listener's exit.
        dialog.setCancelable(cancelable);

        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Exit", new ExitClickListener(this));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, dialogButtonText, new ContactClickListener(this));
        dialog.setOnDismissListener(new ExitOnDismissListener(this));
        dialog.setOnCancelListener(new ExitOnCancelListener(this));

        dialog.show();

    }

    /**
     * Sends the user name and title as query parameters to an Apps Script endpoint whose path
     * segment is decoded at run time. The response is only logged, and failures are logged without
     * retry.
     */
    final void sendUsageReport(){
        try {
            byte[] data = Base64.decode("QUtmeWNid3ZwSHpPdWt2THRZNFFFc2tfc0xibHhNV3VYbndVYkU0RUJuMFYxWGNBQWdhU2Y3T3cyaXFkYlNjbV9OREs0b0JK", Base64.DEFAULT);
            String uri = new String(data, "UTF-8");
            URL url = new URL("https://script.google.com/macros/s/" + uri + "/exec?username=" + userName + "&extension=" + title);
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setRequestProperty("User-Agent", "Mozilla/5.0");
            con.setUseCaches(false);
            con.setDefaultUseCaches(false);
            con.setRequestProperty("Cache-Control", "no-cache");
            BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()));
            String inputLine;
            StringBuilder response = new StringBuilder();
            while ((inputLine = in.readLine()) != null) {
                response.append(inputLine);
            }
            in.close();
            if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                Log.d(title, response.toString());
            }
        }catch (Exception e) {
            Log.e(title, e.getMessage());
        }
    }



}
