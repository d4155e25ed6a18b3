package cn.eltetor;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.dravator.client.ui.fragment.AbsBaseFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Starts a screen from a fragment and hands its result to the callback (through the fragment's
 * own activity-result launcher).
 */
public final class ActivityLauncher {

    private ActivityLauncher() {
    }

    public static void launchForResult(AbsBaseFragmentKt fragment, Intent intent, Function1<ActivityResult, Unit> callback) {
        fragment.setStartActivityBack(callback);
        fragment.getStartActivityLauncher().launch(intent);
    }
}
