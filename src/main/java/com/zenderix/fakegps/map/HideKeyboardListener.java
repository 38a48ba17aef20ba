/*
 * Touch handler for the map fragment's root view. When a press begins and some view has focus, it
 * hides the soft keyboard.
 */
package com.zenderix.fakegps.map;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class HideKeyboardListener implements View.OnTouchListener{
    final MapFragment mapFragment;

    HideKeyboardListener(MapFragment mapFragment){
        this.mapFragment = mapFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) mapFragment.h().getSystemService(Context.INPUT_METHOD_SERVICE);
        if ((event.getAction() == MotionEvent.ACTION_DOWN)
                && mapFragment.h().getCurrentFocus() != null) {
            // The window token is checked as well, because hideSoftInputFromWindow needs a
            // non-null token to act on.
            if (mapFragment.h().getCurrentFocus().getWindowToken() != null)
                imm.hideSoftInputFromWindow(mapFragment.h().getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        // Returning false leaves the touch unconsumed, so the view and other handlers still
        // receive it.
        return false;
    }
}
