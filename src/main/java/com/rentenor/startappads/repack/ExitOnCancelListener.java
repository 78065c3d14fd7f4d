/*
 * Ends the app when the license dialog is cancelled while the manager's cancelable flag is false.
 * When the flag is true, cancelling only closes the dialog.
 */
package com.rentenor.startappads.repack;

import android.content.DialogInterface;

final class ExitOnCancelListener implements DialogInterface.OnCancelListener {
    private final LicenseManager container;

    ExitOnCancelListener(LicenseManager container) {
        this.container = container;
    }
    @Override public final void onCancel(DialogInterface dialogInterface) {
        if(!container.cancelable) {
            container.activity.finish();
            System.exit(0);
        }
    }
}
