/*
 * Signs a user in with email and password against the server API, stores the returned profile in
 * SP preferences, and routes to the dashboard or to verification. A login tap copies the fields
 * into email and password, checkLogin validates them and checks the network, and doLogin sends the
 * request. The other buttons open the forgot-password and college-list screens.
 */
package dyb.academy.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.widget.CheckBox;
import android.widget.Toast;

import dyb.academy.R;
import dyb.academy.databinding.ActivityLoginBinding;
import dyb.academy.network.APIClient;
import dyb.academy.network.APIInterface;
import dyb.academy.network.response.UserLoginResponse;
import dyb.academy.utils.Network;
import dyb.academy.utils.SP;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {

    ActivityLoginBinding B;

    /**
     * Captured on each login tap, so checkLogin and doLogin read the values as they were typed at
     * that moment.
     */
    private String email;
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        B = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(B.getRoot());

        // Remember me starts unchecked on every creation of this screen.
        B.scbRememberMe.setChecked(false);

        B.btnLogin.setOnClickListener(view -> {
            email = B.tietEmail.getText().toString();
            password = B.tietPassword.getText().toString();
            checkLogin(B.scbRememberMe);
        });

        B.btnForgotPassword.setOnClickListener(view -> {
            Intent intent = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
            startActivity(intent);
        });

        B.btnRegister.setOnClickListener(view -> {
            Intent i = new Intent(LoginActivity.this, CollegesActivity.class);
            startActivity(i);
        });

        if (Network.isNetworkAvailable(this)) {
            runOnUiThread(() -> showBannerAd(B.layoutAdView.adViewContainer));
        }

    }

    /**
     * Clears earlier errors and then flags only the first failing field, email before password,
     * moving focus to it. A blank password is therefore not reported while the email is invalid.
     */
    private void checkLogin(CheckBox ch) {

        B.tietEmail.setError(null);
        B.tietPassword.setError(null);

        if (!isValidMail(email) || email.isEmpty()) {
            B.tietEmail.requestFocus();
            B.tietEmail.setError(getResources().getString(R.string.please_enter_email));
        } else if (password.isEmpty()) {
            B.tietPassword.requestFocus();
            B.tietPassword.setError(getResources().getString(R.string.please_enter_password));
        } else {
            if (Network.isNetworkAvailable(this)) {
                doLogin(email, password, ch);
            } else {
                Toast.makeText(this, getResources().getString(R.string.internet_connection), Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Posts the credentials and, on status true, saves the session and replaces the whole task
     * with the next screen. A status of false shows the server's message, while HTTP errors and
     * transport failures show a toast. The loader is hidden in every branch.
     */
    public void doLogin(final String sendEmail, final String sendPassword, final CheckBox checkBox) {

        runOnUiThread(this::showLoading);

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<UserLoginResponse> call = apiInterface.userLogin(sendEmail, sendPassword);
        call.enqueue(new Callback<UserLoginResponse>() {

            @Override
            public void onResponse(Call<UserLoginResponse> call, Response<UserLoginResponse> response) {

                runOnUiThread(() -> hideLoading());
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus()) {

                        // All profile values are written before the branch below, which reads
                        // PrefIsVerified back from SP to choose the next screen; an is-verified
                        // value of 1 counts as verified, and any other value does not.
                        SP.putBoolean("PrefIsLogin", true);
                        SP.putBoolean("PrefIsVerified", response.body().getData().getIsVerified() == 1);
                        SP.putInt("PrefUserId", response.body().getData().getId());
                        SP.putString("PrefUserName", response.body().getData().getName());
                        SP.putString("PrefUserEmail", response.body().getData().getEmail());
                        SP.putString("PrefUserMobile", response.body().getData().getMobile());

                        // Only ever set to true here, so an unchecked box leaves any earlier
                        // stored value unchanged.
                        if (checkBox.isChecked()) {
                            SP.putBoolean("PrefRememberMe", true);
                        }

                        if (SP.getBoolean("PrefIsVerified", false)) {
                            // Combining NEW_TASK with CLEAR_TASK empties the back stack, so back
                            // from the next screen does not return to login.
                            startActivity(new Intent(LoginActivity.this, DashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        } else {
                            startActivity(new Intent(LoginActivity.this, VerificationActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        }
                        finish();

                    } else {
                        Toast.makeText(LoginActivity.this, response.body().getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    // A non-2xx reply or an empty body reaches here; its HTTP status message is
                    // both logged and shown.
                    Log.e("onResponse", response.message());
                    Toast.makeText(LoginActivity.this, response.message(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<UserLoginResponse> call, Throwable t) {
                Log.e("onFailure", t.toString());
                runOnUiThread(() -> hideLoading());
                // Every transport failure is reported to the user as a connection problem.
                Toast.makeText(LoginActivity.this, getResources().getString(R.string.internet_connection), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Relies on Patterns.EMAIL_ADDRESS; an empty string does not match, so it fails here as well.
     */
    private boolean isValidMail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

}
