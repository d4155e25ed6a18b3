package cn.eltetor;

/**
 * The global configuration that the modules write through their applyOptions before the
 * application's component is built; it is fixed from then on.
 */
public class GlobalConfigModule {

    public GlobalConfigModule(Builder builder) {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        public Builder() {
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
