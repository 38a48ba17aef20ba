package com.zenderix.fakegps.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the app's store listing through the dialog's context, then hides the dialog.
 */
class RateClickListener implements View.OnClickListener {
    final RateDialog rateDialog;

    RateClickListener(RateDialog rateDialog){
        this.rateDialog = rateDialog;
    }

    @Override
    public void onClick(View view) {
        // startActivity throws ActivityNotFoundException when nothing handles market: links, and
        // in that case the dismiss below is never reached, so the dialog stays open.
        rateDialog.context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + rateDialog.context.getPackageName())));
        rateDialog.dismiss();
    }
}
