/*
 * Injects a presenter into a fragment's mPresenter field in the form of a dependency-injection
 * members injector. create wraps a presenter provider, and injectMembers pulls a presenter from it
 * and writes the field through injectPresenter.
 */
package cn.eltetor;

import androidx.viewbinding.ViewBinding;
import javax.inject.Provider;

public final class PresenterInjector<VB extends ViewBinding, P extends PresenterBase> implements MembersInjector<VBaseBizFragment<VB, P>> {
    public final Provider<P> presenterProvider;

    public PresenterInjector(Provider<P> provider) {
        this.presenterProvider = provider;
    }

    public static <VB extends ViewBinding, P extends PresenterBase> MembersInjector<VBaseBizFragment<VB, P>> create(Provider<P> provider) {
        return new PresenterInjector<>(provider);
    }

    @InjectedFieldSignature("com.dravator.xinhuasdk.base.fragment.VBaseBizFragment.mPresenter")
    public static <VB extends ViewBinding, P extends PresenterBase> void injectPresenter(VBaseBizFragment<VB, P> fragment, P presenter) {
        fragment.mPresenter = presenter;
    }

    @Override
    public void injectMembers(VBaseBizFragment<VB, P> fragment) {
        // Calls provider.get on each injection, so whether fragments share one presenter depends
        // on the provider's scope.
        injectPresenter(fragment, this.presenterProvider.get());
    }
}
