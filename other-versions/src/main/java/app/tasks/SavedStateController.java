/*
 * Each method casts state and holder to the types one role expects, so a call meant for another
 * kind fails with ClassCastException. Kind 2 tracks nodes changed in a transaction plus callbacks
 * run on cancel; the default int-constructor kinds keep a lock-guarded listener queue drained by
 * dispatch; kind 11 wires a saved-state registry into an owner's lifecycle. Other kinds look up
 * slots (10), describe a selection handle (1), or report results and errors to ad-side objects (7,
 * 8). For saved state, performAttach comes first, and performRestore must run before the owner
 * reaches STARTED.
 */
package app.tasks;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;

import androidx.lifecycle.p_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.w_2;

import app.collect.SafeMap;
import app.collect.SafeMapIterator;
import app.functions.Function0;
import app.game.state.DominoLifecycleObserver;
import app.input.SlotHolder;
import app.iter.CallbackVector;
import app.misc.Builder;
import app.misc.Callback;
import app.pointer.KeyMatcher;
import app.pointer.Slot;
import app.savedstate.SavedStateOwner;
import app.savedstate.SavedStateProvider;
import app.savedstate.SavedStateRegistry;
import app.savedstate.SavedStateRestarter;
import app.selection.SelectionInfo;
import app.transaction.Transactions;
import app.tree.Node;
import app.tree.NodeValue;
import app.ui.Component;
import app.util.Connection;
import app.view.Selection;

import com.google.android.gms.ads.internal.client.zzbe;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.client.zzb;
import com.google.android.gms.internal.ads.B6;
import com.google.android.gms.internal.ads.Gp;
import com.google.android.gms.internal.ads.Ip;
import com.google.android.gms.internal.ads.O7;
import com.google.android.gms.internal.ads.V7;
import com.google.android.gms.internal.ads.f4;
import com.google.android.gms.internal.ads.l4;
import com.google.android.gms.internal.ads.mu;
import com.google.android.gms.internal.ads.n4;
import com.google.android.gms.internal.ads.nf;
import com.google.android.gms.internal.ads.pu;
import com.google.android.gms.internal.ads.qz;
import com.google.android.gms.internal.ads.rB;
import com.google.android.gms.internal.ads.rz;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

// One class serving several unrelated roles; kind selects which one an instance plays.
public final class SavedStateController implements qz {
    /**
     * Set once in a constructor; only toString branches on it afterwards.
     */
    public final int kind;
    /**
     * Lock for the queue and connection roles, node map for transactions, owner for saved state,
     * otherwise the role's main object.
     */
    public Object state;
    public Object holder;
    /**
     * Meaning depends on role: transaction open, drain in progress, error already reported,
     * registry attached, call h() after updates, or start handle.
     */
    public boolean flag;

