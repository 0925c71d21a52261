/*
 * Each request gets a recording ApiCallBack so the tests can wait on the size of the answers list,
 * then three paths of the API layer are checked: a refused login and an HTTP 403 both arrive in
 * onSuccess with the server's message, a deactivated member's token turns into an InValidUser
 * event with no callback, and a maintenance HTML page arrives as a null result. JUnit makes a new
 * instance per test, so both lists start empty.
 */
package com.st.frpnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.st.frpnew.api.ApiCallBack;
import com.st.frpnew.config.App;
import com.st.frpnew.models.LoginPojo;
import com.st.frpnew.utils.EventBusClasses;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

/** The rules of the API layer, through ApiHelper against the running stand-in. */
public class ApiHelperTest extends AppTestBase {
    private final List<Object> answers = new ArrayList<>();
    private final List<Object> events = new ArrayList<>();

    /**
     * Receives events only while registered, which happens only in the deactivated-account test.
     */
    @Subscribe
    public void onInValidUser(EventBusClasses.InValidUser event) {
        events.add(event);
    }

    @Test
    public void refusedLoginsReachTheLoginCallbackWithTheServersMessage() {
        App.getApiHelper().loginUser(body("username", "djmike", "password", "wrong"), record());
        // Waiting for the first answer before the second request keeps the list in request order.
        waitUntil("the first answer", () -> answers.size() == 1);
        App.getApiHelper().loginUser(body("username", "djold", "password", "old12345"), record());
        waitUntil("the second answer (HTTP 403)", () -> answers.size() == 2);
        assertEquals("Invalid username or password.", ((LoginPojo) answers.get(0)).getMessage());
        // Status 0 and the message show the 403 body reached onSuccess as a LoginPojo; onFailure
        // would have stored a string and broken the cast.
        assertEquals(0, ((LoginPojo) answers.get(1)).getStatus());
        assertEquals("Your account has been deactivated.", ((LoginPojo) answers.get(1)).getMessage());
    }

    @Test
    public void aDeactivatedAccountPostsInValidUserAndSkipsTheCallback() {
        // Unregistered in finally so a timed-out wait does not leave this instance on the bus.
        EventBus.getDefault().register(this);
        try {
            App.getApiHelper().getMenuFromServer(
                    body("type", "menu", "token", "5e55104-0f-a-deactivated-member"), record());
            waitUntil("InValidUser", () -> events.size() == 1);
            // Checked after the event arrives: neither onSuccess nor onFailure ran.
            assertTrue(answers.isEmpty());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void anHtmlErrorPageReachesOnSuccessWithNull() {
        // The switch is on the server shared by all tests, so finally turns it off even when the
        // wait times out.
        server.setMaintenance(true);
        try {
            App.getApiHelper().getMenuFromServer(body("type", "menu", "uuid", "maintenance-guest"), record());
            waitUntil("the answer", () -> answers.size() == 1);
            // A null result, not a "failure: " string, means the HTML page went to onSuccess.
            assertNull(answers.get(0));
        } finally {
            server.setMaintenance(false);
        }
    }

    /**
     * Both outcomes go into the one list, so a wait on its size covers either.
     */
    private <T> ApiCallBack<T> record() {
        return new ApiCallBack<T>() {
            @Override
            public void onSuccess(T object) {
                answers.add(object);
            }

            @Override
            public void onFailure(Object object) {
                answers.add("failure: " + object);
            }
        };
    }

    private static Map<String, String> body(String... keysAndValues) {
        Map<String, String> map = new HashMap<>();
        // Arguments alternate key and value; an odd count ends in an index error, and a repeated
        // key keeps its last value.
        for (int i = 0; i < keysAndValues.length; i += 2) map.put(keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }
}
