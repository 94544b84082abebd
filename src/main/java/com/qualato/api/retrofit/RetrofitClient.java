package com.qualato.api.retrofit;

import android.content.Context;

import e.i0.a_2;
import e.x;

import h.l;

import java.util.concurrent.TimeUnit;

public class RetrofitClient {
	public static RequestInterface instance;

	public static RequestInterface getInstance(Context context) {
		if (instance == null)
			return createRetrofit(context).a(RequestInterface.class);
		return instance;
	}

	private static l createRetrofit(Context context) {
		x.b_2 builder = new x.b_2();
		builder.b(3L, TimeUnit.MINUTES);
		builder.a(3L, TimeUnit.MINUTES);
		a_2 loggingInterceptor = new a_2();
		loggingInterceptor.a(a_2.a_3.NONE);
		builder.a(loggingInterceptor);
		l.b_2 retrofitBuilder = new l.b_2();
		retrofitBuilder.a("https://api.evcharging.example/api/v9/");
		retrofitBuilder.a(ErrorHandlingCallAdapterFactory.create(context));
		retrofitBuilder.a(h.o.a.a_2.a());
		retrofitBuilder.a(builder.a());
		return retrofitBuilder.a();

	}
}
