/*
 * Drives a receipt printer through one of four back ends. open() picks the back end from the
 * device model and Android API level and records it in the inherited currentID: 0 is the native
 * PrinterInterface, 1 the bound IApiAdapterService, 2 a UsbPrinter and 3 a UsbDriver. Each public
 * print call checks that the device is open and then branches on currentID. Ids 0 and 1 receive
 * PrinterCommand bytes through printData, inside begin() and end(), while ids 2 and 3 get driver
 * calls directly. Text and barcode calls share setTextFormat, and bitmaps, PDF pages and HTML
 * become images whose placement depends on a static width that grows from 384 to 576 when the
 * adapter service connects.
 */
package com.meltatia.sdk.printer.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.usb.UsbDevice;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.meltatia.DeviceException;
import com.meltatia.apiadapter.aidl.IApiAdapterService;
import com.meltatia.jniinterface.PrinterFloydDitherInterface;
import com.meltatia.jniinterface.PrinterInterface;
import com.meltatia.jniinterface.SDKConstant;
import com.meltatia.pdfbox.android.PDFBoxResourceLoader;
import com.meltatia.pdfbox.pdmodel.PDDocument;
import com.meltatia.pdfbox.rendering.PDFRenderer;
import com.meltatia.printer.Format;
import com.meltatia.printer.PrinterDevice;
import com.meltatia.printer.PrinterHtmlListener;
import com.meltatia.sdk.common.Common;
import com.meltatia.sdk.impl.AbstractDevice;
import com.meltatia.sdk.impl.POSTerminalImpl;
import com.meltatia.sdk.printer.html.PrinterBitmapUtil;
import com.meltatia.sdk.printer.html.PrinterHtmlUtil;
import com.meltatia.sdk.util.ByteConvert2;
import com.meltatia.sdk.util.ByteUtil;
import com.meltatia.sdk.util.Debug;
import com.meltatia.sdk.util.Logger;
import com.meltatia.sdk.util.StringUtility;
import com.msprintsdk.PrintCmd;
import com.msprintsdk.UsbDriver;
import com.msprintsdk.UtilsTools;
import com.tx.printlib.UsbPrinter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

/**
 * Obtained through getInstance(), which creates one shared instance on its first call and returns
 * that same object afterwards.
 */
public class PrinterDeviceImpl extends AbstractDevice implements PrinterDevice{
	/**
	 * Package and service class of the adapter app, read from SDKConstant and used to build the
	 * explicit intent in bindAdapterAidl.
	 */
	private final String PACKAGE_NAME = SDKConstant.getApiAdapterPackageName();
	private final String SERVICE_NAME = SDKConstant.getApiAdapterPackageService();

	/**
	 * Static flag read by checkHtmlWorking(); while it is true, close() fails with error -6 and
	 * leaves the device open.
	 */
	public static boolean htmlWorking = false;

	/**
	 * Dot width used to place bitmaps on id 0 and to clip raster columns in getBytesByBitmap. It
	 * starts at 384 and becomes 576 when the adapter service connects. Because it is static and
	 * close() does not reset it, the change lasts for the rest of the process.
	 */
	private static int INTERNAL_PRINTEER_WIDTH = 384;
	/**
	 * Model string read from Common.getWPModel() when the singleton is created; open() and
	 * checkNotOpened() choose back ends from it.
	 */
	private static String wpModel = "";
	private static PrinterDevice instance = null;
	
	/**
	 * The model is read only when the instance is first created, so later model changes are not
	 * seen by this object.
	 */
	public static PrinterDevice getInstance() {
		if (instance == null) {
			instance = new PrinterDeviceImpl();
			wpModel = Common.getWPModel();
		}

		return instance;
	}

	/**
	 * Created once and reused, so unbindService in close() receives the same connection object
	 * that bindService was given.
	 */
	private AdapterConnection apiAdapterConn;
	/**
	 * Proxy set in onServiceConnected and used by every id 1 branch.
	 */
	private IApiAdapterService apiAdapterService;
	/**
	 * Driver for back end 2, created in open() when the API level is 25 or lower.
	 */
	private UsbPrinter mPrinter;
	/**
	 * Driver for back end 3, created when the API level is above 25 and then replaced by the
	 * object getMsUsbPrinter() returns.
	 */
	private UsbDriver msUsbPrinter;

	protected PrinterDeviceImpl(){

	}

	private static final String TAG = "PrinterDeviceImpl";

	public void checkHtmlWorking() throws DeviceException {
		if (htmlWorking) {
			throw new DeviceException(-6, "html is working,please retry.");
		}
	}

	/**
	 * Adds a wait to the inherited open check for service-bound models. For a model named exactly
	 * D3 or W22, in any case, with no proxy yet, it calls the inherited wait helper with 3000 and
	 * throws -2 if the proxy is still null. rk3288 and D22 pass the outer test but are excluded by
	 * the inner one, so they and all other models get only the inherited check.
	 */
	@Override
	public void checkNotOpened() throws DeviceException {
		super.checkNotOpened();
		if(wpModel.equalsIgnoreCase("D3") || wpModel.equalsIgnoreCase("W22") || wpModel.equalsIgnoreCase("rk3288") || wpModel.equalsIgnoreCase("D22")) {
			if(!wpModel.equalsIgnoreCase("rk3288") && !(wpModel.equalsIgnoreCase("D22"))) {
				if(apiAdapterService == null) {
					waitUntilNotifyOrTimeout(3000);
					if(apiAdapterService == null) {
						throw new DeviceException(-2, "bind apiAdapterService failed,apiAdapterService =" + apiAdapterService);
					}
				}
			}
		}
	}

	/**
	 * Opens logical device 0, the only id that open(int) acts on.
	 */
	public synchronized void open() throws DeviceException{
		open(0);
	}

	/**
	 * Refuses while HTML printing is flagged, then shuts down whichever back end open() selected.
	 * Back end 2 closes its UsbPrinter, while back end 3 only writes the SetClean command and
	 * keeps its driver object.
	 */
	public synchronized void close() throws DeviceException {
		Debug.debug("<<<<<printer close");
		int errorValue = 0;
		checkHtmlWorking();
		checkNotOpened();

		// If close() on the service throws RemoteException, the service is still unbound and the
		// device marked closed, and the -1 result is turned into an exception.
		if(currentID == 0){
			int result = PrinterInterface.close();
			if (result < 0) {
				errorValue = result;
				this.throwsExceptionByErrorResult(errorValue);
			}
		} else if(currentID == 1){
			int result = -1;
			try {
				result = apiAdapterService.close();
			} catch (RemoteException e) {
				Debug.debug(e.getMessage());
			} finally {
				Context mAppContext = POSTerminalImpl.getAndoridContext();
				mAppContext.unbindService(apiAdapterConn);
				isOpened = false;
			}

			if (result < 0) {
				errorValue = result;
				this.throwsExceptionByErrorResult(errorValue);
			}
		} else if(currentID == 2){
			mPrinter.close();
		} else if(currentID == 3){
			msUsbPrinter.write(PrintCmd.SetClean());
		}

		isOpened = false;
		Debug.debug("printer close>>>>>");
	}

	/**
	 * Not supported on any back end; every call throws error -2.
	 */
	public void cancelRequest() throws DeviceException{
		throw new DeviceException(-2);
	}

	/**
	 * Chooses the back end by substring of the model name. Names containing D3 or W22 bind the
	 * adapter service (id 1). Names containing rk3288 or D22 use a USB driver: UsbPrinter (id 2)
	 * on API 25 or lower, UsbDriver (id 3) above that. Any other model opens the native
	 * PrinterInterface (id 0). A logicalID other than 0 is only logged, and the device stays
	 * closed.
	 */
	public synchronized void open(int logicalID)throws DeviceException{
		Debug.debug("<<<<<printer open:"+logicalID);
		int errorValue = 0;
		checkOpened();
		//目前只支持logicalID = 0
		if (logicalID == 0) {
			if(wpModel.contains("D3") || wpModel.contains("W22")) {
				// currentID is set before binding, so the connection callback and any later call
				// already see the service back end while the bind is pending.
				currentID = 1;
				bindAdapterAidl();
			} else if(wpModel.contains("rk3288") || wpModel.contains("D22")) {
				Context mAppContext = POSTerminalImpl.getAndoridContext();
				if (Build.VERSION.SDK_INT <= 25) {
					mPrinter = new UsbPrinter(mAppContext);
					UsbDevice selectedDevice = mPrinter.getCorrectDevice();
					// getCorrectDevice() can return null. That case and a failed open both throw
					// -2 before isOpened or currentID change.
					if (selectedDevice == null || !mPrinter.open(selectedDevice)) {
						throw new DeviceException(-2, "UsbPrinter open failed.");
					} else {
						mPrinter.init();
						isOpened = true;
						currentID = 2;
					}
				} else {
					msUsbPrinter = new UsbDriver(mAppContext);
					msUsbPrinter = msUsbPrinter.getMsUsbPrinter();
					if (msUsbPrinter == null) {
						throw new DeviceException(-2, "UsbPrinter open failed.");
					} else {
						// openState decides the outcome. -1 and 1 throw -1 with different
						// messages. 0 marks the device open as id 3 and sends SetClean. Any other
						// value leaves the device closed without an exception.
						if(msUsbPrinter.openState == -1) {
							throw new DeviceException(-1, "Printer not connected!");
						} else if(msUsbPrinter.openState == 1) {
							throw new DeviceException(-1, "Printer unauthorized! Retry Open!");
						} else if(msUsbPrinter.openState == 0){
							isOpened = true;
							currentID = 3;
							msUsbPrinter.write(PrintCmd.SetClean());
						}
					}
				}
			} else {
				// A negative native result goes to throwsExceptionByErrorResult. Otherwise the
				// device is marked open as id 0, and resetFormat writes the PrinterCommand clear
				// bytes inside begin/end.
				int result = PrinterInterface.open();
				if (result < 0) {
					errorValue = result;
					this.throwsExceptionByErrorResult(errorValue);
				} else {
					isOpened = true;
					currentID = logicalID;
					this.resetFormat();
				}
			}
		} else {
			Debug.debug("printer open,logicalID not support ="+logicalID+">>>>>");
		}
		Debug.debug("printer open,model="+wpModel+",logicalID="+logicalID+",currentID ="+currentID+" >>>>>");
	}

