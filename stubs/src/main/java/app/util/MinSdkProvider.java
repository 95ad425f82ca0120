// Stand-in, under the name app.startup's merged copy uses, for Firebase's
// LibraryVersionComponent.VersionExtractor<Context>; the real extract hands on to getMinSdkVersion.
package app.util;

import android.content.Context;

import com.google.firebase.platforminfo.LibraryVersionComponent;

public interface MinSdkProvider extends LibraryVersionComponent.VersionExtractor<Context> {
    String getMinSdkVersion(Context context);

    @Override
    default String extract(Context context) {
        return getMinSdkVersion(context);
    }
}
