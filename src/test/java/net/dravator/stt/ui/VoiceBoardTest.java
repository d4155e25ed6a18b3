/*
 * Exercises SecondVoiceBoard as a touch-driven speech dialog. setUp grants RECORD_AUDIO, shows the
 * board over a FragmentActivity with a TtsEngine recognizer factory and a callback that stores the
 * heard text, then idles the main looper. Tests drive the board with synthetic touches, direct
 * listener calls carrying parsed RecognizeInfo, a recognizer whose token load fails, and the
 * SttService found through ARouter. They check the board's state, error code, text and visibility.
 */
package net.dravator.stt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.service.SttService;
import com.dravator.basic.common.widget.stt.RecognizeInfo;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import cn.eltetor.EngineConfig;
import cn.eltetor.TtsEngine;
import net.dravator.nuiali.AliWordRecognition;
import net.dravator.nuiali.AliWordRecognizer;

/**
 * Speech input on the voice board: pressing the button starts the recognizer, a press too short
 * to say anything ends as "not heard", the recognizer's final text goes to the caller and
 * closes the board, a token that cannot be had ends in the board's error, and the speech service
 * closes the board it opened and frees its recognizer.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceBoardTest {
    private FragmentActivity activity;
    private SecondVoiceBoard board;
    private final AtomicReference<String> heard = new AtomicReference<>();

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        board = new SecondVoiceBoard(activity);
        // Set before show, and the first test expects board.recognizer to be non-null straight
        // after setUp.
        board.setRecognizerFactory(new TtsEngine());
        board.setCallback(heard::set);
        board.show();
        // Idling runs any work the show queued on the main looper before a test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a MotionEvent at (10,10) whose down and event times are both now. A down followed at
     * once by an up therefore spans almost no time, which is what makes the press short.
     */
    private void touch(int action) {
        long now = SystemClock.uptimeMillis();
        board.onTouch(board.speechButton, MotionEvent.obtain(now, now, action, 10f, 10f, 0));
    }

    @Test
    public void aShortPressIsNotHeard() {
        assertNotNull(board.recognizer);

        touch(MotionEvent.ACTION_DOWN);
        touch(MotionEvent.ACTION_UP);

        assertEquals(BaseVoiceBoard.STATE_ERROR, board.state);
        assertEquals(BaseVoiceBoard.ERROR_NOT_HEARD, board.errorCode);
        assertNull(heard.get());
    }

    @Test
    public void theFinalTextGoesToTheCallerAndClosesTheBoard() {
        // Gson fills only payload.result. Partial text goes to resultText but not to the callback,
        // while final text goes to the callback, closes the board, and leaves resultText
        // non-empty.
        RecognizeInfo partial = new Gson().fromJson("{\"payload\":{\"result\":\"今天\"}}", RecognizeInfo.class);
        RecognizeInfo result = new Gson().fromJson("{\"payload\":{\"result\":\"今天天气怎么样\"}}", RecognizeInfo.class);

        board.onPartialResult(partial, 0);
        assertEquals("今天", board.resultText.getText().toString());
        assertNull(heard.get());

        board.onFinalResult(result, 0);
        assertEquals("今天天气怎么样", heard.get());
        assertFalse(board.isShowing());
        assertTrue(board.resultText.getText().length() > 0);
    }

    @Test
    public void aFailedTokenLoadEndsInTheBoardsError() {
        // The token loader fails at once, through TokenCallback, with an IOException. The board is
        // the listener, so after the looper runs it must be in STATE_ERROR.
        AliWordRecognizer recognizer = AliWordRecognizer.builder(activity).setListener(board)
                .setTokenLoader(done -> new AliWordRecognition.TokenCallback(done).onError(new IOException("offline")))
                .build();

        recognizer.start();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(BaseVoiceBoard.STATE_ERROR, board.state);
    }

    @Test
    public void theSpeechServiceClosesTheBoardItOpened() {
        // Routes are registered and ARouter initialized before navigation can return the
        // SttService.
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(ApplicationProvider.getApplicationContext());
        SttService stt = ARouter.getInstance().navigation(SttService.class);
        stt.showTtsDialog(activity, null);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog opened = ShadowDialog.getLatestDialog();
        // The service opens a board of its own, distinct from the one setUp showed.
        assertTrue(opened instanceof SecondVoiceBoard && opened != board && opened.isShowing());

        stt.dismissTtsDialog();

        assertFalse(opened.isShowing());
    }

    @Test
    public void theSpeechServicesReleaseFreesTheRecognizerOfTheBoardItOpened() {
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(ApplicationProvider.getApplicationContext());
        SttService stt = ARouter.getInstance().navigation(SttService.class);
        // engineType is static and shared across tests. It is set to 1 only for this test, and the
        // finally block puts it back to 0 even when an assert fails.
        EngineConfig.engineType = 1;
        try {
            stt.showTtsDialog(activity, null);
            shadowOf(Looper.getMainLooper()).idle();
            TtsEngine.DialogRecognizer recognizer = (TtsEngine.DialogRecognizer) ((SecondVoiceBoard) ShadowDialog.getLatestDialog()).recognizer;
            assertNotNull(recognizer.listener);

            stt.release();

            // release must clear the listener of the recognizer belonging to the board the service
            // opened.
            assertNull(recognizer.listener);
        } finally {
            EngineConfig.engineType = 0;
        }
    }
}
