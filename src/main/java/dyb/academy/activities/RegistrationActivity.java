/*
 * Collects a new user's name, mobile, email and password for a college chosen earlier, validates
 * them, and registers the account with the server. The college id and name arrive as intent extras
 * and the name is shown in the college field. A register tap copies the form into the r_ strings,
 * validateFields checks them in order, and RequestRegistration posts them. On success, the new
 * user id and mobile are stored in SP with verified set to false, and VerificationActivity opens.
 */
package dyb.academy.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.widget.Toast;

import dyb.academy.R;
import dyb.academy.databinding.ActivityRegistrationBinding;
import dyb.academy.network.APIClient;
import dyb.academy.network.APIInterface;
import dyb.academy.network.response.RegisterUserResponse;
import dyb.academy.utils.Network;
import dyb.academy.utils.SP;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationActivity extends BaseActivity {

    ActivityRegistrationBinding B;

    /**
     * Read from the launching intent; getStringExtra gives null when an extra is absent, and those
     * values are then sent as they are.
     */
    String COLLEGE_ID, COLLEGE_NAME;
    int IS_COLLEGE_REQUESTED;

    /**
     * A snapshot of the form taken on each register tap; validation and the request read these
     * strings rather than the views.
     */
    String r_fullname, r_mobile, r_email, r_password, r_confirm_password, r_college_id, r_college_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        B = ActivityRegistrationBinding.inflate(getLayoutInflater());
        setContentView(B.getRoot());

        COLLEGE_ID = getIntent().getStringExtra("EXTRA_COLLEGE_ID");
        COLLEGE_NAME = getIntent().getStringExtra("EXTRA_COLLEGE_NAME");
        IS_COLLEGE_REQUESTED = getIntent().getIntExtra("EXTRA_IS_COLLEGE_REQUESTED", 0);

        B.tietCollegeName.setText(COLLEGE_NAME);

        B.btnRegister.setOnClickListener(view -> {

            r_fullname = B.tietFullName.getText().toString();
            r_mobile = B.tietMobileNumber.getText().toString();
            r_email = B.tietEmail.getText().toString();
            r_password = B.tietPassword.getText().toString();
            r_confirm_password = B.tietConfirmPassword.getText().toString();
            // The college values come from the intent, not the college field, so text typed into
            // that field is not sent.
            r_college_name = COLLEGE_NAME;
            r_college_id = COLLEGE_ID;

            validateFields();
        });

        B.btnLogin.setOnClickListener(view -> {
            Intent i = new Intent(RegistrationActivity.this, LoginActivity.class);
            startActivity(i);
        });

        if (Network.isNetworkAvailable(this)) {
            runOnUiThread(() -> showBannerAd(B.layoutAdView.adViewContainer));
        }

    }

    /**
     * Clears every error and then stops at the first failing rule in screen order. For example, a
     * 9-digit mobile together with a blank email reports only the mobile error. The passwords must
     * match exactly, compared case-sensitively with equals, and the request is sent only when a
     * network is available.
     */
    private void validateFields() {

        B.tietFullName.setError(null);
        B.tietMobileNumber.setError(null);
        B.tietEmail.setError(null);
        B.tietPassword.setError(null);
        B.tietConfirmPassword.setError(null);
        B.tietCollegeName.setError(null);

        if (r_fullname.isEmpty()) {
            B.tietFullName.requestFocus();
            B.tietFullName.setError("Please Enter Valid Name");
        } else if (r_mobile.isEmpty()) {
            B.tietMobileNumber.requestFocus();
            B.tietMobileNumber.setError("Please Enter Valid Mobile");
        } else if (!isValidMobile(r_mobile)) {
            B.tietMobileNumber.requestFocus();
            B.tietMobileNumber.setError("Please Enter 10 Digit Mobile Number");
        } else if (r_email.isEmpty()) {
            B.tietEmail.requestFocus();
            B.tietEmail.setError("Please Enter Valid Email");
        } else if (!isValidMail(r_email)) {
            B.tietEmail.requestFocus();
            B.tietEmail.setError("Please Enter Valid Email Address");
        } else if (r_password.isEmpty()) {
            B.tietPassword.requestFocus();
            B.tietPassword.setError("Please Enter Password");
        } else if (r_confirm_password.isEmpty()) {
            B.tietConfirmPassword.requestFocus();
            B.tietConfirmPassword.setError("Please Confirm Password");
        } else if (!r_password.equals(r_confirm_password)) {
            B.tietConfirmPassword.requestFocus();
            B.tietConfirmPassword.setError("Confirm Password Do not Match");
        } else {
            if (Network.isNetworkAvailable(this)) {
                RequestRegistration(r_fullname, r_email, r_password, r_mobile, r_college_id, r_college_name);
            } else {
                Toast.makeText(this, getResources().getString(R.string.internet_connection), Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Follows the same rule as the forgot-password screen: the value must be non-empty, exactly 10
     * characters, and match Patterns.PHONE. For example, "12345678901" fails on length.
     */
    public boolean isValidMobile(CharSequence phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        } else if (phone.length() != 10) {
            return false;
        } else {
            return Patterns.PHONE.matcher(phone).matches();
        }
    }

    private boolean isValidMail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Sends the form fields in the order the API call expects, plus a fixed final argument, and
     * shows the loader until any reply arrives.
     */
    public void RequestRegistration(String r_fullname, String r_email, String r_password, String r_mobile, String r_college_id, String r_college_name) {

        runOnUiThread(this::showLoading);

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<RegisterUserResponse> call = apiInterface.registerUser(r_fullname, r_email, r_password, r_mobile, r_college_id, r_college_name, "1900");
        call.enqueue(new Callback<RegisterUserResponse>() {

            @Override
            public void onResponse(Call<RegisterUserResponse> call, Response<RegisterUserResponse> response) {

                // A successful reply with status true stores the new id (getData is the id itself
                // here), the mobile number and an unverified flag, then opens VerificationActivity
                // without finishing this screen, so back returns to the form. A status of false
                // shows the server's message. An HTTP error or empty body shows nothing and only
                // hides the loader below.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus()) {
                        SP.putInt("PrefUserId", response.body().getData());
                        SP.putString("PrefUserMobile", r_mobile);
                        SP.putBoolean("PrefIsVerified", false);
                        startActivity(new Intent(RegistrationActivity.this, VerificationActivity.class));
                    } else {
                        Toast.makeText(RegistrationActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                // Runs for every response branch, after any navigation has been started.
                runOnUiThread(() -> hideLoading());
            }

            @Override
            public void onFailure(Call<RegisterUserResponse> call, Throwable t) {
                Log.e("onFailure", t.toString());
                runOnUiThread(() -> hideLoading());
                // Every transport failure is reported as a connection problem, matching the login
                // screen.
                Toast.makeText(RegistrationActivity.this, getResources().getString(R.string.internet_connection), Toast.LENGTH_SHORT).show();
            }
        });

    }

}
