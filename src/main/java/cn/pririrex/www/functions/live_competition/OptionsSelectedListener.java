/*
 * Lets a question card report the chosen option back to its host, which in LiveCompetitionActivity
 * posts it to the server.
 */
package cn.pririrex.www.functions.live_competition;

/**
 * Told which option (0 to 2) the user picked for the question with the given index.
 */
public interface OptionsSelectedListener {
    void onOptionSeleted(int questionIndex, int option);
}
