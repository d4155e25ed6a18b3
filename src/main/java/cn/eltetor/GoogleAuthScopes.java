/*
 * Holds one string constant naming the Google API auth scope for first-party games.
 */
package cn.eltetor;

import com.google.errorprone.annotations.Immutable;

import androidx.annotation.NonNull;
@Immutable
@Internal
public class GoogleAuthScopes {
    @NonNull
    @Internal
    public static final String FIRST_PARTY_GAMES = "https://www.googleapis.com/auth/games.firstparty";
}
