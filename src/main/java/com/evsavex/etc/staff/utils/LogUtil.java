/*
 * Appends timestamped lines to one log file per day in a folder on external storage, and lists
 * those files newest first. writeLog and writeLogError both end in writeLogSynchro. getLogPathAll
 * reads the folder back and sorts it with sortLogFile, and getLogPathByfist turns the first names
 * into full paths. getFolder resolves the folder for both the writers and the readers.
 */
package com.evsavex.etc.staff.utils;

import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class LogUtil {

    // 数据保存路径
    public final static String FOLDER = "/mnt/sdcard/51Etc/bleLog/";
    /**
     * A file name is FILE_START + yyyy-MM-dd + FILE_END, which is 8 + 10 + 4 = 22 characters;
     * getLogPathAll filters on that length.
     */
    public final static String FILE_START = "ble_log_";
    public final static String FILE_END = ".txt";

    /**
     * Renders the stack trace of e into memory, appends it to the day's log and returns it; it
     * returns an empty string only if closing the buffer throws IOException.
     */
    public static String writeLogError(Throwable e) {
        ByteArrayOutputStream baos = null;
        PrintStream printStream = null;
        try {
            baos = new ByteArrayOutputStream();
            printStream = new PrintStream(baos);
            e.printStackTrace(printStream);
            String error = baos.toString();
            baos.close();
            writeLog(error);
            return error;
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return "";
    }

    /**
     * 追加写入日志
     *
     * @param logStr
     */
    public static void writeLog(String logStr) {
        // Any Exception from the write, including one caused by a null logStr, is dropped here and
        // does not reach the caller.
        try {
            writeLogSynchro(logStr);
        } catch (Exception e) {
        }
    }

    public static void writeLogSynchro(String logStr) {
        // Backslashes are removed first, so escaped JSON such as {\"a\":1} is stored as {"a":1}.
        logStr = logStr.replace("\\", "");
        Date nowdate = new Date();

        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(nowdate);
        String date = new SimpleDateFormat("yyyy-MM-dd").format(nowdate);
        // Only the date picks the file, so all lines from one local day share a file and a new
        // file starts at midnight.
        String filePath = getFolder() + FILE_START + date + FILE_END;
        File file = null;
        FileWriter fw = null;
        try {
            file = new File(getFolder());
            if (!file.exists()) {
                file.mkdirs();
            }
            // The file is opened in append mode, so the day's earlier lines are kept; each entry
            // ends with CRLF.
            fw = new FileWriter(filePath, true);
            fw.write(time + "：" + logStr + "\r\n");
            fw.flush();
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fw != null) {
                try {
                    fw.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 获取降序的所有日志地址
     *
     * @return
     */
    public synchronized static List<String> getLogPathAll() {
        try {
            File f = new File(getFolder());
            // Returns null when the folder is missing or empty; a folder that holds only other
            // files gives an empty list instead.
            if (!f.exists()
                    || f.list() == null
                    || f.list().length == 0) {
                return null;
            }
            List<String> paths = new ArrayList<>();
            File[] filePaths = f.listFiles();
            // Keeps only names that start with FILE_START and are exactly 22 characters after
            // trimming.
            for (File item : filePaths) {
                // 只保留按日期命名的日志文件
                if (item.getName().startsWith(FILE_START) && item.getName().trim().length() == FILE_START.length() + 10 + FILE_END.length()) {
                    paths.add(item.getName());
                }
            }
            // 降序排序
            sortLogFile(paths);
            return paths;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取数量、按时间降序排列好的 日志地址
     *
     * @param count
     * @return
     */
    public synchronized static String[] getLogPathByfist(int count) {
        try {
            List<String> paths = getLogPathAll();
            if (paths != null) {
                String localPath = null;
                // Limits count to the number of files: with 5 logs, count 3 gives 3 paths and
                // count 10 gives 5.
                count = paths.size() > count ? count : paths.size();
                String[] urls = new String[count];
                for (int i = 0; i < urls.length; i++) {
                    localPath = getFolder() + paths.get(i);
                    urls[i] = localPath;
                }
                return urls;
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 文件名日期降序排列
     *
     * @param paths
     */
    public synchronized static void sortLogFile(List<String> paths) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Collections.sort(paths, new Comparator<String>() {
            @Override
            public int compare(String s1, String s2) {
                // Strips the prefix and suffix to leave the yyyy-MM-dd part, which is then parsed
                // for comparison.
                s1 = s1.replace(FILE_START, "").replace(FILE_END, "");
                s2 = s2.replace(FILE_START, "").replace(FILE_END, "");
                Date dt1 = null;
                try {
                    dt1 = format.parse(s1.trim());
                    Date dt2 = format.parse(s2.trim());
                    // When s1 holds the later date this returns -1, so newer files come first.
                    if (dt1.compareTo(dt2) == 1) {
                        return -1;
                    } else {
                        return 1;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Unparsable names sort to the end: a failure on s1 returns 1, and a failure on s2
                // returns -1.
                if (dt1 == null) {
                    return 1;
                } else {
                    return -1;
                }
            }
        });
    }

    /**
     * 获取存储文件夹
     *
     * @return
     */
    public static String getFolder() {
        // Replaces the /mnt/sdcard prefix of FOLDER with the device's external storage path; the
        // trailing slash is kept so file names can be appended directly.
        return FOLDER.replace("/mnt/sdcard", Environment.getExternalStorageDirectory().getPath());
    }

}
