package cn.pririrex.www.event

/**
 * 查看更多赛事event
 */
class MoreMatchEvent(gameCode: String) {
}
