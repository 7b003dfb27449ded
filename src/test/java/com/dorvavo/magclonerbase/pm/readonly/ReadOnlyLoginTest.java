/*
 * Runs the read-only login screen end to end under Robolectric against ApiStub, a local HTTP
 * server at the API base URL from the app's resources. JUnit makes a new instance for each test,
 * so each test gets a fresh screen and a fresh server, and the server is stopped afterwards.
 * Network answers are posted to the main looper, so the await helper sleeps and idles it until a
 * condition holds. The tests cover the form shown with no login, a login that opens the library
 * and holds across a new screen, the library's list, failure dialogs, and the register and terms
 * links.
 */
package com.dorvavo.magclonerbase.pm.readonly;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.dorvavo.core.AccountData;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.models.Magazine;
import com.dorvavo.stubs.ApiStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ReadOnlyLoginTest {

    /**
     * The screen is created first, because the mApi initialiser below reads the base URL from its
     * resources.
     */
    private final ReadOnlyHomeActivityBase mActivity = Robolectric.setupActivity(ReadOnlyHomeActivityBase.class);
    private final ApiStub mApi = new ApiStub(mActivity.getString(R.string.api_base_url));

    /**
     * Declared because the ApiStub field initialiser can throw IOException.
     */
    public ReadOnlyLoginTest() throws IOException {
    }

    @After
    public void stopApi() {
        mApi.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 100 rounds of 50 ms, about five seconds. On timeout it returns quietly, and
        // the caller's assertions then fail.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Runs what was posted to the main thread, such as Volley's response callbacks.
            shadowOf(getMainLooper()).idle();
        }
    }

    /**
     * Returns the password field so a test can fire a keyboard action on it.
     */
    private EditText type(String email, String password) {
        ((EditText) mActivity.findViewById(R.id.readOnlyLoginEmail)).setText(email);
        EditText passwordField = mActivity.findViewById(R.id.readOnlyLoginPassword);
        passwordField.setText(password);
        return passwordField;
    }

    private static Intent libraryStartedBy(ReadOnlyHomeActivityBase activity) throws InterruptedException {
        // Waits for the login screen to finish, then expects it to have started PMLibraryIssues
        // with a magazine extra whose Id is 1001.
        await(activity::isFinishing);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PMLibraryIssues.class.getName(), started.getComponent().getClassName());
        assertEquals(1001, ((Magazine) started.getParcelableExtra("magazine")).Id);
        return started;
    }

    @Test
    public void nobodyLoggedInShowsLoginForm() {
        for (int id : new int[] {R.id.readOnlyLoginEmail, R.id.readOnlyLoginPassword, R.id.readOnlyLoginButton,
                R.id.readOnlyLoginButtonRegister, R.id.proofing_terms_button}) {
            assertTrue(mActivity.findViewById(id).isShown());
        }
    }

    @Test
    public void loginWithDoneKeyOpensLibraryAndLastsToNextStart() throws InterruptedException {
        type("reader@newsstand.example", "proof-2026").onEditorAction(EditorInfo.IME_ACTION_DONE);
        libraryStartedBy(mActivity);

        // A second, fresh screen also goes straight to the library, so the login stored through
        // AccountData outlasted the first screen.
        libraryStartedBy(Robolectric.setupActivity(ReadOnlyHomeActivityBase.class));
    }

    @Test
    public void libraryListsIssuesOfMagazine() throws InterruptedException {
        type("editor@newsstand.example", "galley-proof");
        mActivity.findViewById(R.id.readOnlyLoginButton).performClick();
        // putExtra replaces the magazine extra, so the library opens magazine 1002 instead of
        // 1001.
        Intent intent = libraryStartedBy(mActivity).putExtra("magazine", new Magazine(1002, "Galley Weekly"));
        PMLibraryIssues activity = Robolectric.buildActivity(PMLibraryIssues.class, intent).setup().get();
        // The list is expected as the first child of the content frame.
        ListView list = (ListView) ((ViewGroup) activity.findViewById(R.id.content_frame)).getChildAt(0);
        await(() -> list.getCount() > 0);

        // Expects two rows, a specific text for the second row, and the bottom navigation hidden.
        assertEquals(2, list.getCount());
        assertEquals("Galley Weekly Issue 2", list.getItemAtPosition(1));
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_navigation).getVisibility());
    }

    @Test
    public void wrongPasswordEmptyFieldAndNoApiShowMissingDetails() throws InterruptedException {
        // Three failing attempts: a wrong password, an empty password, and the right password
        // after the server is stopped, so that the request itself fails.
        String[] passwords = {"wrong", "", "proof-2026"};
        for (int i = 0; i < passwords.length; i++) {
            if (i == 2) {
                mApi.stop();
            }
            type("reader@newsstand.example", passwords[i]);
            mActivity.findViewById(R.id.readOnlyLoginButton).performClick();
            // ProgressDialog extends AlertDialog, so the loading spinner can be the latest alert
            // dialog; the wait skips past it to the error dialog.
            await(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)
                    && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(mActivity.getString(R.string.account_create_missing_details), shadowOf(dialog).getMessage());
            // Only the error dialog may still be showing, which proves the loading dialog was
            // dismissed.
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                assertEquals(shown == dialog, shown.isShowing());
            }
            dialog.dismiss();
            // After a failed attempt the screen must neither finish nor leave a usable user id in
            // storage.
            assertFalse(mActivity.isFinishing() || new AccountData(mActivity).getUserDetails().hasValidUserGuid());
        }
    }

    @Test
    public void registerAndTermsOpenBrowser() {
        String[] addresses = {"https://www.newsstand.example", "https://newsstand.example/terms-and-conditions"};
        int[] buttons = {R.id.readOnlyLoginButtonRegister, R.id.proofing_terms_button};
        for (int i = 0; i < buttons.length; i++) {
            mActivity.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes intents from the queue as it returns them, so each
            // round reads the intent its own click started.
            Intent started = shadowOf(mActivity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(addresses[i], started.getDataString());
        }
    }
}
