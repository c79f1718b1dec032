/*
 * A WorkManager worker whose doWork does no work and reports success with empty output data, so
 * any scheduled run finishes at once.
 */
package com.prilaria.tools.all.alive;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.ListenableWorker.Result.Success;

public final class MyWorker extends Worker {
    public MyWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        return new Success(Data.EMPTY);
    }
}
