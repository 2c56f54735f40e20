/*
 * Turns a payment result posted to this handler into a toast, and finishes ConfirmOrderActivity
 * only when the status is 9000.
 */
package app.di.mine;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.sollevia.syncclass.view.activity.mine.ConfirmOrderActivity;

import java.util.Map;

public class ConfirmOrderHandler extends Handler {
    public final ConfirmOrderActivity activity;

    public ConfirmOrderHandler(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages whose what is anything other than 1 are ignored.
        switch (msg.what) {
            case 1:
                // msg.obj must be a String-to-String map; only its resultStatus entry is read.
                Map<String, String> payResult = (Map<String, String>) msg.obj;
                String resultStatus = payResult.get("resultStatus");
                // TextUtils.equals is null-safe, so a missing resultStatus skips every match and
                // falls through to the final else and its fallback string.
                if (TextUtils.equals(resultStatus, "9000")){
                    ToastUtils.show(activity.getString(2131558452));
                    activity.finish();
                } else if (TextUtils.equals(resultStatus, "8000")){
                    ToastUtils.show(activity.getString(2131558613));
                } else if (TextUtils.equals(resultStatus, "6001")){
                    ToastUtils.show(activity.getString(2131558455));
                } else {
                    ToastUtils.show(activity.getString(2131558531));
                }
                break;
        }
    }
}
