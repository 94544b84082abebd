/*
 * Builds the Retrofit proxy for RequestInterface on an OkHttp client with three-minute read and
 * connect timeouts, Gson conversion and the error-display adapter.
 */
package com.qualato.api.retrofit;

import android.content.Context;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public class RetrofitClient {
	public static RequestInterface instance;

	/**
	 * While instance is null each call builds a new Retrofit and proxy, and so also resets the
	 * shared error-display Context to the one passed in.
	 */
	public static RequestInterface getInstance(Context context) {
		if (instance == null)
			return createRetrofit(context).create(RequestInterface.class);
		return instance;
	}

	private static Retrofit createRetrofit(Context context) {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.readTimeout(3L, TimeUnit.MINUTES);
		builder.connectTimeout(3L, TimeUnit.MINUTES);
		HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
		// Level NONE makes the interceptor log nothing.
		loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
		builder.addInterceptor(loggingInterceptor);
		Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
		// Read from the qualato.api.url system property with a built-in default; Retrofit rejects
		// a base URL not ending in a slash.
		retrofitBuilder.baseUrl(System.getProperty("qualato.api.url", "https://api.evcharging.example/api/v9/"));
		retrofitBuilder.addCallAdapterFactory(ErrorHandlingCallAdapterFactory.create(context));
		retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
		retrofitBuilder.client(builder.build());
		return retrofitBuilder.build();

	}
}
