/*
 * Builds the network stack as a chain: an OkHttpClient with a TokenInterceptor and timeouts, a
 * Gson and RxJava2 Retrofit on that client, the ApiService implementation from that Retrofit, and
 * a RemoteRepository from the service and Application. The factory classes call these methods and
 * feed each output into the next.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.sollevia.syncclass.bean.net.TokenInterceptor;

import app.net.api.ApiService;
import app.net.api.RemoteRepository;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetModule {
    public OkHttpClient provideHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new TokenInterceptor());
        // Connect and read timeouts are both 60 seconds, while the write timeout keeps OkHttp's
        // default.
        builder.connectTimeout(60L, TimeUnit.SECONDS);
        builder.readTimeout(60L, TimeUnit.SECONDS);
        return builder.build();
    }

    public Retrofit provideRetrofit(OkHttpClient client) {
        String baseUrl = System.getProperty("syncclass.api", "https://api.example");
        // Retrofit rejects a base URL whose path does not end in a slash, so one is appended. For
        // example, a property value ending in /v1 becomes /v1/.
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        Gson gson = new Gson();
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    public RemoteRepository provideRepository(Application application, ApiService apiService) {
        return new RemoteRepository(apiService, application);
    }
}
