/*
 * Receives the result of an OkHttp call, which may arrive off the main thread. The reply is read
 * and filtered in stages, and the optional name, content and url fields are copied out. The dialog
 * work then goes to the activity's UI thread through runOnUiThread. A failed request, or any early
 * return below, only logs or does nothing.
 */
package app.view.main;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sollevia.syncclass.view.activity.MainActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 版本检查的回调：服务器版本比已安装的 versionCode 新时，在主线程弹出更新说明和“立即更新”按钮（用浏览器打开下载地址）；
 * 不是新版本或请求失败时什么也不显示。
 */
public class VersionCallback implements Callback {
    public MainActivity activity;

    public VersionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        JsonObject data;
        // try-with-resources closes the body on every exit path, including each early return.
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful() || body == null) {
                return;
            }
            JsonObject reply = new JsonParser().parse(body.string()).getAsJsonObject();
            // If code is missing, reply.get returns null and getAsInt throws NullPointerException,
            // which the RuntimeException catch below turns into a silent return.
            if (reply.get("code").getAsInt() != 1 || !reply.has("data") || !reply.get("data").isJsonObject()) {
                return;
            }
            data = reply.getAsJsonObject("data");
            // Equal versions do not prompt. With installed versionCode 12, a server version of 12
            // returns here, while 13 goes on to the dialog.
            if (data.get("version").getAsInt() <= installedVersion()) {
                return;
            }
        } catch (RuntimeException e) {
            // 回复不是预期的 JSON：不提示
            e.printStackTrace();
            return;
        }
        // Absent optional fields become empty text, so the dialog is still built when the server
        // leaves them out.
        String name = data.has("name") ? data.get("name").getAsString() : "";
        String content = data.has("content") ? data.get("content").getAsString() : "";
        String url = data.has("url") ? data.get("url").getAsString() : "";
        activity.runOnUiThread(() -> {
            // The activity may start finishing while the request runs; in that case no dialog is
            // shown on it.
            if (activity.isFinishing()) {
                return;
            }
            new AlertDialog.Builder(activity)
                    .setTitle("发现新版本 " + name)
                    .setMessage(content)
                    .setPositiveButton("立即更新", (dialog, which) ->
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))))
                    .setNegativeButton("以后再说", null)
                    .show();
        });
    }

    private int installedVersion() {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not found, it counts as version 0, so any positive server version
            // prompts.
            return 0;
        }
    }
}