	/**
	 * Starts the adapter service with an explicit intent, then binds it with BIND_AUTO_CREATE. For
	 * this back end isOpened is set in onServiceConnected, so after one call to the inherited wait
	 * helper with 3000 the method throws -6 if the callback has not yet run.
	 */
	private void bindAdapterAidl() throws DeviceException {
		Debug.debug("<<<<<printer bindPrinterAidl");
		Context mAppContext = POSTerminalImpl.getAndoridContext();
		Intent serviceIntent = new Intent();
	    serviceIntent.setClassName(PACKAGE_NAME, SERVICE_NAME);
	    mAppContext.startService(serviceIntent);
	    if (apiAdapterConn == null) {
	    	apiAdapterConn = new AdapterConnection();
	    }
	    
	    mAppContext.bindService(serviceIntent, apiAdapterConn, Context.BIND_AUTO_CREATE);
	    if(!isOpened) {
	    	waitUntilNotifyOrTimeout(3000);
	    }
	    if(!isOpened) {
			throw new DeviceException(-6, "bind PrintApiService failed,PrintApiService =" +apiAdapterService);
		}
	    Debug.debug("printer bindPrinterAidl>>>>>");
	}

	/**
	 * Runs on the main thread when the bind completes. It turns the binder into IApiAdapterService
	 * and opens the service with a new Binder object. Only after that does it flag the device open
	 * and widen the bitmap width. A RemoteException is printed and leaves isOpened false, so the
	 * check after the wait in bindAdapterAidl fails.
	 */
	private class AdapterConnection implements ServiceConnection{
		@Override
		public void onServiceConnected(ComponentName className, IBinder service) {
			try{
				Debug.debug("<<<<<printer PrinterConnection onServiceConnected + service="+service.getInterfaceDescriptor());
				apiAdapterService = IApiAdapterService.Stub.asInterface(service);
				apiAdapterService.open(new Binder());
				
				isOpened = true;
				// Width switch for the service back end; the id 0 margin code and getBytesByBitmap
				// read this static value.
				INTERNAL_PRINTEER_WIDTH = 576;
				Debug.debug("printer onServiceConnected IPrintApi = "+apiAdapterService+">>>>>");
			}catch(RemoteException e){
				e.printStackTrace();
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
		}
	}

	public synchronized void printText(Format format,String message)throws DeviceException{
		this.printText(format, message, false);
	}
	
	public synchronized void printText(String message)throws DeviceException{
		this.printText(null, message, false);
	}

	/**
	 * The println variants pass true, which makes printText add a line feed after the message.
	 */
	public synchronized void printlnText(String message)throws DeviceException{
		this.printText(null, message, true);
	}

	public synchronized void printlnText(Format format,String message)throws DeviceException{
		this.printText(format, message, true);
	}

	/**
	 * Applies formatting, writes the message and, when isItalic is true, a line feed, using each
	 * back end's own calls. With a non-null format the defaults from getDefaultParameters are sent
	 * first, so any parameter the format omits falls back to non-bold, medium, left and no reverse
	 * or inversion. With a null format setTextFormat sends nothing and the previous settings stay.
	 * Example: a format holding only align=center also turns bold off.
	 */
	private void printText(Format format,String message,boolean isItalic)throws DeviceException{
		Debug.debug("<<<<<printer printText");
		checkNotOpened();

		checkNull(message);

		if(currentID == 3) {
			if(format != null){
				setTextFormat(getDefaultParameters());
				Logger.debug("printText format.toString()" +format.toString());
			}

			setTextFormat(format);
			msUsbPrinter.write(PrintCmd.PrintString(message, 1));

			if(isItalic){
				msUsbPrinter.write(PrintCmd.PrintChargeRow());
			}
		} else if(currentID == 2){
			if(format != null){
				setTextFormat(getDefaultParameters());
			}
			setTextFormat(format);
			mPrinter.outputString(message);
			if(isItalic){
				mPrinter.newline();
			}
		} else {
			// For back ends 0 and 1 every command and the text go through printData between
			// begin() and end(). Running end() in finally keeps the native begin/end pair balanced
			// even when formatting or writing throws.
			try{
				begin();

				if(format != null){
					setTextFormat(getDefaultParameters());
				}
				setTextFormat(format);

				byte[] data = null;
				// UnsupportedEncodingException occurs only if the platform lacks the GB2312
				// charset, and it is reported below as a DeviceException.
				data = message.getBytes("GB2312");
				printData(data);

				if(isItalic){
					data = PrinterCommand.getCmdLf();
					printData(data);
				}

			}catch(UnsupportedEncodingException e){
				throw new DeviceException("Convert message to byte array by encoding format GB2312 failed!");
			}finally{
				end();
			}
		}

		Debug.debug("printer printText>>>>>");
	}

	/**
	 * Opens a native transaction for back end 0 and does nothing for the others. Callers pair it
	 * with end() in a finally block.
	 */
	protected void begin()throws DeviceException{
		int errorValue = -1;
		if(currentID == 0){
			int result = PrinterInterface.begin();
			if (result < 0) {
				errorValue = result;
				this.throwsExceptionByErrorResult(errorValue);
			}
		}

	}

	/**
	 * Closes the native transaction opened by begin(); it is a no-op when currentID is not 0.
	 */
	protected void end()throws DeviceException{
		int errorValue = -1;
		if(currentID == 0){
			int result = PrinterInterface.end();
			if (result < 0) {
				errorValue = result;
				this.throwsExceptionByErrorResult(errorValue);
			}
		}
	}

	/**
	 * Only ids 0 and 1 write anything here; for ids 2 and 3 this is a no-op. Because of that, ids
	 * 2 and 3 need their own driver calls wherever printData is used. For id 1, a RemoteException
	 * is logged and rethrown as a DeviceException.
	 */
	private void printData(byte[] arryData)throws DeviceException{
		Debug.debug("<<<<<printer printData");
		int errorValue = -1;
		if(currentID == 0){
			// For the native back end, null or empty data is logged and skipped instead of being
			// written.
			if(arryData == null || arryData.length == 0){
				Debug.debug("printer printData  arryData == null || arryData.length == 0>>>>>");
			} else {
				Debug.debug("printer printData  arryData.length="+arryData.length+">>>>>");
				int result = -1;
				result = PrinterInterface.write(arryData, arryData.length);
				if (result < 0) {
					errorValue = result;
					this.throwsExceptionByErrorResult(errorValue);
				}
			}
		}else if (currentID == 1) {
			try {
				apiAdapterService.write(arryData, arryData.length);
			} catch (RemoteException e) {
				Debug.debug(e.getMessage());
				throw new DeviceException("Write to printer service failed: " + e.getMessage());
			}
		}
		Debug.debug("printer printData>>>>>");
	}


	/**
	 * Unlike printData, this reaches all four back ends. It returns the native write result for id
	 * 0 and 0 after a successful service write for id 1. It stays -1 for ids 2 and 3, and for id 1
	 * when the service write throws, because that RemoteException is only logged here.
	 */
	protected int printCommand(byte[] cmd)throws DeviceException{
		Debug.debug("<<<<<printer printCommand");
		int errorValue = -1;
		int result = -1;
		if(currentID == 0){
			result = PrinterInterface.write(cmd, cmd.length);
			if (result < 0) {
				errorValue = result;
				this.throwsExceptionByErrorResult(errorValue);
			}
		}else if(currentID == 1){
			try {
				apiAdapterService.write(cmd, cmd.length);
				result = 0;
			} catch (RemoteException e) {
				Debug.debug(e.getMessage());
			}
		} else if(currentID == 2){
			mPrinter.write(cmd);
		}else if(currentID == 3){
			msUsbPrinter.write(cmd);
		}
		Debug.debug("printer printCommand>>>>>");
		return result;

	}

