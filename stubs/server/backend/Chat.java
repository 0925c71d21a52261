/*
 * A WebSocket chat server on a loopback address with a system-chosen port; it counts down
 * `started` once listening, and handles each frame and close while holding the Store's lock. Each
 * connection carries a Seat that get-user or add-user fills with an account id, and join-room then
 * fills with a room. Most commands need that id: join-room, private messages, likes and private
 * history do nothing or fail without it. Group and private messages are appended to the Store's
 * seed message list. Live DJ entries are added by add-user for role "3" members. They are dropped
 * when that DJ's last connection closes, unless the id starts with "live-".
 */
package backend;

/*
 * Stand-in for the app's chat server (the real one cannot be had), on org.java-websocket.
 * Every frame is a JSON object with "cmd"; answers are {"cmd": ..., "data": ...} as custom/CustomWebSocket.java reads
 * them. A member DJ (role "3") who adds himself is live with his own room; guests and members join rooms as audience.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import static backend.Store.s;

class Chat extends WebSocketServer {
    /** Who is on one connection, and the room he sits in. */
    static class Seat { String userId, room; }

    final Store st;
    final CountDownLatch started = new CountDownLatch(1);

    Chat(Store st) {
        super(new InetSocketAddress("127.0.0.1", 0));
        setReuseAddr(true);
        this.st = st;
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        conn.setAttachment(new Seat());
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.err.println("chat: " + ex);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        synchronized (st) {
            Seat seat = conn.getAttachment();
            if (seat == null || seat.userId == null) return;
            leave(conn);
            Store.LiveDj dj = st.liveDjs.get(seat.userId);
            if (dj != null && !virtual(dj) && connections(seat.userId).isEmpty()) {
                st.liveDjs.remove(seat.userId);
                JsonObject left = new JsonObject();
                left.addProperty("userid", seat.userId);
                sendToRoom(frame("user-left", left), null);
            }
        }
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        synchronized (st) {
            JsonObject m;
            try {
                m = Store.parse(text);
            } catch (RuntimeException e) {
                return;
            }
            Seat seat = conn.getAttachment();
            switch (s(m, "cmd")) {
                case "get-user": conn.send(frame("user-info", userInfo(m, seat))); break;
                case "update-user": updateUser(m); break;
                case "add-user":
                case "add-guest": addUser(conn, seat, m); break;
                case "live-djs": conn.send(frame("live-djs", liveDjs())); break;
                case "join-room": joinRoom(conn, seat, s(m, "roomId")); break;
                case "leave-room": leave(conn); break;
                case "group-chat": groupChat(conn, seat, m); break;
                case "group-chat-history": conn.send(frame("group-chat-history", history(seat, m))); break;
                case "message": privateMessage(seat, m); break;
                case "chat-history": conn.send(frame("chat-history", privateHistory(seat, m))); break;
                case "message-like-unlike": likeMessage(seat, m); break;
                case "disconnect": conn.close(); break;
                default: break;
            }
        }
    }

    static String frame(String cmd, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("cmd", cmd);
        o.add("data", data);
        return o.toString();
    }

    static boolean virtual(Store.LiveDj dj) {
        return dj.userid.startsWith("live-");
    }

    List<WebSocket> connections(String userId) {
        List<WebSocket> list = new ArrayList<>();
        for (WebSocket c : getConnections()) {
            Seat seat = c.getAttachment();
            if (seat != null && userId.equals(seat.userId)) list.add(c);
        }
        return list;
    }

    /** To everyone in the room and to its DJ; a null room: to every connection. */
    void sendToRoom(String frame, String room) {
        for (WebSocket c : getConnections()) {
            Seat seat = c.getAttachment();
            if (seat == null || !c.isOpen()) continue;
            Store.LiveDj own = seat.userId == null ? null : st.liveDjs.get(seat.userId);
            if (room == null || room.equals(seat.room) || (own != null && room.equals(own.room_id))) c.send(frame);
        }
    }

    JsonObject chatUser(Store.ChatUser c) {
        JsonObject o = new JsonObject();
        o.addProperty("username", c.username);
        o.addProperty("userid", c.userid);
        o.addProperty("userAvatar", c.userAvatar == null ? "" : c.userAvatar);
        return o;
    }

    /** By user_id (the connection's own account) or by a wanted username: the record, or [] when there is none. */
    JsonElement userInfo(JsonObject m, Seat seat) {
        String id = s(m, "user_id"), name = s(m, "username");
        if (!id.isEmpty() && st.users.containsKey(id)) seat.userId = id;
        for (Store.ChatUser c : st.chatUsers.values())
            if (id.isEmpty() ? c.username.equalsIgnoreCase(name) : c.userid.equals(id)) return chatUser(c);
        return new JsonArray();
    }

    /** Takes a name (when no one else has it) and an avatar for an account. */
    Store.ChatUser register(String userId, String username, String avatar) {
        Store.ChatUser c = st.chatUsers.get(userId);
        boolean taken = st.chatUsers.values().stream().anyMatch(x -> x != st.chatUsers.get(userId)
                && x.username.equalsIgnoreCase(username));
        if (username.isEmpty() || taken) return c;
        if (c == null) {
            c = new Store.ChatUser();
            c.userid = userId;
            st.chatUsers.put(userId, c);
        }
        c.username = username;
        if (!avatar.isEmpty()) c.userAvatar = avatar;
        return c;
    }

    void updateUser(JsonObject m) {
        if (st.users.containsKey(s(m, "user_id"))) register(s(m, "user_id"), s(m, "username"), s(m, "user_avatar"));
    }

    JsonObject liveEntry(Store.LiveDj dj) {
        Store.ChatUser c = st.chatUsers.get(dj.userid);
        JsonObject o = new JsonObject();
        o.addProperty("userid", dj.userid);
        o.addProperty("username", c != null ? c.username : Store.p(st.users.get(dj.userid), "name"));
        o.addProperty("userAvatar", c != null && c.userAvatar != null ? c.userAvatar : "");
        o.addProperty("room_id", dj.room_id);
        o.addProperty("audience_count", audience(dj.room_id));
        return o;
    }

    JsonObject liveDjs() {
        JsonObject data = new JsonObject();
        for (Store.LiveDj dj : st.liveDjs.values()) data.add(dj.userid, liveEntry(dj));
        return data;
    }

    int audience(String room) {
        int n = 0;
        for (WebSocket c : getConnections()) {
            Seat seat = c.getAttachment();
            if (seat != null && room.equals(seat.room)) n++;
        }
        return n;
    }

    /** add-user (member) or add-guest: the account sits on this connection; a member DJ goes live with his room. */
    void addUser(WebSocket conn, Seat seat, JsonObject m) {
        Store.User u = st.users.get(s(m, "user_id").isEmpty() ? seat.userId : s(m, "user_id"));   // none: get-user's
        JsonObject login = new JsonObject();
        login.addProperty("status", u != null && u.active);
        if (u == null || !u.active) {
            conn.send(frame("login", login));
            return;
        }
        seat.userId = u.id;
        register(u.id, s(m, "username"), s(m, "user_avatar"));
        if (!u.guest && u.role.equals("3")) {
            Store.LiveDj dj = st.liveDjs.get(u.id);
            if (dj == null) {
                dj = new Store.LiveDj();
                dj.userid = u.id;
                dj.room_id = "room-" + u.id;
                st.liveDjs.put(u.id, dj);
                for (WebSocket c : getConnections())
                    if (c != conn) c.send(frame("user-joined", liveEntry(dj)));
            }
            // in another DJ's room already, the app would take this for the room it chats in
            if (seat.room == null) login.addProperty("room_id", dj.room_id);
            conn.send(frame("login", login));
            JsonObject contacts = new JsonObject();
            JsonArray list = new JsonArray();
            st.seed.messages.stream().filter(x -> u.id.equals(x.rId)).map(x -> st.chatUsers.get(x.sId))
                    .filter(c -> c != null).distinct().forEach(c -> list.add(chatUser(c)));
            contacts.add("contacts", list);
            conn.send(frame("audience-chat-list", contacts));
        } else {
            conn.send(frame("login", login));
        }
    }

    void joinRoom(WebSocket conn, Seat seat, String room) {
        Store.LiveDj dj = st.liveDjs.values().stream().filter(d -> d.room_id.equals(room)).findFirst().orElse(null);
        JsonObject data = new JsonObject();
        if (dj == null || seat.userId == null) {
            data.addProperty("message", "This DJ is not live any more.");
            conn.send(frame("error", data));
            return;
        }
        leave(conn);
        seat.room = room;
        data.addProperty("room_id", room);
        conn.send(frame("ack-join-room", data));
        JsonObject contact = new JsonObject();
        contact.addProperty("req_status", "ACCEPTED");
        conn.send(frame("contact-status", contact));
        audienceCount(room);
    }

    void leave(WebSocket conn) {
        Seat seat = conn.getAttachment();
        if (seat == null || seat.room == null) return;
        String room = seat.room;
        seat.room = null;
        audienceCount(room);
    }

    void audienceCount(String room) {
        JsonObject count = new JsonObject();
        count.addProperty("room_id", room);
        count.addProperty("audience_count", audience(room));
        sendToRoom(frame("dj-audience-count", count), null);
    }

    /** A group message as the app shows it, with the viewer's own like (1) or dislike (2). */
    JsonObject groupMessage(Store.Message x, String viewer) {
        JsonObject message = new JsonObject();
        message.addProperty("id", x.id);
        message.addProperty("text", x.text);
        message.addProperty("type", x.type);
        if (x.song != null) message.add("song", x.song);
        message.addProperty("likeCount", x.likes.values().stream().filter(v -> v == 1).count());
        message.addProperty("dislikeCount", x.likes.values().stream().filter(v -> v == 2).count());
        JsonObject o = new JsonObject();
        o.addProperty("sId", x.sId);
        o.addProperty("utc_time", x.time);
        o.add("message", message);
        if (viewer != null && x.likes.containsKey(viewer)) o.addProperty("likeStatus", x.likes.get(viewer));
        return o;
    }

    boolean mayWrite(Seat seat, String room) {
        Store.LiveDj own = seat.userId == null ? null : st.liveDjs.get(seat.userId);
        return room.equals(seat.room) || (own != null && room.equals(own.room_id));
    }

    void groupChat(WebSocket conn, Seat seat, JsonObject m) {
        String room = s(m, "roomId");
        JsonObject body = m.has("message") && m.get("message").isJsonObject() ? m.getAsJsonObject("message") : null;
        if (body == null || !s(m, "sId").equals(seat.userId) || !mayWrite(seat, room) || s(body, "text").trim().isEmpty())
            return;
        Store.Message x = new Store.Message();
        x.id = st.newId("m");
        x.room = room;
        x.sId = seat.userId;
        x.text = s(body, "text");
        x.type = s(body, "type").isEmpty() ? "text" : s(body, "type");
        if (body.has("song") && body.get("song").isJsonObject()) x.song = body.getAsJsonObject("song");
        x.time = Store.utcNow();
        st.seed.messages.add(x);
        String frame = frame("group-chat", groupMessage(x, null));
        for (WebSocket c : getConnections()) {
            Seat other = c.getAttachment();
            if (c != conn && other != null && mayWrite(other, room)) c.send(frame);
        }
    }

    static boolean before(Store.Message x, String cutoff) {
        return cutoff.isEmpty() || x.time.compareTo(cutoff) < 0;
    }

    /** Up to 20 messages of a room older than messageTime_utc, newest first, with their senders. */
    JsonObject history(Seat seat, JsonObject m) {
        String room = s(m, "roomId"), cutoff = s(m, "messageTime_utc");
        JsonArray messages = new JsonArray(), users = new JsonArray();
        List<String> senders = new ArrayList<>();
        for (int i = st.seed.messages.size() - 1; i >= 0 && messages.size() < 20; i--) {
            Store.Message x = st.seed.messages.get(i);
            if (!room.equals(x.room) || !before(x, cutoff)) continue;
            messages.add(groupMessage(x, seat.userId));
            if (!senders.contains(x.sId) && st.chatUsers.containsKey(x.sId)) {
                senders.add(x.sId);
                users.add(chatUser(st.chatUsers.get(x.sId)));
            }
        }
        JsonObject o = new JsonObject();
        o.add("messages", messages);
        o.add("users", users);
        return o;
    }

    JsonObject privateItem(Store.Message x) {
        JsonObject message = new JsonObject();
        message.addProperty("id", x.id);
        message.addProperty("text", x.text);
        JsonObject o = new JsonObject();
        o.addProperty("sId", x.sId);
        o.addProperty("rId", x.rId);
        o.add("message", message);
        o.addProperty("utc_time", x.time);
        return o;
    }

    void privateMessage(Seat seat, JsonObject m) {
        JsonObject body = m.has("message") && m.get("message").isJsonObject() ? m.getAsJsonObject("message") : null;
        if (seat.userId == null || body == null || s(body, "text").trim().isEmpty() || s(m, "rId").isEmpty()) return;
        Store.Message x = new Store.Message();
        x.id = st.newId("p");
        x.sId = seat.userId;
        x.rId = s(m, "rId");
        x.text = s(body, "text");
        x.time = Store.utcNow();
        st.seed.messages.add(x);
        for (WebSocket c : connections(x.rId)) c.send(frame("message", privateItem(x)));
    }

    /** Up to 20 private messages between this user and rId, older than messageTime_utc, newest first. */
    JsonElement privateHistory(Seat seat, JsonObject m) {
        String other = s(m, "rId"), cutoff = s(m, "messageTime_utc");
        JsonArray list = new JsonArray();
        if (seat.userId == null) return list;
        for (int i = st.seed.messages.size() - 1; i >= 0 && list.size() < 20; i--) {
            Store.Message x = st.seed.messages.get(i);
            if (x.rId == null || !before(x, cutoff)) continue;
            if ((x.sId.equals(seat.userId) && x.rId.equals(other)) || (x.sId.equals(other) && x.rId.equals(seat.userId)))
                list.add(privateItem(x));
        }
        return list;
    }

    /** likeStatus 1 like, 2 dislike; everyone in the room gets the new counts. */
    void likeMessage(Seat seat, JsonObject m) {
        int status = Store.num(s(m, "likeStatus"), 0);
        Store.Message x = st.seed.messages.stream().filter(y -> y.id.equals(s(m, "messageId")) && y.room != null)
                .findFirst().orElse(null);
        if (x == null || seat.userId == null || (status != 1 && status != 2)) return;
        x.likes.put(seat.userId, status);
        JsonObject count = new JsonObject();
        count.addProperty("messageId", x.id);
        count.addProperty("likeCount", String.valueOf(x.likes.values().stream().filter(v -> v == 1).count()));
        count.addProperty("dislikeCount", String.valueOf(x.likes.values().stream().filter(v -> v == 2).count()));
        sendToRoom(frame("message-like-count", count), x.room);
    }
}
