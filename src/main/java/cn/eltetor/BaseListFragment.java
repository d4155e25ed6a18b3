package cn.eltetor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;

/**
 * A list page laid out from a layout id ({@link #getLayoutId()}) instead of a binding class. Its
 * layout holds the list (id recyclerView), the refresh layout (id refreshLayout) and the state
 * view (id error_empty_layout), which is {@link #statusLayout}; {@link #loadingHelper} shows the
 * loading state and ends the pull or load-more of a request.
 */
public abstract class BaseListFragment extends BaseBindingFragment3<ViewBinding> {

    public EmptyLayout statusLayout;
    public final LoadingHelper loadingHelper = new LoadingHelper();
    /** Starts a screen for a result, which comes back through {@link #onResultReceived}. */
    public final ActivityResultLauncher<Intent> resultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onResultReceived);

    public abstract int getLayoutId();

    @Override
    public ViewBinding getViewBinding() {
        View root = getLayoutInflater().inflate(getLayoutId(), null, false);
        return () -> root;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        statusLayout = viewBinding.getRoot().findViewById(R.id.error_empty_layout);
    }

    /** The result of a screen started with {@link #resultLauncher}. */
    public void onResultReceived(ActivityResult result) {
    }

    /** An event posted to the page (any event on the bus while the page is registered). */
    public void onPayloadReceived(Object payload) {
    }

    @Override
    public void onMessageEvent(Object event) {
        onPayloadReceived(event);
    }

    public class LoadingHelper {

        /**
         * Shows the loading state while the list is empty, or over the list too when overList.
         */
        public void startLoading(boolean overList) {
            if (statusLayout != null && (overList || adapter == null || adapter.getItemCount() == 0)) {
                statusLayout.setErrorType(EmptyLayout.STATE_LOADING);
            }
        }

        /** Ends the pull or load-more and takes the loading state away. */
        public void finishLoading() {
            finishRefreshLayout();
            if (statusLayout != null && statusLayout.getErrorState() == EmptyLayout.STATE_LOADING) {
                statusLayout.setErrorType(EmptyLayout.STATE_HIDE);
            }
        }
    }
}
