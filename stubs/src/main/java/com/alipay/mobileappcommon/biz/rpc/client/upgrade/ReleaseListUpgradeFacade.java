/*
 * Local answer to the client-upgrade RPC facade, standing in for the platform's upgrade server (not served by any
 * registry). It reads the release list from the file that the system property why.upgrade.releases names, else from
 * the classpath resource /upgrade-releases.json: a JSON array of
 * {"version", "url", "md5"} objects with optional "memo" (release notes shown to the user) and "force" (true when
 * clients below this release must upgrade), and compares it with the version the client sends: the newest listed
 * release above the client's version is offered (203 if any release above the client's is forced, else 202);
 * with none above it the answer is 201.
 */
package com.alipay.mobileappcommon.biz.rpc.client.upgrade;

import com.alipay.mobile.common.rpc.RpcException;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeReq;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class ReleaseListUpgradeFacade implements ClientUpgradeFacade {
    private static final String RELEASE_LIST = "/upgrade-releases.json";
    /** System property: a file holding the release list, in place of the classpath resource. */
    public static final String RELEASE_FILE_PROPERTY = "why.upgrade.releases";

    @Override
    public ClientUpgradeRes versionUpdateCheck(ClientUpgradeReq request) {
        String clientVersion = request.productVersion;
        if (clientVersion == null || clientVersion.trim().isEmpty()) {
            throw new RpcException("the request carries no product version");
        }
        JSONArray releases = readReleases();
        JSONObject newest = null;
        boolean forced = false;
        try {
            for (int i = 0; i < releases.length(); i++) {
                JSONObject release = releases.getJSONObject(i);
                String version = release.getString("version");
                if (compareVersions(version, clientVersion) <= 0) {
                    continue;
                }
                if (release.optBoolean("force", false)) {
                    forced = true;
                }
                if (newest == null || compareVersions(version, newest.getString("version")) > 0) {
                    newest = release;
                }
            }
            ClientUpgradeRes res = new ClientUpgradeRes();
            res.userId = request.userId;
            if (newest == null) {
                res.resultStatus = 201;
                res.newestVersion = clientVersion;
                return res;
            }
            String version = newest.getString("version");
            res.resultStatus = forced ? 203 : 202;
            res.newestVersion = version;
            res.upgradeVersion = version;
            res.downloadURL = newest.getString("url");
            res.fullMd5 = newest.getString("md5");
            res.guideMemo = newest.optString("memo", version);
            res.memo = res.guideMemo;
            res.netType = "ALL";
            return res;
        } catch (JSONException e) {
            throw new RpcException("malformed release list " + RELEASE_LIST, e);
        }
    }

    private static JSONArray readReleases() {
        String file = System.getProperty(RELEASE_FILE_PROPERTY);
        try (InputStream in = file != null ? new FileInputStream(file)
                : ReleaseListUpgradeFacade.class.getResourceAsStream(RELEASE_LIST)) {
            if (in == null) {
                throw new RpcException("release list " + RELEASE_LIST + " not found");
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new RpcException("cannot read release list " + RELEASE_LIST, e);
        }
    }

    /** Compares dotted versions segment by segment, numerically where both segments are numbers. */
    private static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String s = i < x.length ? x[i] : "0";
            String t = i < y.length ? y[i] : "0";
            int c;
            try {
                c = Long.compare(Long.parseLong(s), Long.parseLong(t));
            } catch (NumberFormatException e) {
                c = s.compareTo(t);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}
