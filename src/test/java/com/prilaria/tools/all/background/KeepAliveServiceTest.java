/*
 * Checks the background pieces the app sets up at launch: the keep-alive foreground service and
 * its notification panel, the storage file watcher and how a watched document reaches the shared
 * file lists, the periodic worker, and the unlock and home-key broadcast receivers. The tests read
 * launch side effects from Robolectric shadows instead of triggering them. They therefore depend
 * on the application having started the service, enqueued the work and registered the receivers
 * before each test runs.
 */
package com.prilaria.tools.all.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestWorkerBuilder;

import com.prilaria.tools.all.R;
import com.prilaria.tools.all.alive.MyWorker;
import com.prilaria.tools.all.sdk.alive.AliveService;
import com.prilaria.tools.all.sdk.receiver.UserPresentReceiver;
import com.prilaria.tools.all.ui.home.info.splash.AppSplashAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowService;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.context.AppContext;
import app.filewatch.DirectoryObserver;
import app.filewatch.DocumentWatchListener;
import app.filewatch.FileWatchManager;
import app.files.FileItem;
import app.keepalive.KeepAliveManager;
import app.navigation.ServiceActionReceiver;
import filelist.FileListViewModel;
import modes.LaunchType;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appStartsStickyForegroundServiceWithPanelAndStorageWatch() throws Exception {
        // Application start-up has already asked for the service; the shadow returns that intent
        // so that the service is built from it.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AliveService.class.getName(), started.getComponent().getClassName());
        ServiceController<AliveService> controller = Robolectric.buildService(AliveService.class, started).create();
        // START_STICKY asks the system to recreate the service if its process is killed.
        assertEquals(Service.START_STICKY, controller.get().onStartCommand(started, 0, 1));

        ShadowService service = shadowOf(controller.get());
        Notification notification = service.getLastForegroundNotification();
        // The foreground notification uses TYPE_A's value as its id and is marked ongoing.
        assertEquals(LaunchType.TYPE_A.value, service.getLastForegroundNotificationId());
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // Inflates the custom RemoteViews into a real view tree so its text and buttons can be
        // checked and clicked.
        View panel = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals(app.getString(R.string.notify_title), ((TextView) panel.findViewById(R.id.text_title)).getText().toString());
        for (int button : new int[]{R.id.action_first, R.id.action_second, R.id.action_third}) {
            // Each of the three panel buttons routes through the splash activity.
            panel.findViewById(button).performClick();
            assertEquals(AppSplashAct.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }

        FileWatchManager watch = FileWatchManager.INSTANCE;
        // Polls for up to about ten seconds until a watcher exists and no scan is running, since
        // the watchers are added from background work.
        for (int i = 0; i < 200 && (watch.watchers.isEmpty() || watch.scanning.get()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        List<String> watched = new ArrayList<>();
        for (Object observer : watch.watchers) {
            watched.add(((DirectoryObserver) observer).path);
        }
        // The watchers found must include the external storage root, and the watch events must go
        // to the document listener.
        assertTrue(watched.contains(Environment.getExternalStorageDirectory().getAbsolutePath()));
        assertTrue(watch.listener instanceof DocumentWatchListener);

        controller.destroy();
        // Destroying the service ends foreground mode and clears the manager's started flag.
        assertTrue(service.isForegroundStopped());
        assertFalse(KeepAliveManager.instance.serviceStarted);
    }

    @Test
    public void watchedDocumentJoinsFileListsOnce() throws Exception {
        File doc = new File(Environment.getExternalStorageDirectory(), "watched.pdf");
        try (FileOutputStream out = new FileOutputStream(doc)) {
            // Writes a PDF header so that the file has PDF content, not only a .pdf name.
            out.write("%PDF-1.4\n".getBytes());
        }
        DocumentWatchListener listener = new DocumentWatchListener();
        listener.addDocument(doc.getAbsolutePath());
        // The same path is added twice but must yield one list entry.
        listener.addDocument(doc.getAbsolutePath());
        ShadowLooper.idleMainLooper();
        FileListViewModel lists = AppContext.getFileListViewModel();
        List<FileItem> found = new ArrayList<>();
        for (FileItem item : lists.allFiles) {
            if (doc.getAbsolutePath().equals(item.path)) found.add(item);
        }
        // Clears the shared view model before asserting, so a failed check still leaves the next
        // test a fresh one.
        AppContext.fileListViewModel = null;
        assertEquals(1, found.size());
        // The item is also filed in the list for its own type.
        assertTrue(lists.listForCategory(found.get(0).getType()).contains(found.get(0)));
    }

    @Test
    public void appEnqueuesPeriodicWorkerThatSucceeds() throws Exception {
        // The periodic work is unique and named after the worker class: exactly one entry, not
        // finished, repeating every 15 minutes.
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(MyWorker.class.getName()).get(10, TimeUnit.SECONDS);
        assertEquals(1, infos.size());
        assertFalse(infos.get(0).getState().isFinished());
        assertEquals(TimeUnit.MINUTES.toMillis(15), infos.get(0).getPeriodicityInfo().getRepeatIntervalMillis());
        // Builds the worker on a synchronous executor so doWork runs here and its result can be
        // checked directly.
        MyWorker worker = TestWorkerBuilder.from(app, MyWorker.class, new SynchronousExecutor()).build();
        assertTrue(worker.doWork() instanceof ListenableWorker.Result.Success);
    }

    @Test
    public void appRegistersUnlockAndHomeKeyReceivers() {
        // Uses the shadow's list of receivers registered for each action.
        List<Class<?>> unlock = receiverClasses(new Intent(Intent.ACTION_USER_PRESENT));
        assertTrue(unlock.contains(UserPresentReceiver.class));
        assertTrue(unlock.contains(ServiceActionReceiver.class));
        assertTrue(receiverClasses(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)).contains(ServiceActionReceiver.class));
        // Delivering both broadcasts and idling runs each matching receiver; the test passes if
        // none throws.
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        ShadowLooper.idleMainLooper();
    }

    private List<Class<?>> receiverClasses(Intent intent) {
        List<Class<?>> classes = new ArrayList<>();
        for (BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(intent)) {
            classes.add(receiver.getClass());
        }
        return classes;
    }
}
