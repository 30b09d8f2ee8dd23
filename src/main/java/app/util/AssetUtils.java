package app.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetUtils {

    /**
     * The returned path uses only the last path segment, so "pag/a.pag" yields <cache>/a.pag. A
     * file already there is reused unchanged, because copyAssetDir skips existing files.
     */
    public static File getAssetFile(Context context, String name) {
        File cacheDir = context.getCacheDir();
        copyAssetDir(context, name, cacheDir.getAbsolutePath());
        return new File(cacheDir, name.substring(name.lastIndexOf('/') + 1));
    }

    public static String[] listAssets(Context context, String parentName) {
        AssetManager assetManager = context.getAssets();
        String[] files = null;
        try {
            files = assetManager.list(parentName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (String filename : files) {
            Log.v("Roy", "assets files -- " + filename);
        }
        return files;
    }

    /**
     * Returns null when the asset cannot be opened or when BitmapFactory cannot decode its bytes.
     */
    public static Bitmap loadAssetBitmap(Context context, String fileName) {
        AssetManager am = context.getAssets();
        InputStream is = null;
        Bitmap bitmap = null;
        try {
            is = am.open(fileName);
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * If assetDir "a/b" lists children x and y, "<dest>/b" is created and "a/b/x" and "a/b/y" are
     * copied into it. An empty listing is taken as a file and streamed across.
     */
    public static void copyAssetDir(Context context, String assetDir,
                              String desFolderPath) {
        AssetManager assetManager = context.getAssets();
        String[] files;
        try {
            files = assetManager.list(assetDir);
            if (files.length == 0) {
                InputStream is = assetManager.open(assetDir);
                byte[] buffer = new byte[1024];
                int byteCount;
                File file = new File(desFolderPath + File.separator + assetDir.substring(assetDir.lastIndexOf('/') + 1));
                // Existing target files are left as they are, so a changed asset is not copied
                // over an older copy.
                if (!file.exists()) {
                    file.createNewFile();
                    FileOutputStream fos = new FileOutputStream(file);
                    // Copies in 1024-byte chunks until read returns -1 at end of stream.
                    while ((byteCount = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, byteCount);
                    }
                    fos.flush();
                    is.close();
                    fos.close();
                }
            } else {
                String desFile = desFolderPath + File.separator + assetDir.substring(assetDir.lastIndexOf('/') + 1);
                File file = new File(desFile);
                if (!file.exists()) {
                    file.mkdirs();
                }
                for (String aFile : files)
                    copyAssetDir(context, assetDir + File.separator + aFile, desFile);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each getter returns a constant; only getFloatBitlabPagUri points into a subfolder, pag/.
     */
    public static String getFloatAgentEntrancePagUri() {
        return "assets://float_agent_entrance.pag";
    }

    public static String getFloatPgAppLuckyPagUri() {
        return "assets://float_pg_app_lucky.pag";
    }

    public static String getMeAppLuckyPagUri() {
        return "assets://me_app_lucky.pag";
    }

    public static String getCoinPiaoFeiPagUri() {
        return "assets://coin_piao_fei.pag";
    }


    public static String getFloatBitlabPagUri() {
        return "assets://pag/float_bitlab_pag.pag";
    }

    public static String getFloatSpinPagUri() {
        return "assets://float_spin.pag";
    }

    public static String getJoinTgPagUri() {
        return "assets://join_tg.pag";
    }

    public static String getMeSlotsPagUri() {
        return "assets://me_slots.pag";
    }

    public static String getMeSpinPagUri() {
        return "assets://me_spin.pag";
    }

    public static String getFloatTgPagUri() {
        return "assets://float_tg.pag";
    }

    public static String getPgWinCashPagUri() {
        return "assets://pg_win_cash.pag";
    }

    public static String getFloatPgWinCashPagUri() {
        return "assets://float_pg_win_cash.pag";
    }

    public static String getWithdrawalRewardPagUri() {
        return "assets://withdrawal_reward.pag";
    }

    /**
     * The target is the directory from getExternalFilesDir(null), with the asset's last path
     * segment as the top-level name.
     */
    public static void copyAssetsToExternal(Context context, String path) {
        copyAssetDir(context, path, context.getExternalFilesDir(null).getAbsolutePath());
    }

}