    /**
     * Kind 2 gets an insertion-ordered node map and a callback vector with room for 16; kind 9 an
     * empty list; every kind other than 2, 6 and 9 gets a fresh lock and leaves holder null for
     * addListener to fill.
     */
    public SavedStateController(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.state = new LinkedHashMap<>();
                this.holder = new CallbackVector(new Function0[16]);
                return;
            case 6:
                this.holder = zzb.zzb;
                return;
            case 9:
                this.state = new ArrayList<>();
                this.holder = rB.b;
                this.flag = false;
                return;
            default:
                this.state = new Object();
                return;
        }
    }

    /**
     * For kind 6 the rz task is submitted to the executor while the constructor is still running,
     * carrying this partly built controller and the context.
     */
    public SavedStateController(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 6: {
                Executor executor = zzb.zzb;
                this.holder = executor;
                executor.execute(new rz(this, 6, context));
                return;
            }
            default:
                this.state = new Object();
                return;
        }
    }

    public SavedStateController(Gp gp, nf nfVar) {
        this.kind = 7;
        this.state = gp;
        this.holder = nfVar;
        this.flag = false;
    }

    public SavedStateController(pu puVar, mu muVar, boolean z) {
        this.kind = 8;
        this.state = puVar;
        this.holder = muVar;
        this.flag = z;
    }

    /**
     * The result of A() is not kept; the call is made only for whatever it does to f4Var.
     */
    public SavedStateController(f4 f4Var) {
        this.kind = 4;
        this.state = f4Var.B();
        this.flag = f4Var.E();
        this.holder = f4Var.z();
        f4Var.A();
    }

    public SavedStateController(String name) {
        this.kind = 4;
        this.state = name;
        this.flag = false;
        this.holder = l4.z();
        int staticValue = n4.zza;
    }

    public SavedStateController(Component component, SlotHolder slotHolder) {
        this.kind = 10;
        this.state = component;
        this.holder = slotHolder;
    }

    public SavedStateController(SavedStateOwner owner) {
        this.kind = 11;
        this.state = owner;
        this.holder = new SavedStateRegistry();
    }

    /**
     * Neither argument is stored; the instance keeps only a lock and an empty list.
     */
    public SavedStateController(Builder builder, Callback callback) {
        this.kind = 3;
        this.state = new Object();
        this.holder = new ArrayList<>();
    }

    public SavedStateController(boolean isStartHandle, Selection selection, SelectionInfo info) {
        this.kind = 1;
        this.flag = isStartHandle;
        this.state = selection;
        this.holder = info;
    }

    /**
     * Runs every callback in the order added, then empties the callbacks and node map and closes
     * the transaction. The size check keeps the do-while from reading slot 0 of an empty vector; a
     * callback that throws stops the loop before clear, so the rest stay queued.
     */
    public static final void cancelTransaction(SavedStateController controller) {
        CallbackVector callbacks = (CallbackVector) controller.holder;
        int size = callbacks.size;
        if (size > 0) {
            Object[] content = callbacks.content;
            int i = 0;
            do {
                ((Function0) content[i]).invoke();
            } while (++i < size);
        }
        callbacks.clear();
        ((LinkedHashMap) controller.state).clear();
        controller.flag = false;
    }

    /**
     * Copies each touched node's pending value, found in the map that Transactions.of(node) holds,
     * into committedValue. A node without a pending value throws, and nodes already copied by then
     * stay committed while the map is left uncleared.
     */
    public static final void commitTransaction(SavedStateController controller) {
        LinkedHashMap nodes = (LinkedHashMap) controller.state;
        for (Node node : (Set<Node>) nodes.keySet()) {
            NodeValue value = (NodeValue) ((LinkedHashMap) Transactions.of(node).state).get(node);
            if (value == null) {
                throw new IllegalStateException("committing a node that was not updated in the current transaction");
            }
            node.committedValue = value;
        }
        nodes.clear();
        controller.flag = false;
    }

    /**
     * Disconnects once under the lock and drops the connection, so a second call sees null and
     * does nothing; Binder.flushPendingCommands then pushes this thread's queued binder commands.
     */
    public static void disconnect(SavedStateController controller) {
        synchronized (controller.state) {
            Connection connection = (B6) controller.holder;
            if (connection != null) {
                connection.disconnect();
                controller.holder = null;
                Binder.flushPendingCommands();
                return;
            }
        }
    }

    /**
     * Passes true to mu.m, hands mu to pu.a, and calls h() only if the constructor's boolean was
     * true.
     */
    @Override
    public void b(Object obj) {
        mu muVar = (mu) this.holder;
        muVar.m(true);
        pu puVar = (pu) this.state;
        puVar.a(muVar);
        if (this.flag) {
            puVar.h();
        }
    }

    /**
     * Linear scan for the first slot whose key KeyMatcher accepts; with slots keyed A, B, B a
     * lookup of B reads the first B only. No match or an empty list yields false.
     */
    public boolean isEnabledAt(long key) {
        ArrayList<Slot> slots = (ArrayList<Slot>) ((SlotHolder) this.holder).slots;
        int size = slots.size();
        Slot slot = null;
        int i = 0;
        while (true) {
            if (i >= size) {
                break;
            }
            Slot candidate = slots.get(i);
            i++;
            if (KeyMatcher.matches(candidate.key, key)) {
                slot = candidate;
                break;
            }
        }
        return slot != null ? slot.enabled : false;
    }

    /**
     * The lifecycle must still be INITIALIZED. The restarter is added before the attached check,
     * so a second attach throws only after adding another restarter.
     */
    public void performAttach() {
        u_2 owner = (SavedStateOwner) this.state;
        w_2 lifecycle = owner.f();
        if (lifecycle.c != p_2.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        lifecycle.a(new SavedStateRestarter(0, owner));
        SavedStateRegistry registry = (SavedStateRegistry) this.holder;
        if (registry.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        lifecycle.a(new DominoLifecycleObserver(1, registry));
        registry.attached = true;
        this.flag = true;
    }

    /**
     * Attaches on demand, then accepts one restore, before STARTED only. A null bundle, or one
     * without the registry key, leaves restoredState null but still counts as restored.
     */
    public void performRestore(Bundle bundle) {
        if (!this.flag) {
            performAttach();
        }
        w_2 lifecycle = ((SavedStateOwner) this.state).f();
        if (lifecycle.c.compareTo(p_2.STARTED) >= 0) {
            throw new IllegalStateException("performRestore cannot be called when owner is " + lifecycle.c);
        }
        SavedStateRegistry registry = (SavedStateRegistry) this.holder;
        if (!registry.attached) {
            throw new IllegalStateException("You must call performAttach() before calling performRestore(Bundle).");
        }
        if (registry.restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        registry.restoredState = bundle != null ? bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key") : null;
        registry.restored = true;
    }

    /**
     * Starts from the restored bundle so keys with no registered provider survive, then each
     * registered provider overwrites its own key with a fresh bundle.
     */
    public void performSave(Bundle outBundle) {
        SavedStateRegistry registry = (SavedStateRegistry) this.holder;
        Bundle savedState = new Bundle();
        Bundle restoredState = registry.restoredState;
        if (restoredState != null) {
            savedState.putAll(restoredState);
        }
        SafeMap components = registry.components;
        SafeMapIterator iterator = new SafeMapIterator(components);
        components.iterators.put(iterator, Boolean.FALSE);
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            savedState.putBundle((String) entry.getKey(), ((SavedStateProvider) entry.getValue()).saveState());
        }
        // Nothing is written when there is nothing to save, so outBundle gains the key only when a
        // later restore would find data.
        if (!savedState.isEmpty()) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState);
        }
    }

    /**
     * Only the first error per controller is published; later codes are ignored once flag is set.
     * With code 3 the message ends in ", code: 3".
     */
    public synchronized void reportError(int code) {
        if (this.flag) {
            return;
        }
        this.flag = true;
        String message = "Error from: " + ((Gp) this.state).a + ", code: " + code;
        publishError(new zze(code, message, "undefined", null, null));
    }

    /**
     * The queue is created on the first add; this needs a kind whose state is a non-null lock
     * object.
     */
    public void addListener(OnCompleteListener listener) {
        synchronized (this.state) {
            if (this.holder == null) {
                this.holder = new ArrayDeque<>();
            }
            ((ArrayDeque) this.holder).add(listener);
        }
    }

    @Override
    public void j(Throwable th) {
        mu muVar = (mu) this.holder;
        if (muVar.zzk()) {
            muVar.d(th);
            muVar.m(false);
            pu puVar = (pu) this.state;
            puVar.a(muVar);
            if (this.flag) {
                puVar.h();
            }
        }
    }

    /**
     * The flag lets only one caller drain the queue at a time; listeners added during the drain
     * are picked up by the same loop. Each listener is polled under the lock but run outside it,
     * so other threads can add meanwhile, and each add leads to at most one call.
     */
    public void dispatch(Task task) {
        synchronized (this.state) {
            if (this.holder == null || this.flag) {
                return;
            }
            this.flag = true;
        }
        while (true) {
            OnCompleteListener listener;
            synchronized (this.state) {
                listener = (OnCompleteListener) ((ArrayDeque) this.holder).poll();
                if (listener == null) {
                    this.flag = false;
                    return;
                }
            }
            listener.onComplete(task);
        }
    }

    /**
     * Uses code 3 when the value looked up for V7.u5 is true and 1 otherwise, then passes the
     * wrapped error to the nf in holder.
     */
    public synchronized void publishError(zze error) {
        O7 setting = V7.u5;
        int code = true == ((Boolean) zzbe.zzc().a(setting)).booleanValue() ? 3 : 1;
        Ip ip = new Ip(code, error);
        ((nf) this.holder).c(ip);
    }

    /**
     * Only kind 1 has its own form; crossStatus 1, 2 and 3 print as CROSSED, NOT_CROSSED and
     * COLLAPSED, any other value as null.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 1: {
                StringBuilder builder = new StringBuilder("SingleSelectionLayout(isStartHandle=").append(this.flag)
                        .append(", crossed=");
                SelectionInfo info = (SelectionInfo) this.holder;
                int crossed = info.crossStatus();
                return builder.append(crossed != 1 ? crossed != 2 ? crossed != 3 ? "null" : "COLLAPSED" : "NOT_CROSSED" : "CROSSED")
                        .append(", info=\n\t").append(info).append(')').toString();
            }
            default:
                return super.toString();
        }
    }
}
