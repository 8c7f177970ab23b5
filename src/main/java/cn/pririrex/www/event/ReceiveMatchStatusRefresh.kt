/*
 * Event that wraps a single LiveLobbyInfo for whichever handler receives it.
 */
package cn.pririrex.www.event

import cn.pririrex.www.entities.LiveLobbyInfo

class ReceiveMatchStatusRefresh(val liveLobbyInfo: LiveLobbyInfo)
