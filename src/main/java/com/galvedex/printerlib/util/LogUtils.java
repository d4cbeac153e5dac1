package com.galvedex.printerlib.util;

import android.util.Log;

/**
 * LogUtils - 日志工具类
 * 提供 IMIN 打印模块的日志调试支持，默认 TAG="imin_print_cmd"。
 * 当单条日志字符串超过指定最大长度时，自动切分分批输出，方便查看超长指令数据。
 *
 * <p>示例:</p>
 * <pre>
 *   // 默认 TAG，指定最大长度
 *   LogUtils.showLogCompletion("printCmd: 1B 40 1B 61 01", 4096);
 *   // 输出: "-------------->printCmd: 1B 40 1B 61 01"
 *
 *   // 自定义 TAG 和最大长度
 *   LogUtils.showLogCompletion("BTPrinter", "Print started", 2048);
 * </pre>
 */
public class LogUtils {

    private static final String TAG = "imin_print_cmd";

    /**
     * 输出日志（指定最大长度，默认 TAG）
     *
     * <p>当 {@code data.length() <= maxLength} 时直接打印。
     * 当 {@code data.length() > maxLength} 时循环分批打印，
     * 每批前缀为 "-------------->[N]"（N 从 1 递增）。</p>
     *
     * @param data      待输出的日志字符串
     * @param maxLength 单批最大长度（字符数）
     */
    public static void showLogCompletion(String data, int maxLength) {
        if (data.length() > maxLength) {
            int i;
            int max = 0;
            // Starting i above maxLength forces the first pass. Each pass logs maxLength chars and
            // drops them, stopping once the rest fits; maxLength must be positive or data never
            // shrinks. Example: 10 chars with maxLength 4 log as [1] 4, [2] 4, [3] 2.
            for (i = maxLength + 1; i > maxLength; i = data.length()) {
                max += 1;
                Log.d(TAG, "-------------->[" + max + "] \n" + data.substring(0, maxLength));
                data = data.substring(maxLength);
            }
            // This always holds after the loop. The remainder holds 1 to maxLength chars, so the
            // last batch is never empty.
            if (i <= maxLength) {
                max += 1;
                Log.d(TAG, "-------------->[" + max + "] \n" + data);
            }
        } else {
            Log.d(TAG, "-------------->" + data);
        }
    }

    /**
     * 输出日志（指定 TAG 和最大长度）
     *
     * @param tag       日志标签
     * @param data      待输出的日志字符串
     * @param maxLength 单批最大长度（字符数）
     */
    public static void showLogCompletion(String tag, String data, int maxLength) {
        if (data.length() > maxLength) {
            int i;
            int max = 0;
            // Same batching as the default-tag overload.
            for (i = maxLength + 1; i > maxLength; i = data.length()) {
                max += 1;
                Log.d(tag, "-------------->[" + max + "] \n" + data.substring(0, maxLength));
                data = data.substring(maxLength);
            }
            if (i <= maxLength) {
                max += 1;
                Log.d(tag, "-------------->[" + max + "] \n" + data);
            }
        } else {
            Log.d(tag, "-------------->" + data);
        }
    }

}
