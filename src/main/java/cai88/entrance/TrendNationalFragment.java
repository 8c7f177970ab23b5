/*
 * Supplies the national lottery trend list and routes a tap on an entry to its chart screen.
 * getDataString returns the text of the bundled national.json asset. onTrendItemClick maps the
 * tapped entry's id either to a web analysis page or to a native trend chart activity.
 */
package cai88.entrance;

import android.content.Intent;
import android.os.Bundle;

import cai88.dlt.TrendChartsDaletouActivity;
import cai88.fc3d.TrendCharts3DActivity;
import cai88.pl3.TrendChartsPaiLieSanActivity;
import cai88.pl5.TrendChartsPaiLieWuActivity;
import cai88.ssq.TrendChartsSsqActivity;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.activities.QlcTrendActivity;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.NavigationInfo;
import cn.pririrex.www.utils.Common;

import java.util.List;

@Deprecated
public class TrendNationalFragment extends TrendCollectionFragment {

    /**
     * The list's data comes from the bundled national.json asset, read through
     * Common.getAssetsJson.
     */
    @Override
    protected String getDataString() {
        return Common.getAssetsJson(getApplicationContext(),
                "national.json");
    }

    @Override
    protected void onTrendItemClick(int clickIndex, final List<NavigationInfo> trends, final Bundle params) {
        // A null list, or an index at or past the end of it, is ignored instead of throwing.
        if (trends == null || trends.size() <= clickIndex) {
            return;
        }

        NavigationInfo info = trends.get(clickIndex);
        // Items whose name contains "网页" open the web analysis page instead of the native chart
        boolean isFreeAnalyse = info.getName().contains("网页");

        // Routing keys on the entry's id, and an id not listed here does nothing. In each case,
        // isFreeAnalyse picks the web analysis page, with an APIParams constant as the
        // webview_params extra. Otherwise the native chart opens with the caller's params bundle.
        switch (info.get_id()) {
            case "ssq":
                if (isFreeAnalyse)
                    startActivity(new Intent(getActivity(), BrowserWebviewActivity.class)
                            .putExtra("webview_params", APIParams.SSQ1_ANALYSE));
                else
                    startActivity(new Intent(getActivity(), TrendChartsSsqActivity.class).putExtras(params));
                break;
            case "ChaoJiDaLeTou":
                if (isFreeAnalyse)
                    startActivity(new Intent(getActivity(), BrowserWebviewActivity.class)
                            .putExtra("webview_params", APIParams.DLT_ANALYSE));
                else
                    startActivity(new Intent(getActivity(), TrendChartsDaletouActivity.class).putExtras(params));

                break;
            case "PaiLieWu":
                if (isFreeAnalyse)
                    startActivity(new Intent(getActivity(), BrowserWebviewActivity.class)
                            .putExtra("webview_params", APIParams.PL5_ANALYSE));
                else
                    startActivity(new Intent(getActivity(), TrendChartsPaiLieWuActivity.class).putExtras(params));

                break;
            // QiXingCai has no native chart, so both branches open BrowserWebviewActivity; the
            // non-analysis branch uses a fixed trend page address.
            case "QiXingCai":
                if (isFreeAnalyse)
                    startActivity(new Intent(getActivity(), BrowserWebviewActivity.class)
                            .putExtra("webview_params", APIParams.QXC_ANALYSE));
                else {
                    startActivity(new Intent(getActivity(), BrowserWebviewActivity.class)
                            .putExtra("webview_params",
                                    "https://trend.example/qxc/trend?fr=android"));
                }
                break;
            // Unlike the other native charts, the native branch here starts QlcTrendActivity
            // without the params bundle.
            case "307":
                if (isFreeAnalyse)
                    startActivity(new Intent(getActivity(), BrowserWebviewActivity.class)
                            .putExtra("webview_params", APIParams.QLC_ANALYSE));
                else
                    startActivity(new Intent(getActivity(), QlcTrendActivity.class));

                break;
            case "PaiLieSan":
                if (isFreeAnalyse)
                    startActivity(new Intent(getActivity(), BrowserWebviewActivity.class)
                            .putExtra("webview_params", APIParams.PL3_ANALYSE));
                else
                    startActivity(new Intent(getActivity(), TrendChartsPaiLieSanActivity.class).putExtras(params));

                break;
            case "3d":
                if (isFreeAnalyse)
                    startActivity(new Intent(getActivity(), BrowserWebviewActivity.class)
                            .putExtra("webview_params", APIParams.FC3D_ANALYSE));
                else
                    startActivity(new Intent(getActivity(), TrendCharts3DActivity.class).putExtras(params));

                break;
        }
    }
}
