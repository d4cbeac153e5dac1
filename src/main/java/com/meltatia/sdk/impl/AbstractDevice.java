/*
 * Base for device implementations: it offers state and argument checks that throw DeviceException
 * with small negative codes, and it turns native result codes into DeviceException with readable
 * messages. The boolean flags record whether the device is open and whether a general, present or
 * absent operation is running or waiting. The check methods read these flags, and the
 * handle*Result methods clear them and pass the result to a listener on a new thread. Blocking
 * calls wait on the shared monitor object until notifyForWait or a timeout wakes them.
 */
package com.meltatia.sdk.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.SparseArray;

import com.meltatia.Device;
import com.meltatia.DeviceException;
import com.meltatia.OperationListener;
import com.meltatia.OperationResult;
import com.meltatia.sdk.helper.TerminalHelper;
import com.meltatia.sdk.util.Debug;
import com.meltatia.sdk.util.ErrorCode;

public abstract class AbstractDevice implements Device {
	/**
	 * Hardware error messages, keyed by the negated hardware index from
	 * ErrorCode.transfer2HardWareErrorCode. It is not filled in here and stays null until
	 * something outside this class assigns it, so throwsExceptionByErrorResult checks for null
	 * before using it.
	 */
	public static SparseArray<String> ERROR_HARD_INFOS;

	/**
	 * Public error codes given to DeviceException; ERR_TIME_OUT is used both by the local timeout
	 * checks and when a native timeout code is translated.
	 */
	public static final int ERR_CANCEL = -9;
	public static final int ERR_NO_INFO = -10;
	public static final int ERR_TIME_OUT = -11;

	// Linux kernel error code.
	protected static final int PERMISSION_CODE = -13;

	// Meltatia_reserved error code
	protected static final int INTERRUPTED_CODE = -4;
	/**
	 * These reserved codes are compared both with the raw native code, before translation, and
	 * with the translated software code in throwsExceptionByErrorResult.
	 */
	protected static final int DEVICE_HAS_OPENED_CODE = -254;
	protected static final int DEVICE_NOT_OPENED_CODE = -255;
	protected static final int INVALID_ARGUMENT_CODE = -252;
	protected static final int NO_IMPLEMENT_CODE = -253;
	protected static final int TIMEOUT_CODE = -110;
	protected static final int TIMEOUT_CODE_2 = -202;
	protected static final int ARGUMENT_CODE = -22;

