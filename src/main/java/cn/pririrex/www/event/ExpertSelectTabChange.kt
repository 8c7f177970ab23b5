/*
 * Event carrying a game code and the index of the newly selected tab.
 */
package cn.pririrex.www.event

class ExpertSelectTabChange constructor(val gameCode: String, val selectIndex: Int)
