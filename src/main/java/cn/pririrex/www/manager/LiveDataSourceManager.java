/*
 * Callback interface through which a live room's data source hands its screen what it has
 * received: chat and live lists (a first page and further pages), single new messages, removals by
 * position, vote data, advert push and removal, shutdown and login states, a successful comment,
 * and errors given as a type plus a message.
 */
package cn.pririrex.www.manager;

import cn.pririrex.www.entities.ChatRoomMessageInfo;
import cn.pririrex.www.entities.FirstVisitLiveDataInfo;
import cn.pririrex.www.entities.LiveRoomMessageInfo;
import cn.pririrex.www.entities.pay.LiveRoomAdInfo;

import java.util.List;

/**
 * What the live room's data center reports to its screen: chat and live messages from the
 * server, removals, adverts, votes and errors.
 */
public interface LiveDataSourceManager {
    void receiveChatList(List<ChatRoomMessageInfo> list);

    void loadMoreChatList(List<ChatRoomMessageInfo> list);

    void listenToChat(ChatRoomMessageInfo chatRoomMessageInfo, int position);

    void onChatRemove(int position, int lastRefreshFavoriteCount);

    void getMessagesListFromMenu(List<ChatRoomMessageInfo> list, int type);

    void receiveLiveList(List<LiveRoomMessageInfo> list);

    void loadMoreLiveList(List<LiveRoomMessageInfo> list);

    void listenToLive(LiveRoomMessageInfo liveRoomMessageInfo);

    void onLiveRemove(int position);

    void voteData(FirstVisitLiveDataInfo.RoomEntity room);

    void chatRoomShutDown(boolean isShutDown);

    void needLogin(boolean isForbidden);

    void onPushAd(LiveRoomAdInfo data);

    void onRemoveAd();

    void onCommentSuccessful();

    void onError(String errorType, String errorMessage);
}
