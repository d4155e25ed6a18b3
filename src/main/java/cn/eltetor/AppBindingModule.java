/*
 * Dagger module binding Clock under two qualifiers: WallTime gets a WallTimeClock and Monotonic
 * gets an UptimeClock. Both providers are static and unscoped, so Dagger calls them again for each
 * request and a new clock is created every time.
 */
package cn.eltetor;

import com.google.android.datatransport.runtime.dagger.Module;
import com.google.android.datatransport.runtime.dagger.Provides;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.Monotonic;
import com.google.android.datatransport.runtime.time.UptimeClock;
import com.google.android.datatransport.runtime.time.WallTime;
import com.google.android.datatransport.runtime.time.WallTimeClock;

@Module
public abstract class AppBindingModule {
  @Provides
  @WallTime
  public static Clock provideDefaultBinding() {
    return new WallTimeClock();
  }

  @Provides
  @Monotonic
  public static Clock provideAlternateBinding() {
    return new UptimeClock();
  }
}
