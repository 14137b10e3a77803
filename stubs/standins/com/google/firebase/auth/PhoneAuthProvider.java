// Stand-in for Firebase phone verification: each request issues a random six-digit code, written
// to the log as the SMS that would reach the phone, and reports it sent on the main thread; a
// credential needs the verification id that a request reported.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PhoneAuthProvider {

    public static final String TAG = "PhoneAuthSms";
    private static final Map<String, String> ISSUED = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        Handler main = new Handler(Looper.getMainLooper());
        String number = options.phoneNumber;
        // Only a plus sign and 11 to 15 digits pass this stub's check, so +15551234567 (11 digits)
        // succeeds.
        if (number == null || !number.matches("\\+\\d{11,15}")) {
            main.post(() -> options.callbacks.onVerificationFailed(new FirebaseException("Invalid phone number: " + number)));
            return;
        }
        String verificationId = UUID.randomUUID().toString();
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        ISSUED.put(verificationId, code);
        Log.i(TAG, "SMS to " + number + ": your verification code is " + code);
        // Only onCodeSent or onVerificationFailed is ever called here, while Firebase may also
        // call onVerificationCompleted on automatic code retrieval.
        main.post(() -> options.callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        if (verificationId == null || verificationId.isEmpty()) {
            throw new IllegalArgumentException("Cannot create a PhoneAuthCredential without a verification id");
        }
        return new PhoneAuthCredential(verificationId, code);
    }

    static boolean isIssued(String verificationId, String code) {
        return verificationId != null && code != null && code.equals(ISSUED.get(verificationId));
    }

    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
