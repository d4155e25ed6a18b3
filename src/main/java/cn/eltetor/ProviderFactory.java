/*
 * Creates a new ApiService on every get call, built from the RetrofitClient that the injected
 * Provider returns. create wraps the constructor, and newService wraps ApiService construction, as
 * static helpers.
 */
package cn.eltetor;

import javax.inject.Provider;

public final class ProviderFactory implements DependencyFactory<ApiService> {
    public final Provider<RetrofitClient> retrofitProvider;

    public ProviderFactory(Provider<RetrofitClient> provider) {
        this.retrofitProvider = provider;
    }

    public static ProviderFactory create(Provider<RetrofitClient> provider) {
        return new ProviderFactory(provider);
    }

    public static ApiService newService(RetrofitClient retrofit) {
        return new ApiService(retrofit);
    }

    @Override
    public ApiService get() {
        return newService(retrofitProvider.get());
    }
}
