package com.sj56.commsdk.threadpool;

/**
 * 交给线程池执行的任务
 */
public abstract class MyRunnable implements Runnable {
}
