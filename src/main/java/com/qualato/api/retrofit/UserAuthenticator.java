package com.qualato.api.retrofit;

import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.callback.GenericValueListener;
import com.qualato.callback.SimpleEventListener;
import com.qualato.request.LoginRequest;

import d.b.h_2;
import d.b.p.a_2;
import d.b.v.b_2;

public class UserAuthenticator {

	public static void authenticate(final a_2 disposable, final RequestInterface requestInterface, LoginRequest loginRequest, final GenericValueListener<GenericResponse<UserProfile>> genericValueListener, final SimpleEventListener errorListener){
		final h_2<GenericResponse<UserProfile>> call = requestInterface.callAuthentication(loginRequest);
		disposable.c(call.b(b_2.b())
				.a(d.b.o.c.a_2.a())
				.a(genericValueListener::onValue, throwable -> errorListener.onEvent()));
	}
}
