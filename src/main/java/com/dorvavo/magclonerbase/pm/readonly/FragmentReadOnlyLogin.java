/*
 * Shows an email and password login form and sends the credentials through the request object
 * inherited from the base fragment. On success it stores the returned user details, opens the
 * issues screen for the standalone magazine and closes the host activity. The keyboard's Done
 * action and the login button both go through startLogin, which rejects empty fields. A loading
 * dialog is shown before each request and hidden again in both the success and the error listener.
 * Two further buttons open web pages in an external viewer.
 */
package com.dorvavo.magclonerbase.pm.readonly;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.core.AccountData;
import com.dorvavo.core.utils.Dialogs;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmBase;
import com.dorvavo.models.Magazine;
import com.dorvavo.models.v5.GetLogin;

import javax.inject.Inject;

public class FragmentReadOnlyLogin extends FragmentPmBase {

    private EditText mEditTextEmail;
    private EditText mEditTextPassword;

    /**
     * Set by onInject; receives the user details after a successful login.
     */
    @Inject
    AccountData mAccountData;

    public FragmentReadOnlyLogin(){}

    public static FragmentReadOnlyLogin newInstance() {
        return new FragmentReadOnlyLogin();
    }

    /**
     * Builds an activity-scoped component from the application's component and injects this
     * fragment's fields, including those declared in the base classes. It needs an attached
     * activity whose application is a BaseApplication.
     */
    @Override
    public void onInject() {
        ((BaseApplication) getActivity().getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(getActivity()))
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_proofing_login, container, false);
        initUi(view);
        return view;
    }

    private void initUi(View view) {
        mEditTextEmail    = view.findViewById(R.id.readOnlyLoginEmail);
        mEditTextPassword = view.findViewById(R.id.readOnlyLoginPassword);

        // Done on the password field hides the keyboard and then starts the login, returning true
        // so the action counts as consumed. Any other action returns false and is left to default
        // handling.
        mEditTextPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mEditTextPassword.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    startLogin();
                    handled = true;
                }
                return handled;
            }
        });

        view.findViewById(R.id.readOnlyLoginButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startLogin();
            }
        });
        // The register button is looked up optionally; when the layout lacks it, no listener is
        // set.
        Button readOnlyLoginButtonRegister = view.findViewById(R.id.readOnlyLoginButtonRegister);
        if(readOnlyLoginButtonRegister != null){
	        readOnlyLoginButtonRegister.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View view) {
	                Uri uri = Uri.parse("https://www.newsstand.example");
	                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
	                startActivity(intent);
	            }
	        });
        }
        view.findViewById(R.id.proofing_terms_button).setOnClickListener(v -> {
            Uri uri = Uri.parse("https://newsstand.example/terms-and-conditions");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });
    }

    /**
     * If either field is empty, for example an email typed but a blank password, the
     * missing-details dialog is shown and nothing is sent. Otherwise the loading dialog goes up
     * and the request carries the raw field text, without trimming.
     */
    private void startLogin() {
        if(mEditTextEmail.getText().length() == 0
           || mEditTextPassword.getText().length() == 0 ) {
            showDialogMissingDetails();
        } else {
            Dialogs.showLoadingDialog(getActivity());
            mAppRequests.readOnlyLogin(mEditTextEmail.getText().toString()
                    , mEditTextPassword.getText().toString(),
                    this.getSuccessListener(),
                    this.getErrorListener());
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap, so the user must press OK. The OK
     * handler is empty and relies on the dialog's default dismissal.
     */
    private void showDialogMissingDetails() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.account_create_missing_details)
                .setTitle(R.string.error)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * A response counts as a login only if it is non-null, its success flag is set and its value
     * is non-null. Every other case shows the same missing-details dialog used for an empty form.
     */
    private Response.Listener<GetLogin> getSuccessListener() {
        return new Response.Listener<GetLogin>() {
            @Override
            public void onResponse(GetLogin response) {
                Dialogs.hideLoadingDialog();
                
                if (response != null && response.success && response.value != null) {
                	mAccountData.setUserDetails(response);
                	loadMainFragment();
                } else {
                	showDialogMissingDetails();
                }
            }
        };
    }

    /**
     * Request errors also hide the loading dialog and then show the missing-details dialog.
     */
    private Response.ErrorListener getErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Dialogs.hideLoadingDialog();
                showDialogMissingDetails();
            }
        };
    }

    /**
     * Opens the issues screen with no view to animate from, then finishes the host activity so
     * that back does not return to the login form.
     */
    private void loadMainFragment() {
        Magazine standaloneMagazine = mAppInfo.getStandaloneMagazine();
        PMLibraryIssues.show(getActivity(), standaloneMagazine, null);
        getActivity().finish();
    }
}
