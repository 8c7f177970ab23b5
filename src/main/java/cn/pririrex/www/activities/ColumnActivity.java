/*
 * Inflates the column screen and titles its toolbar "专栏". It has no click handling or data loading
 * of its own.
 */
package cn.pririrex.www.activities;

import android.os.Bundle;

import com.app.vipc.R;

public class ColumnActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_column);
        initToolbar("专栏", null, 0, true, R.id.root);
    }
}
