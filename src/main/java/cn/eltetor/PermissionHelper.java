/*
 * Checks the runtime permissions of one activity and, when some are missing, asks for them through
 * a fragment with no view that is added to that activity. The combined answer arrives as a single
 * Boolean item on an Observable. request only builds the Observable; the checks run on
 * subscription. Then the code either answers at once or hands the permission array and the emitter
 * to a RequestFragment. That fragment starts the system request in onCreate, and its result
 * callback emits, completes and removes the fragment.
 */
package cn.eltetor;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * Runtime permissions of an activity: whether they are granted, and a request whose answer
 * (all granted or not) comes as one item.
 */
public class PermissionHelper {
    public static final String TAG = "PermissionHelper";
    /**
     * Passed to requestPermissions and compared in onRequestPermissionsResult, so other results
     * reaching the fragment are ignored.
     */
    public static final int REQUEST_CODE = 0x5e1;

    public final Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isGranted(String permission) {
        return hasPermission(activity, permission);
    }

    /**
     * Asks for the permissions that are not granted yet; true when all of them are granted.
     */
    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            // Starts true and is ANDed with each check, so calling with no permissions emits true
            // without any prompt.
            boolean granted = true;
            for (String permission : permissions) {
                granted &= isGranted(permission);
            }
            // A plain Activity has no support fragment manager to host the request, so the current
            // state (false here) is emitted without asking the user.
            if (granted || !(activity instanceof FragmentActivity)) {
                emitter.onNext(granted);
                emitter.onComplete();
                return;
            }
            RequestFragment fragment = new RequestFragment();
            // Both fields must be set before the transaction commits, because onCreate reads them.
            fragment.permissions = permissions;
            fragment.emitter = emitter;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(fragment, TAG)
                    .commitAllowingStateLoss();
        });
    }

    /**
     * Makes the system request and hands its answer on, then removes itself.
     */
    public static class RequestFragment extends Fragment {
        public String[] permissions;
        public ObservableEmitter<Boolean> emitter;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment the system recreates comes back through the no-argument constructor with
            // these fields null, so it makes no request then.
            if (permissions != null) {
                requestPermissions(permissions, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // emitter is cleared after the first answer, so a repeated callback emits nothing.
            if (requestCode != REQUEST_CODE || emitter == null) {
                return;
            }
            // An empty result array (an interrupted request) counts as not granted.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            emitter.onNext(granted);
            emitter.onComplete();
            emitter = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
