/*
 * Launches SplashScreen, takes the LoginActivity that follows it through next(), and checks that
 * the splash screen is finishing and the login button is shown.
 */
package dyb.academy;

import static org.junit.Assert.assertTrue;

import dyb.academy.activities.LoginActivity;
import dyb.academy.activities.SplashScreen;

import org.junit.Test;

public class StartTest extends AppTestBase {

    @Test
    public void freshInstallLandsOnLogin() {
        SplashScreen splash = launch(SplashScreen.class);
        LoginActivity login = next(splash, LoginActivity.class);
        assertTrue(splash.isFinishing());
        assertTrue(login.findViewById(R.id.btn_login).isShown());
    }
}
