package cn.pririrex.www.event

/**
 * 大神足球当前列表数据重置,刷新数据
 */
class DarenFootballResetDataEvent
