/*
 * Maps remote SVGA URLs to local cache files and creates the cache directories. Emoji files live
 * in a folder on external storage and are downloaded in the background when missing. Gift files
 * live under the app's internal files directory and are only looked up here, never downloaded.
 * Each directory getter calls mkdirs on every call and ignores the result, so the path is returned
 * even if creation fails.
 */
package com.quatatec.plus.statistic.chatroom3;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.live.utils.FileDownloader;

import java.io.File;

public class GiftFileUtils {

  public static void downloadSvgaGift( Context context, String url ) {
    if ( hasStoragePermission( context ) ) {
      // The file name keeps its leading slash, so ".../a.svga" gives "/a.svga", which matches the
      // path getEmojiPath builds.
      String cacheFileName = url.substring( url.lastIndexOf( "/" ), url.length() );
      FileDownloader.getInstance()
          .download( url, getEmojiDir(), cacheFileName, new EmptyDownloadCallback() );

    }
  }

  public static String getEmojiPath( Context context, String svagUrl ) {
    if ( TextUtils.isEmpty( svagUrl ) ) {
      return "";
    }
    if ( !svagUrl.contains( "/" ) ) {
      return "";
    }
    // The emoji directory has no trailing slash, so the name keeps its slash: "h/x/a.svga" maps to
    // the emoji directory plus "/a.svga".
    String svgaFilePath = getEmojiDir() + svagUrl.substring( svagUrl.lastIndexOf( "/" ),
        svagUrl.length() );
    if ( new File( svgaFilePath ).exists() ) {
      return svgaFilePath;
    } else {
      // A miss starts a download when storage permission is granted and returns "" for now; a
      // later call finds the file.
      downloadSvgaGift( context, svagUrl );
    }
    return "";
  }


  public static String getGiftPath( Context context, String svagUrl ) {
    if ( TextUtils.isEmpty( svagUrl ) ) {
      return "";
    }
    if ( !svagUrl.contains( "/" ) ) {
      return "";
    }
    // The gift directory ends with "/", so the name is taken after the last slash.
    String svgaFilePath = getGiftDir() + svagUrl.substring( svagUrl.lastIndexOf( "/" ) + 1,
        svagUrl.length() );
    if ( new File( svgaFilePath ).exists() ) {
      return svgaFilePath;
    }
    return "";
  }

  public static boolean hasStoragePermission( Context context ) {
    // Both the write and the read external storage permissions must be granted.
    if ( ContextCompat.checkSelfPermission( context, Manifest.permission.WRITE_EXTERNAL_STORAGE )
        == PackageManager.PERMISSION_GRANTED && (
        ContextCompat.checkSelfPermission( context, Manifest.permission.READ_EXTERNAL_STORAGE )
            == PackageManager.PERMISSION_GRANTED ) ) {
      return true;
    }
    return false;
  }


  public static String getGiftDir() {
    String path = App.getInstance().getFilesDir() + File.separator + "svgaGift/";
    boolean result = new File( path ).mkdirs();
    return path;
  }

  /**
   * Any exception while resolving external storage makes this return "".
   */
  public static String getRecordDir() {
    try {
      String path =
          Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "com"
              + ".cybetra.yami" + "/record";
      boolean exited = new File( path ).mkdirs();
      return path;
    } catch ( Exception e ) {
    }
    return "";
  }

  public static String getEmojiDir() {
    String path = Environment.getExternalStorageDirectory()
        .getAbsolutePath() + File.separator + "com.cybetra.yami/svagEmoji";
    boolean result = new File( path ).mkdirs();
    return path;
  }

  public static String getGiftFileUrl( String svagUrl ) {
    if ( TextUtils.isEmpty( svagUrl ) ) {
      return "";
    }
    if ( !svagUrl.contains( "/" ) ) {
      return "";
    }
    String svgaFilePath = getGiftDir() + svagUrl.substring( svagUrl.lastIndexOf( "/" ) + 1,
        svagUrl.length() );
    if ( new File( svgaFilePath ).exists() ) {
      return "file://" + svgaFilePath;
    }
    return "";
  }

}
