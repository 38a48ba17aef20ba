/*
 * Builds a rate prompt lazily and shows it. The first show call inflates the dialog_rate layout,
 * attaches listeners to the later and rate buttons, and wraps the view in a Dialog styled
 * Dialog_Items. Those listeners keep a reference back to this object. Later show calls reuse the
 * same Dialog, so each RateDialog inflates its views only once.
 */
package com.zenderix.fakegps.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenderix.fakegps.R;

public class RateDialog {
    Context context;
    private View dialogView;
    private Dialog dialog;
    private Handler handler;

    private LinearLayout laterButton;
    private LinearLayout rateButton;

    public RateDialog(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    private void initViews(){
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_rate, null);
        laterButton = dialogView.findViewById(R.id.button_dialog_later);
        rateButton = dialogView.findViewById(R.id.button_dialog_rate);
    }

    private void setupListeners(){
        laterButton.setOnClickListener(new LaterClickListener(this));

        rateButton.setOnClickListener(new RateClickListener(this));
    }

    public void dismiss()
    {
        // Because of this guard, a call before the first show, or while the dialog is already
        // hidden, does nothing.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    public void show()
    {
        // The views are built only while dialog is still null, so initViews and setupListeners
        // must run before the Dialog below takes dialogView.
        if (dialog == null)
        {
            initViews();
            setupListeners();
        }

        if (dialog == null)
        {
            dialog = new Dialog(context, R.style.Dialog_Items);
            dialog.setContentView(dialogView);
        }
        dialog.show();

    }
}
