/*
 * Non-cancelable dialog fragment that inflates a notice layout and wires its yes and no buttons to
 * callbacks set beforehand.
 */
package com.norrenia.core.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.norrenia.core.R;

public class NoticeDialog extends DialogFragment {

    public interface OnClick {
        void onClick();
    }

    private OnClick yesClick;
    private OnClick noClick;

    public static NoticeDialog getInstance() {
        NoticeDialog dialog = new NoticeDialog();
        // Back presses and outside taps do not dismiss it; in this class only the yes handler
        // calls dismiss.
        dialog.setCancelable(false);
        return dialog;
    }

    public void setYesClick(OnClick yesClick) {
        this.yesClick = yesClick;
    }

    public void setNoClick(OnClick noClick) {
        this.noClick = noClick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.launch_dialog_notice, container, false);
        view.findViewById(R.id.launch_notice_yes).setOnClickListener(v -> {
            // Dismisses before running the callback, while the no button leaves dismissing to
            // noClick. Both callbacks are called without null checks, so set both before the
            // dialog is shown.
            dismiss();
            yesClick.onClick();
        });
        view.findViewById(R.id.launch_notice_no).setOnClickListener(v -> noClick.onClick());
        return view;
    }
}
