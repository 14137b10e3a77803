/*
 * Decides the first screen at app start from the stored login, remember-me and verified flags, and
 * confirms the stored user with the server when online. It also subscribes the device to a
 * messaging topic and lays the content out behind the status bar. Each path starts one of
 * dashboard, verification or login and finishes the splash.
 */
package dyb.academy.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.messaging.FirebaseMessaging;

import dyb.academy.databinding.ActivitySplashBinding;
import dyb.academy.network.APIClient;
import dyb.academy.network.APIInterface;
import dyb.academy.network.response.GetUserByIdResponse;
import dyb.academy.utils.Network;
import dyb.academy.utils.SP;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreen extends AppCompatActivity {

    ActivitySplashBinding B;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lay out the content behind the status bar.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(uiOptions);

        // The completion listener is empty, so the subscription result is not checked.
        FirebaseMessaging.getInstance().subscribeToTopic("dyb")
                .addOnCompleteListener(task -> {
                });

        B = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(B.getRoot());

        launchHomeScreen();
    }

    private void launchHomeScreen() {

        // Both flags must be true for automatic entry; otherwise login opens immediately.
        if (isLogin() && isRememberMe()) {
            // Offline, the stored verified flag alone chooses between dashboard and verification,
            // with no server check.
            if (Network.isNetworkAvailable(this))
                getUserById();
            else {
                if (isVerified())
                    startActivity(new Intent(this, DashboardActivity.class));
                else
                    startActivity(new Intent(this, VerificationActivity.class));
                finish();
            }
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    // Get Register User Data By ID
    public void getUserById() {
        // Uses id 0 when none is stored.
        int id = SP.getInt("PrefUserId", 0);

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        apiInterface.getUserById(id).enqueue(new Callback<GetUserByIdResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetUserByIdResponse> call, @NonNull Response<GetUserByIdResponse> response) {
                if (response.isSuccessful()) {

                    // The server only has to return a true status; the locally stored verified
                    // flag still picks the next screen.
                    if (response.body() != null && response.body().getStatus()) {
                        if (isVerified())
                            startActivity(new Intent(SplashScreen.this, DashboardActivity.class));
                        else
                            startActivity(new Intent(SplashScreen.this, VerificationActivity.class));
                        finish();
                        return;
                    }

                } else {
                    Log.e("onResponse", response.message());
                }
                // Reached when the HTTP call was not successful or the body was null or false,
                // which sends the user back to log in.
                startActivity(new Intent(SplashScreen.this, LoginActivity.class));
                finish();
            }

            @Override
            public void onFailure(@NonNull Call<GetUserByIdResponse> call, @NonNull Throwable t) {
                Log.e("onFailure", t.toString());
                startActivity(new Intent(SplashScreen.this, LoginActivity.class));
                finish();
            }
        });
    }

    public boolean isLogin() {
        return SP.getBoolean("PrefIsLogin", false);
    }

    public boolean isVerified() {
        return SP.getBoolean("PrefIsVerified", false);
    }

    public boolean isRememberMe() {
        return SP.getBoolean("PrefRememberMe", false);
    }
}
