/*
 * Carries a chat user's name, id and avatar plus a command string, and turns itself into JSON with
 * Gson.
 */
package com.st.frpnew.models.chat;

import com.google.gson.Gson;

public class UpdateUser {
    private String cmd, username, user_id, user_avatar;


    public UpdateUser(String username, String user_id, String user_avatar) {
        this.username = username;
        this.user_id = user_id;
        this.user_avatar = user_avatar;
    }

    public void setCMD(String cmd) {
        this.cmd = cmd;
    }

    public void setUserAvatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getUsername() {
        return username;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_avatar() {
        return user_avatar;
    }


    @Override
    public String toString() {
        // A default Gson omits null fields, so cmd is left out of the JSON until setCMD has been
        // called.
        return new Gson().toJson(this);
    }
}
