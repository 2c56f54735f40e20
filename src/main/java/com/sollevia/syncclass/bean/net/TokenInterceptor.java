/*
 * Lets each request proceed, then inspects a peeked copy of the reply body. When that copy is a
 * JSON object whose code is -1, it posts msg, or empty text if msg is absent. The response is
 * always returned to the caller unchanged.
 */
package com.sollevia.syncclass.bean.net;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 检查每个回复：code 为 -1 表示 token 已失效，在 "-1" 通道上发出通知（MainActivity 收到后清除 token 并转到登录）
 */
public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // peekBody copies up to 1 MiB without consuming the stream, so downstream readers still
        // get the full body. A larger body is cut off here, fails to parse and is ignored.
        String body = response.peekBody(1024 * 1024).string();
        try {
            JsonElement element = new JsonParser().parse(body);
            if (element.isJsonObject()) {
                JsonObject json = element.getAsJsonObject();
                JsonElement code = json.get("code");
                // A non-numeric primitive code makes getAsInt throw, and the RuntimeException
                // catch swallows it, so such replies post nothing.
                if (code != null && code.isJsonPrimitive() && code.getAsInt() == -1) {
                    JsonElement msg = json.get("msg");
                    LiveEventBus.get().with("-1").post(msg != null && msg.isJsonPrimitive() ? msg.getAsString() : "");
                }
            }
        } catch (RuntimeException e) {
            // 不是 JSON 的回复不做处理
        }
        return response;
    }
}
