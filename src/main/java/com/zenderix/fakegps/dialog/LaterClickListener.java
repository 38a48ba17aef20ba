/*
 * Click handler for the later button that closes the owning RateDialog through its dismiss method.
 */
package com.zenderix.fakegps.dialog;

import android.view.View;

class LaterClickListener implements View.OnClickListener {
    final RateDialog rateDialog;

    LaterClickListener(RateDialog rateDialog){
        this.rateDialog = rateDialog;
    }

    @Override
    public void onClick(View view) {
        rateDialog.dismiss();
    }
}
