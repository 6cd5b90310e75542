/*
 * Holds tasks for each app id until one of that app's pages resumes, then runs them once.
 * addPendingTask queues into a copy-on-write list that is created on first use. A page-resume
 * event removes the app's list and runs every task in order on the thread that delivers the event;
 * a page-close event drops the list without running it. interceptEvent always returns the parent's
 * result, so other handlers still see every event.
 */
package com.alipay.mobile.nebulaappproxy.tinypermission;

import android.text.TextUtils;

import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5CoreNode;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.util.H5Log;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class H5PermissionResumeEventInterceptPlugin extends H5SimplePlugin{
    private static final String TAG = "H5PermissionPlugin";
    private Map<String,List<Runnable>> pendingTasks = new ConcurrentHashMap<>();

    /**
     * 为每个appId保存一个等待队列
     * @param task
     */
    public void addPendingTask(String appId, Runnable task){
        H5Log.d(TAG,"addPendingTask : " + appId);
        // appId must be non-null, since ConcurrentHashMap rejects null keys; a task added twice
        // runs twice.
        synchronized (pendingTasks) {
            List<Runnable> runnables = pendingTasks.get(appId);
            if(runnables==null){
                runnables = new CopyOnWriteArrayList<>();
                pendingTasks.put(appId,runnables);
            }
            runnables.add(task);
        }
    }

    public void removeAll(String appId) {
        pendingTasks.remove(appId);
        H5Log.d(TAG,"removeAll : " + appId);
    }

    @Override
    public void onInitialize(H5CoreNode node) {
        super.onInitialize(node);
    }

    @Override
    public void onPrepare(H5EventFilter filter) {
        super.onPrepare(filter);
        // Pause is registered too, but interceptEvent has branches only for resume and close, so
        // pause goes straight to the parent.
        filter.addAction("h5PageResume");
        filter.addAction("h5PagePause");
        filter.addAction("h5PageClosed");
    }

    @Override
    public boolean interceptEvent(H5Event event, H5BridgeContext context) {
        if (event != null){
            String action = event.getAction();

            if (TextUtils.equals(action,"h5PageResume")){
                if (event.getH5page() != null && event.getH5page().getPageData() != null){
                    String appId = event.getH5page().getPageData().getAppId();
                    // The list is removed before it runs, so each task runs at most once. A task
                    // queued from inside a running task lands in a new list that waits for the
                    // next resume.
                    List<Runnable> runnables;
                    synchronized (pendingTasks) {
                        runnables = pendingTasks.remove(appId);
                    }
                    if (runnables!= null){
                        for (Runnable runnable : runnables) {
                            H5Log.d(TAG,"onResume run Task : " + appId + " " + runnable);
                            runnable.run();
                        }
                    }
                }
            }else if (TextUtils.equals(action,"h5PageClosed")){
                if (event.getH5page() != null && event.getH5page().getPageData() != null){
                    removeAll(event.getH5page().getPageData().getAppId());
                }
            }
        }
        return super.interceptEvent(event, context);
    }
}
