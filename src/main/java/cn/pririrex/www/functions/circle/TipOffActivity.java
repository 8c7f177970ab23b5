/*
 * Shows a report screen for a post: a fixed list of reasons from which one row at a time is
 * checked. Submitting builds a JSON body with the chosen reason, device details, the visitor id
 * and, when logged in, the user id and token. That body is sent to the feedback endpoint. On a
 * successful response it shows a thanks message and closes the screen.
 */
package cn.pririrex.www.functions.circle;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.state.BaseState;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.StrUtil;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.marshalchen.ultimaterecyclerview.divideritemdecoration.HorizontalDividerItemDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import java.util.ArrayList;

import retrofit2.Response;

public class TipOffActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tipoff);
        initToolbar("举报", null, 0, true, R.id.root);

        // This requires extras to be present. A missing nickname falls back to an empty string.
        String nickname = getIntent().getExtras().getString("nickname", "");
        SpannableString spannableString = new SpannableString("举报 " + nickname + " 的帖子");
        // The prefix "举报 " is 3 characters, so the span covers exactly the nickname. For example,
        // "Tom" is tinted over 3..6.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_4288fd)), 3, 3 + nickname.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.titleTv)).setText(spannableString);

        TipOffAdapter adapter = new TipOffAdapter();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getApplicationContext()).color(getResources().getColor(R.color.newDivider4)).size(1).build());
        recyclerView.setAdapter(adapter);

        findViewById(R.id.positiveButton).setOnClickListener(v -> {
            String content = adapter.getSelectedContent();
            // An empty string means no reason is selected, so nothing is sent.
            if (StrUtil.isBlank(content)) {
                Toast.makeText(getApplicationContext(), "请选择一项您需要举报的内容", Toast.LENGTH_SHORT).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            JsonObject jsonObject = new JsonObject();
            JsonObject data = new JsonObject();
            data.addProperty("type", "android");
            data.addProperty("sys_version", Build.VERSION.RELEASE);
            data.addProperty("soft_version", Common.getVersionName(getApplicationContext()));
            data.addProperty("channel", Common.getChannelID(getApplicationContext()));
            data.addProperty("imei", MyApplication.imei);
            data.addProperty("model", Build.MODEL);
            // The mobile field is always sent empty.
            jsonObject.addProperty("mobile", "");
            jsonObject.addProperty("content", content);
            jsonObject.add("data", data);

            BaseState curState = StateManager.getDefaultInstance().getCurState();
            // The visitor id is sent in every state. The uid and token are added only for a
            // logged-in state.
            jsonObject.addProperty("vid", curState.getVId());

            if (curState instanceof LoginState) {
                LoginState loginState = (LoginState) curState;
                jsonObject.addProperty("uid", loginState.get_id());
                jsonObject.addProperty("utk", loginState.getToken());
            }
            // Only the success path is handled here, so on any other outcome the screen stays
            // open.
            VipcDataClient.getInstance().getMainData().feedBack(jsonObject).enqueue(new MyRetrofitCallback<JsonObject>() {
                @Override
                protected void responseSuccessful(Response<JsonObject> response) {
                    super.responseSuccessful(response);
                    Toast.makeText(getApplicationContext(), getString(R.string.Thanks), Toast.LENGTH_SHORT).show();
                    finish();
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Single-choice list of report reasons. The chosen reason is tracked by position, not by
     * checkbox state.
     */
    private class TipOffAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        private ArrayList<String> mList;
        /**
         * -1 means no reason has been chosen yet.
         */
        private int mSelectedPos = -1;

        public TipOffAdapter() {
            mList = new ArrayList<>();
            mList.add("垃圾营销");
            mList.add("不实信息");
            mList.add("有害信息");
            mList.add("违法信息");
            mList.add("淫秽色情");
            mList.add("人身攻击我");
            mList.add("抄袭我的内容");
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tipoff, parent, false));
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            holder.setText(R.id.infoTv, mList.get(position));
            CheckBox checkBox = holder.getView(R.id.checkBox);
            // The checkbox is recomputed from `mSelectedPos` on every bind, so recycled rows never
            // keep a stale check.
            checkBox.setChecked(mSelectedPos == position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row that is already selected does nothing, so a choice can be
                    // changed but never cleared.
                    if (mSelectedPos == position) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // The tapped checkbox is checked directly. The previously selected row is
                    // rebound through `notifyItemChanged`, which unchecks it based on the new
                    // `mSelectedPos`.
                    checkBox.setChecked(true);
                    if (mSelectedPos != -1) {
                        notifyItemChanged(mSelectedPos);
                    }
                    mSelectedPos = position;
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        public String getSelectedContent() {
            // The size check keeps an out-of-range position from being read, returning "" instead.
            if (mSelectedPos != -1 && mList.size() > mSelectedPos) {
                return mList.get(mSelectedPos);
            }
            return "";
        }
    }
}
