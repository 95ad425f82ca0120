package app.diagnostics;

/**
 * This class stores data related to the application
 */
public final class AppInfo
{
   private ApiKey application;
   private String versionName;
   private String versionCode;

   public AppInfo(ApiKey application, String versionName, String versionCode)
   {
      // All three arguments are checked before any field is set, and no other code assigns the
      // fields, so the getters never return null.
      validation.Preconditions.checkNotNull(application, "Application must be not null");
      validation.Preconditions.checkNotNull(versionName, "Version name must be not null");
      validation.Preconditions.checkNotNull(versionCode, "Version code must be not null");

      this.application = application;
      this.versionName = versionName;
      this.versionCode = versionCode;
   }

   /**
    * Returns the ApiKey of the application
    *
    * @return the ApiKey
    */
   public final ApiKey getApplication()
   {
      return application;
   }

   /**
    * Returns the version code of the application
    *
    * @return the version code
    */
   public final String getVersionCode()
   {
      return versionCode;
   }

   /**
    * Returns the version name of the application
    *
    * @return the version name
    */
   public final String getVersionName()
   {
      return versionName;
   }
}
