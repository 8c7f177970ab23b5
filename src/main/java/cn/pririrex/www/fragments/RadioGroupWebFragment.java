/*
 * Hosts a web view under a radio group of up to five tabs. Each tab selects the URL at the same
 * index of the "webview_params_urls" argument, and its label comes from "string_array". init picks
 * the first URL by DEFAULT_INDEX. Each tab change swaps the URL, adds hideOdds to football live
 * pages when the version-check status is true, and reloads the web view.
 */
package cn.pririrex.www.fragments;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;

import cn.pririrex.www.functions.version_check.VersionCheckingManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.LogUtil;

import com.app.vipc.R;
import com.app.vipc.databinding.FragmentRadioGroupBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class RadioGroupWebFragment extends LiveTabWebViewFragment implements RadioGroup.OnCheckedChangeListener {

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        FragmentRadioGroupBinding binding = (FragmentRadioGroupBinding) this.binding;
        //set default checked item
        binding.rgs.check(this.getDefaultCheckedId());
        //set text
        String[] strings = getArguments().getStringArray("string_array");
        binding.rb0.setText(strings[0]);
        binding.rb1.setText(strings[1]);
        if (strings.length > 2) {
            binding.rb2.setVisibility(View.VISIBLE);
            binding.rb2.setText(strings[2]);
        }else {
            binding.rb2.setVisibility(View.GONE);
        }
        if (strings.length > 3) {
            binding.rb3.setVisibility(View.VISIBLE);
            binding.rb3.setText(strings[3]);
        }
        if (strings.length > 4) {
            binding.rb4.setVisibility(View.VISIBLE);
            binding.rb4.setText(strings[4]);
        }
        binding.rgs.setOnCheckedChangeListener(this);
    }

    private int getDefaultCheckedId() {
        // set default item for LiveTabWebView
        if (getArguments().getInt("DEFAULT_INDEX", 0) == 2) {
            return R.id.rb2;
        }
        return R.id.rb0;
    }

    @Override
    protected void init() {
        super.init();
        // Indexes the URL array directly, so DEFAULT_INDEX must be within its bounds.
        this.url = getArguments().getStringArray("webview_params_urls")[getArguments().getInt("DEFAULT_INDEX", 0)];
        //批量添加隐藏赔率参数
        if (url.contains("/app/live/football/") && VersionCheckingManager.getInstance().getCheckStatus(getActivity())) {
            url = Common.urlAddParam(url, "hideOdds", true);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Each branch re-reads the raw URL from the arguments, so hideOdds is added to an
        // unmodified URL rather than stacked onto one that already has it. An unmatched id keeps
        // the current URL.
        switch (id) {
            case R.id.rb0:
                this.url = getArguments().getStringArray("webview_params_urls")[0];
                break;
            case R.id.rb1:
                this.url = getArguments().getStringArray("webview_params_urls")[1];
                break;
            case R.id.rb2:
                this.url = getArguments().getStringArray("webview_params_urls")[2];
                break;
            case R.id.rb3:
                this.url = getArguments().getStringArray("webview_params_urls")[3];
                break;
            case R.id.rb4:
                this.url = getArguments().getStringArray("webview_params_urls")[4];
                break;
        }
        //批量添加隐藏赔率参数
        if (this.url.contains("/app/live/football/") && VersionCheckingManager.getInstance().getCheckStatus(getActivity())) {
            this.url = Common.urlAddParam(this.url, "hideOdds", true);
        }
        LogUtil.e("RadioGroupWebFragment loadUrl: " + this.url);
        WebView webView = this.webView;
        webView.loadUrl(this.url);
        // Reports the same load to the analytics JS bridge after the real call.
        JSHookAop.loadUrl(webView, this.url);
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, id);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_radio_group;
    }
}
