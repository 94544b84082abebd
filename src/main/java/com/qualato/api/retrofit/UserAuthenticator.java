/*
 * Sends the login request on the IO scheduler, delivers the outcome on the Android main thread,
 * and adds the subscription to the caller's CompositeDisposable so disposing it cancels the
 * request.
 */
package com.qualato.api.retrofit;

import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.callback.GenericValueListener;
import com.qualato.callback.SimpleEventListener;
import com.qualato.request.LoginRequest;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class UserAuthenticator {

	public static void authenticate(final CompositeDisposable disposable, final RequestInterface requestInterface, LoginRequest loginRequest, final GenericValueListener<GenericResponse<UserProfile>> genericValueListener, final SimpleEventListener errorListener){
		// Only builds the Observable; nothing goes over the network until the subscribe below.
		final Observable<GenericResponse<UserProfile>> call = requestInterface.callAuthentication(loginRequest);
		disposable.add(call.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(genericValueListener::onValue, throwable -> errorListener.onEvent()));
	}
}
