/*
 * Positive-button handler for the license dialog. It opens the manager's current contactLink with
 * an ACTION_VIEW intent, whether that link was set by applyUserEntry, the cached preference or the
 * field default.
 */
package com.rentenor.startappads.repack;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class ContactClickListener implements DialogInterface.OnClickListener {
    private final LicenseManager container;

    ContactClickListener(LicenseManager manager) {
        this.container = manager;
    }
    @Override public final void onClick(DialogInterface arg0, int arg1) {
        container.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(container.contactLink)));
    }
}