	/**
	 * Sends caller-supplied bytes unchanged through printCommand inside begin/end, and returns
	 * that method's result.
	 */
	public synchronized int sendESCCommand(byte[] command) throws DeviceException {
		Debug.debug("<<<<<printer sendESCCommand");
		int result = -1;
		checkNotOpened();
		checkNull(command);
		try {
			begin();
			result = printCommand(command);
		} finally {
			end();
		}
		Debug.debug("printer sendESCCommand>>>>>");
		return result;
	}

	/**
	 * Reduces each back end's status to 0 or 1. Id 0 gives 1 for any nonzero native result, id 1
	 * for a service result of 0 or a RemoteException, id 2 when getStatus returns 24, and id 3
	 * when PrintStatus returns 0. An unknown id gives 1. The method is not synchronized, so it can
	 * run while another thread is printing.
	 */
	public int queryStatus() throws DeviceException {
		Debug.debug("<<<<<printer queryStatus");
		checkNotOpened();
		int printerState = 0;

		if(currentID == 0){
			int result = PrinterInterface.queryStatus();
			if (result < 0) {
				// If throwsExceptionByErrorResult returns without throwing, the negative result
				// still counts as state 1.
				throwsExceptionByErrorResult(result);
				printerState = 1;
			}else{
				if (result != 0) {
					printerState = 1;
				}
			}
		} else if(currentID == 1){
			try {
				if((apiAdapterService.queryStatus()) == 0) {
					printerState = 1;
				}
			} catch (RemoteException e) {
				Debug.debug(e.getMessage());
				printerState = 1;
			}
		} else if(currentID == 2) {
			if(mPrinter.getStatus() == 24) {
				Debug.debug("printer paper exist queryStatus>>>>>");
				printerState = 1;
			}
		} else if(currentID == 3) {
			int ret = msUsbPrinter.PrintStatus();
			Debug.debug("printer PrintStatus result " + ret);
			if(ret == 0) {
				Debug.debug("printer paper exist queryStatus>>>>>");
				printerState = 1;
			}
		} else {
			printerState = 1;
		}

		Debug.debug("printer queryStatus>>>>>");
		return printerState;
	}

	/**
	 * Ids 2 and 3 cut through driver calls; ids 0 and 1 send the getCmdCutPaper bytes through
	 * printData inside begin/end.
	 */
	public synchronized void cutPaper()throws DeviceException{
		Debug.debug("<<<<<printer cutPaper");
		checkNotOpened();

		if(currentID == 2){
			mPrinter.doFunction(12, 1);
		} else if(currentID == 3){
			msUsbPrinter.write(PrintCmd.PrintCutpaper(1));
		} else {
			try{
				begin();	
				byte[] data = null;
				data = PrinterCommand.getCmdCutPaper();
				printData(data);
				
			}catch (DeviceException e) {
				throw e;
			}finally{
				end();
			}
		}
		Debug.debug("printer cutPaper>>>>>");
	}
	
	/**
	 * Each back end gets the image in its own form. Id 0 hands it to PrinterBitmapUtil with a
	 * computed left margin, and id 1 packs it into a raster command in printBitImageD3. Id 2 saves
	 * it as a PNG and prints the file, and id 3 converts it to black and white and sends its
	 * pixels. On id 1 the bitmap passed in is recycled afterwards, so the caller must not use it
	 * again.
	 */
	public synchronized void printBitmap(Format format,Bitmap bitmap)throws DeviceException{
		Debug.debug("<<<<<printer printBitmap");
		checkNotOpened();
		checkNull(bitmap);
		
		if(currentID == 0){
			try{
				begin();	
				if(format != null){
					setTextFormat(getDefaultParameters());
				}
				
				int bitMarginLeft = 0;
				int bitMarginTop = 0;
				
				// On id 0 only RIGHT and CENTER move the image. The margin is the unused width,
				// halved for CENTER, and it drops to 0 when the image is as wide as the printer or
				// wider. Example: a 200-dot image at width 384 gets 184 for RIGHT and 92 for
				// CENTER.
				if(format != null){
					String align = format.getParameter("align");
					if(align != null){
						if(align.equalsIgnoreCase("RIGHT")){
							bitMarginLeft = INTERNAL_PRINTEER_WIDTH - bitmap.getWidth();
							if(bitMarginLeft <= 0){
								bitMarginLeft = 0;
							}
						}else if(align.equalsIgnoreCase("CENTER")){
							int temp = INTERNAL_PRINTEER_WIDTH - bitmap.getWidth();
							if(temp > 0){
								bitMarginLeft = temp/2;
							}else{
								bitMarginLeft = 0;
							}
						}
					}
				}
				
				Log.e(TAG, String.format("bitMarginLeft = %s, bitMarginTop = %s", bitMarginLeft, bitMarginTop));
				Log.e(TAG, String.format("bitmap getWidth = %s", bitmap.getWidth()));
				PrinterBitmapUtil.printBitmap(bitmap,bitMarginLeft,bitMarginTop,true);
			}finally{
				end();
			}
		}else if(currentID == 1){
			// The service back end receives a packed raster command rather than a file or a pixel
			// array.
			printBitImageD3(bitmap);
		} else if(currentID == 2){
			if(format != null){
				setTextFormat(getDefaultParameters());
			}

			// On id 2 the alignment is sent as doFunction(6, n), with LEFT 0, CENTER 1 and RIGHT
			// 2. It follows the defaults, so a given align overrides the default left.
			if(format != null){
				String align = format.getParameter("align");
				if(align != null){
					if(align.equalsIgnoreCase("LEFT")){
						mPrinter.doFunction(6, 0);
					}else if(align.equalsIgnoreCase("RIGHT")){
						mPrinter.doFunction(6, 2);
					}else if(align.equalsIgnoreCase("CENTER")){
						mPrinter.doFunction(6, 1);
					}
				}
			}

			// The driver receives a file path. saveBitmap reuses one fixed file, and this method
			// is synchronized, so two prints cannot overwrite each other's image.
			String path = saveBitmap(bitmap);
			mPrinter.printImage(path);
		} else if(currentID == 3){

			if(format != null){
				setTextFormat(getDefaultParameters());
			}

			if(format != null){
				String align = format.getParameter("align");
				if(align != null){
					if(align.equalsIgnoreCase("LEFT")){
						msUsbPrinter.write(PrintCmd.SetAlignment(0));
					}else if(align.equalsIgnoreCase("RIGHT")){
						msUsbPrinter.write(PrintCmd.SetAlignment(2));
					}else if(align.equalsIgnoreCase("CENTER")){
						msUsbPrinter.write(PrintCmd.SetAlignment(1));
					}
				}
			}
			// The black-and-white copy is flattened row by row into one int per pixel, nWidth *
			// nHeight entries, for PrintDiskImagefile.
			Bitmap new_bitmap = UtilsTools.convertToBlackWhite(bitmap);

			int nWidth = new_bitmap.getWidth();
			int nHeight = new_bitmap.getHeight();
			int[] pixels = new int[nWidth * nHeight];
			new_bitmap.getPixels(pixels, 0, nWidth, 0, 0, nWidth, nHeight);
			msUsbPrinter.write(PrintCmd.PrintDiskImagefile(pixels, nWidth, nHeight));
		}
		Debug.debug("printer printBitmap>>>>>");
	}

