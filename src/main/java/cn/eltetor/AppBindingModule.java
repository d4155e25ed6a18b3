package cn.eltetor;

/**
 * Qualifiers tell the two providers apart; being unscoped, each injection gets a new instance.
 */
@Module
public abstract class AppBindingModule {
  @Provides
  @DefaultBinding
  public static GuardProvider provideDefaultBinding() {
    return new DefaultGuardProvider();
  }

  @Provides
  @AlternateBinding
  public static GuardProvider provideAlternateBinding() {
    return new AlternateGuardProvider();
  }
}
