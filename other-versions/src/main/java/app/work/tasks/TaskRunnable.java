/*
 * Runs one of several unrelated jobs chosen by kind, each cast from the four untyped payload
 * fields, so the payload types must match what the creator passed for that kind. Kind 0 stores a
 * worker's progress in the work database and completes a future. Kind 1 fetches a cache entry
 * through a remote service and fulfils or fails a result future. Kind 2 forwards three payloads to
 * yq.c, and kind 3 releases an audio track and notifies a listener. Any other kind closes a menu
 * and may perform an item's action.
 */
package app.work.tasks;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.A6;
import com.google.android.gms.internal.ads.B6;
import com.google.android.gms.internal.ads.C6;
import com.google.android.gms.internal.ads.D6;
import com.google.android.gms.internal.ads.E6;
import com.google.android.gms.internal.ads.G6;
import com.google.android.gms.internal.ads.Gp;
import com.google.android.gms.internal.ads.Gt;
import com.google.android.gms.internal.ads.I6;
import com.google.android.gms.internal.ads.Ie;
import com.google.android.gms.internal.ads.O5;
import com.google.android.gms.internal.ads.PD;
import com.google.android.gms.internal.ads.PH;
import com.google.android.gms.internal.ads.Q5;
import com.google.android.gms.internal.ads.bI;
import com.google.android.gms.internal.ads.nf;
import com.google.android.gms.internal.ads.ot;
import com.google.android.gms.internal.ads.sd;
import com.google.android.gms.internal.ads.vt;
import com.google.android.gms.internal.ads.yp;
import com.google.android.gms.internal.ads.yq;

import cache.CacheConnection;
import futures.ResultFuture;
import menu.ActionItem;
import menu.ActionMenu;
import menu.MenuEntry;
import menu.MenuPopup;
import model.InsertionAdapter;
import model.WorkProgress;
import model.WorkSpec;
import persistence.BaseDatabase;
import util.Holder;
import work.Logger;
import work.WorkData;

import java.io.IOException;
import java.util.Objects;
import java.util.UUID;

public final class TaskRunnable implements Runnable {

    public final Object payloadB;
    public final Object payloadC;
    public final Object payloadD;
    public final Object payloadA;
    /**
     * Selects the branch of run; any value other than 0 to 3 takes the menu branch.
     */
    public final int kind;

    public TaskRunnable(Object payloadA, Object payloadB, Object payloadC, Object payloadD, int kind) {
        this.kind = kind;
        this.payloadA = payloadA;
        this.payloadB = payloadB;
        this.payloadC = payloadC;
        this.payloadD = payloadD;
    }

