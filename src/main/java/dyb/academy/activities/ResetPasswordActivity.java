/*
 * Lets a user set a new password for the account whose id arrived in the launching intent, after
 * checking that both fields are filled and equal. With a network, a valid entry sends the id and
 * password to the server. A true status opens LoginActivity and closes this screen, while a false
 * status shows the server's message. The click handler copies both fields into members before
 * validateFields reads them.
 */
package dyb.academy.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import dyb.academy.R;
import dyb.academy.databinding.ActivityResetPasswordBinding;
import dyb.academy.network.APIClient;
import dyb.academy.network.APIInterface;
import dyb.academy.network.response.ResetPasswordResponse;
import dyb.academy.utils.Network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordActivity extends BaseActivity {

    ActivityResetPasswordBinding B;

    String r_password, r_confirm_password;

    /**
     * Defaults to 0 when the intent carries no user id; the email and mobile extras are read, but
     * only the id is sent.
     */
    int USER_ID;
    String USER_EMAIL, USER_MOBILE;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B = ActivityResetPasswordBinding.inflate(getLayoutInflater());
        setContentView(B.getRoot());

        USER_ID = getIntent().getIntExtra("EXTRA_USER_ID", 0);
        USER_EMAIL = getIntent().getStringExtra("EXTRA_USER_EMAIL");
        USER_MOBILE = getIntent().getStringExtra("EXTRA_USER_MOBILE");

        B.btnReset.setOnClickListener(view -> {
            r_password = B.tietPassword.getText().toString();
            r_confirm_password = B.tietConfirmPassword.getText().toString();

            validateFields();
        });

        if (Network.isNetworkAvailable(this))
            runOnUiThread(() -> showBannerAd(B.layoutAdView.adViewContainer));
    }

    /**
     * Checks in order: password present, confirmation present, then exact, case-sensitive
     * equality. Only the first failing check sets an error; for example, "abc" against "abd" puts
     * the error on the confirmation field.
     */
    private void validateFields() {

        B.tietPassword.setError(null);
        B.tietConfirmPassword.setError(null);

        if (r_password.isEmpty()) {
            B.tietPassword.requestFocus();
            B.tietPassword.setError("Please Enter Password");
        } else if (r_confirm_password.isEmpty()) {
            B.tietConfirmPassword.requestFocus();
            B.tietConfirmPassword.setError("Please Confirm Password");
        } else if (!r_password.equals(r_confirm_password)) {
            B.tietConfirmPassword.requestFocus();
            B.tietConfirmPassword.setError("Confirm Password Do not Match");
        } else {
            if (Network.isNetworkAvailable(this))
                ResetPassword(USER_ID, r_password);
            else
                Toast.makeText(this, getResources().getString(R.string.internet_connection), Toast.LENGTH_SHORT).show();

        }

    }

    // Reset Password
    public void ResetPassword(int USER_ID, String password) {
        runOnUiThread(this::showLoading);

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        apiInterface.resetPassword(USER_ID, password).enqueue(new Callback<ResetPasswordResponse>() {
            @Override
            public void onResponse(@NonNull Call<ResetPasswordResponse> call, @NonNull Response<ResetPasswordResponse> response) {
                // The loader is hidden before the result is examined, so every path below leaves
                // it hidden.
                runOnUiThread(() -> hideLoading());

                // Non-2xx HTTP responses are only logged, and the user sees no message.
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getStatus()) {
                        startActivity(new Intent(ResetPasswordActivity.this, LoginActivity.class));
                        // Finishing removes this screen, so back from login does not return to the
                        // reset form.
                        finish();
                    } else if (response.body() != null) {
                        Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                    }

                } else {
                    Log.e("onResponse", response.message());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResetPasswordResponse> call, @NonNull Throwable t) {
                Log.e("onFailure", t.toString());
                runOnUiThread(() -> hideLoading());
            }
        });
    }
}