	// Linux error messages, keyed by the negated error code.
	protected static final SparseArray<String> ERROR_INFOS = new SparseArray<String>() {
		{
			put(1, "Operation not permitted");
			put(2, "No such file or directory");
			put(3, "No such process");
			put(4, "Interrupted system call");
			put(5, "I/O error");
			put(6, "No such device or address");
			put(7, "Arg list too long");
			put(8, "Exec format error");
			put(9, "Bad file number");
			put(10, "No child processes");
			put(11, "Try again");
			put(12, "Out of memory");
			put(13, "Permission denied");
			put(14, "Bad address");
			put(15, "Block device required");
			put(16, "Device or resource busy");
			put(17, "File exists");
			put(18, "Cross-device link");
			put(19, "No such device");
			put(20, "Not a directory");
			put(21, "Is a directory");
			put(22, "Invalid argument");
			put(23, "File table overflow");
			put(24, "Too many open files");
			put(25, "Not a typewriter");
			put(26, "Text file busy");
			put(27, "File too large");
			put(28, "No space left on device");
			put(29, "Illegal seek");
			put(30, "Read-only file system");
			put(31, "Too many links");
			put(32, "Broken pipe");
			put(33, "Math argument out of domain of func");
			put(34, "Math result not representable");
			put(35, "Resource deadlock would occur");
			put(36, "File name too long");
			put(37, "No record locks available");
			put(38, "Function not implemented");
			put(39, "Directory not empty");
			put(40, "Too many symbolic links encountered");
			put(41, " Operation would block");
			put(42, "No message of desired type");
			put(43, "Identifier removed");
			put(44, "Channel number out of range");
			put(45, "Level 2 not synchronized");
			put(46, "Level 3 halted");
			put(47, "Level 3 reset");
			put(48, "Link number out of range");
			put(49, "Protocol driver not attached");
			put(50, "No CSI structure available");
			put(51, "Level 2 halted");
			put(52, "Invalid exchange");
			put(53, "Invalid request descriptor");
			put(54, "Exchange full");
			put(55, "No anode");
			put(56, "Invalid request code");
			put(57, "Invalid slot");
			put(58, "Dead lock");
			put(59, "Bad font file format");
			put(60, "Device not a stream");
			put(61, "No data available");
			put(62, "Timer expired");
			put(63, "Out of streams resources");
			put(64, "Machine is not on the network");
			put(65, "Package not installed");
			put(66, "Object is remote");
			put(67, "Link has been severed");
			put(68, "Advertise error");
			put(69, "Srmount error");
			put(70, "Communication error on send");
			put(71, "Protocol error");
			put(72, "Multihop attempted");
			put(73, "RFS specific error");
			put(74, "Not a data message");
			put(75, "Value too large for defined data type");
			put(76, "Name not unique on network");
			put(77, "File descriptor in bad state");
			put(78, "Remote address changed");
			put(79, "Can not access a needed shared library");
			put(80, "Accessing a corrupted shared library");
			put(81, ".lib section in a.out corrupted");
			put(82, "Attempting to link in too many shared libraries");
			put(83, "Cannot exec a shared library directly");
			put(84, "Illegal byte sequence");
			put(85, "Interrupted system call should be restarted");
			put(86, "Streams pipe error");
			put(87, "Too many users");
			put(88, "Socket operation on non-socket");
			put(89, "Destination address required");
			put(90, "Message too long");
			put(91, "Protocol wrong type for socket");
			put(92, "Protocol not available");
			put(93, "Protocol not supported");
			put(94, "Socket type not supported");
			put(95, "Operation not supported on transport endpoint");
			put(96, "Protocol family not supported");
			put(97, "Address family not supported by protocol");
			put(98, "Address already in use");
			put(99, "Cannot assign requested address");
			put(100, "Network is down");
			put(101, "Network is unreachable");
			put(102, "Network dropped connection because of reset");
			put(103, "Software caused connection abort");
			put(104, "Connection reset by peer");
			put(105, "No buffer space available");
			put(106, "Transport endpoint is already connected");
			put(107, "Transport endpoint is not connected");
			put(108, "Cannot send after transport endpoint shutdown");
			put(109, "Too many references: cannot splice");
			put(110, "Connection timed out");
			put(111, "Connection refused");
			put(112, "Host is down");
			put(113, "No route to host");
			put(114, "Operation already in progress");
			put(115, "Operation now in progress");
			put(116, "Stale NFS file handle");
			put(117, "Structure needs cleaning");
			put(118, "Not a XENIX named type file");
			put(119, "No XENIX semaphores available");
			put(120, "Is a named type file");
			put(121, "Remote I/O error");
			put(122, "Quota exceeded");
			put(123, "No medium found");
			put(124, "Wrong medium type");
		}
	};

	public static final int DEFAULT_ID = 0;

	/**
	 * whether the device is opened.
	 */
	protected boolean isOpened = false;
	/**
	 * whether there is a pending operation.
	 */
	protected boolean isRun = false;
	/**
	 * Each of these flag pairs is cleared only by its own handler: isWaiting/isRun by
	 * handleResult, the Present pair by handlePresentResult and the Absent pair by
	 * handleAbsentResult.
	 */
	protected boolean isWaiting = false;
	protected boolean isRunPresent = false;
	protected boolean isRunAbsent = false;
	protected boolean isWaitingPresent = false;
	protected boolean isWaitingAbsent = false;

	/**
	 * Monitor shared by waitUntilNotify, waitUntilNotifyOrTimeout and notifyForWait; all three
	 * must synchronize on this same instance.
	 */
	protected Object object = new Object();

