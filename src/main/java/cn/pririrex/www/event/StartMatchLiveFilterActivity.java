package cn.pririrex.www.event;

/**
 * Carries no data; subscribers react to the event type alone.
 */
public class StartMatchLiveFilterActivity {
}
