/*
 * Event payload classes posted through the default EventBus. Subscribers are matched by the
 * event's class, so each type is a distinct message. Classes without fields act as bare signals,
 * and the others carry their data in public fields that subscribers read directly.
 */
package com.st.frpnew.utils;

import android.widget.ImageView;

import org.greenrobot.eventbus.EventBus;

public class EventBusClasses {

    public static class GlobalImageView {
        public ImageView imageView, parentImageView;

        public GlobalImageView(ImageView imageView, ImageView parentImageView) {
            this.imageView = imageView;
            this.parentImageView = parentImageView;
        }
    }

    /**
     * Posts on the default bus, so only subscribers registered with EventBus.getDefault() receive
     * it.
     */
    public static void sendImageView(ImageView imageView, ImageView parentImageView) {
        EventBus.getDefault().post(new GlobalImageView(imageView, parentImageView));
    }

    public static class ResendQuery {
        public String genre;

        public ResendQuery(String genre) {
            this.genre = genre;
        }
    }


    public static class RemoveFrag {

    }

    public static class PlayMusic {
        public String str;
        public boolean isRatingNeeded;
        /**
         * Typed as Object, so subscribers must cast it to whatever type the sender passed.
         */
        public Object datum;

        public PlayMusic(Object datum, String str, boolean isRatingNeeded) {
            this.str = str;
            this.datum = datum;
            this.isRatingNeeded = isRatingNeeded;
        }
    }

    public static class PauseMusic {

    }

    public static class ResumeMusic {

    }

    public static class ProfileData {
        public String name, imgUrl;

        public ProfileData(String name, String url) {
            this.name = name;
            this.imgUrl = url;
        }
    }

    /**
     * pageNum is passed through unchanged; no range is enforced here.
     */
    public static class PaginationRequest {
        public int pageNum;

        public PaginationRequest(int page) {
            this.pageNum = page;
        }
    }

    public static class OnIncomingMsg {

    }

    /**
     * Has no constructor, so username stays null until the sender assigns it.
     */
    public static class OnUpdateProfilePic {
        public String username;
    }

    public static class InValidUser {

    }

    public static class SetSelectGenreText {

        public String genreKey;
        public String genreName;

        public SetSelectGenreText(String key, String name) {

            this.genreKey = key;
            this.genreName = name;
        }
    }

    public static class InValidUserName {

    }
}
