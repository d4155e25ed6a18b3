package net.dravator.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.service.TtsService;
import com.iflytek.cloud.SpeechSynthesizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import cn.eltetor.TtsManager;
import kotlin.Unit;

/**
 * Read-aloud of a news text on the speech SDK: it starts speaking with the Chinese voice and stops
 * when asked.
 */
@RunWith(RobolectricTestRunner.class)
public class TtsServiceTest {
    private static final String NEWS = "今日，市政府召开新闻发布会，介绍全市重点项目建设进展情况。";

    private final Context context = ApplicationProvider.getApplicationContext();

    private TtsService startedService(AtomicReference<String> completed) {
        TtsService service = new TtsServiceImpl();
        service.init(context);
        service.startSpeaking(NEWS, false, null, null, null, null, null, text -> {
            completed.set(text == null ? "" : text);
            return Unit.INSTANCE;
        });
        return service;
    }

    @Test
    public void aNewsTextIsReadAloudAndStops() {
        AtomicReference<String> completed = new AtomicReference<>();
        TtsService service = startedService(completed);
        SpeechSynthesizer synthesizer = TtsManager.getInstance().getSynthesizer();

        assertNotNull(synthesizer);
        assertTrue(synthesizer.isSpeaking());
        assertEquals("xiaoyan", synthesizer.getParameter("voice_name"));

        service.stop();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(synthesizer.isSpeaking());
        assertNull(completed.get());
    }
}
