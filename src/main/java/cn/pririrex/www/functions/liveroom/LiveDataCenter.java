/*
 * Connects one live room's screen to its server data, through paged HTTP lists and a socket.io
 * connection, and forwards every result to the LiveDataSourceManager given at construction. The
 * HTTP methods keep separate page counters for the chat list and the live list. dataFromSocket
 * builds the socket, attaches cookie handling to each transport, registers the push handlers and
 * then connects. Once connected it enters the room by rid, and later calls emit list, vote and
 * comment requests whose acknowledgements come back through a shared parse-and-dispatch wrapper.
 * disconnect closes the socket and drops the manager.
 */
package cn.pririrex.www.functions.liveroom;

import android.util.Log;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.ChatRoomGetMoreMessage;
import cn.pririrex.www.entities.ChatRoomMessageInfo;
import cn.pririrex.www.entities.ChatRoomMessageInfoHttp;
import cn.pririrex.www.entities.FirstVisitLiveDataInfo;
import cn.pririrex.www.entities.LiveMessageBaseInfo;
import cn.pririrex.www.entities.LiveRoomGetMoreMessage;
import cn.pririrex.www.entities.LiveRoomMessageInfo;
import cn.pririrex.www.entities.LiveRoomMessageInfoHttp;
import cn.pririrex.www.entities.LiveRoomRemoveInfo;
import cn.pririrex.www.entities.WebDefaultConfig;
import cn.pririrex.www.entities.pay.LiveRoomAdInfo;
import cn.pririrex.www.manager.LiveDataSourceManager;
import cn.pririrex.www.utils.CircleCommonMethod;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.PreferencesUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import data.VipcDataClient;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import io.socket.engineio.client.Transport;

import java.lang.reflect.Type;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One instance serves one room id; the socket, page counters, server cookies and last host-mode id
 * are per-instance state and are not synchronized.
 */
public class LiveDataCenter {

    /**
     * Base URL the socket connects to; it is also the URL that Set-Cookie headers from the server
     * are parsed against.
     */
    public static final String HOST = WebDefaultConfig.LIVE + "/live";

    /**
     * Socket event names; the same string is used both to emit a request and to listen for the
     * server's push or reply.
     */
    private static final String EVENT_ROOM_ENTER = "/room/enter";
    private static final String EVENT_VOTE = "/room/status";
    private static final String EVENT_SEND_VOTE = "/vote/add";
    private static final String EVENT_LIVE_MESSAGE_LIST = "/live/message/list";
    private static final String EVENT_CHAT_MESSAGE_LIST = "/chat/message/list";
    private static final String EVENT_CHAT_MESSAGE_REMOVE = "/chat/message/remove";
    private static final String EVENT_CHAT_MESSAGE = "/chat/message";
    private static final String EVENT_LIVE_MESSAGE_REMOVE = "/live/message/remove";
    private static final String EVENT_LIVE_MESSAGE = "/live/message";
    private static final String EVENT_SELECTED_MESSAGE = "/good_chat/message";
    private static final String EVENT_SCORE = "/score/info";
    private static final String EVENT_SEND_COMMENT = "/chat/message/create";
    private static final String EVENT_SELECTED_MESSAGE_REMOVE = "/good_chat/message/remove";
    private static final String EVENT_SELECTED_MESSAGE_LIST = "/good_chat/message/list";
    private static final String CHAT = "/chat";
    private static final String CHAT_SELECTED = "/good_chat";
    private static final String AD_PUSH = "/room/advert";
    private static final String AD_REMOVE = "/room/advert/remove";
    /**
     * Page size sent as "l" in every socket list request.
     */
    private static final int LIMIT = 30;
    /**
     * Cookies from the latest server response that had any; each outgoing transport request adds
     * them to the app's own cookie string.
     */
    private List<Cookie> serviceCookie;
    private String rid;
    private LiveDataSourceManager manager;
    private Gson gson;
    private Socket socket;
    /**
     * 1-based page numbers for the HTTP chat and live lists; they only advance after a non-empty
     * page arrives.
     */
    private int chatCurrentPage = 1;
    private int liveCurrentPage = 1;
    /**
     * When false, live messages are neither shown on room entry nor subscribed to.
     */
    private boolean hasLiveRoom;
    /**
     * Id of the last message in the most recent list reply handled by getHostListLastId; type 3
     * load-more requests continue from it.
     */
    private int hostModeLastId;


