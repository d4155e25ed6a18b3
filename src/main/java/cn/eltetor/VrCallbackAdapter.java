/*
 * Forwards each event's first and second values to delegate, and ignores events while delegate is
 * null.
 */
package cn.eltetor;

public class VrCallbackAdapter implements com.asha.vrlib.g.r {
    public final com.asha.vrlib.g.s delegate;

    public VrCallbackAdapter(com.asha.vrlib.g.s delegate) {
        this.delegate = delegate;
    }

    @Override // com.asha.vrlib.g.r
    public void a(VrEvent pose) {
        com.asha.vrlib.g.s delegate = this.delegate;
        if (delegate != null) {
            delegate.a(pose.getFirstValue(), pose.getSecondValue());
        }
    }
}
