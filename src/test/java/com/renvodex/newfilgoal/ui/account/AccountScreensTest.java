/*
 * Exercises the account activities one at a time under Robolectric's paused looper against a stub
 * server that is shared by the whole class. Each screen is driven through its own views: fields
 * are filled with type, buttons are clicked, and waitFor polls until the activity finishes or
 * shows an expected message. startServer publishes the server's base address in the
 * "filgoal.server.url" system property before any test runs. Most tests chain two helpers.
 * register creates a fresh random address, so accounts made by different tests on the shared
 * server never clash. signIn reports success as the login screen finishing. The signed-in state is
 * read back from the app's stored account through Utils.getSsoAccount.
 */
package com.renvodex.newfilgoal.ui.account;

import static com.renvodex.newfilgoal.ui.championships_sections.ScreenSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.internal.FacebookInitProvider;
import com.squareup.picasso.PicassoProvider;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.TeamPreferences;
import com.renvodex.filgoal.engine.servicefactory.modules.SSOAccount;
import com.renvodex.filgoal.engine.servicefactory.response.GetUserTeamsPreferencesResponse;
import com.renvodex.filgoal.engine.servicefactory.utils.Utils;
import com.renvodex.filgoal.ui.activities.account.MyFollowingsActivity;
import com.renvodex.filgoal.ui.utilities.UserPreferencesUtils;
import com.renvodex.newfilgoal.ui.account.change_pass.ChangePasswordActivity;
import com.renvodex.newfilgoal.ui.account.forget_pass.ForgotPasswordActivity;
import com.renvodex.newfilgoal.ui.account.login.LoginActivity;
import com.renvodex.newfilgoal.ui.account.register.RegisterActivity;
import com.renvodex.newfilgoal.ui.account.user_profile.EditProfileActivity;
import com.renvodex.newfilgoal.ui.account.user_profile.UserProfileActivity;
import com.renvodex.newfilgoal.ui.championships_sections.ScreenSupport;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import stubs.server.StubServer;

