package cn.eltetor;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dravator.client.ui.fragment.AbsBaseFragmentKt;

/**
 * The fragment every screen page builds on: the client fragment (its first resume loads the page,
 * onLazyLoadResume; later ones come back to it, onResumeLoaded), which keeps its host context and
 * activity while attached and is asked first when the user presses back.
 */
public abstract class MediaFragmentBase extends AbsBaseFragmentKt {

    /** The host's context; null while the fragment is not attached. */
    public Context mContext;
    /** The host activity; null while the fragment is not attached. */
    public FragmentActivity mActivity;
    /** When the user last came into this page (ms); the page sets it as it shows. */
    public long enterTime;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
        mActivity = null;
    }

    /**
     * Back pressed while this page shows: true when the page handled it, false to leave it to the
     * host.
     */
    public boolean onBackPressed() {
        return false;
    }
}
