/*
 * Runs the login screen, which offers a member login with a username and password and a guest
 * login keyed by a device UUID. A member tap checks both fields, shrinks a circular reveal over
 * the button, and sends the credentials through loginUser when that animation ends; a guest tap
 * sends the stored or newly made UUID at once. A successful login saves the session and the
 * response JSON in preferences, then asks for the menu, and the menu result opens the DJ or label
 * screen. Failures go through onGetResult, which brings the button back. The "userType"
 * preference, written before each request, decides which branch every later callback takes.
 */
package com.st.frpnew.activity;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.st.frpnew.config.ApiConstant;
import com.st.frpnew.R;
import com.st.frpnew.api.ApiCallBack;
import com.st.frpnew.config.App;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.config.FrpDataManager;
import com.st.frpnew.custom.BaseActivity;
import com.st.frpnew.models.LoginPojo;
import com.st.frpnew.models.MenuPojo;
import com.st.frpnew.receivers.ConnectivityReceivers;
import com.st.frpnew.utils.AppUtilKt;
import com.st.frpnew.utils.EventBusClasses;
import com.st.frpnew.utils.KeyboardUtil;
import com.st.frpnew.utils.SessionManagement;
import com.st.frpnew.utils.SnackbarUtil;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {

    private float pixelDensity;
    /**
     * Button geometry shared by doExitReveal, doReveal and presentActivity; each call overwrites
     * it, so the values only describe the latest animation.
     */
    private int hypotenuse, width, x,y, height;
    RelativeLayout revealView;
    ProgressBar circularProgress;
    AVLoadingIndicatorView avi;
    TextView btnLogin, inputUserName,tvUserNameError,tvUserPswdError, inputPassword, btnLiveDjs;
    TextInputLayout input_layout_user_name,input_layout_password;
    Animation animShow, animHide;
    ConstraintLayout clParent;
    ImageView ivFb, ivInsta, ivTwitter,revealViewnext;
    /**
     * The request body is reused for every login and cleared before each fill, so member keys and
     * the guest uuid key never appear together.
     */
    private Map<String, String> loginMap = new HashMap<>();
    /**
     * Set only by a menu response with status 1 and read by onGetResult when it opens the next
     * screen; it is null until then.
     */
    private MenuPojo menuItems;
    private AppCompatActivity mContext;
    /**
     * Set on a successful login; callMenuApi reads the name and token from it for members, so the
     * menu call must come after it.
     */
    private LoginPojo loginPojoResult;
    private String userType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Kept as the context for preferences and snackbars inside lambdas and API callbacks.
        mContext = this;
        // initData must run first because it finds every view that the listener lambdas use.
        // setListener then replaces the handlers that initData put on the same two buttons.
        initData();

        setListener();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The subscription lasts only between onStart and onStop, so an invalid-user event posted
        // while the screen is stopped is not handled here. ThreadMode.MAIN lets the handler change
        // views.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInValidUser(EventBusClasses.InValidUser inValidUserPojo) {
        // Acts only when the stored type is member; guest sessions ignore the event.
        if (AppPrefrence.getUserType(LoginActivity.this).equalsIgnoreCase("member")) {
            // Clears the logged-in flag and the session before bringing the button back, so the
            // user can try again with other credentials.
            AppPrefrence.init(LoginActivity.this).putBoolean("isLoggedIn", false);
            SessionManagement.deleteSession();
            SnackbarUtil.showErrorShortSnackbar(mContext,"Your account has been deactivated.");
            enableUserIntraction();
            btnLogin.setVisibility(View.VISIBLE);
            circularProgress.setVisibility(View.GONE);
        }
    }

    private void initData() {
        revealView = findViewById(R.id.reveal_view);
        circularProgress = findViewById(R.id.circular_progress);
        avi = findViewById(R.id.avi);
        btnLogin = findViewById(R.id.btn_login);
        inputUserName = findViewById(R.id.input_user_name);
        inputPassword = findViewById(R.id.input_password);
        btnLiveDjs = findViewById(R.id.btn_live_djs_login);
        tvUserNameError = findViewById(R.id.tv_user_name_error);
        tvUserPswdError = findViewById(R.id.tv_user_pswd_error);
        ivFb = findViewById(R.id.iv_fb);
        ivTwitter = findViewById(R.id.iv_twitter);
        ivInsta = findViewById(R.id.iv_insta);
        input_layout_user_name = findViewById(R.id.input_layout_user_name);
        input_layout_password = findViewById(R.id.input_layout_password);
        revealViewnext = findViewById(R.id.view);
        ((GradientDrawable) btnLiveDjs.getBackground()).setColor(getResources().getColor(R.color.colorLiveDjs));

        FrpDataManager.getInstance().setTypefaceToInputLayout(mContext,input_layout_password,getString(R.string.fontlucida_sans_regular));
        FrpDataManager.getInstance().setTypefaceToInputLayout(mContext,input_layout_user_name,getString(R.string.fontlucida_sans_regular));
        // Loads the fade animations before any click handler can start them.
        initAnimation();

        // Hides the keyboard on the first touch of the container. Returning false leaves the touch
        // unconsumed, so other handling still sees it.
        findViewById(R.id.loginContainer).setOnTouchListener((v, event) -> {
            if(event.getActionMasked() == MotionEvent.ACTION_DOWN){
                KeyboardUtil.hideKeyboard(LoginActivity.this);
            }
            return false;
        });

        setListeners();


    }

    /**
     * onCreate calls this after initData, so these are the handlers that stay on the login and
     * guest buttons. The three icon taps open a fixed profile page in whatever app handles
     * ACTION_VIEW.
     */
    private void setListener() {
        ivFb.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.facebook.com/samplepage"))));

        ivTwitter.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://twitter.com/samplepage"))));

        ivInsta.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW,
               Uri.parse("https://www.instagram.com/samplepage/"))));

        findViewById(R.id.btn_login).setOnClickListener(view -> {
            hideKeyboard();
            // Both fields need at least one character. Nothing is trimmed, so a field of spaces
            // counts as filled.
            if (!inputUserName.getText().toString().equals("") && !inputPassword.getText().toString().equals("")) {
                tvUserNameError.setVisibility(View.GONE);
                tvUserPswdError.setVisibility(View.GONE);
                // The request is sent by doExitReveal's end callback, so the login call starts
                // about 300 ms after the tap.
                doExitReveal();
                // The progress bar fades in 100 ms after the tap. The button fades out on the next
                // pass of the message loop, because a 0 delay still posts the work.
                new Handler().postDelayed(() -> {
                    circularProgress.setVisibility(View.VISIBLE);
                    circularProgress.startAnimation(animShow);
                }, 100);
                new Handler().postDelayed(() -> {
                    btnLogin.startAnimation(animHide);
                }, 0);
            }else{
                // An empty field shows its error. A filled field gets INVISIBLE, which keeps its
                // space, unlike the GONE used on the success path.
                if(inputUserName.getText().toString().equals("")){
                    tvUserNameError.setVisibility(View.VISIBLE);
                }else{
                    tvUserNameError.setVisibility(View.INVISIBLE);
                }

                if(inputPassword.getText().toString().equals("")){
                    tvUserPswdError.setVisibility(View.VISIBLE);
                }else{
                    tvUserPswdError.setVisibility(View.INVISIBLE);
                }
            }
        });

        findViewById(R.id.btn_live_djs_login).setOnClickListener(view -> {
            hideKeyboard();
            // Blocks input and shows the loading indicator before the request. loginUser's failure
            // paths hide the indicator and unlock input again.
            disableUserIntraction();
            avi.smoothToShow();

            // The UUID is made once and then kept, so repeat guest logins send the same id. An
            // empty stored value counts as missing.
            String uuid = AppPrefrence.getUUID(mContext);
            if(TextUtils.isEmpty(uuid)){
                uuid = AppUtilKt.generateUUID();
                AppPrefrence.putUUID(mContext,uuid);
            }
            loginMap.clear();
             loginMap.put("uuid", uuid);

            // The guest type and the isLiveDj flag are saved before the call, because the
            // callbacks read userType back to choose the guest branch.
            AppPrefrence.init(mContext).putString("userType","guest");
            AppPrefrence.init(mContext).putBoolean("isLiveDj",true);
            loginUser(loginMap);

        });


    }

    /**
     * Installs the same two button handlers as setListener; whichever runs later keeps its
     * handlers on the views.
     */
    public void setListeners() {
        findViewById(R.id.btn_live_djs_login).setOnClickListener(view -> {
            hideKeyboard();
            disableUserIntraction();
            avi.smoothToShow();
            String uuid = AppPrefrence.getUUID(mContext);
            if (TextUtils.isEmpty(uuid)){
                uuid = AppUtilKt.generateUUID();
                AppPrefrence.putUUID(mContext, uuid);
            }

            loginMap.clear();
            loginMap.put("uuid", uuid);
            AppPrefrence.init(mContext).putString("userType","guest");
            AppPrefrence.init(mContext).putBoolean("isLiveDj",true);
            loginUser(loginMap);
        });

        findViewById(R.id.btn_login).setOnClickListener(view -> {
            hideKeyboard();
            if (!inputUserName.getText().toString().equals("") && !inputPassword.getText().toString().equals("")) {
                tvUserNameError.setVisibility(View.GONE);
                tvUserPswdError.setVisibility(View.GONE);
                doExitReveal();
                new Handler().postDelayed(() -> {
                    circularProgress.setVisibility(View.VISIBLE);
                    circularProgress.startAnimation(animShow);
                }, 100);
                new Handler().postDelayed(() -> {
                    btnLogin.startAnimation(animHide);
                }, 0);
            }else{
                if(inputUserName.getText().toString().equals("")){
                    tvUserNameError.setVisibility(View.VISIBLE);
                }else{
                    tvUserNameError.setVisibility(View.INVISIBLE);
                }

                if(inputPassword.getText().toString().equals("")){
                    tvUserPswdError.setVisibility(View.VISIBLE);
                }else{
                    tvUserPswdError.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    public void doExitReveal() {
        width = btnLogin.getWidth();
        height = btnLogin.getHeight();
        // Example: a 400x100 button gives a centre of (200,50) and hypotenuse = hypot(200,50) =
        // 206.15, cast to 206. x and y get the half sizes as a side effect of the call.
        hypotenuse = (int) Math.hypot(x = width / 2, y = height / 2);
        x = (int) (x - (16 * pixelDensity + 28 * pixelDensity));
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) revealView.getLayoutParams();
        // The reveal view takes the button's height so the circle covers the button.
        params.height = btnLogin.getHeight();
        revealView.setLayoutParams(params);
        // The circle shrinks from the corner distance to half the height, 206 to 50 in the
        // example, and ends as a circle the height of the button.
        Animator anim =
                ViewAnimationUtils.createCircularReveal(
                        revealView,
                        width / 2,
                        height / 2,
                        hypotenuse,
                        height/2);
        anim.setDuration(300);
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                btnLogin.setVisibility(View.GONE);
                // Credentials are read when the animation ends, not at the tap, so edits made
                // during those 300 ms are sent. userType is set to member before loginUser so the
                // callbacks take the member branch.
                loginMap.clear();
                loginMap.put("username", inputUserName.getText().toString());
                loginMap.put("password", inputPassword.getText().toString());
                disableUserIntraction();
                AppPrefrence.init(mContext).putString("userType","member");
                loginUser(loginMap);

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        anim.start();

    }

    public void doReveal() {
        width = btnLogin.getWidth();
        height = btnLogin.getHeight();
        hypotenuse = (int) Math.hypot(x = width / 2, y = height / 2);
        x = (int) (x - (16 * pixelDensity + 28 * pixelDensity));
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) revealView.getLayoutParams();
        params.height = btnLogin.getHeight();
        revealView.setLayoutParams(params);
        // The reverse of doExitReveal: the circle grows from half the height to the corner
        // distance, 50 to 206 for a 400x100 button.
        Animator anim =
                ViewAnimationUtils.createCircularReveal(
                        revealView,
                        width / 2,
                        height / 2,
                        height/2,
                        hypotenuse);
        anim.setDuration(300);
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                 circularProgress.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        anim.start();
        // The button shows as soon as the animation starts; the progress bar is hidden only when
        // it ends.
        btnLogin.setVisibility(View.VISIBLE);

    }

    private void loginUser(Map map) {
        // When offline, no request is sent. Both loaders are reset and a message is shown instead.
        if (ConnectivityReceivers.isConnected()) {
            App.getApiHelper().loginUser(map, new ApiCallBack<LoginPojo>() {
                @Override
                public void onSuccess(LoginPojo response) {
                    if (response != null) {
                        // Status 1 is success. The session stores role, token, name, user id, and
                        // an image URL made of the server base plus the response image path.
                        if (response.getStatus() == 1) {
                            SessionManagement.saveSession(response.getRole(), response.getToken(),
                                    response.getName(), "menu",
                                    response.getUserId(), ApiConstant.server("https://www.recordsite.example") + response.getImage(), response.getName());
                            loginPojoResult = response;
                            // The whole response is turned into JSON with Gson and stored under
                            // "userInfo", so it can be read back later.
                            String loginDetails = new Gson().toJson(loginPojoResult);
                            AppPrefrence.init(mContext).putString("userInfo", loginDetails);
                            AppPrefrence.init(mContext).putBoolean("isLoggedIn",true);
                            callMenuApi();

                        }else if (response.getErrorCode() == 403){

                            SnackbarUtil.showErrorShortSnackbar(mContext,response.getMessage());
                            enableUserIntraction();
                        } else {
                            SnackbarUtil.showErrorShortSnackbar(mContext,response.getMessage());
                            onGetResult(response.getMessage(), 1,AppPrefrence.init(mContext).getString("userType"));
                        }

                    } else {
                        SnackbarUtil.showErrorShortSnackbar(mContext, getString(R.string.auth_error));
                        // A null response takes the failure path with the invalid-credentials
                        // text. The guest indicator is hidden only if it is showing.
                        onGetResult(getResources().getString(R.string.invalid_credentials), 1,AppPrefrence.init(mContext).getString("userType"));
                        if (avi.isShown()) {
                            avi.smoothToHide();
                        }
                        enableUserIntraction();
                    }
                }

                @Override
                public void onFailure(Object error) {
                    // The error's toString is used both as the snackbar text and as the result
                    // passed on.
                    enableUserIntraction();
                    SnackbarUtil.showErrorShortSnackbar(mContext,error.toString());
                    onGetResult(error.toString(), 1,AppPrefrence.init(mContext).getString("userType"));

                }
            });
        } else {
            enableUserIntraction();
            SnackbarUtil.showErrorShortSnackbar(mContext, getResources().getString(R.string.internet_not_connected));
            if (avi.isShown()) {
                avi.smoothToHide();
            }
            btnLogin.setVisibility(View.VISIBLE);
            circularProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void enableUserIntraction() {
        super.enableUserIntraction();
        btnLogin.setVisibility(View.VISIBLE);
        circularProgress.setVisibility(View.GONE);
    }

    private void initAnimation() {
        animShow = AnimationUtils.loadAnimation(this, R.anim.alpha_anim);
        animHide = AnimationUtils.loadAnimation(this, R.anim.alpha_disappear);
    }


    /**
     * resultCode 1 means failure and 0 means success. Members go back to the button on failure, or
     * move on to the next screen on success. Guests open the DJ screen only on success.
     */
    private void onGetResult(String result, int resultCode,String userType) {
        // On a member failure, the progress bar is hidden and doReveal grows the button back. For
        // guests, the indicator is hidden either way, the DJ screen opens only on 0, and this
        // activity stays on the back stack.
        if (resultCode == 1 && userType.equalsIgnoreCase("member")) {
            circularProgress.setVisibility(View.GONE);
            circularProgress.startAnimation(animShow);
            doReveal();
        }
        else if(resultCode == 0 && userType.equalsIgnoreCase("member")){
            presentActivity1(circularProgress, menuItems);
        }

        else if (userType.equalsIgnoreCase("guest")){
            if (avi.isShown()){
                avi.smoothToHide();
            }
            if (resultCode == 0) {
                Intent intent = new Intent(this, ParentDJActivity.class);
                intent.putExtra("menuPojo",menuItems);
                startActivity(intent);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        // Runs after every branch, so the button returns and input unlocks even when a new screen
        // has been opened.
        enableUserIntraction();
    }

    /**
     * Grows revealViewnext from its centre to 1.1 times its longer side over 400 ms; a 1080x1920
     * view ends at radius 2112.
     */
    public void presentActivity(View view) {
        int cx = revealViewnext.getWidth();
        int cy = revealViewnext.getHeight();
        double d = Math.max(cx,cy);
        d*=1.1;
        Animator animator = null;
        width = revealViewnext.getWidth();
        height = revealViewnext.getHeight();
        x = width / 2;
        y = height / 2;
        animator = ViewAnimationUtils.createCircularReveal(revealViewnext,
                x,
                y,
                0,
                (float) d);
        animator.setDuration(400);
        animator.setInterpolator(new AccelerateInterpolator());
        revealViewnext.setVisibility(View.VISIBLE);
        animator.start();
    }


    public void presentActivity1(View view,MenuPojo menuPojo) {
        ActivityOptionsCompat options = ActivityOptionsCompat
               .makeSceneTransitionAnimation(this, view, "transition");
        // The view's centre in parent coordinates, passed as extras so the next screen can start
        // its reveal from there.
        final int revealX = (int) (view.getX() + view.getWidth() / 2);
        final int revealY = (int) (view.getY() + view.getHeight() / 2);

        Intent intent = null;
        // Role "3" or an empty role opens the DJ screen; any other role opens the label screen.
        if (SessionManagement.getUserRole().equals("3") || SessionManagement.getUserRole().equals(null) ||
            SessionManagement.getUserRole().equals("")) {
            intent = new Intent(this, ParentDJActivity.class);
        } else {
            intent = new Intent(this, ParentLabelActivity.class);
        }
        intent.putExtra("EXTRA_CIRCULAR_REVEAL_X", revealX);
        intent.putExtra("EXTRA_CIRCULAR_REVEAL_Y", revealY);
        intent.putExtra("userType","member");
        intent.putExtra("menuPojo",menuPojo);
        ActivityCompat.startActivity(this, intent, options.toBundle());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // finish removes the login screen from the back stack, so Back on the member screen does
        // not return here.
        finish();
    }


    private void callMenuApi() {
        // Guests and live DJs are identified by the stored UUID; members by the login name and
        // token. Any other stored type sends no request.
        if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("guest") ||
                AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("livedj")) {
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("uuid", AppPrefrence.getUUID(mContext));
            paramMap.put("type", "menu");
            getMenuFromServer(paramMap);
        } else if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("member")) {
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("username", loginPojoResult.getName());
            paramMap.put("type", "menu");
            paramMap.put("token", loginPojoResult.getToken());
            getMenuFromServer(paramMap);
        }
    }

    //get menu api
    private void getMenuFromServer(Map<String, String> paramMap) {
        if (ConnectivityReceivers.isConnected()) {

            App.getApiHelper().getMenuFromServer(paramMap, new ApiCallBack<MenuPojo>() {
                @Override
                public void onSuccess(MenuPojo response) {
                    if (response != null) {
                        // On status 1 the menu is stored. Members go through presentActivity1,
                        // which finishes this screen; guests and live DJs open the DJ screen while
                        // this screen stays below it.
                        if (response.getStatus() == 1) {
                            menuItems = response;
                            if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("member")) {
                                presentActivity1(circularProgress,response);
                            }
                            else if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("guest") ||
                                    AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("livedj")){
                                if (avi.isShown()){
                                    avi.smoothToHide();
                                }
                                Intent intent = new Intent(mContext, ParentDJActivity.class);
                                intent.putExtra("menuPojo",response);
                                startActivity(intent);

                            }
                            enableUserIntraction();
                        }
                        else if (response.getStatus() == 0){
                            circularProgress.setVisibility(View.GONE);
                            circularProgress.startAnimation(animShow);
                            doReveal();
                            enableUserIntraction();
                        }
                        else {
                            SnackbarUtil.showErrorShortSnackbar(mContext, getString(R.string.server_error));
                            enableUserIntraction();
                        }
                    }
                }

                @Override
                public void onFailure(Object error) {
                    SnackbarUtil.showErrorShortSnackbar(mContext, error.toString());
                    // A failure goes through onGetResult with code 1: members get the button back,
                    // and guests get the indicator hidden.
                    onGetResult(error.toString(), 1,AppPrefrence.init(mContext).getString("userType"));

                }
            });

        } else {
            SnackbarUtil.showErrorShortSnackbar(mContext, getResources().getString(R.string.internet_not_connected));
            // When offline, no menu request is sent, and the same failure path runs with the
            // no-internet text.
            onGetResult(getResources().getString(R.string.internet_not_connected), 1,AppPrefrence.init(mContext).getString("userType"));

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