	/**
	 * Starts at -1 and is not changed anywhere in this class.
	 */
	protected int currentID = -1;

	public AbstractDevice() {
	}

	/**
	 * Throws code -1 when isOpened is false, so it passes only on an open device.
	 */
	public void checkNotOpened() throws DeviceException {
		if (!isOpened) {
			throw new DeviceException(-1);
		}
		return;
	}

	/**
	 * Throws when the elapsed time reaches the limit. For example, startTime 1000, now 1500 and
	 * timeout 500 gives 500 >= 500, which throws ERR_TIME_OUT.
	 */
	public void checkTimeout(long startTime, long now, int timeout)
			throws DeviceException {
		// The use of long is just to avoid an edge condition of time overflow.
		if ((now - startTime) >= timeout) {
			throw new DeviceException(ERR_TIME_OUT);
		}
	}

	/**
	 * A zero timeout fails at once with ERR_TIME_OUT, before any waiting starts.
	 */
	public void checkTimeoutBefore(int timeout) throws DeviceException {
		if (timeout == 0) {
			throw new DeviceException(ERR_TIME_OUT);
		}
	}

	/**
	 * Throws code -1 when isOpened is true, so it passes only while the device is closed.
	 */
	public final void checkOpened() throws DeviceException {
		if (isOpened) {
			throw new DeviceException(-1);
		}
	}

	/**
	 * Throws -3 if an operation is already marked as running.
	 */
	protected void checkPending() throws DeviceException {
		if (isRun) {
			throw new DeviceException(-3);
		}
	}

	/**
	 * Utility method.
	 */
	protected void checkNotRun() throws DeviceException {
		// Throws -4 when no operation is marked as running.
		if (!isRun) {
			throw new DeviceException(-4);
		}
	}

	/**
	 * Clears the flags before the listener thread starts. The listener then runs on its own
	 * thread, which does not hold this object's lock.
	 */
	protected synchronized void handleResult(OperationListener listener,
			OperationResult result) {
		isWaiting = false;
		isRun = false;
		HandleResultThread thread = new HandleResultThread(listener, result);
		thread.start();
	}

	protected synchronized void handlePresentResult(OperationListener listener,
			OperationResult result) {
		// Unlike handleResult, the thread starts before the flags are cleared, so the listener can
		// run while isRunPresent is still true.
		HandleResultThread thread = new HandleResultThread(listener, result);
		thread.start();
		isWaitingPresent = false;
		isRunPresent = false;
	}

	protected synchronized void handleAbsentResult(OperationListener listener,
			OperationResult result) {
		HandleResultThread thread = new HandleResultThread(listener, result);
		thread.start();
		isWaitingAbsent = false;
		isRunAbsent = false;
	}

