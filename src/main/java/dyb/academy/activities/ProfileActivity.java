/*
 * Shows the signed-in user's name, email, mobile and college, fetched from the server using the id
 * stored in SP. onCreate either starts the fetch or shows the network-error view. getUserById
 * fills the fields or switches to the data-error view, and showContainer keeps one of the three
 * views visible at a time.
 */
package dyb.academy.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dyb.academy.databinding.ActivityProfileBinding;
import dyb.academy.network.APIClient;
import dyb.academy.network.APIInterface;
import dyb.academy.network.response.GetUserByIdResponse;
import dyb.academy.utils.Network;
import dyb.academy.utils.SP;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends BaseActivity {

    ActivityProfileBinding B;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        B = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(B.getRoot());

        setSupportActionBar(B.toolbar);
        // The toolbar's navigation icon calls showBottomSheetDialog rather than going back.
        B.toolbar.setNavigationOnClickListener(view -> showBottomSheetDialog());

        if (Network.isNetworkAvailable(this)) {
            getUserById();
        } else {
            showContainer("network");
        }

        if (Network.isNetworkAvailable(ProfileActivity.this)) {
            runOnUiThread(() -> showBannerAd(B.layoutAdView.adViewContainer));
        }

    }

    public void getUserById() {

        // Falls back to 0 when no id was stored, and the request is still sent with that value.
        int user_id = SP.getInt("PrefUserId", 0);

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<GetUserByIdResponse> call = apiInterface.getUserById(user_id);
        call.enqueue(new Callback<GetUserByIdResponse>() {

            @Override
            public void onResponse(Call<GetUserByIdResponse> call, Response<GetUserByIdResponse> response) {

                // An empty body, a status flag of false, an HTTP error and a transport failure all
                // end in the same data-error view.
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getStatus()) {
                        showContainer("main");
                        B.tvProfileName.setText(response.body().getData().getName());
                        B.tvProfileEmail.setText(response.body().getData().getEmail());
                        B.tvProfileMobile.setText(response.body().getData().getMobile());
                        B.tvProfileCollege.setText(response.body().getData().getCollegeName());
                    } else {
                        showContainer("data");
                    }
                } else {
                    showContainer("data");
                }

            }

            @Override
            public void onFailure(Call<GetUserByIdResponse> call, Throwable t) {
                showContainer("data");
            }
        });

    }

    /**
     * "data" shows the data error and "network" shows the network error; any other string, such as
     * "main", shows the content. Each branch sets all three views, so the previous state never
     * lingers.
     */
    public void showContainer(String containerName) {
        if (containerName.equals("data")) {
            B.containerMain.setVisibility(View.GONE);
            B.containerDataError.stateContainer.setVisibility(View.VISIBLE);
            B.containerNetworkError.stateContainer.setVisibility(View.GONE);
        } else if (containerName.equals("network")) {
            B.containerMain.setVisibility(View.GONE);
            B.containerDataError.stateContainer.setVisibility(View.GONE);
            B.containerNetworkError.stateContainer.setVisibility(View.VISIBLE);
        } else {
            B.containerMain.setVisibility(View.VISIBLE);
            B.containerDataError.stateContainer.setVisibility(View.GONE);
            B.containerNetworkError.stateContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Back opens a new DashboardActivity and finishes this screen instead of popping the stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(ProfileActivity.this, DashboardActivity.class));
        finish();
    }

}
