/*
 * Collects a college's name, address, city and state from four text fields and checks that each is
 * non-empty, in that order. When a network is available it then sends them to the server. A true
 * status opens RegistrationActivity with the returned data as the college id, the typed name and a
 * requested flag; a false status shows the server's message. The button click copies the four
 * fields into members before validateFields reads them, so validation always sees the latest
 * input.
 */
package dyb.academy.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import dyb.academy.R;
import dyb.academy.databinding.ActivityRequestCollegeBinding;
import dyb.academy.network.APIClient;
import dyb.academy.network.APIInterface;
import dyb.academy.network.response.RequestCollegeResponse;
import dyb.academy.utils.Network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestCollegeActivity extends BaseActivity {

    ActivityRequestCollegeBinding B;
    /**
     * Copies of the input fields, refreshed on every button press before validateFields reads
     * them; RequestCollege receives them as parameters.
     */
    String college_name;
    String college_address;
    String college_city;
    String college_state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        B = ActivityRequestCollegeBinding.inflate(getLayoutInflater());

        setContentView(B.getRoot());

        B.btnRegister.setOnClickListener(view -> {
            college_name = B.tietCollegeName.getText().toString();
            college_address = B.tietCollegeAddress.getText().toString();
            college_city = B.tietCollegeCity.getText().toString();
            college_state = B.tietCollegeState.getText().toString();

            validateFields();
        });

        // The banner ad is only requested when a network is available at creation time.
        if (Network.isNetworkAvailable(this))
            runOnUiThread(() -> showBannerAd(B.layoutAdView.adViewContainer));
    }

    /**
     * Clears all four earlier errors first, then flags only the first empty field in form order,
     * so at most one field shows an error per press. For example, with the name filled and the
     * address empty, only the address field gets focus and an error, and no request is sent.
     */
    private void validateFields() {
        B.tietCollegeName.setError(null);
        B.tietCollegeAddress.setError(null);
        B.tietCollegeCity.setError(null);
        B.tietCollegeState.setError(null);

        if (college_name.isEmpty()) {
            B.tietCollegeName.requestFocus();
            B.tietCollegeName.setError("Please Enter College Name");
        } else if (college_address.isEmpty()) {
            B.tietCollegeAddress.requestFocus();
            B.tietCollegeAddress.setError("Please Enter Address");
        } else if (college_city.isEmpty()) {
            B.tietCollegeCity.requestFocus();
            B.tietCollegeCity.setError("Please Enter City");
        } else if (college_state.isEmpty()) {
            B.tietCollegeState.requestFocus();
            B.tietCollegeState.setError("Please Enter State");
        } else {
            if (Network.isNetworkAvailable(this))
                RequestCollege(college_name, college_address, college_city, college_state);
            else
                Toast.makeText(this, getResources().getString(R.string.internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    // Request College
    public void RequestCollege(String college_name, String college_address, String college_city, String college_state) {
        // The loader shown here is hidden in both callbacks, so it disappears whether the call
        // succeeds or fails.
        runOnUiThread(this::showLoading);

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        apiInterface.requestCollege(college_name, college_address, college_city, college_state).enqueue(new Callback<RequestCollegeResponse>() {
            @Override
            public void onResponse(@NonNull Call<RequestCollegeResponse> call, @NonNull Response<RequestCollegeResponse> response) {
                // A body whose status is true counts as success, and its data is passed on as the
                // college id. A null body shows nothing and only hides the loader.
                if (response.body() != null && response.body().getStatus()) {

                    Intent i = new Intent(RequestCollegeActivity.this, RegistrationActivity.class);
                    i.putExtra("EXTRA_COLLEGE_ID", response.body().getData());
                    i.putExtra("EXTRA_COLLEGE_NAME", college_name);
                    i.putExtra("EXTRA_IS_COLLEGE_REQUESTED", 1);
                    // This activity is not finished, so pressing back from registration returns to
                    // the filled form.
                    startActivity(i);
                } else if (response.body() != null) {
                    Toast.makeText(RequestCollegeActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                }
                runOnUiThread(() -> hideLoading());
            }

            @Override
            public void onFailure(@NonNull Call<RequestCollegeResponse> call, @NonNull Throwable t) {
                Log.e("onFailure", t.toString());
                runOnUiThread(() -> hideLoading());
            }
        });
    }
}