	/**
	 * Every path ends in a DeviceException, so this method never returns normally. The raw code is
	 * checked first against exact native values, such as -252 giving -7. After that, the code
	 * translated by ErrorCode decides the outcome. A translated value of 0 takes the hardware
	 * path.
	 */
	public final void throwsExceptionByErrorResult(int errorCode)
			throws DeviceException {
		// log for debug
		Debug.debug("<<<<<  AbstractDevice throwsExceptionByErrorResult"
				+ errorCode);
		int softErrorCode = ErrorCode.transfer2SoftWareErrorCode(errorCode);
		String errorMsg;
		if (-251 == errorCode) {
			errorMsg = "Error from JNI! Error normal, Native result code = "
					+ errorCode + ".";
			throw new DeviceException(-6, errorMsg);
		}
		if (INVALID_ARGUMENT_CODE == errorCode) {
			errorMsg = "Error from JNI! Invalid argument, Native result code = "
					+ errorCode + ".";
			throw new DeviceException(-7, errorMsg);
		}
		if (NO_IMPLEMENT_CODE == errorCode) {
			errorMsg = "Error from JNI! Method not implement, Native result code = "
					+ errorCode + ".";
			throw new DeviceException(-6, errorMsg);
		}
		if (DEVICE_HAS_OPENED_CODE == errorCode) {
			errorMsg = "Error from JNI! Device has opened, Native result code = "
					+ errorCode + ".";
			throw new DeviceException(-6, errorMsg);
		}
		if (DEVICE_NOT_OPENED_CODE == errorCode) {
			errorMsg = "Error from JNI! Device not open, Native result code = "
					+ errorCode + ".";
			throw new DeviceException(-6, errorMsg);
		}
		// duplicate user key
		if (-76800 == errorCode) {
			errorMsg = "Error from JNI! Duplicate user key, Native result code = "
					+ errorCode + ".";
			throw new DeviceException(-8, errorMsg);
		}
		// A software code of 0 means the error is read as a hardware one. A hardware index of 0
		// gives only a generic message, and a nonzero index is described from ERROR_HARD_INFOS
		// when that table has an entry.
		if (0 == softErrorCode) {
			// hardware error messages are looked up by the negated hardware code
			int index = ErrorCode.transfer2HardWareErrorCode(errorCode);
			if (index == 0) {
				Debug.debug("AbstractDevice throwsExceptionByErrorResult>>>>>");
				errorMsg = "Operation error! Native result code = " + errorCode;
				throw new DeviceException(errorMsg);
			}
			if ((ERROR_HARD_INFOS != null) && (ERROR_HARD_INFOS.get(-index)!=null)) {
				errorMsg = String.format(
						"Operation error! Hard Error code = %s, Hard Error message = %s,Native result code = %s",
						index, ERROR_HARD_INFOS.get(-index), errorCode);
				throw new DeviceException(errorMsg);
			}
			errorMsg = "Operation error! Hard Error code = " + index
					+ ", Native result code = " + errorCode + ".";
			throw new DeviceException(errorMsg);
		}
		// These software codes are matched before the ERROR_INFOS lookup, so -13, -22, -4 and -110
		// never reach the table text for their keys.
		if (PERMISSION_CODE == softErrorCode) {
			errorMsg = "Native result code = " + errorCode + ".";
			throw new DeviceException(-5, errorMsg);
		} else if (NO_IMPLEMENT_CODE == softErrorCode) {
			errorMsg = "Native result code = " + errorCode + ".";
			throw new DeviceException(-2, errorMsg);
		} else if (TIMEOUT_CODE == softErrorCode
				|| TIMEOUT_CODE_2 == softErrorCode) {
			errorMsg = "time out" + ", Native result code = " + errorCode + ".";
			throw new DeviceException(ERR_TIME_OUT, errorMsg);
		} else if (INTERRUPTED_CODE == softErrorCode) {
			errorMsg = "Native result code = " + errorCode + ".";
			throw new DeviceException(-4, errorMsg);
		} else if (DEVICE_HAS_OPENED_CODE == softErrorCode
				|| DEVICE_NOT_OPENED_CODE == softErrorCode) {
			errorMsg = "Native result code = " + errorCode + ".";
			throw new DeviceException(-1, errorMsg);
		} else if (INVALID_ARGUMENT_CODE == softErrorCode
				|| ARGUMENT_CODE == softErrorCode) {
			errorMsg = "Native result code = " + errorCode + ".";
			throw new DeviceException(-7, errorMsg);
		} else {
			// Any code left over is described from the Linux message table. For example, software
			// code -16 looks up key 16, "Device or resource busy". A code with no entry gets only
			// the native code in its message.
			String errorInfo = ERROR_INFOS.get(-softErrorCode);
			if (errorInfo != null) {
				errorMsg = String
						.format("Operation error! Error code = %s, Error message = %s, Native result code = %s",
								softErrorCode, errorInfo, errorCode);
				throw new DeviceException(errorMsg);
			}
			errorMsg = "Operation error! Native result code = " + errorCode
					+ ".";
			throw new DeviceException(errorMsg);
		}
	}

	/**
	 * Throws -1 unless a general operation is currently waiting.
	 */
	protected void checkNotWaiting() throws DeviceException {
		if (!isWaiting) {
			throw new DeviceException(-1);
		}
	}