	@Override
	public synchronized void printBitmapAutoGrayscale(Format format,Bitmap bitmap)throws DeviceException{
		Debug.debug("<<<<<printer printBitmapAutoGrayscale");
		checkNotOpened();
		checkNull(bitmap);

		if(currentID == 0){
			try{
				begin();	
				if(format != null){
					setTextFormat(getDefaultParameters());
				}

				int bitMarginLeft = 0;
				int bitMarginTop = 0;

				if(format != null){
					String align = format.getParameter("align");
					if(align != null){
						if(align.equalsIgnoreCase("RIGHT")){
							bitMarginLeft = INTERNAL_PRINTEER_WIDTH - bitmap.getWidth();
							if(bitMarginLeft <= 0){
								bitMarginLeft = 0;
							}
						}else if(align.equalsIgnoreCase("CENTER")){
							int temp = INTERNAL_PRINTEER_WIDTH - bitmap.getWidth();
							if(temp > 0){
								bitMarginLeft = temp/2;
							}else{
								bitMarginLeft = 0;
							}
						}
					}
				}

				Log.e(TAG, String.format("bitMarginLeft = %s, bitMarginTop = %s", bitMarginLeft, bitMarginTop));
				Log.e(TAG, String.format("bitmap getWidth = %s", bitmap.getWidth()));
				PrinterBitmapUtil.printBitmap(autoAdjustBitmap(bitmap),bitMarginLeft,bitMarginTop,true);
			}finally{
				end();
			}
		}else if(currentID == 1){
			printBitImageD3(autoAdjustBitmap(bitmap));
		} else if(currentID == 2){
			if(format != null){
				setTextFormat(getDefaultParameters());
			}

			if(format != null){
				setTextFormat(getDefaultParameters());
			}

			if(format != null){
				String align = format.getParameter("align");
				if(align != null){
					if(align.equalsIgnoreCase("LEFT")){
						mPrinter.doFunction(6, 0);
					}else if(align.equalsIgnoreCase("RIGHT")){
						mPrinter.doFunction(6, 2);
					}else if(align.equalsIgnoreCase("CENTER")){
						mPrinter.doFunction(6, 1);
					}
				}
			}

			String path = saveBitmap(autoAdjustBitmap(bitmap));
			mPrinter.printImage(path);
		}else if(currentID == 3) {
			if(format != null){
				setTextFormat(getDefaultParameters());
			}
			if(format != null){
				String align = format.getParameter("align");
				if(align != null){
					if(align.equalsIgnoreCase("LEFT")){
						msUsbPrinter.write(PrintCmd.SetAlignment(0));
					}else if(align.equalsIgnoreCase("RIGHT")){
						msUsbPrinter.write(PrintCmd.SetAlignment(2));
					}else if(align.equalsIgnoreCase("CENTER")){
						msUsbPrinter.write(PrintCmd.SetAlignment(1));
					}
				}
			}

			Bitmap new_bitmap = autoAdjustBitmap(UtilsTools.convertToBlackWhite(bitmap));
			int nWidth = new_bitmap.getWidth();
			int nHeight = new_bitmap.getHeight();
			int[] pixels = new int[nWidth * nHeight];
			new_bitmap.getPixels(pixels, 0, nWidth, 0, 0, nWidth, nHeight);
			msUsbPrinter.write(PrintCmd.PrintDiskImagefile(pixels, nWidth, nHeight));
		}
		Debug.debug("printer printBitmapAutoGrayscale>>>>>");
	}
	
	/**
	 * If the sampled average is below 128, changeBCB raises contrast by band with brightness 2:
	 * factor 5 up to 64, 4 up to 80, 3 up to 96 and 2 up to 127. Brighter images skip that step,
	 * and every image is then dithered. Example: an average of 70 falls in the second band, so
	 * each channel becomes value * 4 + 2 before dithering.
	 */
	private Bitmap autoAdjustBitmap(Bitmap bitmap) {
        int avg = getDarkBitmapDarkness(bitmap);
        if (avg < 128) { // dark
            if (avg <= 64) {
                bitmap = changeBCB(bitmap, 5.0f, 2.0f);
            } else if (avg <= 80) {
                bitmap = changeBCB(bitmap, 4.0f, 2.0f);
            } else if (avg <= 96) {
                bitmap = changeBCB(bitmap, 3.0f, 2.0f);
            } else {
                bitmap = changeBCB(bitmap, 2.0f, 2.0f);
            }
        }
		bitmap = PrinterFloydDitherInterface.floydSteinbergDithering(bitmap);
        return bitmap;
    }

    /**
     * Estimates average brightness from every second pixel along four lines: the vertical lines at
     * one and two thirds of the width and the horizontal lines at one and two thirds of the
     * height. A higher result means a lighter image, since getDarkness grows with channel values.
     * The divisor x1 + y1 + x2 + y2 roughly equals the sample count. For a 300 x 300 bitmap each
     * line gives 150 samples, 600 in all, and the divisor is 100 + 100 + 200 + 200 = 600. The
     * starting value of -1 shifts the result slightly.
     */
    private int getDarkBitmapDarkness(Bitmap src) {
        double sum = -1;
        try {
			if (null != src) {
				int width = src.getWidth();
				int height = src.getHeight();
				int g = 2;
				int x1 = width / 3;
				int x2 = width / 3 * 2;
				int y1 = height / 3;
				int y2 = height / 3 * 2;
				// isRecycled is checked at each step, so sampling stops if the bitmap is recycled
				// meanwhile. Any exception is logged and the undivided partial sum is returned.
				for (int y = 0; y < height && !src.isRecycled(); y += g) {
					int color = src.getPixel(x1, y);
					sum += getDarkness(color);
				}
				for (int x = 0; x < width && !src.isRecycled(); x += g) {
					int color = src.getPixel(x, y1);
					sum += getDarkness(color);
				}
				for (int y = 0; y < height && !src.isRecycled(); y += g) {
					int color = src.getPixel(x2, y);
					sum += getDarkness(color);
				}
				for (int x = 0; x < width && !src.isRecycled(); x += g) {
					int color = src.getPixel(x, y2);
					sum += getDarkness(color);
				}
				// The division happens only when src is non-null; otherwise sum stays -1.
				sum /= (x1 + y1 + x2 + y2);
			}
		} catch (Exception e) {
			Log.e("TAG", "getDarkBitmapDarkness error");
		}
        Debug.debug("getDarkBitmapDarkness avg =   " + sum);
        return (int) sum;
    }

    /**
     * Weighted sum of the red, green and blue channels. With these weights the result runs from 0
     * for black to about 252.7 for white.
     */
    private static double getDarkness(int pixel) {
		return Color.red(pixel) * 0.299 + Color.green(pixel) * 0.578 + Color.blue(pixel) * 0.114;
    }
	/**
     * change bitmap contrast, brightness
     *
     * @param bitmap input bitmap
     * @param contrast contrast factor
     * @param brightness brightness offset
     * @return new bitmap
     */
    private Bitmap changeBCB(Bitmap bitmap, float contrast, float brightness) {
        Debug.debug("changeBCB, contrast=" + contrast + ", brightness=" + brightness);
        // Each colour channel becomes channel * contrast + brightness, and alpha is unchanged. The
        // color filter clamps results to 0..255. Example: a channel of 40 with contrast 3 and
        // brightness 2 becomes 122, while 100 becomes 302 and is clamped to 255.
        ColorMatrix cm = new ColorMatrix(new float[]{
                contrast, 0, 0, 0, brightness,
                0, contrast, 0, 0, brightness,
                0, 0, contrast, 0, brightness,
                0, 0, 0, 1, 0
        });
        // A new bitmap of the same size and config receives the filtered drawing, so the input
        // bitmap is not modified.
        Bitmap ret = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(ret);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return ret;
    }
	
	/**格式化推过来的位图数据并分段打印
     * @param bitmap 位图Bitmap
     */
    private void printBitImageD3(Bitmap bitmap) throws DeviceException{
    	// The command is an 8-byte header followed by the packed rows from getBytesByBitmap, so
    	// src is exactly 8 bytes longer than the image data.
    	byte[] codecontent =getBytesByBitmap(bitmap);
    	byte[] src = new byte[codecontent.length+8];
    	// widthbyte is the width in bytes, rounded up. For example, 576 dots give 72, and 100 dots
    	// give 12 plus 1 for the leftover 4 dots, so 13.
    	int widthbyte = (bitmap.getWidth()>>3);
		if((bitmap.getWidth()&7) > 0){
			widthbyte++;
		}
		int heightor1 = bitmap.getHeight();//图片高度
        //控制符信息
        src[0] = 0x1D;
        src[1] = 0x76;
        src[2] = 0x30;
        src[3] = 0x00;
        // Width in bytes and height in dots are stored low byte first. For example, a height of
        // 300 becomes 0x2C followed by 0x01.
        src[4] = (byte) (widthbyte&0xff);
        src[5] = (byte) (widthbyte>>8);
        src[6] = (byte) (heightor1&0xff);
        src[7] = (byte) (heightor1>>8);
        System.arraycopy(codecontent, 0, src, 8, codecontent.length);
        // After chunked sending, the bitmap is recycled; that is the caller's own bitmap when
        // printBitmap passes it straight through.
        partPrint(src);
        bitmap.recycle();
    }
    
    private static final int PART_LENGTH = 5400; // 每次最多打印的长度
    /**
     * Splits the command into PART_LENGTH-byte pieces and sends the remainder as the last piece.
     * Example: 12000 bytes leave a remainder of 1200 and give three writes of 5400, 5400 and 1200
     * bytes. Data of PART_LENGTH bytes or fewer goes out in a single write.
     */
    private void partPrint(byte[] src) throws DeviceException{
    	 int yushu = (src.length % PART_LENGTH);
         Debug.debug("<<<<<printer yushu : " + yushu);
         int repeat = 0;
         int temp = 0;
         if (yushu == 0) {
             repeat = src.length / PART_LENGTH;
         } else {
             repeat = (src.length / PART_LENGTH) + 1;
         }
         if (src.length > PART_LENGTH) {
             for (int i = 0; i < repeat; i++) {
                 byte[] buff = new byte[PART_LENGTH];
                 temp = i + 1;
                 if (temp == repeat) {
                     buff = new byte[yushu];
                 }
                 System.arraycopy(src, (i * PART_LENGTH), buff, 0, buff.length);
		         // Each piece goes through printData, so these writes happen only for ids 0 and 1.
		         printData(buff);
             }
         }else{
    	 	printData(src);
         }
    }
    
