/*
 * Checks that LiveDataCenter in socket mode enters a room and passes chat on to the room it
 * serves. A dynamic proxy implements LiveDataSourceManager and records each callback's name and
 * arguments in a concurrent map, since the callbacks may arrive off the test thread. The test
 * waits on the server's event list and on that map in 50 ms steps, at most 200 of them (10 s),
 * then checks the order of the events and what the callbacks were given.
 */
package cn.pririrex.www.functions.liveroom;

import static org.junit.Assert.assertEquals;

import cn.pririrex.www.entities.ChatRoomMessageInfo;
import cn.pririrex.www.manager.LiveDataSourceManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import vipc.server.SocketIoServer;
import vipc.server.VipcServer;

@RunWith(RobolectricTestRunner.class)
public class LiveDataCenterTest {

    /** The room joins over socket.io: enter with its id, a pushed chat message and a comment's ack reach the room. */
    @Test
    public void roomEntersAndHearsChat() throws Exception {
        VipcServer server = VipcServer.start();
        LiveDataCenter dataCenter = null;
        try {
            // Sets the reply to a comment's create event, which is what produces the
            // onCommentSuccessful callback.
            SocketIoServer live = server.socketIo().answer("/chat/message/create", "{\"ok\":1}");
            Map<String, Object[]> calls = new ConcurrentHashMap<>();
            LiveDataSourceManager room = (LiveDataSourceManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class[]{LiveDataSourceManager.class}, (proxy, method, args) -> {
                        // Only the latest arguments per method name are kept, so a repeated
                        // callback overwrites the earlier one. A call with no arguments is stored
                        // as an empty array, so a later lookup never sees null.
                        calls.put(method.getName(), args == null ? new Object[0] : args);
                        return null;
                    });
            // As LiveRoomBaseActivity.initDataCenter does in socket mode.
            dataCenter = new LiveDataCenter(room, "r42", false);
            dataCenter.dataFromSocket();

            List<SocketIoServer.Event> events = live.events();
            // events is read again on each turn until the first event arrives or 10 s pass. If
            // nothing comes, events.get(0) below throws.
            for (int i = 0; i < 200 && (events = live.events()).isEmpty(); i++) Thread.sleep(50);
            assertEquals("/room/enter", events.get(0).name);
            assertEquals("r42", new JSONObject(events.get(0).json).getString("rid"));

            // The pushed message and the comment go out together, and the wait below needs both
            // callbacks before checking either.
            live.push("/chat/message", "{\"ok\":1,\"i\":7,\"c\":{\"m\":\"你好\"}}");
            dataCenter.sendComment(new JSONObject().put("rid", "r42"));
            for (int i = 0; i < 200 && !(calls.containsKey("listenToChat") && calls.containsKey("onCommentSuccessful")); i++) Thread.sleep(50);
            ChatRoomMessageInfo message = (ChatRoomMessageInfo) calls.get("listenToChat")[0];
            assertEquals("你好", message.getC().getM());
            assertEquals(1, calls.get("listenToChat")[1]);
            // Index 1 holds the comment's event, after the room entry at index 0.
            assertEquals("/chat/message/create", live.events().get(1).name);
            assertEquals(true, calls.containsKey("onCommentSuccessful"));
        } finally {
            // dataCenter stays null if its constructor threw, so disconnect is only called on one
            // that was built.
            if (dataCenter != null) dataCenter.disconnect();
            server.stop();
        }
    }
}
