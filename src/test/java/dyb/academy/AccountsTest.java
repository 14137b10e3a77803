/*
 * Drives the account screens end to end against the stub server that the base class starts: splash
 * routing, login, registration through the college list or a college request, code verification,
 * password reset, profile and about. Sent codes are read back from log entries under
 * PhoneAuthProvider's tag, so lastSmsCode and smsCount act as the phone's inbox. Session state is
 * set through SP keys by logIn and checked through the same keys, while stored rows are checked
 * through server.table. Each flow runs as a chain of activities, with next creating each screen
 * from the intent the previous one started.
 */
package dyb.academy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import dyb.academy.activities.AboutUsActivity;
import dyb.academy.activities.CollegesActivity;
import dyb.academy.activities.DashboardActivity;
import dyb.academy.activities.ForgotPasswordActivity;
import dyb.academy.activities.LoginActivity;
import dyb.academy.activities.ProfileActivity;
import dyb.academy.activities.RegistrationActivity;
import dyb.academy.activities.RequestCollegeActivity;
import dyb.academy.activities.ResetPasswordActivity;
import dyb.academy.activities.SplashScreen;
import dyb.academy.activities.VerificationActivity;
import dyb.academy.utils.SP;

import java.lang.reflect.Field;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Start, log in, register, request a college, verify, reset the password, profile and about. */
public class AccountsTest extends AppTestBase {

    /**
     * Reads only the newest entry logged under the tag and takes the six digits at its end, e.g. a
     * message ending in 482913 gives 482913. The assertion fails the test when the message does
     * not end that way. Callers wait on smsCount first, because with no entries sms.get(-1) would
     * throw.
     */
    private static String lastSmsCode() {
        List<ShadowLog.LogItem> sms = ShadowLog.getLogsForTag(PhoneAuthProvider.TAG);
        Matcher matcher = Pattern.compile("(\\d{6})$").matcher(sms.get(sms.size() - 1).msg);
        assertTrue(matcher.find());
        return matcher.group(1);
    }

    /**
     * Counts every entry logged under that tag so far in the test, so each sent code raises it by
     * one. Tests wait for the count they expect before reading a code.
     */
    private static int smsCount() {
        return ShadowLog.getLogsForTag(PhoneAuthProvider.TAG).size();
    }

    /**
     * Launches a fresh login screen on each call, so errors and state from an earlier attempt
     * don't carry over. The click idles the looper only once, so callers still wait for the
     * server's reply with next or waitUntil.
     */
    private static LoginActivity logInWith(String email, String password, boolean remember) {
        LoginActivity login = launch(LoginActivity.class);
        type(login.findViewById(R.id.tiet_email), email);
        type(login.findViewById(R.id.tiet_password), password);
        ((CheckBox) login.findViewById(R.id.scb_remember_me)).setChecked(remember);
        click(login.findViewById(R.id.btn_login));
        return login;
    }

    /**
     * Returns the error set on the field, or null when validation left it clear.
     */
    private static CharSequence error(android.app.Activity activity, int field) {
        return ((TextView) activity.findViewById(field)).getError();
    }

    @Test
    public void startRoutesRememberedUsers() {
        // logIn overwrites all four session flags, so each step sets up its own case: a verified
        // user goes to the dashboard and an unverified one to verification.
        logIn(1, true);
        next(launch(SplashScreen.class), DashboardActivity.class);
        logIn(2, false);
        next(launch(SplashScreen.class), VerificationActivity.class);
        // Keeps the login flag but turns remember off, which sends the start screen to login.
        SP.putBoolean("PrefRememberMe", false);
        next(launch(SplashScreen.class), LoginActivity.class);
        // User 99 is the same user the profile test expects to have no data. The start screen is
        // expected to route it to login even though remember and verified are set.
        logIn(99, true);
        next(launch(SplashScreen.class), LoginActivity.class);
    }

