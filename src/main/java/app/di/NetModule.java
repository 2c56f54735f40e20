package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.sollevia.syncclass.bean.net.TokenInterceptor;

import app.net.api.ApiService;
import app.net.api.RemoteRepository;

import i.G;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import m.B;
import m.I;

public class NetModule {
    public G provideHttpClient() {
        G.a_2 builder = new G.a_2();
        builder.e.add(new TokenInterceptor());
        builder.y = i.a.e_2.a("timeout", 60L, TimeUnit.SECONDS);
        builder.z = i.a.e_2.a("timeout", 60L, TimeUnit.SECONDS);
        return new G(builder);
    }

    public m.G provideRetrofit(G client) {
        B platform = B.a;
        List converterFactories = new ArrayList<>();
        List callAdapterFactories = new ArrayList<>();
        I.a(client, "client == null");
        I.a(client, "factory == null");
        I.a("https://api.example", "baseUrl == null");
        i.B baseUrl = i.B.b("https://api.example");
        I.a(baseUrl, "baseUrl == null");
        List<String> pathSegments = baseUrl.g;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            String message = "baseUrl must end in /: " + baseUrl;
            throw new IllegalArgumentException(message);
        }
        Gson gson = new Gson();
        m.b.a.a_2 converterFactory = new m.b.a.a_2(gson);
        I.a(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        m.a.a.h_2 callAdapterFactory = new m.a.a.h_2(null, false);
        I.a(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        if (baseUrl == null) {
            throw new IllegalStateException("Base URL required.");
        }
        G callFactory = client == null ? new G() : client;
        Executor callbackExecutor = platform.a();
        List adapterFactories = new ArrayList<>(callAdapterFactories);
        adapterFactories.addAll(platform.a(callbackExecutor));
        int converterCount = converterFactories.size() + 1;
        int capacity = platform.c() + converterCount;
        List allConverterFactories = new ArrayList<>(capacity);
        allConverterFactories.add(new m.a_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.b());
        List unmodifiableConverters = Collections.unmodifiableList(allConverterFactories);
        List unmodifiableAdapters = Collections.unmodifiableList(adapterFactories);
        return new m.G(callFactory, baseUrl, unmodifiableConverters, unmodifiableAdapters, callbackExecutor, false);
    }

    public ApiService provideApiService(m.G retrofit) {
        return retrofit.a(ApiService.class);
    }

    public RemoteRepository provideRepository(Application application, ApiService apiService) {
        return new RemoteRepository(apiService, application);
    }
}