    /**
     * Sets the same fields as the other constructor but takes the payloads in a different
     * parameter order. The boolean is never read and only tells the two overloads apart.
     */
    public TaskRunnable(Object payloadB, Object payloadC, Object payloadD, Object payloadA, int kind, boolean ignored) {
        this.kind = kind;
        this.payloadB = payloadB;
        this.payloadC = payloadC;
        this.payloadD = payloadD;
        this.payloadA = payloadA;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: { /* Stores the worker progress while its work spec is running */
                ResultFuture future = (ResultFuture) payloadD;
                UUID id = (UUID) payloadB;
                String workSpecId = id.toString();
                Logger logger = Logger.get();
                String tag = ProgressUpdater.TAG;
                id.toString();
                WorkData progress = (WorkData) payloadC;
                Objects.toString(progress);
                logger.debug();
                ProgressUpdater updater = (ProgressUpdater) payloadA;
                WorkDatabase db = updater.database;
                // The outer transaction wraps both the lookup and the insert. It is marked
                // successful only after the future is set, so any throwable leaves it unsuccessful
                // when endTransaction runs.
                db.beginTransaction();
                try {
                    WorkSpec workSpec = db.workSpecDao().getWorkSpec(workSpecId);
                    if (workSpec == null) {
                        // This is thrown inside the try, so the catch below logs it and fails the
                        // future with it instead of letting it escape run.
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is stored only in this state. Any other state is logged as not
                    // running and skipped, but the future still completes with null.
                    if (workSpec.state == 2) {
                        WorkProgress workProgress = new WorkProgress(workSpecId, progress);
                        sd workProgressDao = db.workProgressDao();
                        BaseDatabase progressDb = (WorkDatabase_Impl) workProgressDao.m;
                        progressDb.assertNotSuspendingTransaction();
                        // The insert gets its own transaction on the DAO's database, which the
                        // finally block ends even if the insert throws.
                        progressDb.beginTransaction();
                        try {
                            ((InsertionAdapter) workProgressDao.n).insert(workProgress);
                            progressDb.setTransactionSuccessful();
                        } finally {
                            progressDb.endTransaction();
                        }
                    } else {
                        Logger.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
                    }
                    future.set(null);
                    db.setTransactionSuccessful();
                } catch (Throwable error) {
                    Logger.get().error(tag, "Error updating Worker progress", new Throwable[]{error});
                    future.setException(error);
                } finally {
                    db.endTransaction();
                }
                break;
            }
            case 1: { /* Reads an entry through the cache service */
                Gt client = (Gt) payloadB;
                B6 connection = (B6) payloadC;
                nf resultFuture = (E6) payloadA;
                O5 service;
                boolean usePlaintext;
                try {
                    // Declares the checked exception for the catch clause below.
                    if (false) {
                        throw (IOException) null;
                    }
                    // If the service can't be obtained, the handlers below fail the future and
                    // release the client's cache connection before leaving the case.
                    service = (D6) connection.getService();
                    usePlaintext = connection.j();
                } catch (IOException ex) {
                    zzo.zzh("Unable to obtain a cache service instance.", ex);
                    resultFuture.c(ex);
                    CacheConnection.release((CacheConnection) client.o);
                    break;
                } catch (RemoteException ex) {
                    zzo.zzh("Unable to obtain a cache service instance.", ex);
                    resultFuture.c(ex);
                    CacheConnection.release((CacheConnection) client.o);
                    break;
                }
                C6 request = (C6) payloadD;
                try {
                    // Declares the checked exception for the catch clause below.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    A6 entry;
                    // The flag only chooses the transaction code sent with the request. Both paths
                    // parcel the request the same way, unparcel an A6 from the reply and recycle
                    // the reply.
                    if (usePlaintext) {
                        Parcel data = service.h();
                        Q5.c(data, request);
                        Parcel reply = service.i(data, 2);
                        entry = (A6) Q5.a(reply, A6.CREATOR);
                        reply.recycle();
                    } else {
                        Parcel data = service.h();
                        Q5.c(data, request);
                        Parcel reply = service.i(data, 1);
                        entry = (A6) Q5.a(reply, A6.CREATOR);
                        reply.recycle();
                    }
                    // An entry without contents fails the future with a RuntimeException and
                    // releases the connection.
                    if (!entry.c()) {
                        resultFuture.c(new RuntimeException("No entry contents."));
                        CacheConnection.release((CacheConnection) client.o);
                    } else {
                        G6 stream = new G6(client, entry.b());
                        // Reading one byte proves the stream has data. End of stream raises
                        // IOException, which the handler below turns into a failed future and a
                        // released connection. unread puts the byte back so the reader of the
                        // cache entry still sees it.
                        int read = stream.read();
                        if (read == -1) {
                            throw new IOException("Unable to read from cache.");
                        }
                        stream.unread(read);
                        boolean isFresh;
                        // These two fields are read while holding the entry's monitor; the other
                        // values come from method calls on the entry.
                        synchronized (entry) {
                            isFresh = entry.m;
                        }
                        boolean isFinished = entry.e();
                        long currentContentLength;
                        synchronized (entry) {
                            currentContentLength = entry.o;
                        }
                        boolean isHttps = entry.d();
                        I6 cacheEntry = new I6(stream, isFresh, isFinished, currentContentLength, isHttps);
                        // On success the connection is not released in this branch; the I6 carries
                        // the stream together with the entry's flags and length.
                        resultFuture.b(cacheEntry);
                    }
                } catch (IOException ex) {
                    zzo.zzh("Unable to obtain a cache service instance.", ex);
                    resultFuture.c(ex);
                    CacheConnection.release((CacheConnection) client.o);
                } catch (RemoteException ex) {
                    zzo.zzh("Unable to obtain a cache service instance.", ex);
                    resultFuture.c(ex);
                    CacheConnection.release((CacheConnection) client.o);
                }
                break;
            }
            case 2: {
                Object result = ((Ie) payloadB).p;
                yq.c((vt) payloadC, (ot) payloadD, (Gp) payloadA);
                break;
            }
            case 3: { /* Releases the audio track and notifies the listener */
                AudioTrack audioTrack = (AudioTrack) payloadB;
                PD listener = (PD) payloadC;
                Handler handler = (Handler) payloadD;
                PH owner = (PH) payloadA;
                // flush and release sit in a try so the finally block runs even if they throw: the
                // listener is still notified and the shared count still drops.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The listener is posted only when it is set and the handler's thread is still
                    // alive, since a dead looper thread would not run the post.
                    if (listener != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new yp(listener, 15, owner));
                    }
                    // bI.b0 is decremented under the bI.Z lock, and the caller that brings it to
                    // zero shuts down the shared bI.a0 and clears it.
                    synchronized (bI.Z) {
                        --bI.b0;
                        if (bI.b0 == 0) {
                            bI.a0.shutdown();
                            bI.a0 = null;
                        }
                    }
                }
                break;
            }
            default: { /* Closes the open menu, then performs the item's action if it has a submenu */
                MenuEntry entry = (MenuEntry) payloadB;
                // closingSubmenus is set on the holder's popup only while close(false) runs and is
                // reset right after.
                if (entry != null) {
                    Holder holder = (Holder) payloadA;
                    ((MenuPopup) holder.value).closingSubmenus = true;
                    entry.menu.close(false);
                    ((MenuPopup) holder.value).closingSubmenus = false;
                }
                ActionItem item = (ActionItem) payloadC;
                // A disabled item, or one without a submenu, gets no further action; item is
                // dereferenced here, so unlike entry it must not be null.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((ActionMenu) payloadD).performItemAction(item, null, 4);
                    break;
                }
                break;
            }
        }
    }
}
