package session;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

/**
 * Apple sign-in through Firebase. The signed-in user id is kept in the "Vplate" preferences until
 * logout.
 */
public class AppleLoginHandler extends FirebaseLoginHandler {
    public Activity activity;

    @Override
    public void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            activity.getSharedPreferences("Vplate", 0).edit()
                    .putString("KeyAppleAuthorizedUserId", task.getResult().getUser().getUid()).apply();
        }
        super.onComplete(task);
    }
}
