package cn.dalleto.finance.baseUtil;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * Runs a view click listener for an AlertDialog button; a null listener only closes the dialog.
 */
class DialogButtonClickListener implements DialogInterface.OnClickListener {
    final View.OnClickListener listener;

    DialogButtonClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (listener != null) {
            // The listener gets the pressed button's view; which is the positive or negative
            // button id.
            listener.onClick(((AlertDialog) dialog).getButton(which));
        }
    }
}
