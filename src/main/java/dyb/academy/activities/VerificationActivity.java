/*
 * Verifies the stored mobile number by SMS code through Firebase phone authentication, then
 * reports the result to the app's server and opens the dashboard on success. onCreate starts
 * sending the code at once, and onCodeSent stores the verification id and resend token that the
 * verify and resend buttons later need. Both automatic completion and a typed code lead to a
 * credential sign-in, whose outcome doVerify sends to the server as 1 or 0.
 */
package dyb.academy.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;

import dyb.academy.databinding.ActivityVerificationBinding;
import dyb.academy.network.APIClient;
import dyb.academy.network.APIInterface;
import dyb.academy.network.response.VerifyUserResponse;
import dyb.academy.utils.Network;
import dyb.academy.utils.SP;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerificationActivity extends BaseActivity {
    ActivityVerificationBinding B;

    /**
     * Null until onCodeSent runs; the verify button refuses to build a credential until then.
     */
    private String mVerificationId;

    private FirebaseAuth mAuth;
    /**
     * Also null until onCodeSent runs, so a resend pressed earlier passes null as the token.
     */
    private PhoneAuthProvider.ForceResendingToken mResendToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        B = ActivityVerificationBinding.inflate(getLayoutInflater());
        setContentView(B.getRoot());

        mAuth = FirebaseAuth.getInstance();

        B.btnVerify.setOnClickListener(view -> {
            String code = B.tietOtp.getText().toString();

            if (code.equals("")) {
                B.tietOtp.setError("Please provide verification code");
            } else if (mVerificationId == null) {
                B.tietOtp.setError("Please wait for the verification code");
            } else {
                B.tietOtp.setError(null);
                verifyPhoneNumberWithCode(mVerificationId, code);
            }
        });

        // The number gets a fixed +91 prefix; an empty stored mobile gives just the prefix.
        sendVerificationCode("+91" + SP.getString("PrefUserMobile", ""));

        B.btnResend.setOnClickListener(view ->
                resendVerificationCode("+91" + SP.getString("PrefUserMobile", ""), mResendToken));

        if (Network.isNetworkAvailable(this))
            runOnUiThread(() -> showBannerAd(B.layoutAdView.adViewContainer));
    }

    /**
     * Firebase waits up to 60 seconds for automatic code retrieval and reports back through
     * mCallbacks.
     */
    private void sendVerificationCode(String mobile) {
        runOnUiThread(this::showLoading);

        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                        .setActivity(this)
                        .setPhoneNumber(mobile)
                        .setTimeout(60L, TimeUnit.SECONDS)
                        .setCallbacks(mCallbacks)
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    /**
     * Same request as sendVerificationCode plus the token from the last onCodeSent, which asks
     * Firebase to send a new code.
     */
    private void resendVerificationCode(String mobile,
                                        PhoneAuthProvider.ForceResendingToken token) {
        runOnUiThread(this::showLoading);

        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                        .setActivity(this)
                        .setPhoneNumber(mobile)
                        .setTimeout(60L, TimeUnit.SECONDS)
                        .setCallbacks(mCallbacks)
                        .setForceResendingToken(token)
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    /**
     * Shared by both send paths; each callback hides the loader shown when sending started.
     */
    PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks =
            new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                @Override
                public void onVerificationCompleted(PhoneAuthCredential credential) {
                    Log.e("onVerificationCompleted", "verification completed");
                    runOnUiThread(() -> hideLoading());
                    signInWithPhoneAuthCredential(credential);
                }

                @Override
                public void onVerificationFailed(FirebaseException e) {
                    runOnUiThread(() -> hideLoading());
                    Toast.makeText(getApplicationContext(), "Invalid Phone number or OTP", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onCodeSent(String verificationId,
                                       PhoneAuthProvider.ForceResendingToken token) {
                    super.onCodeSent(verificationId, token);
                    mVerificationId = verificationId;
                    mResendToken = token;
                    Toast.makeText(getApplicationContext(), "OTP Sent to your registered mobile number", Toast.LENGTH_LONG).show();
                    runOnUiThread(() -> hideLoading());
                }
            };

    /**
     * The loader shown here is hidden in the sign-in completion listener.
     */
    private void verifyPhoneNumberWithCode(String verificationId, String code) {
        runOnUiThread(this::showLoading);
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
        signInWithPhoneAuthCredential(credential);
    }

    /**
     * The listener is tied to this activity, so it is removed if the activity stops. Success
     * reports 1 to the server; failure first clears the local verified flag and then reports 0.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, task -> {
                    runOnUiThread(() -> hideLoading());

                    if (task.isSuccessful()) {
                        doVerify(1);
                    } else {
                        SP.putBoolean("PrefIsVerified", false);
                        doVerify(0);
                        Toast.makeText(getApplicationContext(), "Invalid Phone number", Toast.LENGTH_LONG).show();
                    }
                });
    }

    // verify user
    public void doVerify(int is_verified) {
        // Shows loading again after sign-in hid it; both callbacks hide it at their start.
        runOnUiThread(this::showLoading);

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        apiInterface.verifyUser(getUserId(), is_verified).enqueue(new Callback<VerifyUserResponse>() {
            @Override
            public void onResponse(@NonNull Call<VerifyUserResponse> call, @NonNull Response<VerifyUserResponse> response) {
                runOnUiThread(() -> hideLoading());

                if (response.isSuccessful()) {
                    // The dashboard opens only when the server returns a true status and the value
                    // sent was 1. A false status, or a reported 0, stores unverified and keeps
                    // this screen open.
                    if (response.body() != null && response.body().getStatus() && is_verified == 1) {
                        SP.putBoolean("PrefIsVerified", true);
                        startActivity(new Intent(VerificationActivity.this, DashboardActivity.class));
                        finish();
                    } else
                        SP.putBoolean("PrefIsVerified", false);

                } else {
                    // HTTP errors are only logged and leave the stored flag unchanged.
                    Log.e("onResponse", response.message());
                }
            }

            @Override
            public void onFailure(@NonNull Call<VerifyUserResponse> call, @NonNull Throwable t) {
                Log.e("onFailure", t.toString());
                runOnUiThread(() -> hideLoading());
            }
        });
    }

    // SP -> Get User ID
    @Override
    public int getUserId() {
        // Falls back to 0 when no id is stored; doVerify sends this value as the user id.
        return SP.getInt("PrefUserId", 0);
    }

}
