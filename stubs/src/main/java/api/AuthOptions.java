// Stand-in for the Play Services Auth client pieces that auth.client's copy of the legacy Credentials
// API client (AuthClient) names. Sign-in services are not rebuilt here: the client holds its
// settings and listeners and binds to no service.
package api;

/** AuthCredentialsOptions. */
public final class AuthOptions {
}
