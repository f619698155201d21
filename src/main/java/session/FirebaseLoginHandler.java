/*
 * Turns a finished Firebase sign-in into a login call. On success it asks the signed-in user for
 * an ID token, with this object as both the success and the failure listener, and passes that
 * token with callback to SessionManager's loginHandler. A failed sign-in or token request sends
 * its exception message to callback, so callback must be set before the task completes.
 */
package session;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.GetTokenResult;

/**
 * Takes a Firebase sign-in to the signed-in user's ID token and hands that to the login screen's
 * callback.
 */
public class FirebaseLoginHandler implements OnCompleteListener<AuthResult>, OnSuccessListener<GetTokenResult>, OnFailureListener {
    public SessionManager.SessionListener callback;

    @Override
    public void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            // false lets Firebase return the cached ID token instead of forcing a refresh.
            task.getResult().getUser().getIdToken(false).addOnSuccessListener(this).addOnFailureListener(this);
        } else {
            onFailure(task.getException());
        }
    }

    @Override
    public void onSuccess(GetTokenResult result) {
        SessionManager.getInstance().loginHandler.requestToken(result.getToken(), callback);
    }

    @Override
    public void onFailure(Exception e) {
        callback.onError(e.getMessage());
    }
}
