/*
 * Gathers many unrelated callback interfaces in one class, where the kind chosen at construction
 * and the single delegate object decide what an instance is for. Most interface methods cast
 * delegate to the type they need, so they expect the object stored by the matching constructor.
 * Only create and onSuccess branch on kind themselves. The tasks covered include event-store
 * cleanup and metadata grouping, font provider queries, content-info building, profile installer
 * logging, camera session failure handling and action mode inset handling.
 */
package app.compat;

import appui.WindowDelegate;

import binder.ParcelCodec;
import binder.ProxyBase;

import app.bridge.AppBridge;

import caching.CachedLoader;

import cameraimpl.QuirkSet;

import capture.ManagedSession;

import encoding.PayloadEncoding;

import eventstore.EventDatabase;
import eventstore.EventStorage;
import eventstore.MetadataEntry;
import eventstore.StoreOperation;

import fonts.ProviderQuery;

import futures.ListResultFuture;
import futures.ResultCallback;

import gmsapi.ApiClient;
import gmsapi.ApiHost;
import gmsapi.ApiRequest;
import gmsapi.ApiService;
import gmsapi.ResultCallbackStub;

import guard.GuardedWork;

import http.CallFuture;
import http.HttpCall;
import http.ResponseAdapter;
import http.ResponseConverter;

import install.DiagnosticsListener;

import lazy.ValueFactory;

import loaders.ContextLoader;
import loaders.Loader;
import loaders.LoaderCache;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.RawResourceOpener;
import loaders.UriFetcherFactory;
import loaders.WrappedLoader;

import net.ResponseContent;

import remote.ClientCall;

import res.ResourceColors;

import resolve.CompleterResolver;
import resolve.ResultCompleter;

import runtime.ComponentSource;
import runtime.RuntimeComponent;

import sessions.SessionRegistry;

import support.ContentInfoSupport;

import tasks.SuccessStep;
import tasks.TaskResult;
import tasks.TaskSource;

import timing.TimeSource;

import util.Checks;

import viewsupport.ContentInfoBuilder;
import viewsupport.ContentPayload;
import viewsupport.InsetsController;
import viewsupport.InsetsControllerApi30;
import viewsupport.InsetsListener;
import viewsupport.InsetsSnapshot;
import viewsupport.PlatformContent;
import viewsupport.RootInsets;
import viewsupport.ViewSupport;

import widgets.FitWindowsApi29;
import widgets.FitWindowsHelper;
import widgets.WidgetCallback;
import widgets.WidgetHook;

import wiring.ProviderPair;

import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.mlkit.vision.barcode.internal.zzh;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.WeakHashMap;

/*
 * Callback implementations selected by {@code kind}; {@code delegate} holds the
 * object the selected callback works on.
 */
public final class CompatCallback implements ProviderQuery, StoreOperation, CompleterResolver, DiagnosticsListener, ClientCall, ValueFactory, ResponseAdapter, ResponseConverter, RawResourceOpener, LoaderFactory, UriFetcherFactory, SuccessStep, InsetsListener, WidgetCallback, GuardedWork, WidgetHook, ContentInfoBuilder, ResultCallback {
    /**
     * Fixed at construction. create and onSuccess branch on it, and constructors without a kind
     * argument set fixed values (8, 16, 24, 26 or 27).
     */
    public final int kind;
    /**
     * Public and mutable. It stays null with the (int, boolean) constructor and can be null after
     * the quirk lookups or the provider-client acquisition.
     */
    public Object delegate;

    /**
     * Kind 17 nests a kind-14 instance, whose own delegate comes from the default branch; the
     * default branch of create casts delegate to CompatCallback, which fits this nesting. Every
     * other kind holds a LoaderCache built with 500L directly.
     */
    public CompatCallback(int kind) {
        this.kind = kind;
        switch (kind) {
            case 17:
                this.delegate = new CompatCallback(14);
                return;
            default:
                this.delegate = new LoaderCache(500L);
                return;
        }
    }

