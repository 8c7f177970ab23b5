package cn.pririrex.www.event

/**
 * 告诉我的 fragment 顶部是否显示TV 直播
 */
class MyTvShowState(val isShow: Boolean)
