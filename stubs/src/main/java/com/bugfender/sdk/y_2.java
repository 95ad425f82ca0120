// Stand-in for an internal class of the Bugfender SDK (not served by any registry); its HTTP
// client: posts a request's JSON body with the app key and reads the answer.
package com.bugfender.sdk;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class y_2 {
    public J_2 b(String url, H_2 request, String key) throws h_2 {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("Authorization", "Bearer " + key);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.b().getBytes(StandardCharsets.UTF_8));
                }
                int status = connection.getResponseCode();
                if (status == 401 || status == 403) {
                    throw new j_2("Key refused: " + status);
                }
                if (status >= 400) {
                    throw new k_2(new p1_2(status, connection.getResponseMessage()));
                }
                return new J_2(status, read(connection.getInputStream()));
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new g_2(e.getMessage());
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) != -1; ) {
            bytes.write(chunk, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }
}
