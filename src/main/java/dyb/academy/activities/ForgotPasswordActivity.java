/*
 * Recovers access for a user who forgot the password by finding the account on the server from a
 * 10-digit mobile number and then proving ownership of that number with a Firebase SMS code, after
 * which ResetPasswordActivity opens. Control runs from getUserByMobile to sendVerificationCode to
 * the shared mCallbacks, which store the verification id and resend token and swap the mobile card
 * for the OTP card. The verify and resend buttons depend on those stored values, so they only work
 * after a code has been sent. The fields user_id, user_email and user_mobile are filled from the
 * lookup response and forwarded as extras once signInWithPhoneAuthCredential succeeds.
 */
package dyb.academy.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;

import dyb.academy.R;
import dyb.academy.databinding.ActivityForgotPasswordBinding;
import dyb.academy.network.APIClient;
import dyb.academy.network.APIInterface;
import dyb.academy.network.response.GetUserByMobileResponse;
import dyb.academy.utils.Network;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends BaseActivity {

    ActivityForgotPasswordBinding B;

    /**
     * These are filled only by a successful server lookup, not from what the user typed, and they
     * are the values handed to the reset screen.
     */
    String user_email, user_mobile;
    int user_id;

    /**
     * Set in onCodeSent and stays null until a code has been sent.
     */
    private String mVerificationId;
    /**
     * Saved in onCodeSent and passed back on resend so Firebase treats the request as a repeat for
     * the same number.
     */
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    private FirebaseAuth mAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        B = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(B.getRoot());

        mAuth = FirebaseAuth.getInstance();

        B.btnOtp.setOnClickListener(view -> {
            // This local shadows the field of the same name, so the typed text is used only for
            // validation and lookup; the field is set later from the server response.
            String user_mobile = B.tietMobileNumber.getText().toString();
            if (isValidPhone(user_mobile)) {
                B.tietMobileNumber.setError(null);
                if (Network.isNetworkAvailable(ForgotPasswordActivity.this)) {
                    getUserByMobile(user_mobile);
                } else {
                    Toast.makeText(this, getResources().getString(R.string.internet_connection), Toast.LENGTH_SHORT).show();
                }
            } else {
                B.tietMobileNumber.setError("Please Enter Valid 10 digit Mobile Number");
            }
        });

        B.btnVerify.setOnClickListener(view -> {
            String code = B.tietOtp.getText().toString();
            // Only an empty code is rejected here; whether the code is right is decided by
            // Firebase at sign-in.
            if (code.equals("")) {
                B.tietOtp.setError("Please provide verification code");
            } else {
                B.tietOtp.setError(null);
                verifyPhoneNumberWithCode(mVerificationId, code);
            }
        });

        B.btnResend.setOnClickListener(view -> {
            // Uses the field user_mobile, the number returned by the lookup, with the same +91
            // prefix as the first send.
            resendVerificationCode("+91" + user_mobile, mResendToken);
        });

        if (Network.isNetworkAvailable(ForgotPasswordActivity.this)) {
            runOnUiThread(() -> showBannerAd(B.layoutAdView.adViewContainer));
        }

    }

    /**
     * Asks the server whether an account exists for mobile. When the status is true, it stores the
     * account's id, email and mobile and starts SMS verification for the stored mobile. When the
     * status is false, it shows a toast. On an HTTP error or a transport failure it only logs and
     * hides the loader, leaving the user on the mobile card.
     */
    public void getUserByMobile(String mobile) {

        runOnUiThread(this::showLoading);

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<GetUserByMobileResponse> call = apiInterface.getUserByMobile(mobile);
        call.enqueue(new Callback<GetUserByMobileResponse>() {

            @Override
            public void onResponse(Call<GetUserByMobileResponse> call, Response<GetUserByMobileResponse> response) {

                runOnUiThread(() -> hideLoading());
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus()) {
                        user_id = response.body().getData().getId();
                        user_email = response.body().getData().getEmail();
                        user_mobile = response.body().getData().getMobile();
                        sendVerificationCode("+91" + user_mobile);
                    } else {
                        Toast.makeText(ForgotPasswordActivity.this, "No user Found with this mobile number", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Log.e("onResponse", response.message());
                }
            }

            @Override
            public void onFailure(Call<GetUserByMobileResponse> call, Throwable t) {
                Log.e("onFailure", t.toString());
                runOnUiThread(() -> hideLoading());
            }
        });
    }

    /**
     * Shared by the first send and the resend, so every outcome of either request ends here.
     * Completion signs in without the user typing the code. Failure shows a toast and leaves the
     * current card visible. A sent code records the id and token and reveals the OTP card.
     */
    PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        @Override
        public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
            runOnUiThread(() -> hideLoading());
            signInWithPhoneAuthCredential(phoneAuthCredential);
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            runOnUiThread(() -> hideLoading());
            Toast.makeText(getApplicationContext(), "Invalid Phone number or OTP", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
            super.onCodeSent(verificationId, token);
            mVerificationId = verificationId;
            mResendToken = token;
            B.cvVerification.setVisibility(View.GONE);
            B.cvOtp.setVisibility(View.VISIBLE);
            runOnUiThread(() -> hideLoading());
        }
    };

    /**
     * Starts Firebase phone verification with a 60-second timeout; the number must already carry
     * the country prefix. Results arrive through mCallbacks, not as a return value.
     */
    private void sendVerificationCode(String mobile) {
        hideMobileKeyboard();
        runOnUiThread(this::showLoading);
        PhoneAuthProvider.verifyPhoneNumber(
                PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                        .setActivity(this)
                        .setPhoneNumber(mobile)
                        .setTimeout(60L, TimeUnit.SECONDS)
                        .setCallbacks(mCallbacks)
                        .build());
    }

    /**
     * Sends the same request as sendVerificationCode, adding the token saved in onCodeSent.
     */
    private void resendVerificationCode(String phoneNumber, PhoneAuthProvider.ForceResendingToken token) {
        hideOTPKeyboard();
        runOnUiThread(this::showLoading);
        PhoneAuthProvider.verifyPhoneNumber(
                PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                        .setActivity(this)
                        .setPhoneNumber(phoneNumber)
                        .setTimeout(60L, TimeUnit.SECONDS)
                        .setCallbacks(mCallbacks)
                        .setForceResendingToken(token)
                        .build());
    }

    /**
     * Builds a credential from the id received in onCodeSent and the typed code; a wrong code
     * shows up as a failed sign-in task rather than an exception here.
     */
    private void verifyPhoneNumberWithCode(String verificationId, String code) {
        hideOTPKeyboard();
        runOnUiThread(this::showLoading);
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
        signInWithPhoneAuthCredential(credential);
    }

    /**
     * On success, forwards the looked-up id, email and mobile to ResetPasswordActivity and
     * finishes this screen so that back does not return to the OTP step. On failure, it shows a
     * toast and the user can try another code.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential).addOnCompleteListener(this, task -> {
            runOnUiThread(() -> hideLoading());
            if (task.isSuccessful()) {
                Intent intent = new Intent(ForgotPasswordActivity.this, ResetPasswordActivity.class);
                intent.putExtra("EXTRA_USER_ID", user_id);
                intent.putExtra("EXTRA_USER_EMAIL", user_email);
                intent.putExtra("EXTRA_USER_MOBILE", user_mobile);
                startActivity(intent);
                finish();
            } else {
                Toast.makeText(getApplicationContext(), "Invalid Phone number", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Returns true only for exactly 10 characters that also match Patterns.PHONE. For example,
     * "98765" fails on length before the pattern is tried, and empty or null input fails the first
     * check.
     */
    public boolean isValidPhone(CharSequence phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        } else if (phone.length() != 10) {
            return false;
        } else {
            return Patterns.PHONE.matcher(phone).matches();
        }
    }

    /**
     * Hides the keyboard for the mobile field using that field's window token; hideOTPKeyboard
     * below does the same for the OTP field.
     */
    public void hideMobileKeyboard() {
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(B.tietMobileNumber.getWindowToken(), 0);
    }

    public void hideOTPKeyboard() {
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(B.tietOtp.getWindowToken(), 0);
    }

}
