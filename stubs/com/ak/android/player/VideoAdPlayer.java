/*
 * Stand-in for the AK (360) ad SDK (com.ak.android), which no registry serves; the app vendors a few of its classes: the player of a video ad.
 */
package com.ak.android.player;

public interface VideoAdPlayer {
}
