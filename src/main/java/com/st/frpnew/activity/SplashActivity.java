/*
 * Decides at launch between resuming a stored session and showing the welcome screen. A non-empty
 * session token shows a popup layout and asks the server for the menu with the stored session map.
 * Otherwise a looping splash video and two buttons are shown. Members go to LoginActivity, while
 * live DJs log in as a guest with a persistent UUID, save the returned session and then fetch the
 * menu. A successful menu fetch is routed by role in presentActivity. The activity is subscribed
 * to EventBus only between onResume and onPause, and an invalid-user event logs a member out.
 */
package com.st.frpnew.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.st.frpnew.config.ApiConstant;
import com.st.frpnew.R;
import com.st.frpnew.api.ApiCallBack;
import com.st.frpnew.config.App;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.custom.BaseActivity;
import com.st.frpnew.models.LoginPojo;
import com.st.frpnew.models.MenuPojo;
import com.st.frpnew.receivers.ConnectivityReceivers;
import com.st.frpnew.utils.AppUtilKt;
import com.st.frpnew.utils.EventBusClasses;
import com.st.frpnew.utils.SessionManagement;
import com.st.frpnew.utils.SnackbarUtil;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BaseActivity {

    /**
     * These views are bound only on the welcome path; when a session token exists they stay null.
     */
    VideoView vvSplash;
    TextView tvWelcomeText, tvDesc;
    TextView btnMember, btnLiveDjs;
    /**
     * Assigned only on the welcome path, and used as the context for preferences and snackbars
     * inside the API callbacks.
     */
    private AppCompatActivity mContext;
    AVLoadingIndicatorView avi;
    /**
     * Filled only by a menu fetch with status 1, and later handed to the DJ screen by onGetResult.
     */
    private MenuPojo menuItems;
    private LoginPojo loginPojoResult;
    /**
     * Reused across clicks; the live-DJ handler only ever puts the "uuid" key.
     */
    private Map<String, String> loginMap = new HashMap<>();

    GradientDrawable bgShape;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SessionManagement.initSession(getApplicationContext());
        Map<String, String> session = SessionManagement.getSession();
        // A non-empty token counts as a stored session, and the whole session map is sent as the
        // menu request parameters.
        if (!(session.get("token").equals(""))) {
            setContentView(R.layout.popup_activity);
            getMenuFromServer(session);
        } else {
            setContentView(R.layout.activity_splash);
            mContext = SplashActivity.this;

            vvSplash = findViewById(R.id.vv_splash);
            tvWelcomeText = findViewById(R.id.tv_welcome);
            tvDesc = findViewById(R.id.tv_app_desc);
            btnMember = findViewById(R.id.btn_members);
            btnLiveDjs = findViewById(R.id.btn_live_djs);
            avi = findViewById(R.id.avi);

            // The cast needs each button background to be a shape drawable; setColor repaints it
            // with the button's colour.
            bgShape = (GradientDrawable) btnMember.getBackground();
            bgShape.setColor(getResources().getColor(R.color.colorMember));

            bgShape = (GradientDrawable) btnLiveDjs.getBackground();
            bgShape.setColor(getResources().getColor(R.color.colorLiveDjs));

            btnMember.setOnClickListener(view -> startActivity(new Intent(mContext, LoginActivity.class)));
            btnLiveDjs.setOnClickListener(view -> {
                // A UUID is generated once and persisted, so every later guest login sends the
                // same id.
                String uuid = AppPrefrence.getUUID(mContext);
                if (TextUtils.isEmpty(uuid)) {
                    uuid = AppUtilKt.generateUUID();
                    AppPrefrence.putUUID(mContext, uuid);
                }
                // Input stays disabled and the spinner stays visible until a login or menu
                // callback re-enables them.
                disableUserIntraction();
                avi.smoothToShow();
                loginMap.put("uuid", uuid);
                // The "guest" value is what onGetResult checks to decide whether to open the DJ
                // screen.
                AppPrefrence.init(mContext).putString("userType", "guest");
                AppPrefrence.init(mContext).putBoolean("isLiveDj", true);
                loginUser(loginMap);
            });
            // Registers the same two handlers again on the same views, replacing the ones set just
            // above.
            setListeners();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Restarting on completion makes the splash video loop.
            vvSplash.setOnCompletionListener(mediaPlayer -> vvSplash.start());

            // Builds an android.resource URI from the package name and the raw resource id.
            String uri = "android.resource://" + getPackageName() + "/" + R.raw.splash;

            vvSplash.setVideoURI(Uri.parse(uri));
            vvSplash.requestFocus();
            vvSplash.start();
        } catch (Exception ex) {}

        // Registration on every resume is paired with unregistration in onPause, so the subscriber
        // is never registered twice.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInValidUser(EventBusClasses.InValidUser inValidUser) {
        // Only members are logged out; for any other user type the event is ignored.
        if (AppPrefrence.getUserType(this).equalsIgnoreCase("member")) {
            AppPrefrence.init(this).putBoolean("isLoggedIn", false);
            SessionManagement.deleteSession();
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    public void setListeners() {
        findViewById(R.id.btn_members).setOnClickListener(view ->
                startActivity(new Intent(mContext, LoginActivity.class)));

        findViewById(R.id.btn_live_djs).setOnClickListener(view -> {
            String uuid = AppPrefrence.getUUID(mContext);
            if (TextUtils.isEmpty(uuid)) {
                uuid = AppUtilKt.generateUUID();
                AppPrefrence.putUUID(mContext, uuid);
            }
            disableUserIntraction();
            avi.smoothToShow();
            loginMap.put("uuid", uuid);
            AppPrefrence.init(mContext).putString("userType", "guest");
            AppPrefrence.init(mContext).putBoolean("isLiveDj", true);
            loginUser(loginMap);
        });
    }

    private void loginUser(Map loginMap) {
        // When offline, no request is sent, and the spinner and input are restored at once.
        if (AppUtilKt.isNetworkAvailable(this)) {
            App.getApiHelper().loginUser(loginMap, new ApiCallBack<LoginPojo>() {
                @Override
                public void onSuccess(LoginPojo result) {
                    if (result != null) {
                        if (result.getStatus() == 1) {
                            // The image URL is the server base joined to the relative image path
                            // from the response, and "menu" is stored as the session type.
                            SessionManagement.saveSession(result.getRole(), result.getToken(), result.getName(), "menu", result.getUserId(), ApiConstant.server("https://www.media-site.example") + result.getImage(), result.getName());
                            loginPojoResult = result;
                            // The whole login response is stored as JSON under "userInfo".
                            String userInfo = new Gson().toJson(loginPojoResult);
                            AppPrefrence.init(mContext).putString("userInfo", userInfo);
                            AppPrefrence.init(mContext).putBoolean("isLoggedIn", true);
                            // The guest menu request is built from the stored UUID and type
                            // "menu", not from the session map.
                            Map<String, String> getMenuMap = new HashMap<>();
                            getMenuMap.put("uuid", AppPrefrence.getUUID(mContext));
                            getMenuMap.put("type", "menu");
                            getMenuFromServer(getMenuMap);

                        } else if (result.getStatus() == 0) {
                            // Status 0 is handed to onGetResult with the stored userType, which is
                            // "guest" on this path.
                            onGetResult(result.getMessage(), 0, AppPrefrence.init(mContext).getString("userType"));
                        }

                    } else {
                        SnackbarUtil.showErrorShortSnackbar(mContext, getString(R.string.server_error));
                        if (avi.isShown()) {
                            avi.smoothToHide();
                        }
                        enableUserIntraction();
                    }
                }

                @Override
                public void onFailure(Object failureMsg) {
                    if (avi.isShown()) {
                        avi.smoothToHide();
                    }
                    enableUserIntraction();
                    SnackbarUtil.showErrorShortSnackbar(mContext, failureMsg.toString());
                }
            });
        } else {
            enableUserIntraction();
            SnackbarUtil.showErrorShortSnackbar(mContext, getResources().getString(R.string.internet_not_connected));
            if (avi.isShown()) {
                avi.smoothToHide();
            }
        }
    }

    /**
     * Only the guest role navigates, opening ParentDJActivity with menuItems, which holds a menu
     * only if a fetch in this activity succeeded. Any other role just gets input back.
     */
    private void onGetResult(String message, int result, String role) {
        if (role.equalsIgnoreCase("guest")) {
            if (avi.isShown()) {
                avi.smoothToHide();
            }
            Intent intent = new Intent(SplashActivity.this, ParentDJActivity.class);
            // Calling finish before startActivity still launches the intent, because finish only
            // schedules the teardown.
            finish();
            intent.putExtra("menuPojo", menuItems);
            startActivity(intent);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        enableUserIntraction();
    }

    private void getMenuFromServer(Map<String, String> menuMap) {
        // Connectivity is checked here through ConnectivityReceivers, while loginUser uses
        // AppUtilKt.isNetworkAvailable.
        if (ConnectivityReceivers.isConnected()) {
            App.getApiHelper().getMenuFromServer(menuMap, new ApiCallBack<MenuPojo>() {
                @Override
                public void onSuccess(MenuPojo resultMenuPojo) {
                    if (resultMenuPojo != null) {
                        // Status 1 stores the menu and routes onward. Status 0 or a null response
                        // is treated as a rejected session: the session is deleted and the user
                        // returns to login. Any other status shows a server error.
                        if (resultMenuPojo.getStatus() == 1) {
                            menuItems = resultMenuPojo;
                            presentActivity(resultMenuPojo);
                        } else if (resultMenuPojo.getStatus() == 0) {
                            enableUserIntraction();
                            SessionManagement.deleteSession();
                            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                            finish();
                        } else {
                            SnackbarUtil.showErrorShortSnackbar(mContext, getString(R.string.server_error));
                            enableUserIntraction();
                        }
                    } else {
                        enableUserIntraction();
                        SessionManagement.deleteSession();
                        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                        finish();
                    }
                }

                @Override
                public void onFailure(Object failureMsg) {
                    enableUserIntraction();
                    SnackbarUtil.showErrorShortSnackbar(mContext, failureMsg.toString());
                }
            });
        } else {
            enableUserIntraction();
            SnackbarUtil.showErrorShortSnackbar(mContext, getResources().getString(R.string.internet_not_connected));
        }
    }

    public void presentActivity(MenuPojo menuPojo) {
        // avi is null when the activity started with a stored session, hence the guard.
        if (avi != null) {
            if (avi.isShown()) {
                avi.smoothToHide();
            }
        }
        enableUserIntraction();
        // Role "3" (or no role) opens the DJ screen, any other role the label screen
        Intent intent;
        // The role comes from the saved session, for example "3" from a DJ login, or the role
        // saved by loginUser.
        if (!SessionManagement.getUserRole().equals("3") && !SessionManagement.getUserRole().equals(null) && !SessionManagement.getUserRole().equals("")) {
            intent = new Intent(this, ParentLabelActivity.class);
        } else {
            intent = new Intent(this, ParentDJActivity.class);
        }
        intent.putExtra("userType", "member");
        intent.putExtra("menuPojo", menuPojo);
        startActivity(intent);
        // For example, a guest login stores "guest", so the splash finishes. It stays in the back
        // stack only when the stored userType is "livedj".
        if (!AppPrefrence.init(this).getString("userType").equalsIgnoreCase("livedj")) {
            finish();
        }
    }
}
