/*
 * Builds issue URLs under a base URL, with a short digest of the API key as one path segment. The
 * constructor hashes the key once and stores the result, and each buildIssueUrl call appends it
 * before the issue id.
 */
package app.diagnostics;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class IssueUrlBuilder
{
   private final String baseUrl;
   private final String keyHash;

   public IssueUrlBuilder(final String apiKey, final String baseUrl)
   {
      this.baseUrl = baseUrl;

      String keySha256 = "";
      try
      {
         MessageDigest digest = MessageDigest.getInstance("SHA-256");
         byte[] messageDigest = digest.digest(apiKey.getBytes(CharsetConstants.CHARSET));
         String digestHex = BirthdayBinding.encode(messageDigest);
         // Only the first 10 characters of the encoded SHA-256 digest are kept.
         keySha256 = digestHex.substring(0, 10);
      }
      catch(NoSuchAlgorithmException e)
      {
         SdkLog.logException(e);
      }
      this.keyHash = keySha256;
   }

   public final URL buildIssueUrl(String issueId)
   {
      URL url = null;
      try
      {
         StringBuilder issueUrlBuilder = new StringBuilder(baseUrl);

         if(!baseUrl.endsWith("/"))
         {
            issueUrlBuilder.append("/");
         }

         // A base that already contains "intent" anywhere gets no extra segment, so base "b" with
         // id "42" yields "b/intent/<hash>/issue/42".
         if(!baseUrl.contains("intent"))
         {
            issueUrlBuilder.append("intent/");
         }
         issueUrlBuilder.append(keyHash);
         issueUrlBuilder.append("/");
         issueUrlBuilder.append("issue");
         issueUrlBuilder.append("/");
         issueUrlBuilder.append(issueId);

         url = new URL(issueUrlBuilder.toString());
      }
      catch(MalformedURLException e)
      {
         //Url will not be produced
      }
      // Null when the built text is not a valid URL.
      return url;
   }
}
