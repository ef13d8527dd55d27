/*
 * Small listener and adapter callbacks share one class, with kind choosing the behaviour. Event
 * dispatch, item type lookup and item clicks branch on it, while the surface request, mapping and
 * switch-change handlers act the same for every kind. Apart from kind, instances hold no state,
 * and list work goes to static methods of the app's adapters, home fragment and settings screen.
 */
package app.compat;

import adapters.BaseListAdapter;
import adapters.ItemClickHandler;
import adapters.ItemTypeResolver;

import camerasurface.SurfaceOrder;
import camerasurface.SurfaceSupplier;

import events.EventDispatch;
import events.EventItem;
import events.EventObserver;

import functions.Mapper;

import pipeline.Stage;

import release.ReleaseAction;

import screen.ScreenState;

import util.MainExecutors;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;
import android.widget.CompoundButton;

import com.peldeto.sousuo.activity.bookmark.BrowsingHistoryAdapter;
import com.peldeto.sousuo.activity.home.EngineAdapter;
import com.peldeto.sousuo.activity.home.HomeFragment;
import com.peldeto.sousuo.activity.setting.SettingActivity;

import java.util.List;

import qncx.external.common.widget.shapeview.CustomTextView;

/*
 * Listener implementations selected by {@code kind}.
 */
public final class ListenerAdapter implements Mapper, Stage, SurfaceSupplier, EventDispatch, ItemTypeResolver, ItemClickHandler, CustomTextView.OnSwitchCheckedChangeListener {
    public final int kind;

    /**
     * Always gets kind 3.
     */
    public ListenerAdapter(ScreenState state) {
        this.kind = 3;
    }

    public ListenerAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSurfaceRequested(SurfaceOrder request) {
        // Creates an offscreen surface sized to the requested resolution, with its texture
        // detached from the GL context right after construction. It is handed over with the
        // main-thread executor and a release action holding both the surface and its texture.
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        request.provide(surface, MainExecutors.mainThread(), new ReleaseAction(0, surface, surfaceTexture));
    }

    @Override
    public void dispatch(EventObserver observer, EventItem item, boolean flag) {
        // Kinds 4 to 7 each call one observer method, with the item or as a reset. Any other kind
        // clears the observer.
        switch (this.kind) {
            case 4:
                observer.accept(item);
                return;
            case 5:
                observer.receive(item);
                return;
            case 6:
                observer.handle(item);
                return;
            case 7:
                observer.reset();
                return;
            default:
                observer.clear();
                return;
        }
    }

    @Override
    public Object map(Object obj) {
        // Always returns null, whatever list is given.
        List list = (List) obj;
        return null;
    }

    @Override
    public int computeItemIndex(int position, List list) {
        // Kind 9 resolves item types for the browsing history list, and every other kind uses the
        // engine list.
        switch (this.kind) {
            case 9:
                return BrowsingHistoryAdapter.resolveItemType(position, list);
            default:
                return EngineAdapter.resolveItemType(position, list);
        }
    }

    @Override
    public boolean onItemClick(BaseListAdapter adapter, View view, int position) {
        // Kind 11 goes to the delete confirmation, and any other kind to the deletable-marking
        // handler.
        switch (this.kind) {
            case 11:
                return HomeFragment.confirmDeleteEngines(adapter, view, position);
            default:
                return HomeFragment.markEnginesDeletable(adapter, view, position);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Same for every kind.
        SettingActivity.onHistorySwitchChanged(compoundButton, checked);
    }
}
