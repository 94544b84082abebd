package com.qualato.api.retrofit;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import c.b.a.a.a.g_2;

import com.qualato.util.AppUtils;

import d.b.h_2;
import d.b.i;

import h.b_2;
import h.c_2;
import h.l;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public class ErrorHandlingCallAdapterFactory extends c_2.a_2 {
	private static Context context;
	private final g_2 delegate = g_2.a();

	private ErrorHandlingCallAdapterFactory() {
	}

	public static c_2.a_2 create(Context c) {
		context = c;
		return new ErrorHandlingCallAdapterFactory();
	}

	@Override
	public c_2 a(Type type, Annotation[] annotations, l retrofit) {
		return new ErrorHandlingCallAdapter(retrofit, delegate.a(type, annotations, retrofit));
	}

	private static class ErrorHandlingCallAdapter implements c_2 {
		private final c_2 delegate;

		ErrorHandlingCallAdapter(l retrofit, c_2 delegate) {
			this.delegate = delegate;
		}

		@Override
		@SuppressWarnings("unchecked")
		public Object a(b_2 call) {
			Object response = delegate.a(call);
			// Shows the error on the current screen, then passes it on
			return ((h_2) response).b(new d.b.r.e_2<Throwable, i>() {
				@Override
				public i a(Throwable throwable) {
					View view = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
					AppUtils.showMessage(view, AppUtils.getErrorMessage(context, throwable));
					return h_2.b(throwable);
				}
			});
		}

		@Override
		public Type a() {
			return delegate.a();
		}
	}
}
