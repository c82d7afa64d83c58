package cn.pedant.SweetAlert;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the SweetAlert dialog (not served): a platform AlertDialog with a title, a text, a
 * confirm button that calls the confirm listener, and an optional cancel button.
 */
public class e extends AlertDialog {

    /** Called when the confirm button is pressed. */
    public interface a_2 {
        void onClick(e dialog);
    }

    private a_2 confirmListener;

    /** The type (normal, error, success, warning...) only chose an icon; this dialog shows none. */
    public e(Context context, int type) {
        super(context);
    }

    public void a(String title) {
        setTitle(title);
    }

    public void b(String text) {
        setMessage(text);
    }

    public void d(String confirmText) {
        setButton(BUTTON_POSITIVE, confirmText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (confirmListener != null) {
                    confirmListener.onClick(e.this);
                }
            }
        });
    }

    public void a(boolean showCancel) {
        if (showCancel) {
            setButton(BUTTON_NEGATIVE, "Cancel", (DialogInterface.OnClickListener) null);
        }
    }

    public e a(a_2 listener) {
        confirmListener = listener;
        return this;
    }
}
