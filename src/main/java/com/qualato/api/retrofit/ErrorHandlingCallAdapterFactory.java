/*
 * Adds on-screen error reporting to every RxJava2 Retrofit call: the factory asks an
 * RxJava2CallAdapterFactory for the normal adapter and wraps it, and the wrapper attaches an error
 * handler to the Observable it returns. The Context used for display sits in a static weak
 * reference, so each call to create replaces it for all factory instances already made.
 */
package com.qualato.api.retrofit;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.qualato.util.AppUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;

public class ErrorHandlingCallAdapterFactory extends CallAdapter.Factory {
	private static WeakReference<Context> context;
	private final RxJava2CallAdapterFactory delegate = RxJava2CallAdapterFactory.create();

	private ErrorHandlingCallAdapterFactory() {
	}

	public static CallAdapter.Factory create(Context c) {
		context = new WeakReference<>(c);
		return new ErrorHandlingCallAdapterFactory();
	}

	@Override
	public CallAdapter get(Type type, Annotation[] annotations, Retrofit retrofit) {
		return new ErrorHandlingCallAdapter(retrofit, delegate.get(type, annotations, retrofit));
	}

	private static class ErrorHandlingCallAdapter implements CallAdapter {
		private final CallAdapter delegate;

		ErrorHandlingCallAdapter(Retrofit retrofit, CallAdapter delegate) {
			this.delegate = delegate;
		}

		@Override
		@SuppressWarnings("unchecked")
		public Object adapt(Call call) {
			Object response = delegate.adapt(call);
			// Shows the error on the current screen, then passes it on
			return ((Observable) response).onErrorResumeNext(new io.reactivex.functions.Function<Throwable, ObservableSource>() {
				@Override
				public ObservableSource apply(Throwable throwable) {
					// The reference may be unset, or cleared once its Context is collected; then
					// nothing is shown but the error is still re-emitted.
					Context c = context != null ? context.get() : null;
					// Only a live Activity has a window to draw on, so a plain Context or a
					// finishing Activity is skipped.
					if (c instanceof Activity && !((Activity) c).isFinishing()) {
						View view = ((Activity) c).getWindow().getDecorView().findViewById(android.R.id.content);
						AppUtils.showMessage(view, AppUtils.getErrorMessage(c, throwable));
					}
					return Observable.error(throwable);
				}
			});
		}

		@Override
		public Type responseType() {
			return delegate.responseType();
		}
	}
}
