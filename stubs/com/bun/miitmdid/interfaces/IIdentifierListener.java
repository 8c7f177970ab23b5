/*
 * Stand-in for the MSA OAID SDK (com.bun.miitmdid), which no registry serves: the listener that
 * the SDK hands its result to. Only the members the app calls.
 */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
}
