/*
 * Sends the app's API calls through a single Volley queue. Each public method builds form
 * parameters and passes them to post. post sends a POST request to the base URL plus a path and
 * turns the JSON answer into the requested model with Gson before calling the caller's listener.
 * Volley delivers those callbacks on the main thread. Calls that need the user id take it from the
 * login stored in AccountData.
 */
package com.dorvavo.magclonerbase.requests;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.dorvavo.core.AccountData;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.models.Magazine;
import com.dorvavo.models.v5.GetLibraryIssues;
import com.dorvavo.models.v5.GetLogin;
import com.google.gson.Gson;

import java.util.Map;

public class AppRequests {

    private final RequestQueue mRequestQueue;
    private final String mBaseUrl;
    private final AccountData mAccountData;
    private final Gson mGson = new Gson();

    public AppRequests(Context context, AccountData accountData) {
        mRequestQueue = Volley.newRequestQueue(context);
        mBaseUrl = context.getString(R.string.api_base_url);
        mAccountData = accountData;
    }

    public void readOnlyLogin(String email, String password, Response.Listener<GetLogin> listener,
            Response.ErrorListener errorListener) {
        // Map.of rejects null keys and values, so a null email or password throws
        // NullPointerException before anything is queued.
        post("readonly/login", Map.of("email", email, "password", password), GetLogin.class, listener, errorListener);
    }

    public void getLibraryIssues(Magazine magazine, Response.Listener<GetLibraryIssues> listener,
            Response.ErrorListener errorListener) {
        // The user id comes from the login stored through AccountData. The magazine id is sent as
        // text, so Id 1002 becomes "1002".
        Map<String, String> params = Map.of("userGuid", mAccountData.getUserDetails().value.UserGuid,
                "magazineId", String.valueOf(magazine.Id));
        post("library/issues", params, GetLibraryIssues.class, listener, errorListener);
    }

    private <T> void post(String path, Map<String, String> params, Class<T> type, Response.Listener<T> listener,
            Response.ErrorListener errorListener) {
        // mBaseUrl must end with a slash, because paths such as "library/issues" are appended to
        // it without one.
        mRequestQueue.add(new StringRequest(Request.Method.POST, mBaseUrl + path,
                response -> listener.onResponse(mGson.fromJson(response, type)), errorListener) {
            // Volley form-encodes whatever getParams returns into the POST body.
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        });
    }
}
