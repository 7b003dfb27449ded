/*
 * Stores the logged-in user's details as JSON in private shared preferences, so the login survives
 * a restart. AppRequests reads the details back to fill the user id in its requests.
 */
package com.dorvavo.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvavo.models.v5.GetLogin;
import com.google.gson.Gson;

public class AccountData {

    private final SharedPreferences mPreferences;
    private final Gson mGson = new Gson();

    public AccountData(Context context) {
        mPreferences = context.getSharedPreferences("account_data", Context.MODE_PRIVATE);
    }

    public void setUserDetails(GetLogin userDetails) {
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        mPreferences.edit().putString("user_details", mGson.toJson(userDetails)).apply();
    }

    public GetLogin getUserDetails() {
        // Gson gives null for a null string, so when no login is stored this returns an empty
        // GetLogin whose value is null, never null itself.
        GetLogin userDetails = mGson.fromJson(mPreferences.getString("user_details", null), GetLogin.class);
        return userDetails != null ? userDetails : new GetLogin();
    }
}