    /**获取位图数据
     * @param bit 位图Bitmap
     * @return byte[] 位图数据字节流
     */
    private byte[] getBytesByBitmap(Bitmap bit) {
        // The image is redrawn into ARGB_8888 so the copied buffer holds 4 bytes per pixel in R,
        // G, B, A order. A pixel prints black when alpha > 128 and any channel is < 128. Each
        // output row is the width rounded up to whole bytes, most significant bit first. For example, x = 10 sets bit
        // 0x20 in byte 1 of its row. Columns at or beyond INTERNAL_PRINTEER_WIDTH are dropped.
        int nWidth = bit.getWidth();
        int nHeight = bit.getHeight();

        // Drawing onto a fresh ARGB_8888 bitmap gives the 4-bytes-per-pixel layout the loop
        // indexes, whatever the source config. Transparent areas keep alpha 0 and so print white.
        Bitmap bmTransparent = Bitmap.createBitmap(nWidth, nHeight,
                Bitmap.Config.ARGB_8888);

        Canvas canvasTemp = new Canvas(bmTransparent);
        canvasTemp.drawBitmap(bit, new Matrix(), new Paint());
        final byte[] pixelsTemp = new byte[bmTransparent.getByteCount()];
        ByteBuffer b = ByteBuffer.wrap(pixelsTemp);
        bmTransparent.copyPixelsToBuffer(b);
        
        // Row size comes from the full width even though columns past the printer width are
        // skipped, so clipped rows keep their length and stay zero beyond the cutoff.
        int rowBytes = (nWidth + 7) / 8;
        byte[] data = new byte[rowBytes * nHeight];
        for (int y = 0; y < nHeight; y++) {
            for (int x = 0; x < nWidth && x < INTERNAL_PRINTEER_WIDTH; x++) {
            	// Byte offset of the pixel, with rows packed at width * 4 bytes as an ARGB_8888
            	// copy provides.
            	int bytetest = (y * nWidth + x) * 4;
            	int pixel_r = pixelsTemp[bytetest] & 0xff;
            	int pixel_g = pixelsTemp[bytetest + 1] & 0xff;
            	int pixel_b = pixelsTemp[bytetest + 2] & 0xff;
            	int pixel_a = pixelsTemp[bytetest + 3] & 0xff;
                if (pixel_a > 128 && (pixel_r < 128 || pixel_g < 128 || pixel_b < 128)) {
                	int index = y * rowBytes + x / 8;
                	data[index] |= (0x80 >> (x - x /8 * 8));
                }
            }
        }
        return data;
    }
    
	public synchronized void printBitmap(Bitmap bitmap)throws DeviceException{
		this.printBitmap(null, bitmap);
	}

	@Override
	public void printBitmapAutoGrayscale(Bitmap bitmap) throws DeviceException {
		printBitmapAutoGrayscale(null, bitmap);
	}

	/**
	 * Types outside 0 to 8, and messages that are null or longer than 127 characters, are rejected
	 * with -7 before anything is sent. Id 2 maps types 0 to 7 to driver codes 65 to 72 and leaves
	 * 8 at the default 73. Id 3 keeps 0 to 6, maps 7 to 9 and leaves 8 at the default 10.
	 */
	public synchronized void printBarcode(Format format, int type,String msg)throws DeviceException{
		Debug.debug("<<<<<printer printBarcode : "+type + " & " + msg);
		checkNotOpened();
		checkBarcodeType(type);

		if(msg == null || msg.length() > 127){
			throw new DeviceException(-7);
		}
		if(currentID == 2) {
			int newType = 73;
			if(format != null){
				setTextFormat(getDefaultParameters());
			}

			// setBarcodeFormat sends the text settings and the HRI position before doFunction(23,
			// 80) and the barcode itself.
			setBarcodeFormat(format);

			if(type == 4){
				newType = 69;
			}else if(type == 7){
				newType = 72;
			}else if(type == 3){
				newType = 68;
			}else if(type == 2){
				newType = 67;
			}else if(type == 0){
				newType = 65;
			}else if(type == 1){
				newType = 66;
			}else if(type == 5){
				newType = 70;
			}else if(type == 6){
				newType = 71;
			}

			mPrinter.doFunction(23,80);
			mPrinter.printBarcode(newType, msg);
		} else if (currentID == 3) {
			int newType = 10;
			if (type == 4) {
				newType = 4;
			} else if (type == 7) {
				newType = 9;
			} else if (type == 3) {
				newType = 3;
			} else if (type == 2) {
				newType = 2;
			} else if (type == 0) {
				newType = 0;
			} else if (type == 1) {
				newType = 1;
			} else if (type == 5) {
				newType = 5;
			} else if (type == 6) {
				newType = 6;
			}
			// Without a format the HRI argument is 2, the same value convertBarcodeFormat returns
			// for DOWN or an unknown value. With a format, convertBarcodeFormat also sends the
			// text settings, but the defaults are not applied first on this path.
			if (format != null) {
				int ian = convertBarcodeFormat(format);
				msUsbPrinter.write(PrintCmd.Print1Dbar(2, 80, 0, ian, newType, msg));
			} else {
				msUsbPrinter.write(PrintCmd.Print1Dbar(2, 80, 0, 2, newType, msg));
			}

		} else {
			begin();
			try {

			if(format != null){
				setTextFormat(getDefaultParameters());
			}
			setBarcodeFormat(format);

			byte[] data = null;
			// getBytes() with no argument uses the platform default charset.
			byte[] barcodeData = msg.getBytes();
			Log.d("DEBUG", "barcode : "+StringUtility.ByteArrayToString(barcodeData, barcodeData.length));
			// Types 7 and 8 put a length byte before the data, while other types end the data with
			// a 0 byte. Example: type 7 with "1234" sends getBarcode(72), then 0x04, then the four
			// characters.
			if (type == 7) {
				data = ByteUtil.concat(ByteUtil.concat(PrinterCommand.getBarcode(72),new byte[]{(byte)(barcodeData.length)}),barcodeData);
			}else if (type == 8){
				// Type 8 data is first reshaped by generateDataForCode128, and the length byte
				// counts the reshaped bytes.
				byte[] newBarcodeData = ByteUtil.generateDataForCode128(barcodeData);
				data = ByteUtil.concat(ByteUtil.concat(PrinterCommand.getBarcode(73), new byte[]{(byte)(newBarcodeData.length)}), newBarcodeData);
			}else{
				byte[] dataElement = null;
				dataElement = PrinterCommand.getBarcode(type);
				dataElement = ByteUtil.concat(dataElement, barcodeData);
				dataElement = ByteUtil.concat(dataElement, new byte[]{0});
				data = dataElement;
			}
			Log.d("DEBUG", "barcode cmd:"+StringUtility.ByteArrayToString(data, data.length));
			printData(data);
			} finally {
				end();
			}
		}

		Debug.debug("printer printBarcode>>>>>");
	}

	/**
	 * Builds a new Format on each call. Because it calls checkNotOpened, each formatted print
	 * checks again that the device is open. Every value matches a branch in setTextFormat, so
	 * applying it turns bold, reverse and inversion off, sets size to medium and aligns left.
	 */
	public Format getDefaultParameters() throws DeviceException{
		Debug.debug("<<<<<printer getDefaultParameters");
		checkNotOpened();
		Format result = new Format();
		result.setParameter("bold", "false");
		result.setParameter("size", "medium");
		result.setParameter("align", "left");
		result.setParameter("reverse", "false");
		result.setParameter("inversion", "false");
		Debug.debug("printer getDefaultParameters>>>>>");
		return result;
	}
	
