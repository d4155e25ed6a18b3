/*
 * On each event, calls onResume on the resume target that ActivityHost gives for the held host,
 * and always reports priority 5.
 */
package cn.eltetor;

public final class ResumeEventAdapter implements ResumeEvent {
    public final ActivityHost host;

    public ResumeEventAdapter(ActivityHost host) {
        this.host = host;
    }

    @Override
    public final void onEvent(LifecycleOwner source) {
        ActivityHost.getResumeTarget(this.host).onResume();
    }

    @Override
    public final int getPriority() {
        return 5;
    }
}
