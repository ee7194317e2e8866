/*
 * Gates work on the Android user being unlocked after boot: getStorageContext picks
 * device-protected storage, and runWhenUnlocked runs a task at once or defers it to a
 * USER_UNLOCKED broadcast handled by UnlockReceiver. Unlock state is queried through a lazily
 * fetched UserManager and, once seen as unlocked, kept in a volatile flag so later checks skip the
 * system call.
 */
package com.google.android.libraries.navigation.internal.directboot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Process;
import android.os.UserManager;

import com.google.android.libraries.navigation.internal.abx.ax;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.abx.z_2;

import java.util.concurrent.atomic.AtomicBoolean;

import v.CallbackToFutureAdapter;

public class DirectBootUtils {

    private static UserManager userManager;
    /**
     * Starts false because isDirectBootAware always returns true, and is only ever set to true.
     */
    private static volatile boolean userUnlocked = !isDirectBootAware();
    private static boolean unusedFlag = false;

    private DirectBootUtils() {
  }

    /**
     * Since isDirectBootAware is always true, callers always get device-protected storage, which
     * can be read before unlock.
     */
    public static Context getStorageContext(Context context) {
        return isDirectBootAware() ? getDeviceProtectedContext(context) : context;
    }

    public static ListenableFuture<Void> runWhenUnlocked(Context context, Runnable runnable) {
        if (isUserUnlocked(context)) {
            runnable.run();
            return (ListenableFuture<Void>) ax.a;
        }
        return CallbackToFutureAdapter.getFuture(c -> {
            AtomicBoolean called = new AtomicBoolean();
            BroadcastReceiver receiver = new UnlockReceiver(called, runnable, c);
            // Checked again after registering, so an unlock between the first check and
            // registration still runs the task instead of waiting for a broadcast that already
            // passed.
            context.registerReceiver(receiver, new IntentFilter("android.intent.action.USER_UNLOCKED"));
            // The shared flag lets only one of this path, the receiver and the callback below act,
            // so the task runs at most once and the receiver is unregistered once.
            if (isUserUnlocked(context) && called.compareAndSet(false, true)) {
                context.unregisterReceiver(receiver);
                runnable.run();
                c.c(null);
            } else {
                // Unregisters only if nothing has claimed the flag yet; it never runs the task.
                c.a(() -> {
                    if (called.compareAndSet(false, true)) {
                        context.unregisterReceiver(receiver);
                    }
                }, z_2.INSTANCE);
            }
            return "DirectBootUtils.runWhenUnlocked";
        });
    }

    public static boolean isDirectBootAware() {
        return true;
    }

    public static boolean isUserLocked(Context context) {
        return isDirectBootAware() && !checkUserUnlocked(context);
    }

    public static boolean isUserUnlocked(Context context) {
        return !isDirectBootAware() || checkUserUnlocked(context);
    }

    private static Context getDeviceProtectedContext(Context context) {
        if (context.isDeviceProtectedStorage()) {
            return context;
        }
        return context.createDeviceProtectedStorageContext();
    }

    private static UserManager getUserManager(Context context) {
        if (userManager == null) {
            userManager = context.getSystemService(UserManager.class);
        }
        return userManager;
    }

    private static boolean checkUserUnlocked(Context context) {
        // Lock-free fast path; only true is cached, so while locked each call queries the system
        // again.
        if (userUnlocked) {
            return true;
        }
        synchronized (DirectBootUtils.class) {
            if (userUnlocked) {
                return true;
            }
            boolean unlocked = queryUserUnlocked(context);
            if (unlocked) {
                userUnlocked = unlocked;
            }
            return unlocked;
        }
    }

    private static boolean queryUserUnlocked(Context context) {
        boolean unlocked = true;
        int attempts = 1;
        while (true) {
            UserManager userManager = getUserManager(context);
            if (userManager == null) {
                return true;
            }

            try {
                // A user that is not running counts as unlocked.
                unlocked = userManager.isUserUnlocked()
                        || !userManager.isUserRunning(Process.myUserHandle());
                break;
            } catch (NullPointerException e) {
                // Drop the cached manager and retry once
                DirectBootUtils.userManager = null;
                // The first NullPointerException drops the cached manager and retries with a fresh
                // one; a second one reports locked.
                if (attempts == 2) {
                    unlocked = false;
                    break;
                }
                attempts++;
            }
        }

        // Released once unlocked, since checkUserUnlocked answers from the flag from then on.
        if (unlocked) {
            DirectBootUtils.userManager = null;
        }
        return unlocked;
    }
}