	/**
	 * Turns a Format into commands for the current back end in a fixed order: bold, reverse,
	 * inversion, size, then align. A null format sends nothing, and a missing or unknown value
	 * sends nothing for that parameter. For id 0 the printData writes need an open begin/end
	 * bracket, which every caller provides.
	 */
	private void setTextFormat(Format format) throws DeviceException{
		// bold is remembered because the size commands differ for bold and non-bold text. A format
		// without a bold parameter takes the non-bold branch.
		boolean bold = false;
		if(format != null){
			Logger.debug("setTextFormat format.toString()" +format.toString());
			String boldStr = format.getParameter("bold");
			if(boldStr != null){
				if(boldStr.equalsIgnoreCase("TRUE")){
					bold = true;
					if(currentID == 2){
						mPrinter.doFunction(3, 1);
					} else if (currentID == 3) {
						msUsbPrinter.write(PrintCmd.SetBold(1));
					} else {
						byte[] data = PrinterCommand.getCmdBold(1);
						printData(data);
					}
				}else if(boldStr.equalsIgnoreCase("FALSE")){
					bold = false;
					if(currentID == 2){
						mPrinter.doFunction(3, 0);
					} else if (currentID == 3) {
						msUsbPrinter.write(PrintCmd.SetBold(0));
					} else {
						byte[] data = PrinterCommand.getCmdBold(0);
						printData(data);
					}
				}
			}
			
			String reverseStr = format.getParameter("reverse");
			if(reverseStr != null){
				if(reverseStr.equalsIgnoreCase("TRUE")){
					if(currentID == 2){
						mPrinter.doFunction(15, 1);
					} else if (currentID == 3) {
						msUsbPrinter.write(PrintCmd.SetWhitemodel(1));
					} else {
						byte[] data = PrinterCommand.getCmdReverse(1);
						printData(data);
					}
				}else if(reverseStr.equalsIgnoreCase("FALSE")){
					if(currentID == 2){
						mPrinter.doFunction(15, 0);
					} else if (currentID == 3) {
						msUsbPrinter.write(PrintCmd.SetWhitemodel(0));
					} else {
					byte[] data = PrinterCommand.getCmdReverse(0);
					printData(data);
					}
				}
			}
			
			String inversionStr = format.getParameter("inversion");
			if(inversionStr != null){
				if(inversionStr.equalsIgnoreCase("TRUE")){
					if(currentID == 2){
						mPrinter.doFunction(16, 1);
					} else if (currentID == 3) {
						msUsbPrinter.write(PrintCmd.SetDirection(1));
					} else {
						byte[] data = PrinterCommand.getCmdInversion(1);
						printData(data);
					}
				}else if(inversionStr.equalsIgnoreCase("FALSE")){
					if(currentID == 2){
						mPrinter.doFunction(16, 0);
					} else if (currentID == 3) {
						msUsbPrinter.write(PrintCmd.SetDirection(0));
					} else {
						byte[] data = PrinterCommand.getCmdInversion(0);
						printData(data);
					}
				}
			}
		
			// EXTRA-SMALL and SMALL send identical commands, while LARGE and EXTRA-LARGE ignore
			// bold.
			String sizeStr = format.getParameter("size");
			if(sizeStr != null){
				if(sizeStr.equalsIgnoreCase("EXTRA-SMALL")){
						if(bold){
							if(currentID == 2){
								mPrinter.doFunction(3, 1);
								mPrinter.doFunction(4, 1);
							} else if (currentID == 3) {
								msUsbPrinter.write(PrintCmd.SetBold(1));
								msUsbPrinter.write(PrintCmd.SetSizechar(0, 0, 0, 1));
							} else {
								byte[] data = PrinterCommand.getCmdBoldFontSmall();
								printData(data);
							}
						}else{
							if(currentID == 2){
								mPrinter.doFunction(7, 1);
								mPrinter.doFunction(4, 1);
							} else if (currentID == 3) {
								msUsbPrinter.write(PrintCmd.SetReadZKmode(0));
								msUsbPrinter.write(PrintCmd.SetSizechar(0, 0, 0, 1));
							} else {
								byte[] data = PrinterCommand.getCmdSmallFontCN(1);
								printData(data);
								data = PrinterCommand.getCmdSmallFontEN(1);
								printData(data);
							}
						}
				}else if(sizeStr.equalsIgnoreCase("SMALL")){
						if(bold){
							if(currentID == 2){
							mPrinter.doFunction(3, 1);
							mPrinter.doFunction(4, 1);
							} else if (currentID == 3) {
								msUsbPrinter.write(PrintCmd.SetBold(1));
								msUsbPrinter.write(PrintCmd.SetSizechar(0, 0, 0, 1));
							} else {
								byte[] data = PrinterCommand.getCmdBoldFontSmall();
								printData(data);
							}
						}else{
							if(currentID == 2){
							mPrinter.doFunction(7, 1);
							mPrinter.doFunction(4, 1);
							} else if (currentID == 3) {
								msUsbPrinter.write(PrintCmd.SetReadZKmode(0));
								msUsbPrinter.write(PrintCmd.SetSizechar(0, 0, 0, 1));
							} else {
								byte[] data = PrinterCommand.getCmdSmallFontCN(1);
								printData(data);
								data = PrinterCommand.getCmdSmallFontEN(1);
								printData(data);
							}
						}
				}else if(sizeStr.equalsIgnoreCase("MEDIUM")){
					if(bold){
						if(currentID == 2){
							mPrinter.doFunction(3, 1);
							mPrinter.doFunction(4, 0);
						} else if (currentID == 3) {
							msUsbPrinter.write(PrintCmd.SetBold(1));
							msUsbPrinter.write(PrintCmd.SetSizechar(0, 0, 0, 0));
						} else {
							byte[] data = PrinterCommand.getCmdBoldFontMedium();
							printData(data);
						}
					}else{
						if(currentID == 2){
							mPrinter.doFunction(7, 1);
							mPrinter.doFunction(4, 0);
						} else if (currentID == 3) {
							msUsbPrinter.write(PrintCmd.SetReadZKmode(0));
							msUsbPrinter.write(PrintCmd.SetSizechar(0, 0, 0, 0));
						} else {
							byte[] data = PrinterCommand.getCmdSmallFontCN(0);
							printData(data);
							data = PrinterCommand.getCmdSmallFontEN(0);
							printData(data);
						}
					}
				}else if(sizeStr.equalsIgnoreCase("LARGE")){
					if(currentID == 2){
						mPrinter.doFunction(1, 1);
					} else if (currentID == 3) {
						msUsbPrinter.write(PrintCmd.SetSizetext(2,2));
					} else {
						byte[] data = PrinterCommand.getCmdFontSize(0x11);
						printData(data);
					}
				}else if(sizeStr.equalsIgnoreCase("EXTRA-LARGE")){
					if(currentID == 2){
						mPrinter.doFunction(7, 2);
					} else if (currentID == 3) {
						msUsbPrinter.write(PrintCmd.SetSizetext(3,3));
					} else {
						byte[] data = PrinterCommand.getCmdFontSize(0x22);
						printData(data);
					}
				}

			}
			
			String alignStr = format.getParameter("align");
			if(alignStr != null){
				if(alignStr.equalsIgnoreCase("LEFT")){
						if(currentID == 2){
							mPrinter.doFunction(6, 0);
						} else if (currentID == 3) {
							msUsbPrinter.write(PrintCmd.SetAlignment(0));
						} else {
							byte[] data = PrinterCommand.getCmdAlignType(0);
							printData(data);
						}
				}else if(alignStr.equalsIgnoreCase("RIGHT")){
						if(currentID == 2){
							mPrinter.doFunction(6, 2);
						} else if (currentID == 3) {
							msUsbPrinter.write(PrintCmd.SetAlignment(2));
						} else {
							byte[] data = PrinterCommand.getCmdAlignType(2);
							printData(data);
						}
				}else if(alignStr.equalsIgnoreCase("CENTER")){
						if(currentID == 2){
							mPrinter.doFunction(6, 1);
						} else if (currentID == 3) {
							msUsbPrinter.write(PrintCmd.SetAlignment(1));
						} else {
							byte[] data = PrinterCommand.getCmdAlignType(1);
							printData(data);
						}
				}
			}
		}
	}
	
	/**
	 * Sends the text settings, then the HRI-location parameter. NONE, UP, DOWN and UP-DOWN map to
	 * 0 to 3, both for doFunction(25, n) on id 2 and for getBarcodeHRILocation(n) elsewhere. For
	 * id 3 the else branch reaches printData, which writes nothing.
	 */
	private void setBarcodeFormat(Format format) throws DeviceException{
		setTextFormat(format);
		if(format != null){
			Logger.debug("setBarcodeFormat setTextFormat format.toString()" +format.toString());
			String barcodeLocation = format.getParameter("HRI-location");
			if(barcodeLocation != null){
				if(barcodeLocation.equalsIgnoreCase("NONE")){
					if(currentID == 2){
						mPrinter.doFunction(25, 0);
					}else{
					byte[] data = PrinterCommand.getBarcodeHRILocation(0);
					printData(data);
					}
				}else if(barcodeLocation.equalsIgnoreCase("UP")){
					if(currentID == 2){
						mPrinter.doFunction(25, 1);
					}else{
					byte[] data = PrinterCommand.getBarcodeHRILocation(1);
					printData(data);
					}
				}else if(barcodeLocation.equalsIgnoreCase("DOWN")){
					if(currentID == 2){
						mPrinter.doFunction(25, 2);
					}else{
					byte[] data = PrinterCommand.getBarcodeHRILocation(2);
					printData(data);
					}
				}else if(barcodeLocation.equalsIgnoreCase("UP-DOWN")){
					if(currentID == 2){
						mPrinter.doFunction(25, 3);
					}else{
					byte[] data = PrinterCommand.getBarcodeHRILocation(3);
					printData(data);
					}
				}
			}
		}

	}

	/**
	 * Returns the HRI position as a number for Print1Dbar instead of sending a command, using the
	 * same 0 to 3 mapping as setBarcodeFormat. A null format, a missing parameter or an unknown
	 * value gives 2. As a side effect it sends the text settings.
	 */
	private int convertBarcodeFormat(Format format) throws DeviceException{
		int type = 2;
		setTextFormat(format);
		if(format != null){
			String barcodeLocation = format.getParameter("HRI-location");
			if(barcodeLocation != null){
				if(barcodeLocation.equalsIgnoreCase("NONE")){
					type = 0;
				}else if(barcodeLocation.equalsIgnoreCase("UP")){
					type = 1;
				}else if(barcodeLocation.equalsIgnoreCase("DOWN")){
					type = 2;
				}else if(barcodeLocation.equalsIgnoreCase("UP-DOWN")){
					type = 3;
				}
			}
			Logger.debug("convertBarcodeFormat setTextFormat format.toString()" +format.toString() + ",,,position="+type);
		}
		return type;
	}
	