	/**
	 * Passes if either isWaiting or the isPresent argument is true.
	 */
	protected void checkNotWaiting(boolean isPresent) throws DeviceException {
		if (!isWaiting && !isPresent) {
			throw new DeviceException(-1);
		}
	}

	/**
	 * if the timeout = -1, then return the max integer val; if the timeout<
	 * -1,then throws DeviceException.
	 * 
	 * @param timeout
	 * @return
	 * @throws DeviceException
	 */
	public final int checkAndTransferTimeout(int timeout)
			throws DeviceException {
		Debug.debug("<<<<<AbstractDevice checkAndTransferTimeout " + timeout);
		int realTimeOut;
		if (timeout < -1) {
			throw new DeviceException(-7);
		} else if (timeout == -1) {
			realTimeOut = Integer.MAX_VALUE;
		} else {
			realTimeOut = timeout;
		}
		Debug.debug("AbstractDevice checkAndTransferTimeout>>>>>");
		return realTimeOut;
	}

	public final void checkNull(Object obj) throws DeviceException {
		if ((obj == null) || obj.equals(null)) {
			throw new DeviceException(-7);
		}
	}

	/**
	 * Only command ID 0x80 is accepted; any other value throws -7.
	 */
	public final void checkSendControlCommandCmdID(int cmdId)
			throws DeviceException {
		if (cmdId != 0x80) {
			throw new DeviceException(-7);
		}
	}

	/**
	 * Requires exactly one byte with a value from 0 to 7. For example, {3} passes, while {8} or a
	 * two-byte array throws -7. A null array causes a NullPointerException on the length read.
	 */
	public final void checkSendControlCommandByteArray(byte[] pContrls)
			throws DeviceException {
		if (pContrls.length != 1) {
			throw new DeviceException(-7);
		}
		byte b = pContrls[0];
		if (b != 0 && b != 1 && b != 2 && b != 3 && b != 4 && b != 5 && b != 6
				&& b != 7) {
			throw new DeviceException(-7);
		}
	}

