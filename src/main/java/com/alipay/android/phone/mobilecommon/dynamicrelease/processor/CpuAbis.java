/*
 * Reads the device's CPU ABI strings once, when the class loads, by running getprop shell commands
 * and keeping the first output line of each. On SDK 21 and later one command is run; on older
 * versions two are run, each adding at most one entry. Failures are logged and only leave the list
 * shorter, possibly empty, and getCpuAbis returns the list the initializer filled.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor;

import android.os.Build;
import android.text.TextUtils;

import com.alipay.mobile.quinox.utils.TraceLogger;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class CpuAbis
{
  private static final String COMMAND_1 = "getprop ro.product.cpu.abi";
  private static final String COMMAND_2 = "getprop ro.product.cpu.abi2";
  private static final String COMMAND_3 = "getprop ro.product.cpu.abilist";
  private static final String TAG = "CpuAbis";
  private static List<String> sCpuAbis;

  static
  {
    sCpuAbis = new ArrayList<>();
    if (Build.VERSION.SDK_INT >= 21)
    {
      // The abilist value is added as a single element, commas included; for example
      // "arm64-v8a,armeabi-v7a" stays one string and is not split.
      getCpuAbis(COMMAND_3, sCpuAbis);
    }
    else
    {
      getCpuAbis(COMMAND_1, sCpuAbis);
      getCpuAbis(COMMAND_2, sCpuAbis);
    }
  }

  // Runs a getprop command and adds its first output line, if any, to the list
  private static void getCpuAbis(String command, List<String> abis)
  {
    BufferedReader reader = null;
    InputStreamReader streamReader = null;
    Process process = null;
    try
    {
      process = Runtime.getRuntime().exec(command);
      streamReader = new InputStreamReader(process.getInputStream());
      reader = new BufferedReader(streamReader);
      // Only the first line is read; no output, or a blank line after trimming, adds nothing.
      String line = reader.readLine();
      if (line != null)
      {
        line = line.trim();
        if (!TextUtils.isEmpty(line))
          abis.add(line);
      }
    }
    catch (Throwable e)
    {
      TraceLogger.e(TAG, e);
    }
    finally
    {
      // Each resource is released in its own try so a failure in one still lets the others close;
      // the reader is closed first, then the stream reader, then the process is destroyed.
      if (reader != null)
      {
        try
        {
          reader.close();
        }
        catch (Throwable e)
        {
          TraceLogger.w(TAG, e);
        }
      }
      if (streamReader != null)
      {
        try
        {
          streamReader.close();
        }
        catch (Throwable e)
        {
          TraceLogger.w(TAG, e);
        }
      }
      if (process != null)
      {
        try
        {
          process.destroy();
        }
        catch (Throwable e)
        {
          TraceLogger.w(TAG, e);
        }
      }
    }
  }

  /**
   * Callers receive the same list instance the static initializer filled, not a copy.
   */
  public static List<String> getCpuAbis()
  {
    return sCpuAbis;
  }
}
