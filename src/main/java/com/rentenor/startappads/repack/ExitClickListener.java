/*
 * Dialog button handler: it finishes the LicenseManager's activity and then ends the whole process
 * with exit code 0.
 */
package com.rentenor.startappads.repack;

import android.content.DialogInterface;

final class ExitClickListener implements DialogInterface.OnClickListener {
    private final LicenseManager container;

    ExitClickListener(LicenseManager container) {
        this.container = container;
    }
    @Override public final void onClick(DialogInterface dialogInterface, int which) {
        container.activity.finish();
        System.exit(0);
    }
}