	/**
	 * Asks the user to grant the overlay permission if it is missing.
	 * 
	 * @param context
	 */
	public void requestAlertWindowPermission(Context context) {
		// When permission is missing, context must be an Activity, or the cast throws
		// ClassCastException. The result comes back through that Activity with request code 1.
		if (!Settings.canDrawOverlays(context)) {

			Intent intent = new Intent(
					Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
			((Activity) context).startActivityForResult(intent, 1);
		}
	}

	/**
	 * The only accepted id is DEFAULT_ID (0).
	 */
	protected void checkDefaultID(int id) throws DeviceException {
		if (id != DEFAULT_ID) {
			throw new DeviceException(-7);
		}
	}

	/**
	 * Despite the name, this rejects zero as well as negatives, so only values of 1 or more pass.
	 */
	protected void checkIntLessFrom0(int value) throws DeviceException {
		if (value <= 0) {
			throw new DeviceException(-7);
		}
	}

	protected void checkLongLessFrom0(long value) throws DeviceException {
		if (value <= 0) {
			throw new DeviceException(-7);
		}
	}

	/**
	 * Zero is allowed here; only negatives throw -7.
	 */
	protected void checkIntLess0(int value) throws DeviceException {
		if (value < 0) {
			throw new DeviceException(-7);
		}
	}

	/**
	 * Both bounds are inclusive, so with min 1 and max 3, the values 1 and 3 both pass.
	 */
	protected void checkIntRange(int value, int min, int max)
			throws DeviceException {
		if (value < min || value > max) {
			throw new DeviceException(-7);
		}
	}
	
	protected void checkMasterKeyLength(byte[] masterKey) throws DeviceException {
		Debug.debug("<<<<<AbstractDevice checkMasterKeyLength ");
		int keyLength = masterKey.length;
		// Only lengths of 8, 16 or 24 bytes pass; a null key throws NullPointerException when its
		// length is read.
		if (keyLength == 8 || keyLength == 16 || keyLength == 24) {
		} else {
			throw new DeviceException(-7);
		}
		Debug.debug("AbstractDevice checkMasterKeyLength>>>>>");
	}

	/**
	 * Returns null for null input; otherwise it encodes with the platform default charset.
	 */
	protected byte[] string2ByteArray(String str) {
		byte[] strbyte = null;
		if (str == null) {
			return strbyte;
		}
		strbyte = str.getBytes();
		return strbyte;
	}

	/**
	 * Treats null and empty arrays alike, returning 0.
	 */
	protected int getArryLength(byte[] arry) {
		int length = 0;
		if (arry == null || (arry != null && arry.length == 0)) {
			length = 0;
		} else {
			length = arry.length;
		}
		return length;
	}

	/**
	 * Always throws: -5 when the translated code is the permission code, otherwise an exception
	 * whose message contains the raw code.
	 */
	public void dealWithErrorResultInOpen(int errorCode) throws DeviceException {
		// log for debug
		Debug.debug("<<<<<AbstractDevice dealWithErrorResultInOpen ");
		if (ErrorCode.transfer2SoftWareErrorCode(errorCode) == PERMISSION_CODE) {
			throw new DeviceException(-5);
		} else {
			Debug.debug("AbstractDevice dealWithErrorResultInOpen>>>>>");
			throw new DeviceException("open error! Error code = " + errorCode);
		}
	}

	/**
	 * Delegates to TerminalHelper; the debug lines only bracket the call.
	 */
	public int getDeviceType() {
		// log for debug
		Debug.debug("<<<<<AbstractDevice getDeviceType");
		int terminalType = TerminalHelper.getTerminalType();
		Debug.debug("AbstractDevice getDeviceType>>>>>");
		return terminalType;
	}

	/**
	 * Both counters are fixed at 0 here.
	 */
	@Override
	public long getUsageCount() {
		return 0;
	}

	@Override
	public long getFailCount() {
		return 0;
	}

	// common
	protected void waitUntilNotify() throws DeviceException {
		try {
			synchronized (object) {
				// Blocks until notifyForWait is called or the thread is interrupted. A notify sent
				// before this wait begins is not stored, so it does not wake this thread.
				object.wait();
			}
		} catch (InterruptedException e) {
			throw new DeviceException("opertation(wait) is interrupted!");
		}
	}

	protected void waitUntilNotifyOrTimeout(int timeout) throws DeviceException {
		try {
			synchronized (object) {
				// A timeout of 0 means wait with no limit under Object.wait, and a negative value
				// throws IllegalArgumentException. On return, the caller cannot tell whether it
				// was notified or the time ran out.
				object.wait(timeout);
			}
		} catch (InterruptedException e) {
			throw new DeviceException("opertation(wait) is interrupted!");
		}
	}

	protected void notifyForWait() {
		synchronized (object) {
			// notify wakes only one thread waiting on the monitor.
			object.notify();
		}
	}

	protected void sleep(long millis) throws DeviceException {
		try {
			// An interrupt is turned into a DeviceException; Thread.sleep clears the interrupt
			// flag when it throws.
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new DeviceException("opertation(sleep) is interrupted!");
		}
	}

	/**
	 * Maps input 9 to 3, 8 to 0, 5 to 2 and 4 to 1. Any other input keeps the default 4, so no
	 * value is rejected even though the signature declares DeviceException.
	 */
	protected int convertAlgorithm(int algorithm) throws DeviceException {
		int mAlgorithm = 4;
		switch (algorithm) {
		case 9:
			mAlgorithm = 3;
			break;
		case 8:
			mAlgorithm = 0;
			break;
		case 5:
			mAlgorithm = 2;
			break;
		case 4:
			mAlgorithm = 1;
			break;
		}
		return mAlgorithm;
	}

	/**
	 * Utility classes.
	 */
	protected class HandleResultThread extends Thread {
		OperationListener listener;
		OperationResult result;

		public HandleResultThread(OperationListener listener,
				OperationResult result) {
			this.listener = listener;
			this.result = result;
		}

		public void run() {
			listener.handleResult(result);
		}
	}
}
