package app.listener2;

import android.accounts.Account;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultRegistryOwner;

import appevents.AppEventsLoggerWrapper;
import authinternal.IdpResultReceiver;
import authinternal.IdpSignInHelper;
import authinternal.PendingSignIn;
import authinternal.ReceiverState;
import broadcast.LocalBroadcastHelper;
import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginTargetApp;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateLoginActivity;
import com.solsaza.vplate.app.activity.VplateLoginEmailLoginActivity;
import com.solsaza.vplate.app.activity.VplateLoginPhoneAuthActivity;
import crashshield.CrashShield;
import enumutil.EnumNames;
import facebooksdk.SdkContext;
import facebooksdk.SdkException;
import facebooksdk.SdkSettings;
import fbinternal.CallbackRegistry;
import fbinternal.Checks;
import firebaseauth.ProviderBuilder;
import firebaseauth.SignInResult;
import firebaseerrors.StatusExceptions;
import session.AppleLoginHandler;
import session.ApplePendingFailureListener;
import session.ApplePendingSuccessListener;
import session.AppleScopeList;
import session.AppleSessionCallback;
import session.AppleSignInFailureListener;
import session.AppleSignInSuccessListener;
import session.FacebookLoginHandler;
import session.FacebookSessionCallback;
import session.GoogleLoginHandler;
import session.GoogleSessionCallback;
import session.SessionManager;
import signin.GoogleAccountClient;
import signininternal.SignInIntentHelper;
import signininternal.SignInOptionsExtension;
import tasks.AsyncResult;
import tasks.AsyncResultImpl;
import tasks.AsyncResultSource;
import tasks.AsyncResults;
import tasks.ResultExecutors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles a tap on one login option. optionIndex 0 opens email login, 1 starts Google, 2 starts
 * Facebook, 3 starts Apple through Firebase and 4 opens phone auth. Any other value opens the
 * channel messenger.
 */
public final class LoginOptionClickListener implements View.OnClickListener {
    public final int optionIndex;
    public final VplateLoginActivity activity;

