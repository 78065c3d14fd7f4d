/*
 * Runs off the UI thread to download a comma-separated user list named after the extension title.
 * It fills the manager's four parallel lists and works out a user name from the app's package
 * name. A matching row goes to applyUserEntry and no match goes to markUnregistered. The finally
 * block then reads the flags those calls set to decide whether to post the dialog to the UI thread
 * and start a usage report.
 */
package com.rentenor.startappads.repack;

import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;

final class LicenseFetcher implements Runnable {

    private final LicenseManager license;

    LicenseFetcher(LicenseManager container) {
        this.license = container;
    }

    @Override
    public final void run() {
        try {
            // The base URL is stored encoded and decoded at run time. The list file name is the
            // title plus .csv appended to it.
            byte[] data = Base64.decode("aHR0cHM6Ly9yYXcuZ2l0aHVidXNlcmNvbnRlbnQuY29tL2pld2Vsc2hram9ueS9QdWJsaWNGb2xkZXIvbWFpbi8=", Base64.DEFAULT);
            String uri = new String(data, "UTF-8");
            URL url = new URL(uri + license.title + ".csv");
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setRequestProperty("User-Agent", "Mozilla/5.0");
            con.setUseCaches(false);
            con.setDefaultUseCaches(false);
            con.setRequestProperty("Cache-Control", "no-cache");
            BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()));
            // The first line is taken as a header and consumed before the loop reads data rows. An
            // empty response makes readLine return null, which throws and reaches the generic
            // catch.
            ArrayList<String> head = new ArrayList<>(Arrays.asList(in.readLine().split(",")));
            String inputLine;
            while ((inputLine = in.readLine()) != null) {
                String[] array = inputLine.split(",");
                // Each row fills the same index in all four lists, so index i of userNames matches
                // index i of expireDates, tags and contactLinks. A row with fewer than four fields
                // throws and ends the load.
                license.userNames.add(array[0]);
                license.expireDates.add(array[1]);
                license.tags.add(array[2]);
                license.contactLinks.add(array[3]);
            }
            in.close();
            // Set before the name lookup, because a missing user is handled by markUnregistered
            // rather than by an exception, and the finally block needs to see a loaded list.
            license.listLoaded = true;
            // The user name is taken from the app's package name
            final String packageName = license.activity.getClass().getPackage().getName();
            String[] packageArray = packageName.split("\\.");

            // When appinventor is the first or third segment, the user name comes from the second
            // segment. Example: appinventor.ai_john.MyApp splits into [appinventor, ai_john,
            // MyApp], and removing ai_ gives john.
            if(packageArray[0].equalsIgnoreCase("appinventor") || packageArray[2].equalsIgnoreCase("appinventor")){
                String mynaName = packageArray[1].replaceAll("ai_", "").toLowerCase();
                license.userName = mynaName.toLowerCase();

                if(license.userNames.contains(mynaName)){
                    license.applyUserEntry(license.userNames.indexOf(mynaName));

                }else{
                    Log.e(license.title, "User is not in list. User name is: " + mynaName);
                    license.markUnregistered();
                }

            }else{
                // Otherwise the third segment is tried first, then the second. For
                // com.acme.jane.App, jane is checked before acme.
                if(license.userNames.contains(packageArray[2].toLowerCase())) {
                    int i = license.userNames.indexOf(packageArray[2].toLowerCase());
                    license.userName = packageArray[2].toLowerCase();
                    Log.d(license.title, "User found from online builder. User name is: " + license.userName);
                    license.applyUserEntry(i);

                }else if(license.userNames.contains(packageArray[1].toLowerCase())) {
                    int i = license.userNames.indexOf(packageArray[1].toLowerCase());
                    license.userName = packageArray[1].toLowerCase();
                    Log.d(license.title, "User found from offline builder or user is using custom package name. User name is: " + license.userName);
                    license.applyUserEntry(i);

                }else {
                    // With no match, the stored and logged name is the third segment when the
                    // second is one of the four listed builder names, and the second segment
                    // otherwise.
                    if (packageArray[1].equalsIgnoreCase("zaldatec") || packageArray[1].equalsIgnoreCase("niotron")
                            || packageArray[1].equalsIgnoreCase("appzard") || packageArray[1].equalsIgnoreCase("androidbuilder")) {
                        license.userName = packageArray[2].toLowerCase();
                    } else {
                        license.userName = packageArray[1].toLowerCase();
                    }
                    Log.e(license.title, "User is not in list. User name is: " + license.userName);
                    license.markUnregistered();
                }
            }

        } catch (UnknownHostException e) {
            Log.e(license.title, e.getMessage());
            license.loadFailed = true;
            license.listLoaded = false;
            license.saveState(license.registered, license.requested, "", 0L);

        } catch (Exception e) {
            Log.e(license.title, e.getMessage());
            license.loadFailed = true;
            license.dialogMessage = e.getMessage();
            license.dialogButtonText = "Exit";
            license.cancelable = false;
            license.saveState(license.registered, license.requested, "", 0L);

        }finally {
            // A dialog appears only after a successful load. Unregistered users get the Buy dialog
            // and a usage report on its own thread. Verified users see the Renew dialog only when
            // applyUserEntry marked them expired. showDialog is posted to the UI thread because it
            // builds an AlertDialog.
            if(!license.loadFailed && license.listLoaded && !license.verified){
                license.activity.runOnUiThread(license::showDialog);
                new Thread(license::sendUsageReport).start();

            }else if(!license.loadFailed && license.listLoaded && license.verified && license.expired){
                license.activity.runOnUiThread(license::showDialog);
            }
        }

    }
}
