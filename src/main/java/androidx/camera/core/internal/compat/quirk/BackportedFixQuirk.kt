/*
 * Sorts a subclass's knownIssue into an ik8 status and turns that status into a boolean. The
 * status is NotApplicable when invoking the issue's d yields false. It is Fixed when the
 * fingerprint is listed or the shared manager's set holds 5, and NotFixed otherwise. The manager
 * is created once, on first use.
 */
package androidx.camera.core.internal.compat.quirk

import android.annotation.SuppressLint
import android.os.Build
import androidx.camera.core.impl.Quirk
import unnamed.ek0
import unnamed.hr8
import unnamed.ik8
import unnamed.ui4

/**
 * Base class of quirks whose known issue may already be fixed on the device by a backported fix.
 */
@SuppressLint("CameraXQuirksClassDetector")
public abstract class BackportedFixQuirk internal constructor() : Quirk {

    public fun hasIssue(): Boolean {
        val manager = backportedFixManager
        val issue = knownIssue
        val status = if (issue.d.invoke() as Boolean) {
            // 指纹在列表中或管理器报告修复 5 已应用时视为已修复
            if (!issue.c.contains(Build.FINGERPRINT) &&
                !((manager.a.l as hr8).value as Set<*>).contains(5)
            ) {
                ik8.NotFixed
            } else {
                ik8.Fixed
            }
        } else {
            ik8.NotApplicable
        }
        // 状态序号 1 和 2 表示没有问题
        return when (status.ordinal) {
            // The answer follows each constant's ordinal, not its name, so reordering ik8's
            // constants changes which statuses count as having the issue.
            1, 2 -> false
            0, 3 -> true
            else -> throw NoWhenBranchMatchedException()
        }
    }

    public abstract val knownIssue: ui4

    public companion object {
        /** 延迟创建的修复管理器 */
        public val backportedFixManager: ek0 by lazy { createBackportedFixManager() }

        /**
         * 创建一个`ek0`实例。
         *
         * @return 返回一个新创建的`ek0`实例。
         */
        private fun createBackportedFixManager(): ek0 {
            return ek0()
        }
    }
}
