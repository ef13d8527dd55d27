/*
 * Reduces a camera's quirk set to two boolean flags, which are either given directly or derived
 * from the quirks by a mode number. Mode 1 records whether a preview capture-intent quirk is
 * active and whether the video-snapshot capture failure quirk is present. Every other mode stores
 * auto-flash results in the same two fields.
 */
package app.compat;

import cameraimpl.DeviceQuirk;
import cameraimpl.QuirkSet;

import support.DeviceQuirkHolder;

import androidx.camera.camera2.internal.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;

import java.util.ArrayList;
import java.util.Iterator;

public final class CameraQuirkFlags {
    public final boolean needsPreviewWorkaround;
    public final boolean needsVideoSnapshotWorkaround;

    public CameraQuirkFlags(boolean needsPreviewWorkaround, boolean needsVideoSnapshotWorkaround) {
        this.needsPreviewWorkaround = needsPreviewWorkaround;
        this.needsVideoSnapshotWorkaround = needsVideoSnapshotWorkaround;
    }

    /**
     * In the default branch the first flag records the auto-flash capture failure quirk from
     * quirks. The second records whether the shared DeviceQuirkHolder set has the auto-flash crash
     * quirk; that set is read instead of the quirks argument.
     */
    public CameraQuirkFlags(QuirkSet quirks, int kind) {
        boolean previewActive;
        boolean quirkPresent;
        switch (kind) {
            case 1:
                // Throws NullPointerException when quirks is null, before any lookup runs.
                quirks.getClass();
                ArrayList arrayList = new ArrayList();
                Iterator iterator = quirks.all.iterator();
                while (iterator.hasNext()) {
                    DeviceQuirk quirk = (DeviceQuirk) iterator.next();
                    // isAssignableFrom also matches subclasses of CaptureIntentPreviewQuirk.
                    if (CaptureIntentPreviewQuirk.class.isAssignableFrom(quirk.getClass())) {
                        arrayList.add(quirk);
                    }
                }
                Iterator previewIterator = arrayList.iterator();
                // The search stops at the first collected quirk whose a() returns true. With no
                // matching quirks, or none returning true, the flag is false.
                while (true) {
                    if (previewIterator.hasNext()) {
                        if (((CaptureIntentPreviewQuirk) previewIterator.next()).a()) {
                            previewActive = true;
                            break;
                        }
                    } else {
                        previewActive = false;
                        break;
                    }
                }
                quirkPresent = quirks.contains(ImageCaptureFailedForVideoSnapshotQuirk.class);
                this.needsPreviewWorkaround = previewActive;
                this.needsVideoSnapshotWorkaround = quirkPresent;
                return;
            default:
                quirkPresent = quirks.contains(ImageCaptureFailWithAutoFlashQuirk.class);
                this.needsPreviewWorkaround = quirkPresent;
                this.needsVideoSnapshotWorkaround = DeviceQuirkHolder.quirks.get(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null;
                return;
        }
    }
}
