/*
 * Holds three flags that decide when deferrable surfaces are force-closed.
 */
package app.compat;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.DeferrableSurface;

import java.util.Iterator;
import java.util.List;

public final class SurfaceCloseState {
    public boolean cancelled;
    public boolean closeRequested;
    public boolean surfacesReady;

    public boolean shouldForceClose() {
        // True only when the surfaces are ready and either a cancel or a close was requested.
        return (this.cancelled || this.closeRequested) && this.surfacesReady;
    }

    public void closeSurfaces(List list) {
        // Any one flag is enough here, unlike in shouldForceClose. A null list is skipped, and an
        // empty list still logs.
        if ((this.surfacesReady || this.closeRequested || this.cancelled) && list != null) {
            Iterator<DeferrableSurface> it = list.iterator();
            while (it.hasNext()) {
                it.next().close();
            }
            Logger.d("ForceCloseDeferrableSurface", "deferrableSurface closed");
        }
    }
}
