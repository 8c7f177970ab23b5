/*
 * Hosts the result lobby screen: it sets the activity layout, makes the status bar transparent
 * over the root view, then finds the ResultNewLobbyFragement declared in that layout and commits a
 * transaction that shows it.
 */
package cn.pririrex.www.functions.home.lotteryresult;

import android.os.Bundle;

import cn.pririrex.www.activities.BaseActivity;

import com.app.vipc.R;

public class ResultLobbyActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_lobby2);
        setTransparentStatusBar(R.id.root);
        ResultNewLobbyFragement newsFragment = (ResultNewLobbyFragement) getSupportFragmentManager().findFragmentById(R.id.resultNewLobbyFragement);
        getSupportFragmentManager().beginTransaction().show(newsFragment).commit();
    }
}