    /**
     * Nothing connects here; dataFromSocket must be called before any method that emits on the
     * socket.
     */
    public LiveDataCenter(LiveDataSourceManager manager, String rid, boolean hasLiveRoom) {
        serviceCookie = new ArrayList<>();
        this.manager = manager;
        this.gson = new Gson();
        this.rid = rid;
        this.hasLiveRoom = hasLiveRoom;
    }

    /**
     * Loads one page of chat over HTTP: a refresh replaces the manager's list starting from page
     * 1, otherwise the page is appended.
     */
    public void chatDataFromHttp(final boolean isRefresh) {
        if (isRefresh) {
            chatCurrentPage = 1;
        }
        // The request uses the page number read at call time, so two loads started before the
        // first reply both ask for the same page.
        VipcDataClient.getInstance().getILive().getChatMessagesFromHttp(rid, chatCurrentPage).enqueue(new MyRetrofitCallback<ChatRoomMessageInfoHttp>() {
            @Override
            protected void responseSuccessful(Response<ChatRoomMessageInfoHttp> response) {
                super.responseSuccessful(response);
                try {
                    if (manager != null) {
                        if (isRefresh) {
                            manager.receiveChatList(response.body().getItems());
                        } else {
                            manager.loadMoreChatList(response.body().getItems());
                        }
                        // Example: a refresh returning 20 items leaves chatCurrentPage at 2; a
                        // later load returning 0 items keeps it at 2, so the next load asks for
                        // page 2 again.
                        if (response.body().getItems().size() > 0) {
                            chatCurrentPage++;
                        }
                    }
                } catch (Exception e) {
                    // A null body or null item list lands here and is reported to the manager as a
                    // data error rather than a network error.
                    e.printStackTrace();
                    if (manager != null) {
                        manager.onError("liveDataFromHttp", "数据有误，请稍后重试");
                    }
                }
            }

            @Override
            public void onFailure(Call<ChatRoomMessageInfoHttp> call, Throwable t) {
                super.onFailure(call, t);
                if (manager != null) {
                    manager.onError("http", "网络错误");
                }
            }
        });
    }

