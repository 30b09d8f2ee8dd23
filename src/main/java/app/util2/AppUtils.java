package app.util2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public class AppUtils {

    public final static String[] REQUIRED_PERMISSIONS = new String[]{
           Manifest.permission.INTERNET,
           Manifest.permission.ACCESS_NETWORK_STATE
    };


    /**
     * Returns text like 0A:1B:…, or null when the package or the SHA1 algorithm cannot be found.
     */
    public static String getSignatureSha1(Context context) {
        Signature[] signatures;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(),
                    PackageManager.GET_SIGNATURES
            );
            signatures = packageInfo.signatures;
            // Only the first signature is hashed, so any further signing certificates are ignored.
            byte[] cert = signatures[0].toByteArray();
            // 创建SHA1算法摘要对象
            MessageDigest messageDigest = MessageDigest.getInstance("SHA1");

            // 将证书数据转成SHA1指纹
            byte[] publicKey = messageDigest.digest(cert);

            StringBuilder hexString = new StringBuilder();
            for (byte byteChar: publicKey) {
                // Masking with 0xFF maps a negative byte into 0 to 255, so -1 becomes 255 and then
                // FF.
                String hex = Integer.toHexString(byteChar & 0xFF).toUpperCase(Locale.US);
                // Pads single digits, so byte 10 gives 0A and every byte yields two characters.
                if (hex.length() == 1 ) {
                    hexString.append("0");
                }
                hexString.append(hex);
                hexString.append(":");
            }
            String result = hexString.toString();
            // Drops the trailing colon; a 20-byte digest gives 40 hex digits plus 19 colons, 59
            // characters.
            return result.substring(0, result.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * A missing or non-numeric interval or times value makes Integer.parseInt throw
     * NumberFormatException.
     */
    public static void handleRewardParams(Map<String, String> params) {
        String type = params.get("type");
        int interval = Integer.parseInt(params.get("interval"));
        int times = Integer.parseInt(params.get("times"));
    }

    public static void handleAppUrl(String url) {
        // 检查URL是否以"app://"开头
        if (!url.startsWith("app://")) {
            return;
        }

        // 提取主机名和查询部分
        String[] parts = url.substring(6).split("\\?");
        String hostname = parts[0]; // 主机名

        // 解析查询参数
        Map<String, String> params = new HashMap<>();
        if (parts.length > 1) {
            // 使用&分割参数，并解析每个参数的键值对
            String[] queryParams = parts[1].split("&");
            for (String param : queryParams) {
                // A parameter with no "=" gets an empty value, and a repeated
                // key keeps its last value.
                String[] keyValue = param.split("=", -1);
                // Only the text before a second equals sign is kept, so a=b=c maps a to b.
                params.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
            }
        }

        // 根据主机名进行进一步处理
        switch (hostname) {
            case "reward_video":
                AppUtils.handleRewardParams(params);
                break;
            default:
                break;
        }
    }

    /**
     * Case-insensitive match of web and file schemes, pseudo-schemes such as data: or javascript:,
     * or any colon before an @; group 2 captures the remainder.
     */
    public static final Pattern URL_PATTERN = Pattern
            .compile("(?i)((?:http|https|ftp|file)://|(?:inline|data|about|javascript):|(?:.*:.*@))(.*)");

    /**
     * For example, user:pw@host matches through the third branch, while example.com with no scheme
     * does not.
     */
    public static boolean isUrl(String url) {
        String regex = url.toLowerCase();

        return AppUtils.URL_PATTERN.matcher(regex).matches();
    }

}
