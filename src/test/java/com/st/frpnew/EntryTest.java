package com.st.frpnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.st.frpnew.activity.LoginActivity;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.activity.SplashActivity;

import org.junit.Test;

/** Jobs 1 and 2: the first run and the member login. */
public class EntryTest extends AppTestBase {

    @Test
    public void firstRunShowsMembersAndLiveDjsAndMembersOpensLogin() {
        SplashActivity splash = launch();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.btn_members).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.btn_live_djs).getVisibility());
        click(splash, R.id.btn_members);
        LoginActivity login = next(splash, LoginActivity.class);
        assertTrue(login.findViewById(R.id.btn_login).isShown());
    }

    @Test
    public void djLoginLandsOnTheDjScreen() {
        SplashActivity splash = launch();
        click(splash, R.id.btn_members);
        LoginActivity login = next(splash, LoginActivity.class);
        type(login, R.id.input_user_name, "djmike");
        type(login, R.id.input_password, "spin1234");
        click(login, R.id.btn_login);
        ParentDJActivity dj = next(login, ParentDJActivity.class);
        assertTrue(dj.findViewById(R.id.home_but).isShown());
    }
}
