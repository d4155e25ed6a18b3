/*
 * Runs one round trip to the permission settings page from a headless platform fragment. request
 * stores the permission list in the arguments, sets the ready flag and the callback, and adds the
 * fragment to the activity. onResume then starts the permission page for a result once.
 * onActivityResult hands the list, and this fragment as a Runnable, to
 * PermissionApi.postPermissionResult, and run reports onGranted or onDenied to the callback before
 * removing the fragment. A fragment that resumes without the ready flag removes itself at once.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class PermissionRequestFragment extends Fragment implements Runnable {

    public final static String REQUEST_PERMISSIONS_KEY = "request_permissions";

    public static void request(@NonNull() final Activity activity, @NonNull() final ArrayList<String> permissions, @Nullable final PermissionPageCallback callback) {
        final PermissionRequestFragment fragment = new PermissionRequestFragment();
        final Bundle args = new Bundle();
        args.putStringArrayList(REQUEST_PERMISSIONS_KEY, permissions);
        fragment.setArguments(args);
        // Kept across configuration changes, so the callback and flags survive while the settings
        // page is open.
        fragment.setRetainInstance(true);
        fragment.setReadyToRequest(true);
        fragment.setCallback(callback);
        fragment.attach(activity);
    }

    public void attach(@NonNull final Activity activity) {
        // The tag is the fragment's own toString, and commitAllowingStateLoss lets the add go
        // through even after the activity has saved its state.
        activity.getFragmentManager().beginTransaction()
                .add(this, this.toString())
                .commitAllowingStateLoss();
    }

    public void detach(@NonNull final Activity activity) {
        activity.getFragmentManager().beginTransaction()
                .remove(this)
                .commitAllowingStateLoss();
    }

    @Nullable
    public PermissionPageCallback callback;
    /**
     * readyToRequest is set only through request. requestSent makes onResume start the page at
     * most once per instance, because the fragment resumes again when the user comes back.
     */
    public boolean readyToRequest;
    public boolean requestSent;

    public PermissionRequestFragment() {
        super();
    }

    public void setCallback(@Nullable final PermissionPageCallback callback) {
        this.callback = callback;
    }

    public void setReadyToRequest(final boolean readyToRequest) {
        this.readyToRequest = readyToRequest;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        switch (requestCode) {
            // 1025 is the request code that onResume uses, so only results from that launch are
            // handled.
            case 1025: {
                final Activity activity = getActivity();
                final Bundle arguments = getArguments();
                if (null == activity || null == arguments) {
                    return;
                }
                final ArrayList<String> permissions = arguments.getStringArrayList(REQUEST_PERMISSIONS_KEY);
                if (null == permissions || permissions.isEmpty()) {
                    return;
                }
                PermissionApi.postPermissionResult(permissions, this);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (readyToRequest) {
            if (requestSent) {
                return;
            }
            requestSent = true;
            final Bundle arguments = getArguments();
            final Activity activity = getActivity();
            if (null != arguments && null != activity) {
                final ArrayList<String> permissions = arguments.getStringArrayList(REQUEST_PERMISSIONS_KEY);
                StartActivityHelper.startActivityForResult(this, PermissionApi.getPermissionIntent(getActivity(), permissions), 1025);
            }
        } else {
            detach(getActivity());
        }
    }

    @Override
    public void run() {
        if (!isAdded()) {
            return;
        }
        final Activity activity = getActivity();
        if (null == activity) {
            return;
        }
        // 保存callback
        final PermissionPageCallback callback = this.callback;
        // The field is cleared before use, so the callback fires at most once even if run is
        // invoked again.
        this.callback = null;
        if (null == callback) {
            detach(activity);
            return;
        }
        final List<String> permissions = getArguments().getStringArrayList(REQUEST_PERMISSIONS_KEY);
        // The result counts as all granted only when the granted count equals the requested count;
        // for example, 3 requested and 2 granted leads to onDenied.
        if (PermissionUtils.getGrantedPermissions(activity, permissions).size() == permissions.size()) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
        detach(activity);
    }
}
