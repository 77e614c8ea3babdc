/*
 * Keeps one shared task that holds the current crawler status, registers a RongCallBack carrying
 * it with ayg, and opens CrawlerOperatorVerifyActivity with that status and a key.
 */
package com.bravirel.app.crawler.operator;

import android.content.Context;

import com.bravirel.app.crawler.CrawlerStatus;

import unnamed.ayg;

public class CrawlerOperatorTask {

    private static CrawlerOperatorTask sInstance;
    private CrawlerStatus mCrawlerStatus;
    Context mContext;

    private CrawlerOperatorTask(Context context) {
        mContext = context.getApplicationContext();

        RongCallBack rongCallBack = new RongCallBack(mCrawlerStatus);
        ayg.a(mContext).a(rongCallBack);
    }

    /**
     * Replaces the status and registers a new callback built from it; call this before
     * startOperatorTask so the activity receives this status.
     */
    public void setData(CrawlerStatus status) {
        mCrawlerStatus = status;
        ayg.a(mContext).a(new RongCallBack(mCrawlerStatus));
    }
	public void startOperatorTask(boolean isClear,String key){
		if(isClear)ayg.a(mContext).a();
       CrawlerOperatorVerifyActivity.b(mContext,mCrawlerStatus,key);
    }

    /**
     * The context is used only by the call that creates the instance; later calls ignore it.
     */
    public static CrawlerOperatorTask getInstance(Context context) {
        if (sInstance == null) {
            synchronized (CrawlerOperatorTask.class) {
                if (sInstance == null) {
                    sInstance = new CrawlerOperatorTask(context);
                }
            }
        }
        return sInstance;
    }

}
