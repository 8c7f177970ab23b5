/*
 * Has no accessors: Gson writes the six fields through reflection and reads them back the same way
 * when the object is turned into JSON again.
 */
package cn.pririrex.www.entities;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * The lottery result hall (lottery/hall4): the latest draw of each game, keyed by game code, under
 * "digit" (number lotteries) and "sporttery" (sports lotteries), and the draws of the
 * high-frequency games in the arrays "11x5", "k3", "ssc" and "klsf". The result fragments turn it
 * back into JSON and read each game's part, so all of them keep the server's JSON as it came.
 */
public class ResultLobbyInfo {
    private JsonObject digit;
    private JsonObject sporttery;
    /**
     * The JSON key starts with a digit, which a Java field name cannot, so the annotation maps
     * that key onto xuan5.
     */
    @SerializedName("11x5")
    private JsonArray xuan5;
    private JsonArray k3;
    private JsonArray ssc;
    private JsonArray klsf;
}
