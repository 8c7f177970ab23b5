/*
 * A single callback without arguments, so it carries no detail about the advert.
 */
package cn.pririrex.www.callback;

/**
 * Told when a banner advert has been received.
 */
public interface AdReceivListener {
    void onADReceiv();
}