	/**
	 * Accepts exactly the nine types 0 through 8 and throws -7 for anything else; the mappings in
	 * printBarcode rely on this range.
	 */
	private void checkBarcodeType(int type) throws DeviceException{
		if(type != 0 && type != 1 
				&& type != 2 && type != 3
				&& type != 4 && type != 5
				&& type != 6 && type != 7 
				&& type != 8){
			throw new DeviceException(-7);
		}
	}

	/**
	 * Id 2 resets fonts through the driver, and id 3 writes the clear bytes directly. Ids 0 and 1
	 * send the same bytes through printData inside begin/end. There is no open check, so open()
	 * can call it right after setting isOpened.
	 */
	public void resetFormat() throws DeviceException {
		if(currentID == 2){
			mPrinter.resetFont();
			return ;
		}
		else if (currentID == 3) {
			msUsbPrinter.write(PrinterCommand.getCmdClear());
			return ;
		}
		begin();
		try {
		byte[] data = PrinterCommand.getCmdClear();
		printData(data);
		} finally {
			end();
		}
		
	}

	/**
	 * Writes the command, then reads up to readLen bytes within timeout and returns only the bytes
	 * actually read. Example: readLen 8 with 3 bytes read returns a 3-byte array. A negative
	 * readLen makes the buffer allocation throw.
	 */
	public byte[] queryESC(byte[] command,int readLen,int timeout) throws DeviceException{
		Debug.debug("<<<<<printer queryESC");
		checkNotOpened();
		
		checkNull(command);
		// Only the native back end can read a reply; the others refuse, as in queryVoltage.
		if (currentID != 0) {
			throw new DeviceException(-2);
		}

		byte[] response = new byte[readLen];
		int result = -1;		
		try{
			begin();
			printCommand(command);			
			
			// The reply is read through PrinterInterface, the native back end. The returned
			// array is trimmed to result bytes.
			result = PrinterInterface.read(response, readLen,timeout);			
			if (result < 0) {
				this.throwsExceptionByErrorResult(result);				
			}			
		}finally{
			end();
		}
		Debug.debug("printer queryESC>>>>>");
		return ByteConvert2.subByteArray(response, result);		
	}

	/**
	 * Hands the HTML, the listener and the current back end's handle to a new PrinterHtmlUtil; id
	 * 0 passes no handle. requestAlertWindowPermission runs first with the given context. The
	 * listener reports the outcome, and this method returns when the hand-off call returns.
	 */
	public void printHTML(Context context,final String html,PrinterHtmlListener listener) throws DeviceException{
		Debug.debug("<<<<<printer printHTML");
		checkNotOpened();
		checkNull(context);
		checkNull(html);
		requestAlertWindowPermission(context);
		try{
			begin();
			if (currentID == 0) {
				PrinterHtmlUtil printerHtmlUtil = new PrinterHtmlUtil();
				printerHtmlUtil.printHTML(context, html, listener);
			} else if (currentID == 1) {
				PrinterHtmlUtil printerHtmlUtil = new PrinterHtmlUtil();
				printerHtmlUtil.printHTML(context, html, listener, apiAdapterService);
			}else if (currentID == 2) {
				PrinterHtmlUtil printerHtmlUtil = new PrinterHtmlUtil();
				printerHtmlUtil.printHTML(context, html, listener, mPrinter);
			}else if (currentID == 3) {
				PrinterHtmlUtil printerHtmlUtil = new PrinterHtmlUtil();
				printerHtmlUtil.printHTML(context, html, listener, msUsbPrinter);
			}
		}finally{
			end();
		}
		Debug.debug("printer printHTML>>>>>");
	}
	
	/**
	 * Produces an image through the listener's onGet without printing anything, so no begin/end
	 * bracket is used.
	 */
	public void convertHTML2image(Context context,final String html,PrinterHtmlListener listener) throws DeviceException{
		Debug.debug("<<<<<printer convertHTML2image");
		checkNotOpened();
		
		checkNull(context);
		checkNull(html);
		requestAlertWindowPermission(context);
		PrinterHtmlUtil printerHtmlUtil = new PrinterHtmlUtil();
		printerHtmlUtil.convert2Image(context,html,listener);
		Debug.debug("printer convertHTML2image>>>>>");
	}
	
	public void printHTML(final String html,PrinterHtmlListener listener) throws DeviceException{
		printHTML(POSTerminalImpl.getAndoridContext(),html,listener);
	}
	
	public void convertHTML2image(final String html,PrinterHtmlListener listener) throws DeviceException{
		convertHTML2image(POSTerminalImpl.getAndoridContext(),html,listener);
	}
	
	/**
	 * Blocking form. It posts the listener-based printHTML to the main looper and waits on a
	 * private lock until onFinishPrinting or an exception notifies it. The lock is held while
	 * posting, so no notify can happen before wait() releases it. Do not call this on the main
	 * thread: the posted task cannot run while that thread waits, and the wait has no timeout.
	 */
	public void printHTML(final Context context,final String html) throws DeviceException{
		Debug.debug("<<<<<printer sync2 printHTML");
		checkNotOpened();
		
		checkNull(context);
		checkNull(html);
		requestAlertWindowPermission(context);
		final Object syncPrintHtmlLock = new Object();
		
		try{
			synchronized (syncPrintHtmlLock) { 
					Handler handler  = new Handler(Looper.getMainLooper());
					handler.post(new Runnable() {	
					@Override
					public void run() {
						try {
							printHTML(context.getApplicationContext(),html,new PrinterHtmlListener(){

								@Override
								public void onFinishPrinting(int code) {
									synchronized(syncPrintHtmlLock){
										// notifyAll under the same lock wakes the caller waiting
										// below.
										syncPrintHtmlLock.notifyAll();
									}
								}

								@Override
								public void onGet(Bitmap bitmap, int code) {
									
								}
								
							});
						} catch (Exception e) {
							Debug.debug(e.getMessage());
							synchronized(syncPrintHtmlLock){
								syncPrintHtmlLock.notifyAll();
							}
						}
					}
				});
				
				// An interrupt ends the wait early and is only logged, so the method can return
				// before printing has finished.
				try {
					syncPrintHtmlLock.wait();
				} catch (InterruptedException e) {
					Debug.debug(e.getMessage());
				}
				Debug.debug("printer sync1 printHTML>>>>>");
		}
		}catch(Exception e){
				Debug.debug(e.getMessage());
				throw new DeviceException(-6, "convertHTML2image failed.");
		}
		
	}
	
	/**
	 * Blocking form of convertHTML2image using the same post-and-wait pattern. The bitmap comes
	 * back through a one-element array written in onGet. The result is null if the conversion
	 * throws or the wait is interrupted before onGet runs.
	 */
	public Bitmap convertHTML2image(final Context context,final String html) throws DeviceException{
		Debug.debug("<<<<<printer sync2 convertHTML2image");
		checkNotOpened();
		
		checkNull(context);
		checkNull(html);
		requestAlertWindowPermission(context);
		final Object syncPrintHtmlLock = new Object();
		final Bitmap[] array = new Bitmap[1];
		
		try{
			synchronized (syncPrintHtmlLock) { 
					Handler handler  = new Handler(Looper.getMainLooper());
					handler.post(new Runnable() {	
					@Override
					public void run() {
						try {
							convertHTML2image(context.getApplicationContext(),html,new PrinterHtmlListener(){

								@Override
								public void onGet(final Bitmap btp, int code) {
								 		// array[0] is written before the notify, so the waiting
								 		// thread sees the bitmap when it wakes.
								 		array[0] = btp;
										synchronized(syncPrintHtmlLock){
											syncPrintHtmlLock.notifyAll();
									}
								}

								@Override
								public void onFinishPrinting(int code) {
									
								}
								
							});
						} catch (Exception e) {
							Debug.debug(e.getMessage());
							synchronized(syncPrintHtmlLock){
								syncPrintHtmlLock.notifyAll();
							}
						}
					}
				});
				try {
					syncPrintHtmlLock.wait();
				} catch (InterruptedException e) {
					Debug.debug(e.getMessage());
				}
		}
		Debug.debug("printer sync2 convertHTML2image>>>>>");
		return array[0];
		}catch(Exception e){
				Debug.debug(e.getMessage());
				throw new DeviceException(-6, "sync2 convertHTML2image, failed.");
		}
	}
	
	
	/**
	 * Same blocking pattern as printHTML(Context, String), using the context stored in
	 * POSTerminalImpl.
	 */
	public void printHTML(final String html) throws DeviceException{
		Debug.debug("<<<<<printer sync1 printHTML");
		checkNotOpened();
		
		checkNull(html);
		requestAlertWindowPermission(POSTerminalImpl.getAndoridContext());
		final Object syncPrintHtmlLock = new Object();
		
		
		try{
				synchronized (syncPrintHtmlLock) { 
					Handler handler  = new Handler(Looper.getMainLooper());
					handler.post(new Runnable() {	
					@Override
					public void run() {
						try {
							printHTML(POSTerminalImpl.getAndoridContext(),html,new PrinterHtmlListener(){

								@Override
								public void onFinishPrinting(int code) {
									synchronized(syncPrintHtmlLock){
										syncPrintHtmlLock.notifyAll();
									}
								}

								@Override
								public void onGet(Bitmap bitmap, int code) {
									
								}
								
							});
						} catch (Exception e) {
							Debug.debug(e.getMessage());
							synchronized(syncPrintHtmlLock){
								syncPrintHtmlLock.notifyAll();
							}
						}
					}
				});
				
				try {
					syncPrintHtmlLock.wait();
				} catch (InterruptedException e) {
					Debug.debug(e.getMessage());
				}
				Debug.debug("printer sync1 printHTML>>>>>");
		}
		}catch(Exception e){
				Debug.debug(e.getMessage());
				throw new DeviceException(-6, "sync1 printHTML, failed.");
		}
	}
	