/**
 * The account screens against the stub server's sign-on service: register, sign in, profile,
 * edit profile, change and forgot password. Each test registers its own account through the
 * register screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountScreensTest {

    /**
     * Static, so a single server lives for the whole class and the accounts registered by earlier
     * tests stay on it.
     */
    private static StubServer.Handle server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port. The data directory is resolved against the
        // working directory.
        server = StubServer.start(0, Paths.get("stubs/data"), 0);
        // This must be set before any activity issues a request, so it happens once, ahead of
        // every test.
        System.setProperty("filgoal.server.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // Runs once after the last test, so the port and the server's threads are let go.
        server.stop();
    }

    /** As Android does before the app starts: the manifest's start-up providers run. */
    @Before
    public void startProviders() {
        // These run before each test, because Robolectric builds a fresh application for every
        // test.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.renvodex.filgoal.FacebookInitProvider");
        Robolectric.setupContentProvider(PicassoProvider.class, "com.renvodex.filgoal.com.squareup.picasso");
    }

    @Test
    public void registerCreatesAnAccount() throws InterruptedException {
        // register has already waited for the screen to finish, so the latest toast is the success
        // message of that registration.
        String email = register("secret1");
        assertEquals(text(R.string.account_registered_success), ShadowToast.getTextOfLatestToast());
        // the same address again is refused with the app's message
        RegisterActivity again = fillRegister(email, "secret1");
        waitFor("the screen's data", () -> text(R.string.email_already_registered).contentEquals(
                ((TextView) again.findViewById(R.id.tv_snackbar)).getText()));
        // The first registration must still be usable after the refused duplicate.
        assertTrue(signIn(email, "secret1"));
    }

    @Test
    public void loginRejectsAWrongPasswordAndKeepsTheSession() throws InterruptedException {
        String email = register("secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.at_email, email);
        type(login, R.id.et_password, "wrong12");
        login.findViewById(R.id.btn_login).performClick();
        // A wrong password leaves the screen open with check_info in the snackbar. No account is
        // stored, and the per-test application state means no earlier sign-in carries over.
        waitFor("the screen's data", () -> text(R.string.check_info).contentEquals(((TextView) login.findViewById(R.id.tv_snackbar)).getText()));
        assertNull(Utils.getSsoAccount(context()));

        // The same screen is reused. The email field keeps its text, so only the password is
        // replaced.
        type(login, R.id.et_password, "secret1");
        login.findViewById(R.id.btn_login).performClick();
        // A successful sign-in is signalled only by the screen finishing.
        waitFor("the screen's data", login::isFinishing);
        SSOAccount account = Utils.getSsoAccount(context());
        // The stored account carries a token and the email as its user name.
        assertNotNull(account.getAccessToken());
        assertEquals(email, account.getUserName());
    }

    @Test
    public void profileShowsTheSignedInUser() throws InterruptedException {
        String email = register("secret1");
        assertTrue(signIn(email, "secret1"));
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        // The nickname that register sets must appear somewhere in the window's text once the
        // profile has loaded.
        waitFor("the screen's data", () -> texts(profile).contains("Omar S."));
    }

    @Test
    public void editProfileRenamesTheUser() throws InterruptedException {
        String email = register("secret1");
        assertTrue(signIn(email, "secret1"));
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // The form is filled asynchronously from the account, so the test waits for the first name
        // before editing.
        waitFor("the screen's data", () -> "Omar".contentEquals(((EditText) edit.findViewById(R.id.et_first_name)).getText()));
        // An empty full name is caught by the screen's own check when the button is clicked. The
        // error is already on the field when the assertion runs, without any wait.
        type(edit, R.id.et_full_name, "");
        edit.findViewById(R.id.btn_register).performClick();
        assertEquals(text(R.string.error_field_required), ((EditText) edit.findViewById(R.id.et_full_name)).getError());

        type(edit, R.id.et_full_name, "Omar the Fan");
        edit.findViewById(R.id.btn_register).performClick();
        // Saving closes the screen, and the stored account's nickname is updated to the new name.
        waitFor("the screen's data", edit::isFinishing);
        assertEquals("Omar the Fan", Utils.getSsoAccount(context()).getNickName());
        // read back from the account service
        EditProfileActivity reopened = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // A new screen that shows the new name proves the change was read back from the service,
        // not just kept in the form.
        waitFor("the screen's data", () -> "Omar the Fan".contentEquals(((EditText) reopened.findViewById(R.id.et_full_name)).getText()));
    }

    @Test
    public void changePasswordNeedsEveryFieldAndTheRightOldPassword() throws InterruptedException {
        String email = register("secret1");
        assertTrue(signIn(email, "secret1"));
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // With every field empty, the old password field gets the required-field error at once,
        // before any request is made.
        change.findViewById(R.id.btn_change_password).performClick();
        assertEquals(text(R.string.error_field_required), ((EditText) change.findViewById(R.id.et_old_password)).getError());

        type(change, R.id.et_old_password, "wrong12");
        type(change, R.id.et_new_password, "newpass1");
        type(change, R.id.et_password_confirm, "newpass1");
        // All fields are filled, so the request is sent. The server refuses the wrong old
        // password, and the screen shows a toast but stays open.
        change.findViewById(R.id.btn_change_password).performClick();
        waitFor("the screen's data", () -> text(R.string.change_password_issue).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!change.isFinishing());

        // The new password fields keep their text, so only the old password is retyped.
        type(change, R.id.et_old_password, "secret1");
        change.findViewById(R.id.btn_change_password).performClick();
        waitFor("the screen's data", change::isFinishing);
        assertEquals(text(R.string.account_password_changed_success), ShadowToast.getTextOfLatestToast());
        // Signing in with the new password confirms the server stored it.
        assertTrue(signIn(email, "newpass1"));
    }

    @Test
    public void forgotPasswordSendsTheResetRequest() throws InterruptedException {
        String email = register("secret1");
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        // The address comes from register, so the server knows it.
        type(forgot, R.id.at_email, email);
        forgot.findViewById(R.id.btn_forgot_password).performClick();
        waitFor("the screen's data", forgot::isFinishing);
        assertEquals(text(R.string.please_check_your_email), ShadowToast.getTextOfLatestToast());
        // the server has replaced the password, so the old one no longer signs in
        assertTrue(!signIn(email, "secret1"));
    }

    @Test
    public void forgotPasswordForAnUnknownEmailShowsTheErrorAndStaysOpen() throws InterruptedException {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        // A fresh random address that no test has registered on the server.
        type(forgot, R.id.at_email, "nobody-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com");
        forgot.findViewById(R.id.btn_forgot_password).performClick();
        // The wait ends on either outcome, so a wrongly finished screen fails at the assertion
        // below instead of timing out.
        waitFor("the screen's data", () -> forgot.isFinishing() || text(R.string.error_not_found_email).contentEquals(
                ((TextView) forgot.findViewById(R.id.tv_snackbar)).getText()));
        assertTrue(!forgot.isFinishing());
    }

    @Test
    public void myFollowingsListsTheFollowedTeams() throws InterruptedException {
        // the user follows Cairo Eagles (team 1) for its match status and final score
        GetUserTeamsPreferencesResponse followed = new GetUserTeamsPreferencesResponse();
        // The preference is written straight into the app's local storage, not through the server,
        // before the screen opens.
        followed.setTeamsPreferences(new ArrayList<>(Arrays.asList(
                new TeamPreferences(1, "Cairo Eagles", new ArrayList<>(Arrays.asList(1, 3))))));
        UserPreferencesUtils.setUserPreferences(context(), followed);
        MyFollowingsActivity followings = Robolectric.buildActivity(MyFollowingsActivity.class).setup().get();
        waitFor("the followed teams", () -> texts(followings).contains("Cairo Eagles"));
    }

    // ------------------------------------------------------------------ helpers

    /** Registers a new account (first name Omar, nickname "Omar S.") and returns its e-mail. */
    private static String register(String password) throws InterruptedException {
        // Eight characters of a random UUID make each call produce a new address on the shared
        // server.
        String email = "user-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        RegisterActivity register = fillRegister(email, password);
        waitFor("the screen's data", register::isFinishing);
        return email;
    }

    private static RegisterActivity fillRegister(String email, String password) {
        // The helper fills and submits the form without waiting. Callers choose what to wait for:
        // the screen finishing, or an error message for a duplicate address.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_first_name, "Omar");
        type(register, R.id.et_last_name, "Said");
        type(register, R.id.et_full_name, "Omar S.");
        type(register, R.id.at_email, email);
        // Every account registers with the same phone number, so only the email tells accounts
        // apart.
        type(register, R.id.et_phone, "01000000002");
        type(register, R.id.et_password, password);
        register.findViewById(R.id.btn_register).performClick();
        return register;
    }

    /** Signs in through the login screen; false when the server refused the credentials. */
    private static boolean signIn(String email, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.at_email, email);
        type(login, R.id.et_password, password);
        login.findViewById(R.id.btn_login).performClick();
        TextView snackbar = login.findViewById(R.id.tv_snackbar);
        // Waits for either result. A refusal shows check_info in the snackbar and returns false,
        // while success finishes the screen and returns true.
        waitFor("the screen's data", () -> login.isFinishing() || text(R.string.check_info).contentEquals(snackbar.getText()));
        return login.isFinishing();
    }

    /**
     * setText only changes the field. Nothing is sent until the caller clicks a button.
     */
    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    /**
     * Resolves the app's string resource, so the expected messages follow the same resources the
     * screens use.
     */
    private static String text(int id) {
        return context().getString(id);
    }


    private static List<String> texts(Activity activity) {
        // Collects text from the whole window, starting at the decor view, so toolbar titles count
        // as well as content.
        return ScreenSupport.texts(activity.getWindow().getDecorView());
    }
}