    public LoginOptionClickListener(VplateLoginActivity activity, int optionIndex) {
        this.optionIndex = optionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.optionIndex) {
            case 0:
                VplateLoginActivity activity0 = this.activity;
                Objects.requireNonNull(activity0);
                Intent intent = new Intent(activity0, VplateLoginEmailLoginActivity.class);
                activity0.startActivity(intent);
                break;
            case 1:
                VplateLoginActivity activity1 = this.activity;
                Objects.requireNonNull(activity1);
                SessionManager sessionManager = SessionManager.getInstance();
                LoginCallback loginCallback = new LoginCallback(activity1);
                // Each social path logs out first, so any earlier session is cleared before the
                // new handler's callback is set.
                sessionManager.logout(activity1);
                GoogleLoginHandler session = (GoogleLoginHandler) sessionManager.sessionStore.googleLogin;
                session.callback = new GoogleSessionCallback(sessionManager, loginCallback);
                // The fields of the default options are read one by one here and then passed into
                // a new options object below.
                GoogleSignInOptions options = GoogleSignInOptions.F;
                new HashSet<>();
                new HashMap<>();
                Objects.requireNonNull(options, "null reference");
                HashSet scopes = new HashSet<>(options.r);
                boolean requestServerAuthCode = options.u;
                boolean forceCodeForRefreshToken = options.v;
                String serverClientId1 = options.w;
                Account account = options.s;
                String hostedDomain = options.x;
                Map<Integer, SignInOptionsExtension> extensionsMap = GoogleSignInOptions.f0(options.y);
                String logSessionId = options.z;
                // The server client id comes from string resources. checkNotEmpty throws if it is
                // empty, and checkArgument throws if the default options already hold a different
                // id.
                String serverClientId = activity1.getString(R.string.vplate_id_firebase_default_web_client_id);
                Preconditions.checkNotEmpty(serverClientId);
                Preconditions.checkArgument(serverClientId1 == null || serverClientId1.equals(serverClientId), "two different server client ids provided");
                scopes.add(GoogleSignInOptions.B);
                // If E is in the set, D is removed, so the two never go out together.
                if (scopes.contains(GoogleSignInOptions.E)) {
                    Scope scope = GoogleSignInOptions.D;
                    if (scopes.contains(scope)) {
                        scopes.remove(scope);
                    }
                }

                // B was added just above, so the set is never empty here and C is always added.
                if (account != null && scopes.isEmpty()) {
                } else {
                    scopes.add(GoogleSignInOptions.C);
                }

                GoogleSignInOptions options1 = new GoogleSignInOptions(3, new ArrayList(scopes), account, true, requestServerAuthCode, forceCodeForRefreshToken, serverClientId, hostedDomain, extensionsMap, logSessionId);
                GoogleAccountClient client = new GoogleAccountClient(activity1, options1);
                session.client = client;
                Context clientContext = client.context;
                // signInMode counts from 1 and 0 has no mode, so it throws (throw null raises
                // NullPointerException). modeIndex 2 gets the APPAUTH_SIGN_IN action, 3 the plain
                // intent and any other value NO_IMPL. For example, signInMode 3 gives modeIndex 2,
                // which takes the fallback intent.
                int signInMode = client.getSignInMode();
                int modeIndex = signInMode - 1;
                if (signInMode == 0) {
                    throw null;
                }
                Intent signInIntent;
                if (modeIndex != 2) {
                    if (modeIndex != 3) {
                        GoogleSignInOptions clientOptions = client.options;
                        SignInIntentHelper.logger.debug("getNoImplementationSignInIntent()");
                        signInIntent = SignInIntentHelper.createSignInIntent(clientContext, clientOptions);
                        signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                    } else {
                        signInIntent = SignInIntentHelper.createSignInIntent(clientContext, client.options);
                    }
                } else {
                    GoogleSignInOptions clientOptions = client.options;
                    SignInIntentHelper.logger.debug("getFallbackSignInIntent()");
                    signInIntent = SignInIntentHelper.createSignInIntent(clientContext, clientOptions);
                    signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                }
                // The result comes back to the activity with request code 33333, so its result
                // handling has to check for that same code.
                activity1.startActivityForResult(signInIntent, 33333);
                break;
            case 2:
                VplateLoginActivity activity2 = this.activity;
                Objects.requireNonNull(activity2);
                SessionManager sessionManager2 = SessionManager.getInstance();
                LoginListener loginListener = new LoginListener(activity2);
                sessionManager2.logout(activity2);
                FacebookLoginHandler session2 = (FacebookLoginHandler) sessionManager2.sessionStore.facebookLogin;
                FacebookSessionCallback sessionCallback = new FacebookSessionCallback(sessionManager2, loginListener);
                session2.activity = activity2;
                session2.callback = sessionCallback;
                LoginManager loginManager = LoginManager.getInstance();
                Activity activity3 = session2.activity;
                // Only publish permissions are allowed on this path. A read permission makes the
                // loop throw SdkException before any request is built.
                Collection permissions = Arrays.asList(new String[]{"publish_actions"});
                Objects.requireNonNull(loginManager);
                if (permissions != null) {
                    for (String permission : (Collection<String>) permissions) {
                        if (!LoginManager.isPublishPermission(permission)) {
                            throw new SdkException(String.format("Cannot pass a read permission (%s) to a request for publish authorization", permission));
                        }
                    }
                }

                // loggerRef is passed as the request nonce. A random UUID string is 36 characters
                // with hyphens and no spaces, so it always passes the check below.
                String loggerRef = UUID.randomUUID().toString();
                // the nonce has to be non-empty and free of spaces
                if (loggerRef.isEmpty() || loggerRef.indexOf(' ') >= 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                HashSet permissionSet = permissions != null ? new HashSet<>(permissions) : new HashSet<>();
                // "openid" is always added, so the request asks for {"publish_actions", "openid"}.
                permissionSet.add("openid");
                Set requestPermissions = Collections.unmodifiableSet(permissionSet);
                // This only logs a warning. Login still goes through startActivityForResult below.
                if (activity3 instanceof ActivityResultRegistryOwner) {
                    Log.w(LoginManager.d, "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult().");
                }

                int loginBehavior;
                // loginBehavior is kept in its own variable because the logging step below writes
                // its name into the extras.
                LoginClient.Request request = new LoginClient.Request(loginBehavior = loginManager.a, Collections.unmodifiableSet(new HashSet<>(requestPermissions)), DefaultAudience.FRIENDS, "rerequest", SdkContext.getApplicationId(), UUID.randomUUID().toString(), LoginTargetApp.FACEBOOK, loggerRef);
                request.v = AccessToken.b();
                request.z = null;
                request.A = false;
                request.C = false;
                request.D = false;
                Checks.notNull(activity3, "activity");
                LoginLogger logger = LoginManager.a_2.a(activity3);
                // Logging is skipped when there is no logger or when CrashShield has marked it as
                // crashing. Any throwable is handed to CrashShield, so a logging failure never
                // stops the login. A JSONException only leaves "6_extras" unset.
                if (logger != null) {
                    String eventName = request.C ? "foa_mobile_login_start" : "fb_mobile_login_start";
                    if (!CrashShield.isObjectCrashing(logger)) {
                        try {
                            Bundle parameters = LoginLogger.b(request.u);

                            try {
                                JSONObject extras = new JSONObject();
                                extras.put("login_behavior", EnumNames.loginBehaviorName(loginBehavior));
                                extras.put("request_code", LoginClient.i());
                                extras.put("permissions", TextUtils.join(",", request.r));
                                extras.put("default_audience", request.s_3.toString());
                                extras.put("isReauthorize", request.v);
                                String facebookVersion = logger.c;
                                if (facebookVersion != null) {
                                    extras.put("facebookVersion", facebookVersion);
                                }

                                LoginTargetApp targetApp = request.B;
                                if (targetApp != null) {
                                    extras.put("target_app", targetApp.q);
                                }

                                parameters.putString("6_extras", extras.toString());
                            } catch (JSONException e) {
                            }

                            AppEventsLoggerWrapper eventsLogger = logger.a;
                            Objects.requireNonNull(eventsLogger);
                            // The start event is sent only when automatic app event logging is
                            // turned on in the SDK settings.
                            if (SdkSettings.isAutoLogAppEventsEnabled()) {
                                eventsLogger.impl.logEventImplicitly(eventName, null, parameters);
                            }
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(e, logger);
                        }
                    }
                }

                // A callback is stored only if none exists yet for this request code, so an
                // earlier registration is kept. Both the class monitor and the lock are held while
                // checking and storing.
                int requestCode = EnumNames.requestCodeFor(1);

                com.facebook.login.q_2 callbackOrNull = new com.facebook.login.q_2(loginManager);
                synchronized (CallbackRegistry.class) {
                    synchronized (CallbackRegistry.lock) {
                        if (!CallbackRegistry.callbacks.containsKey(requestCode)) {
                            CallbackRegistry.callbacks.put(requestCode, callbackOrNull);
                        }
                    }
                }

                Intent intent0 = new Intent();
                intent0.setClass(SdkContext.getApplicationContext(), FacebookActivity.class);
                intent0.setAction(EnumNames.loginBehaviorName(request.q));

                Bundle bundle = new Bundle();
                bundle.putParcelable("request", request);
                intent0.putExtra("com.facebook.LoginFragment:Request", bundle);
                boolean started = true;
                // resolveActivity fails when FacebookActivity is not declared in the manifest.
                // That case and ActivityNotFoundException lead to the same error path.
                if (SdkContext.getApplicationContext().getPackageManager().resolveActivity(intent0, 0) != null) {
                    try {
                        activity3.startActivityForResult(intent0, LoginClient.i());
                    } catch (ActivityNotFoundException e) {
                        started = false;
                    }
                } else {
                    started = false;
                }

                // On failure the same SdkException is passed to loginManager.c with code ERROR and
                // then thrown, so the click itself fails.
                if (!started) {
                    SdkException error = new SdkException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                    loginManager.c(activity3, LoginClient.Result.Code.ERROR, null, error, false, request);
                    throw error;
                }
                break;
            case 3:
                VplateLoginActivity activity4 = this.activity;
                Objects.requireNonNull(activity4);
                SessionManager sessionManager3 = SessionManager.getInstance();
                AppleLoginCallback appleLoginCallback = new AppleLoginCallback(activity4);
                sessionManager3.logout(activity4);
                AppleLoginHandler session3 = (AppleLoginHandler) sessionManager3.sessionStore.appleLogin;
                session3.callback = new AppleSessionCallback(sessionManager3, appleLoginCallback);
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                String providerId = "apple.com";
                Preconditions.checkNotEmpty(providerId);
                Objects.requireNonNull(firebaseAuth, "null reference");
                ProviderBuilder providerBuilder = new ProviderBuilder(providerId, firebaseAuth);
                AppleScopeList appleScopes = new AppleScopeList(session3);
                providerBuilder.params.putStringArrayList("com.google.firebase.auth.KEY_PROVIDER_SCOPES", new ArrayList<>(appleScopes));
                PendingSignIn pendingSignIn = FirebaseAuth.getInstance().l.pendingSignIn;
                Objects.requireNonNull(pendingSignIn);
                // a sign-in started less than an hour ago is picked up again
                AsyncResult<SignInResult> pendingTask;
                // 3600000 ms is 60 × 60 × 1000, one hour. An older pending sign-in is ignored and
                // a new flow starts.
                if (System.currentTimeMillis() - pendingSignIn.startedAt < 3600000L) {
                    pendingTask = pendingSignIn.result;
                } else {
                    pendingTask = null;
                }
                // A resumed task gets its own listeners, and no new activity is started.
                if (pendingTask != null) {
                    pendingTask.whenSucceeded(new ApplePendingSuccessListener(session3, activity4)).whenFailed(new ApplePendingFailureListener(session3));
                } else {
                    FirebaseAuth firebaseAuth2 = FirebaseAuth.getInstance();
                    Bundle providerParams = providerBuilder.params;
                    Objects.requireNonNull(firebaseAuth2);
                    AsyncResultSource taskSource = new AsyncResultSource<>();
                    ReceiverState receiverState = firebaseAuth2.l.receiverState;
                    boolean canStart = true;
                    // Only one receiver may be registered at a time. While one is registered, the
                    // call returns a failed task with Status 17057 instead of starting a second
                    // flow.
                    if (!receiverState.registered) {
                        IdpResultReceiver receiver = new IdpResultReceiver(receiverState, activity4, taskSource, firebaseAuth2, null);
                        receiverState.receiver = receiver;
                        LocalBroadcastHelper.getInstance(activity4).registerReceiver(receiver, new IntentFilter("com.google.firebase.auth.ACTION_RECEIVE_FIREBASE_AUTH_INTENT"));
                        receiverState.registered = true;
                    } else {
                        canStart = false;
                    }
                    AsyncResult task;
                    if (!canStart) {
                        task = AsyncResults.failed(StatusExceptions.toException(new Status(17057, null)));
                    } else {
                        IdpSignInHelper helper = firebaseAuth2.l;
                        Context applicationContext = activity4.getApplicationContext();
                        Objects.requireNonNull(helper);
                        Objects.requireNonNull(applicationContext, "null reference");
                        // commit() writes the app name synchronously, so it is stored before
                        // control passes to the sign-in activity. That activity may outlive this
                        // process.
                        SharedPreferences.Editor editor = applicationContext.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", 0).edit();
                        FirebaseApp firebaseApp = firebaseAuth2.a;
                        firebaseApp.a();
                        editor.putString("firebaseAppName", firebaseApp.b);
                        editor.commit();
                        Intent idpIntent = new Intent("com.google.firebase.auth.internal.NONGMSCORE_SIGN_IN");
                        idpIntent.setClass(activity4, GenericIdpActivity.class);
                        // setPackage keeps the intent inside this app.
                        idpIntent.setPackage(activity4.getPackageName());
                        idpIntent.putExtras(providerParams);
                        activity4.startActivity(idpIntent);
                        task = taskSource.result;
                    }

                    AppleSignInSuccessListener successListener = new AppleSignInSuccessListener(session3, activity4);
                    // Both branches must give an AsyncResultImpl for this cast to hold. Success
                    // and failure listeners run on the main thread.
                    AsyncResultImpl taskImpl = (AsyncResultImpl) task;
                    Objects.requireNonNull(taskImpl);
                    Executor mainExecutor = ResultExecutors.MAIN_THREAD;
                    taskImpl.addSuccessListener(mainExecutor, successListener);
                    taskImpl.addFailureListener(mainExecutor, new AppleSignInFailureListener(session3));
                }
                break;
            case 4:
                VplateLoginActivity activity5 = this.activity;
                Objects.requireNonNull(activity5);
                Intent intent1 = new Intent(activity5, VplateLoginPhoneAuthActivity.class);
                intent1.putExtra("LoginPhoneAuthNextActivity", 0);
                activity5.startActivity(intent1);
                break;
            default:
                BaseActivity activity6 = this.activity;
                activity6.showChannelMessenger();
        }
    }
}