	/**
	 * Same blocking pattern as convertHTML2image(Context, String), using the stored context; it
	 * returns null when no bitmap arrived.
	 */
	public Bitmap convertHTML2image(final String html) throws DeviceException{
		Debug.debug("<<<<<printer sync1 convertHTML2image");
		checkNotOpened();
		
		checkNull(html);
		requestAlertWindowPermission(POSTerminalImpl.getAndoridContext());
		final Object syncPrintHtmlLock = new Object();
		final Bitmap[] array = new Bitmap[1];
		
		try{
			synchronized (syncPrintHtmlLock) { 
					Handler handler  = new Handler(Looper.getMainLooper());
					handler.post(new Runnable() {	
					@Override
					public void run() {
						try {
							convertHTML2image(POSTerminalImpl.getAndoridContext(),html,new PrinterHtmlListener(){

								@Override
								public void onGet(final Bitmap btp, int code) {
										array[0] = btp;
										synchronized(syncPrintHtmlLock){
											syncPrintHtmlLock.notifyAll();
									}
								}

								@Override
								public void onFinishPrinting(int code) {
									
								}
								
							});
						} catch (Exception e) {
							Debug.debug(e.getMessage());
							synchronized(syncPrintHtmlLock){
								syncPrintHtmlLock.notifyAll();
							}
						}
					}
				});
				try {
					syncPrintHtmlLock.wait();
				} catch (InterruptedException e) {
					Debug.debug(e.getMessage());
				}
		}
		Debug.debug("printer sync1 convertHTML2image>>>>>");
		return array[0];
		}catch(Exception e){
				Debug.debug(e.getMessage());
				throw new DeviceException(-6, "sync1 convertHTML2image, failed.");
		}
	}

	/**
	 * For id 0, fills a and b through the native back end and returns its result. Id 1 throws -2,
	 * and ids 2 and 3 return -999 without touching the arrays.
	 */
	public int queryVoltage(int[] a, int[] b) throws DeviceException {
		Debug.debug("<<<<<printer queryVoltage");
		checkNotOpened();
		int result = -999;
		if (currentID == 0) {
			int errorValue = 0;
			result = PrinterInterface.queryVoltage(a, b);
			if (result < 0) {
				errorValue = result;
				this.throwsExceptionByErrorResult(errorValue);
			}
		} else if(currentID == 1) {
			throw new DeviceException(-2);
		}
		Debug.debug("printer queryVoltage>>>>>");
		return result;
	}

	public void printPDF(final InputStream is) throws DeviceException {
		// Marker value that printPDF(InputStream, int) treats as "print every page".
		int pageNumber = -31415926;
		printPDF(is, pageNumber);
	}

	/**
	 * Pages are numbered from 1. Each selected page is rendered near the printer width by
	 * createTargetPDFBitmap, scaled exactly to that width by resize, and printed through
	 * printBitmap with no format. A pageNumber above the page count, or equal to 0, throws -7. A
	 * page that fails to render throws with its 1-based number.
	 */
	public void printPDF(final InputStream is, int pageNumber) throws DeviceException {
		Debug.debug("<<<<<printer printPDF, pageNumber = " + pageNumber);
		checkNotOpened();
		checkNull(is);

		try {
			// PDFBox's Android resource loader is initialized on every call, before the document
			// is loaded.
			PDFBoxResourceLoader.init(POSTerminalImpl.getAndoridContext().getApplicationContext());
			PDDocument document = PDDocument.load(is);
			try {
    		PDFRenderer renderer = new PDFRenderer(document);
			int pageCount = document.getNumberOfPages();
			Debug.debug("printPDF getNumberOfPages = " + pageCount);

			if(pageNumber == -31415926) { // print all
				for (int i = 0; i < pageCount; i++) {
					Bitmap bitmap = createTargetPDFBitmap(renderer, i);
					if (bitmap == null) {
						throw new DeviceException("Render PDF page failed, page=" + (i + 1));
					}
					Bitmap resizeBitmap = resize(bitmap);
					printBitmap(resizeBitmap);
				}
			} else {
				if(pageNumber > pageCount || pageNumber == 0) {
				throw new DeviceException(-7, "Please check param: pageNumber=" + pageNumber);
				}
				Bitmap bitmap = createTargetPDFBitmap(renderer, pageNumber - 1);
				if (bitmap == null) {
					throw new DeviceException("Render PDF page failed, page=" + pageNumber);
				}
				Bitmap resizeBitmap = resize(bitmap);
				printBitmap(resizeBitmap);
			}

			} finally {
				// Closing in finally releases the document even when a page fails to render or
				// print.
				document.close();
			}
		} catch (IOException e) {
			Debug.debug(e.getMessage());
			throw new DeviceException("printPDF failed: " + e.getMessage());
		}
		Debug.debug("printer printPDF>>>>>");
	}

	/**
	 * Renders the page once at PDFBox's default scale, which is 72 DPI, to learn its width. It
	 * then renders again at the DPI that makes the page destWidth wide: 384 for id 0 and 576 for
	 * ids 1 to 3. Example: a 595-pixel first render and a 384 target give 384 / 595 * 72, about
	 * 46.5 DPI. It returns null if the first render fails, and the first render if the second one
	 * fails.
	 */
	private Bitmap createTargetPDFBitmap(PDFRenderer renderer, int page) {
		Bitmap rawBitmap = null;
		
		try {
			rawBitmap = renderer.renderImage(page);
		} catch (IOException e) {
			Debug.debug(e.getMessage());
			return rawBitmap;
		}

		float rawWidth = rawBitmap.getWidth();
		float destWidth = 384f;
		if(currentID == 1 || currentID == 2 || currentID == 3) {
			destWidth = 576f;
		}

		float dpi = destWidth / rawWidth * 72f;
		Bitmap destBitmap = null;
		try {
			destBitmap = renderer.renderImageWithDPI(page, dpi);
		} catch (IOException e) {
			Debug.debug(e.getMessage());
			return rawBitmap;
		}

		return destBitmap;
	}

	/**
	 * Writes the bitmap as a PNG at quality 100 to one fixed file in the app's files directory,
	 * replacing any earlier copy, and returns its path. A write failure is only logged, so the
	 * returned path can name a missing or partial file.
	 */
	public String saveBitmap(Bitmap btp) {
		File destFile = new File(POSTerminalImpl.getAndoridContext().getFilesDir() + "/" + "printimg.png");
		if (destFile.exists()) {
			destFile.delete();
		}

		try {
			FileOutputStream out = new FileOutputStream(destFile);
			btp.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		} catch (Exception e) {
			Debug.debug(e.getMessage());
		}

		return destFile.getPath();
	}
	
	/**
	 * Scales both axes by destWidth / srcWidth to keep the aspect ratio, then recycles the source.
	 * Example: a 400 x 600 page with destWidth 384 uses factor 0.96 and becomes 384 x 576. A
	 * bitmap already at destWidth is returned as it is and is not recycled.
	 */
	private Bitmap resize(Bitmap srcBitmap) {
		Debug.debug("printPDF resize srcBitmap.w=" + srcBitmap.getWidth() + ",h=" + srcBitmap.getHeight());
		int srcWidth = srcBitmap.getWidth();
		int destWidth = 384;

		if(currentID == 1 || currentID == 2 || currentID == 3) {
			destWidth = 576;
		}

		if(srcWidth == destWidth) {
			return srcBitmap;
		}

		float scaleWidth = (float) destWidth / srcWidth;
		int srcHeight = srcBitmap.getHeight();
		Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleWidth);
		Bitmap resultBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcWidth, srcHeight, matrix, false);
		srcBitmap.recycle();
		Debug.debug("printPDF resize resultBitmap.w=" + resultBitmap.getWidth() + ",h=" + resultBitmap.getHeight());
		return resultBitmap; 
	}

}
