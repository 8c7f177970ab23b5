package cn.pririrex.www.entities;

import com.google.gson.JsonObject;

/**
 * The lottery result hall (lottery/hall4): the latest draw of each game, keyed by game code, under
 * "digit" (number lotteries) and "sporttery" (sports lotteries). The result fragments turn it back
 * into JSON and read each game's object, so both parts keep the server's JSON as it came.
 */
public class ResultLobbyInfo {
    private JsonObject digit;
    private JsonObject sporttery;
}
