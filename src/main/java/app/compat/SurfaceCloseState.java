package app.compat;

import cameraimpl.SurfaceHandle;

import util.DebugLog;

import java.util.Iterator;
import java.util.List;

public final class SurfaceCloseState {
    public boolean cancelled;
    public boolean closeRequested;
    public boolean surfacesReady;

    /**
     * Forcing a close needs ready surfaces plus either a cancel or a close request.
     */
    public boolean shouldForceClose() {
        return (this.cancelled || this.closeRequested) && this.surfacesReady;
    }

    public void closeSurfaces(List list) {
        // Any one flag is enough here. A null list is skipped and nothing is logged.
        if ((this.surfacesReady || this.closeRequested || this.cancelled) && list != null) {
            Iterator<SurfaceHandle> it = list.iterator();
            while (it.hasNext()) {
                it.next().close();
            }
            DebugLog.debug("ForceCloseDeferrableSurface", "deferrableSurface closed");
        }
    }
}