    /**
     * Same paging scheme as chatDataFromHttp but for live messages, using liveCurrentPage and the
     * manager's live list callbacks.
     */
    public void liveDataFromHttp(final boolean isRefresh) {
        if (isRefresh) {
            liveCurrentPage = 1;
        }
        VipcDataClient.getInstance().getILive().getLiveMessagesFromHttp(rid, liveCurrentPage).enqueue(new MyRetrofitCallback<LiveRoomMessageInfoHttp>() {
            @Override
            protected void responseSuccessful(Response<LiveRoomMessageInfoHttp> response) {
                super.responseSuccessful(response);
                try {
                    if (manager != null) {
                        if (isRefresh) {
                            manager.receiveLiveList(response.body().getItems());
                        } else {
                            manager.loadMoreLiveList(response.body().getItems());
                        }
                        // Advancing only on a non-empty page means the end of the list is reached
                        // without skipping past it.
                        if (response.body().getItems().size() > 0) {
                            liveCurrentPage++;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (manager != null) {

                        manager.onError("liveDataFromHttp", "数据有误，请稍后重试");
                    }
                }
            }

            @Override
            public void onFailure(Call<LiveRoomMessageInfoHttp> call, Throwable t) {
                super.onFailure(call, t);
                if (manager != null) {
                    manager.onError("http", "网络错误");
                }
            }
        });
    }


    /**
     * Sets up and opens the socket; handlers are registered before connect() so no early event is
     * missed, and a URISyntaxException from a bad HOST leaves socket null.
     */
    public void dataFromSocket() {
        try {
            IO.Options options = new IO.Options();
            // Tries websocket first and falls back to polling.
            options.transports = new String[]{"websocket", "polling"};
            // When the "vipc.server" system property is set, only polling is used and HTTP goes
            // through an OkHttp client carrying VipcServerInterceptor.
            if (System.getProperty("vipc.server") != null) { // the stand-in: polling only, through VipcServerInterceptor
                options.transports = new String[]{"polling"};
                options.callFactory = new okhttp3.OkHttpClient.Builder().addInterceptor(new okhttp.VipcServerInterceptor()).build();
            }
            socket = IO.socket(HOST, options);
            //为传输请求附加cookie，并保存服务端返回的cookie
            socket.io().on("transport", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // Fired for every transport the manager creates, so headers are attached again
                    // after an upgrade or a reconnect.
                    Transport transport = (Transport) args[0];

                    transport.on("requestHeaders", new Emitter.Listener() {
                        @Override
                        public void call(Object... args) {
                            // The header map is the one the transport is about to send, so changes
                            // to it go out with the request.
                            Map<String, List<String>> headers = (Map<String, List<String>>) args[0];
                            // Example: app cookies "a=1" plus a server cookie sid=x give the
                            // header "a=1;sid=x".
                            String mobileCookieStr = CircleCommonMethod.getCookiesString(MyApplication.context);
                            try {
                                for (Cookie cookie : serviceCookie) {
                                    mobileCookieStr += ";" + cookie.name() + "=" + cookie.value();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // put replaces any Cookie header already in the map instead of adding
                            // a second one.
                            headers.put("Cookie", Arrays.asList(mobileCookieStr));
                        }
                    });

                    // Keeps server cookies for later requests; responses without a Set-Cookie
                    // header leave the stored cookies untouched.
                    transport.on("responseHeaders", args1 -> {
                        try {
                            Map<String, List<String>> headers = (Map<String, List<String>>) args1[0];

                            if (headers == null || headers.size() <= 0 || headers.get("Set-Cookie") == null) {
                                return;
                            }

                            List<String> cookies = (List) headers.get("Set-Cookie");
                            List<Cookie> cookieList = null;

                            for (int i = 0; i < cookies.size(); i++) {
                                String cookieStr = cookies.get(i);
                                // Each header is parsed against HOST so domain and path default to
                                // it; lines that fail to parse give null and are skipped.
                                Cookie cookie = Cookie.parse(HttpUrl.parse(LiveDataCenter.HOST), cookieStr);
                                if (cookie != null) {
                                    if (cookieList == null) {
                                        cookieList = new ArrayList<>();
                                    }
                                    cookieList.add(cookie);
                                }
                            }
                            // The stored list is replaced as a whole, so cookies missing from this
                            // response are dropped.
                            serviceCookie.clear();
                            serviceCookie.addAll(cookieList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }
            });
            // Each time the connect event fires the room is entered again by rid, and the server's
            // reply arrives on EVENT_ROOM_ENTER.
            socket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {

                    try {
                        JSONObject requestJson = new JSONObject();
                        requestJson.put("rid", rid);
                        if (socket != null) {
                            socket.emit(EVENT_ROOM_ENTER, requestJson);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on(EVENT_CHAT_MESSAGE, new MyEmitterListener<ChatRoomMessageInfo>(EVENT_CHAT_MESSAGE) {
                @Override
                public Type getType() {
                    return new TypeToken<ChatRoomMessageInfo>() {
                    }.getType();
                }

                @Override
                public void onSuccessful(ChatRoomMessageInfo data) {
                    manager.listenToChat(data, 1);
                }
            }).on(EVENT_ROOM_ENTER, new MyEmitterListener<FirstVisitLiveDataInfo>(EVENT_ROOM_ENTER) {
                // Initial room state: chat list, vote data, the chat on/off switch and, for live
                // rooms, the live list, then needLogin(true).
                @Override
                public Type getType() {
                    return new TypeToken<FirstVisitLiveDataInfo>() {
                    }.getType();
                }

                @Override
                public void onSuccessful(FirstVisitLiveDataInfo data) {
                    manager.receiveChatList(data.getChat());
                    manager.voteData(data.getRoom());
                    // The chat switch is negated because the manager expects "shut down", which is
                    // true when chat is switched off.
                    manager.chatRoomShutDown(!data.getRoom().getSwitches().isChatSwitch());
                    if (hasLiveRoom) {
                        manager.receiveLiveList(data.getLive());
                    }
                    manager.needLogin(true);
                }
            }).on(EVENT_VOTE, new MyEmitterListener<FirstVisitLiveDataInfo.RoomEntity>(EVENT_VOTE) {
                @Override
                public Type getType() {
                    return new TypeToken<FirstVisitLiveDataInfo.RoomEntity>() {
                    }.getType();
                }

                @Override
                public void onSuccessful(FirstVisitLiveDataInfo.RoomEntity data) {
                    manager.voteData(data);
                }
            }).on(Socket.EVENT_CONNECT_ERROR, new Emitter.Listener() {
                @Override
                public void call(Object... args) {

                }
            }).on(EVENT_CHAT_MESSAGE_REMOVE, new MyEmitterListener<LiveRoomRemoveInfo>(EVENT_CHAT_MESSAGE_REMOVE) {
                @Override
                public Type getType() {
                    return new TypeToken<LiveRoomRemoveInfo>() {
                    }.getType();
                }

                @Override
                public void onSuccessful(LiveRoomRemoveInfo data) {
                    // The second argument picks the stream: 1 for the normal chat, 2 for the
                    // selected chat handled below.
                    manager.onChatRemove(data.getI(), 1);
                }
            }).on(EVENT_SELECTED_MESSAGE_REMOVE, new MyEmitterListener<LiveRoomRemoveInfo>(EVENT_SELECTED_MESSAGE_REMOVE) {
                @Override
                public Type getType() {
                    return new TypeToken<LiveRoomRemoveInfo>() {
                    }.getType();
                }

                @Override
                public void onSuccessful(LiveRoomRemoveInfo data) {
                    manager.onChatRemove(data.getI(), 2);
                }
            }).on(EVENT_SELECTED_MESSAGE, new MyEmitterListener<ChatRoomMessageInfo>(EVENT_SELECTED_MESSAGE) {
                @Override
                public Type getType() {
                    return new TypeToken<ChatRoomMessageInfo>() {
                    }.getType();
                }

                @Override
                public void onSuccessful(ChatRoomMessageInfo data) {
                    manager.listenToChat(data, 2);
                }
            }).on(AD_PUSH, new MyEmitterListener<LiveRoomAdInfo>(AD_PUSH) {
                @Override
                public Type getType() {
                    return new TypeToken<LiveRoomAdInfo>() {
                    }.getType();
                }

                @Override
                public void onSuccessful(LiveRoomAdInfo data) {
                    manager.onPushAd(data);
                }
            }).on(AD_REMOVE, new MyEmitterListener<LiveMessageBaseInfo>(AD_REMOVE) {
                @Override
                public Type getType() {
                    return new TypeToken<LiveMessageBaseInfo>() {
                    }.getType();
                }

                @Override
                public void onSuccessful(LiveMessageBaseInfo data) {
                    manager.onRemoveAd();
                }
            });

            // Live push and removal handlers exist only for rooms created with hasLiveRoom true.
            if (hasLiveRoom) {
                socket.on(EVENT_LIVE_MESSAGE, new MyEmitterListener<LiveRoomMessageInfo>(EVENT_LIVE_MESSAGE) {
                    @Override
                    public Type getType() {
                        return new TypeToken<LiveRoomMessageInfo>() {
                        }.getType();
                    }

                    @Override
                    public void onSuccessful(LiveRoomMessageInfo data) {
                        manager.listenToLive(data);
                    }
                }).on(EVENT_LIVE_MESSAGE_REMOVE, new MyEmitterListener<LiveRoomRemoveInfo>(EVENT_LIVE_MESSAGE_REMOVE) {
                    @Override
                    public Type getType() {
                        return new TypeToken<LiveRoomRemoveInfo>() {
                        }.getType();
                    }

                    @Override
                    public void onSuccessful(LiveRoomRemoveInfo data) {
                        manager.onLiveRemove(data.getI());
                    }
                });
            }
            // Connects asynchronously; the handlers above run on socket threads, not on the
            // caller's thread.
            socket.connect();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }


    /**
     * Pages older chat by message id over the socket and appends the reply; socket must have been
     * set by dataFromSocket.
     */
    public void getMoreChatMessage(int lastId) {
        JSONObject jsonObject = getMessageRequestJson(lastId);
        socket.emit(EVENT_CHAT_MESSAGE_LIST, jsonObject, new MyAck<ChatRoomGetMoreMessage>(EVENT_CHAT_MESSAGE_LIST) {
            @Override
            public Type getType() {
                return new TypeToken<ChatRoomGetMoreMessage>() {
                }.getType();
            }

            @Override
            public void onSuccessful(ChatRoomGetMoreMessage data) {
                manager.loadMoreChatList(data.getList());
            }
        });
    }

    /**
     * Same as getMoreChatMessage for live messages, but drops messages whose vid has a stored
     * preference value before handing the rest on.
     */
    public void getMoreLiveMessage(int lastId) {
        JSONObject jsonObject = getMessageRequestJson(lastId);

        socket.emit(EVENT_LIVE_MESSAGE_LIST, jsonObject, new MyAck<LiveRoomGetMoreMessage>(EVENT_LIVE_MESSAGE_LIST) {
            @Override
            public Type getType() {
                return new TypeToken<LiveRoomGetMoreMessage>() {
                }.getType();
            }

            @Override
            public void onSuccessful(LiveRoomGetMoreMessage data) {
                List<LiveRoomMessageInfo> list = new ArrayList<>();
                for (LiveRoomMessageInfo liveRoomMessageInfo : data.getList()) {
                    // A null from PreferencesUtils means nothing is stored under this vid, so the
                    // message is kept.
                    if (PreferencesUtils.getString(MyApplication.context, liveRoomMessageInfo.getVid()) == null) {
                        list.add(liveRoomMessageInfo);
                    }
                }
                manager.loadMoreLiveList(list);
            }
        });
    }

    /**
     * Example: lastId 120 gives {"rid": rid, "s": -1, "e": 120, "by": "desc", "l": 30}; a
     * JSONException only leaves the object partly filled.
     */
    private JSONObject getMessageRequestJson(int lastId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rid", rid);
            jsonObject.put("s", -1);
            jsonObject.put("e", lastId);
            jsonObject.put("by", "desc");
            jsonObject.put("l", LIMIT);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Same as getMessageRequestJson without "s" and "e", so the server starts from its newest
     * messages.
     */
    private JSONObject getMessageTypeRequestJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rid", rid);
            jsonObject.put("by", "desc");
            jsonObject.put("l", LIMIT);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Loads the first page of a chat list chosen by type; type 2 maps to the selected chat, any
     * other to the normal chat (see getUrlParams).
     */
    public void getMessagesTypeList(int type) {

        JSONObject messageTypeRequestJson = getMessageTypeRequestJson();
        // Example: type 2 gives "/good_chat/message/list"; type 3 gives "/chat/message/list".
        String event = getUrlParams(type) + "/message/list";
        socket.emit(event, messageTypeRequestJson, new MyAck<ChatRoomGetMoreMessage>(event) {
            @Override
            public Type getType() {
                return new TypeToken<ChatRoomGetMoreMessage>() {
                }.getType();
            }

            @Override
            public void onSuccessful(ChatRoomGetMoreMessage data) {
                manager.getMessagesListFromMenu(data.getList(), type);
                // Stores the last id of this first page so a following type 3 load-more continues
                // after it.
                getHostListLastId(data);

            }
        });
    }

    /**
     * 获取服长模式列表的最后一个id
     */
    private void getHostListLastId(ChatRoomGetMoreMessage data) {
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            hostModeLastId = data.getList().get(data.getList().size() - 1).getI();
        }
    }

    /**
     * Loads the next page of a type's list; for type 3 the caller's lastid is ignored in favour of
     * hostModeLastId.
     */
    public void getMessagesTypeListMore(int type, int lastid) {
        JSONObject jsonObject;
        // Type 3 must first have been loaded through getMessagesTypeList or an earlier load-more,
        // or hostModeLastId is still 0.
        if (type == 3) {
            jsonObject = getMessageRequestJson(hostModeLastId);
        } else {
            jsonObject = getMessageRequestJson(lastid);
        }

        String event = getUrlParams(type) + "/message/list";
        socket.emit(event, jsonObject, new MyAck<ChatRoomGetMoreMessage>(event) {
            @Override
            public Type getType() {
                return new TypeToken<ChatRoomGetMoreMessage>() {
                }.getType();
            }

            @Override
            public void onSuccessful(ChatRoomGetMoreMessage data) {
                // Taken from the unfiltered reply, so type 3 paging moves past messages even when
                // the filter below drops them.
                getHostListLastId(data);
                List<ChatRoomMessageInfo> hostList = new ArrayList<>();

                // Type 3 keeps only messages whose flag from getF() is true; other types drop
                // messages whose vid has a stored preference value.
                if (type == 3) {
                    for (ChatRoomMessageInfo info : data.getList()) {
                        if (info.getF()) {
                            hostList.add(info);
                        }
                    }
                    manager.loadMoreChatList(hostList);
                } else {
                    for (ChatRoomMessageInfo info : data.getList()) {
                        if (PreferencesUtils.getString(MyApplication.context, info.getVid()) == null) {
                            hostList.add(info);
                        }
                    }
                    manager.loadMoreChatList(hostList);
                }
            }
        });
    }

    /**
     * Sends a vote built by the caller; a successful acknowledgement does nothing, and a failed
     * one goes to manager.onError.
     */
    public void vote(JSONObject jsonObject) {
        socket.emit(EVENT_SEND_VOTE, jsonObject, new MyAck<LiveMessageBaseInfo>(EVENT_SEND_COMMENT) {
            @Override
            public Type getType() {
                return new TypeToken<LiveMessageBaseInfo>() {
                }.getType();
            }

            @Override
            public void onSuccessful(LiveMessageBaseInfo data) {

            }
        });
    }

    /**
     * Sends a chat comment built by the caller; the manager is told only after the server
     * acknowledges with ok not 0.
     */
    public void sendComment(JSONObject jsonObject) {
        socket.emit(EVENT_SEND_COMMENT, jsonObject, new MyAck<LiveMessageBaseInfo>(EVENT_SEND_COMMENT) {
            @Override
            public Type getType() {
                return new TypeToken<LiveMessageBaseInfo>() {
                }.getType();
            }

            @Override
            public void onSuccessful(LiveMessageBaseInfo data) {
                manager.onCommentSuccessful();
            }
        });

    }

    /**
     * Closes the socket and clears manager and socket; calling it twice is harmless because of the
     * null check.
     */
    public void disconnect() {
        try {
            if (socket != null) {
                socket.close();
            }
            // Once manager is null the HTTP callbacks skip their reports, and socket methods
            // called afterwards fail on the null socket.
            manager = null;
            socket = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adapts a socket push to a typed callback: the subclass supplies the Gson type and receives
     * the parsed object.
     */
    private abstract class MyEmitterListener<T extends LiveMessageBaseInfo> implements Emitter.Listener {
        private String event;

        public MyEmitterListener(String event) {
            this.event = event;
        }

        @Override
        public void call(Object... args) {
            try {
                Log.d("socket on: " + event, args[0].toString());

                // Parses args[0] as text into the subclass's type, so the payload must be JSON
                // matching that type.
                LiveMessageBaseInfo liveMessageBaseInfo = gson.fromJson(args[0].toString(), getType());
                // ok 0 means the server refused; its message getM() goes to manager.onError tagged
                // with the event name, and onSuccessful is skipped.
                if (liveMessageBaseInfo.getOk() == 0) {
                    manager.onError(event, liveMessageBaseInfo.getM());
                } else {
                    T t = (T) liveMessageBaseInfo;
                    onSuccessful(t);
                }
            } catch (Exception e) {
                // Parse errors, an empty args array or a failing handler are only printed, so the
                // event is dropped without a report.
                e.printStackTrace();
            }
        }

        public abstract Type getType();

        public abstract void onSuccessful(T data);
    }

    /**
     * Same parse-and-dispatch as MyEmitterListener, but for the server's acknowledgement of one
     * emit; the event string only labels logs and errors.
     */
    private abstract class MyAck<T extends LiveMessageBaseInfo> implements Ack {
        private String event;

        public MyAck(String event) {
            this.event = event;
        }

        @Override
        public void call(Object... args) {
            try {
                Log.d("socket emit: " + event, args[0].toString());

                LiveMessageBaseInfo liveMessageBaseInfo = gson.fromJson(args[0].toString(), getType());
                if (liveMessageBaseInfo.getOk() == 0) {
                    manager.onError(event, liveMessageBaseInfo.getM());
                } else {
                    T t = (T) liveMessageBaseInfo;
                    onSuccessful(t);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public abstract Type getType();

        public abstract void onSuccessful(T data);
    }

    /**
     * Maps a list type to its event prefix: 2 gives "/good_chat", every other value gives "/chat".
     */
    public String getUrlParams(int type) {
        switch (type) {
            case 2:
                return CHAT_SELECTED;

        }
        return CHAT;
    }
}
