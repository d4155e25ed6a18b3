/*
 * Turns Cast session callbacks into CastEvent messages sent through the owning CastManager, each
 * stamped with the current session's id; session state changes are ignored.
 */
package cn.eltetor;

import androidx.annotation.UiThread;

import com.google.android.gms.cast.SessionState;

@UiThread
public final class CastSessionCallback extends BaseCastListener {

    public final CastManager owner;

    public CastSessionCallback(CastManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onSessionStateChanged(int reason, SessionState state) { }

    @Override
    public final void onVolumeChanged(int reason, int volume) {
        // event type 11
        CastEventBuilder b = new CastEventBuilder(11);
        b.setVolume(volume);
        // The owner must hold a session here, or getSessionId throws on null.
        b.setSessionId(CastManager.getSession(this.owner).getSessionId());
        CastEvent event = new CastEvent(b);
        CastManager.sendEvent(this.owner, event);
    }

    @Override
    public final void onSessionStarted(int elapsedTime) {
        // event type 10
        CastEventBuilder b = new CastEventBuilder(10);
        b.setSessionId(CastManager.getSession(this.owner).getSessionId());
        CastEvent event = new CastEvent(b);
        CastManager.sendEvent(this.owner, event);
        // After the start event is sent, the elapsed time is wrapped as a StatusCode in a
        // ResultCallback and posted to the owner's dispatcher.
        CastManager.getDispatcher(this.owner).post(new ResultCallback(new StatusCode(elapsedTime)));
    }

}
