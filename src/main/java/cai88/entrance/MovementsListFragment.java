/*
 * Loads the movements list in one request and shows it in a vertical list, with no paging.
 * getFirstCall supplies the request, and the base fragment runs it and hands the response to
 * executeData. executeData wraps each MovementsModel and adds it to the adapter from getAdapter.
 * getNextCall returns null and needLoadMore returns false, so no further page is requested.
 */
package cai88.entrance;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cai88.common.RecyclerViewBaseFragment;
import cai88.common.ToastUtils;
import cai88.entities.BaseDataModel;
import cai88.entities.MovementsModel;
import cai88.entities.RecyclerViewBaseModel;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MovementsListFragment extends RecyclerViewBaseFragment<BaseDataModel<List<MovementsModel>>, MovementsListAdapter> {

    public final static String TAG = "MovementsListFragment";

    @Override
    protected void executeLoadMoreData(Response<BaseDataModel<List<MovementsModel>>> response) {

    }

    @Override
    public MovementsListAdapter getAdapter() {
        return new MovementsListAdapter(getActivity());
    }

    @Override
    public Call<BaseDataModel<List<MovementsModel>>> getFirstCall() {
        return VipcDataClient.getInstance().getDarenVipcCnData().getMovementsList("客户端走势图", 2, -1);
    }

    @Override
    public void executeData(Response<BaseDataModel<List<MovementsModel>>> response, boolean isFirst) {
        BaseDataModel<List<MovementsModel>> body = response.body();
        // A missing body and a body with a null model both count as a data error; an empty model
        // list adds nothing and shows no error.
        if(body !=null && body.model != null){
            List<RecyclerViewBaseModel> data = new ArrayList<>();
            for (MovementsModel item : body.model) {
                // Every movement is wrapped with item type 1, the value the adapter later reads
                // back through the wrapper.
                data.add(new RecyclerViewBaseModel(item, 1));
            }
            adapter.addAll(data);
        }else {
            // The error toast appears only while the fragment is visible, so a failed response
            // that arrives after it has left the screen shows nothing.
            if(isVisible())ToastUtils.showDataError(getActivity());
        }
    }

    @Override
    public Call<BaseDataModel<List<MovementsModel>>> getNextCall() {
        return null;
    }

    @Override
    public boolean needLoadMore(Response<BaseDataModel<List<MovementsModel>>> response) {
        return false;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected boolean hideShowNoMoreView(){
        return true;
    }

}