    /**
     * Kind 1 stores the session-close quirk as looked up. Every other kind stores the a field of
     * AeFpsRangeLegacyQuirk, or null when that lookup gives null.
     */
    public CompatCallback(QuirkSet quirks, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.delegate = (CaptureSessionOnClosedNotCalledQuirk) quirks.get(CaptureSessionOnClosedNotCalledQuirk.class);
                return;
            default:
                AeFpsRangeLegacyQuirk aeFpsRangeLegacyQuirk = (AeFpsRangeLegacyQuirk) quirks.get(AeFpsRangeLegacyQuirk.class);
                this.delegate = aeFpsRangeLegacyQuirk == null ? null : aeFpsRangeLegacyQuirk.a;
                return;
        }
    }

    public CompatCallback(int kind, boolean flag) {
        this.kind = kind;
    }

    public CompatCallback(ApiHost host, ApiRequest request) {
        this.kind = 8;
        this.delegate = request;
    }

    /**
     * The unstable client can be null when no provider matches uri; query and close both check for
     * that, and close releases it.
     */
    public CompatCallback(Context context, Uri uri) {
        this.kind = 24;
        this.delegate = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public CompatCallback(ClipData clipData, int source) {
        this.kind = 26;
        this.delegate = ContentInfoSupport.createBuilder(clipData, source);
    }

    public CompatCallback(View view) {
        this.kind = 27;
        InsetsController controller;
        // From API 30 the controller also gets the view assigned to its view field. Earlier
        // versions use the base InsetsController.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30 api30Controller = new InsetsControllerApi30(view);
            api30Controller.view = view;
            controller = api30Controller;
        } else {
            controller = new InsetsController(view);
        }
        this.delegate = controller;
    }

    public CompatCallback(WindowInsetsController windowInsetsController) {
        this.kind = 27;
        InsetsControllerApi30 api30Controller = new InsetsControllerApi30(null);
        api30Controller.controller = windowInsetsController;
        this.delegate = api30Controller;
    }

    public CompatCallback(zzh barcodeScanner, int unusedCode, int unusedExtra) {
        this.kind = 16;
        this.delegate = barcodeScanner;
    }

    public CompatCallback(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public Object adapt(HttpCall call) {
        // Returns the future right after enqueueing the call, without waiting. The AppBridge of
        // kind 11 handed to enqueue holds that future.
        CallFuture future = new CallFuture(call);
        call.enqueue(new AppBridge(11, future));
        return future;
    }

    /**
     * Groups cursor rows by the id in column 0 into the Map held in delegate. Each row adds a
     * MetadataEntry of columns 1 and 2 to that id's set, which is created on first sight and
     * extended, never replaced. Rows (5,a,b), (5,c,d), (7,e,f) give id 5 two entries and id 7 one.
     * The cursor is read to the end and not closed, and the result is null.
     */
    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        PayloadEncoding encoding = EventDatabase.DEFAULT_ENCODING;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Map map = (Map) this.delegate;
            Set set = (Set) map.get(Long.valueOf(id));
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(id), set);
            }
            set.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public Object execute() {
        EventStorage storage = (EventStorage) this.delegate;
        EventDatabase eventDatabase = (EventDatabase) storage;
        // With now 10000 and maxAgeMs 3000 the cutoff is 7000, so a row at timestamp_ms 6999 is
        // deleted and one at 7000 is kept.
        long cutoff = eventDatabase.clock.now() - eventDatabase.config.maxAgeMs;
        SQLiteDatabase database = eventDatabase.getDatabase();
        // The transaction is marked successful only after delete returns. If delete throws,
        // endTransaction in finally ends it unmarked, so nothing is committed.
        database.beginTransaction();
        try {
            int delete = database.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
            database.setTransactionSuccessful();
            return Integer.valueOf(delete);
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Object attach(ResultCompleter completer) {
        // A future takes one completer, and a second attach passes false to checkState. The
        // returned string is only a label built from this instance's toString.
        ListResultFuture future = (ListResultFuture) this.delegate;
        Checks.checkState("The result can only set once!", future.completer == null);
        future.completer = completer;
        return "ListFuture[" + this + "]";
    }

    @Override
    public Object convert(Object obj) {
        // A null converter result becomes Optional.empty().
        return Optional.ofNullable(((ResponseConverter) this.delegate).convert((ResponseContent) obj));
    }

    @Override
    public Class getDescriptorClass() {
        // Matches openResource, which returns the AssetFileDescriptor from openRawResourceFd;
        // closeDescriptor closes that same type.
        return AssetFileDescriptor.class;
    }

    @Override
    public void closeDescriptor(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    @Override
    public Type getTypeToken() {
        return (Type) this.delegate;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // Sends the stored request in one binder transaction with code 2, to the service obtained
        // from client.q(). Parcel data is read back sequentially, so the write order must stay:
        // interface token, callback binder, request, then a null binder. The kind-1 callback stub
        // carries taskSource.
        com.google.android.gms.common.internal.a_2 client = (ApiClient) obj;
        TaskSource taskSource = (TaskSource) obj2;
        ResultCallbackStub callback = new ResultCallbackStub(taskSource, 1);
        ProxyBase service = (ApiService) client.q();
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(service.descriptor);
        ParcelCodec.writeBinder(obtain, callback);
        ParcelCodec.writeParcelable(obtain, (ApiRequest) this.delegate);
        ParcelCodec.writeBinder(obtain, null);
        service.transact(obtain, 2);
    }

    @Override
    public Object createRequestPair() {
        ProviderPair pair = (ProviderPair) this.delegate;
        return new RuntimeComponent((ComponentSource) pair.first, (TimeSource) pair.second);
    }

    @Override
    public Loader create(LoaderRegistry registry) {
        // Kind 13 gives a ContextLoader over the stored Context, passing this instance. Kind 15
        // gives a WrappedLoader around this. Any other kind gives a CachedLoader over the nested
        // CompatCallback built by the kind-17 constructor.
        switch (this.kind) {
            case 13:
                return new ContextLoader((Context) this.delegate, this);
            case 15:
                return new WrappedLoader(this);
            default:
                return new CachedLoader((CompatCallback) this.delegate);
        }
    }

    /**
     * Throws NullPointerException when no scanner is stored. Otherwise it returns a new TaskResult
     * holding the given list.
     */
    public TaskResult buildResult(Object obj) {
        List list = (List) obj;
        ((zzh) this.delegate).getClass();
        TaskResult result = new TaskResult();
        result.setResult(list);
        return result;
    }

    @Override
    public void onResult(int code, Object obj) {
        // Maps the installer code to its label, and codes without a case, such as 0 or 9, log an
        // empty message. Codes 6, 7 and 8 log as errors with obj cast to Throwable, so obj must
        // then be a Throwable or null. Every code is then passed to the receiver's setResultCode.
        String str = "";
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.delegate).setResultCode(code);
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoSupport.setExtras((ContentInfo.Builder) this.delegate, bundle);
    }

    @Override
    public ContentPayload build() {
        // Builds the platform ContentInfo from the ClipData constructor's builder and wraps it in
        // PlatformContent, then in ContentPayload.
        return new ContentPayload(new PlatformContent(((ContentInfo.Builder) this.delegate).build()));
    }

    @Override
    public Cursor query(Uri uri, String[] strArr, String[] strArr2) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.delegate;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The selection is fixed to one placeholder, filled from the selection arguments. No
            // sort order is passed.
            return contentProviderClient.query(uri, strArr, "query = ?", strArr2, null, null);
        } catch (RemoteException e4) {
            // A failed remote call is logged and returns null, the same as a missing client.
            Log.w("FontsProvider", "Unable to query the content provider", e4);
            return null;
        }
    }

    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.delegate;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public Object openResource(Resources resources, int resId, Resources.Theme theme) {
        // The returned AssetFileDescriptor is the one closeDescriptor expects.
        return resources.openRawResourceFd(resId);
    }

    @Override
    public com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.delegate, uri, 0);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoSupport.setLinkUri((ContentInfo.Builder) this.delegate, uri);
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoSupport.setFlags((ContentInfo.Builder) this.delegate, flags);
    }

    @Override
    public void onSuccess(Object obj) {
        // Kind 20 treats the AppBridge's target as a TaskSource and marks its task done. Every
        // other kind does nothing.
        switch (this.kind) {
            case 20: {
                Void result = (Void) obj;
                ((TaskSource) ((AppBridge) this.delegate).target).task.markDone();
                return;
            }
            default: {
                Void result = (Void) obj;
                return;
            }
        }
    }

    @Override
    public void onFailure(Throwable th) {
        // Closes this session and releases its pending item, then does the same for each session
        // before it in the registry snapshot; the loop stops on reaching this session. With
        // snapshot [A, B, C] and failure in B, B and then A are closed and C is untouched. If B is
        // absent from the snapshot, every listed session is closed. Removal from the active set
        // comes last, under the registry lock.
        ManagedSession session = (ManagedSession) this.delegate;
        session.markClosed();
        session.pending.release();
        SessionRegistry registry = session.registry;
        for (ManagedSession other : (ArrayList<ManagedSession>) registry.snapshot()) {
            if (other == session) {
                break;
            }
            other.markClosed();
            other.pending.release();
        }
        synchronized (registry.lock) {
            ((LinkedHashSet) registry.active).remove(session);
        }
    }

    // Moves the action mode view below the status bar and shows a guard view behind it.
    @Override
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        boolean showGuard;
        boolean layoutChanged;
        // The incoming top inset is kept so the insets are only rebuilt when newTop differs from
        // it.
        int originalTop = insets.getTop();
        WindowDelegate windowDelegate = (WindowDelegate) this.delegate;
        windowDelegate.getClass();
        int newTop = insets.getTop();
        View actionModeView = windowDelegate.actionModeView;
        // Without an action mode view using margin layout params nothing moves, and any guard is
        // hidden at the end.
        if (actionModeView != null && (actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) windowDelegate.actionModeView.getLayoutParams();
            if (windowDelegate.actionModeView.isShown()) {
                // Both rects are allocated on first use and reused on later inset passes.
                if (windowDelegate.tempRect == null) {
                    windowDelegate.tempRect = new Rect();
                    windowDelegate.tempRect2 = new Rect();
                }
                Rect rect = windowDelegate.tempRect;
                Rect rect2 = windowDelegate.tempRect2;
                // rect starts as the raw insets and is adjusted in place by
                // computeFitSystemWindows on the sub-decor. Its top, left and right then become
                // the action mode margins.
                rect.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
                ViewGroup viewGroup = windowDelegate.subDecor;
                if (Build.VERSION.SDK_INT >= 29) {
                    boolean lookedUp = FitWindowsHelper.lookedUp;
                    FitWindowsApi29.computeFitSystemWindows(viewGroup, rect, rect2);
                } else {
                    // The reflective lookup runs once per process, because the flag is set before
                    // trying. A missing method is not searched for again, and computeMethod then
                    // stays null.
                    if (!FitWindowsHelper.lookedUp) {
                        FitWindowsHelper.lookedUp = true;
                        try {
                            Method declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                            FitWindowsHelper.computeMethod = declaredMethod;
                            if (!declaredMethod.isAccessible()) {
                                FitWindowsHelper.computeMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException unused) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    Method method = FitWindowsHelper.computeMethod;
                    // Without the method, or when invoke fails, rect keeps the raw insets.
                    if (method != null) {
                        try {
                            method.invoke(viewGroup, rect, rect2);
                        } catch (Exception e5) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e5);
                        }
                    }
                }
                int top = rect.top;
                int left = rect.left;
                int right = rect.right;
                ViewGroup viewGroup2 = windowDelegate.subDecor;
                WeakHashMap weakHashMap = ViewSupport.viewMap;
                // The sub-decor's root insets, or 0 without them, supply the guard's side margins.
                InsetsSnapshot rootInsets = RootInsets.of(viewGroup2);
                int rootLeft = rootInsets == null ? 0 : rootInsets.getLeft();
                int rootRight = rootInsets == null ? 0 : rootInsets.getRight();
                // Margins are written only when one differs. layoutChanged makes the view take the
                // new params further down.
                if (marginLayoutParams.topMargin != top || marginLayoutParams.leftMargin != left || marginLayoutParams.rightMargin != right) {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                    layoutChanged = true;
                } else {
                    layoutChanged = false;
                }
                Context context = windowDelegate.context;
                // A guard is created only when there is a top inset and no guard exists yet. It
                // starts GONE, spans the width (-1, MATCH_PARENT), takes the top margin as its
                // height, uses gravity 51, and is appended as the last child of the sub-decor.
                if (top > 0 && windowDelegate.statusGuard == null) {
                    View guard = new View(context);
                    windowDelegate.statusGuard = guard;
                    guard.setVisibility(8);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = rootLeft;
                    layoutParams.rightMargin = rootRight;
                    windowDelegate.subDecor.addView(windowDelegate.statusGuard, -1, layoutParams);
                } else {
                    // An existing guard follows the current top margin and root side margins, so a
                    // top of 0 gives it height 0.
                    View existingGuard = windowDelegate.statusGuard;
                    if (existingGuard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                        int height = guardParams.height;
                        int topMargin = marginLayoutParams.topMargin;
                        if (height != topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                            guardParams.height = topMargin;
                            guardParams.leftMargin = rootLeft;
                            guardParams.rightMargin = rootRight;
                            windowDelegate.statusGuard.setLayoutParams(guardParams);
                        }
                    }
                }
                View statusGuard = windowDelegate.statusGuard;
                boolean hasGuard = statusGuard != null;
                // The background is set only while the guard is not VISIBLE. One of two colours is
                // chosen by whether bit 8192 of the window's system UI visibility is set.
                if (hasGuard && statusGuard.getVisibility() != 0) {
                    windowDelegate.statusGuard.setBackgroundColor(ResourceColors.getColor(context, (windowDelegate.statusGuard.getWindowSystemUiVisibility() & 8192) != 0 ? 2131099654 : 2131099653));
                }
                // Outside overlay mode the guard covers the top inset, so the top passed on
                // becomes 0.
                if (!windowDelegate.overlayActionMode && hasGuard) {
                    newTop = 0;
                }
                showGuard = hasGuard;
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                showGuard = false;
                layoutChanged = true;
            } else {
                showGuard = false;
                layoutChanged = false;
            }
            if (layoutChanged) {
                windowDelegate.actionModeView.setLayoutParams(marginLayoutParams);
            }
        } else {
            showGuard = false;
        }
        View guardView = windowDelegate.statusGuard;
        if (guardView != null) {
            guardView.setVisibility(showGuard ? 0 : 8);
        }
        // Insets pass through unchanged unless the top was consumed. For example, a top of 63 in
        // non-overlay mode with a guard passes on as 0, with the other sides kept.
        return ViewSupport.applyInsets(view, originalTop != newTop ? insets.withInsets(insets.getLeft(), newTop, insets.getRight(), insets.getBottom()) : insets);
    }
}
