package com.rentenor.startappads.repack;

import android.content.DialogInterface;

/**
 * Ends the app whenever the license dialog closes while cancelable is false. Button presses also
 * dismiss the dialog, so a non-cancelable dialog exits however it is closed.
 */
final class ExitOnDismissListener implements DialogInterface.OnDismissListener {
    private final LicenseManager container;

    ExitOnDismissListener(LicenseManager container) {
        this.container = container;
    }
    @Override public final void onDismiss(DialogInterface dialogInterface) {
        if(!container.cancelable) {
            container.activity.finish();
            System.exit(0);
        }
    }
}
