/*
 * Task that, when executed, sends its stored ids, flags and JSON payload through the session's
 * control channel, tagged with the base task's request tracker. The session is kept both here and
 * in the base task.
 */
package cn.eltetor;

import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class CastSendTask extends CastTask {

  public final int[] ids;
  public final int flags;
  public final JSONObject payload;
  public final CastSession session;

  public CastSendTask(CastSession session, int[] ids, int flags, JSONObject payload) {
    super(session, false);
    this.session = session;
    this.ids = ids;
    this.flags = flags;
    this.payload = payload;
  }

  @Override
  public final void execute() throws zzao {
    CastSession.getControlChannel(session).sendItemsRequest(getRequestTracker(), ids, flags, payload);
  }
}
