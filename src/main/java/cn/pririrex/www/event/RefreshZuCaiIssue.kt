/*
 * Event that carries a single read-only issue string to its handler.
 */
package cn.pririrex.www.event

class RefreshZuCaiIssue(val issue:String)