    @Test
    public void loginSavesTheSessionAndRoutesByVerification() {
        // A good login for user 1 goes straight to the dashboard and stores the session flags and
        // profile fields checked below.
        next(logInWith("asha@example.com", "secret1", true), DashboardActivity.class);
        assertTrue(SP.getBoolean("PrefIsLogin", false));
        assertTrue(SP.getBoolean("PrefIsVerified", false));
        assertTrue(SP.getBoolean("PrefRememberMe", false));
        assertEquals(1, SP.getInt("PrefUserId", 0));
        assertEquals("Asha Verma", SP.getString("PrefUserName", ""));
        assertEquals("9876543210", SP.getString("PrefUserMobile", ""));

        // Clearing drops the first session, so the second login's values can't be leftovers from
        // it. User 2 is unverified and remember is off here.
        SP.clear();
        next(logInWith("ravi@example.com", "secret2", false), VerificationActivity.class);
        assertFalse(SP.getBoolean("PrefRememberMe", false));
        assertEquals(2, SP.getInt("PrefUserId", 0));
    }

    @Test
    public void loginRefusesWrongPasswordAndBadFields() {
        // A wrong password leaves the screen open and stores no login flag. The toast arrives with
        // the server's reply, so the test waits for it.
        LoginActivity login = logInWith("asha@example.com", "wrong", true);
        waitUntil(() -> "Invalid email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(SP.getBoolean("PrefIsLogin", false));

        // A malformed email is marked on the email field itself.
        login = logInWith("not-an-email", "x", false);
        assertEquals("Please Enter Valid Email", error(login, R.id.tiet_email).toString());
        // With a valid email and an empty password, the email field is clear, the password field
        // is marked, and this last attempt starts no screen.
        login = logInWith("asha@example.com", "", false);
        assertNull(error(login, R.id.tiet_email));
        assertEquals("Please Enter Password", error(login, R.id.tiet_password).toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * Types all five fields and submits in one go, returning the same form so a call can feed
     * error() directly. The form is reused across calls, so each case sets every field again.
     */
    private static RegistrationActivity fill(RegistrationActivity form, String name, String mobile, String email, String password, String confirm) {
        type(form.findViewById(R.id.tiet_full_name), name);
        type(form.findViewById(R.id.tiet_mobile_number), mobile);
        type(form.findViewById(R.id.tiet_email), email);
        type(form.findViewById(R.id.tiet_password), password);
        type(form.findViewById(R.id.tiet_confirm_password), confirm);
        click(form.findViewById(R.id.btn_register));
        return form;
    }

    @Test
    public void registerThroughTheCollegeList() {
        LoginActivity login = launch(LoginActivity.class);
        // Register on the login screen opens the college list rather than the form.
        click(login.findViewById(R.id.btn_register));
        CollegesActivity colleges = next(login, CollegesActivity.class);
        RecyclerView list = colleges.findViewById(R.id.rv_colleges);
        // The list fills from the server asynchronously, so the test waits for the three expected
        // colleges before searching.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        SearchView search = (SearchView) ((Toolbar) colleges.findViewById(R.id.toolbar)).getMenu().findItem(R.id.ic_searchView).getActionView();
        // The query is not submitted, so the list is expected to narrow to one college as the text
        // changes, with lower case still matching.
        search.setQuery("kolkata", false);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        click(row(list, 0));

        RegistrationActivity form = next(colleges, RegistrationActivity.class);
        // The picked college's name reaches the form prefilled through the started intent.
        assertEquals("National Institute of Homoeopathy", ((TextView) form.findViewById(R.id.tiet_college_name)).getText().toString());
        fill(form, "Meera", "9000000001", "meera@example.com", "pw1", "pw1");
        next(form, VerificationActivity.class);
        // The new user's id comes from SP and is looked up at row id - 1, which assumes rows sit
        // in id order starting at 1. College_id 2 is the college picked above.
        int id = SP.getInt("PrefUserId", 0);
        assertEquals("meera@example.com", server.table("users").get(id - 1).getAsJsonObject().get("email").getAsString());
        assertEquals("2", server.table("users").get(id - 1).getAsJsonObject().get("college_id").getAsString());
    }

    @Test
    public void registrationChecksEachFieldAndDuplicates() {
        // These extras hand the form a college as the list would, so the form can be tested on its
        // own.
        Intent intent = new Intent().putExtra("EXTRA_COLLEGE_ID", "1").putExtra("EXTRA_COLLEGE_NAME", "Government Homeopathic Medical College");
        RegistrationActivity form = launch(RegistrationActivity.class, intent);
        // Each fill breaks exactly one field and keeps the rest valid, so each asserted error
        // belongs to one rule: an empty name, a 5-digit mobile, an email without @, an empty
        // password and a mismatched confirmation.
        assertEquals("Please Enter Valid Name", error(fill(form, "", "9000000001", "a@b.co", "p", "p"), R.id.tiet_full_name).toString());
        assertEquals("Please Enter 10 Digit Mobile Number", error(fill(form, "A", "12345", "a@b.co", "p", "p"), R.id.tiet_mobile_number).toString());
        assertEquals("Please Enter Valid Email Address", error(fill(form, "A", "9000000001", "ab", "p", "p"), R.id.tiet_email).toString());
        assertEquals("Please Enter Password", error(fill(form, "A", "9000000001", "a@b.co", "", ""), R.id.tiet_password).toString());
        assertEquals("Confirm Password Do not Match", error(fill(form, "A", "9000000001", "a@b.co", "p", "q"), R.id.tiet_confirm_password).toString());
        // None of the invalid submissions may start the next screen.
        assertNull(shadowOf(form).getNextStartedActivity());

        // An upper-case copy of an existing email must still count as a duplicate, and 9876543210
        // is user 1's mobile. The server refuses both, and the users table stays at its two rows.
        fill(form, "A", "9000000001", "ASHA@example.com", "p", "p");
        waitUntil(() -> "Email is already registered".equals(ShadowToast.getTextOfLatestToast()));
        fill(form, "A", "9876543210", "new@example.com", "p", "p");
        waitUntil(() -> "Mobile number is already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, server.table("users").size());
    }

    @Test
    public void requestACollegeThenRegisterWithIt() {
        CollegesActivity colleges = launch(CollegesActivity.class);
        click(colleges.findViewById(R.id.btn_request_college));
        RequestCollegeActivity request = next(colleges, RequestCollegeActivity.class);
        // Parallel arrays, where fields[i] takes values[i]. Each pass submits with field i still
        // empty, checks that it now shows an error, then fills it, so the fields are checked in
        // this order.
        int[] fields = {R.id.tiet_college_name, R.id.tiet_college_address, R.id.tiet_college_city, R.id.tiet_college_state};
        String[] values = {"New Homeopathy College", "5 Hill Road", "Shimla", "Himachal Pradesh"};
        for (int i = 0; i < fields.length; i++) {
            click(request.findViewById(R.id.btn_register));
            assertTrue(error(request, fields[i]).length() > 0);
            type(request.findViewById(fields[i]), values[i]);
        }
        // With all four fields filled, the request is saved and the form opens for the new
        // college, which is expected to get id 4 and the requested name.
        click(request.findViewById(R.id.btn_register));
        RegistrationActivity form = next(request, RegistrationActivity.class);
        assertEquals("4", form.getIntent().getStringExtra("EXTRA_COLLEGE_ID"));
        assertEquals(values[0], ((TextView) form.findViewById(R.id.tiet_college_name)).getText().toString());
        // The request lands in its own server table, and row 0 is this request.
        assertEquals("Shimla", server.table("requested_colleges").get(0).getAsJsonObject().get("city").getAsString());

        // Registering against the requested college links the new user, the third users row, to id
        // 4.
        fill(form, "Nina", "9000000002", "nina@example.com", "pw", "pw");
        next(form, VerificationActivity.class);
        assertEquals("4", server.table("users").get(2).getAsJsonObject().get("college_id").getAsString());
    }

    @Test
    public void verificationAcceptsOnlyTheSentCode() {
        // User 2 is unverified. The mobile set here is the number the screen sends a code to on
        // launch.
        logIn(2, false);
        SP.putString("PrefUserMobile", "9123456780");
        VerificationActivity verify = launch(VerificationActivity.class);
        // Launching sends one code, so waiting for one entry makes sure the code is logged before
        // it is read.
        waitUntil(() -> smsCount() == 1);
        String first = lastSmsCode();
        // Picks a code that differs from the sent one: 000000, or 111111 if 000000 was sent.
        String wrong = first.equals("000000") ? "111111" : "000000";

        type(verify.findViewById(R.id.tiet_otp), wrong);
        click(verify.findViewById(R.id.btn_verify));
        // A wrong code shows this toast, closes the progress dialog and leaves user 2 (row 1)
        // unverified on the server and in SP. The default of true makes the SP check fail if the
        // flag is missing.
        waitUntil(() -> "Invalid Phone number".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, server.table("users").get(1).getAsJsonObject().get("is_verified").getAsInt());
        assertFalse(SP.getBoolean("PrefIsVerified", true));
        assertNull(shadowOf(verify).getNextStartedActivity());

        // Resend logs a second code. Typing the newest one verifies user 2 on the server and in SP
        // and opens the dashboard.
        click(verify.findViewById(R.id.btn_resend));
        waitUntil(() -> smsCount() == 2);
        type(verify.findViewById(R.id.tiet_otp), lastSmsCode());
        click(verify.findViewById(R.id.btn_verify));
        next(verify, DashboardActivity.class);
        assertTrue(SP.getBoolean("PrefIsVerified", false));
        assertEquals(1, server.table("users").get(1).getAsJsonObject().get("is_verified").getAsInt());
    }

    @Test
    public void verifyBeforeACodeIsSentAsksToWait() {
        logIn(2, false);
        // With an empty mobile, the test expects no code to be pending. Submitting one only sets
        // the wait error on the field and starts nothing.
        SP.putString("PrefUserMobile", "");
        VerificationActivity verify = launch(VerificationActivity.class);
        type(verify.findViewById(R.id.tiet_otp), "123456");
        click(verify.findViewById(R.id.btn_verify));
        assertEquals("Please wait for the verification code", error(verify, R.id.tiet_otp).toString());
        assertNull(shadowOf(verify).getNextStartedActivity());
    }

    /** Hands the screen's callbacks the credential that the phone's own reading of the SMS gives. */
    private static void autoRetrieve(android.app.Activity activity) throws Exception {
        // getDeclaredField finds only fields declared on the activity's own class, so each screen
        // passed in must declare both fields itself. A missing field throws and fails the test.
        Field id = activity.getClass().getDeclaredField("mVerificationId");
        Field callbacks = activity.getClass().getDeclaredField("mCallbacks");
        id.setAccessible(true);
        callbacks.setAccessible(true);
        // Pairing the screen's verification id with the newest logged code and calling
        // onVerificationCompleted skips typing and the verify button. Idling the looper afterwards
        // runs whatever the callback posted.
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential((String) id.get(activity), lastSmsCode());
        ((PhoneAuthProvider.OnVerificationStateChangedCallbacks) callbacks.get(activity)).onVerificationCompleted(credential);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void anAutoRetrievedCodeVerifiesWithoutTyping() throws Exception {
        // One helper serves two screens: after user 2 is verified, the forgot-password screen
        // sends a second code to user 1's number.
        logIn(2, false);
        SP.putString("PrefUserMobile", "9123456780");
        VerificationActivity verify = launch(VerificationActivity.class);
        waitUntil(() -> smsCount() == 1);
        autoRetrieve(verify);
        next(verify, DashboardActivity.class);
        assertEquals(1, server.table("users").get(1).getAsJsonObject().get("is_verified").getAsInt());

        ForgotPasswordActivity forgot = launch(ForgotPasswordActivity.class);
        type(forgot.findViewById(R.id.tiet_mobile_number), "9876543210");
        click(forgot.findViewById(R.id.btn_otp));
        // The log still holds the first code, so the count to wait for is 2.
        waitUntil(() -> smsCount() == 2);
        autoRetrieve(forgot);
        // Auto-completion on the reset path starts the reset screen with the matching user's id,
        // which is 1 for this number.
        assertEquals(1, next(forgot, ResetPasswordActivity.class).getIntent().getIntExtra("EXTRA_USER_ID", 0));
    }

    @Test
    public void forgotPasswordResetsThePassword() {
        ForgotPasswordActivity forgot = launch(ForgotPasswordActivity.class);
        // A 5-digit number fails locally. 9999999999 passes that check, but no user has that
        // number, so the server's answer ends in a toast.
        type(forgot.findViewById(R.id.tiet_mobile_number), "12345");
        click(forgot.findViewById(R.id.btn_otp));
        assertEquals("Please Enter Valid 10 digit Mobile Number", error(forgot, R.id.tiet_mobile_number).toString());
        type(forgot.findViewById(R.id.tiet_mobile_number), "9999999999");
        click(forgot.findViewById(R.id.btn_otp));
        waitUntil(() -> "No user Found with this mobile number".equals(ShadowToast.getTextOfLatestToast()));

        type(forgot.findViewById(R.id.tiet_mobile_number), "9876543210");
        click(forgot.findViewById(R.id.btn_otp));
        // The code card becomes visible once a code has been sent, so waiting on it makes sure
        // lastSmsCode has an entry to read.
        waitUntil(() -> forgot.findViewById(R.id.cv_otp).getVisibility() == View.VISIBLE);
        type(forgot.findViewById(R.id.tiet_otp), lastSmsCode());
        click(forgot.findViewById(R.id.btn_verify));
        ResetPasswordActivity reset = next(forgot, ResetPasswordActivity.class);

        // A mismatched confirmation is refused on the reset screen. Matching passwords then lead
        // back to login.
        type(reset.findViewById(R.id.tiet_password), "newpass");
        type(reset.findViewById(R.id.tiet_confirm_password), "other");
        click(reset.findViewById(R.id.btn_reset));
        assertEquals("Confirm Password Do not Match", error(reset, R.id.tiet_confirm_password).toString());
        type(reset.findViewById(R.id.tiet_confirm_password), "newpass");
        click(reset.findViewById(R.id.btn_reset));
        next(reset, LoginActivity.class);

        // The old password must now fail and the new one succeed, which shows the reset reached
        // the stored user.
        LoginActivity old = logInWith("asha@example.com", "secret1", false);
        waitUntil(() -> "Invalid email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(old).getNextStartedActivity());
        next(logInWith("asha@example.com", "newpass", false), DashboardActivity.class);
    }

    @Test
    public void profileShowsTheUserOrTheDataError() {
        // User 1's details, including the college name, are read once the main container becomes
        // visible after loading.
        logIn(1, true);
        ProfileActivity profile = launch(ProfileActivity.class);
        waitUntil(() -> profile.findViewById(R.id.container_main).getVisibility() == View.VISIBLE);
        assertEquals("Asha Verma", ((TextView) profile.findViewById(R.id.tv_profile_name)).getText().toString());
        assertEquals("asha@example.com", ((TextView) profile.findViewById(R.id.tv_profile_email)).getText().toString());
        assertEquals("9876543210", ((TextView) profile.findViewById(R.id.tv_profile_mobile)).getText().toString());
        assertEquals("Government Homeopathic Medical College", ((TextView) profile.findViewById(R.id.tv_profile_college)).getText().toString());

        // For user 99 the profile shows the data error container and keeps the main one hidden.
        logIn(99, true);
        ProfileActivity unknown = launch(ProfileActivity.class);
        waitUntil(() -> unknown.findViewById(R.id.container_data_error).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, unknown.findViewById(R.id.container_main).getVisibility());
    }

    @Test
    public void aboutLoadsThePageRatesAndShares() {
        AboutUsActivity about = launch(AboutUsActivity.class);
        // Robolectric shadows let the test read the URL the WebView last loaded and the intents
        // the buttons start, without a real browser, store or chooser.
        assertEquals("file:///android_asset/about.html", shadowOf((android.webkit.WebView) about.findViewById(R.id.wv_about)).getLastLoadedUrl());
        click(about.findViewById(R.id.rate_app));
        Intent rate = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().endsWith("details?id=dyb.academy"));
        click(about.findViewById(R.id.share_app));
        // Share wraps its ACTION_SEND intent in a chooser, so the inner intent is read back
        // through EXTRA_INTENT.
        Intent chooser = shadowOf(about).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("DYB Academy"));
    }
}
